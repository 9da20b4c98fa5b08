/*
 * Adapts a fixed list of FpayCreditCard to a RecyclerView. Each row inflates its own item binding.
 * Binding is handed to the view holder together with the row position and the click listener, and
 * the item count is the list size.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.FpayCreditCardListItemBinding
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard

class FpayCreditCardListDialogAdapter(private val cardList: List<FpayCreditCard>,
                                      private val listener: ListClickListener) :
        RecyclerView.Adapter<FpayCreditCardListDialogViewHolder>() {

    interface ListClickListener {
        /**
         * The position is the one given at bind time, and the caller uses it to index its card
         * list.
         */
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FpayCreditCardListDialogViewHolder {
        return FpayCreditCardListDialogViewHolder(parent.context,
                FpayCreditCardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FpayCreditCardListDialogViewHolder, position: Int) {
        holder.bind(cardList[position], position, listener)
    }

    override fun getItemCount() = cardList.size

}

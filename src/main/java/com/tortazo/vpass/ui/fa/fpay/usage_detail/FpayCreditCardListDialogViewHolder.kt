/*
 * Binds one card row. It loads the card image with Glide, falling back to a fail icon, marks the
 * selected card, and sets the name. A debounced tap reports the row position to the listener only
 * when the card is not already selected.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayCreditCardListItemBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class FpayCreditCardListDialogViewHolder(private val context: Context, private val binding: FpayCreditCardListItemBinding) : GroupViewHolder(binding.root) {

    fun bind(item: FpayCreditCard, position: Int, listener: FpayCreditCardListDialogAdapter.ListClickListener) {
        // A null or empty path sets the fail icon directly. A path that fails to load gets the
        // same icon through error().
        if(!item.cardImageFilePath.isNullOrEmpty()){
            Glide.with(context).load(item.cardImageFilePath).error(R.drawable.icon_fail_card).into(binding.creditCardListImg)
        } else {
            binding.creditCardListImg.setImageResource(R.drawable.icon_fail_card)
        }
        // INVISIBLE rather than GONE keeps the marker's space, so row layouts line up whether
        // selected or not.
        binding.creditCardListSelectedImg.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        binding.creditCardListName.text = item.cardName
        // The click listener is replaced on each bind, so it always holds this bind's item and
        // position.
        binding.rootLayout.setDebouncedClickListener {
            // Tapping the current card does nothing, which avoids a needless change request.
            if (!item.selected) {
                listener.onItemClick(position)
            }
        }
    }
}

package com.tortazo.vpass.ui.billing_amount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount
import com.tortazo.vpass.ui.billing_amount.viewholder.BillingAmountFooterViewHolder
import com.tortazo.vpass.ui.billing_amount.viewholder.BillingAmountSectionViewHolder
import com.tortazo.vpass.ui.billing_amount.viewholder.BillingAmountViewHolder

/**
 * Each row's displayType picks its layout. 0 is a section header, 1 is an amount row, and any
 * other value is a footer.
 */
class BillingAmountAdapter(private val billingAmountList: List<MultiCardBillingAmount>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return billingAmountList.size
    }

    override fun getItemViewType(position: Int): Int {
        // This returns the same value that onCreateViewHolder switches on, so each holder's class
        // matches its row's displayType.
        return billingAmountList[position].displayType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.billing_amount_section_item, parent, false)
                BillingAmountSectionViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.billing_amount_item, parent, false)
                BillingAmountViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.billing_amount_footer_item, parent, false)
                BillingAmountFooterViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind. Only types 1 and 0 receive data, and each cast relies
        // on the holder created for that type.
        if (1 == billingAmountList[position].displayType) {
            (holder as BillingAmountViewHolder).bind(billingAmountList[position])
        } else if (billingAmountList[position].displayType == 0) {
            (holder as BillingAmountSectionViewHolder).bind(billingAmountList[position])
        }
    }
}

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
 * Each row's displayType picks its layout. VIEW_SECTION is a section header, VIEW_DETAIL is an
 * amount row, and any other value is a footer.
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
            MultiCardBillingAmount.VIEW_SECTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.billing_amount_section_item, parent, false)
                BillingAmountSectionViewHolder(view)
            }
            MultiCardBillingAmount.VIEW_DETAIL -> {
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
        // Footer rows have nothing to bind. Only detail and section rows receive data, and each
        // cast relies on the holder created for that type.
        if (MultiCardBillingAmount.VIEW_DETAIL == billingAmountList[position].displayType) {
            (holder as BillingAmountViewHolder).bind(billingAmountList[position])
        } else if (billingAmountList[position].displayType == MultiCardBillingAmount.VIEW_SECTION) {
            (holder as BillingAmountSectionViewHolder).bind(billingAmountList[position])
        }
    }
}

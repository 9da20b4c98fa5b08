/*
 * Holds the footer row view, with no data bound to it.
 */
package com.tortazo.vpass.ui.billing_amount.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BillingAmountFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}

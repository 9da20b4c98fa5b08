/*
 * Fills one detail row of the billing list from an entry prepared by decorateAmount. When
 * isFpayRankChangeBefore is true, the card name is wrapped by Utils.buildSwitchingLabel and a
 * fixed gray drawable replaces the card image. Otherwise the plain name is shown and Glide loads
 * the image from the URL that Utils.buildImageUrl builds from cardImageFilePath. The binding is
 * created once in init and reused on every rebind.
 */
package com.tortazo.vpass.ui.billing_amount.viewholder

import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.BillingAmountItemBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount

class BillingAmountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: BillingAmountItemBinding? = null

    init {
        binding = DataBindingUtil.bind(view)
    }

    fun bind(billingAmount: MultiCardBillingAmount) {
        binding?.let {binding: BillingAmountItemBinding ->
            // fpayランク変更制御
            binding.dateText.text =
                if (billingAmount.isFpayRankChangeBefore()) {
                    Utils.buildSwitchingLabel(billingAmount.cardName)
                } else {
                    billingAmount.cardName
                }
            // %,d groups digits by the default locale, so 150000 shows as 150,000 under a
            // comma-grouping locale.
            binding.amountText.text = String.format("%,d", billingAmount.getDisplayShiharaiKin())

            // The label appears only when kakuteiYotei exactly equals the localized string
            // resource text.
            if (itemView.context.getString(R.string.label_billing_amount_unsettled) == billingAmount.kakuteiYotei) {
                binding.labelText.visibility = View.VISIBLE
            } else {
                binding.labelText.visibility = View.GONE
            }

            // A null flag counts as hidden.
            if (true == billingAmount.isVisibleDivider) {
                binding.divider.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the divider's layout space, unlike the GONE used for the label
                // above.
                binding.divider.visibility = View.INVISIBLE
            }

            // fpayランク変更制御
            binding.iconImage.let {imageView: ImageView ->

                if (billingAmount.isFpayRankChangeBefore()) {
                    imageView.setImageResource(R.drawable.card_rankchange_gray)
                } else {
                    Glide.with(itemView)
                        .load(billingAmount.cardImageFilePath?.let { Utils.buildImageUrl(it) })
                        .into(imageView)
                }
            }
        }
    }
}

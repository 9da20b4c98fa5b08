/*
 * Fills one LinkCard row of a RecyclerView list: the divider, the name, a card image loaded
 * through Glide, and a check icon showing whether the card is linked. Cards whose associationFlg
 * is "1" are drawn greyed out with an "added" label and no click handling. Other cards mark
 * themselves checked when tapped and report their bound position to the adapter's ItemListener.
 * showCheckedIcon lets the caller force the checked icon outside of bind.
 */
package com.tortazo.vpass.ui.fa.fourth

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayLinkCardItemBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.LinkCard

class FpayLinkCardItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * bind can return null, so every use below is null-guarded and becomes a no-op in that case.
     */
    private val binding = DataBindingUtil.bind<FpayLinkCardItemBinding>(view)
    val context: Context = view.context

    fun bind(linkCard: LinkCard, listener: Fpay4thCardAdapter.ItemListener, position: Int) {
        binding?.let {
            // Hides the divider only on the first row, e.g. position 0 has none and position 1 has
            // one.
            it.delimiter.visibility = if (position == 0) View.GONE else View.VISIBLE
            it.textTitle.text = linkCard.cardName
            if (!linkCard.cardImageFilePath.isNullOrEmpty()) {
                // Skipped when the path is null or empty. Otherwise the URL is built by
                // Utils.buildImageUrl, with a 60 000 ms timeout, a loading placeholder and a
                // failure icon.
                Glide.with(itemView)
                    .load(linkCard.cardImageFilePath?.let { imageUrl -> Utils.buildImageUrl(imageUrl) })
                    .timeout(60 * 1000)
                    .placeholder(R.drawable.loding_card)
                    .error(R.drawable.icon_card_fail)
                    .into(it.imageCard)
            }

            if (linkCard.linked) {
                it.selectIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_circle_checked))
            } else {
                it.selectIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_circle))
            }

            // Every view property is set in both branches because holders are recycled between
            // rows of either kind.
            if (linkCard.associationFlg == "1") {
                it.imageCardBlind.visibility = View.VISIBLE
                it.textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack40))
                it.selectIcon.visibility = View.GONE
                it.addedText.visibility = View.VISIBLE
                // Clears any click listener left by an earlier bind of this recycled holder.
                it.root.setOnClickListener(null)
            } else {
                it.imageCardBlind.visibility = View.GONE
                it.textTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack))
                it.selectIcon.visibility = View.VISIBLE
                it.addedText.visibility = View.GONE
                it.root.setDebouncedClickListener {
                    it.selectIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.icon_circle_checked
                        )
                    )
                    // Passes the position captured at bind time, not a live adapter position.
                    listener.onItemClick(position)
                }
            }
        }
    }

    fun showCheckedIcon() {
        binding?.selectIcon?.visibility = View.VISIBLE
        binding?.selectIcon?.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.icon_circle_checked
            )
        )
    }
}

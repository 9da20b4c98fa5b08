/*
 * Feeds a ViewPager with two inflated tutorial pages, each made of an image, a main message and a
 * sub message. The constructor flag picks which enum supplies the resources: IncentivePage when
 * true, Page when false. Both enums hold the same two images and string pairs, in opposite order.
 * instantiateItem inflates a page and fills it from the enum entry whose id equals the position
 * plus one. It then adds the page to the container and returns the root view as the page key,
 * which isViewFromObject and destroyItem use directly.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FaIdRegistrationInductionPageBinding

class FaIdRegistrationInductionAdapter(val incentive: Boolean) : androidx.viewpager.widget.PagerAdapter() {

    override fun getCount(): Int {
        // The count comes from Page alone, so it is two whichever enum is in use, and the
        // positions are 0 and 1.
        return Page.values().size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their own root view, so an equality check against the view is enough.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Ids are one-based to match position + 1 in instantiateItem; a position with no matching id
     * leaves the page with its inflated defaults.
     */
    enum class IncentivePage(val id: Int, val iconRes: Int, val titleRes: Int, val descriptionRes: Int) {
        FIRST_FOR_NOT_INC(1, R.drawable.img_config_smbc_id_for_point, R.string.dialog_link_fa_id_main_message_1, R.string.dialog_link_fa_id_sub_message_1),
        SECOND_FOR_NOT_INC(2, R.drawable.img_manage_multi_app_by_smbc_id, R.string.dialog_link_fa_id_main_message_2, R.string.dialog_link_fa_id_sub_message_2)
    }

    enum class Page(val id: Int, val iconRes: Int, val titleRes: Int, val descriptionRes: Int) {
        FIRST_FOR_NOT_INC(1, R.drawable.img_manage_multi_app_by_smbc_id, R.string.dialog_link_fa_id_main_message_2, R.string.dialog_link_fa_id_sub_message_2),
        SECOND_FOR_NOT_INC(2, R.drawable.img_config_smbc_id_for_point, R.string.dialog_link_fa_id_main_message_1, R.string.dialog_link_fa_id_sub_message_1)

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val binding = FaIdRegistrationInductionPageBinding.inflate(LayoutInflater.from(container.context), container, false)
        if (incentive) {
            // Position 0 maps to id 1 and position 1 maps to id 2.
            when (position + 1) {
                IncentivePage.FIRST_FOR_NOT_INC.id -> {
                    with(binding) {
                        imageView.setImageResource(IncentivePage.FIRST_FOR_NOT_INC.iconRes)
                        mainMessage.text = container.context.getString(IncentivePage.FIRST_FOR_NOT_INC.titleRes)
                        subMessage.text = container.context.getString(IncentivePage.FIRST_FOR_NOT_INC.descriptionRes)
                    }
                }

                IncentivePage.SECOND_FOR_NOT_INC.id -> {
                    with(binding) {
                        imageView.setImageResource(IncentivePage.SECOND_FOR_NOT_INC.iconRes)
                        mainMessage.text = container.context.getString(IncentivePage.SECOND_FOR_NOT_INC.titleRes)
                        subMessage.text = container.context.getString(IncentivePage.SECOND_FOR_NOT_INC.descriptionRes)
                    }
                }
            }
        } else {
            when (position + 1) {
                Page.FIRST_FOR_NOT_INC.id -> {
                    with(binding) {
                        imageView.setImageResource(Page.FIRST_FOR_NOT_INC.iconRes)
                        mainMessage.text = container.context.getString(Page.FIRST_FOR_NOT_INC.titleRes)
                        subMessage.text = container.context.getString(Page.FIRST_FOR_NOT_INC.descriptionRes)
                    }
                }

                Page.SECOND_FOR_NOT_INC.id -> {
                    with(binding) {
                        imageView.setImageResource(Page.SECOND_FOR_NOT_INC.iconRes)
                        mainMessage.text = container.context.getString(Page.SECOND_FOR_NOT_INC.titleRes)
                        subMessage.text = container.context.getString(Page.SECOND_FOR_NOT_INC.descriptionRes)
                    }
                }
            }
        }

        // The pager expects instantiateItem to attach the view itself before returning it.
        container.addView(binding.root)
        return binding.root
    }
}

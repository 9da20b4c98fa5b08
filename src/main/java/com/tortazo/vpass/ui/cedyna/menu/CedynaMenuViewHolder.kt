/*
 * Binds a top-level menu row, which is either a Category or a MenuItem. A Category shows its
 * description and either a chevron or an open-browser icon. A MenuItem shows icons taken from its
 * own resource ids and its grandparent's name as the title. On click, two category ids and every
 * MenuItem go to the item listener. Every other category opens the sub-menu screen through
 * CedynaMainActivity, with the "category_id" argument that CedynaMenuSubFragment reads.
 */
package com.tortazo.vpass.ui.cedyna.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.MenuListItemBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import io.realm.internal.Util

class CedynaMenuViewHolder(
        private val context: Context,
        private val binding: MenuListItemBinding,
        private val itemClickListener: MenuObject.ItemClickListener?,
        private val beforeItemClickListener: MenuObject.BeforeItemClickListener?) : GroupViewHolder(binding.root) {
    private var item: MenuObject.SortableMenuItem? = null

    fun bindItem(item: MenuObject.SortableMenuItem) {
        this.item = item

        with(binding) {
            // The item's name goes into the badge text for both kinds of item.
            badgeText.text = item.name

            if (item is MenuObject.Category) {
                leadingIcon.visibility = View.VISIBLE

                when {
                    Util.isEmptyString(item.description) -> {
                        titleText.visibility = View.GONE
                    }
                    else -> {
                        titleText.visibility = View.VISIBLE
                        titleText.text = item.description
                    }
                }

                when {
                    // Open-browser is chosen only when the category has no sub-categories and its
                    // name is not the service-status label. For example, a category with no
                    // sub-categories that is named like the service-status entry still gets the
                    // chevron.
                    item.subCategories.isEmpty() && context.getString(R.string.o_menu__list_title__service_status) != item.name -> {
                        leadingIcon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_menu_open_browser, null))
                    }
                    else -> {
                        leadingIcon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_menu_chevron_right, null))
                    }
                }

                leadingIcon.visibility = View.VISIBLE
                trailingIcon.visibility = View.GONE

                binding.subtitleText.visibility = View.GONE
            } else if (item is MenuObject.MenuItem) {
                // A value of 0 means no trailing icon. Any other value is treated as a drawable
                // resource id.
                val trailingIcon = item.position
                if (trailingIcon == 0) {
                    binding.trailingIcon.visibility = View.GONE
                } else {
                    binding.trailingIcon.visibility = View.VISIBLE
                    binding.trailingIcon.setImageResource(trailingIcon)

                }
                //言語設定のみ
                val lang = context.getString(R.string.o_menu_app_setting__list_title__language_setting)
                if (lang == item.name) {
                    binding.subtitleText.visibility = View.VISIBLE
                } else {
                    binding.subtitleText.visibility = View.GONE
                }

                titleText.visibility = View.VISIBLE

                leadingIcon.visibility = View.VISIBLE
                leadingIcon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, item.rank, null))
                // This needs item.parent.parent to exist, because the title comes from the
                // grandparent's name.
                titleText.text = item.parent.parent.name
            }

            // Posting defers the re-layout until after the current layout pass, so the content is
            // measured again with the text and visibility set above.
            binding.contentLayout.post {
                binding.contentLayout.requestLayout()
                binding.contentLayout.invalidate()
            }

            itemRoot.setThrottledClickListener {
                // With no item listener, the click does nothing at all, and even the before-click
                // listener is skipped.
                if (itemClickListener == null) return@setThrottledClickListener

                beforeItemClickListener?.onBeforeItemClick(item)

                if (item is MenuObject.Category) {
                    // These two category ids are handed to the listener with "sub" and are not
                    // navigated to here.
                    if (item.categoryId == R.string.cedyna_menu_mypage
                            || item.categoryId == R.string.cedyna_menu_payment_reception) {
                        itemClickListener.onItemClick(item.categoryId, "sub")
                    } else {
                        val args = Bundle()
                        args.putInt("category_id", item.categoryId)

                        // The click view's context must be a CedynaMainActivity, or this cast
                        // throws.
                        val activity = it.context as CedynaMainActivity

                        activity.navigateWithOptions(
                                R.id.action_navigation_menu_to_categoryCedynaMenuFragment,
                                args,
                                null
                        )
                    }
                } else if (item is MenuObject.MenuItem) {
                    // Menu items are reported with "menu", unlike the sub-menu rows, which report
                    // "sub".
                    itemClickListener.onItemClick(item.itemId, "menu")
                }
            }
        }
    }
}

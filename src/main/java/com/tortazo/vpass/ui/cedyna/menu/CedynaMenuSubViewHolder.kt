package com.tortazo.vpass.ui.cedyna.menu

import android.content.Context
import android.view.View
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.MenuListSubItemBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * Binds one row of the sub-menu. A SubCategory shows only a section header and cannot be clicked.
 * Any other item is treated as a MenuItem and shows a title, an optional trailing icon, a leading
 * action image and a divider above every item except the first in its parent. Clicks go first to
 * the before-click listener, then to the item listener with the label "sub".
 */
class CedynaMenuSubViewHolder(
    private val context: Context,
    private val binding: MenuListSubItemBinding,
    private val itemClickListener: MenuObject.ItemClickListener?,
    private val beforeItemClickListener: MenuObject.BeforeItemClickListener?) : GroupViewHolder(binding.root) {
    private var item: MenuObject.SortableMenuItem? = null

    fun setMenu(item: MenuObject.SortableMenuItem) {
        this.item = item

        with(binding) {
            // Any item that is neither a SubCategory nor a MenuItem fails the cast in the else
            // branch with a ClassCastException.
            if (item is MenuObject.SubCategory) {
                menuLayout.visibility = View.GONE
                menuDivider.visibility = View.GONE
                sectionHeaderArea.visibility = View.VISIBLE

                if (item.name.isNullOrEmpty()) {
                    sectionHeaderName.visibility = View.GONE
                } else {
                    sectionHeaderName.visibility = View.VISIBLE
                    sectionHeaderName.text = item.name
                }

                binding.menuSubDescription.visibility = View.GONE

                itemView.isClickable = false

            } else {
                val menuItem: MenuObject.MenuItem = item as MenuObject.MenuItem

                // The divider is hidden only for the item equal to the first entry of its parent's
                // list. For example, the first of three items has no line above it, and the second
                // and third do.
                val firstMenu = menuItem.parent.menuItems[0]
                menuDivider.visibility = if (firstMenu == item) View.GONE else View.VISIBLE

                //言語設定のみ
                val lang = context.getString(R.string.o_menu_app_setting__list_title__language_setting)
                binding.menuSubDescription.visibility = if (lang == menuItem.name) View.VISIBLE else View.GONE

                sectionHeaderArea.visibility = View.GONE
                menuLayout.visibility = View.VISIBLE
                menuTitle.text = menuItem.name

                // position holds a drawable resource id, and 0 means there is no icon.
                val trailingIcon = menuItem.position

                if (trailingIcon == 0) {
                    iconMenu.visibility = View.GONE
                } else {
                    iconMenu.visibility = View.VISIBLE
                    iconMenu.setImageResource(trailingIcon)
                }

                // rank is used directly as a drawable resource id, so it must name a valid
                // drawable.
                val frontIcon = menuItem.rank

                actionImg.setImageResource(frontIcon)
            }

            binding.menuDescription.visibility = View.GONE

            // The listener is set again on every bind, so a recycled holder acts on the item it
            // currently shows. For a SubCategory, only the before-click listener would run, but
            // its layout is hidden.
            binding.menuLayout.setThrottledClickListener {
                val menuItem = item as? MenuObject.MenuItem
                beforeItemClickListener?.onBeforeItemClick(item)
                if (menuItem != null) {
                    itemClickListener?.onItemClick(menuItem.itemId, "sub")
                }
            }
        }
    }
}

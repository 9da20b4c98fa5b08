/*
 * Binds one menu entry into a list row, shown either as a section header for a `SubCategory` or as
 * a clickable row for a `MenuItem`. A tap on a row calls the before-click listener first, then the
 * item listener with the item's id and "sub".
 */
package com.tortazo.vpass.ui.menu

import android.content.Context
import android.view.View
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.MenuListSubItemBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class MenuSubViewHolder(private val context: Context, private val binding: MenuListSubItemBinding,
    private val itemClickListener: MenuObject.ItemClickListener?,
    private val beforeItemClickListener: MenuObject.BeforeItemClickListener?):
    GroupViewHolder(binding.root) {
    private var item: MenuObject.SortableMenuItem? = null

    fun bindItem(item: MenuObject.SortableMenuItem) {
        this.item = item

        // Headers hide the row layout, which also holds the click listener set below, so headers
        // cannot be tapped.
        if (item is MenuObject.SubCategory) {
            // display sub category
            binding.menuLayout.visibility = View.GONE
            binding.menuDivider.visibility = View.GONE
            binding.sectionHeaderArea.visibility = View.VISIBLE

            if (item.name.isNullOrEmpty()) {
                binding.sectionHeaderName.visibility = View.GONE
            } else {
                binding.sectionHeaderName.visibility = View.VISIBLE
                binding.sectionHeaderName.text = item.name
            }

            binding.menuSubDescription.visibility = View.GONE
            binding.menuDescription.visibility = View.GONE
            itemView.isClickable = false
        } else {
            // display menu item
            val menuItem = item as MenuObject.MenuItem

            // The divider is hidden only for the first item in its parent's list, so dividers
            // appear only between items; the parent's list must not be empty.
            binding.menuDivider.visibility = if (menuItem.parent.menuItems[0] == menuItem) View.GONE else View.VISIBLE

            // The sub description shows only when the item name equals the language-setting title
            // string.
            binding.menuSubDescription.visibility = if (context.getString(R.string.o_menu_app_setting__list_title__language_setting)
                == menuItem.name) View.VISIBLE else View.GONE
            binding.sectionHeaderArea.visibility = View.GONE
            binding.menuLayout.visibility = View.VISIBLE
            binding.menuTitle.text = menuItem.name
            binding.iconMenu.setImageResource(menuItem.rank)
            binding.actionImg.setImageResource(menuItem.position)

            if (menuItem.description.isEmpty()) {
                binding.menuDescription.visibility = View.GONE

            } else {
                binding.menuDescription.visibility = View.VISIBLE
                binding.menuDescription.text = menuItem.description
            }
        }

        // Each bind replaces the previous listener, so it always acts on the latest bound item;
        // taps on anything but a `MenuItem` do nothing.
        binding.menuLayout.setThrottledClickListener { view ->
            if (item is MenuObject.MenuItem) {
                beforeItemClickListener?.onBeforeItemClick(item)
                itemClickListener?.onItemClick((item as MenuObject.MenuItem).itemId, "sub")
            }
        }
    }
}

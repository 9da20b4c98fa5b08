/*
 * Binds one menu row to either a MenuObject.Category or a MenuObject.MenuItem and wires up its
 * click handling. setMenu picks a branch by the item's runtime type, and that branch sets the
 * icons, title, subtitle and visibilities for that kind of item. It then posts a layout refresh
 * and attaches a throttled click listener that captures the item. On click, the listener either
 * reports an id and a "sub" or "menu" tag to itemClickListener, or navigates through MainActivity
 * to the category menu.
 */
package com.tortazo.vpass.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.MenuListItemBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.ui.main.MainActivity
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import io.realm.internal.Util

/**
 * メニュー画面のメニューアイテムを描写するViewHolderです。
 */
class MenuViewHolder(
        private val context: Context,
        private val binding: MenuListItemBinding,
        private val itemClickListener: MenuObject.ItemClickListener?,
        private val beforeItemClickListener: MenuObject.BeforeItemClickListener?
) : GroupViewHolder(binding.root) {
    /**
     * Holds the item from the most recent setMenu call; it stays null until the row is bound for
     * the first time.
     */
    var currentItem: MenuObject.SortableMenuItem? = null

    /**
     * Runs on every bind. Each branch sets the visibilities it uses, so a recycled row does not
     * keep state left over from an item of the other kind.
     */
    fun setMenu(item: MenuObject.SortableMenuItem) {
        currentItem = item
        // The item name always goes to badgeText. titleText shows the category description, or the
        // grandparent's name for a menu item.
        binding.badgeText.setText(item.name)

        (item as? MenuObject.Category)?.let {
            binding.leadingIcon.visibility = View.VISIBLE

            // A missing or empty description hides the title row entirely instead of showing a
            // blank line.
            if (Util.isEmptyString(it.description)) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = it.description
            }

            // A category with no subcategories gets the open-browser icon, except the
            // service-status entry, which is matched by comparing its name with the localized
            // string. Every other category gets the chevron. For example, a category with zero
            // subcategories and any other name shows the browser icon.
            binding.leadingIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                            context.resources,
                            if (it.subCategories.isEmpty() && context.getString(R.string.o_menu__list_title__service_status) != item.name)
                                R.drawable.ic_menu_open_browser
                            else
                                R.drawable.ic_menu_chevron_right,
                            null))
            binding.leadingIcon.visibility = View.VISIBLE

            binding.trailingIcon.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        } ?: (item as? MenuObject.MenuItem)?.let {
            // position is used directly as a drawable resource id, and 0 means the row has no
            // trailing icon.
            if (it.position == 0) {
                binding.trailingIcon.visibility = View.GONE
            } else {
                binding.trailingIcon.visibility = View.VISIBLE
                binding.trailingIcon.setImageResource(it.position)
            }

            // Only the row whose name equals the localized language-setting title shows the
            // subtitle.
            if (context.getString(R.string.o_menu_app_setting__list_title__language_setting) == item.name) {
                binding.subtitleText.visibility = View.VISIBLE
            } else {
                binding.subtitleText.visibility = View.GONE
            }

            binding.titleText.visibility = View.VISIBLE
            binding.leadingIcon.visibility = View.VISIBLE
            // rank is passed as a drawable resource id for the leading icon.
            binding.leadingIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(context.resources, it.rank, null)
            )
            binding.titleText.text = it.parent.parent.name
        }

        // 描画後にレイアウトを再計算させる
        binding.contentLayout.post {
            refreshLayout()
        }
        // Setting the listener again on each bind replaces the previous one. When
        // itemClickListener is null a click does nothing, and beforeItemClickListener is not
        // called either.
        binding.itemRoot.setThrottledClickListener { view ->
            itemClickListener?.also {
                // The before-click hook fires ahead of any routing or navigation.
                beforeItemClickListener?.onBeforeItemClick(item)
                // カテゴリのクリック先を変更する
                when (item) {
                    is MenuObject.Category -> {
                        // categoryId is compared with string resource ids. These three categories
                        // are reported to the listener with the "sub" tag instead of opening the
                        // category screen.
                        if (item.categoryId == R.string.o_menu_listTitle_label_vpassWebSite ||
                                item.categoryId == R.string.o_menu__list_title__service_status ||
                                item.categoryId == R.string.o_menu__list_title__insurance) {
                            itemClickListener?.onItemClick(item.categoryId, "sub")
                        } else {
                            // Every other category opens the category menu with its id under
                            // "category_id". The cast below requires the view's context to be
                            // MainActivity.
                            val bundle = Bundle()
                            bundle.putInt("category_id", item.categoryId)
                            (view.context as MainActivity).navigateTo(R.id.action_navigation_menu_to_categoryMenuFragment, bundle)
                        }
                    }
                    is MenuObject.MenuItem -> {
                        // Menu items always report their itemId with the "menu" tag.
                        itemClickListener?.onItemClick(item.itemId, "menu")
                    }
                }

            }
        }
    }

    /**
     * requestLayout makes contentLayout measure again, and invalidate makes it redraw with the new
     * bounds.
     */
    private fun refreshLayout() {
        binding.contentLayout.requestLayout()
        binding.contentLayout.invalidate()
    }
}

/*
 * Builds the Cedyna menu tree from the XML resource cedyna_menu_list. A pull-parser loop turns
 * each menu_category, sub_category and menu_item start tag into a Category, SubCategory or
 * MenuItem. Each sub-category is attached to the most recent category and each item to the most
 * recent sub-category, so children must follow their parent in document order. After parsing, the
 * category list is reordered in place, and each category also sorts its own sub-categories.
 */
package com.tortazo.vpass.ui.cedyna.menu

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.ui.cedyna.CedynaBaseViewModel
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Base ViewModel for Cedyna menu list.
 */
abstract class CedynaMenuBaseViewModel : CedynaBaseViewModel() {
    private fun sortCategories(categories: MutableList<MenuObject.Category>) {
        // The copy is needed because the caller's list is cleared and refilled with the sorted
        // result, so sorting must read from a separate list.
        val newList = mutableListOf<MenuObject.Category>().apply { addAll(categories) }
        val sorted = MenuObject.SortableMenuItem.sortItems(newList)
        categories.clear()
        sorted.forEach { category ->
            val menuCategory = category as MenuObject.Category
            // Sub-categories are sorted per category here; ordering of items below them is left to
            // sortSubCategories.
            menuCategory.sortSubCategories()
            categories.add(menuCategory)
        }
    }

    @Suppress("ComplexMethod")
    fun loadMenuList(): MutableList<MenuObject.Category> {
        val context = VpassApplication.getInstance().applicationContext
        val categoryList: MutableList<MenuObject.Category> = mutableListOf()
        val parser = context.resources.getXml(R.xml.cedyna_menu_list)
        // These hold the latest parent seen so far. End tags are never examined, so a child joins
        // whichever parent came last, even if that parent's element has already closed.
        var currentCategory: MenuObject.Category? = null
        var currentSubCategory: MenuObject.SubCategory? = null
        try {
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "menu_category" -> {
                            val nameResId =
                                parser.getAttributeResourceValue(null, "name", 0)
                            // The name attribute is required: without it the default 0 reaches
                            // getString, which throws Resources.NotFoundException, and neither
                            // catch below handles that.
                            val categoryName = context.getString(nameResId)
                            val descriptionResId =
                                parser.getAttributeResourceValue(null, "description", 0)
                            // Description is optional. A missing attribute yields 0, which maps to
                            // an empty string.
                            val description =
                                if (descriptionResId == 0) "" else context.getString(descriptionResId)
                            // A missing order becomes 0, which then competes with explicit orders
                            // during sorting.
                            val orderLayout =
                                parser.getAttributeIntValue(null, "order", 0)
                            val stateName =
                                parser.getAttributeValue(null, "state_name")
                            currentCategory = MenuObject.Category(
                                nameResId, categoryName, description,
                                stateName, orderLayout
                            )
                            categoryList.add(currentCategory)
                        }

                        "sub_category" -> {
                            val nameResId =
                                parser.getAttributeResourceValue(null, "name", 0)
                            val name: String =
                                if (nameResId == 0) "" else context.getString(nameResId)
                            val orderLayout =
                                parser.getAttributeIntValue(null, "order", 0)

                            // A sub_category that appears before any menu_category is skipped
                            // silently.
                            currentCategory?.let {
                                // currentSubCategory is not reset when a new menu_category starts.
                                // Items that come before the new category's first sub_category
                                // therefore attach to the previous category's sub-category.
                                currentSubCategory = MenuObject.SubCategory(it, name, orderLayout)
                                currentSubCategory?.let { subCategory ->
                                    it.addSubCategory(subCategory)
                                }
                            }
                        }

                        "menu_item" -> {
                            val id =
                                parser.getAttributeResourceValue(null, "name", 0)
                            val menuText =
                                context.getString(id)
                            val orderLayout =
                                parser.getAttributeIntValue(null, "order", 0)
                            val wordsResId =
                                parser.getAttributeResourceValue(null, "words", 0)
                            val accessibilityDes =
                                if (wordsResId == 0) "" else context.getString(wordsResId)
                            val rootImgId =
                                parser.getAttributeResourceValue(null, "icon", 0)
                            val rightImageResId =
                                parser.getAttributeResourceValue(null, "chevron", 0)

                            // A menu_item with no preceding sub_category is dropped. Missing icon
                            // or chevron attributes are passed on as 0.
                            currentSubCategory?.let {
                                it.addMenuItem(
                                    MenuObject.MenuItem(
                                        it, id, menuText,
                                        orderLayout, accessibilityDes, rootImgId,
                                        rightImageResId
                                    )
                                )
                            }
                        }
                    }
                }
                // Advancing happens last, so the initial event is checked before the first move.
                // Any non-START_TAG event is simply stepped over.
                parser.next()
            }
        } catch (e: XmlPullParserException) {
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // This also runs after a caught parse or I/O exception, so a partly built tree is still
        // sorted and returned.
        sortCategories(categoryList)
        return categoryList
    }
}

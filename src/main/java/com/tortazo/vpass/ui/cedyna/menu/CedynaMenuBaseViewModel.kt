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
    /**
     * Sorts categories in place, then sorts each category's subcategories, so callers keep the
     * same list instance.
     */
    private fun sortCategories(categories: MutableList<MenuObject.Category>) {
        // The sort works on a copy because the caller's list is cleared before the sorted result
        // is added back.
        val newList = mutableListOf<MenuObject.Category>().apply { addAll(categories) }
        val sorted = MenuObject.SortableMenuItem.sortItems(newList)
        categories.clear()
        sorted.forEach { category ->
            val categoryTmp = category as MenuObject.Category
            categoryTmp.sortSubCategories()
            categories.add(categoryTmp)
        }
    }

    @Suppress("ComplexMethod")
    fun loadMenuList(): MutableList<MenuObject.Category> {
        val context = VpassApplication.getInstance().applicationContext
        val categoryList: MutableList<MenuObject.Category> = mutableListOf()
        val xmlValue = context.resources.getXml(R.xml.cedyna_menu_list)
        var tmpCategory: MenuObject.Category? = null
        var tmpSubCategory: MenuObject.SubCategory? = null
        try {
            // The XML is read as a flat stream of tags. Each tag attaches to the latest open
            // parent, so document order defines the tree.
            while (xmlValue.eventType != XmlPullParser.END_DOCUMENT) {
                if (xmlValue.eventType == XmlPullParser.START_TAG) {
                    when (xmlValue.name) {
                        "menu_category" -> {
                            val nameResId =
                                xmlValue.getAttributeResourceValue(null, "name", 0)
                            val categoryName = context.getString(nameResId)
                            val descriptionResId =
                                xmlValue.getAttributeResourceValue(null, "description", 0)
                            val description =
                                if (descriptionResId == 0) "" else context.getString(descriptionResId)
                            val orderLayout =
                                xmlValue.getAttributeIntValue(null, "order", 0)
                            val stateName =
                                xmlValue.getAttributeValue(null, "state_name")
                            tmpCategory = MenuObject.Category(
                                nameResId, categoryName, description,
                                stateName, orderLayout
                            )
                            categoryList.add(tmpCategory)
                        }

                        "sub_category" -> {
                            val nameResId =
                                xmlValue.getAttributeResourceValue(null, "name", 0)
                            val name: String =
                                if (nameResId == 0) "" else context.getString(nameResId)
                            val orderLayout =
                                xmlValue.getAttributeIntValue(null, "order", 0)

                            // A sub_category that appears before any menu_category is dropped.
                            tmpCategory?.let {
                                tmpSubCategory = MenuObject.SubCategory(it, name, orderLayout)
                                tmpSubCategory?.let { subCategory ->
                                    it.addSubCategory(subCategory)
                                }
                            }
                        }

                        "menu_item" -> {
                            val id =
                                xmlValue.getAttributeResourceValue(null, "name", 0)
                            val menuText =
                                context.getString(id)
                            val orderLayout =
                                xmlValue.getAttributeIntValue(null, "order", 0)
                            val wordsResId =
                                xmlValue.getAttributeResourceValue(null, "words", 0)
                            val accessibilityDes =
                                if (wordsResId == 0) "" else context.getString(wordsResId)
                            val rootImgId =
                                xmlValue.getAttributeResourceValue(null, "icon", 0)
                            val rightImageResId =
                                xmlValue.getAttributeResourceValue(null, "chevron", 0)

                            // A menu_item is added to the most recent sub_category and is dropped
                            // if none has been seen yet.
                            tmpSubCategory?.let {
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
                // Advancing is required on every pass; without it the loop would never reach
                // END_DOCUMENT.
                xmlValue.next()
            }
        } catch (e: XmlPullParserException) {
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // After a parse error, whatever was parsed so far is still sorted and returned.
        sortCategories(categoryList)
        return categoryList
    }
}

/*
 * Builds shortcut categories and items from an Android XML resource and overlays favorites held by
 * FavoriteDAO. Each public read parses the XML again through loadCategories, so no parsed state is
 * kept between calls. getShortcuts and getItemOrder use the sorted parse, while getFavoriteItems
 * indexes the unsorted parse by the favorite's position. Adding, removing and clearing favorites
 * pass straight to the DAO. A single instance is created lazily and handed out through the
 * companion.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.FavoriteDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.FavoriteItem
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory
import com.tortazo.vpass.shared_library.service.model.ShortcutItem
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ShortcutRepository private constructor() {

    /**
     * Returns categories sorted by order, each with its items sorted by position, after setting
     * isFavorite on each item that the DAO holds for that category and item id.
     */
    fun getShortcuts(xmlId: Int): List<ShortcutCategory> {
        val categories = loadSortedCategories(xmlId)
        for (shortcutCategory in categories) {
            val shortcutItems = shortcutCategory.shortcutItems
            for (shortcutItem in shortcutItems!!) {
                val localShortcut = FavoriteDAO.instance!!.getFavorite(shortcutCategory.categoryId, shortcutItem.id)
                // The DAO lookup already takes the item id, and the itemId comparison guards the
                // match a second time; the flag is never cleared, so an item whose XML favorite
                // attribute is true stays marked.
                if (localShortcut != null && localShortcut.itemId == shortcutItem.id) {
                    shortcutItem.isFavorite = true
                }
            }
        }

        // The categories are already sorted by loadSortedCategories, and the favorite loop changes
        // no order or position, so these calls run the same comparators over the same keys again.
        sortCategories(categories)
        sortItemsInCategories(categories)
        return categories
    }

    fun removeFavorite(shortcutCategory: Int, shortcutId: Int) {
        FavoriteDAO.instance!!.removeFavorite(shortcutCategory, shortcutId)
    }

    /**
     * Reads the preference on every access instead of caching it.
     */
    val isFavoriteFeatureEnabled: Boolean
        get() = VpassPreference.getInstance()!!.isConfigShortCut

    fun addFavorite(shortcutCategory: Int, shortcutId: Int, position: Int) {
        FavoriteDAO.instance!!.addFavorite(shortcutCategory, shortcutId, position)
    }

    /**
     * Returns the stored favorites as items from the XML, ordered by their saved order; favorites
     * with position 0 or no matching item id are dropped.
     */
    fun getFavoriteItems(xmlId: Int): List<ShortcutItem> {
        val favoriteItems = ArrayList<ShortcutItem>()

        val localFavorites: List<FavoriteItem>? = FavoriteDAO.instance!!.getFavorites()

        val categories = loadCategories(xmlId)
        if (localFavorites != null)
            for (localFavorite in localFavorites) {
                // categoryId is 1-based; 0 means no category
                if(localFavorite.position != 0) {
                    // position selects the category by its parse order, because loadCategories
                    // does not sort; for example, a favorite with position 2, itemId 5 and order 3
                    // selects the second parsed category, finds item 5, gives it position 3 and
                    // categoryId 2, and adds it.
                    val items = categories[localFavorite.position - 1].shortcutItems
                    for (item in items!!) {
                        if (localFavorite.itemId == item.id) {
                            item.position = localFavorite.order
                            item.isFavorite = true
                            item.categoryName = categories[localFavorite.position - 1].name
                            item.categoryId = localFavorite.position
                            favoriteItems.add(item)
                        }
                    }
                }
            }

        val items = favoriteItems.toTypedArray()
        // Integer.compare gives a full ascending order on position, unlike the comparators in
        // sortCategories and sortItemsInCategories.
        Arrays.sort(items) { left, right -> Integer.compare(left.position,right.position) }

        val list = ArrayList<ShortcutItem>()
        list.addAll(Arrays.asList(*items))
        return list
    }

    /**
     * Returns the XML order of the item with shortcutId in the category whose categoryId matches,
     * or 0 if there is no such item; only the category id of the given object is used.
     */
    fun getItemOrder(shortcutCategory: ShortcutCategory, shortcutId: Int, xmlId: Int): Int {
        val categories = loadSortedCategories(xmlId)

        for (c in categories) {
            val shortcutItems = c.shortcutItems
            for (shortcutItem in shortcutItems!!) {
                if (c.categoryId == shortcutCategory.categoryId && shortcutItem.id == shortcutId)
                    return shortcutItem.position
            }
        }
        return 0
    }

    private fun loadSortedCategories(xmlId: Int): MutableList<ShortcutCategory> {
        val categories = loadCategories(xmlId)
        sortCategories(categories)
        sortItemsInCategories(categories)
        return categories
    }

    /**
     * Walks the pull parser event by event: a shortcut_category start tag begins a new category
     * and item list, each shortcut_item start tag adds to the current list, and the category's end
     * tag attaches that list and stores the category.
     */
    private fun loadCategories(xmlId: Int): MutableList<ShortcutCategory> {
        val context = BaseClient.context.applicationContext
        val categories = mutableListOf<ShortcutCategory>()
        var category: ShortcutCategory? = null
        var items: MutableList<ShortcutItem>? = null
        val parser = context.resources.getXml(xmlId)
        try {
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    if (parser.name == "shortcut_category") {
                        category = ShortcutCategory()
                        items = mutableListOf()
                        // A missing attribute falls back to the given default, so an id, order or
                        // resource of 0 and a show or favorite of false all mean that the
                        // attribute is absent.
                        val categoryId = parser.getAttributeIntValue(null, "id", 0)
                        category.type = ShortcutCategory.Type.fromValue(categoryId)
                        category.categoryId = categoryId
                        val nameId = parser.getAttributeResourceValue(null, "name", 0)
                        if (nameId != 0) {
                            category.name = context.getString(nameId)
                        }
                        category.parentId = parser.getAttributeResourceValue(null, "image", 0)
                        category.count = parser.getAttributeResourceValue(null, "title_image", 0)
                        category.visible = parser.getAttributeBooleanValue(null, "show", false)
                        category.order = parser.getAttributeIntValue(null, "order", 0)
                    } else if (parser.name == "shortcut_item") {
                        val item = ShortcutItem()
                        item.id = parser.getAttributeIntValue(null, "id", 0)
                        val titleId = parser.getAttributeResourceValue(null, "name", 0)
                        if (titleId != 0) {
                            item.name = context.getString(titleId)
                        }
                        item.type = parser.getAttributeValue(null, "type")
                        val urlId = parser.getAttributeResourceValue(null, "url", 0)
                        if (urlId != 0) {
                            item.url = context.getString(urlId)
                        }
                        item.isFavorite = parser.getAttributeBooleanValue(null, "favorite", false)
                        item.position = parser.getAttributeIntValue(null, "order", 0)
                        // Each item takes the id of the category that encloses it.
                        item.categoryId = category!!.categoryId
                        items?.add(item)
                    }
                }
                if (parser.eventType == XmlPullParser.END_TAG) {
                    if ((category != null) && ("shortcut_category" == parser.name)) {
                        category.shortcutItems = items
                        categories.add(category)
                    }
                }
                parser.next()
            }
        } catch (ignored: XmlPullParserException) {
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return categories
    }

    private fun sortCategories(categories: MutableList<ShortcutCategory>) {
        // The comparator returns -1 when left.order is smaller and 0 in every other case.
        Collections.sort(categories) { left, right -> if (left.order < right.order) -1 else 0 }
    }

    private fun sortItemsInCategories(categories: MutableList<ShortcutCategory>) {
        for (category in categories) {
            // Items are compared by position with the same -1 or 0 rule.
            Collections.sort(category.shortcutItems) { left, right -> if (left.position < right.position) -1 else 0 }
        }
    }

    fun clearFavorites() {
        FavoriteDAO.instance!!.clearFavorites()
    }

    var isDirty: Boolean = false

    companion object {

        /**
         * Creates the repository on first access and returns the same object after that.
         */
        @JvmStatic
        val instance: ShortcutRepository
            get() {
                if (cachedInstance == null) {
                    cachedInstance = ShortcutRepository()
                }
                return cachedInstance as ShortcutRepository
            }

        private var cachedInstance: ShortcutRepository? = null

    }
}

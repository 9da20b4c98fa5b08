/*
 * Builds shortcut menu lists from menu definitions in an XML resource and keeps a per-user tap
 * history. loadCategories parses the XML into categories and items. findMenuItem searches that
 * result by ID, and the two list methods map ID lists onto items through it. The ID lists are the
 * fixed menuIds plus the recent IDs that the history DAO returns for the stored outerId.
 * recordUsage and deleteHistoryOlderThan write to that same history, and getInstance hands out one
 * shared instance.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.UsefulMenuHistoryDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.UsefulMenuCategory
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Date

class UsefulMenuRepository private constructor() {

    /**
     * Default IDs, compared with each item's menuAction; their order sets the order of the
     * shortcut list.
     */
    val menuIds = listOf("10001", "60003", "20002", "20001", "40001", "40008", "60001", "50001")

    fun isShortcutEnabled(): Boolean {
        // Falls back to true when the preference instance or its value is null.
        return VpassPreference.getInstance()?.isConfigShortCut ?: true
    }

    /**
     * Defaults come first in menuIds order, then any recent IDs not already among them, because
     * union keeps first-seen order and drops duplicates. IDs with no matching XML item are
     * skipped.
     */
    fun getUsefulMenuItems(xmlId: Int): List<UsefulMenuItem> {

        val items = mutableListOf<UsefulMenuItem>()

        // Get recent menus from DB
        val recents = getRecentIds() ?: listOf()

        // Combine the default IDs with the recent IDs, without duplicates
        val activeIds = menuIds.union(recents)

        // Loop through IDs, find match and add it to list
        for (id in activeIds) {
            val menuItem = findMenuItem(id, xmlId) ?: continue
            items.add(menuItem)
        }

        // Keeps only the last four items found: with all eight defaults found plus two new recent
        // IDs, 10 items are collected and drop(6) leaves the last two defaults followed by the two
        // recent items.
        return items.drop(items.size - 4)
    }

    /**
     * Unlike getUsefulMenuItems, this uses only the recent IDs, in DAO order, with no defaults and
     * no trimming.
     */
    fun getAllMenuItems(xmlId: Int): List<UsefulMenuItem> {

        val items = mutableListOf<UsefulMenuItem>()

        // Get recent menus from DB
        val activeIds = getRecentIds() ?: listOf()

        // Loop through IDs, find match and add it to list
        for (id in activeIds) {
            val menuItem = findMenuItem(id, xmlId) ?: continue
            items.add(menuItem)
        }

        return items
    }

    /**
     * Writes the stored count plus one with the current time, so a count of 2 is recorded as 3.
     * Nothing is written when the DAO instance or the count is null.
     */
    fun recordUsage(functionId: String) {

        val outerId = VpassPreference.getInstance()?.loginInfo?.outerId
        val date = Date(System.currentTimeMillis())
        val prevCount = UsefulMenuHistoryDAO.getInstance()?.getItemCount(outerId, functionId)

        val newCount = prevCount?.plus(1)

        // Record new entry
        if (newCount != null) {
            UsefulMenuHistoryDAO.getInstance()?.recordTap(outerId, functionId, newCount, date)
        }

    }

    /**
     * With days = 7 the cutoff is 23:59:59 seven calendar days before today, with milliseconds
     * left at their current value, and it is passed to deleteTapsBefore.
     */
    fun deleteHistoryOlderThan(days: Int) {

        val currentDate = java.util.Date()
        val calendar = java.util.Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(java.util.Calendar.DAY_OF_MONTH, -days)
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23)
        calendar.set(java.util.Calendar.MINUTE, 59)
        calendar.set(java.util.Calendar.SECOND, 59)

        val triggerDate = calendar.time

        // Delete history
        UsefulMenuHistoryDAO.getInstance()?.deleteTapsBefore(triggerDate)

    }

    /**
     * Passes 4 as the count. Returns null when the DAO instance is missing, which callers turn
     * into an empty list.
     */
    private fun getRecentIds(): List<String>? {

        val outerId = VpassPreference.getInstance()?.loginInfo?.outerId

        return UsefulMenuHistoryDAO.getInstance()?.getRecentFunctionIds(outerId, 4)

    }

    /**
     * A useful_category start tag opens a category and a fresh item list, each useful_item adds to
     * that list, and the closing category tag attaches the list and appends the category. Resource
     * attributes become strings only when nonzero.
     */
    fun loadCategories(xmlId: Int): List<UsefulMenuCategory> {
        val context = BaseClient.context.applicationContext
        val categories = mutableListOf<UsefulMenuCategory>()
        var currentCategory: UsefulMenuCategory? = null
        var items: MutableList<UsefulMenuItem>? = null

        try {
            val xrp = context.resources.getXml(xmlId)

            // Parse XML
            while (xrp.eventType != XmlPullParser.END_DOCUMENT) {

                // Handle start tags
                if (xrp.eventType == XmlPullParser.START_TAG) {
                    when (xrp.name) {
                        "useful_category" -> {
                            currentCategory = UsefulMenuCategory()
                            items = mutableListOf()
                            currentCategory.sortOrder = xrp.getAttributeIntValue(null, "id", 0)

                            // Get heading
                            val headingResId = xrp.getAttributeResourceValue(null, "name", 0)
                            if (headingResId != 0) {
                                currentCategory.heading = context.getString(headingResId)
                            }

                            // Get subtitle
                            val subTitleResId = xrp.getAttributeResourceValue(null, "description", 0)
                            if (subTitleResId != 0) {
                                currentCategory.subtitle = context.getString(subTitleResId)
                            }
                        }
                        "useful_item" -> {
                            val item = UsefulMenuItem()
                            item.menuAction = xrp.getAttributeValue(null, "id")

                            val nameResId = xrp.getAttributeResourceValue(null, "name", 0)
                            if (nameResId != 0) {
                                item.menuDescription = context.getString(nameResId)
                            }

                            item.menuLabel = xrp.getAttributeValue(null, "type")

                            val urlResId = xrp.getAttributeResourceValue(null, "url", 0)
                            if (urlResId != 0) {
                                item.menuTitle = context.getString(urlResId)
                            }

                            // An item before any category would get 0 and null here, but it is not
                            // kept because items is still null.
                            item.menuFlag = currentCategory?.sortOrder ?: 0

                            item.menuKey = currentCategory?.heading

                            val resId = xrp.getAttributeResourceValue(null, "image", 0)
                            item.menuPosition = resId

                            items?.add(item)
                        }
                    }
                }

                // At the end of a category, add it
                if (xrp.eventType == XmlPullParser.END_TAG) {
                    if (currentCategory != null && "useful_category".equals(xrp.name)) {
                        currentCategory.menuItems = items
                        categories.add(currentCategory)
                    }
                }

                xrp.next()
            }
        } catch (e: XmlPullParserException) {
            // Return the categories parsed so far
        } catch (e: IOException) {
            // Like a parse error, an I/O error returns the categories completed so far.
            e.printStackTrace()
        }
        return categories
    }

    /**
     * Find the menu item corresponding to the menu ID
     *
     * @param functionId ID of the menu item
     * @param xmlId XML resource holding the menu definitions
     */
    private fun findMenuItem(functionId: String, xmlId: Int): UsefulMenuItem? {
        val categories = loadCategories(xmlId)
        for (cat in categories) {
            for (item in cat.menuItems ?: listOf()) {
                if (functionId == item.menuAction) {
                    return item
                }
            }
        }
        return null
    }


    companion object {
        /**
         * Set on the first getInstance call and reused, so getInstance returns non-null despite
         * its nullable type.
         */
        private var instance: UsefulMenuRepository? = null

        @JvmStatic
        fun getInstance(): UsefulMenuRepository? {
            if (instance == null) {
                instance = UsefulMenuRepository()
            }
            return instance
        }
    }
}

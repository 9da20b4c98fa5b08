/*
 * Acts as one group in the card-statement expandable list, and the constructor chosen sets its
 * role. There are four: a dated group with CreditCardDetailMore children, a title-only group, a
 * search-button row, and a zero-result or error row. The mark methods only set flags to true and
 * nothing here clears them, so a group keeps its state until it is replaced. The nested enums give
 * the view, sort, request, filter and search choices that the surrounding screens pass around.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import io.realm.internal.Util

class CreditCardDetail: ExpandableGroup<CreditCardDetailMore> {

    enum class ViewType {
        NORMAL,
        SEARCH_BUTTON, // 検索ボタンがつくグルーピング用
        ZERO, // 0件用
        ERROR; // エラー用
    }

    enum class SortType {
        SORT_NONE,
        SORT_PAYMENT_DATE_NEWEST_ORDER, // 支払日新しい順
        SORT_PAYMENT_DATE_OLDEST_ORDER, // 支払日古い順
        SORT_AMOUNT_HIGH_ORDER,         // 金額高い順
        SORT_AMOUNT_LOW_ORDER;          // 金額低い順
    }

    enum class RequestType {
        FINAL_STATEMENT,
        USAGE_STATEMENT,
        ALL_FINAL_STATEMENT,
        ALL_USAGE_STATEMENT;
    }

    enum class FilterType {
        NONE,
        SORT,
        SEARCH;
    }

    enum class SearchType {
        SEARCH_NONE,
        SEARCH_DATE_AMOUNT,
        SEARCH_DATE,
        SEARCH_AMOUNT,
        SEARCH_NAME;
    }

    var expanded: Boolean = false
    var highlighted: Boolean = false
    var filtered: Boolean = false

    var viewType = ViewType.NORMAL
    var groupTitle: String? = null
    var displayName: String? = null
    var date: String? = ""
    var summary: String? = null
    var note: String? = null
    var filterType = FilterType.NONE
    var expandable: Boolean = false
    var errorMessage: ErrorMessage? = null
    var count: Int = 0
    var loaded: Boolean = false
    var searchApplied: Boolean = false
    var ended: Boolean = false
    var noDate: Boolean = false
    var header: Boolean = false
    var total: Boolean = false

    constructor(title: String?,
                displayName: String?,
                date: String?,
                summary: String?,
                note: String?,
                items: List<CreditCardDetailMore>?)
            : super(title, items) {
        this.groupTitle = title
        this.displayName = Utils.formatAsLong(displayName)
        // Slashes in the date become dots, so "12/34" shows as "12.34"; a null or empty date
        // becomes "".
        this.date = if (!Util.isEmptyString(date)) date!!.replace("/", ".") else ""
        this.summary = summary
        this.note = note
        loaded = false
        searchApplied = false
        ended = false
    }

    /**
     * The text fields are set to "" rather than null, so the view can bind them without null
     * checks.
     */
    constructor(title: String?, items: List<CreditCardDetailMore>?) : super(title, items) {
        this.groupTitle = title
        displayName = ""
        date = ""
        summary = ""
        note = ""
    }

    // 検索ボタンがつくグルーピング用
    constructor(viewType: ViewType, filterType: FilterType, isSeparated: Boolean) : super(null, null) {
        this.viewType = viewType
        this.filterType = filterType
        expandable = isSeparated
    }

    // 0件・エラー用
    constructor(viewType: ViewType, errorMessage: ErrorMessage, count: Int) : super(null, null) {
        this.viewType = viewType
        this.errorMessage = errorMessage
        this.count = count
    }

    fun markSearchApplied() {
        searchApplied = true
    }

    fun markEnded() {
        ended = true
    }

    fun markLoaded() {
        loaded = true
    }

    fun markNoDate() {
        noDate = true
    }

    fun markAsHeader() {
        header = true
    }

    fun markAsTotal() {
        total = true
    }
}

/*
 * Represents one row of an account's transaction list, usable as an expandable-list group titled
 * by displayName with no children. A row carries either transaction data (date, type, amount,
 * balance) or only a view type and filter type. diffCallback lets a RecyclerView adapter diff
 * rows, and compareTo orders them by year and month.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.tortazo.vpass.shared_library.common.Utils
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class BankAccountDetail : ExpandableGroup<Parcelable>, Comparable<BankAccountDetail> {

    companion object {
        /**
         * Rows are the same item when itemKey matches, or, if either key is null, when they are the
         * same instance; contents compare with ==, which calls
         * equals().
         */
        val diffCallback: DiffUtil.ItemCallback<BankAccountDetail> = object : DiffUtil.ItemCallback<BankAccountDetail>(){
            override fun areItemsTheSame(oldItem: BankAccountDetail, newItem: BankAccountDetail): Boolean {
                if (oldItem.itemKey == null || newItem.itemKey == null) return oldItem === newItem
                return oldItem.itemKey == newItem.itemKey
            }

            override fun areContentsTheSame(oldItem: BankAccountDetail, newItem: BankAccountDetail): Boolean {
                return oldItem == newItem
            }
        }
    }

    enum class ViewType {
        NORMAL, ZERO, ERROR
    }

    enum class SearchType {
        /**
         * search by none
         */
        SEARCH_NONE,
        /**
         * search by date and amount
         */
        SEARCH_DATE_AMOUNT,
        /**
         * search by date
         */
        SEARCH_DATE,
        /**
         * search by amount
         */
        SEARCH_AMOUNT,
        /**
         * search by name
         */
        SEARCH_NAME
    }

    enum class FilterType {
        /**
         * normal no filter
         */
        NONE,
        SORT,
        SEARCH
    }

    /**
     * Delegates with null date, type and name and zero amounts, then replaces the NORMAL and NONE
     * defaults with the given types.
     */
    constructor(viewType: ViewType, filterType: FilterType) : this(null, null, 0L, 0L, null) {
        this.viewType = viewType
        this.filterType = filterType
    }

    constructor(date: String?, transactionType: String?,
                amount: Long, balance: Long, displayName: String?) : super(displayName, null) {
        this.date = date
        this.transactionType = transactionType
        this.amount = amount
        this.balance = balance
        this.displayName = displayName
    }

    var itemKey: String? = null
        private set
    var viewType: ViewType = ViewType.NORMAL
        private set
    var filterType: FilterType = FilterType.NONE
        private set
    var date: String? = null
        private set
    var transactionType: String? = null
        private set
    var amount: Long = 0L
        private set
    var balance: Long = 0L
        private set
    var displayName: String? = null
        private set

    fun isWithdrawal(): Boolean {
        // Exact match on the transaction-type text; a null type yields false.
        return this.transactionType?.equals("出金") ?: false
    }

    /**
     * Keeps only the year and month, so two rows in the same month format alike; the result is
     * nullable because Utils.convertDate's result is.
     */
    fun formatDate(): String? {
        return Utils.convertDate(this.date, "yyyy-MM-dd", "yyyy.MM")
    }

    /**
     * Compares the yyyy.MM strings lexicographically, which follows calendar order for four-digit
     * years. Rows in the same month compare as 0, and a null formatDate on either side throws at
     * !!.
     */
    override fun compareTo(other: BankAccountDetail): Int {
        return this.formatDate()!!.compareTo(other.formatDate()!!)
    }
}

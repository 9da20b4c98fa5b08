package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.tortazo.vpass.shared_library.common.Utils
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * Rows are built with a null child list, so each group carries only its title and fields.
 */
class FaFpayPrepaidInfoDetail : ExpandableGroup<Parcelable>, Comparable<FaFpayPrepaidInfoDetail> {
    var date: String?
    var groupTitle: String?
    var amount: Float?
    var note: String?
    var account: String?
    var itemId: String? = null

    /**
     * 일반, 빈 항목, 아이템 없음 에러를 위한 뷰 타입
     */
    var viewType: ViewType = ViewType.NORMAL

    /**
     * 기본, 정렬 적용, 검색 적용된 필터 타입
     */
    var filterType: FilterType = FilterType.NONE

    constructor(
        date: String?,
        groupTitle: String?,
        amount: Float?,
        note: String?,
        account: String?
    ) : super(groupTitle, null) {
        this.date = date
        this.groupTitle = groupTitle
        this.amount = amount
        this.note = note
        this.account = account
    }

    /**
     * This builds a placeholder row for the ZERO or ERROR view types. It has no date, title or
     * account and an amount of 0, so it must not be sorted with compareTo.
     */
    constructor(viewType: ViewType, filterType: FilterType) : super(null, null) {
        this.date = null
        this.groupTitle = null
        this.amount = 0.0f
        this.note = null
        this.account = null
        this.viewType = viewType
        this.filterType = filterType
    }

    /**
     * The day is dropped: a yyyyMMdd input becomes yyyy.MM.
     */
    fun getFormattedDate(): String? {
        return Utils.convertDate(date, "yyyyMMdd", "yyyy.MM")
    }

    /**
     * Ordering is by month string only, so rows in the same month compare equal. Zero-padded
     * yyyy.MM strings sort in calendar order. Both formatted dates must be non-null or this throws
     * NullPointerException.
     */
    override fun compareTo(other: FaFpayPrepaidInfoDetail): Int {
        return this.getFormattedDate()!!.compareTo(other.getFormattedDate()!!)
    }

    enum class ViewType {
        NORMAL,
        ZERO,
        ERROR,
        ;
    }

    enum class FilterType {
        NONE,
        SORT,
        SEARCH,
        ;
    }

    enum class SearchType {
        SEARCH_NONE,
        SEARCH_DATE_AMOUNT,
        SEARCH_DATE,
        SEARCH_AMOUNT,
        SEARCH_NAME,
        ;
    }

    companion object {
        /**
         * Items match by itemId, which starts null. Items whose itemId was never set all count as
         * the same item. Contents are then compared with ==.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FaFpayPrepaidInfoDetail> =
            object : DiffUtil.ItemCallback<FaFpayPrepaidInfoDetail>() {
                /**
                 * Called to check whether two objects represent the same item.
                 *
                 *
                 *
                 * For example, if your items have unique ids, this method should check their id equality.
                 *
                 * @param oldItem The item in the old list.
                 * @param newItem The item in the new list.
                 * @return True if the two items represent the same object or false if they are different.
                 *
                 * @see Callback
                 */
                override fun areItemsTheSame(
                    oldItem: FaFpayPrepaidInfoDetail,
                    newItem: FaFpayPrepaidInfoDetail
                ): Boolean = oldItem.itemId == newItem.itemId

                /**
                 * Called to check whether two items have the same data.
                 * This information is used to detect if the contents of an item have changed.
                 *
                 *
                 * This method to check equality instead of [Object.equals][Object.equals]
                 * so that you can change its behavior depending on your UI.
                 * For example, if you are using DiffUtil with a
                 * [RecyclerView.Adapter][androidx.recyclerview.widget.RecyclerView.Adapter], you should
                 * return whether the items' visual representations are the same.
                 *
                 *
                 * This method is called only if [Callback.areItemsTheSame]} returns
                 * `true` for these items.
                 *
                 * @param oldItem The item in the old list.
                 * @param newItem The item in the new list.
                 * @return True if the contents of the items are the same or false if they are different.
                 *
                 * @see Callback
                 */
                override fun areContentsTheSame(
                    oldItem: FaFpayPrepaidInfoDetail,
                    newItem: FaFpayPrepaidInfoDetail
                ): Boolean = oldItem == newItem
            }

        /**
         * Every caller shares the same callback instance.
         */
        fun getDiffCallback(): DiffUtil.ItemCallback<FaFpayPrepaidInfoDetail> {
            return DIFF_CALLBACK
        }
    }
}

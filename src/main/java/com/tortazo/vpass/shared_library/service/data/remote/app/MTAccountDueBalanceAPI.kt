/*
 * Fetches every page of one account's due balances for a date range, replaces that account's
 * stored due balances in MoneytreeDAO, and reports what the DAO then returns. fetchDefaultRange
 * resets the shared dueBalances list and computes the range from the login time.
 * requestDueBalances starts paging at page 1. loadPage appends each page and calls itself until it
 * gets a short page, and then onAllPagesLoaded writes to and reads from the DAO. The list lives on
 * the singleton and collects pages only between the reset and the final write.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTDueBalanceRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTDueBalanceResponse
import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTAccountDueBalanceAPI private constructor() : MoneytreeAPI() {

    interface ResultCallback : MoneytreeCallback {
        fun onDueBalancesLoaded(balances: List<MTAccountDueBalance>)
    }

    /**
     * Holds the current run's pages and is passed whole to replaceDueBalances after the last page.
     */
    var dueBalances: MutableList<MTAccountDueBalance>? = null
        private set

    /**
     * The default range runs from the login day to the same day two months later, both formatted
     * as yyyy-MM-dd.
     */
    fun fetchDefaultRange(accountId: Long, resultCallback: ResultCallback) {
        if (dueBalances == null) {
            dueBalances = ArrayList()
        } else {
            dueBalances!!.clear()
        }
        // The Date constructor treats this timestamp as epoch milliseconds.
        val loginTime = LoginRepository.getInstance()!!.getLoginTimestamp()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
        val date = Date(loginTime)
        val startDate = sdf.format(date)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add clamps the day when the target month is shorter, so a start on day 31 ends
        // on the last day of the month two months later. Date formatting and the calendar both use
        // the device's default time zone.
        calendar.add(Calendar.MONTH, 2)
        val endDate = sdf.format(calendar.time)
        requestDueBalances(accountId, null, startDate, endDate, resultCallback)
    }

    /**
     * fetchDefaultRange always passes a null categoryName, and the start and end values are full
     * day strings, not months.
     */
    private fun requestDueBalances(
        accountId: Long,
        categoryName: String?,
        startMonth: String,
        endMonth: String,
        resultCallback: ResultCallback
    ) {
        loadPage(accountId, 1, categoryName, startMonth, endMonth,
            object : LoopCallback(resultCallback) {
                public override fun onAllPagesLoaded() {
                    val dao = MoneytreeDAO.instance!!
                    // The stored data for the account is replaced with this run's list and then
                    // read back, so the callback receives the DAO's version. A null read becomes
                    // an empty list.
                    dao.replaceDueBalances(accountId, dueBalances)
                    val balances = MoneytreeDAO.instance!!.getDueBalances(accountId)
                    resultCallback.onDueBalancesLoaded(balances.orEmpty())
                }
            })
    }

    /**
     * Uses the same paging rule as account loading: a page with fewer than pageSize items is the
     * last one. A total that is an exact multiple of pageSize costs one extra, empty request.
     */
    private fun loadPage(
        accountId: Long,
        page: Int,
        categoryName: String?,
        startMonth: String?,
        endMonth: String?,
        callback: LoopCallback
    ) {
        val api = getAppService(sessionToken)!!
        api.getAccountDueBalances(MTDueBalanceRequest(accountId, page, categoryName, startMonth, endMonth)).enqueue(object : Callback<MTDueBalanceResponse> {
            override fun onFailure(call: Call<MTDueBalanceResponse>, t: Throwable) {
                dispatchError(t, callback)
            }

            override fun onResponse(
                call: Call<MTDueBalanceResponse>,
                response: Response<MTDueBalanceResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val list = body?.data.orEmpty()
                    if (!list.isEmpty()) {
                        // Because of the safe call, pages are dropped while dueBalances is null,
                        // but paging still continues.
                        dueBalances?.addAll(list)
                    }
                    if (list.size < pageSize) {
                        callback.onAllPagesLoaded()
                    } else {
                        loadPage(
                            accountId,
                            page + 1,
                            categoryName,
                            startMonth,
                            endMonth,
                            callback
                        )
                    }
                } else {
                    // An HTTP error stops paging without reaching onAllPagesLoaded. Pages already
                    // appended stay in dueBalances until the next fetchDefaultRange clears it.
                    convertErrorResponse(response, callback)
                }
            }
        })

    }

    companion object {

        private var sInstance: MTAccountDueBalanceAPI? = null

        /**
         * Creates one instance on the first call, so all callers share its dueBalances list.
         */
        fun getInstance(): MTAccountDueBalanceAPI? {
            if (sInstance == null) {
                sInstance = MTAccountDueBalanceAPI()
            }
            return sInstance
        }
    }
}

/*
 * Downloads one account's investment transactions page by page and saves each page to MoneytreeDAO
 * as soon as it arrives. When paging ends, it reports every stored transaction for that account.
 * fetchTransactions can read the account's latest-update value from the DAO and pass it as the
 * since filter. loadTransactions starts paging at page 1 with a LoopCallback whose
 * onAllPagesLoaded reads the DAO back. Every filter goes unchanged to every page request.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInvestmentTransactionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInvestmentTransactionResponse
import com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTInvestmentTransactionAPI private constructor() : MoneytreeAPI() {

    interface ResultCallback : MoneytreeCallback {
        fun onTransactionsFetched(transactions: List<MTInvestmentTransaction>)
    }

    companion object {

        private var instance: MTInvestmentTransactionAPI? = null

        fun getInstance(): MTInvestmentTransactionAPI? {
            if (instance == null) {
                instance = MTInvestmentTransactionAPI()
            }
            return instance
        }
    }

    /**
     * The date, type and keyword filters are accepted here, but fetchTransactions always passes
     * null for them.
     */
    private fun loadTransactions(accountId: Long, fromDate: String?, toDate: String?, since: String?, type: String?, keyword: String?, callback: ResultCallback) {
        fetchPage(accountId, 1, since, fromDate, toDate, type, keyword, object : LoopCallback(callback) {
            override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                // Reads all of the account's stored transactions, including ones saved by earlier
                // calls, not only the pages from this run.
                val orderedData = dao.getInvestmentTransactions(accountId)
                callback.onTransactionsFetched(orderedData.orEmpty())
            }
        })
    }

    /**
     * No list is kept in memory. Each page goes to the DAO as soon as it arrives, and the request
     * stops at the first page shorter than pageSize.
     */
    private fun fetchPage(accountId: Long, page: Int, since: String?, fromDate: String?, toDate: String?, type: String?, keyword: String?, callback: LoopCallback) {
        val service = getAppService(sessionToken)!!
        val request = MTInvestmentTransactionRequest(accountId, page, since, fromDate, toDate, type, keyword)
        service.getInvestmentTransactions(request).enqueue(object : Callback<MTInvestmentTransactionResponse> {
            override fun onResponse(call: Call<MTInvestmentTransactionResponse>, response: Response<MTInvestmentTransactionResponse>) {
                if (response.isSuccessful) {
                    // A null body or list counts as an empty page, which ends paging.
                    val items = response.body()?.data.orEmpty()
                    if (items.count() > 0) {
                        val dao = MoneytreeDAO.instance!!
                        // Each page is saved before the next page is requested, so if a later page
                        // fails, the earlier pages stay stored.
                        dao.saveInvestmentTransactions(items)
                    }
                    // a short page is the last one
                    if (items.count() < pageSize) {
                        callback.onAllPagesLoaded()
                    } else {
                        // The same since, date, type and keyword values go with every page, so the
                        // filter applies to the whole result.
                        fetchPage(accountId, page + 1, since, fromDate, toDate, type, keyword, callback)
                    }
                } else {
                    // After an error only the callback's error handling runs, and
                    // onTransactionsFetched is not called.
                    convertErrorResponse(response, callback)
                }
            }

            override fun onFailure(call: Call<MTInvestmentTransactionResponse>, t: Throwable) {
                dispatchError(t, callback)
            }
        })
    }

    fun fetchTransactions(accountId: Long, useLatestUpdate: Boolean, resultCallback: ResultCallback) {
        var latestUpdate: String? = null
        if (useLatestUpdate) {
            val dao = MoneytreeDAO.instance!!
            // When no latest-update value is stored, the DAO may return null, and the request then
            // goes out with no since filter, as when useLatestUpdate is false.
            latestUpdate = dao.getInvestmentLatestUpdate(accountId)
        }

        // latestUpdate goes in the since position, and the other filters are left null.
        loadTransactions(accountId, null, null, latestUpdate, null, null, resultCallback)
    }
}

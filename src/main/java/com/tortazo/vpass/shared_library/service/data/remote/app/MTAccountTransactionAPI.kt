/*
 * Fetches an account's transactions from the remote service page by page, stores each non-empty
 * page in the local MoneytreeDAO cache, and then hands the caller the account's full cached list
 * rather than the fetched rows. loadTransactions picks the optional update-date filter,
 * loadFromCache starts at page 1 with a LoopCallback whose onAllPagesLoaded reads the DAO, and
 * requestPage calls itself from inside the response handler. Pages are therefore requested one at
 * a time, each only after the previous response has arrived and been saved.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTTransactionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTTransactionResponse
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTAccountTransactionAPI private constructor() : MoneytreeAPI() {

    companion object {
        private var instance: MTAccountTransactionAPI? = null

        /**
         * Creates the single instance on the first call and returns that same stored object on
         * later calls.
         */
        fun getInstance(): MTAccountTransactionAPI? {
            if (MTAccountTransactionAPI.instance == null) {
                MTAccountTransactionAPI.instance = MTAccountTransactionAPI()
            }
            return MTAccountTransactionAPI.instance
        }
    }

    /**
     * When useLatestUpdate is false, updatedAfter stays null, and the type, keyword and date
     * filters are passed as null from here in either case.
     */
    fun loadTransactions(id: Long, resultCallback: ResultCallback, useLatestUpdate: Boolean) {
        var updatedAfter: String? = null
        if (useLatestUpdate) {
            val dao = MoneytreeDAO.instance!!
            updatedAfter = dao.getLatestAccountUpdateDate(id)
        }
        this.loadFromCache(id, null, null, updatedAfter, null, null, resultCallback)
    }

    interface ResultCallback : MoneytreeCallback {
        fun onAccountTransactionsLoaded(transactions: List<MTAccountTransaction>?)
    }

    private fun loadFromCache(
        id: Long, transactionsType: String?, keyword: String?,
        updatedAfter: String?, fromDate: String?, toDate: String?,
        callback: ResultCallback
    ) {
        this.requestPage(
            id, 1, transactionsType, keyword, updatedAfter, fromDate, toDate,
            object : LoopCallback(callback) {
                override fun onAllPagesLoaded() {
                    val dao = MoneytreeDAO.instance!!
                    // Reading by id after paging means the result also holds transactions cached
                    // by earlier loads, not only the pages fetched in this run.
                    val transactions = dao.getAccountTransactions(id)
                    callback.onAccountTransactionsLoaded(transactions)
                }
            })
    }

    private fun requestPage(
        id: Long, page: Int, transactionsType: String?, keyword: String?,
        updatedAfter: String?, fromDate: String?, toDate: String?,
        callback: LoopCallback
    ) {
        // The !! throws NullPointerException here, before any request is sent, if getAppService
        // returns null.
        val api = this.getAppService(this.sessionToken)!!
        // The constructor takes updatedAfter before transactionsType, an order that differs from
        // this method's parameters.
        val request = MTTransactionRequest(
            id,
            page,
            updatedAfter,
            transactionsType,
            keyword,
            fromDate,
            toDate
        )
        api.getAccountTransactions(request).enqueue(object : Callback<MTTransactionResponse> {
            override fun onResponse(
                call: Call<MTTransactionResponse>,
                response: Response<MTTransactionResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with no body or no list gives null, which skips the
                    // save and ends paging through onAllPagesLoaded.
                    val list = body?.accountTransactions
                    if (list != null && !list.isEmpty()) {
                        val dao = MoneytreeDAO.instance!!
                        dao.saveAccountTransactions(list)
                    }
                    // A page with at least pageSize items counts as full, and the next page is
                    // fetched with the same filters and callback. For example, if pageSize were
                    // 100, a page of 100 items leads to the next page, while 99 items ends paging.
                    if (list != null && list.size >= this@MTAccountTransactionAPI.pageSize) {
                        this@MTAccountTransactionAPI.requestPage(
                            id,
                            page + 1,
                            transactionsType,
                            keyword,
                            updatedAfter,
                            fromDate,
                            toDate,
                            callback
                        )
                    } else {
                        callback.onAllPagesLoaded()
                    }
                } else {
                    // A server or transport error on any page ends paging, and
                    // onAccountTransactionsLoaded is then not called.
                    this@MTAccountTransactionAPI.convertErrorResponse(response, callback)
                }
            }

            // Pages saved before the failure stay in the DAO, since nothing here removes them.
            override fun onFailure(call: Call<MTTransactionResponse>, t: Throwable) {
                this@MTAccountTransactionAPI.dispatchError(t, callback)
            }

        })
    }
}

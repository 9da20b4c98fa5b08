/*
 * Downloads every page of transactions for one point, saving each page locally as it arrives, then
 * reports what is stored. getTransactions picks an optional since value from the local store and
 * fetchTransactions starts the loop at page 1. requestTransactionPage then calls itself with the
 * same filters until a short page ends it. The caller's list is read back from MoneytreeDAO rather
 * than built from the responses, so it can include transactions stored before this fetch.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTPointTransactionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTPointTransactionResponse
import com.tortazo.vpass.shared_library.service.model.MTPointTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTPointTransactionAPI private constructor() : MoneytreeAPI() {
    interface ResultCallback : MoneytreeCallback {
        fun onTransactionsLoaded(transactions: List<MTPointTransaction>)
    }

    private fun fetchTransactions(pointId: Long, since: String?, start: String?, end: String?, callback: ResultCallback) {
        requestTransactionPage(pointId, 1, since, start, end, object : LoopCallback(callback) {
            override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                // Reads the DAO for this pointId, so the reported list reflects what is stored,
                // not only the pages just downloaded.
                val transactions = dao.getPointTransactions(pointId)
                callback.onTransactionsLoaded(transactions.orEmpty())
            }
        })
    }

    private fun requestTransactionPage(
            pointId: Long, page: Int,
            since: String?, start: String?, end: String?,
            callback: LoopCallback
    ) {
        val service = getAppService(sessionToken)!!
        val mtPointTransactionRequest = MTPointTransactionRequest(pointId, page, since, start, end, null, null)
        service.getPointTransactions(mtPointTransactionRequest).enqueue(object : Callback<MTPointTransactionResponse> {
            override fun onResponse(call: Call<MTPointTransactionResponse>, response: Response<MTPointTransactionResponse>) {
                if (!response.isSuccessful) {
                    convertErrorResponse(response, callback)
                    return
                }

                val transactions = response.body()?.pointTransactions!!
                if (transactions.isNotEmpty()) {
                    // Each page is persisted at once, so pages saved before a later failure stay
                    // stored.
                    MoneytreeDAO.instance!!.savePointTransactions(transactions)
                }

                // Fewer than pageSize entries marks the last page; otherwise the next page is
                // requested with the same filters.
                if (transactions.size < pageSize) {
                    callback.onAllPagesLoaded()
                } else {
                    requestTransactionPage(pointId, page + 1, since, start, end, callback)
                }
            }

            override fun onFailure(call: Call<MTPointTransactionResponse>, t: Throwable) {
                dispatchError(t, callback)
            }
        })
    }

    fun getTransactions(categoryId: Long, fetchSinceLatest: Boolean, resultCallback: ResultCallback) {
        // With fetchSinceLatest, since is the latest update the DAO holds for this id; otherwise
        // since is null and no since filter is sent.
        val since = if (fetchSinceLatest) {
            val dao = MoneytreeDAO.instance!!
            dao.getPointLatestUpdate(categoryId)
        } else null
        // categoryId is passed on as the pointId, and start and end are always null from this
        // entry point.
        fetchTransactions(categoryId, since, null, null, resultCallback)
    }

    companion object {
        private var instance: MTPointTransactionAPI? = null

        /**
         * The instance is created on the first call and reused afterward.
         */
        fun getInstance(): MTPointTransactionAPI? {
            if (instance == null) {
                instance = MTPointTransactionAPI()
            }

            return instance
        }
    }
}

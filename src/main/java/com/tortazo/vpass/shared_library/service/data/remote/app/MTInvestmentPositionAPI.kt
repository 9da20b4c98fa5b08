/*
 * Loads every position of one investment account page by page, tags each with the account id and
 * collects them in the shared positions list. When a short page ends paging, it replaces that
 * account's stored positions through MoneytreeDAO and reports the list read back from the DAO.
 * execute resets the list and starts at page 1, and each response chains the next request. An
 * error response or failure goes to the LoopCallback and ends paging before the DAO is touched, so
 * stored positions stay as they were.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInvestmentPositionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInvestmentPositionResponse
import com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTInvestmentPositionAPI private constructor() : MoneytreeAPI() {

    interface ResultCallback : MoneytreeCallback {
        fun onPositionsFetched(positions: List<MTInvestmentPosition>)
    }

    companion object {

        private var instance: MTInvestmentPositionAPI? = null

        fun getInstance(): MTInvestmentPositionAPI? {
            if (instance == null) {
                instance = MTInvestmentPositionAPI()
            }
            return instance
        }
    }

    /**
     * Stays null until the first execute, and fetchPage's !! depends on that call having created
     * it.
     */
    var positions: MutableList<MTInvestmentPosition>? = null
        private set

    /**
     * Every position in the page is tagged with accountId before it is stored. The request stops
     * at the first page shorter than pageSize, e.g. pages of 3, 3 and 2 items when pageSize = 3.
     */
    private fun fetchPage(accountId: Long, page: Int, callback: LoopCallback) {
        val service = getAppService(sessionToken)!!
        val request = MTInvestmentPositionRequest(accountId, page, null)
        service.getInvestmentPositions(request).enqueue(object : Callback<MTInvestmentPositionResponse> {
            override fun onResponse(call: Call<MTInvestmentPositionResponse>, response: Response<MTInvestmentPositionResponse>) {
                if (response.isSuccessful) {
                    // A null body or list counts as an empty page, which ends paging.
                    val items = response.body()?.data.orEmpty()
                    if (items.count() > 0) {
                        for(p in items) {
                            // The id is set locally, whatever the response held, so
                            // replaceInvestmentPositions and getInvestmentPositionsByAccount can
                            // match these rows by account.
                            p.accountId = accountId
                        }
                        this@MTInvestmentPositionAPI.positions!!.addAll(items)
                    }
                    // a short page is the last one
                    if (items.count() < pageSize) {
                        callback.onAllPagesLoaded()
                    } else {
                        fetchPage(accountId, page + 1, callback)
                    }
                } else {
                    // Pages collected so far remain in positions until the next execute clears
                    // them.
                    convertErrorResponse(response, callback)
                }
            }

            override fun onFailure(call: Call<MTInvestmentPositionResponse>, t: Throwable) {
                dispatchError(t, callback)
            }
        })
    }

    fun execute(accountId: Long, resultCallback: ResultCallback) {
        if (positions == null) {
            positions = ArrayList()
        } else {
            // Clearing matters because addAll only appends, so the previous run's positions would
            // otherwise be stored a second time.
            positions!!.clear()
        }

        fetchPage(accountId, 1, object : LoopCallback(resultCallback) {
            override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                // Runs only after the last page, so a run that fails partway leaves the stored
                // positions unchanged.
                dao.replaceInvestmentPositions(accountId, positions)

                val orderedData = MoneytreeDAO.instance!!.getInvestmentPositionsByAccount(accountId)
                resultCallback.onPositionsFetched(orderedData.orEmpty())
            }
        })
    }
}

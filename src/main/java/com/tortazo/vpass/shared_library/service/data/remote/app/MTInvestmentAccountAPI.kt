/*
 * Loads every investment account page by page with enqueued Retrofit calls, collects them in the
 * shared accounts list, then saves them through MoneytreeDAO and reports the list read back from
 * the DAO. execute resets the list and starts fetchPage at page 1. Each response either requests
 * the next page or calls onAllPagesLoaded on the LoopCallback that execute built. That handler
 * checks each account's aggregation status and, while any is still running, schedules a whole new
 * execute instead of reporting. The singleton keeps one list for all runs, so a new execute should
 * not start while a previous run is still paging.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import android.os.Handler
import android.os.Looper
import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInvestmentAccountRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInvestmentAccountResponse
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTInvestmentAccountAPI private constructor() : MoneytreeAPI() {

    interface ResultCallback : MoneytreeCallback {
        fun onAccountsFetched(accounts: List<MTInvestmentAccount>, hasErrors: Boolean)
    }

    companion object {

        private var instance: MTInvestmentAccountAPI? = null

        /**
         * Creates the single instance on the first call and returns that same object afterwards,
         * so the shown path never yields null.
         */
        fun getInstance(): MTInvestmentAccountAPI? {
            if (instance == null) {
                instance = MTInvestmentAccountAPI()
            }
            return instance
        }
    }

    /**
     * Stays null until the first execute, and fetchPage's !! depends on that call having created
     * it.
     */
    var accounts: MutableList<MTInvestmentAccount>? = null
        private set

    /**
     * Requests continue while pages come back full. With pageSize = 3, pages of 3, 3 and 1 items
     * stop after page 3, and pages of 3, 3 and 0 stop at the empty page 3.
     */
    private fun fetchPage(page: Int, callback: LoopCallback) {
        val service = getAppService(sessionToken)!!
        val request = MTInvestmentAccountRequest(page, null)
        service.getInvestmentAccounts(request).enqueue(object : Callback<MTInvestmentAccountResponse> {
            override fun onResponse(call: Call<MTInvestmentAccountResponse>, response: Response<MTInvestmentAccountResponse>) {
                // Retrofit treats only 2xx codes as successful. Any other code ends paging through
                // the error path.
                if (response.isSuccessful) {
                    // A null body or list counts as an empty page, which ends paging.
                    val items = response.body()?.data.orEmpty()
                    if (items.count() > 0) {
                        this@MTInvestmentAccountAPI.accounts!!.addAll(items)
                    }
                    // a short page is the last one
                    if (items.count() < pageSize) {
                        callback.onAllPagesLoaded()
                    } else {
                        // The next request starts from this response callback, so paging runs as a
                        // chain of async calls and does not grow the stack.
                        fetchPage(page + 1, callback)
                    }
                } else {
                    convertErrorResponse(response, callback)
                    // Pages collected so far are dropped once the error has been passed on.
                    accounts!!.clear()
                }
            }

            override fun onFailure(call: Call<MTInvestmentAccountResponse>, t: Throwable) {
                // A transport failure goes to the callback's error handling, and no further page
                // is requested.
                dispatchError(t, callback)
            }
        })
    }

    fun execute(resultCallback: ResultCallback) {
        if (accounts == null) {
            accounts = ArrayList()
        } else {
            accounts!!.clear()
        }

        fetchPage(1, object : LoopCallback(resultCallback) {
            override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                // Runs before the status check, so each polling round stores the latest states.
                dao.saveInvestmentAccountsWithClip(accounts)

                var containsRunning = false
                var containsErrors = false
                for(acc in accounts!!) {
                    // A status such as "running.sync" counts as running whatever its state. A null
                    // status falls through to the state check, so a null status with state "error"
                    // sets containsErrors.
                    if (acc.aggregationStatus?.startsWith("running.") == true) {
                        containsRunning = true
                    } else if (acc.aggregationState != "success") {
                        containsErrors = true
                    }
                }
                if (containsRunning) {
                    // if contains "running" status, re-process after 5 seconds...
                    // This waits 5 seconds without blocking the callback thread, then starts
                    // over from page 1. It repeats as long as any account reports running.
                    Handler(Looper.getMainLooper()).postDelayed({ execute(resultCallback) }, 5000)
                } else {
                    val dao = MoneytreeDAO.instance!!
                    // The result comes from the DAO rather than the in-memory list, so its order
                    // is the DAO's, and a null result becomes an empty list.
                    val orderedData = dao.getAllInvestmentAccounts().orEmpty()
                    resultCallback.onAccountsFetched(orderedData, containsErrors)
                    accounts!!.clear()
                }
            }
        })
    }
}

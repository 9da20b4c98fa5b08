/*
 * Loads every page of the user's accounts from the app service into one shared list, stores them
 * locally, and reports them through a callback. Both entry points reset the list and start paging
 * at page 1. Control returns in onAllPagesLoaded once a short page ends the loop. If any account's
 * aggregationStatus begins with "running.", the same entry point runs again five seconds later on
 * the main looper, so the callback fires only after aggregation has settled. Results given to the
 * caller are read back from MoneytreeDAO, not taken from the fetched list.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import android.os.Handler
import android.os.Looper
import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTAccountRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTAccountResponse
import com.tortazo.vpass.shared_library.service.model.MTAccount
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTAccountAPI private constructor() : MoneytreeAPI() {

    interface ResultCallback : MoneytreeCallback {
        fun onAccountsLoaded(
            accounts: List<MTAccount>,
            hasPendingOrError: Boolean
        )
    }

    /**
     * Filled by loadPage across pages. Both entry points reset it before paging and clear it after
     * delivering results, so it holds data only while a load or poll is in progress. Outside code
     * can read it but not replace it.
     */
    var accounts: MutableList<MTAccount>? = null
        private set

    /**
     * Delivers only the credit card accounts that the DAO returns. It always reports
     * hasPendingOrError as false because it never inspects aggregationState.
     */
    fun fetchForHome(resultCallback: ResultCallback) {
        // Created on the first call. Later calls reuse and empty it so pages from an earlier run
        // are not counted twice.
        if (accounts == null) {
            accounts = ArrayList()
        } else {
            accounts!!.clear()
        }
        loadPage(1, object : LoopCallback(resultCallback) {
            public override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                dao.saveAccountsWithClip(accounts!!)
                var hasRunning = false
                for (account in accounts!!) {
                    val status = account.aggregationStatus
                    if (status != null && status.startsWith("running.")) {
                        hasRunning = true
                    }
                }
                // A poll reruns fetchForHome from the start, which clears the list and fetches
                // page 1 again instead of resuming.
                if (hasRunning) {
                    // Aggregation still in progress: wait and poll again
                    Handler(Looper.getMainLooper()).postDelayed({
                        fetchForHome(resultCallback)
                    }, 5000)
                } else {
                    val cards = MoneytreeDAO.instance!!.getCreditCardAccounts()
                    resultCallback.onAccountsLoaded(cards, false)
                    // Emptied after delivery because the data now lives in the DAO.
                    accounts!!.clear()
                }
            }
        })
    }

    /**
     * Flags an error when any settled account's aggregationState is not "success", and delivers
     * every stored account with clips.
     */
    fun execute(resultCallback: ResultCallback) {
        if (accounts == null) {
            accounts = ArrayList()
        } else {
            accounts!!.clear()
        }
        loadPage(1, object : LoopCallback(resultCallback) {
            public override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                dao.saveAccountsWithClip(accounts!!)
                var hasError = false
                var hasRunning = false
                for (account in accounts!!) {
                    val status = account.aggregationStatus
                    if (status != null && status.startsWith("running.")) {
                        hasRunning = true
                    } else if ("success" != account.aggregationState) {
                        hasError = true
                    }
                }
                if (hasRunning) {
                    // Aggregation still in progress: wait and poll again
                    Handler(Looper.getMainLooper()).postDelayed({
                        execute(resultCallback)
                    }, 5000)
                } else {
                    // A null result from the DAO becomes an empty list, so the callback always
                    // receives a non-null list.
                    val storedAccounts = MoneytreeDAO.instance!!.allAccountsWithClips.orEmpty()
                    resultCallback.onAccountsLoaded(storedAccounts, hasError)
                    accounts!!.clear()
                }
            }
        })
    }

    /**
     * Requests one page and, from the response callback, calls itself for page + 1, so pages are
     * fetched strictly one after another. A page shorter than pageSize ends the loop. For example,
     * with a pageSize of 20, pages of 20, 20 and 7 items take three requests, while exactly 40
     * accounts need a third request that comes back empty.
     */
    private fun loadPage(
        page: Int,
        callback: LoopCallback
    ) {
        val api = getAppService(sessionToken)!!
        api.getAccounts(MTAccountRequest(page, null)).enqueue(object : Callback<MTAccountResponse> {
            override fun onFailure(call: Call<MTAccountResponse>, t: Throwable) {
                dispatchError(t, callback)
            }

            override fun onResponse(
                call: Call<MTAccountResponse>,
                response: Response<MTAccountResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A missing body or data gives an empty list, which ends paging as a short
                    // page.
                    val list = body?.data ?: ArrayList()
                    if (!list.isEmpty()) {
                        // A single account on the first page is the operation account
                        if (page == 1 && list.size == 1) {
                            val account = list[0]
                            account.operationAccount = true
                            list.clear()
                            list.add(account)
                        }
                        // Appended to the shared list that the entry point's onAllPagesLoaded
                        // reads.
                        accounts!!.addAll(list)
                    }
                    if (list.size < pageSize) {
                        callback.onAllPagesLoaded()
                    } else {
                        loadPage(page + 1, callback)
                    }
                } else {
                    // On an HTTP error the accumulated accounts are discarded and onAllPagesLoaded
                    // is never reached, so nothing is saved and no poll is scheduled.
                    convertErrorResponse(response, callback)
                    accounts!!.clear()
                }
            }
        })
    }

    companion object {

        private var sInstance: MTAccountAPI? = null

        /**
         * Creates one instance on the first call, so every caller works on the same accounts list.
         */
        fun getInstance(): MTAccountAPI? {
            if (sInstance == null) {
                sInstance = MTAccountAPI()
            }
            return sInstance
        }
    }
}

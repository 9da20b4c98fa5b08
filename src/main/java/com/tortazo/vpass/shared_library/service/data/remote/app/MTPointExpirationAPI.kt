/*
 * Loads every page of point-expiration records for one point, stores the combined list locally and
 * passes it to the caller. fetchPointExpirations starts at page 1 with an empty list. execute
 * requests a page, appends its records to that list and calls itself for the next page until a
 * short page arrives. Any failure stops the loop and reaches the caller's MoneytreeCallback
 * through LoopCallback.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTPointExpirationRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTPointExpirationResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTPointExpirationAPI private constructor() : MoneytreeAPI() {
    /**
     * Contract for the paging loop: the AppCallback error hooks plus one call with the accumulated
     * records after the last page.
     */
    interface LoopCallbackInterface : AppCallback {
        fun onAllPagesLoaded(items: MutableList<MTPointExpiration>?)
    }

    interface ResultCallback : MoneytreeCallback {
        fun onExpirationsLoaded(expirations: List<MTPointExpiration>?)
    }

    /**
     * Forwards every failure to the caller's MoneytreeCallback, so subclasses only need to supply
     * onAllPagesLoaded.
     */
    abstract inner class LoopCallback(val callback: MoneytreeCallback) : LoopCallbackInterface {
        override fun networkError(e: IOException?) {
            callback.networkError(e)
        }

        override fun timeoutError(e: Throwable?) {
            callback.timeoutError(e)
        }

        /**
         * The throwable is dropped, and the caller gets BaseAPI.defaultError() instead.
         */
        override fun unexpectedError(e: Throwable?) {
            callback.onMoneytreeError(BaseAPI.defaultError())
        }

        override fun onComplete() {
            callback.onComplete()
        }

        override fun onServerError(errorMessage: ErrorMessage) {
            callback.onMoneytreeError(errorMessage)
        }
    }

    fun fetchPointExpirations(pointId: Long, resultCallback: ResultCallback) {
        // This new ArrayList is the one accumulator shared by every page request of this fetch.
        execute(pointId, 1, ArrayList(), object : LoopCallback(resultCallback) {
            override fun onAllPagesLoaded(items: MutableList<MTPointExpiration>?) {
                // The local store is updated before the caller is notified.
                MoneytreeDAO.instance!!.updatePointExpirations(items)
                resultCallback.onExpirationsLoaded(items)
            }
        })
    }

    private fun execute(pointId: Long, page: Int, items: MutableList<MTPointExpiration>?, callback: LoopCallback) {
        val service = getAppService(sessionToken)!!

        val request = MTPointExpirationRequest(pointId, null, null, null, page, null)
        service.getPointExpirations(request).enqueue(object : Callback<MTPointExpirationResponse> {
            override fun onResponse(call: Call<MTPointExpirationResponse>, response: Response<MTPointExpirationResponse>) {
                if (!response.isSuccessful) {
                    convertErrorResponse(response, callback)
                    return
                }

                // A missing body or data field counts as an empty page and so ends the loop.
                val expirations = response.body()?.data.orEmpty()
                if (expirations.isNotEmpty()) {
                    // With a null items list nothing is collected, and onAllPagesLoaded receives
                    // null.
                    items?.addAll(expirations)
                }

                // A page with fewer than pageSize entries counts as the last one. When the total is
                // an exact multiple of pageSize, one extra empty page is requested.
                if (expirations.size < pageSize) {
                    // For example, with a pageSize of 20 and 45 records, pages 1 and 2 return 20
                    // each and page 3 returns 5, so this fires with 45 items.
                    callback.onAllPagesLoaded(items)
                } else {
                    // load more pages
                    execute(pointId, page + 1, items, callback)
                }
            }

            override fun onFailure(call: Call<MTPointExpirationResponse>, t: Throwable) {
                dispatchError(t, callback)
            }
        })
    }

    companion object {
        private var instance: MTPointExpirationAPI? = null

        /**
         * The instance is created on the first call and reused afterward; the private constructor
         * makes this the only way to get one.
         */
        fun getInstance(): MTPointExpirationAPI? {
            if (instance == null) {
                instance = MTPointExpirationAPI()
            }

            return instance
        }
    }
}

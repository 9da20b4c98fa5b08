/*
 * Fetches the balance details of one account from the app service, saves them through MoneytreeDAO
 * and passes them to the caller's callback. Only page 1 is requested. When the response has no
 * body or data, the details are null, and that null goes unchanged to both the DAO and the
 * callback.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTBalanceDetailRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTBalanceDetailResponse
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTAccountBalanceDetailAPI private constructor() : MoneytreeAPI() {

    interface ResultCallback : MoneytreeCallback {
        fun onDetailsLoaded(details: List<MTAccountBalanceDetail>?)
    }

    fun fetchDetails(accountId: Long, resultCallback: ResultCallback) {
        val api = getAppService(sessionToken)!!
        api.getAccountBalanceDetails(MTBalanceDetailRequest(accountId, 1, null)).enqueue(object : Callback<MTBalanceDetailResponse> {
            override fun onFailure(call: Call<MTBalanceDetailResponse>, t: Throwable) {
                // Network failures go to the inherited handler, and onDetailsLoaded is not called.
                handleError(t, resultCallback)
            }

            override fun onResponse(
                call: Call<MTBalanceDetailResponse>,
                response: Response<MTBalanceDetailResponse>
            ) {
                if (response.isSuccessful) {
                    val details = response.body()?.data
                    // The saved list and the delivered list are the same response data. Nothing is
                    // read back from the DAO, unlike the account and due balance loaders.
                    MoneytreeDAO.instance!!.saveBalanceDetails(details)
                    resultCallback.onDetailsLoaded(details)
                } else {
                    handleResponseError(response, resultCallback)
                }
            }
        })
    }

    companion object {

        private var sInstance: MTAccountBalanceDetailAPI? = null

        /**
         * Creates one instance on the first call and returns that same instance afterwards.
         */
        fun getInstance(): MTAccountBalanceDetailAPI? {
            if (sInstance == null) {
                sInstance = MTAccountBalanceDetailAPI()
            }
            return sInstance
        }
    }
}

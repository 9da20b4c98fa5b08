/*
 * Loads tickers for a global id and type from the app service, stamps each with that global id and
 * stores them through TickerDAO before handing them to ResultCallback. Every outcome ends in
 * onTickersLoaded. Null means the call failed or returned an error status. On success the callback
 * gets the parsed list, or null when the body holds none.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.TickerDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.TickerRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.TickerResponse
import com.tortazo.vpass.shared_library.service.model.Ticker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class TickerAPI
private constructor(): AppAPI() {

	interface ResultCallback: AppCallback {

		fun onTickersLoaded(tickers: List<Ticker>?)
	}

    companion object {
        private var instance: TickerAPI? = null

        /**
         * Creates the instance on the first call and reuses it afterwards.
         */
        fun getInstance(): TickerAPI? {
            if (instance == null)
                instance = TickerAPI()

            return instance
        }
    }

    fun execute(globalId: String?, type: String?, resultCallback: ResultCallback) {

        var key = ""
        try {
            key = EncryptedMethods.getKey()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val appService = getAppService(key)!!

        val call = appService.getTickers(TickerRequest(globalId, type))
        call.enqueue(object : Callback<TickerResponse> {
            override fun onFailure(call: Call<TickerResponse>, t: Throwable) {
                // Transport failures are not told apart from one another; each reports null, just
                // like an error status.
                resultCallback.onTickersLoaded(null)
            }

            override fun onResponse(call: Call<TickerResponse>, response: Response<TickerResponse>) {

                if (!response.isSuccessful) {
                    resultCallback.onTickersLoaded(null)
                } else {
                    var tickers: List<Ticker>? = null
                    response.body()?.data?.tickers?.let {
                        for (ticker in it) {
                            // The global id from the request is copied onto each ticker before
                            // saving.
                            ticker.globalId = globalId
                        }
                        tickers = it
                    }
                    // When the response holds no tickers an empty list is saved, yet the callback
                    // below still receives null.
                    TickerDAO.getInstance()!!.saveTickers(tickers ?: emptyList())
                    resultCallback.onTickersLoaded(tickers)
                }
            }
        })
    }

}

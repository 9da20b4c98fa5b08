/*
 * Fetches the bottom tickers for a global id and type over a service created with a timeout, and
 * keeps them only when the first one can be displayed. A failed call, an error status or an
 * unusable first ticker all end in onNoTickerBottom, and nothing is saved. A usable list is saved
 * through TickerBottomDAO and then passed to onTickerBottomLoaded.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.local.TickerBottomDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.TickerBottomRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.TickerBottomResponse
import com.tortazo.vpass.shared_library.service.model.TickerBottom
import io.realm.internal.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class TickerBottomAPI
private constructor(): AppAPI() {

	interface ResultCallback: AppCallback {
		fun onTickerBottomLoaded(tickerBottoms: List<TickerBottom>)
		fun onNoTickerBottom()
	}

    companion object {
        private var instance: TickerBottomAPI? = null

        /**
         * Creates the single instance on the first call and returns it from then on.
         */
        fun getInstance(): TickerBottomAPI? {

            if (instance == null)
                instance = TickerBottomAPI()
            return instance
        }
    }

    fun execute(globalId: String?, type: String?, resultCallback: ResultCallback) {
				var key = ""
		
				try {
					key = EncryptedMethods.getKey()
				}
				catch (ex: Exception) {
					ex.printStackTrace()
				}
        // The key is passed to createServiceWithTimeout together with 3 rather than to
        // getAppService.
        val appService = createServiceWithTimeout(key, 3)!!

        // Both arguments are asserted non-null, so a null global id or type throws here before any
        // request is made.
        val call = appService.getTickerBottom(TickerBottomRequest(globalId!!, type!!))
        call.enqueue(object : Callback<TickerBottomResponse> {
            override fun onFailure(call: Call<TickerBottomResponse>, t: Throwable) {
                resultCallback.onNoTickerBottom()
            }

            override fun onResponse(call: Call<TickerBottomResponse>, response: Response<TickerBottomResponse>) {

                if (!response.isSuccessful) {
                    resultCallback.onNoTickerBottom()
                } else {

                    var tickerBottoms: List<TickerBottom>? = null
                    // body() is asserted non-null for a successful status. Missing data or tickers
                    // leaves the list null, which the check below treats as empty.
                    response.body()!!.data?.tickers?.let {
                        tickerBottoms = it
                    }
                    // Only the first ticker decides whether it can be shown
                    val isProperTickets = !CollectionUtils.isEmpty(tickerBottoms) &&
                        !Util.isEmptyString(tickerBottoms!![0].message1) &&
                        ( (!Util.isEmptyString(tickerBottoms!![0].view) &&
                        tickerBottoms!![0].view ==  TickerBottom.UrlType.None.value) ||
                        (tickerBottoms!![0].view == TickerBottom.UrlType.Webview.value) ||
                        ((tickerBottoms!![0].view == TickerBottom.UrlType.Browser.value) &&
                        !Util.isEmptyString(tickerBottoms!![0].url)))


                    // The first ticker passes only if message1 is non-empty and one of three
                    // holds: view equals UrlType None's value, view equals Webview's value, or
                    // view equals Browser's value with a non-empty url. For example, a Browser
                    // ticker with message1 set but no url fails, and nothing is saved.
                    if (isProperTickets) {
                        // All tickers are saved, not just the first one that was checked.
                        TickerBottomDAO.getInstance()!!.saveTickerBottoms(tickerBottoms)
                        resultCallback.onTickerBottomLoaded(tickerBottoms!!)
                    } else {
                        resultCallback.onNoTickerBottom()
                    }
                }
            }
        })
    }

}

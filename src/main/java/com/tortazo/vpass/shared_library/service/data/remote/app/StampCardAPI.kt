/*
 * Fetches the stamp cards for the logged-in member from the app service and keeps the local store
 * in step with them. loadStampCards reads a key, builds the service with it and enqueues the
 * request, and the result arrives asynchronously on ResultCallback. On success the cards are
 * tagged with the login's outer id and written through StampCardDAO in place of that member's
 * stored cards. They are then read back from the DAO for the callback. Failures are sorted into
 * network, timeout or unexpected errors, and error bodies go to the inherited handleResponse.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.StampCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.StampCardResponse
import com.tortazo.vpass.shared_library.service.model.StampCard
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StampCardAPI private constructor() : AppAPI() {

    companion object {
        private var instance: StampCardAPI? = null

        /**
         * Creates the single instance on the first call and returns that same one on every later
         * call.
         */
        fun getInstance(): StampCardAPI? {
            if (instance == null)
                instance = StampCardAPI()
            return instance
        }
    }

    /**
     * Outcomes of loadStampCards, added to the shared AppCallback methods such as unexpectedError.
     */
    interface ResultCallback: AppCallback {
        fun onStampCardsLoaded(stampCards: List<StampCard>)
        fun onNoStampCards()
        fun onTimeoutError(exp: Throwable)
        fun onNetworkError(exp: IOException)
    }

    fun loadStampCards(resultCallback: ResultCallback) {

        var key = ""
        // If the key cannot be read, the exception is only printed and the request still goes out
        // with the initial value.
        try {
            key = EncryptedMethods.getKey()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val appServiceAPI = getAppService(key)!!

        val call = appServiceAPI.stampCards
        call.enqueue(object : Callback<StampCardResponse> {
            override fun onFailure(call: Call<StampCardResponse>, t: Throwable) {
                // NoConnectivityException is tested first because it is also an IOException (it is
                // passed on as one). Without this order the IOException branch would take it and
                // report a timeout instead.
                if (t is NoConnectivityException) {
                    resultCallback.onNetworkError(t)
                } else if (t is IOException) {
                    resultCallback.onTimeoutError(t)
                } else {
                    resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<StampCardResponse>, response: Response<StampCardResponse>) {

                if (!response.isSuccessful) {
                    // Error bodies are parsed into the generic AppResponse. A conversion failure
                    // or a null result ends in unexpectedError instead of handleResponse.
                    val converter = AppClient.instance!!.getClient("")!!
                        .responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        val error = converter.convert(response.errorBody())
                        handleResponse( error!!, resultCallback )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }

                } else {
                    val stampCardList = ArrayList<StampCard>()

                    val preference = VpassPreference.getInstance()!!
                    val loginInfo = preference.loginInfo
                    val outerId = loginInfo?.outerId

                    // With no body the list stays empty, so the replace below clears the member's
                    // stored cards.
                    if (response.body() != null) {
                        for (stampCard in response.body()?.stampCards!!) {
                            stampCard.outerId = outerId
                            // Every freshly loaded card starts out as not opened.
                            stampCard.isOpened = false
                            // The key joins card id and outer id, so the same card id can be
                            // stored once per member; for example, card 12 with outer id A9 gives
                            // 12A9.
                            stampCard.primaryKey = stampCard.stampCardId.toString() + outerId
                            stampCardList.add(stampCard)
                        }
                    }
                    StampCardDAO.getInstance()!!.replaceStampCards(stampCardList, outerId)
                    // The callback gets the cards as read back from the DAO after the replace, not
                    // the parsed list itself.
                    resultCallback.onStampCardsLoaded( StampCardDAO.getInstance()!!.getStampCards( outerId ) )
                }
            }
        })
    }
}

/*
 * Fetches the banner list for a banner code and screen code and reports it through
 * ResultBannerListCallback. Transport failures, HTTP error replies and replies without data all
 * end in onError, which carries no detail; handled error replies may also reach onComplete through
 * handleResponse. On success each raw entry is wrapped as BannerInfo and delivered together with
 * the HTML string from the response data.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.app.request.BannerRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.BannerResponse
import com.tortazo.vpass.shared_library.service.model.BannerInfo
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class BannerAPI : AppAPI() {
    companion object {
        private var instance: BannerAPI? = null
        /**
         * Creates the shared BannerAPI on the first call and returns that same object on later
         * calls.
         */
        fun getOrCreateInstance(): BannerAPI? {
            if (instance == null) {
                instance = BannerAPI()
            }
            return instance
        }
    }

    /**
     * Reports through resultCallback on Retrofit's callback thread; only onBannerList carries a
     * result.
     */
    fun fetchBanners(
        resultCallback: ResultBannerListCallback,
        bannerCode: String?,
        screenCode: String?
    ) {
        var currentKey = ""
        // If getKey throws, the failure is only logged and the service is built with the initial
        // empty value.
        try {
            currentKey = EncryptedMethods.getKey()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both codes must be non-null: !! throws to fetchBanners' caller before any request is
        // made, and onError is not called.
        val request = BannerRequest(
            bannerCode!!,
            screenCode!!
        )
        val service = getAppService(currentKey)!!
        service
            .getBannerList(request)
            .enqueue(object : Callback<BannerResponse?> {
                override fun onFailure(call: Call<BannerResponse?>, t: Throwable) {
                    resultCallback.onError()
                }

                override fun onResponse(
                    call: Call<BannerResponse?>,
                    response: Response<BannerResponse?>
                ) {
                    // isSuccessful is false for any status outside 200–299; the error body is
                    // parsed as AppResponse with the client's converter.
                    if (!response.isSuccessful) {
                        val converter: Converter<ResponseBody?, AppResponse> =
                            AppClient.instance!!.getClient("")!!
                                .responseBodyConverter<AppResponse>(
                                    AppResponse::class.java,
                                    arrayOfNulls(0)
                                )
                        try {
                            val appResponse = converter.convert(response.errorBody()!!)

                            // Every handleResponse outcome except onComplete is collapsed into
                            // onError, so the exception or server message is dropped.
                            handleResponse(appResponse!!, object : AppCallback {
                                override fun networkError(ex: IOException) {
                                    resultCallback.onError()
                                }

                                override fun timeoutError(ex: Throwable) {
                                    resultCallback.onError()
                                }

                                override fun unexpectedError(ex: Throwable) {
                                    resultCallback.onError()
                                }

                                override fun onComplete() {
                                    resultCallback.onComplete()
                                }

                                override fun onServerError(errorMessage: ErrorMessage) {
                                    resultCallback.onError()
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            resultCallback.onError()
                        }
                        // Returning here keeps error replies away from the banner parsing below.
                        return
                    }
                    val appResponse = response.body()
                    val data = appResponse?.getData()
                    // A null body or null data is treated as an error rather than as an empty
                    // list.
                    if (data == null) {
                        resultCallback.onError()
                        return
                    }
                    // This value may be null and is passed through to onBannerList unchanged.
                    val kokoikoHtml = data.getKokoikoHtml()
                    val list = ArrayList<BannerInfo>()
                    val bannerInfos = data.getBannerInfoList()
                    // A null entry list still yields onBannerList with an empty list; three
                    // entries yield three BannerInfo objects in the same order.
                    if (bannerInfos != null) {
                        for (bannerInfo in bannerInfos) {
                            list.add(BannerInfo(bannerInfo))
                        }
                    }
                    resultCallback.onBannerList(list, kokoikoHtml)
                }
            })
    }

    /**
     * Callback for fetchBanners; onError is the only failure signal and has no parameters.
     */
    interface ResultBannerListCallback :
        AppCallback {
        fun onError()
        fun onBannerList(bannerList: List<BannerInfo>, kokoikoHtml: String?)
    }
}

/*
 * Fetches the user's point data and records three things before handing it to the caller. It saves
 * the Sunday night flag in "bankAccountSundayNightFlag" and passes the point object to
 * PointRepository. It also sets "faVpointPopupFlag" by comparing against the common point account
 * that CommonPointDAO holds for the card identify key. Unlike the other calls here, the callback
 * gets a coarse outcome: every transport failure and most server errors become onError, and only
 * server error code 3 reaches onServerError. onComplete is forwarded whenever handleResponse calls
 * it.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CommonPointDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.AppRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaVpointResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaVpoint
import com.tortazo.vpass.shared_library.service.repository.PointRepository
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class FaVpointAPI: AppAPI() {

    companion object {
        private var instance: FaVpointAPI ?= null

        fun getInstance(): FaVpointAPI? {
            if (instance == null)
                instance = FaVpointAPI()
            return instance
        }
    }

    fun getFaVpoint(resultCallback: FaVpointCallback) {
        val request = AppRequest()
        createDefaultService()!!.getFaVpoint(request).enqueue(object: Callback<FaVpointResponse> {
            // No distinction is made between lost connectivity, timeout or other failures; each
            // becomes onError.
            override fun onFailure(call: Call<FaVpointResponse>, t: Throwable) {
                resultCallback.onError()
            }

            override fun onResponse(call: Call<FaVpointResponse>, response: Response<FaVpointResponse>) {
                if (response.isSuccessful) {
                    val vpointData = response.body()?.getData()
                    // The flag is saved only when data is present, so a reply without data leaves
                    // the stored flag unchanged.
                    if (vpointData != null) {
                        val flag = vpointData.getSundayNightFlag()

                        val vpassPrefs = VpassPreference.getInstance()
                        vpassPrefs?.saveBooleanPreference("bankAccountSundayNightFlag", flag)
                    }

                    val faVpoint = response.body()?.getData()
                    val repository = PointRepository.obtainInstance()
                    // faVpoint may be null here and is still passed to saveFaVpoint and later to
                    // onVpointLoaded.
                    repository?.saveFaVpoint(faVpoint)
                    val commonPointAcct = CommonPointDAO.instance!!.findPoint(faVpoint?.getCardIdentifyKey())?.getCommonPointAcct()
                    val vpassPrefs = VpassPreference.getInstance()
                    // Set when the point account number differs from the stored common point account
                    if (vpassPrefs != null) {
                        // Both sides null compare equal, giving false; a non-null account number
                        // against a missing common account gives true.
                        vpassPrefs.saveBooleanPreference("faVpointPopupFlag", faVpoint?.getPointAccountNumber() != commonPointAcct)
                    }

                    resultCallback.onVpointLoaded(faVpoint)
                }
                else {
                    val errorConverter: Converter<ResponseBody, AppResponse> = AppClient.instance!!.getClient("")!!.responseBodyConverter(AppResponse::class.java, arrayOf())
                    try {
                        // Error replies go through a local AppCallback that narrows every outcome
                        // to the methods FaVpointCallback expects.
                        handleResponse(errorConverter.convert(response.errorBody()!!)!!, object: AppCallback {
                            override fun networkError(e: IOException) {
                                resultCallback.onError()
                            }

                            override fun onServerError(errorMessage: ErrorMessage) {
                                // Example: errorCode 3 reaches onServerError with its message,
                                // while errorCode 1 or any other code becomes a plain onError.
                                if(errorMessage.errorCode == 3)
                                    resultCallback.onServerError(errorMessage)
                                else
                                    resultCallback.onError()
                            }

                            override fun timeoutError(e: Throwable) {
                                resultCallback.onError()
                            }

                            override fun unexpectedError(e: Throwable) {
                                resultCallback.onError()
                            }

                            override fun onComplete() {
                                resultCallback.onComplete()
                            }
                        })
                    }
                    catch (e: Exception) {
                        // A missing error body or failed conversion also ends in onError rather
                        // than unexpectedError.
                        e.printStackTrace()
                        resultCallback.onError()
                    }
                }
            }
        })
    }

    interface FaVpointCallback: AppCallback {
        fun onVpointLoaded(vpoint: FaVpoint?)
        fun onError()
    }
}

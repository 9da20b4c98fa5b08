/*
 * Fetches payment information with an empty AppRequest and, on success, writes parts of it to
 * local storage before it hands a FaFpayInfo built from the response data to the callback. The
 * prepaid flag and credit application status go to preferences, a card-count limit goes to a
 * preference, and the card list goes to the DAO. Each of these steps is guarded separately. Error
 * responses are decoded as AppResponse and routed through handleResponse: four server error titles
 * go to dedicated callback methods and all others go to onServerError. The companion object
 * creates a single instance lazily, and transport failures are split into network, timeout and
 * unexpected errors.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.FpayCreditCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.AppRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayInfoResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayInfo
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

class FaFpayInfoAPI : AppAPI() {

    /**
     * Extends AppCallback with one method for each recognised server error title and a success
     * method that carries the parsed info.
     */
    interface FaFpayInfoCallback : AppCallback {
        fun onUnderMaintenance(errorMessage: ErrorMessage)
        fun onSuccess(faFpayInfo: FaFpayInfo)
        fun onVpassMaintenance(errorMessage: ErrorMessage)
        fun onHashNotMatch(errorMessage: ErrorMessage)
        fun onFpayDebitCanceled(errorMessage: ErrorMessage)
    }

    companion object {
        private var instance: FaFpayInfoAPI? = null

        fun getInstance(): FaFpayInfoAPI? {
            if (instance == null) {
                instance = FaFpayInfoAPI()
            }
            return instance
        }
    }

    fun getFaFpayInfo(resultCallback: FaFpayInfoCallback) {
        val call = createDefaultService()?.getFaFpayInfo(AppRequest())
        if (call != null) {
            call.enqueue(object : retrofit2.Callback<FaFpayInfoResponse> {
                override fun onResponse(
                    call: Call<FaFpayInfoResponse>,
                    response: Response<FaFpayInfoResponse>
                ) {
                    if (response.isSuccessful) {
                        // prepaidFlg is a string: "1" stores true under faFpayPrepaidExists and
                        // "0" stores false. When it is missing, unexpectedError is reported here
                        // and processing continues, so onSuccess can still follow if data is
                        // present.
                        val checkPrepaidFlg = response.body()?.data?.prepaidFlg
                        if (checkPrepaidFlg != null) {
                            CommonRepository.getSharedInstance()!!.saveBooleanPreference("faFpayPrepaidExists", checkPrepaidFlg == "1")
                        } else {
                            resultCallback.unexpectedError(Throwable())
                        }
                        // The status is stored only when present; a missing value leaves the
                        // earlier preference in place.
                        response.body()?.let { resp ->
                            resp.data?.let { data ->
                                data.creditApplicationStatus?.let { creditApplicationStatus ->
                                    CommonRepository.getSharedInstance()!!.setStringPreference("faFpayCreditApplicationStatus", creditApplicationStatus)
                                }
                            }
                        }

                        response.body()?.let { resp ->
                            resp.data?.let { data ->
                                data.creditCardList?.let { creditCards ->
                                    CommonRepository.getSharedInstance()?.saveBooleanPreference("faFourthCardAddStatus", creditCards.size <= 5)

                                    // Each list item is wrapped as FpayCreditCard, and all of them
                                    // go to the DAO in one saveCards call. A missing list skips
                                    // both the status and the save.
                                    val fpayCreditCards = creditCards.map {
                                        FpayCreditCard(it)
                                    }

                                    FpayCreditCardDAO.getInstance()?.saveCards(ArrayList(fpayCreditCards))
                                }
                            }
                        }
                        // onSuccess fires only when both body and data exist. If data is null, the
                        // inner let yields null, so the run block reports unexpectedError just as
                        // it does for a null body.
                        response.body()?.let { resp ->
                            resp.data?.let { data ->
                                resultCallback.onSuccess(
                                    FaFpayInfo(data)
                                )
                            }
                        } ?: run {
                            resultCallback.unexpectedError(Throwable())
                        }
                    } else {
                        // Every step here tolerates null: a missing client, converter or error
                        // body passes null into handleResponse rather than throwing.
                        val retrofit = AppClient.instance?.getClient("")
                        val converter =
                            retrofit?.responseBodyConverter<AppResponse>(AppResponse::class.java,
                                    arrayOfNulls<Annotation>(0))
                        try {
                            handleResponse(response.errorBody()?.let {
                                converter?.convert(it)
                            }, object: AppCallback {
                                override fun networkError(e: IOException) {
                                    resultCallback.networkError(e)
                                }

                                override fun timeoutError(e: Throwable) {
                                    resultCallback.timeoutError(e)
                                }

                                override fun unexpectedError(e: Throwable) {
                                    resultCallback.unexpectedError(e)
                                }

                                override fun onComplete() {
                                    resultCallback.onComplete()
                                }

                                // Routing compares errorMessage.title with four fixed strings; any
                                // other title, including null, goes to the generic onServerError.
                                override fun onServerError(errorMessage: ErrorMessage) {
                                    when(errorMessage.title) {
                                        "fa_vpass_maintenance" -> {
                                            resultCallback.onVpassMaintenance(errorMessage)
                                        }
                                        "under_maintenance" -> {
                                            resultCallback.onUnderMaintenance(errorMessage)
                                        }
                                        "fa_hash_not_match" -> {
                                            resultCallback.onHashNotMatch(errorMessage)
                                        }
                                        "fa_fpay_debit_canceled" -> {
                                            resultCallback.onFpayDebitCanceled(errorMessage)
                                        }
                                        else -> {
                                            resultCallback.onServerError(errorMessage)
                                        }
                                    }
                                }

                            })
                        } catch (e: Exception) {
                            // Any exception thrown while converting the body, inside
                            // handleResponse or inside the forwarded callbacks ends up here as
                            // unexpectedError.
                            resultCallback.unexpectedError(e)
                        }
                    }
                }

                override fun onFailure(call: Call<FaFpayInfoResponse>, t: Throwable) {
                    // NoConnectivityException is tested before IOException, so it is always
                    // reported as a network error. Other IOExceptions count as timeouts.
                    if (t is NoConnectivityException) {
                        resultCallback.networkError(t)
                    } else if (t is IOException) {
                        resultCallback.timeoutError(t)
                    } else {
                        resultCallback.unexpectedError(t)
                    }
                }
            })
        } else {
            // No service or call was obtained, so no request is sent and an empty Throwable is
            // reported.
            resultCallback.unexpectedError(Throwable())
        }
    }
}

/*
 * Fetches the multi-card billing amounts from the remote service and adds a sortable payment date
 * and a display month to each returned entry. It then stores the list through
 * MultiCardBillingAmountDAO and marks it as loaded in VpassPreference. A call to
 * getBeforeMultiCardBillingAmount enqueues an asynchronous request. Transport failures,
 * maintenance responses, error bodies and successful responses each end in a different method of
 * the supplied callback. Every caller of obtain shares one instance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.MultiCardBillingAmountDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.BeforeMultiCardBillingAmountRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.BeforeInquiryBillingAmountResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.BeforeMultiCardBillingAmountResponse
import io.realm.internal.Util
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BeforeMultiCardBillingAmountAPI: VpassAPI() {
    /**
     * Adds two completion signals to VpassCallback: onLoaded after the list is stored and the
     * preference flag is set, and onFailed when the error path's handler reports success or error.
     */
    interface BeforeMultiCardBillingAmountResultCallback : VpassCallback {
        fun onLoaded()
        fun onFailed()
    }
    companion object {
        private var instance: BeforeMultiCardBillingAmountAPI? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun obtain(): BeforeMultiCardBillingAmountAPI {
            if(instance == null)
                instance =
                    BeforeMultiCardBillingAmountAPI()
            return instance!!
        }
    }

    /**
     * Sends an empty BeforeMultiCardBillingAmountRequest with the apiVersion inherited from
     * VpassAPI. Every outcome reaches resultCallback later, never as a return value.
     */
    fun getBeforeMultiCardBillingAmount(resultCallback: BeforeMultiCardBillingAmountResultCallback) {
        val beforeMultiCardBillingAmountRequest = BeforeMultiCardBillingAmountRequest()
        service.getBeforeMultiCardBillingAmount(apiVersion, beforeMultiCardBillingAmountRequest)
            .enqueue(object: Callback<BeforeMultiCardBillingAmountResponse> {
                override fun onFailure(call: Call<BeforeMultiCardBillingAmountResponse>, t: Throwable) {
                    // NoConnectivityException is an IOException, since it is passed to
                    // networkError, which takes one. It must therefore be tested first; after it,
                    // any other IOException is reported as a timeout.
                    when (t){
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)
                    }
                }
                override fun onResponse(
                    call: Call<BeforeMultiCardBillingAmountResponse>,
                    response: Response<BeforeMultiCardBillingAmountResponse>
                ) {
                    // A false result means checkMaintenanceResponse has already dealt with the
                    // response, so nothing more happens here.
                    if(!checkMaintenanceResponse(response, resultCallback))
                        return
                    if(!response.isSuccessful) {
                        // The error body is parsed as BeforeInquiryBillingAmountResponse, not as
                        // the success type, so that its vpassError and header can be read.
                        val converter = VpassClient.instance!!.getClient("")!!.responseBodyConverter<BeforeInquiryBillingAmountResponse>(BeforeInquiryBillingAmountResponse::class.java, arrayOf<Annotation>())
                        try {
                            val beforeInquiryBillingAmountResponse = converter.convert(response.errorBody())
                            // With neither an error nor a transitTo target, the method returns
                            // without invoking any callback, so the caller receives no completion
                            // signal.
                            if(beforeInquiryBillingAmountResponse?.body?.vpassError == null && beforeInquiryBillingAmountResponse?.header?.transitTo == null)
                                return
                            // A missing header throws an IOException, which the catch below turns
                            // into unexpectedError.
                            handleError(beforeInquiryBillingAmountResponse?.body?.vpassError , beforeInquiryBillingAmountResponse?.header ?: throw IOException("Error response has no header") , object :
                                VpassCallback{
                                override fun networkError(throwable: IOException) {
                                    resultCallback.networkError(throwable)
                                }
                                override fun timeoutError(throwable: Throwable) {
                                    resultCallback.timeoutError(throwable)
                                }
                                override fun unexpectedError(throwable: Throwable) {
                                    resultCallback.unexpectedError(throwable)
                                }

                                override fun onStart() {
                                    resultCallback.onStart()
                                }

                                // Both onSuccess and onError from the handler end in onFailed.
                                // This path is reached only for unsuccessful HTTP responses, so
                                // neither counts as loaded.
                                override fun onSuccess(message: String) {
                                    resultCallback.onFailed()
                                }

                                override fun onFailure(message: String) {
                                    resultCallback.onFailure(message)
                                }

                                // Session-expiry reports here and cancel reports below are dropped
                                // without notifying resultCallback.
                                override fun onSessionExpired(message: String) {}

                                override fun onNetworkError(message: String) {
                                    resultCallback.onNetworkError(message)
                                }

                                override fun onError(message: String) {
                                    resultCallback.onFailed()
                                }

                                override fun onCancel(message: String) {}

                                override fun onTimeout(message: String) {
                                    resultCallback.onTimeout(message)
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            resultCallback.unexpectedError(e)
                        }
                        return
                    }
                    val beforeMultiCardBillingAmountResponse = response.body()
                    // The list is null when any level of the body is missing, and it is still
                    // passed to the DAO below.
                    val billingAmountList = beforeMultiCardBillingAmountResponse?.body?.content?.seikyuMultiCardMeisaiDisplayServiceBean?.multiCardSeikyuBean
                    if (!billingAmountList.isNullOrEmpty())
                    {
                        for (i in billingAmountList.indices) {
                            // Only entries with a six-character yakujoFlag and a four-character
                            // numeric shiharaiDate get sort and display values. All other entries
                            // are stored without them.
                            if (!Util.isEmptyString(billingAmountList[i].yakujoFlag) && billingAmountList[i].yakujoFlag?.length == 6 && !Util.isEmptyString(billingAmountList[i].shiharaiDate) && billingAmountList[i].shiharaiDate?.length == 4 && Utils.isNumeric(
                                    billingAmountList[i].shiharaiDate
                                )
                            ) {
                                // Same month as the contract year-month keeps its year; otherwise the year of the following month is used
                                if (billingAmountList[i].shiharaiDate?.substring(0, 2) == billingAmountList[i].yakujoFlag?.substring(4, 6)) {
                                    // For example, yakujoFlag 202403 and shiharaiDate 0315 share
                                    // month 03, which gives sortPaymentDate 20240315.
                                    billingAmountList[i].sortPaymentDate = billingAmountList[i].yakujoFlag?.substring(0, 4) + billingAmountList[i].shiharaiDate
                                } else {
                                    // Here the yakujoFlag, shifted by one month through
                                    // Utils.shiftYearMonth in yyyyMM form, is prefixed to
                                    // shiharaiDate.
                                    billingAmountList[i].sortPaymentDate =
                                        billingAmountList[i].yakujoFlag?.let { Utils.shiftYearMonth(it, "yyyyMM", "yyyyMM", 1) } + billingAmountList[i].shiharaiDate
                                }
                                if (!billingAmountList[i].shiharaiDate.isNullOrEmpty()) {
                                    // The toInt round trip drops a leading zero, so 0315 becomes
                                    // 3月 rather than 03月.
                                    billingAmountList[i].displayMonth = billingAmountList[i].shiharaiDate?.substring(0, 2)?.toInt()
                                        .toString() + "月"
                                }
                            }
                        }
                    }

                    val multiCardBillingAmountDAO = MultiCardBillingAmountDAO.getInstance()!!
                    // The list is saved whether it is null, empty or only partly enriched.
                    multiCardBillingAmountDAO.saveBillingAmounts(billingAmountList)

                    val vpassPreference = VpassPreference.getInstance()!!
                    // The flag is set, and onLoaded is sent, only after the save call has
                    // returned.
                    vpassPreference.saveAppPreferenceFlag("multiCardBillingAmount", true)

                    resultCallback.onLoaded()
                }
            })
    }
}

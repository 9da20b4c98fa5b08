/*
 * Submits a branch number, account number and password to the direct-link endpoint via Retrofit's
 * enqueue, and reports the result through FaLinkSmbcDirectCallback. Transport failures are classed
 * as network, timeout or unexpected errors. On a successful HTTP response, the account and status
 * fields are copied into VpassPreference, the Sunday-night flag is saved, an analytics event is
 * logged and onLinkSuccess fires. Otherwise the error body is converted to AppResponse and passed
 * to the inherited handleResponse, and its server errors become either onLinkRejected or
 * onServerError. getInstance lazily creates one shared object that keeps no per-request state.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaLinkSmbcDirectRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaLinkSmbcDirectResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaLinkSmbcDirectAPI : AppAPI() {

    companion object {
        private var instance: FaLinkSmbcDirectAPI? = null
        /**
         * Creates the shared instance on the first call and returns that same object afterwards.
         */
        fun getInstance(): FaLinkSmbcDirectAPI? {
            if (instance == null) {
                instance = FaLinkSmbcDirectAPI()
            }
            return instance
        }
    }

    /**
     * All three arguments are non-null and go into the request under snake_case parameter names;
     * the method returns once the request is queued.
     */
    fun executeFaLinkSmbcDirect(brNo: String, accountNo: String, password: String, resultCallback: FaLinkSmbcDirectCallback) {

        val request = FaLinkSmbcDirectRequest(br_no = brNo, account_no = accountNo, password = password)

        createDefaultService()!!.executeFaLinkSmbcDirect(request).enqueue(object: Callback<FaLinkSmbcDirectResponse> {
            override fun onFailure(call: Call<FaLinkSmbcDirectResponse>, t: Throwable) {
                // The connectivity check comes before the IOException check because
                // NoConnectivityException is passed to networkError and so is itself an
                // IOException; any other IOException counts as a timeout.
                if(t is NoConnectivityException) {
                    resultCallback.networkError(t)
                } else if(t is IOException) {
                    resultCallback.timeoutError(t)
                } else {
                    resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<FaLinkSmbcDirectResponse>, response: Response<FaLinkSmbcDirectResponse>) {

                // Only 2xx responses enter this branch; every other status goes to the error-body
                // handling in the else branch.
                if(response.isSuccessful) {

                    // Each field is read on its own, so a missing body or data leaves every value
                    // null; those nulls are still saved, and the two toString calls store the text
                    // "null".
                    val commonId = response.body()?.data?.commonId
                    val directFlg = response.body()?.data?.directFlg
                    val vpassFlg = response.body()?.data?.vpassFlg
                    val fpayStatus = response.body()?.data?.fpayStatus
                    val bankAccountStatus = response.body()?.data?.bankAccountStatus
                    val debitFlg = response.body()?.data?.debitFlg
                    val creditFlg = response.body()?.data?.creditFlg
                    val prepaidFlg = response.body()?.data?.prepaidFlg
                    val fpayApplicationStatus = response.body()?.data?.fpayApplicationStatus
                    val debitApplicationStatus = response.body()?.data?.debitApplicationStatus
                    val creditApplicationStatus = response.body()?.data?.creditApplicationStatus


                    // This call uses a safe call and is skipped when no preference instance
                    // exists, while the writes that follow use !! instead.
                    VpassPreference.getInstance()?.updateIdRegistrationStatus(commonId, directFlg, vpassFlg, null)
                    VpassPreference.getInstance()!!.savePreference("authCommonId", commonId)
                    VpassPreference.getInstance()!!.savePreference("authVpassFlg", vpassFlg.toString())
                    VpassPreference.getInstance()!!.savePreference("authDirectFlg", directFlg.toString())
                    VpassPreference.getInstance()!!.savePreference("authFpayStatus", fpayStatus)
                    VpassPreference.getInstance()!!.savePreference("authBankAccountStatus", bankAccountStatus)
                    VpassPreference.getInstance()!!.savePreference("authDebitFlg", debitFlg)
                    VpassPreference.getInstance()!!.savePreference("fauthCreditFlg", creditFlg)
                    VpassPreference.getInstance()!!.savePreference("authPrepaidFlg", prepaidFlg)
                    VpassPreference.getInstance()!!.savePreference("authFpayApplicationStatus", fpayApplicationStatus)
                    VpassPreference.getInstance()!!.savePreference("authDebitApplicationStatus", debitApplicationStatus)
                    VpassPreference.getInstance()!!.savePreference("authCreditApplicationStatus", creditApplicationStatus)

                    // The Sunday-night flag is saved after the other fields and only when both
                    // body and data are non-null.
                    response.body()?.data?.let{ data ->
                        val bankAccountSundayNightFlag = data.sundayNightFlag
                        VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag",bankAccountSundayNightFlag)
                    }

                    // Everything is stored and logged before onLinkSuccess, so a listener can
                    // already read the new preference values.
                    AnalyticsRepository.getInstance()!!.logSmbcConnectionSuccess()
                    resultCallback.onLinkSuccess()
                } else {
                    // The error body is parsed as a plain AppResponse for handleResponse, not as
                    // FaLinkSmbcDirectResponse.
                    val convertor = AppClient.instance!!.getClient("")!!.responseBodyConverter<AppResponse?>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // The converted body is passed on as it is; a null error body throws at
                        // the !!, and that, like any conversion exception, is caught below and
                        // reported as unexpectedError.
                        handleResponse(convertor.convert(response.errorBody()!!), object : AppCallback {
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

                            override fun onServerError(errorMessage: ErrorMessage) {
                                // The choice is made on the ErrorMessage title, and the two
                                // outcomes exclude each other: the title "fa_smbc_link_impossible"
                                // gives only onLinkRejected, and any other title gives only
                                // onServerError. No session reset happens on this path.
                                if((errorMessage.title) == "fa_smbc_link_impossible") resultCallback.onLinkRejected(errorMessage) else resultCallback.onServerError(errorMessage)
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }
                }

            }

        })

    }

    /**
     * Extends AppCallback with the success outcome and with the rejection outcome raised for a
     * matching server-error title.
     */
    interface FaLinkSmbcDirectCallback: AppCallback {
        fun onLinkSuccess()
        fun onLinkRejected(errorMessage: ErrorMessage)
    }

}

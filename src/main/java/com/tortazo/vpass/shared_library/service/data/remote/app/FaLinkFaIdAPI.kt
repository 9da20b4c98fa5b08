/*
 * Sends an ID and password to the link endpoint using Retrofit's asynchronous enqueue, and reports
 * the outcome through FaLinkFaIdCallback. Transport failures are sorted into network, timeout or
 * unexpected errors. For HTTP error responses, the error body is converted to AppResponse and
 * passed to the inherited handleResponse; the server-error branch there clears the session.
 * Successful responses write the returned account and status fields into VpassPreference and log
 * an analytics event before onLinkSuccess fires. getInstance hands out one shared object, and each
 * executeFaIdLink call is self-contained, keeping no state between requests.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaLinkFaIdRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaLinkFaIdResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class FaLinkFaIdAPI : AppAPI() {

    companion object {
        private var instance: FaLinkFaIdAPI? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call,
         * so it is non-null once created even though the return type is nullable.
         */
        fun getInstance(): FaLinkFaIdAPI? {
            if (instance == null) {
                instance = FaLinkFaIdAPI()
            }
            return instance
        }
    }

    /**
     * Returns as soon as the request is queued; results arrive later through resultCallback on
     * Retrofit's callback executor.
     */
    fun executeFaIdLink(id: String?, password: String?, resultCallback: FaLinkFaIdCallback) {
        val request = FaLinkFaIdRequest(id, password)

        // createDefaultService is force-unwrapped, so a null service throws here in the caller's
        // thread before anything is queued.
        createDefaultService()!!.executeLinkFaId(request).enqueue(object : Callback<FaLinkFaIdResponse> {
            override fun onFailure(call: Call<FaLinkFaIdResponse>, t: Throwable) {
                // NoConnectivityException must be an IOException subtype, since it is passed to
                // networkError, which takes an IOException. Testing it first keeps connectivity
                // failures out of the timeoutError branch, which gets every other IOException.
                if(t is NoConnectivityException) {
                    resultCallback.networkError(t)
                } else if(t is IOException) {
                    resultCallback.timeoutError(t)
                } else {
                    resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<FaLinkFaIdResponse>, response: Response<FaLinkFaIdResponse>) {
                // Non-2xx responses are fully handled inside this block, which returns, so the
                // preference writes below run only for successful responses.
                if(!response.isSuccessful) {
                    // The error body is parsed as a plain AppResponse rather than
                    // FaLinkFaIdResponse, which is the type handleResponse reads.
                    val convertor = AppClient.instance!!.getClient("")!!.responseBodyConverter<AppResponse?>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // A null error body or null conversion result throws at the !! and, like a
                        // parse failure, is caught below and reported as unexpectedError.
                        convertor.convert(response.errorBody()!!)!!.let {
                            // Each handleResponse outcome is forwarded unchanged to
                            // resultCallback, except server errors, which also reset the session
                            // and may signal a rejection.
                            handleResponse(it, object : AppCallback {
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

                                    // The session is reset before anything is reported, so
                                    // listeners already see the cleared state.
                                    AppLibrary.getInstance()!!.resetSession(false)
                                    // Here it is the converted AppResponse, not errorMessage. For
                                    // these two types the caller receives onLinkRejected and then
                                    // onServerError as well; for any other type it receives only
                                    // onServerError.
                                    if(it.type == "fa_lock_error" || it.type == "fa_smbc_link_impossible") {
                                        resultCallback.onLinkRejected(errorMessage)
                                    }

                                    // propagate server error
                                    resultCallback.onServerError(errorMessage)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }

                    return
                }

                // This is stored only when both body and data are present; the fields below are
                // read one by one and become null when either is missing.
                response.body()?.data?.let{ data ->
                    val bankAccountSundayNightFlag = data.sundayNightFlag
                    VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag",bankAccountSundayNightFlag)
                }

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

                VpassPreference.getInstance()?.updateIdRegistrationStatus(commonId, directFlg, vpassFlg, null)
                VpassPreference.getInstance()?.savePreference("authCommonId", commonId)
                // Calling toString on a null flag gives the text "null", so an absent flag is
                // saved as that string.
                VpassPreference.getInstance()?.savePreference("authVpassFlg", vpassFlg.toString())
                VpassPreference.getInstance()?.savePreference("authDirectFlg", directFlg.toString())
                VpassPreference.getInstance()!!.savePreference("authFpayStatus", fpayStatus)
                VpassPreference.getInstance()!!.savePreference("authBankAccountStatus", bankAccountStatus)
                VpassPreference.getInstance()!!.savePreference("authDebitFlg", debitFlg)
                VpassPreference.getInstance()!!.savePreference("fauthCreditFlg", creditFlg)
                VpassPreference.getInstance()!!.savePreference("authPrepaidFlg", prepaidFlg)
                VpassPreference.getInstance()!!.savePreference("authFpayApplicationStatus", fpayApplicationStatus)
                VpassPreference.getInstance()!!.savePreference("authDebitApplicationStatus", debitApplicationStatus)
                VpassPreference.getInstance()!!.savePreference("authCreditApplicationStatus", creditApplicationStatus)
                // The preferences and the analytics event are written before onLinkSuccess, so a
                // listener reading VpassPreference there sees the new values.
                AnalyticsRepository.getInstance()!!.logSmbcIdLinkSuccess()
                resultCallback.onLinkSuccess()
            }

        })
    }

    /**
     * Adds the link-specific success and rejection outcomes to AppCallback's error and completion
     * hooks; onLinkRejected is raised only from the server-error path.
     */
    interface FaLinkFaIdCallback: AppCallback {
        fun onLinkSuccess()
        fun onLinkRejected(errorMessage: ErrorMessage)
    }
}

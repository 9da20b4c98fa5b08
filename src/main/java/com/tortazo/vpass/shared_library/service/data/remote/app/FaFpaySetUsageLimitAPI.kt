/*
 * Sends a usage-limit update for one bank account, identified by branch code, account type code
 * and account number along with five nullable flags, and reports the outcome to a
 * FaFpaySetUsageLimitkCallback. It also keeps the app preference flag bankAccountSundayNightFlag
 * in step with the server. A successful response stores the returned sundayNightFlag, and an error
 * of type fa_direct_service_overtime sets the flag to true. Error bodies are converted to
 * AppResponse and passed to the inherited handleResponse through an adapter that forwards each
 * event. A single lazily created instance is held in the companion object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpaySetUsageLimitRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayDebitSetLimitResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaFpaySetUsageLimitAPI : AppAPI() {

    interface FaFpaySetUsageLimitkCallback : AppCallback {
        fun onSuccess()
    }

    /**
     * Returns at once, and the result arrives later on resultCallback. The five flags go into the
     * request as given, including nulls.
     */
    fun setUsageLimit(
        branchCode: String,
        accountTypeCode: String,
        accountNumber: String,
        taFlag1: Boolean?,
        taFlag2: Boolean?,
        taFlag3: Boolean?,
        taFlag4: Boolean?,
        taFlag5: Boolean?,
        resultCallback: FaFpaySetUsageLimitkCallback
    ) {
        val request = FaFpaySetUsageLimitRequest(
            branchCode,
            accountTypeCode,
            accountNumber,
            taFlag1,
            taFlag2,
            taFlag3,
            taFlag4,
            taFlag5
        )

        // When the service or the call is null, nothing is sent and the run block at the end
        // reports unexpectedError.
        createDefaultService()?.executeFaFpaySetUsageLimit(request)?.enqueue(object :
            Callback<FaFpayDebitSetLimitResponse> {
            override fun onFailure(call: Call<FaFpayDebitSetLimitResponse>, t: Throwable) {
                // NoConnectivityException is handed to networkError, which takes an IOException,
                // so it has to be checked before the general IOException case.
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(
                call: Call<FaFpayDebitSetLimitResponse>,
                response: Response<FaFpayDebitSetLimitResponse>
            ) {
                if (response.isSuccessful) {
                    // onSuccess fires for any 2xx response. The preference is updated only when
                    // the body and its data are present, so a missing body leaves the stored flag
                    // unchanged.
                    response.body()?.data?.let {
                        VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag", it.sundayNightFlag)
                    }
                    resultCallback.onSuccess()
                } else {
                    val responseParserConverter =
                        AppClient.instance!!.getClient("")!!.responseBodyConverter<AppResponse>(
                            AppResponse::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    try {
                        // A missing error body makes the non-null assertion throw inside the try,
                        // so that case ends up as unexpectedError.
                        val errorResponseModel: AppResponse? =
                            responseParserConverter.convert(response.errorBody()!!)

                        handleResponse(errorResponseModel, object : AppCallback {
                            override fun networkError(e: IOException) {
                                resultCallback.networkError(e)
                            }

                            override fun timeoutError(e: Throwable) {
                                resultCallback.timeoutError(e)
                            }

                            override fun unexpectedError(t: Throwable) {
                                resultCallback.unexpectedError(t)
                            }

                            override fun onComplete() {
                                resultCallback.onComplete()
                            }

                            override fun onServerError(errorMessage: ErrorMessage) {
                                // For this type, the ErrorMessage is changed in place so that its
                                // title becomes the response type, and resultCallback therefore
                                // sees the title fa_direct_service_overtime. The flag is stored as
                                // true before the error is forwarded.
                                if (errorResponseModel?.type == "fa_direct_service_overtime"){
                                    errorMessage.title = errorResponseModel.type
                                    VpassPreference.getInstance()?.saveAppPreferenceFlag("bankAccountSundayNightFlag", true)
                                }
                                resultCallback.onServerError(errorMessage)
                            }

                        })
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                }
            }

        }) ?: kotlin.run {
            resultCallback.unexpectedError(Throwable())
        }
    }

    companion object {

        private var instance: FaFpaySetUsageLimitAPI? = null
        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun getInstance(): FaFpaySetUsageLimitAPI? {
            if (instance == null) {
                instance = FaFpaySetUsageLimitAPI()
            }

            return instance
        }
    }
}

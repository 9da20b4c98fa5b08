/*
 * Runs a transfer request and reports the two resulting values through ResultCallback. transfer
 * encrypts a payload built from transferKey and gives it to getAppService instead of to the
 * request, which takes no arguments. Transport failures are sorted into network, timeout and
 * unexpected errors. HTTP error replies record last login service 1 in LoginRepository and become
 * a server error whose footer is the reply's description; success delivers autoKey and sid.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.CedynaTransferResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class CedynaTransferAPI : BaseAuthAPI() {
    companion object {
        private var instance: CedynaTransferAPI? = null
        fun getOrCreateInstance(): CedynaTransferAPI {
            return instance ?: CedynaTransferAPI()
        }
    }

    /**
     * Reports one outcome through resultCallback; encryption failures are reported synchronously,
     * everything else on Retrofit's callback thread.
     */
    fun transfer(transferKey: String, resultCallback: ResultCallback) {
        val request: String
        // If building or encrypting the payload throws, unexpectedError is called and no request
        // is sent.
        try {
            request = EncryptedMethods.encrypt(buildTransferPayload(transferKey), true)
        } catch (ex: Exception) {
            resultCallback.unexpectedError(ex)
            return
        }
        // The encrypted string is the first argument of getAppService, paired with true;
        // executeCedynaTransfer itself takes no arguments.
        val service = getAppService(request, true)!!
        service
            .executeCedynaTransfer()
            .enqueue(object : Callback<CedynaTransferResponse?> {
                override fun onFailure(call: Call<CedynaTransferResponse?>, t: Throwable) {
                    // NoConnectivityException is tested before IOException so it reaches
                    // networkError; other IOExceptions count as timeouts.
                    if (t is NoConnectivityException) {
                        resultCallback.networkError(t)
                    } else if (t is IOException) {
                        resultCallback.timeoutError(t)
                    } else {
                        resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<CedynaTransferResponse?>,
                    response: Response<CedynaTransferResponse?>
                ) {
                    if (!response.isSuccessful) {
                        val converter: Converter<ResponseBody?, AppResponse> =
                            AppClient.instance!!.getClient("")!!
                                .responseBodyConverter<AppResponse>(
                                    AppResponse::class.java,
                                    arrayOfNulls(
                                        0
                                    )
                                )
                        try {
                            // This runs before conversion, so the last login service is recorded
                            // even when the error body cannot be parsed.
                            LoginRepository.getInstance()!!.setLastLoginService(1)
                            val appResponse: AppResponse? = converter.convert(response.errorBody()!!)
                            val errorMessage = ErrorMessage()
                            // A null conversion result still produces a server error, with an
                            // ErrorMessage whose footer is not set.
                            if (appResponse != null) {
                                errorMessage.footer = appResponse.description
                            }
                            resultCallback.onServerError(errorMessage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            resultCallback.unexpectedError(e)
                        }
                        return
                    }
                    // A missing body, data or field becomes an empty string, so a null body yields
                    // onTransferResult("", "").
                    resultCallback.onTransferResult(
                        response.body()?.data?.autoKey ?: "",
                        response.body()?.data?.sid ?: ""
                    )
                }
            })
    }

    /**
     * onTransferResult receives autoKey as smtUserID and sid as sid.
     */
    interface ResultCallback : AppCallback {
        fun onTransferResult(smtUserID: String?, sid: String?)
    }
}

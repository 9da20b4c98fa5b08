/*
 * Registers a card with Cedyna using the user's id and password, and reports the outcome through a
 * ResultCallback that also carries the CedynaCallback transport methods. A successful HTTP
 * response is decoded and passed to the inherited handleResponse. Answer code 00 returns the
 * original login data, and any other code becomes onFailure with an ErrorMessage. Each failure
 * path calls LoginRepository's clearLoginSession before notifying the caller.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaCardAddResponse
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CedynaCardAddAPI
private constructor() : CedynaAPI() {

    fun executeCedynaCardAdd(data: CedynaLoginData, resultCallback: ResultCallback) {
        createService()!!.getCedynaCardAdd(data.cedynaId, data.cedynaPassword, "2").enqueue(object : Callback<CedynaCardAddResponse> {
            override fun onResponse(call: Call<CedynaCardAddResponse>, response: Response<CedynaCardAddResponse>) {
                val converter = CedynaClient.instance!!.getClient("")!!.responseBodyConverter<CedynaResponse>(CedynaResponse::class.java, arrayOfNulls<Annotation>(0))
                try {
                    // A non-2xx status ignores the server body and reports the generic processing
                    // error.
                    if (!response.isSuccessful) {
                        LoginRepository.getInstance()?.clearLoginSession()

                        resultCallback.onFailure(createGenericError())
                        return
                    }

                    val cedynaResponse: CedynaResponse = if (response.errorBody() != null) {
                        converter.convert(response.errorBody())!!
                    } else if (response.body() != null)
                        response.body() as CedynaCardAddResponse
                    else CedynaResponse()

                    handleResponse(cedynaResponse, object : CedynaCallback {
                        // transport failures are not reported through this callback; forwarded to the caller
                        override fun networkError(e: IOException) = resultCallback.networkError(e)
                        override fun unexpectedError(t: Throwable) = resultCallback.unexpectedError(t)
                        override fun timeoutError(t: Throwable) = resultCallback.timeoutError(t)
                        override fun onAnswerOk() {
                            resultCallback.onSuccess(data)
                        }

                        override fun onError(errorMessage: ErrorMessage) {
                            LoginRepository.getInstance()?.clearLoginSession()

                            // An empty footer means handleResponse had no server text, so a close
                            // summary and the unexpected-error text are added. Example: code 99
                            // arrives with only its title and leaves with the footer
                            // error_unexpected_message.
                            if (errorMessage.footer.isNullOrEmpty()) {
                                errorMessage.setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)

                                val message = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
                                errorMessage.footer = message
                            } else {
                                // Answer 03 with server text is retitled to a fixed identifier,
                                // while other codes keep the raw code as their title.
                                if ("03" == errorMessage.title) {
                                    errorMessage.title = "CEDYNA_LOGIN_API_INVALID_ID_ERROR"
                                }
                            }
                            resultCallback.onFailure(errorMessage)
                        }
                    })
                } catch (e: IOException) {
                    e.printStackTrace()
                    LoginRepository.getInstance()?.clearLoginSession()

                    resultCallback.unexpectedError(e)
                }
            }

            override fun onFailure(call: Call<CedynaCardAddResponse>, t: Throwable) {
                // NoConnectivityException is passed where an IOException is expected, so it is an
                // IOException subtype. Testing it first keeps a lost connection going to
                // networkError; if the checks were swapped, it would go to timeoutError.
                if (t is NoConnectivityException) {
                    LoginRepository.getInstance()?.clearLoginSession()

                    resultCallback.networkError(t)
                } else if (t is IOException) {
                    LoginRepository.getInstance()?.clearLoginSession()

                    resultCallback.timeoutError(t)
                } else {
                    LoginRepository.getInstance()?.clearLoginSession()

                    resultCallback.unexpectedError(t)
                }
            }
        })
    }

    interface ResultCallback : CedynaCallback {
        fun onSuccess(loginData: CedynaLoginData)

        fun onFailure(errorMessage: ErrorMessage)
    }

    companion object {
        private var instance: CedynaCardAddAPI? = null

        fun getInstance(): CedynaCardAddAPI? {
            if (instance == null) {
                instance = CedynaCardAddAPI()
            }
            return instance
        }
    }
}

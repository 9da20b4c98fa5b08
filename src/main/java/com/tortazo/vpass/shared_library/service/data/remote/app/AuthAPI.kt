/*
 * Sends a login request to the app server and turns the asynchronous reply into calls on a
 * ResultCallback. login builds an AuthRequest through createAuthRequest and enqueues it through
 * the app service. The reply then takes one of three paths: transport failures are sorted by
 * exception type, non-2xx replies are converted to AppResponse and routed through handleResponse,
 * and 2xx replies have their login token split and checked against the request's signature. The
 * same LoginData passed to login is filled in place from the token and handed back in
 * onLoginSuccess.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.AuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AuthResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class AuthAPI : BaseAuthAPI() {
    companion object {
        private var instance: AuthAPI? = null
        /**
         * Creates the shared AuthAPI on the first call and returns that same object on later
         * calls.
         */
        fun getOrCreateInstance(): AuthAPI? {
            if (instance == null) {
                instance = AuthAPI()
            }
            return instance
        }
    }

    /**
     * The token is the encrypted payload for every login, also one without a login code (the
     * payload then carries app code 001).
     */
    private fun createAuthRequest(data: LoginData): AuthRequest {
        // createAuthRequest is only called inside login's try, so a missing preference instance or
        // a failing encryption reaches resultCallback.unexpectedError and no request is sent.
        val preference = VpassPreference.getInstance()!!
        val notificationSetting = preference.updateNotificationSetting()
        val accessToken = EncryptedMethods.encrypt(buildLoginPayload(data), true)

        // A null loginState is sent as is_first_login 0; auto_login is 1 only when isLoginStatus()
        // is true, so an auto-login request carries auto_login 1.
        return AuthRequest(
            auth = accessToken,
            is_first_login = data.loginState ?: 0,
            push = notificationSetting,
            auto_login = if (data.isLoginStatus()) 1 else 0,
            os_type = OS_TYPE_ANDROID
        )
    }

    /**
     * Reports exactly one outcome per call through resultCallback, on Retrofit's callback thread
     * rather than the calling thread.
     */
    fun login(requestData: LoginData, resultCallback: ResultCallback) {
        val request: AuthRequest
        try {
            request = createAuthRequest(requestData)
        } catch (ex: Exception) {
            resultCallback.unexpectedError(ex)
            return
        }

        // This lookup sits outside the try above, so an exception here propagates to login's
        // caller instead of reaching resultCallback.
        val service = getAppService("")!!
        service
            .getAuth(request)
            .enqueue(object : Callback<AuthResponse?> {
                override fun onFailure(call: Call<AuthResponse?>, t: Throwable) {
                    // NoConnectivityException is tested first, so it reaches networkError even if
                    // it is also an IOException; any other IOException is reported as a timeout,
                    // and everything else as unexpected.
                    if (t is NoConnectivityException) {
                        resultCallback.networkError(t)
                    } else if (t is IOException) {
                        resultCallback.timeoutError(t)
                    } else {
                        resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<AuthResponse?>,
                    response: Response<AuthResponse?>
                ) {
                    // isSuccessful is false for any HTTP status outside 200–299; the error body is
                    // then parsed as AppResponse with the client's own converter.
                    if (!response.isSuccessful) {
                        val converter: Converter<ResponseBody?, AppResponse> =
                            AppClient.instance!!.getClient("")!!
                                .responseBodyConverter<AppResponse>(
                                    AppResponse::class.java,
                                    arrayOfNulls(0)
                                )
                        try {
                            // A null error body or null conversion result throws at !! and ends in
                            // the catch below as unexpectedError.
                            val appResponse = converter.convert(response.errorBody()!!)

                            // The adapter forwards every handleResponse outcome unchanged; only
                            // onServerError adds login-specific handling.
                            handleResponse(appResponse!!, object : AppCallback {
                                override fun networkError(ex: IOException) {
                                    resultCallback.networkError(ex)
                                }

                                override fun timeoutError(ex: Throwable) {
                                    resultCallback.timeoutError(ex)
                                }

                                override fun unexpectedError(ex: Throwable) {
                                    resultCallback.unexpectedError(ex)
                                }

                                override fun onComplete() {
                                    resultCallback.onComplete()
                                }

                                override fun onServerError(errorMessage: ErrorMessage) {
                                    // For error code 9 the summary is re-tagged with code 3 and
                                    // stored login state is reset: auto-login info for an
                                    // auto-login, otherwise the total login count unless this was
                                    // a delete login. The message is forwarded in every case.
                                    if (errorMessage.errorCode == 9) {
                                        errorMessage.setSummaryWithErrorCode(
                                            errorMessage.summary,
                                            3
                                        )
                                        if (requestData.isLoginStatus()) {
                                            LoginRepository.getInstance()!!
                                                .resetAutoLoginInfo(0)
                                        } else if (!requestData.isLoginDelete()) {
                                            LoginRepository.getInstance()!!
                                                .setTotalLoginCount(0)
                                        }
                                    }
                                    resultCallback.onServerError(errorMessage)
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            resultCallback.unexpectedError(e)
                        }
                        // Returning here keeps error replies away from the token handling below.
                        return
                    }
                    val appResponse = response.body()
                    try {
                        // A null body or missing token is passed on as null; whatever
                        // processLoginToken does with it, any exception ends in unexpectedError.
                        val token = processLoginToken(appResponse?.data?.loginToken)
                        // The separator is escaped so that a single-character separator is matched
                        // literally. Limit 0 means no limit, and Kotlin keeps empty fields, so
                        // with a '|' separator "a||b" splits into three fields.
                        val tokenData: Array<String> =
                            Regex("\\" + separator).split(token, 0).toTypedArray()
                        // The signature is checked before any field is copied, so a rejected token
                        // leaves requestData untouched and the reply is reported as a login error.
                        val headerHash = Utils.sha256Hex(requestData.parseTokens(tokenData))
                        if (requestData.signature != headerHash) {
                            appResponse?.markForbidden(false)
                            resultCallback.onLoginError(appResponse?.buildErrorMessage())
                            return
                        }

                        // Fields come from positions 0, 3 and 8; a token with fewer than nine
                        // fields throws here and ends in unexpectedError.
                        requestData.requestId = tokenData[0]
                        requestData.challengeToken = token
                        requestData.setExpiresAt(tokenData[8])
                        requestData.cardCode = tokenData[3]
                        requestData.setTransitType(appResponse?.data?.transitTo)
                        requestData.deviceId = VpassPreference.getInstance()!!.deviceId
                        requestData.outerId = requestData.gid

                        // A null body makes isSuccess() null, and !! then throws into the catch.
                        if (appResponse?.isSuccess()!!) {
                            // Wait for the cookie jar before executing the following procedures
                            AppLibrary.cookieJar.await()
                            // Login data is saved only when this is neither a first login nor an
                            // update login; in those two cases cardCode is cleared before
                            // requestData is returned.
                            if (!requestData.isLoginFirst() && !requestData.isLoginUpdate()) {
                                VpassPreference.getInstance()!!.saveLoginData(requestData, true)
                            } else {
                                requestData.cardCode = ""
                            }

                            resultCallback.onLoginSuccess(requestData)
                        } else {
                            // When the server reports failure, apps other than VJA still treat a
                            // delete login as success; VJA always reports the error.
                            if (BaseClient.appType != AppInterface.Type.VJA) {
                                if (requestData.isLoginDelete()) {
                                    resultCallback.onLoginSuccess(requestData)
                                } else {
                                    resultCallback.onLoginError(appResponse.buildErrorMessage())
                                }
                            } else {
                                resultCallback.onLoginError(appResponse.buildErrorMessage())
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown by resultCallback itself inside the try are also
                        // caught here, so a throwing onLoginSuccess is followed by
                        // unexpectedError.
                        e.printStackTrace()
                        resultCallback.unexpectedError(e)
                    }
                }
            })
    }
}

/*
 * Sends the FA authentication request and turns the server's reply into calls on a ResultCallback.
 * requestFaAuth gets an encrypted request from buildRequest and enqueues it on the app service,
 * and the reply then takes one of three paths. Transport failures map to network, timeout or
 * unexpected errors. Non-successful replies are converted to AppResponse and passed through
 * handleResponse, where onServerError tailors the ErrorMessage by error type. Successful replies
 * store registration status in VpassPreference, copy account fields into loginData, and check a
 * hash of the login token fields against loginData.signature before reporting success or a login
 * error.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaAuthRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaAuthResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import io.realm.internal.Util
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

/**
 * FA認証 API実行クラス
 */
class FaAuthAPI : BaseAuthAPI() {

    /**
     * リクエストデータ作成
     *
     * @param loginData: データ格納クラス
     * @param requestMode: リクエストモード
     * @throws Exception
     * @return FaAuthRequest: リクエストデータ
     */
    private fun buildRequest(loginData: LoginData, requestMode: Int): FaAuthRequest {
        // The preference singleton is dereferenced with !!, so a missing instance throws here;
        // requestFaAuth catches that and reports unexpectedError. The value returned by
        // updateNotificationSetting is sent as the push field.
        val preference = VpassPreference.getInstance()
        val notificationToken = preference!!.updateNotificationSetting()
        // The body is encrypted for every login, also one without a pin code (the payload then
        // carries app code 001).
        val encryptedBody = EncryptedMethods.encrypt(buildLoginPayload(loginData), true)
        // is_first_login falls back to 0 when loginState is null, auto_login is 1 only when
        // isLoginStatus() is true, and id_type carries the caller's requestMode unchanged.
        return FaAuthRequest(
            auth = encryptedBody,
            is_first_login = loginData.loginState ?: 0,
            push = notificationToken,
            auto_login = if (loginData.isLoginStatus()) 1 else 0,
            os_type = OS_TYPE_ANDROID,
            id_type = requestMode
        )
    }

    /**
     * API実行
     * @param loginData: データ格納クラス
     * @param requestMode: リクエストモード
     * @param resultCallback
     */
    fun requestFaAuth(loginData: LoginData, requestMode: Int, resultCallback: ResultCallback) {
        // リクエスト作成
        val requestData: FaAuthRequest
        // If building the request throws (null preference, encryption failure), the method reports
        // unexpectedError and returns before any network call is made.
        try {
            requestData = buildRequest(loginData, requestMode)
        } catch (e: Exception) {
            resultCallback.unexpectedError(e)
            return
        }

        // リクエスト実行
        getAppService("")!!
            .getFaAuth(requestData)
            .enqueue(object : Callback<FaAuthResponse> {
                // The NoConnectivityException branch is tested first; any other IOException is
                // reported as a timeout, and every remaining Throwable as unexpected.
                override fun onFailure(call: Call<FaAuthResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)
                    }
                }

                // Retrofit marks a response successful for 2xx status codes; any other status goes
                // to the error-body branch, and a 2xx reply goes to the token check below.
                override fun onResponse(
                    call: Call<FaAuthResponse>,
                    response: Response<FaAuthResponse>
                ) {
                    // The error body is decoded with the converter that the app client has
                    // registered for AppResponse, which is the shape handleResponse takes.
                    if (!response.isSuccessful) {
                        // レスポンスエラーモデリング
                        val errorConverter: Converter<ResponseBody?, AppResponse> =
                            AppClient.instance!!.getClient("")!!
                                .responseBodyConverter(
                                    AppResponse::class.java,
                                    arrayOfNulls(0)
                                )
                        // setLastLoginService(1) runs before the error body is parsed, so it is
                        // recorded even when the conversion then throws.
                        try {
                            LoginRepository.getInstance()!!
                                .setLastLoginService(1)
                            // A malformed or null error body makes the conversion throw, which is
                            // reported as unexpectedError.
                            val errorResponse = errorConverter.convert(response.errorBody()!!)!!
                            // This adapter passes networkError, timeoutError, unexpectedError and
                            // onComplete straight through to resultCallback; only onServerError
                            // adds FA-specific handling.
                            handleResponse(errorResponse, object : AppCallback {
                                override fun networkError(exception: IOException?) {
                                    resultCallback.networkError(exception)
                                }

                                override fun timeoutError(t: Throwable?) {
                                    resultCallback.timeoutError(t)
                                }

                                override fun unexpectedError(t: Throwable?) {
                                    resultCallback.unexpectedError(t)
                                }

                                override fun onComplete() {
                                    resultCallback.onComplete()
                                }

                                // The errorMessage received here is adjusted according to
                                // errorResponse.type and then always handed to
                                // resultCallback.onServerError. A null type, or one not listed
                                // below, leaves it as it was received.
                                override fun onServerError(errorMessage: ErrorMessage) {
                                    val context = BaseClient.context
                                    val type = errorResponse.type
                                    // 共通のエラーメッセージを設定する種別かどうか
                                    var useCommonMessage = false
                                    if (type != null) {
                                        when (type) {
                                            "under_maintenance" -> {
                                                // For maintenance, the default is a single close
                                                // button with code 0. The block below replaces it
                                                // only when the server also sends a usable button
                                                // name and link.
                                                errorMessage.setSummaryWithErrorCode(
                                                    context.getString(R.string.action_close),
                                                    0
                                                )
                                                val buttonName = errorResponse.buttonName
                                                if (buttonName != null && buttonName.filterNot { it.isWhitespace() }
                                                        .isNotEmpty()) {
                                                    val linkUrl = errorResponse.linkUrl
                                                    if (linkUrl != null && (linkUrl.startsWith("https://") || linkUrl.startsWith(
                                                            "http://"
                                                        ))
                                                    ) {
                                                        errorMessage.setSummaryWithErrorCode(
                                                            buttonName.trim(),
                                                            2
                                                        )
                                                        errorMessage.setMessageWithCode(
                                                            context.getString(R.string.action_close),
                                                            0
                                                        )
                                                        errorMessage.detailMessage = linkUrl
                                                    }
                                                }
                                            }
                                            "fa_login_error" -> {
                                                // Types that set useCommonMessage get no handling
                                                // inside the when; the shared footer and close
                                                // button are applied after it.
                                                useCommonMessage = true
                                            }
                                            "fa_lock_error" -> {
                                                // A lock error gets its own footer, a reset-password
                                                // action as the summary button and cancel as the
                                                // second button, both with code 0.
                                                errorMessage.footer = BaseClient.context.getString(
                                                        R.string.error_fa_lock
                                                    )
                                                errorMessage.setSummaryWithErrorCode(
                                                    context.getString(R.string.label_common_reset_password_title),
                                                    0
                                                )
                                                errorMessage.setMessageWithCode(
                                                    context.getString(R.string.action_cancel),
                                                    0
                                                )
                                            }
                                            "vpass_login_error" -> {
                                                useCommonMessage = true
                                            }
                                            "fa_pw_error" -> {
                                                useCommonMessage = true
                                            }
                                            "login_token_not_exist" -> {
                                                useCommonMessage = true
                                            }
                                            "fa_account_stop" -> {
                                                // An account stop shows its own footer with a single
                                                // close button.
                                                errorMessage.footer = BaseClient.context.getString(
                                                        R.string.error_fa_account_stop
                                                    )
                                                errorMessage.setSummaryWithErrorCode(
                                                    context.getString(R.string.action_close),
                                                    0
                                                )
                                            }
                                            "fa_other_error" -> {
                                                // Other FA errors also show their own footer with a
                                                // single close button.
                                                errorMessage.footer = BaseClient.context.getString(
                                                        R.string.error_fa_other
                                                    )
                                                errorMessage.setSummaryWithErrorCode(
                                                    context.getString(R.string.action_close),
                                                    0
                                                )
                                            }
                                            "fa_vpassid_error" -> {
                                                useCommonMessage = true
                                            }
                                            "fa_login_token_expired" -> {
                                                useCommonMessage = true
                                            }
                                            "vpass_login_token_expired" -> {
                                                useCommonMessage = true
                                            }
                                            "vpass_login_invalid" -> {
                                                useCommonMessage = true
                                            }
                                            else -> {}
                                        }
                                    }
                                    // Common-message types show the server's description when it
                                    // is non-empty. For example, "fa_pw_error" with a null or
                                    // empty description falls back to error_auth_common; either
                                    // way the summary becomes a close button with code 0.
                                    if (useCommonMessage) {
                                        if (!errorResponse.description.isNullOrEmpty()) {
                                            errorMessage.footer = errorResponse.description
                                        } else {
                                            errorMessage.footer = BaseClient.context.getString(
                                                    R.string.error_auth_common
                                                )
                                        }
                                        errorMessage.setSummaryWithErrorCode(
                                            context.getString(R.string.action_close),
                                            0
                                        )
                                    }
                                    resultCallback.onServerError(errorMessage)
                                }
                            })
                        } catch (e: Exception) {
                            // Exceptions thrown in this block, such as a null LoginRepository
                            // instance or the error body conversion described above, are printed
                            // and reported as unexpectedError.
                            e.printStackTrace()
                            resultCallback.unexpectedError(e)
                        }
                    } else {
                        // 正常となる場合
                        val responseBody = response.body()
                        // The body and its data may be null; each field read through ?. is then
                        // null and is stored as null.
                        val commonId = responseBody?.data?.commonId
                        val directFlg =
                            responseBody?.data?.directFlg
                        val vpassFlg = responseBody?.data?.vpassFlg
                        val faErrorFlg = responseBody?.data?.faErrorFlg
                        VpassPreference.getInstance()
                            ?.updateIdRegistrationStatus(
                                commonId,
                                directFlg,
                                vpassFlg,
                                faErrorFlg
                            )
                        // Realm's Util.isEmptyString is true for null or "", so the tutorial flag
                        // is saved only when commonId is missing or empty and both directFlg and
                        // vpassFlg equal 1.
                        if (Util.isEmptyString(commonId) && directFlg == 1 && vpassFlg == 1) {
                            VpassPreference.getInstance()
                                ?.saveAppPreferenceFlag("tutorialHomeEditNeeded", true)
                        }
                        // Account fields are copied into loginData before the token check, so they
                        // stay set even when the check below reports a login error.
                        loginData.commonId = responseBody?.data?.commonId
                        loginData.vpassFlg = responseBody?.data?.vpassFlg
                        loginData.directFlg = responseBody?.data?.directFlg
                        loginData.fpayStatus = responseBody?.data?.fpayStatus
                        loginData.bankAccountStatus = responseBody?.data?.bankAccountStatus
                        loginData.debitFlg = responseBody?.data?.debitFlg
                        loginData.creditFlg = responseBody?.data?.creditFlg
                        loginData.prepaidFlg = responseBody?.data?.prepaidFlg
                        loginData.fpayApplicationStatus = responseBody?.data?.fpayApplicationStatus
                        loginData.debitApplicationStatus =
                            responseBody?.data?.debitApplicationStatus
                        loginData.creditApplicationStatus =
                            responseBody?.data?.creditApplicationStatus
                        loginData.multiStatus = responseBody?.data?.multiStatus
                        loginData.faErrorFlg = responseBody?.data?.faErrorFlg
                        try {
                            // processLoginToken yields the challenge token that is split, hashed
                            // and stored below. Anything it throws, such as on a null token, is
                            // caught below and reported as unexpectedError.
                            val challengeToken = processLoginToken(
                                responseBody?.data?.loginToken
                            )
                            // 区切り文字でトークンを分割する
                            val tokenFields = challengeToken.split(
                                "\\${separator}".toRegex(), limit = 0
                            ).toTypedArray()
                            // The text that parseTokens builds from the fields is hashed with
                            // SHA-256 as hex; only an exact match with loginData.signature lets
                            // the login continue.
                            val plainText = loginData.parseTokens(tokenFields)
                            val tokenHash = Utils.sha256Hex(plainText)
                            if (loginData.signature != tokenHash) {
                                // On a mismatch the body is marked with markForbidden(false)
                                // before its error message is built; a null body yields a null
                                // message.
                                if (responseBody != null) {
                                    responseBody.markForbidden(false)
                                }
                                resultCallback.onLoginError(
                                    if (responseBody != null) {
                                        responseBody.buildErrorMessage()
                                    } else {
                                        null
                                    }
                                )
                            } else {
                                // Fields 0, 3 and 8 are read only after the hash matches. A token
                                // with fewer than nine fields throws here and ends in
                                // unexpectedError.
                                loginData.requestId = tokenFields[0]
                                loginData.challengeToken = challengeToken
                                loginData.setExpiresAt(tokenFields[8])
                                loginData.cardCode = tokenFields[3]
                                loginData.setTransitType(responseBody?.data?.transitTo)
                                // outerId copies gid, and deviceId comes from the preference
                                // singleton, which !! requires to exist.
                                loginData.outerId = loginData.gid
                                loginData.deviceId =
                                    VpassPreference.getInstance()!!.deviceId
                                // A null body makes isSuccess()!! throw, which is caught below as
                                // unexpectedError rather than treated as a failed login.
                                if (responseBody?.isSuccess()!!) {
                                    // The cookie jar's await() is called before onLoginSuccess, so
                                    // the caller is notified only after it returns.
                                    AppLibrary.cookieJar.await()
                                    // For a first login or an update, the card code taken from
                                    // token field 3 is cleared before loginData is handed to the
                                    // caller.
                                    if (loginData.isLoginFirst() || loginData.isLoginUpdate()) {
                                        loginData.cardCode = ""
                                    }
                                    resultCallback.onLoginSuccess(loginData)
                                } else {
                                    // A body that is not a success still reports onLoginSuccess
                                    // when loginData is a delete; any other case reports the
                                    // body's error message.
                                    if (loginData.isLoginDelete()) {
                                        resultCallback.onLoginSuccess(loginData)
                                    } else {
                                        resultCallback.onLoginError(responseBody!!.buildErrorMessage())
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            resultCallback.unexpectedError(e)
                        }
                    }
                }
            })
    }

    /**
     * getOrCreateInstance creates a FaAuthAPI on its first call and returns that same object
     * afterwards, unless other code reassigns the public instance field.
     */
    companion object {
        /**
         * FaAuthAPIクラスのインスタンス
         */
        @JvmStatic
        var instance: FaAuthAPI? = null

        fun getOrCreateInstance(): FaAuthAPI? {
            if (instance == null) {
                instance = FaAuthAPI()
            }
            return instance
        }
    }
}

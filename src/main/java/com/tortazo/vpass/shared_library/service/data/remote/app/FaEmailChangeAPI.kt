/*
 * Asks the server to apply an email address change for the session key stored in preferences. On
 * success, the returned email is saved under both authCommonId and vpassEmailAddress before
 * onSuccess is called. Transport failures map to network, timeout or unexpected errors by
 * exception type. HTTP error bodies are converted to AppResponse and handed to handleResponse
 * together with the caller's callback.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaEmailChangeRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaEmailChangeResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

/**
 * メールアドレス変更 API実行クラス
 */
class FaEmailChangeAPI : AppAPI() {
    /**
     * API実行
     * @param resultCallback
     */
    fun requestEmailChange(resultCallback: FaEmailChangeCallback) {
        // The session key read from preferences is the only field in the request.
        val sessionKey =
            VpassPreference.getInstance()?.getPreferenceValue("sessionKey").toString()
        val requestData = FaEmailChangeRequest(sessionKey)
        createDefaultService()!!
            .executeFaEmailChange(requestData)
            .enqueue(object : Callback<FaEmailChangeResponse> {
                override fun onFailure(call: Call<FaEmailChangeResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> resultCallback.networkError(t)
                        is IOException -> resultCallback.timeoutError(t)
                        else -> resultCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<FaEmailChangeResponse>,
                    response: Response<FaEmailChangeResponse>
                ) {
                    // Both preference keys receive the same email value; it is null when the body
                    // or its data is null.
                    if (response.isSuccessful) {
                        VpassPreference.getInstance()?.savePreference(
                            "authCommonId",
                            response.body()?.data?.email
                        )
                        VpassPreference.getInstance()!!.savePreference(
                            "vpassEmailAddress",
                            response.body()?.data?.email
                        )
                        resultCallback.onSuccess()
                    } else {
                        // レスポンスエラーモデリング
                        val errorConverter: Converter<ResponseBody?, AppResponse> =
                            AppClient.instance!!.getClient("")!!
                                .responseBodyConverter(
                                    AppResponse::class.java,
                                    arrayOfNulls(0)
                                )
                        // A null or malformed error body makes the conversion throw; that, like
                        // any exception from handleResponse, is printed and reported as
                        // unexpectedError.
                        try {
                            val errorResponse = errorConverter.convert(response.errorBody()!!)!!
                            handleResponse(errorResponse, resultCallback)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            resultCallback.unexpectedError(e)
                        }
                    }
                }
            })
    }

    /**
     * メールアドレス変更コールバック
     */
    interface FaEmailChangeCallback : AppCallback {
        /**
         * 成功時に呼び出される
         */
        fun onSuccess()
    }

    /**
     * The instance field is created on the first call to getOrCreateInstance and reused
     * afterwards; because it is a public var, other code can replace or clear it.
     */
    companion object {
        /**
         * FaEmailChangeAPIクラスのインスタンス
         */
        @JvmStatic
        var instance: FaEmailChangeAPI? = null

        fun getOrCreateInstance(): FaEmailChangeAPI? {
            if (instance == null) {
                instance = FaEmailChangeAPI()
            }
            return instance
        }
    }
}

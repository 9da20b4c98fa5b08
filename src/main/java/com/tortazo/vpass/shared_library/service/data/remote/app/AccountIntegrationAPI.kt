/*
 * Sends the account integration request through a single shared API object and reports the outcome
 * through ResultCallback. requestAccountIntegration builds the service from the auth URL and
 * enqueues the call. Transport failures go to networkError, timeoutError or unexpectedError by
 * exception type. Non-2xx replies have their error body parsed into AppResponse and passed to
 * handleResponse, and 2xx replies call onAccountIntegrated. Results arrive asynchronously, after
 * the method has returned.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * アカウント統合API
 */
class AccountIntegrationAPI: AppAPI() {
    companion object {
        /**
         * インスタンス
         */
        private var instance: AccountIntegrationAPI? = null

        /**
         * インスタンスを返します.
         * インスタンスが無い場合は新規にインスタンスを生成して返す
         *
         * @return アカウント統合API
         */
        fun getInstance(): AccountIntegrationAPI? {
            // The instance is created on the first call only, and later calls return the same
            // object.
            if (instance == null) {
                instance = AccountIntegrationAPI()
            }
            return instance
        }
    }

    /**
     * コールバック実行部
     *
     * @param callback コールバック
     */
    fun requestAccountIntegration(callback : ResultCallback) {
        // If getAuthUrl throws, the stack trace is printed and an empty string is passed on as the
        // URL.
        val authUrl: String = try {
            EncryptedMethods.getAuthUrl()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // A null service throws NullPointerException to the caller here, before any callback runs.
        val service = getAppService(authUrl)!!
        val call: Call<AppResponse> = service.doAccountIntegration()

        call.enqueue(object: Callback<AppResponse> {

            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                // The first matching branch wins, so NoConnectivityException is tested before the
                // broader IOException check.
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                // Retrofit treats a non-2xx status as a response rather than a failure, so server
                // errors land here and not in onFailure.
                if (!response.isSuccessful) {
                    // HTTPレスポンスエラー
                    val client = AppClient.instance!!
                    val retrofit = client.getClient("")!!
                    // The error body is parsed with the converter of the shared AppClient Retrofit
                    // instance, so it uses the same AppResponse mapping as normal replies.
                    val converter: Converter<ResponseBody, AppResponse> = retrofit.responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // サーバから送信されたエラーメッセージを変換
                        val appResponse = converter.convert(response.errorBody()!!)
                        // An empty error body or a null conversion result throws
                        // NullPointerException, which the catch below handles.
                        handleResponse(appResponse!!, callback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }
                } else {
                    // A successful status calls onAccountIntegrated without reading the response
                    // body.
                    callback.onAccountIntegrated()
                }
            }
        })
    }
    /**
     * コールバック
     */
    interface ResultCallback : AppCallback {
        fun onAccountIntegrated()
    }
}

/*
 * Sends the FA account integration request and, when it succeeds, resets local point data before
 * telling the caller. requestFaAccountIntegration posts a default AppRequest through the default
 * service and reports the result through FaAccountIntegrationCallback. Transport errors are sorted
 * by exception type. Non-2xx replies go to handleResponse with the parsed error body, or with
 * null. A 2xx reply clears the W point and common point tables, stores the integrated flag in
 * VpassPreference and then calls onSuccess.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CommonPointDAO
import com.tortazo.vpass.shared_library.service.data.local.WPointDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.AppRequest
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
class FaAccountIntegrationAPI: AppAPI() {
    companion object {
        /**
         * インスタンス
         */
        private var instance: FaAccountIntegrationAPI? = null

        /**
         * インスタンスを返します.
         * インスタンスが無い場合は新規にインスタンスを生成して返す
         *
         * @return アカウント統合API
         */
        fun getInstance(): FaAccountIntegrationAPI? {
            if (instance == null) {
                instance = FaAccountIntegrationAPI()
            }
            return instance
        }
    }

    /**
     * コールバック実行部
     *
     * @param callback コールバック
     */
    fun requestFaAccountIntegration(callback : FaAccountIntegrationCallback) {
        val params = AppRequest()
        val service = createDefaultService()
        // If no service is available, the caller gets unexpectedError with a bare Throwable and
        // the method returns without sending anything.
        val call: Call<Any> = service?.executeFaAccountIntegration(params) ?: run{
            callback.unexpectedError(Throwable())
            return
        }

        call.enqueue(object: Callback<Any> {

            override fun onFailure(call: Call<Any>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            // The body is typed Any and is never read, so only the status decides the outcome.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (!response.isSuccessful) {
                    // HTTPレスポンスエラー
                    val client = AppClient.instance
                    // The client and converter are fetched with safe calls, so a missing client
                    // gives a null converter instead of a crash.
                    val retrofit = client?.getClient("")
                    val converter: Converter<ResponseBody, AppResponse?>? = retrofit?.responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // サーバから送信されたエラーメッセージを変換
                        response.errorBody()?.let {
                            converter?.convert(it)
                        }.let {
                            // When errorBody or the converter is null, the first let yields null
                            // and handleResponse is still called, with null.
                            handleResponse(it, callback)
                        }
                    } catch (e: Exception) {
                        callback.unexpectedError(e)
                    }
                } else {
                    // The local points are cleared and the flag saved before onSuccess, so the
                    // callback sees the updated state. A null DAO or preference instance throws
                    // here, and onSuccess is then never called.
                    WPointDAO.getInstance()!!.deleteAll()
                    CommonPointDAO.instance!!.deleteAll()
                    VpassPreference.getInstance()!!.setFaAccountIntegrated(true)
                    callback.onSuccess()
                }
            }
        })
    }
    /**
     * コールバック
     */
    interface FaAccountIntegrationCallback : AppCallback {
        fun onSuccess()
    }
}

/*
 * Fetches the detail of one push notification from the app server and reports it through
 * PushDetailResultCallback. loadPushDetail reads the device key and the device and
 * notification-center ids stored in VpassPreference, then enqueues the request. Transport failures
 * go to the connectivity, IO or unexpected callbacks, and error bodies go to the inherited
 * handleResponse. Successful bodies go to onSuccess after a content check that can swap in a blank
 * PushDetail. A shared instance is kept in the companion object.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushDetailRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PushDetailResponse
import com.tortazo.vpass.shared_library.service.model.PushDetail
import io.realm.internal.Util
import okhttp3.ResponseBody
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * プッシュ詳細を扱うAPIのクラス。
 */
class PushDetailAPI: AppAPI() {
    /**
     * Receives the outcome of loadPushDetail. Failures that are neither connectivity nor IO
     * problems arrive through unexpectedError, which comes from AppCallback.
     */
    interface PushDetailResultCallback: AppCallback {
        fun onNoConnectivity(e: IOException)
        fun onIOException(t: Throwable)
        fun onSuccess(detail: PushDetail)
    }

    companion object {
        private var instance: PushDetailAPI? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): PushDetailAPI? {
            if (instance == null) {
                instance = PushDetailAPI()
            }
            return instance
        }
    }

    fun loadPushDetail(pushDetailResultCallback: PushDetailResultCallback) {
        var appKey = ""
        try {
            // This call uses the device key, where the notice and setting calls use the app key.
            // If reading the key throws, the exception is only printed and the request is still
            // sent with whatever appKey holds.
            appKey = EncryptedMethods.getDeviceKey()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        val service: AppService = this.getAppService(appKey)!!
        val request = PushDetailRequest(VpassPreference.getInstance()!!.deviceId, VpassPreference.getInstance()!!.getNotificationCenterId())

        service.getPushDetail(request).enqueue(object: Callback<PushDetailResponse> {
            override fun onFailure(call: Call<PushDetailResponse>, t: Throwable) {
                // NoConnectivityException must be an IOException, since it is passed to
                // onNoConnectivity, which takes one. It is therefore tested first; otherwise every
                // no-connectivity failure would reach onIOException.
                when (t) {
                    is NoConnectivityException -> pushDetailResultCallback.onNoConnectivity(t)
                    is IOException -> pushDetailResultCallback.onIOException(t)
                    else -> pushDetailResultCallback.unexpectedError(t)
                }
                return
            }

            override fun onResponse(call: Call<PushDetailResponse>, response: Response<PushDetailResponse>) {
                if (!response.isSuccessful) {
                    // A non-success reply is turned into an AppResponse with the client's
                    // converter so that handleResponse can act on its contents. Any exception
                    // while converting ends in unexpectedError.
                    val converter: Converter<ResponseBody, AppResponse> = AppClient.instance!!.getClient("")!!
                            .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        val appResponse: AppResponse = converter.convert(response.errorBody())!!

                        this@PushDetailAPI.handleResponse(appResponse, pushDetailResultCallback)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        pushDetailResultCallback.unexpectedError(e)
                    }
                    return
                }

                val detail = response.body()?.data

                // NOTE: デフォルトのPushDetailの作成
                val defaultPushDetail = PushDetail()

                // NOTE: プッシュ詳細のTypeが"50"、かつ、コンテンツの内容が空または解析できない場合、デフォルトのプッシュ詳細を返します。
                var hasContent = true
                // Only type "50" is checked: its body must parse as JSON with a non-empty
                // "contents" string. Any RuntimeException from parsing or from a missing field
                // clears hasContent. For example, a body of {"contents":""} or a body that is not
                // JSON gives false.
                if ("50" == detail?.type) {
                    try {
                        hasContent = !Util.isEmptyString(Gson().fromJson(detail?.body
                                ?: "", JsonObject::class.java).get("contents").asString)
                    } catch (e: RuntimeException) {
                        hasContent = false
                    }

                }
                // A detail without usable content is replaced by a blank PushDetail. A null detail
                // keeps hasContent true and passes through as null, then the same default replaces
                // it at onSuccess, so onSuccess never receives null.
                val responseDetail = if ((!hasContent) && (detail != null)) {
                    defaultPushDetail
                } else {
                    detail
                }

                // プッシュ詳細の取得に成功。
                pushDetailResultCallback.onSuccess(responseDetail?: defaultPushDetail)
            }
        })
    }
}

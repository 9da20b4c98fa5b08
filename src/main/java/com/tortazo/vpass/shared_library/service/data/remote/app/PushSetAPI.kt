/*
 * Registers a push setting with the app server as a fire-and-forget call. execute sends the type
 * and value and ignores both the response and any failure, so callers get no result.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushSetRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * プッシュ設定を扱うAPIのクラス。
 */
class PushSetAPI: AppAPI() {
    /**
     * Each constant holds a fixed report identifier string in value.
     */
    enum class REPORT_TYPE(val value: String) {
        VPASS("pfm_report_monthly"),
        VJA("vja_pfm_report_monthly");
    }

    companion object {
        private var instance: PushSetAPI? = null
        fun getInstance(): PushSetAPI? {
            if (instance == null) {
                instance = PushSetAPI()
            }
            return instance
        }
    }

    fun execute(pushType: Int, pushValue: String?) {
        var appKey = ""
        try {
            appKey = EncryptedMethods.getAppKey()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // pushValue must not be null. A null value throws NullPointerException here, before any
        // request is built or sent.
        val request = PushSetRequest(pushType, pushValue!!)
        val service: AppService = this.getAppService(appKey)!!
        service.registerPushSet(request).enqueue(object: Callback<AppResponse> {
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                // 失敗時は何もしない。
            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                // 何もしない。
            }
        })
    }
}

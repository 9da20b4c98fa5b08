/*
 * Sends a request to delete the SBI Sec link and reports only whether a response arrived. Any
 * transport failure in onFailure gives onDeleteFailure and any response gives onDeleteSuccess. No
 * error body is parsed, and none of the AppCallback methods are called here.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SbiSecDeleteAPI : AppAPI() {

    companion object {
        private var instance: SbiSecDeleteAPI? = null

        /**
         * Creates one instance on first use and reuses it afterward.
         */
        fun getInstance(): SbiSecDeleteAPI? {
            if (instance == null) {
                instance = SbiSecDeleteAPI()
            }
            return instance
        }
    }

    interface ResultCallback : AppCallback {
        fun onDeleteSuccess()

        fun onDeleteFailure()
    }

    fun execute(callback: ResultCallback) {
        var encryptKey = ""
        try {
            // A getKey failure is printed, and the request is still sent.
            encryptKey = EncryptedMethods.getKey()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val service = getAppService(encryptKey)!!

        service.getSbiSecDelete().enqueue(object : Callback<AppResponse> {
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {
                callback.onDeleteFailure()
            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {
                // Any HTTP response, whatever its status, is reported as success
                callback.onDeleteSuccess()
            }
        })
    }

}

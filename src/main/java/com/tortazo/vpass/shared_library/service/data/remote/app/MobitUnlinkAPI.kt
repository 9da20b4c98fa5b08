/*
 * Asks the app service to unlink Mobit and clears all local Mobit data from MobitRepository
 * whatever the outcome. Any HTTP reply, including an error status, counts as success, and only a
 * transport failure reaches onError; neither path passes details to the callback.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.repository.MobitRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MobitUnlinkAPI : AppAPI() {
    interface ResultCallback : AppCallback {
        fun onSuccess()
        fun onError()
    }

    /**
     * If reading the token throws, the exception is printed and the request is sent with the
     * initial token value.
     */
    fun executeMobitUnlink(callback: ResultCallback) {
        var token: String = ""
        try {
            token = EncryptedMethods.getToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val service = getAppService(token)!!
        service.getMobitUnlink().enqueue(object : Callback<AppResponse?> {
            override fun onFailure(call: Call<AppResponse?>, t: Throwable) {
                // Local data is cleared before the callback, so code run from either callback
                // already finds the repository emptied.
                MobitRepository.getInstance()?.clearAllMobitData()
                callback.onError()
            }

            override fun onResponse(call: Call<AppResponse?>, response: Response<AppResponse?>) {
                MobitRepository.getInstance()?.clearAllMobitData()
                callback.onSuccess()
            }
        })
    }

    companion object {
        private var instance: MobitUnlinkAPI? = null

        fun getInstance(): MobitUnlinkAPI? {
            if (instance == null) {
                instance = MobitUnlinkAPI()
            }
            return instance
        }
    }
}

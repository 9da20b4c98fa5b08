/*
 * Sends a logout request to the app service without reporting any outcome. execute gets a key from
 * EncryptedMethods, uses it to obtain the app service and enqueues the logout call with empty
 * callbacks.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutAPI : AppAPI() {

    companion object {

        private var instance: LogoutAPI? = null

        fun getInstance(): LogoutAPI? {
            if (instance == null) instance = LogoutAPI()
            return instance
        }
    }

    fun execute() {

        var key = ""

        try {
            // If getKey throws, the exception is printed and the initial value of key is passed to
            // getAppService instead.
            key = EncryptedMethods.getKey()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val service = getAppService(key)
        // Both callbacks are empty, so callers get no signal of success or failure.
        service!!.logout().enqueue(object : Callback<AppResponse> {
            override fun onFailure(
                call: Call<AppResponse>,
                t: Throwable) {}

            override fun onResponse(
                call: Call<AppResponse>,
                response: Response<AppResponse>) {}
        })
    }
}

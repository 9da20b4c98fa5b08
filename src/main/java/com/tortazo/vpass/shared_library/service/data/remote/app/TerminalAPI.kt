/*
 * Sends a terminal registration request, made from a type and a subtype, through the app service
 * built with the encrypted key; the call is enqueued and runs asynchronously.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.app.request.TerminalRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class TerminalAPI
	private constructor(): AppAPI() {
	
	interface ResultCallback: AppCallback

	companion object {
		private var instance: TerminalAPI? = null

		/**
		 * Lazily creates the single instance and returns the same one on later calls.
		 */
		fun getInstance(): TerminalAPI? {

			if (instance == null)
				instance = TerminalAPI()
			return instance
		}
	}

	fun execute(callback: ResultCallback?, type: Int, subType: Int) {

        var key = ""
        // A failure to read the key is only printed, and the registration request is still sent.
        try {
            key = EncryptedMethods.getKey()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
        val request =  TerminalRequest(type,subType)
        val appService = getAppService( key )!!
        val call = appService.registerTerminal( request )

        call.enqueue(object : Callback<AppResponse> {
            override fun onFailure(call: Call<AppResponse>, t: Throwable) {

            }

            override fun onResponse(call: Call<AppResponse>, response: Response<AppResponse>) {

            }
        })
    }
}

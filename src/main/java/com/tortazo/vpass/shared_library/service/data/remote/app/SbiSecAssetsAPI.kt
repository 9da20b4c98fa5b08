/*
 * Fetches the user's SBI Sec assets through the app service, stores them in SbiSecRepository on
 * success, and reports every outcome through ResultCallback. execute enqueues the request
 * asynchronously, and Retrofit then calls either onFailure or onResponse. onFailure splits
 * transport errors into no-connectivity, I/O and unexpected errors. For a non-2xx response, the
 * error body is converted to an AppResponse, and its type string is matched against the three
 * companion code lists to pick an SbiSecAssetsError code, with the shared handleResponse as the
 * fallback. The companion also holds one lazily created instance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.SbiSecAssetsResponse
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsError
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SbiSecAssetsAPI : AppAPI() {

    companion object {
        /**
         * Error types in this list map to SbiSecAssetsError code 1, the same code onFailure uses
         * for connectivity and I/O failures.
         */
        val retriableErrorCodes = listOf("sbi_sec_retriable_error")

        /**
         * Error types in this list map to error code 2.
         */
        val tokenErrorCodes = listOf(
            "sbi_sec_access_token_expired", "sbi_sec_not_link", "sbi_sec_access_token_update_failure",
            "sbi_sec_access_token_delete_failure", "sbi_sec_access_token_delete_successful"
        )

        /**
         * Error types in this list map to error code 0, and a type found in none of the three
         * lists goes to handleResponse instead.
         */
        val serviceErrorCodes = listOf(
            "sbi_sec_master_data_not_exist", "sbi_sec_parameters_shortage", "sbi_sec_parameters_invalid",
            "sbi_sec_bad_request", "sbi_sec_check_auth_invalid", "sbi_sec_select_failure",
            "sbi_sec_access_token_invalid", "sbi_sec_token_not_exist", "sbi_sec_invalid_terminal",
            "sbi_sec_internal_server_error", "sbi_sec_service_unavailable", "sbi_service_sorry"
        )

        private var instance: SbiSecAssetsAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        fun getInstance(): SbiSecAssetsAPI? {
            if (instance == null) {
                instance = SbiSecAssetsAPI()
            }
            return instance
        }
    }

    interface ResultCallback : AppCallback {
        fun onNoConnectivity(error: SbiSecAssetsError)

        fun onSuccess(assets: SbiSecAssets?)

        fun onSbiSecError(error: SbiSecAssetsError)

        fun onIoError(error: SbiSecAssetsError)
    }

    fun execute(callback: ResultCallback) {
        var encryptKey = ""
        try {
            // If getKey throws, the exception is only printed and the call continues with the
            // initial value of encryptKey.
            encryptKey = EncryptedMethods.getKey()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val service = getAppService(encryptKey)!!

        service.getSbiSecAssets().enqueue(object : Callback<SbiSecAssetsResponse> {
            override fun onFailure(call: Call<SbiSecAssetsResponse>, t: Throwable) {
                if (t is NoConnectivityException) {
                    callback.onNoConnectivity(SbiSecAssetsError(1, null))
                } else if (t is IOException) {
                    callback.onIoError(SbiSecAssetsError(1, null))
                } else {
                    callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<SbiSecAssetsResponse>, response: Response<SbiSecAssetsResponse>) {
                if (!response.isSuccessful) {
                    // The converter comes from the client built by getClient and is used only to
                    // parse the error body as AppResponse.
                    val retrofit = AppClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<AppResponse>(
                        AppResponse::class.java,
                        arrayOfNulls(0)
                    )

                    try {
                        val appResponse = converter.convert(response.errorBody())
                        val errorType = appResponse?.type
                        val description = appResponse?.description

                        // The lists are checked in the order retriable, token, service. For
                        // example, a type of sbi_sec_access_token_expired matches only the token
                        // list and yields code 2 with the server's description. A null type
                        // matches no list and falls through to handleResponse.
                        if (retriableErrorCodes.contains(errorType)) {
                            callback.onSbiSecError(
                                SbiSecAssetsError(
                                    1,
                                    description
                                )
                            )
                        } else if (tokenErrorCodes.contains(errorType)) {
                            callback.onSbiSecError(
                                SbiSecAssetsError(
                                    2,
                                    description
                                )
                            )
                        } else if (serviceErrorCodes.contains(errorType)) {
                            callback.onSbiSecError(
                                SbiSecAssetsError(
                                    0,
                                    description
                                )
                            )
                        } else {
                            // A null AppResponse makes this assertion throw, and the catch below
                            // reports it through unexpectedError, like any parse failure.
                            handleResponse(appResponse!!, callback)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }

                } else {
                    val sbiSecAssetsResponse = response.body()
                    val assets = sbiSecAssetsResponse?.getData()
                    // The assets are saved before onSuccess runs, so the repository already holds
                    // them when the callback fires. A null body or null data passes null to both.
                    SbiSecRepository.getInstance()!!.saveAssets(assets)
                    callback.onSuccess(assets)
                }
            }
        })
    }

}

/*
 * Requests a barcode image URL and an app id token for a common point account over the default
 * service, which is built without a key. Results go back asynchronously through ResultCallback.
 * Network, timeout and unexpected failures use the shared AppCallback methods, an error status
 * becomes an ErrorMessage sent to onServerError, and success goes to onVtBarcodeLoaded.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.VtBarcodeRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.VtBarcodeResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VtBarcodeAPI : AppAPI() {

    companion object {
        private var instance: VtBarcodeAPI? = null

        /**
         * Returns the lazily created shared instance, made on the first call.
         */
        fun getInstance(): VtBarcodeAPI? {


            if (instance == null)
                instance = VtBarcodeAPI()
            return instance
        }
    }

    interface ResultCallback: AppCallback {
        fun onVtBarcodeLoaded(vtBarcodeImageUrl: String, appIdToken: String)
    }

    fun execute(commonPointAcct: String, resultCallback: ResultCallback ) {

        val appService = createDefaultService()!!

        val call = appService.getVtBarcode(VtBarcodeRequest(commonPointAcct))
        call.enqueue(object : Callback<VtBarcodeResponse> {
            override fun onFailure(call: Call<VtBarcodeResponse>, t: Throwable) {
                // Checked before IOException because a NoConnectivityException would also match
                // that branch.
                if (t is NoConnectivityException) {
                    resultCallback.networkError(t)
                } else if (t is IOException) {
                    resultCallback.timeoutError(t)
                } else {
                    resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<VtBarcodeResponse>, response: Response<VtBarcodeResponse>) {

                if (!response.isSuccessful) {
                    val retrofit = AppClient.instance!!.getClient( "" )!!
                    val converter = retrofit.responseBodyConverter<AppResponse>(
                        AppResponse::class.java, arrayOfNulls<Annotation>(0)
                    )

                    try {
                        val repo = LoginRepository.getInstance()!!
                        // This is set before the error body is read, so it takes effect even when
                        // the conversion then throws.
                        repo.setLastLoginService(1)

                        // A null error body or a failed conversion throws and is routed to
                        // unexpectedError instead of onServerError.
                        var appResponse = converter.convert(response.errorBody()!!)
                        val errorMessage = ErrorMessage()
                                // Only the description is carried over, into the footer. With no
                                // parsed response the ErrorMessage is sent as constructed.
                                if (appResponse != null) {
                                    errorMessage.footer = appResponse.description
                                }

                        resultCallback.onServerError( errorMessage )

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        resultCallback.unexpectedError( ex )
                    }
                } else {

                    // A missing body, data, url or token is passed on as an empty string rather
                    // than reported as an error.
                    resultCallback.onVtBarcodeLoaded(
                        response.body()?.data?.url ?: "",
                        response.body()?.data?.appIdToken ?: ""
                    )
                }
            }
        })
    }
}

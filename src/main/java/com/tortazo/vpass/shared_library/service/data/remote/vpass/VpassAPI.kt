/*
 * Provides shared plumbing for API classes that call the Vpass service: building the Retrofit
 * service, turning a response header and error body into one callback call, spotting maintenance
 * responses and checking the stored global ID. The service is created once per object at
 * construction. handleError reports each outcome through exactly one callback method and then
 * returns. checkMaintenanceResponse returns false once it has reported a maintenance page, so a
 * caller can stop there. UpdateOperationCardResultCallbackForAPI wraps a VpassCallback so a caller
 * can override only the events it needs, while the rest pass straight through.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.content.Context
import android.text.Html
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.APIClient
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassResponse
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException

abstract class VpassAPI : BaseAPI() {

    val apiVersion = "v1"
    lateinit var service: VpassService

    init {
        // Runs in every subclass constructor, so each API object gets a freshly built Retrofit
        // from the shared VpassClient, which also replaces the client's stored retrofit.
        service = VpassClient.instance!!.getClient("")!!.create(VpassService::class.java)
    }

    /**
     * Checks run in a fixed order and the first match wins: a header redirect, then each error
     * entry's key, then the first non-empty message, and finally the generic error_vpass text via
     * onTimeout.
     */
    fun handleError(vpassError: VpassError?, header: VpassResponse.VpassHeader, callback: VpassCallback) {
        val context: Context = BaseClient.context.applicationContext

        // A redirect to the forced-login page or to the busy page takes precedence over any error
        // details; any other transitTo value falls through to the error checks.
        if (header.transitTo != null) {
            val redirect = header.transitTo
            when (redirect) {
                "vps.member.force_login.Login" -> {
                    callback.onStart()
                    return
                }
                "/error/busy.html" -> {
                    callback.onNetworkError(context.getString(R.string.error_maintenance))
                    return
                }
            }
        }

        if (vpassError?.errorDetails != null) {
            for (errorDetail in vpassError.errorDetails!!) {
                for (entry in errorDetail.errorMessages!!) {
                    // Html.fromHtml strips markup, so a message of "<b>Closed</b>" becomes
                    // "Closed"; a null message becomes "", which cannot be reported on its own.
                    val message = if (entry.message != null) Html.fromHtml(entry.message).toString() else ""

                    // Each known key maps to its own callback method, so callers tell these cases
                    // apart by which method fires rather than by the text.
                    when (entry.key) {
                        "error.vp_closed" -> {
                            callback.onFailure(message)
                            return
                        }
                        "error.tandem.closed", "error.tandem_closed" -> {
                            callback.onError(message)
                            return
                        }
                        "error.host_closed" -> {
                            callback.onSuccess(message)
                            return
                        }
                        "error.statementdb_closed" -> {
                            callback.onCancel(message)
                            return
                        }
                        "error.statementap_closed" -> {
                            callback.onSessionExpired(message)
                            return
                        }
                        "error.vpass.timeout", "error.vpass.access" -> {
                            callback.onStart()
                            return
                        }
                    }
                    // An unknown key with text is reported as is: key "error.other" with "Try
                    // later" gives onTimeout("Try later"). An unknown key with no text moves on to
                    // the next entry.
                    if (message.isNotEmpty()) {
                        callback.onTimeout(message)
                        return
                    }
                }
            }
        }

        // Reached when no redirect matches, there is no error body, or no entry has a known key or
        // a non-empty message.
        callback.onTimeout(context.getString(R.string.error_vpass))
    }

    /**
     * Returns false after reporting maintenance through onFailure, and true when the response
     * looks like a normal API reply the caller can go on parsing.
     */
    fun checkMaintenanceResponse(response: retrofit2.Response<*>, callback: VpassCallback): Boolean {
        // Check for web page response
        val contentType = response.headers()["Content-Type"] ?: ""
        // An HTML body means a web page came back instead of JSON; contains() also matches values
        // such as "text/html; charset=UTF-8".
        if (contentType.contains("text/html")) {
            callback.onFailure(BaseClient.context.applicationContext.getString(R.string.error_maintenance))
            return false
        }

        // Check for app maintenance
        if (!response.headers()["Location"].isNullOrEmpty()) {
            val location = response.headers()["Location"]!!
            // Only an exact match on this path counts; any other Location value is left for the
            // caller to handle.
            if (location == "/error/busy.html") {
                callback.onFailure(BaseClient.context.applicationContext.getString(R.string.error_maintenance))
                return false
            }
        }

        return true
    }

    /**
     * When nothing is stored yet, the given IDs are saved and accepted. Once both values are
     * stored, only globalId is compared and cardCode is ignored. Example: with "A1" and card "C9"
     * stored, a call with "A1" and "X" gives true, while a call with "B2" gives false.
     */
    fun verifyGlobalId(globalId: String, cardCode: String?): Boolean {
        val existingId = LoginRepository.getInstance()!!.getGlobalId()
        val existingCardCode = LoginRepository.getInstance()!!.getCardCode()
        if (!existingId.isNullOrEmpty() && !existingCardCode.isNullOrEmpty()) {
            return globalId == existingId
        } else {
            LoginRepository.getInstance()!!.saveGlobalIdAndCardCode(globalId, cardCode)
            return true
        }
    }

    /**
     * Every event is forwarded unchanged to callback, so a subclass overrides only the events it
     * handles differently. callback is a var and can be swapped before events arrive.
     */
    abstract class UpdateOperationCardResultCallbackForAPI(var callback: VpassCallback) : CreditCardAPI.UpdateOperationCardResultCallback { // not inner: GetAllFinalStatementOperationCallback etc. extend it at top level

        override fun networkError(e: IOException?) {
            callback.networkError(e)
        }

        override fun timeoutError(e: Throwable?) {
            callback.timeoutError(e)
        }

        override fun unexpectedError(e: Throwable?) {
            callback.unexpectedError(e)
        }

        override fun onStart() {
            callback.onStart()
        }

        override fun onSuccess(message: String?) {
            callback.onSuccess(message)
        }

        override fun onFailure(message: String?) {
            callback.onFailure(message)
        }

        override fun onNetworkError(message: String?) {
            callback.onNetworkError(message)
        }

        override fun onError(message: String?) {
            callback.onError(message)
        }

        override fun onTimeout(message: String?) {
            callback.onTimeout(message)
        }

        override fun onSessionExpired(message: String?) {
            callback.onSessionExpired(message)
        }

        override fun onCancel(message: String?) {
            callback.onCancel(message)
        }

    }

}

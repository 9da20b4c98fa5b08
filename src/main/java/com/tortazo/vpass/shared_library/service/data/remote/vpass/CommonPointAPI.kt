/*
 * Fetches a card's common point balance from the remote service asynchronously and reports the
 * outcome through ResultCallback. On a good reply it builds a CommonPoint, saves it locally and
 * passes it to the caller. getCommonPoint enqueues a Retrofit call: onFailure sorts throwables by
 * type, while onResponse first lets checkMaintenanceResponse end processing, then parses error
 * bodies and maps handleError's VpassCallback events onto the caller's methods. When
 * verifyGlobalId rejects the session, the operation card is updated through CreditCardAPI and the
 * same request is issued again. The companion object hands out one lazily created shared instance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CommonPointDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CommonPointRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CommonPointResponse
import com.tortazo.vpass.shared_library.service.model.CommonPoint
import io.realm.internal.Util
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonPointAPI : VpassAPI() {

    /**
     * Extends VpassCallback, so implementers also supply its members; onStart and a String
     * overload of onNetworkError are called on it below.
     */
    interface ResultCallback : VpassCallback {
        fun onSuccess(commonPoint: CommonPoint)
        /**
         * Receives either the server's errorMessage, which may be null, or the generic error_vpass
         * text.
         */
        override fun onError(error: String?)
        /**
         * Receives a NoConnectivityException from onFailure, or the IOException that handleError
         * passes through networkError.
         */
        fun onNetworkError(e: IOException)
        /**
         * Receives every IOException from onFailure other than NoConnectivityException, not only
         * real timeouts, as well as throwables from handleError's timeoutError.
         */
        fun onTimeout(e: Throwable)
        fun onNotice(error: String?)
    }

    /**
     * Returns at once; results arrive later in Retrofit's callback. cardIdentifyKey is not sent in
     * the request and only tags the resulting CommonPoint. shouldForce goes into the request and
     * is reused unchanged on the retry after a global id mismatch.
     */
    fun getCommonPoint(cardIdentifyKey: String, resultCallback: ResultCallback, shouldForce: Boolean) {
        // The application context resolves the generic error_vpass text inside the callbacks.
        val context = BaseClient.context.applicationContext
        val request = CommonPointRequest(shouldForce)

        service.getCommonPoint(apiVersion, request)
                .enqueue(object : Callback<CommonPointResponse> {
                    override fun onFailure(call: Call<CommonPointResponse>, t: Throwable) {
                        // NoConnectivityException is passed where an IOException is expected, so
                        // it is a subtype, and it must be tested first; testing IOException first
                        // would send connectivity loss to onTimeout.
                        if (t is NoConnectivityException) {
                            resultCallback.onNetworkError(t)
                        } else if (t is IOException) {
                            resultCallback.onTimeout(t)
                        } else {
                            resultCallback.onError(context.getString(R.string.error_vpass))
                        }
                    }

                    override fun onResponse(call: Call<CommonPointResponse>, response: Response<CommonPointResponse>) {
                        // When checkMaintenanceResponse returns false nothing more is reported
                        // from here; any notice to the caller is left to that method.
                        if (!checkMaintenanceResponse(response, resultCallback)) return
                        // With resultCode "0" on a successful response, only a non-empty
                        // errorMessageKey stops processing. Otherwise the response goes on to the
                        // global id check, as does any other successful response.
                        if (response.isSuccessful && response.headers().get("resultCode") == "0") {
                            // For example, an errorMessageKey of "E001" reports errorMessage and
                            // stops, while a null or empty key falls through to the global id
                            // check.
                            if (!response.body()?.getBody()?.content?.cmpDisplayServiceBean?.errorMessageKey.isNullOrEmpty()) {
                                resultCallback.onError(response.body()?.getBody()?.content?.cmpDisplayServiceBean?.errorMessage)
                                return
                            }
                        } else if (!response.isSuccessful) {
                            // Non-2xx replies are parsed into the same CommonPointResponse type
                            // with a converter from VpassClient's Retrofit instance; these !!
                            // calls sit outside the try below.
                            val retrofit = VpassClient.instance!!.getClient("")
                            val converter = retrofit!!.responseBodyConverter<CommonPointResponse>(
                                    CommonPointResponse::class.java,
                                    arrayOfNulls(0))
                            // set once handleError has passed the error on to resultCallback
                            val handled = booleanArrayOf(false)
                            try {
                                val errorResponse = converter.convert(response.errorBody())
                                // handleError runs only if the parsed body carries a vpassError or
                                // the header carries transitTo. If the header is null, the !!
                                // throws, the catch absorbs it and the generic error follows.
                                if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                                    handleError(errorResponse?.body?.vpassError, errorResponse?.header!!, object : VpassCallback {
                                        // onStart also counts as handled, so a handleError that
                                        // only starts produces no generic error afterwards.
                                        override fun onStart() {
                                            handled[0] = true
                                            resultCallback.onStart()
                                        }
                                        override fun onFailure(message: String?) {
                                            handled[0] = true
                                            resultCallback.onError(message)
                                        }
                                        override fun onError(message: String?) {
                                            handled[0] = true
                                            resultCallback.onError(message)
                                        }
                                        // onCancel and onSessionExpired leave handled false, so
                                        // those outcomes end in the generic error below.
                                        override fun onCancel(message: String?) { }
                                        override fun onSuccess(message: String?) {
                                            handled[0] = true
                                            resultCallback.onError(message)
                                        }
                                        override fun onNetworkError(message: String?) {
                                            handled[0] = true
                                            resultCallback.onNetworkError(message)
                                        }
                                        override fun networkError(e: IOException) {
                                            handled[0] = true
                                            resultCallback.onNetworkError(e)
                                        }
                                        // A timeout message from handleError reaches the caller as a
                                        // notice, not through onTimeout.
                                        override fun onTimeout(message: String?) {
                                            handled[0] = true
                                            resultCallback.onNotice(message)
                                        }
                                        override fun timeoutError(e: Throwable) {
                                            handled[0] = true
                                            resultCallback.onTimeout(e)
                                        }
                                        override fun onSessionExpired(message: String?) { }
                                        override fun unexpectedError(e: Throwable) {
                                            handled[0] = true
                                            resultCallback.onError(context.getString(R.string.error_vpass))
                                        }
                                    })
                                }
                            } catch (e: Exception) {
                                // A body that fails to convert is only logged; handled stays false
                                // and the generic error is sent.
                                e.printStackTrace()
                            }
                            // handled is read right after handleError returns, so only callbacks
                            // made during that call suppress this fallback.
                            if (!handled[0]) {
                                resultCallback.onError(context.getString(R.string.error_vpass))
                            }
                            // Returning here keeps failed replies away from the global id check.
                            return
                        }
                        // Reached by successful replies that have resultCode "0" and no
                        // errorMessageKey, and by successful replies with any other resultCode.
                        val globalId = response.body()?.header?.vpSessionBean?.globalid
                        val cardCode = response.body()?.header?.vpSessionBean?.cardCode
                        // A false result leads to the card update and retry at the end of this
                        // method instead of building a CommonPoint.
                        if (verifyGlobalId(globalId!!,cardCode)) {
                            // Repeats the errorMessageKey test because replies whose resultCode is
                            // not "0" skipped the earlier one.
                            if (Util.isEmptyString(response.body()?.getBody()?.content?.cmpDisplayServiceBean?.errorMessageKey)) {
                                var totalZanPoint: Long = 0
                                // For example, a totalPoint of "1500" gives 1500; any value
                                // Utils.isNumeric rejects leaves the total at 0.
                                if (Utils.isNumeric(response.body()?.getBody()?.content?.cmpDisplayServiceBean?.totalPoint)) {
                                    totalZanPoint = response.body()?.getBody()?.content?.cmpDisplayServiceBean?.totalPoint!!.toLong()
                                }
                                var year:String? = null
                                var month:String? = null
                                var day:String? = null
                                val accountTargetStatus:String? = response.body()?.getBody()?.content?.cmpDisplayServiceBean?.accountTargetStatus
                                val nextLostPoints = response.body()?.getBody()?.content?.cmpDisplayServiceBean?.nextLostPointList
                                if (!CollectionUtils.isEmpty(nextLostPoints)) {
                                    // Uses the first entry whose next lost month number is "1".
                                    // For month numbers "2","1", the second entry supplies the
                                    // year, month and day; with no match all three stay null.
                                    val search = nextLostPoints!!.firstOrNull { lostPoint -> "1" == lostPoint.getNextLostMonthNo() }
                                    if (search != null) {
                                        year = search.getPointLimitYear()
                                        month = search.getPointLimitMonth()
                                        day = search.getPointLimitDay()
                                    }
                                }
                                val commonPointAcct = response.body()?.getBody()?.content?.cmpDisplayServiceBean?.commonPointAcct
                                val mlTransAblePoint = response.body()?.getBody()?.content?.cmpDisplayServiceBean?.mlTransAblePoint
                                val commonPoint = CommonPoint(cardIdentifyKey, totalZanPoint, accountTargetStatus, year, month, day, commonPointAcct, mlTransAblePoint)
                                val commonPointDAO = CommonPointDAO.instance
                                // The point is saved before the preference update and before
                                // onSuccess, so it is stored even if the caller's onSuccess
                                // throws.
                                commonPointDAO!!.savePoint(commonPoint)
                                // Any throwable is swallowed so that onSuccess still runs; for
                                // example, a status "0000" has no index 4, and its index error is
                                // ignored.
                                try {
                                    // a '1' at index 4 of the account target status turns the TID link dialog off
                                    if (accountTargetStatus != null && accountTargetStatus[4] == '1') {
                                        val preference = VpassPreference.getInstance()
                                        preference?.saveAppPreferenceFlag("KeyShouldShowTidLinkDialog", false)
                                    }
                                } catch (ignored: Throwable) { }
                                resultCallback.onSuccess(commonPoint)
                            } else {
                                // A non-empty errorMessageKey ends the request with the server's
                                // errorMessage instead of a CommonPoint.
                                resultCallback.onError(response.body()?.getBody()?.content?.cmpDisplayServiceBean?.errorMessage)
                            }
                        } else {
                            // The operation card is updated with a null argument. When
                            // onOperationUpdated fires, the same request runs again whatever
                            // isUpdate says, and each further mismatch starts another round.
                            val creditCardAPI = CreditCardAPI.getInstance()
                            creditCardAPI!!.updateOperationCard(null, object : UpdateOperationCardResultCallbackForAPI(resultCallback) {
                                override fun onOperationUpdated(isUpdate: Boolean?) {
                                    getCommonPoint(cardIdentifyKey, resultCallback, shouldForce)
                                }
                            })
                        }
                    }
                })
    }

    companion object {
        private var instance: CommonPointAPI? = null

        /**
         * Creates the instance on the first call and returns that same object afterwards; although
         * the type is nullable, this path does not return null.
         */
        fun obtainInstance(): CommonPointAPI? {
            if (instance == null) {
                instance = CommonPointAPI()
            }
            return instance
        }
    }
}

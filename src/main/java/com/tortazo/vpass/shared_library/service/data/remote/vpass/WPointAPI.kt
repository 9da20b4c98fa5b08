/*
 * Fetches point details for a card, reports the outcome through a ResultCallback and, on success,
 * saves the points through WPointDAO before handing them to the caller. getWPoint enqueues an
 * asynchronous request. Transport failures are sorted by exception type. Error bodies are decoded
 * with the client's converter and passed to handleError, with an adapter that forwards each
 * outcome to the caller. When the global id check fails, updateOperationCard is called and the
 * whole request is repeated with the same arguments. A single WPointAPI is created lazily through
 * getInstance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.local.WPointDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.PointDetailRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.PointDetailResponse
import com.tortazo.vpass.shared_library.service.model.WPoint
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

/**
 * VpassのWポイントAPI
 */
class WPointAPI private constructor() : VpassAPI() {
    /**
     * Wポイント取得API
     *
     */
    fun getWPoint(cardIdentifyKey: String?, callback: ResultCallback, isDefaultLoginCard: Boolean) {

        // The context is read once, before enqueueing, so the asynchronous handlers below can
        // build the generic error message from string resources.
        val context = BaseClient.context.applicationContext

        //API要求データ
        val request = PointDetailRequest(isDefaultLoginCard)

        //リクエストを送信
        service.getPointDetails(apiVersion, request)
            .enqueue(object : Callback<PointDetailResponse> {
                // NoConnectivityException must be tested before IOException, because it is passed
                // on as an IOException; in the other order, lost connectivity would be reported as
                // a timeout.
                override fun onFailure(call: Call<PointDetailResponse>, t: Throwable) {
                    when (t) {
                        is NoConnectivityException -> {
                            callback.networkError(t)
                        }
                        is IOException -> {
                            callback.timeoutError(t)
                        }
                        else -> {
                            // Any throwable that is not an IOException ends in the generic
                            // error_vpass message.
                            callback.onError(context.getString(R.string.error_vpass))
                        }
                    }
                }

                override fun onResponse(
                    call: Call<PointDetailResponse>,
                    response: Response<PointDetailResponse>
                ) {
                    // When the maintenance check returns false, nothing more is done with this
                    // response, so no other callback in this method fires for it.
                    if(!checkMaintenanceResponse(response, callback)) return

                    // For a non-2xx status, the error body is parsed into the same
                    // PointDetailResponse type, so its header and body can be read.
                    if (!response.isSuccessful) {
                        //エラーレスポンスのハンドリング
                        val retrofit =
                            VpassClient.instance!!.getClient("")

                        // The converter comes from the retrofit instance returned by
                        // VpassClient.getClient, with an empty annotation array, so it decodes raw
                        // JSON the same way as a normal body.
                        val responseBodyConverter: Converter<ResponseBody?, PointDetailResponse> =
                            retrofit!!.responseBodyConverter<PointDetailResponse>(
                                PointDetailResponse::class.java,
                                arrayOfNulls<Annotation>(0)
                            )

                        // Stays false if handleError calls nothing, or only onSessionExpired or
                        // onCancel; in those cases the generic error below is the caller's only
                        // notification.
                        var isCallbackProcessed = false
                        try {
                            // A failure while converting or handling is caught below and falls
                            // through to the generic error.
                            val errorResponse = responseBodyConverter.convert(
                                response.errorBody()
                            )

                            //エラーハンドリング
                            if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {

                                // vpassError may still be null here when only transitTo triggered
                                // this branch; header is assumed present.
                                val vpassError = errorResponse.body?.vpassError

                                handleError(
                                    vpassError,
                                    errorResponse.header!!,
                                    object : VpassCallback {
                                        override fun onStart() {
                                            isCallbackProcessed = true
                                            callback.onStart()
                                        }

                                        // A timeout reported by handleError reaches the caller as
                                        // a warning, not as a failure.
                                        override fun onTimeout(errorMessage: String) {
                                            isCallbackProcessed = true
                                            callback.onWarning(errorMessage)
                                        }

                                        override fun networkError(t: IOException) {
                                            isCallbackProcessed = true
                                            callback.networkError(t)
                                        }

                                        override fun timeoutError(t: Throwable) {
                                            isCallbackProcessed = true
                                            callback.timeoutError(t)
                                        }

                                        override fun unexpectedError(t: Throwable) {
                                            isCallbackProcessed = true
                                            callback.onError(context.getString(R.string.error_vpass))
                                        }

                                        // Leaving the flag unset here means a session expiry ends
                                        // in the generic error message.
                                        override fun onSessionExpired(errorMessage: String) {
                                            //処理なし
                                        }

                                        override fun onNetworkError(errorMessage: String) {
                                            isCallbackProcessed = true
                                            callback.onNetworkError(errorMessage)
                                        }


                                        override fun onFailure(errorMessage: String) {
                                            isCallbackProcessed = true
                                            callback.onFailure(errorMessage)
                                        }

                                        override fun onCancel(errorMessage: String) {
                                            //処理なし
                                        }

                                        // A plain error from handleError is reported to the caller
                                        // as a session error.
                                        override fun onError(errorMessage: String) {
                                            isCallbackProcessed = true
                                            callback.onSessionError(errorMessage)
                                        }

                                        // Even a success reported by handleError carries a message
                                        // from a failed response, so it is passed on as a failure
                                        // message.
                                        override fun onSuccess(message: String) {
                                            isCallbackProcessed = true
                                            callback.onFailureMessage(message)
                                        }
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // This makes sure the caller hears at least one outcome on the error path.
                        if (!isCallbackProcessed) {
                            callback.onError(context.getString(R.string.error_vpass))
                        }

                        // Returning stops the success path below from reading a body that does not
                        // exist.
                        return
                    }

                    //リクエストが成功した場合はグローバルIDの整合性チェック
                    if (!verifyGlobalId(response.body()?.header?.vpSessionBean?.globalid!!,
                            response.body()?.header?.vpSessionBean?.cardCode)) {
                        // On a global id mismatch, the operation card is updated first and the
                        // points are then requested again. For example, one mismatch leads to one
                        // updateOperationCard call followed by a second getWPoint with the same
                        // key, callback and flag.
                        CreditCardAPI.getInstance()!!.updateOperationCard(null, object :
                            UpdateOperationCardResultCallbackForAPI(callback) {
                            //利用カード変更結果が通知される
                            override fun onOperationUpdated(isSuccessful: Boolean?) {
                                //結果に関わらず同じ引数でポイントを再取得する
                                getWPoint(cardIdentifyKey, callback, isDefaultLoginCard)
                            }
                        })
                        // The caller is not notified at this point; its result comes from the
                        // repeated request.
                        return
                    }

                    // serviceBean, date and name may be null, but the four counts passed with !!
                    // below must be present.
                    val serviceBean = response?.body()?.body?.content?.serviceBean
                    val pointDate = serviceBean?.date
                    val pointName = serviceBean?.pointName

                    val wPoint = WPoint(
                        cardIdentifyKey,
                        pointDate,
                        pointName,
                        serviceBean?.totalCnt!!,
                        serviceBean?.bpPpCnt!!,
                        serviceBean?.maxOtherMilageCnt!!,
                        serviceBean?.nextLostPoint!!,
                        serviceBean?.pointLimitYear,
                        serviceBean?.pointLimitMon,
                        serviceBean?.cmpFlag,
                        serviceBean?.accntTgSts
                    )

                    // The point is saved before the callback runs, so the caller can read the
                    // stored copy as soon as onWPointReceived arrives.
                    val dao = WPointDAO.getInstance()
                    dao!!.savePoint(wPoint)

                    callback?.onWPointReceived(wPoint)
                }
            })
    }

    /**
     * Adds point-specific outcomes to VpassCallback; getWPoint delivers a fetched point through
     * onWPointReceived, and error-path messages through onFailureMessage, onWarning and
     * onSessionError.
     */
    interface ResultCallback : VpassCallback {
        fun onWPointReceived(point: WPoint)
        fun onFailureMessage(message: String)
        override fun onError(message: String)
        fun onWarning(message: String)
        fun onSessionError(message: String)
    }

    companion object {
        /**
         * Holds the one shared instance, created on the first getInstance call.
         */
        private var INSTANCE: WPointAPI? = null

        /**
         * Creates the instance on the first call and returns that same object on later calls.
         */
        fun getInstance(): WPointAPI? {
            if (INSTANCE == null) {
                INSTANCE = WPointAPI()
            }
            return INSTANCE
        }
    }
}

/*
 * Fetches the card's available amount and, in a second call, runs an availability check, both
 * through the shared VpassAPI service and both asynchronously via Retrofit's enqueue. Each
 * response first passes checkMaintenanceResponse. A successful fetch is copied into an
 * AvailableAmount, saved through AvailableAmountDAO and handed to the caller. An HTTP error body
 * is parsed with the same response type and sent to the common handleError when it carries error
 * details. Connection failures are split into no connectivity, other I/O (reported as a timeout)
 * and anything else, and callers obtain the single shared instance through getInstance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.local.AvailableAmountDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AvailableAmountCheckRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AvailableAmountRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AvailableAmountCheckResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AvailableAmountResponse
import com.tortazo.vpass.shared_library.service.model.AvailableAmount
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * The private constructor leaves getInstance as the only way to create one.
 */
class AvailableAmountAPI private constructor(): VpassAPI() {
    /**
     * Result callbacks for fetchAvailableAmount; beyond the shared VpassCallback methods, these
     * carry the parsed amount or the kind of connection failure.
     */
    interface AvailableAmountCallback : VpassCallback {
        fun onSuccess(availableAmount: AvailableAmount)
        fun onNetworkError(e: IOException)
        fun onTimeoutError(e: Throwable)
        fun onUnexpectedError(message: String)
    }

    /**
     * Result callbacks for checkAvailableAmount; success here carries no data.
     */
    interface AvailableAmountCheckCallback : VpassCallback {
        fun onSuccess()
        fun onCheckNetworkError(e: IOException)
        fun onCheckUnexpectedError(message: String)
        fun onCheckTimeoutError(e: Throwable)
    }

    fun fetchAvailableAmount(
        cardIdentifyKey: String?,
        resultCallback: AvailableAmountCallback
    ) {
        // The application context is used only to look up the error_vpass string passed to
        // onUnexpectedError.
        val context = BaseClient.context
        val appContext = context.applicationContext
        // The request is built without cardIdentifyKey; that key is only copied onto the result
        // object.
        val request = AvailableAmountRequest()
        val call = service.getAvailableAmount(apiVersion, request)
        call.enqueue(object : Callback<AvailableAmountResponse> {
            override fun onFailure(call: Call<AvailableAmountResponse>, t: Throwable) {
                // NoConnectivityException must be tested before IOException: it is passed to
                // onNetworkError, which takes an IOException, so it is a subtype and the
                // IOException branch would otherwise report it as a timeout.
                when (t) {
                    is NoConnectivityException -> //ネットワークに接続できない場合
                        resultCallback.onNetworkError(t)
                    is IOException -> //タイムアウトエラーの場合
                        resultCallback.onTimeoutError(t)
                    else -> //その他で何かエラーが発生
                        resultCallback.onUnexpectedError(appContext.getString(R.string.error_vpass))
                }
            }

            override fun onResponse(
                call: Call<AvailableAmountResponse>,
                response: Response<AvailableAmountResponse>
            ) {
                // A false result from the maintenance check ends handling here, before the success
                // or error branch.
                if (!checkMaintenanceResponse(response, resultCallback)) return

                //Retrofitで作成したServiceがレスポンスを正常に返してきた場合
                if (response.isSuccessful) {
                    val availableAmount = AvailableAmount()
                    availableAmount.cardIdentifyKey = cardIdentifyKey
                    
                    // Each field follows a safe-call chain through the body, so a missing level at
                    // any depth leaves that field null instead of throwing; for example, a body
                    // with no authoriShokaiDisplayVo gives an AvailableAmount with only
                    // cardIdentifyKey set.
                    availableAmount.hyoujiFlg = response.body()?.body?.content?.authoriShokaiDisplayServiceBean?.authoriShokaiDisplayVo?.hyoujiFlg
                    availableAmount.possible = response.body()?.body?.content?.authoriShokaiDisplayServiceBean?.authoriShokaiDisplayVo?.possible
                    availableAmount.limit = response.body()?.body?.content?.authoriShokaiDisplayServiceBean?.authoriShokaiDisplayVo?.limit
                    availableAmount.limitInExpansion = response.body()?.body?.content?.authoriShokaiDisplayServiceBean?.authoriShokaiDisplayVo?.limitInExpansion
                    availableAmount.balance = response.body()?.body?.content?.authoriShokaiDisplayServiceBean?.authoriShokaiDisplayVo?.balance

                    // The amount is saved before onSuccess, so the stored copy already exists when
                    // the caller receives the result.
                    val dao = AvailableAmountDAO.getInstance()!!
                    dao.saveAvailableAmount(availableAmount)
                    resultCallback.onSuccess(availableAmount)
                } else {
                    //HTTPエラーとなった場合の処理を実装する
                    val vpassHttpClient = VpassClient.instance!!
                    // This Retrofit instance provides the converter that parses the error body as
                    // an AvailableAmountResponse, the same shape as a success body, so its header
                    // and vpassError can be read.
                    val retrofit = vpassHttpClient.getClient("")!!

                    val converter =
                        retrofit.responseBodyConverter<AvailableAmountResponse>(
                            AvailableAmountResponse::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    try {
                        // Only a body with a header and either vpassError or header.transitTo leads
                        // to handleError; otherwise the error is reported as unexpected.
                        val errorResponse =
                            converter.convert(response.errorBody())
                        //内容にエラー情報があれば、エラーとして処理する
                        if (errorResponse?.header != null && (errorResponse.body?.vpassError != null || errorResponse.header?.transitTo != null)) {
                            //共通エラーハンドリング
                            handleError(errorResponse.body?.vpassError, errorResponse.header!!, resultCallback)
                        } else {
                            // The caller gets only the localized error_vpass text here, not the
                            // HTTP status or the body.
                            resultCallback.onUnexpectedError(appContext.getString(R.string.error_vpass))
                        }
                    } catch (e: Exception) {
                        // Parse failures go to VpassCallback.unexpectedError with the exception,
                        // not to onUnexpectedError with the localized message used above.
                        e.printStackTrace()
                        // Any failure in parsing the error body is caught here.
                        resultCallback.unexpectedError(e)
                    }


                }
            }
        })
    }

    /**
     * Same flow as fetchAvailableAmount, but the success body is not read and nothing is saved;
     * any successful response that passes the maintenance check ends in onSuccess.
     */
    fun checkAvailableAmount(
        resultCallback: AvailableAmountCheckCallback
    ) {
        val context = BaseClient.context
        val appContext = context.applicationContext
        val request = AvailableAmountCheckRequest()
        val call = service.getAvailableAmountCheck(apiVersion, request)
        call.enqueue(object : Callback<AvailableAmountCheckResponse> {
            override fun onFailure(call: Call<AvailableAmountCheckResponse>, t: Throwable) {
                // Same ordering rule as in fetchAvailableAmount, using the Check-named callbacks.
                when (t) {
                    is NoConnectivityException -> //ネットワークに接続できない場合
                        resultCallback.onCheckNetworkError(t)
                    is IOException -> //タイムアウトエラーの場合
                        resultCallback.onCheckTimeoutError(t)
                    else -> //その他で何かエラーが発生
                        resultCallback.onCheckUnexpectedError(appContext.getString(R.string.error_vpass))
                }
            }

            override fun onResponse(
                call: Call<AvailableAmountCheckResponse>,
                response: Response<AvailableAmountCheckResponse>
            ) {
                if (!checkMaintenanceResponse(response, resultCallback)) return

                //Retrofitで作成したServiceがレスポンスを正常に返してきた場合
                if (response.isSuccessful) {
                    resultCallback.onSuccess()
                } else {
                    //HTTPエラーとなった場合の処理を実装する
                    val vpassHttpClient = VpassClient.instance!!
                    val retrofit = vpassHttpClient.getClient("")!!

                    val converter =
                        retrofit.responseBodyConverter<AvailableAmountCheckResponse>(
                            AvailableAmountCheckResponse::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    // Same decision as in fetchAvailableAmount: handleError needs a header plus
                    // either vpassError or transitTo.
                    try {
                        val errorResponse =
                            converter.convert(response.errorBody())
                        //内容にエラー情報があれば、エラーとして処理する
                        if (errorResponse?.header != null && (errorResponse.body?.vpassError != null || errorResponse.header?.transitTo != null)) {
                            //共通エラーハンドリング
                            handleError(errorResponse.body?.vpassError, errorResponse.header!!, resultCallback)
                        } else {
                            resultCallback.onCheckUnexpectedError(appContext.getString(R.string.error_vpass))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Conversion failures are reported through VpassCallback.unexpectedError
                        // with the exception.
                        resultCallback.unexpectedError(e)
                    }


                }
            }
        })
    }


    companion object {
        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun getInstance(): AvailableAmountAPI? {
            if (instance == null) {
                instance = AvailableAmountAPI()
            }
            return instance
        }

        private var instance:AvailableAmountAPI? = null
    }
}

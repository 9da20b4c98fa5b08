/*
 * Fetches the top-screen summary for the current card from the Vpass service and turns it into a
 * TopCard. A single shared VpassTopAPI is reached through getOrCreateInstance, and execute
 * enqueues the request and reports back through a ResultCallback. When a successful response
 * passes verifyGlobalId, the card is built, saved through CreditCardDAO and then delivered. When
 * the check fails, the operation card is updated and the whole request runs again. Error bodies
 * are parsed back into TopResponse to tell business errors from other server errors, and transport
 * failures are sent to the network, timeout or unexpected callbacks.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.TopRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.TopResponse
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class VpassTopAPI : VpassAPI() {

    companion object {


        /**
         * Stays null until the first getOrCreateInstance call, then holds the one instance that
         * every later call returns.
         */
        private var instance: VpassTopAPI? = null

        fun getOrCreateInstance(): VpassTopAPI? {
            if (instance == null) instance =
                VpassTopAPI()
            return instance
        }
    }


    /**
     * Adds the two outcomes this endpoint reports on top of the shared VpassCallback error
     * methods.
     */
    interface ResultCallback : VpassCallback {

        fun onBusinessError()
        fun onTopCardLoaded(card: TopCard)
    }

    fun execute(resultCallback: ResultCallback) {
        val request = TopRequest()
        service.getTop(apiVersion, request).enqueue(object : Callback<TopResponse> {
            override fun onResponse(
                call: Call<TopResponse>,
                response: Response<TopResponse>
            ) {
                // A false result from the maintenance check ends handling here, so no analytics,
                // parsing or callback below runs for that response.
                if (!checkMaintenanceResponse(
                        response,
                        resultCallback
                    ))
                    return

                AnalyticsRepository.getInstance()!!.logPendingLoginAction()

                if (response.isSuccessful) {
                    val topResponse = response.body()
                    // The double-bang throws if the body, header, session bean or globalid is
                    // missing. This callback does not catch that exception, so no ResultCallback
                    // method is invoked for it.
                    val globalId = topResponse?.header?.vpSessionBean?.globalid!!

                    val cardCode = topResponse.header?.vpSessionBean?.cardCode

                    // Only a verified globalId and cardCode pair leads to building and saving a
                    // card. Any other result goes to the operation-card update and retry below.
                    if (verifyGlobalId(
                            globalId,
                            cardCode
                        )
                    ) {
                        val cardName = topResponse.header?.vpSessionBean?.cardName

                        val touDispMessage =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.touDispMessage
                        val touPayment =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.touPayment
                        val touSeikyuDate =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.touSeikyuDate
                        val shimeFlag =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.shimeFlag
                        val pointResultCode =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.pointResultCode
                        var pointValue: String? = ""
                        var pointName: String? = ""
                        // Point details are read only for result codes "0" and "6". For example,
                        // code "3" leaves pointValue and pointName at their initial values, and
                        // the raw code is still stored in the card.
                        if(pointResultCode == "0" || pointResultCode == "6") {
                            pointValue =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.pointValue
                            pointName =
                                topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.pointName
                        }

                        val zenDispMessage =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.zenDispMessage
                        val touBillingTitle =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.zenPayment
                        val zenSeikyuDate =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.zenSeikyuDate
                        val zenYakujoYM =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.zenYakujoYM
                        val touYakujoYM =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.touYakujoYM
                        val simeDate =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.simeDate
                        val simeFlag =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.simeFlag
                        val amountResultCode =
                            topResponse.body?.content?.spappTopDisplayServiceBean?.mainInfo?.amountResultCode
                        val header = topResponse.header
                        // Stays null when the response has no header, and the card is then built
                        // with a null resultCode.
                        var resultCode: String? = null
                        if(header != null) {
                            resultCode = header.resultCode
                        }

                        val card =
                            TopCard(
                                "",
                                cardName,
                                touDispMessage,
                                touPayment,
                                touSeikyuDate,
                                pointName,
                                pointValue,
                                zenDispMessage,
                                touBillingTitle,
                                zenSeikyuDate,
                                zenYakujoYM,
                                shimeFlag,
                                touYakujoYM,
                                pointResultCode,
                                simeFlag,
                                simeDate,
                                amountResultCode,
                                resultCode
                            )

                        // The card is saved before the callback fires, so code reacting to
                        // onTopCardLoaded can already read the saved top info.
                        CreditCardDAO.getInstance()!!.saveTopInfo(card)

                        resultCallback.onTopCardLoaded(card)

                    } else {

                        // Update the operation card first, then retry the request
                        CreditCardAPI.getInstance()!!.updateOperationCard(
                            null,
                            object :
                                UpdateOperationCardResultCallbackForAPI(resultCallback) {
                                override fun onOperationUpdated(updated: Boolean?) {
                                    // Runs the same request again with the same callback. Each
                                    // further verification failure triggers another update and
                                    // another call.
                                    execute(
                                        resultCallback
                                    )
                                }
                            })
                    }
                } else {
                    // A Retrofit converter is taken from the client because the error body is not
                    // deserialised automatically. It parses the raw error bytes into the same
                    // TopResponse shape.
                    val retrofit = VpassClient.instance!!.getClient(
                        ""
                    )
                    val responseConverter: Converter<ResponseBody?, TopResponse> =
                        retrofit!!.responseBodyConverter(
                            TopResponse::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                    try {
                        val topResponse: TopResponse? =
                            responseConverter.convert(response.errorBody())
                        val resultCode = topResponse?.header?.resultCode
                        // A business error needs both result code "8" and error code "BUSINESS
                        // ERROR". Code "8" with any other error code falls through to handleError.
                        if (resultCode == "8") {
                            val errorCode = topResponse?.body?.vpassError?.errorCode
                            if(errorCode == "BUSINESS ERROR") {
                                resultCallback.onBusinessError()
                                return
                            }
                        }
                        val errorHeader = topResponse?.header
                        if (errorHeader != null) {
                            handleError(topResponse?.body?.vpassError, errorHeader, resultCallback)
                        } else {
                            // An error body without a header cannot be routed through handleError,
                            // so it is reported as an unexpected IOException.
                            resultCallback.unexpectedError(IOException("Error response has no header"))
                        }
                    } catch (ex: Exception) {

                        ex.printStackTrace()
                        resultCallback.unexpectedError(ex)
                    }
                }
            }

            override fun onFailure(call: Call<TopResponse>, t: Throwable) {
                // NoConnectivityException is tested before IOException, so it reaches networkError
                // even if it is also an IOException. Other IOExceptions are treated as timeouts,
                // and anything else as unexpected.
                when(t) {
                    is NoConnectivityException -> resultCallback?.networkError(t)
                    is IOException -> resultCallback?.timeoutError(t)
                    else -> resultCallback?.unexpectedError(t)
                }
            }
        })
    }
}

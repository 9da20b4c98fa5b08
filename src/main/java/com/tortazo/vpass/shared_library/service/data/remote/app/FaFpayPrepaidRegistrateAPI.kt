/*
 * Sends a prepaid registration request built from a session key, a phone number and a function id.
 * A 2xx response logs a success analytics action and calls onSuccess without reading the body.
 * Otherwise the error body is converted to AppResponse and given to handleResponse, and server
 * errors are routed by their title. Two session codes go to onSessionMismatch, and two account
 * codes log a failure action and go to onRegistrationFailed. Every other error, including one with
 * a null title, goes to onServerError. Transport failures are sorted as in the info API.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayPrepaidRegistrateRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class FaFpayPrepaidRegistrateAPI private constructor() : AppAPI() {

	/**
	 * These three outcome hooks are in addition to the ones AppCallback provides.
	 */
	interface FaFpayPrepaidRegistrateCallback : AppCallback {
		fun onSessionMismatch(errorMessage: ErrorMessage?)
		fun onRegistrationFailed(errorMessage: ErrorMessage?)
		fun onSuccess()
	}

	companion object {
		private var instance: FaFpayPrepaidRegistrateAPI? = null

		fun getSharedInstance(): FaFpayPrepaidRegistrateAPI? {
			if (instance == null) {
				instance = FaFpayPrepaidRegistrateAPI()
			}
			return instance
		}
	}

	fun executeFaFpayPrepaidRegistrate(
		prepaidRegistrationSessionKey: String,
		phoneNumber: String,
		functionId: String,
		resultCallback: FaFpayPrepaidRegistrateCallback
	) {
		val request = FaFpayPrepaidRegistrateRequest(
			prepaidRegistrationSessionKey,
			phoneNumber,
			functionId
		)
		createDefaultService()?.executeFaFpayRegisterPrepaid(request)
			?.enqueue(object : Callback<AppResponse> {
				override fun onFailure(call: Call<AppResponse>, t: Throwable) {
					when (t) {
						is NoConnectivityException -> resultCallback.networkError(t)
						is IOException -> resultCallback.timeoutError(t)
						else -> resultCallback.unexpectedError(t)
					}
				}

				override fun onResponse(
					call: Call<AppResponse>,
					response: Response<AppResponse>
				) {
					// Every lookup here is null-safe. A missing client, converter or error body
					// yields a null errorResponse, which is still passed to handleResponse to
					// report.
					if (!response.isSuccessful) {
						// request failed
						val errBodyConverter: Converter<ResponseBody, AppResponse>? =
							AppClient.instance
								?.getClient("")
								?.responseBodyConverter(
									AppResponse::class.java,
									arrayOfNulls<Annotation>(0)
								)

						try {
							val errorResponse =
								if (null != response.errorBody() && null != errBodyConverter) {
									response.errorBody()?.let { errBodyConverter.convert(it) }
								} else {
									null
								}

							handleResponse(errorResponse, object : AppCallback {
								override fun onServerError(errorMessage: ErrorMessage) {
									// A null title cannot be matched, so it falls back to the
									// generic server error.
									var errorTitle: String? = errorMessage.title
									if (errorTitle != null) {
										when (errorTitle) {
											"fa_session_key_not_match" -> {
												resultCallback.onSessionMismatch(errorMessage)
											}
											"fa_user_info_mismatch",
											"fa_prepaid_account_invalid" -> {
												// The failure action is logged only for these two
												// codes, and it is logged before the caller is
												// notified.
												AnalyticsRepository.getInstance()?.logAction(
													HistoryAPI.ACTION.FPAY_VPOINT_PREPAID_INFO_FAILED
												)
												resultCallback.onRegistrationFailed(errorMessage)
											}
											"fa_session_info_not_match" -> {
												resultCallback.onSessionMismatch(errorMessage)
											}
											else -> resultCallback.onServerError(errorMessage)
										}
									} else {
										resultCallback.onServerError(errorMessage)
									}
								}

								override fun networkError(e: IOException?) {
									resultCallback.networkError(e)
								}

								override fun timeoutError(t: Throwable?) {
									resultCallback.timeoutError(t)
								}

								override fun unexpectedError(t: Throwable?) {
									resultCallback.unexpectedError(t)
								}

								override fun onComplete() {
									resultCallback.onComplete()
								}

							})
						} catch (e: Exception) {
							// An exception thrown while converting the error body is reported as
							// unexpectedError.
							resultCallback.unexpectedError(e)
						}

						return
					}

					// The success action is logged before onSuccess, so it is recorded even if the
					// callback throws.
					AnalyticsRepository.getInstance()?.logAction(
						HistoryAPI.ACTION.FPAY_VPOINT_PREPAID_SUCCESS
					)
					resultCallback.onSuccess()
				}
			}) ?: resultCallback.unexpectedError(Throwable())
	}
}

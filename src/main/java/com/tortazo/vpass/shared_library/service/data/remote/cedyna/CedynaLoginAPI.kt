/*
 * Sends Cedyna login requests, either with ID and password or as an automatic login, and reports
 * the outcome through a ResultCallback. Both entry points enqueue a Retrofit call with the shared
 * InnerCallback. It turns transport failures into network, timeout or unexpected errors, and
 * passes parsed answers to the base class's handleResponse. On an OK answer, response values are
 * copied into the request's CedynaLoginData before onSuccess. On an error, the message is adjusted
 * before onLoginError. The session is cleared on failure and error paths, but not when an OK
 * answer reports isSuccess false or copying throws.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.remote.BaseCallback
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaLoginResponse
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class CedynaLoginAPI private constructor() : CedynaAPI() {

	/**
	 * onSuccess receives the request data after it has been filled from the response, together
	 * with the raw login response.
	 */
	interface ResultCallback : BaseCallback {

		fun onSuccess(info: CedynaLoginData, response: CedynaLoginResponse)

		fun onLoginError(errorMessage: ErrorMessage)
	}

	/**
	 * Sends the ID, the password, the fixed "2", the ID kind and the login status as a string.
	 */
	fun loginWithIdPass(requestData: CedynaLoginData, resultCallback: ResultCallback) {
		val api = createService()!!
		val call = api.getCedynaIdPassLogin(requestData.cedynaId, requestData.cedynaPassword, "2",
				requestData.cedynaIdKind, requestData.loginStatus.toString())

		call.enqueue(InnerCallback(requestData, resultCallback))
	}

	/**
	 * Sends no password; the stored sub ID is sent instead, and on an OK answer it is overwritten
	 * with the response's autoKey.
	 */
	fun autoLogin(requestData: CedynaLoginData, resultCallback: ResultCallback) {
		val api = createService()!!
		val call = api.getCedynaAutoLogin(requestData.cedynaId, "2",
				requestData.cedynaIdKind, requestData.loginStatus.toString(), requestData.cedynaSubId)

		call.enqueue(InnerCallback(requestData, resultCallback))
	}

	/**
	 * Generic, so one callback class serves both calls. Being inner, it can reach the enclosing
	 * API's handleResponse and createGenericError.
	 */
	inner class InnerCallback<T>(val requestData: CedynaLoginData, val resultCallback: ResultCallback) : Callback<T> {
		override fun onFailure(call: Call<T>, t: Throwable) {
			// NoConnectivityException is matched before the broader IOException, which it extends
			// because it is passed to networkError, so a missing connection is not reported as a
			// timeout.
			when (t) {
				is NoConnectivityException -> {
					LoginRepository.getInstance()?.clearLoginSession()
					resultCallback.networkError(t)
				}

				is IOException -> {
					LoginRepository.getInstance()?.clearLoginSession()
					resultCallback.timeoutError(t)
				}

				else -> {
					LoginRepository.getInstance()?.clearLoginSession()
					resultCallback.unexpectedError(t)
				}
			}
		}

		override fun onResponse(call: Call<T>, response: Response<T>) {
			try {
				val retrofit = CedynaClient.instance!!.getClient("")
				val converter: Converter<ResponseBody, CedynaResponse> = retrofit!!.responseBodyConverter<CedynaResponse>(CedynaResponse::class.java, arrayOfNulls(0))

				if (response.isSuccessful) {
					var result = CedynaResponse()
					if (response.errorBody() != null) {
						result = converter.convert(response.errorBody())!!
					} else if (response.body() != null && response.body() is CedynaLoginResponse) {
						result = response.body() as CedynaLoginResponse
					}

					handleResponse(result, object : CedynaCallback {
						// transport failures are not reported through this callback; forwarded to the caller
						override fun networkError(e: IOException) = resultCallback.networkError(e)
						override fun unexpectedError(t: Throwable) = resultCallback.unexpectedError(t)
						override fun timeoutError(t: Throwable) = resultCallback.timeoutError(t)
						override fun onAnswerOk() {
							// The body is read again here because handleResponse only sees the
							// base type.
							val loginResponse = response.body() as CedynaLoginResponse
							try {
								// Each value is stored with toString, so a null response field
								// becomes the text "null" rather than null.
								requestData.cedynaMemberCode = loginResponse.autoFlg.toString()
								requestData.cedynaSubId = loginResponse.autoKey.toString()
								requestData.cedynaRegisterFlag = loginResponse.omcSessionId.toString()
								requestData.cedynaRegisterId = loginResponse.ninshoMoji.toString()
								requestData.loginErrorCode = loginResponse.answerCode.toString()
								requestData.cedynaRecoveryCode = loginResponse.errorMessage.toString()
								requestData.cedynaSessionId = loginResponse.name.toString()
								requestData.cedynaTargetUrl = loginResponse.loginTime.toString()
								requestData.cedynaRedirectUrl = loginResponse.loginCh.toString()
								requestData.cedynaTokenValue = loginResponse.cardJpegUrl.toString()
								requestData.cedynaUserAgent = loginResponse.cardName.toString()
								requestData.cedynaCookieValue = loginResponse.cardNo.toString()
								requestData.cedynaSiteCode = loginResponse.apNewVersion.toString()
								requestData.cedynaPhoneNumber = loginResponse.apOldVersion.toString()
								requestData.cedynaEmailAddress = loginResponse.idHikitugi.toString()
								requestData.cedynaMobileNumber = loginResponse.payDt.toString()
								requestData.cedynaNoticeFlag = loginResponse.partnerCode.toString()
								requestData.cedynaPrivacyVersion = loginResponse.crdsBenum.toString()
								requestData.cedynaAgreementFlag = loginResponse.unixTime.toString()
								// An OK answer can still mark the login as failed. That path
								// reports the response's error text without clearing the session.
								if (loginResponse.isSuccess) {
									resultCallback.onSuccess(requestData, loginResponse)
								} else {
									val errorMessage = ErrorMessage()
									errorMessage.footer = loginResponse.errorMessage
									resultCallback.onLoginError(errorMessage)
								}
							} catch (e: Exception) {
								e.printStackTrace()
								resultCallback.unexpectedError(e)
							}

						}

						override fun onError(errorMessage: ErrorMessage) {
							LoginRepository.getInstance()?.clearLoginSession()
							// With login status 1, codes 01 to 05 mark the login as failed and end the flow
							if (requestData.loginStatus == 1) {
								when (errorMessage.title) {
									"01", "02", "03", "04", "05" -> {
										LoginRepository.getInstance()?.resetAutoLoginInfo(1)
										errorMessage.handlingType = ErrorMessage.ErrorHandlingType.FINISH
									}
								}
							}
							// Code 03 gets a fixed title and keeps its footer, even an empty one.
							// Other codes get the generic close-and-message text only when the
							// footer is empty. For example, login status 1, title "03" and an
							// empty footer give a reset auto-login, FINISH, the new title and an
							// empty footer.
							if ("03" == errorMessage.title) {
								errorMessage.title = "CEDYNA_LOGIN_API_INVALID_ID_ERROR"
							} else if (errorMessage.footer.isNullOrEmpty()) {
								errorMessage.setSummaryWithErrorCode(BaseClient.context.getString(R.string.action_close), 0)
								errorMessage.footer = BaseClient.context.applicationContext.getString(R.string.error_unexpected_message)
							}
							resultCallback.onLoginError(errorMessage)
						}
					})

				} else {
					// A non-2xx status bypasses handleResponse and reports a generic error.
					LoginRepository.getInstance()?.clearLoginSession()
					resultCallback.onLoginError(createGenericError())
				}
			} catch (e: IOException) {
				LoginRepository.getInstance()?.clearLoginSession()
				e.printStackTrace()
				resultCallback.unexpectedError(e)
			}

		}
	}

	companion object {

		private var instance: CedynaLoginAPI? = null

		/**
		 * Creates the single instance on the first call and reuses it afterwards.
		 */
		fun getInstance(): CedynaLoginAPI? {
				if (instance == null) {
					instance = CedynaLoginAPI()
				}
				return instance
			}
	}

}

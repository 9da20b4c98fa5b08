/*
 * Fetches a month's prepaid info and maps the response into Realm objects for the info, its
 * transactions and its balance. It saves them through the DAO, then passes the result to the
 * caller's callback. Transport failures are sorted by exception type. Non-2xx responses have their
 * error body converted to AppResponse and handed to handleResponse, which chooses the AppCallback
 * hook. Each mapped transaction gets a 1-based index and derived sort and search fields. If no
 * service or call can be created, the caller gets unexpectedError with a bare Throwable and no
 * request is sent.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.FaFpayPrepaidInfoDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayPrepaidInfoRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayPrepaidInfoResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO
import io.realm.RealmList
import io.realm.internal.Util
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException
import java.text.Normalizer
import java.util.Locale
import kotlin.math.abs

/**
 * The constructor is private, so the only instance is the one that getSharedInstance creates on
 * its first call and returns on every later call.
 */
class FaFpayPrepaidInfoAPI private constructor() : AppAPI() {

	/**
	 * Only the success hook is added here; the error and completion hooks come from AppCallback.
	 */
	interface FaFpayPrepaidInfokCallback : AppCallback {
		fun onPrepaidInfoLoaded(faFpayPrepaidInfo: FaFpayPrepaidInfoRO)
	}

	companion object {
		private var instance: FaFpayPrepaidInfoAPI? = null

		fun getSharedInstance(): FaFpayPrepaidInfoAPI? {
			if (instance == null) {
				instance = FaFpayPrepaidInfoAPI()
			}
			return instance
		}
	}

	/**
	 * inquiryMonth is sent in the request, and the month returned in the response data is copied
	 * onto every transaction row.
	 */
	fun getFaFpayPrepaidInfo(
		inquiryMonth: String,
		resultCallback: FaFpayPrepaidInfokCallback
	) {
		val request = FaFpayPrepaidInfoRequest(inquiryMonth)
		createDefaultService()?.getFaFpayPrepaidInfo(request)
			?.enqueue(object : Callback<FaFpayPrepaidInfoResponse> {
				override fun onFailure(call: Call<FaFpayPrepaidInfoResponse>, t: Throwable) {
					// NoConnectivityException is passed to networkError, which takes an
					// IOException, so it is an IOException subtype. It must be tested first or the
					// IOException branch would take it.
					when (t) {
						is NoConnectivityException -> resultCallback.networkError(t)
						is IOException -> resultCallback.timeoutError(t)
						else -> resultCallback.unexpectedError(t)
					}
				}

				override fun onResponse(
					call: Call<FaFpayPrepaidInfoResponse>,
					response: Response<FaFpayPrepaidInfoResponse>
				) {
					// On a non-2xx response the success path is skipped entirely. The anonymous
					// AppCallback only forwards each hook, so handleResponse alone decides which
					// caller hook runs.
					if (!response.isSuccessful) {
						// request failed
						val errBodyConverter: Converter<ResponseBody, AppResponse> = AppClient.instance!!
							.getClient("")!!
							.responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))

						// A conversion failure or a null error body (thrown by !!) lands in the
						// catch and is reported as unexpectedError.
						try {
							val errorResponse = errBodyConverter.convert(response.errorBody()!!)
							handleResponse(errorResponse, object : AppCallback {
								override fun onServerError(errorMessage: ErrorMessage) {
									resultCallback.onServerError(errorMessage)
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
							resultCallback.unexpectedError(e)
						}

						return
					}

					// The result object is created even when the body or its data is null. In that
					// case onPrepaidInfoLoaded receives an empty object and nothing is saved.
					val faFpayPrepaidInfo = FaFpayPrepaidInfoRO()
					val data = response.body()?.data
					data?.let {
						faFpayPrepaidInfo.inquiryMonth = it.inquiryMonth
						faFpayPrepaidInfo.inquiryTerm = it.inquiryTerm
						faFpayPrepaidInfo.cardNumber = it.cardNumber
						faFpayPrepaidInfo.transactionsAmount = it.transactionsAmount
						it.transactionsList?.let { transactions ->
							val transactionsList = RealmList<FaFpayPrepaidTransactionRO>()
							// The counter is incremented before it is assigned, so indexes start
							// at 1: three transactions get 1, 2 and 3.
							var index: Long = 0
							for (transaction in transactions) {
								val item = FaFpayPrepaidTransactionRO()
								index++
								item.index = index
								item.inquiryMonth = it.inquiryMonth
								item.transactionDate = transaction.transactionDate
								item.transactionMerchantName = transaction.transactionMerchantName
								item.transactionAmount = transaction.transactionAmount
								item.overseasUseAmount = transaction.overseasUseAmount
								item.overseasUseCurrency = transaction.overseasUseCurrency

								// The sort key is the absolute amount as a float, so "-1500" and
								// "1500" both sort as 1500.0. The sort key is left unset when the
								// amount is null.
								transaction.transactionAmount?.let {
									item.transactionAmountSort = abs(it.toFloat())
								}


								// NFKC folds compatibility forms such as full-width letters into
								// their plain forms. The text is then uppercased with the root
								// locale and trimmed, so " ａｂｃ " becomes "ABC". A null name or one
								// that is empty after trimming gives an empty search key.
								item.transactionMerchantName?.let { name ->
									var normalizedString =
										Normalizer.normalize(name, Normalizer.Form.NFKC)
									normalizedString =
										normalizedString.uppercase(Locale.ROOT)
									normalizedString = normalizedString.trim()
									item.transactionMerchantNameSearch =
										if (!Util.isEmptyString(normalizedString)) {
											normalizedString
										} else {
											""
										}
								} ?: run {
									item.transactionMerchantNameSearch = ""
								}

								// The date gets the same normalization as the merchant name. A
								// null date, or one that is empty after trimming, gives an empty
								// search key.
								item.transactionDate?.let { name ->
									var normalizedString =
										Normalizer.normalize(name, Normalizer.Form.NFKC)
									normalizedString =
										normalizedString.uppercase(Locale.ROOT)
									normalizedString = normalizedString.trim()
									if (!Util.isEmptyString(normalizedString)) {
										// search on the date without its first four characters
										item.transactionDateSearch = normalizedString.substring(4)
									} else {
										item.transactionDateSearch = ""
									}
								} ?: run {
									item.transactionDateSearch = ""
								}

								// The raw amount is kept as text so the search can match it as
								// typed.
								item.transactionAmountStrSearch = transaction.transactionAmount.toString()

								transactionsList.add(item)
							}
							// The list is assigned only when the response carries one. Otherwise
							// the info's transactionsList keeps its default.
							faFpayPrepaidInfo.transactionsList = transactionsList
						}

						// Only currentBalance is copied into the stored balance object.
						it.balance?.let {
							val balance = FaFpayPrepaidBalanceRO()
							balance.currentBalance = it.currentBalance
							faFpayPrepaidInfo.balance = balance
						}

						//save
						val faFpayPrepaidInfoDAO = FaFpayPrepaidInfoDAO.getInstance()!!
						// The save happens only when data is present, and it runs before onPrepaidInfoLoaded
						// is called.
						faFpayPrepaidInfoDAO.saveInfo(faFpayPrepaidInfo)
					}
					// This line is reached only for 2xx responses.
					resultCallback.onPrepaidInfoLoaded(faFpayPrepaidInfo)
				}
			}) ?: resultCallback.unexpectedError(Throwable())
	}
}

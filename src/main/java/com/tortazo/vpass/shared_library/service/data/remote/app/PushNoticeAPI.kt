/*
 * Fetches push notices from the app server, filters them, stores them locally and reports them to
 * callers. getExistenceFlag is a quick check that answers true only when the server reports
 * content. On that path it also saves the session-time header and marks the repository as fetched.
 * loadPushNotices sends the latest stored update date and all saved credit cards. On success it
 * saves the returned timestamp and drops type "50" notices without content. It stores the rest
 * through InfoDAO and flags the library for reload before handing the list to the callback.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.local.InfoDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushNoticeExistenceRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushNoticeRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PushNoticeExistenceResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PushNoticeResponse
import com.tortazo.vpass.shared_library.service.model.Information
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository
import io.realm.internal.Util
import okhttp3.ResponseBody
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * プッシュお知らせを扱うAPIのクラス。
 */
class PushNoticeAPI: AppAPI() {
    /**
     * Receives the results of loadPushNotices. NoConnectivityException and IOException failures
     * arrive as onError. Any other throwable arrives as unexpectedError, inherited from
     * AppCallback.
     */
    interface PushNoticeResultCallback: AppCallback {
        fun onNoticesLoaded(notices: List<Information>)
        fun onError(errorType: PushNoticeErrorType)
    }

    interface ExistenceResultCallback {
        fun onResult(result: Boolean)
    }

    /**
     * Within this class, only NO_CONNECTION and IO_EXCEPTION are ever passed to onError, and both
     * come from onFailure.
     */
    enum class PushNoticeErrorType {
        NO_CONNECTION, IO_EXCEPTION, DB_DATA_NONE, SERVER_MAINTENANCE, OTHER
    }

    companion object {
        private var instance: PushNoticeAPI? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): PushNoticeAPI? {
            if (instance == null) {
                instance = PushNoticeAPI()
            }
            return instance
        }
    }

    fun getExistenceFlag(resultCallback: ExistenceResultCallback) {
        var appKey = ""
        try {
            appKey = EncryptedMethods.getAppKey()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // The value InfoDAO has saved is the only input to the existence request.
        val savedValue = InfoDAO.getInstance()!!.getSavedValue()
        val service: AppService = this.getAppService(appKey)!!
        service.getPushNoticeExistence(PushNoticeExistenceRequest(savedValue)).enqueue(object: Callback<PushNoticeExistenceResponse> {
            // A transport failure answers false, the same answer given for an error status below.
            override fun onFailure(call: Call<PushNoticeExistenceResponse>, t: Throwable) {
                resultCallback.onResult(false)
            }

            override fun onResponse(call: Call<PushNoticeExistenceResponse>, response: Response<PushNoticeExistenceResponse>) {
                if (!response.isSuccessful) {
                    // NOTE: Error時も次の進めるようにする
                    resultCallback.onResult(false)
                    return
                }

                // The session-time header is stored before the flag is read. If the header is
                // absent, get returns null, and null is what gets passed to setPreferenceValue.
                InfoDAO.getInstance()!!.setPreferenceValue(response.headers().get("X-VappSessionTime"))

                var result = false
                // A null body or null data makes the comparison false. Any exception is swallowed,
                // including one from setFetchedFlag. result becomes true only after the fetched
                // flag is set. So existenceFlg 1 answers true, while 0 or a missing value answers
                // false.
                try {
                    // NOTE: 0: コンテンツ無し、1: コンテンツあり
                    if (response.body()?.data?.existenceFlg == 1) {
                        PushNoticeRepository.getInstance()!!.setFetchedFlag(true)
                        result = true
                    }
                }
                catch (e: Exception) {
                }
                resultCallback.onResult(result)
            }
        })
    }

    /**
     * The request is built from the newest update date held by InfoDAO and the full credit-card
     * list from CreditCardDAO.
     */
    fun loadPushNotices(pushNoticeResultCallback: PushNoticeResultCallback) {
        var appKey = ""
        try {
            appKey = EncryptedMethods.getAppKey()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        val allCreditCards = CreditCardDAO.getInstance()!!.getAllCreditCards()
        val latestUpdateDate = InfoDAO.getInstance()!!.getLatestUpdateDate()
        val service: AppService = this.getAppService(appKey)!!
        service.getPushNotices(PushNoticeRequest(latestUpdateDate, allCreditCards)).enqueue(object: Callback<PushNoticeResponse> {
            override fun onFailure(call: Call<PushNoticeResponse>, t: Throwable) {
                // NoConnectivityException is an IOException subtype, so it must be matched first
                // to be reported as NO_CONNECTION rather than IO_EXCEPTION.
                when (t) {
                    is NoConnectivityException -> pushNoticeResultCallback.onError(PushNoticeErrorType.NO_CONNECTION)
                    is IOException -> pushNoticeResultCallback.onError(PushNoticeErrorType.IO_EXCEPTION)
                    else -> pushNoticeResultCallback.unexpectedError(t)
                }
                return
            }

            override fun onResponse(call: Call<PushNoticeResponse>, response: Response<PushNoticeResponse>) {
                if (!response.isSuccessful) {
                    // Error bodies are decoded as AppResponse for handleError. A decoding
                    // failure becomes unexpectedError.
                    val converter: Converter<ResponseBody, AppResponse> = AppClient.instance!!.getClient("")!!
                            .responseBodyConverter(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        val appResponse: AppResponse = converter.convert(response.errorBody())!!

                        this@PushNoticeAPI.handleResponse(appResponse, pushNoticeResultCallback)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        pushNoticeResultCallback.unexpectedError(e)
                    }
                    return
                }
                // The timestamp is saved before any filtering, so it is stored even when every
                // notice is dropped.
                VpassPreference.getInstance()!!.saveBiometricTimestamp(response.body()?.data?.timestamp!!)
                val info = response.body()?.data?.info !!
                val filteredInformationJsonList: MutableList<Information> = mutableListOf()
                info.forEach {
                   var hasContent = true
                    // This applies the same rule as push details: a type "50" notice is kept only
                    // when its JSON body holds a non-empty "contents" string, and notices of every
                    // other type are kept. For example, with three notices where one is type "50"
                    // with body {"contents":""}, two are stored and delivered.
                    if ("50" == it.type) {
                        try {
                            hasContent = !Util.isEmptyString(Gson().fromJson(it.body
                                    ?: "", JsonObject::class.java).get("contents").asString)
                        } catch (e: RuntimeException) {
                            hasContent = false
                        }

                    }
                    if (hasContent) {
                        // Every field is copied across except one positional argument, which is
                        // passed as null (the read flag).
                        filteredInformationJsonList.add(Information(
                            it.flag,
                            it.type,
                            it.typeName,
                            it.id,
                            it.category,
                            it.categoryName,
                            it.popup,
                            it.title,
                            it.body,
                            it.url,
                            it.view,
                            it.startDate,
                            it.endDate,
                            it.updateDate,
                            it.button,
                            it.useKam,
                            it.useAmtMoney,
                            it.membertype,
                            null,
                            it.useDatetime
                        ))
                    }
                }

                // Saving the list and setting reloadRequired both happen before onNoticesLoaded.
                // Code reacting to that callback therefore already sees the stored list and the
                // reload flag.
                InfoDAO.getInstance()!!.saveInformations(filteredInformationJsonList)
                AppLibrary.getInstance()!!.reloadRequired = true
                pushNoticeResultCallback.onNoticesLoaded(filteredInformationJsonList)
            }
        })
    }
}

/*
 * Fetches the Cedyna calendar for a stored login session, converts it into Realm model objects,
 * saves it through CedynaCalendarDAO and hands it to the caller. getCedynaCalendar enqueues the
 * request and routes the decoded body through the inherited handleResponse. Only answer code 00
 * with a non-null cedynaviId and body reaches convertToCalendar, persistCalendar and onSuccess.
 * Every other outcome ends in a bare onFailure with no detail: HTTP errors, other answer codes,
 * exceptions and transport failures.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna

import com.tortazo.vpass.shared_library.service.data.local.CedynaCalendarDAO
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaCalendarResponse
import com.tortazo.vpass.shared_library.service.data.remote.cedyna.response.CedynaResponse
import com.tortazo.vpass.shared_library.service.model.CedynaCalendar
import com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo
import com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO
import io.realm.RealmList
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CedynaCalendarAPI
private constructor() : CedynaAPI() {

    fun getCedynaCalendar(data: CedynaLoginInfoRO, resultCallback: ResultCallback) {
        val apiService = createService()
        // The session id and ninshoMoji come from the stored login record; the !! throws if
        // createService returned null.
        val call = apiService!!.getCedynaCalendar(data.omcSessionId, data.ninshoMoji, "2")
        call.enqueue(object : Callback<CedynaCalendarResponse> {
            override fun onResponse(call: Call<CedynaCalendarResponse>, response: Response<CedynaCalendarResponse>) {
                // Decodes an error body into the base CedynaResponse, so its answer code can still
                // be read.
                val converter = CedynaClient.instance!!.getClient("")!!.responseBodyConverter<CedynaResponse>(CedynaResponse::class.java, arrayOfNulls<Annotation>(0))
                try {
                    if (!response.isSuccessful) {
                        resultCallback.onFailure()
                        return
                    }

                    // Fallback when neither an error body nor a body is present; a null result
                    // from the converter is also accepted, since handleResponse sends null to its
                    // else branch.
                    var cedynaResponse: CedynaResponse? = CedynaResponse()
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        cedynaResponse = converter.convert(errorBody)
                    } else if (response.body() != null) {
                        cedynaResponse = response.body() as CedynaCalendarResponse
                    }
                    handleResponse(cedynaResponse, object : CedynaCallback {
                        // transport failures are not reported through this callback; forwarded to the caller
                        override fun networkError(e: IOException) = resultCallback.onFailure()
                        override fun unexpectedError(t: Throwable) = resultCallback.onFailure()
                        override fun timeoutError(t: Throwable) = resultCallback.onFailure()
                        override fun onAnswerOk() {
                            // The calendar is keyed by cedynaviId, so a record without one is
                            // reported as a failure even when the answer is 00.
                            val cedynaviId = data.cedynaviId
                            val body = response.body()
                            if (cedynaviId != null && body != null) {
                                val calendar = convertToCalendar(cedynaviId, body)
                                // The save is requested before onSuccess is called. If
                                // CedynaCalendarDAO.getInstance returns null, the save is skipped
                                // without notice.
                                persistCalendar(calendar)
                                resultCallback.onSuccess(calendar)
                                return
                            }
                            resultCallback.onFailure()
                        }

                        // The ErrorMessage built by handleResponse is dropped, because this
                        // ResultCallback's onFailure takes no arguments.
                        override fun onError(errorMessage: ErrorMessage) {
                            resultCallback.onFailure()
                        }
                    })

                } catch (e: Exception) {
                    e.printStackTrace()
                    resultCallback.onFailure()
                }
            }

            override fun onFailure(call: Call<CedynaCalendarResponse>, t: Throwable) {
                resultCallback.onFailure()
            }
        })
    }

    private fun persistCalendar(calendar: CedynaCalendar) {
        val dao = CedynaCalendarDAO.getInstance()
        dao?.saveCedynaCalendar(calendar)
    }

    // Creates one CedynaCalendarInfo per response entry and one CedynaCalendarDateInfo per date. A
    // null entry list gives an empty list, and an entry with no dates gets a null date list, not
    // an empty one. Example: entries with three and zero dates give two infos, holding three dates
    // and null.
    private fun convertToCalendar(cedynaviId: String, response: CedynaCalendarResponse): CedynaCalendar {
        val calendarInfoList = RealmList<CedynaCalendarInfo>()

        val responseCalendarInfoList = response.getCalendarInfoList()
        if (responseCalendarInfoList != null) {
            for (calendarInfo in responseCalendarInfoList) {
                var calendarDateInfoList: RealmList<CedynaCalendarDateInfo>? = null
                val dateInfoList = calendarInfo.getDateInfoList()
                if (dateInfoList != null && dateInfoList.isNotEmpty()) {
                    calendarDateInfoList = RealmList()
                    for (dateInfo in dateInfoList) {
                        val calendarDateInfo = CedynaCalendarDateInfo()
                        calendarDateInfo.setDateDt(dateInfo.getDate())
                        calendarDateInfo.setDateCd(dateInfo.getCode())
                        calendarDateInfo.setDateNm(dateInfo.getName())
                        calendarDateInfo.setDateUrl(dateInfo.getUrl())

                        calendarDateInfoList.add(calendarDateInfo)
                    }
                }
                val calendarInfoEntity = CedynaCalendarInfo()
                calendarInfoEntity.setBaseDt(calendarInfo.getBaseDate())
                calendarInfoEntity.setCalendarDateInfo(calendarDateInfoList)
                calendarInfoList.add(calendarInfoEntity)
            }
        }

        val calendar = CedynaCalendar()
        calendar.setCedynaviId(cedynaviId)
        calendar.setCalendarInfo(calendarInfoList)
        return calendar
    }

    interface ResultCallback {
        fun onSuccess(calendar: CedynaCalendar)

        fun onFailure()
    }

    companion object {

        private var instance: CedynaCalendarAPI? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards; the private
         * constructor leaves this as the only way to get one.
         */
        fun getInstance(): CedynaCalendarAPI? {
            if (instance == null) {
                instance = CedynaCalendarAPI()
            }
            return instance
        }
    }
}

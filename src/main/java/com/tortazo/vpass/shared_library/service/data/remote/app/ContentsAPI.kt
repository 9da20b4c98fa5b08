/*
 * Fetches reading-contents articles through the default service and reports the outcome to one
 * ResultCallback. A failed call is sorted by exception type. An HTTP error body is parsed as
 * AppResponse and passed to handleResponse. A successful answer stores a non-empty list with
 * ContentsDAO and then always calls onContentsLoaded, even when the list is empty.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.ContentsDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.app.request.ContentsRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse
import com.tortazo.vpass.shared_library.service.data.remote.app.response.ContentsResponse
import com.tortazo.vpass.shared_library.service.model.Contents
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the reading-contents articles changed since a date and stores them. Rows the server
 * flags as deleted are removed after the upsert; the caller still receives the list as sent.
 */
class ContentsAPI private constructor() : AppAPI() {

    interface ResultCallback : AppCallback {
        fun onContentsLoaded(contents: List<Contents>)
        fun onNoData()
        fun onNoConnectivity(error: IOException?)
        fun onErrorMessage(errorMessage: ErrorMessage)

        /** A transport failure other than no connectivity; reported as a timeout by default. */
        fun onIoError(error: Throwable?) {
            // Routes other I/O failures to timeoutError; a callback that overrides onIoError
            // chooses its own handling.
            timeoutError(error)
        }
    }

    companion object {
        /**
         * Created on the first getSharedInstance call and reused afterwards.
         */
        private var instance: ContentsAPI? = null

        @JvmStatic
        fun getSharedInstance(): ContentsAPI? {
            if (instance == null) {
                instance = ContentsAPI()
            }
            return instance
        }
    }

    fun fetchContents(since: String?, callback: ResultCallback) {
        // The !! means a null service throws here, before any callback runs.
        createDefaultService()!!.getContents(ContentsRequest(since)).enqueue(object : Callback<ContentsResponse> {
            override fun onFailure(call: Call<ContentsResponse>, t: Throwable) {
                // NoConnectivityException is an IOException, so it is tested first.
                if (t is NoConnectivityException) {
                    callback.onNoConnectivity(t)
                } else if (t is IOException) {
                    // Any IOException that is not a NoConnectivityException ends up here.
                    callback.onIoError(t)
                } else {
                    // Anything that is not an IOException counts as unexpected.
                    callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<ContentsResponse>, response: Response<ContentsResponse>) {
                if (!response.isSuccessful) {
                    // getClient("") supplies the converter that turns the raw error body into an
                    // AppResponse.
                    val converter = AppClient.instance!!.getClient("")!!
                        .responseBodyConverter<AppResponse>(AppResponse::class.java, arrayOfNulls<Annotation>(0))
                    try {
                        // errorBody is asserted non-null. A null body or a parse failure lands in
                        // the catch and is reported as unexpectedError.
                        handleResponse(converter.convert(response.errorBody()!!), callback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.unexpectedError(e)
                    }
                    return
                }
                // A null body and null data both give null here. For example, data [] or null
                // skips the save, and orEmpty then reports an empty list.
                val contentsList = response.body()?.getData()
                if (!contentsList.isNullOrEmpty()) {
                    // Saving happens before the callback, so the callback sees the stored state.
                    ContentsDAO.instance!!.saveContents(contentsList)
                }
                callback.onContentsLoaded(contentsList.orEmpty())
            }
        })
    }
}

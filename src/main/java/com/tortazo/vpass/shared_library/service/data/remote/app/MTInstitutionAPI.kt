/*
 * Fetches institutions in the instance's language page by page, saving each non-empty page to
 * MoneytreeDAO, and then hands the caller the DAO's full institution list. loadInstitutions may
 * limit the fetch to records updated after the DAO's latest institution update date. requestPage
 * carries that value unchanged to every page and calls itself from the response handler, so
 * requests run one after another.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInstitutionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInstitutionResponse
import com.tortazo.vpass.shared_library.service.model.MTInstitution
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTInstitutionAPI private constructor() : MoneytreeAPI() {

    /**
     * Unlike the account transaction loader, the update date here comes from a single DAO
     * property, not one looked up per id.
     */
    fun loadInstitutions(resultCallback: ResultCallback, useLatestUpdate: Boolean) {
        var updatedAfter: String? = null
        if (useLatestUpdate) {
            val dao = MoneytreeDAO.instance!!
            updatedAfter = dao.latestInstitutionUpdateDate
        }
        this.requestPage(1, updatedAfter, object : LoopCallback(resultCallback) {
            override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                val institutions = dao.getInstitutions()
                resultCallback.onInstitutionsLoaded(institutions)
            }
        })
    }

    private fun requestPage(page: Int, updatedAfter: String?, callback: LoopCallback) {
        val api = this.getAppService(this.sessionToken)!!
        // The argument order is page, language, then updatedAfter, which stays null when
        // useLatestUpdate is false.
        val request = MTInstitutionRequest(page, this.language, updatedAfter)
        api.getInstitutions(request).enqueue(object : Callback<MTInstitutionResponse> {
            override fun onResponse(
                call: Call<MTInstitutionResponse>,
                response: Response<MTInstitutionResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val list = body?.data

                    // isNullOrEmpty lets the compiler treat list as non-null inside this branch.
                    if (!list.isNullOrEmpty()) {
                        val dao = MoneytreeDAO.instance!!
                        dao.saveInstitutions(list)
                    }
                    // A page with at least pageSize items counts as full and leads to the next
                    // page. A shorter or empty page ends paging and delivers the cached list.
                    if (list != null && list.size >= this@MTInstitutionAPI.pageSize) {
                        this@MTInstitutionAPI.requestPage(
                            page + 1, updatedAfter, callback
                        )
                    } else {
                        callback.onAllPagesLoaded()
                    }
                } else {
                    this@MTInstitutionAPI.convertErrorResponse(response, callback)
                }
            }

            // A transport failure on any page goes to dispatchError, and pages saved before it
            // stay in the DAO.
            override fun onFailure(call: Call<MTInstitutionResponse>, t: Throwable) {
                this@MTInstitutionAPI.dispatchError(t, callback)
            }

        })
    }

    companion object {
        private var instance: MTInstitutionAPI? = null

        /**
         * Creates the instance on the first call and returns the same stored object after that.
         */
        fun getInstance(): MTInstitutionAPI? {
            if (MTInstitutionAPI.instance == null) {
                MTInstitutionAPI.instance = MTInstitutionAPI()
            }
            return MTInstitutionAPI.instance
        }
    }

    /**
     * Gets the DAO's institution list after the last page, and that list can be null by its
     * declared type.
     */
    interface ResultCallback : MoneytreeCallback {
        fun onInstitutionsLoaded(institutions: List<MTInstitution>?)
    }
}

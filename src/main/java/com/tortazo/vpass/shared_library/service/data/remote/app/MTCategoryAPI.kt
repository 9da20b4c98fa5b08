/*
 * Fetches all categories in the instance's language page by page, saving each non-empty page to
 * MoneytreeDAO, and once paging ends hands the caller the DAO's complete category list.
 * loadCategories starts at page 1 with a LoopCallback, and requestPage calls itself from the
 * response handler, so pages are requested strictly one after another.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTCategoryRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTCategoryResponse
import com.tortazo.vpass.shared_library.service.model.MTCategory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTCategoryAPI private constructor() : MoneytreeAPI() {

    fun loadCategories(resultCallback: ResultCallback) {
        // No update-date filter is used, so every call walks all pages from the first.
        this.requestPage(1, object : LoopCallback(resultCallback) {
            override fun onAllPagesLoaded() {
                val dao = MoneytreeDAO.instance!!
                val categories = dao.getCategories()
                resultCallback.onCategoriesLoaded(categories)
            }
        })
    }

    private fun requestPage(page: Int, callback: LoopCallback) {
        val api = this.getAppService(this.sessionToken)!!
        // The third request argument is always null from this class.
        val request = MTCategoryRequest(page, this.language, null)
        api.getCategories(request).enqueue(object : Callback<MTCategoryResponse> {
            override fun onResponse(
                call: Call<MTCategoryResponse>,
                response: Response<MTCategoryResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A missing body makes list null, which skips the save, ends paging and still
                    // delivers whatever categories the DAO holds.
                    val list = body?.data
                    if (list != null && !list.isEmpty()) {
                        val dao = MoneytreeDAO.instance!!
                        dao.saveCategories(list)
                    }
                    // A page with at least pageSize items counts as full and triggers the next
                    // page. A shorter page, even an empty one, ends paging.
                    if (list != null && list.size >= this@MTCategoryAPI.pageSize) {
                        this@MTCategoryAPI.requestPage(page + 1, callback)
                    } else {
                        callback.onAllPagesLoaded()
                    }
                } else {
                    this@MTCategoryAPI.convertErrorResponse(response, callback)
                }
            }

            // A transport failure on any page goes to dispatchError, and categories from earlier
            // pages remain saved.
            override fun onFailure(call: Call<MTCategoryResponse>, t: Throwable) {
                this@MTCategoryAPI.dispatchError(t, callback)
            }

        })
    }

    companion object {
        private var instance: MTCategoryAPI? = null

        /**
         * Builds the instance on first use and returns the stored one afterwards.
         */
        fun getInstance(): MTCategoryAPI? {
            if (MTCategoryAPI.instance == null) {
                MTCategoryAPI.instance = MTCategoryAPI()
            }
            return MTCategoryAPI.instance
        }
    }

    interface ResultCallback : MoneytreeCallback {
        fun onCategoriesLoaded(categories: List<MTCategory>?)
    }
}

/*
 * Sends a single edit of a transaction's amount and category to the remote service and, on
 * success, writes the returned transaction into the local cache before reporting back. execute
 * builds the request, and its response handler picks the DAO method from the asset type, then
 * calls onTransactionEdited. Failures go to handleResponseError or handleError, unlike the paging
 * classes in this package, which use convertErrorResponse and dispatchError. Each instance also
 * builds an ErrorMessage from string resources when it is constructed.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTEditTransactionRequest
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTEditTransactionResponse
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.PFMAsset
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MTEditTransactionAPI private constructor() : MoneytreeAPI() {
    /**
     * Set once in init, with a footer and a summary built from resource strings and error code 0.
     */
    val errorMessage: ErrorMessage

    /**
     * errorMessage is built once per instance from string resources, so BaseClient.context
     * must be usable before getInstance() is first called.
     */
    init {
        val context = BaseClient.context
        this.errorMessage = ErrorMessage()
        this.errorMessage.footer = context.getString(R.string.error_moneytree_failed)
        this.errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
    }

    /**
     * All arguments are nullable and go to the request unchanged, and a null assetType still
     * reports success but leaves the cache as it was.
     */
    fun execute(
        assetType: PFMAsset.AssetType?,
        transactionId: Long?,
        accountId: Long?,
        amount: String?,
        categoryId: Long?,
        resultCallback: EditTransactionResultCallback
    ) {
        val api = this.getAppService(this.sessionToken)!!
        // The request takes accountId first and transactionId second, the reverse of execute's
        // parameter order.
        val request = MTEditTransactionRequest(accountId, transactionId, amount, categoryId)
        api.editTransaction(request).enqueue(object : Callback<MTEditTransactionResponse> {
            override fun onResponse(
                call: Call<MTEditTransactionResponse>,
                response: Response<MTEditTransactionResponse>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    val transactions = body?.data
                    // Only the first returned transaction is cached, and a null or empty data list
                    // skips the cache but still falls through to onTransactionEdited.
                    if (transactions != null && transactions.size != 0) {
                        val mtAccountTransaction = transactions[0]
                        if (assetType != null) {
                            // Bank account, credit card and stored value transactions go through
                            // saveAccountTransaction, and investment transactions through
                            // saveInvestmentTransaction. Any other type leaves the cache untouched.
                            when (assetType) {
                                PFMAsset.AssetType.BankAccount, PFMAsset.AssetType.CreditCard, PFMAsset.AssetType.StoredValue ->                             //Update local cache
                                {
                                    val dao = MoneytreeDAO.instance!!
                                    dao.saveAccountTransaction(mtAccountTransaction)
                                }

                                PFMAsset.AssetType.Investment ->                             //Update local cache
                                {
                                    val dao = MoneytreeDAO.instance!!
                                    dao.saveInvestmentTransaction(mtAccountTransaction)
                                }

                                else -> {}
                            }
                        }
                    }
                    // Reached on every successful HTTP response, whether or not the cache was
                    // updated.
                    resultCallback.onTransactionEdited()
                } else {
                    this@MTEditTransactionAPI.handleResponseError(response, resultCallback)
                }
            }

            override fun onFailure(call: Call<MTEditTransactionResponse>, t: Throwable) {
                // Nothing in this handler touches the cache, and the Throwable goes to handleError
                // with the result callback.
                this@MTEditTransactionAPI.handleError(t, resultCallback)
            }

        })
    }

    interface EditTransactionResultCallback : MoneytreeCallback {
        fun onTransactionEdited()
    }

    companion object {
        private var instance: MTEditTransactionAPI? = null

        /**
         * Creates the instance on the first call and returns the stored one afterwards.
         */
        fun getInstance(): MTEditTransactionAPI? {
            if (MTEditTransactionAPI.instance == null) {
                MTEditTransactionAPI.instance = MTEditTransactionAPI()
            }
            return MTEditTransactionAPI.instance
        }
    }
}

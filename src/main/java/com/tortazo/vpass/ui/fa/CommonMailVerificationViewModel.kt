/*
 * Drives an emailed-code verification screen. It keeps the typed code and posts to codeValid
 * whether the code has exactly four characters. It sends the code to
 * FutureAccountRepository.verifyFaId with itself as the callback, and it can also request an email
 * change. All results reach the UI as LiveData posts: verifiedEvent, emailChangedEvent and
 * BaseViewModel's errorMessageObservable. Server error codes are normalised before posting.
 * Timeout, network and unexpected failures of the email-change request become a message with a
 * close action. onComplete from either request is handled as a session timeout.
 */
package com.tortazo.vpass.ui.fa

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.app.FaEmailChangeAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdVerifyAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.io.IOException

class CommonMailVerificationViewModel : BaseViewModel(), FaIdVerifyAPI.FaIdVerifyCallback {
    private val application = VpassApplication.getInstance()

    val verifiedEvent = MutableLiveData<Unit>()
    val emailChangedEvent = MutableLiveData<Unit>()
    val codeValid = MutableLiveData<Boolean>()

    private var code = ""

    private fun validateCode() {
        // For example, "12a4" posts true, while "123" or "12345" posts false. postValue makes this
        // callable from any thread.
        codeValid.postValue(code.length == 4)
    }

    private fun showErrorMessage(@StringRes messageRes: Int) {
        ErrorMessage().apply {
            footer = application.getString(messageRes)
            // Builds the close-action summary with error code 10.
            setSummaryWithErrorCode(application.getString(R.string.action_close), 10)
        }.run {
            errorMessageObservable.postValue(this)
        }
    }

    override fun onComplete() {
        // セッションタイムアウトとして処理する
        errorForSessionTimeOut()
    }

    override fun onVerified() {
        verifiedEvent.postValue(Unit)
    }

    fun sendEmailChangeRequest() {
        FutureAccountRepository.getInstance()!!.requestEmailChange(object : FaEmailChangeAPI.FaEmailChangeCallback {
            override fun onComplete() {
                // Routes the email-change completion into the view model's own onComplete, so it
                // also ends as a session timeout.
                this@CommonMailVerificationViewModel.onComplete()
            }

            /**
             * メール送信　成功
             */
            override fun onSuccess() {
                emailChangedEvent.postValue(Unit)
            }

            override fun onServerError(errorMessage: ErrorMessage) {
                // Keeps code 3 and turns any other code into 10; for example, 5 becomes 10.
                if (errorMessage.errorCode != 3) {
                    errorMessage.errorCode = 10
                }

                errorMessageObservable.postValue(errorMessage)
            }

            override fun timeoutError(e: Throwable) {
                showErrorMessage(R.string.error_timeout_message)
            }

            /**
             * ネットワークエラー
             */
            override fun networkError(e: IOException) {
                showErrorMessage(R.string.error_network_message)
            }

            /**
             * 想定外
             */
            override fun unexpectedError(e: Throwable) {
                showErrorMessage(R.string.error_unexpected_message)
            }
        })
    }

    fun verifyCode(verificationCode: String) {
        // The !! throws if the repository instance is null. Results arrive through this class's
        // onVerified, onServerError and onComplete.
        FutureAccountRepository.getInstance()!!.verifyFaId(verificationCode, this)
    }

    fun onCodeChanged(text: CharSequence) {
        code = text.toString()
        validateCode()
    }

    /**
     * Sends no request here. It only stores the boolean preference "resendCodeNeeded" as true.
     */
    fun resendCode() {
        CommonRepository.getSharedInstance()!!.saveBooleanPreference(
            "resendCodeNeeded",
            true
        )
    }

    override fun onServerError(errorMessage: ErrorMessage) {
        // For verification errors, codes 3 and 10 are kept and any other code becomes 0; for
        // example, 7 becomes 0.
        if (errorMessage.errorCode != 3 && errorMessage.errorCode != 10) {
            errorMessage.errorCode = 0
        }

        errorMessageObservable.postValue(errorMessage)
    }
}

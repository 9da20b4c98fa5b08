/*
 * Checks whether an email has a registration through FutureAccountRepository and turns the
 * callback into LiveData for the dialogs. loadingState receives the found flag on success. It
 * receives false on timeout, network, unexpected and server errors other than code 3. Error code 3
 * goes to the inherited error message observable instead.
 */
package com.tortazo.vpass.ui.dialog.transparent

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdCheckAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.io.IOException

class FaIdRegistrationInductionViewModel : BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()

    fun getUserEmail(): String? {
        // Null when CommonRepository has no shared instance.
        return CommonRepository.getSharedInstance()?.getStringPreference("vpassEmailAddress")
    }

    fun checkFaIdRegistration(email: String?) {
        FutureAccountRepository.getInstance()!!.checkFaId(email!!, object : FaIdCheckAPI.FaIdCheckCallback {
            override fun onServerError(errorMessage: ErrorMessage) {
                // Error code 3 is reported as an error message; anything else just ends loading
                if (errorMessage.errorCode == 3) {
                    errorMessageObservable.postValue(errorMessage)
                    return
                }
                loadingState.postValue(false)
            }

            override fun timeoutError(e: Throwable?) {
                loadingState.postValue(false)
            }

            override fun onFaIdChecked(isExists: Boolean) {
                // postValue delivers on the main thread, so this callback may arrive from any
                // thread.
                loadingState.postValue(isExists)
            }

            override fun unexpectedError(e: Throwable?) {
                loadingState.postValue(false)
            }

            override fun networkError(e: IOException?) {
                loadingState.postValue(false)
            }

            override fun onComplete() {
                // onComplete hands off to the inherited session timeout handling.
                errorForSessionTimeOut()
            }

        })
    }
}

/*
 * Acts as an open base view model that receives results from the one-time-key, user-login and
 * card-login APIs, leaving five of its seven callbacks as empty defaults a subclass can override.
 * Server errors go to the inherited error observable, and completion hands off to the inherited
 * session-timeout handling. registerCallbacks passes this instance to the repository's
 * one-time-key request, so its results come back through these overrides.
 */
package com.tortazo.vpass.ui.mobit

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitCardLoginAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitOneTimeKeyAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitUserLoginAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.MobitError
import com.tortazo.vpass.shared_library.service.repository.MobitRepository
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository
import com.tortazo.vpass.ui.BaseViewModel

open class MobitBaseViewModel : BaseViewModel(), MobitOneTimeKeyAPI.ResultCallback,
    MobitUserLoginAPI.ResultCallback, MobitCardLoginAPI.ResultCallback {

    /**
     * Written only through postValue in setLoading, so any thread can update it while observers
     * receive it on the main thread.
     */
    val loadingState = MutableLiveData<Boolean>()

    var hasPendingRequest: Boolean = false

    fun openUsefulMenuFunction(functionId: String) {
        // If the repository has no instance, the safe call skips recording and nothing is
        // reported.
        UsefulMenuRepository.getInstance()?.recordUsage(functionId)
    }

    fun setLoading(loading: Boolean) {
        // Successive posts made before the main thread runs may coalesce, so observers can see
        // only the last value.
        loadingState.postValue(loading)
    }

    override fun onServerError(errorMessage: ErrorMessage) {
        // Assigned with value rather than posted, so this callback must arrive on the main thread.
        this.errorMessageObservable.value = errorMessage
    }

    override fun onComplete() {
        this.errorForSessionTimeOut()
    }

    override fun onLoginSuccess() {}

    override fun onLoginError(mobitError: MobitError) {}

    fun registerCallbacks() {
        // Throws when the repository has no instance yet, so it must exist before this is called.
        val mobitRepository = MobitRepository.getInstance()!!
        mobitRepository.requestOneTimeKey(this)
    }

    override fun onServiceError(mobitError: MobitError) {}

    override fun onSuccess() {}

    override fun onOneTimeKeySuccess() {}

}

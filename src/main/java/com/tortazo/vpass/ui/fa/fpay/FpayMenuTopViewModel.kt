/*
 * Backs the Fpay menu top screen with click listeners that fire navigation events, LiveData that
 * shows or hides the prepaid and debit entries, and one-shot events for loading, the debit check
 * result and a web URL. fetchUsableCheck turns loading on, asks FutureAccountRepository for usable
 * flags, stores them, and then either posts debitCheckState or hands off to an error handler from
 * FpayBaseViewModel. fetchDebitInfo never turns loading on, but each of its callbacks turns it
 * off. That clears the loading that fetchUsableCheck leaves on when the check result is "1". The
 * remaining methods read repository singletons and fall back to "" or false when an instance is
 * null.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsableCheckAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.view.SingleLiveEvent
import java.io.IOException

class FpayMenuTopViewModel :
    FpayBaseViewModel() {

    val debitNavEvent = SingleLiveEvent<Unit>()
    val prepaidNavEvent = SingleLiveEvent<Unit>()

    /**
     * Both flags stay null until fetchUsableCheck succeeds and sets them before it branches;
     * outside code can read them but not set them.
     */
    var prepaidFlag: String? = null
        private set
    var debitFlag: String? = null
        private set

    /**
     * Both visibilities start as GONE until setPrepaidVisibility or setDebitVisibility runs; those
     * methods assign value directly, which LiveData allows only on the main thread.
     */
    val prepaidVisibility = MutableLiveData<Int>(View.GONE)
    val debitVisibility = MutableLiveData<Int>(View.GONE)

    fun getUserId(): String? {
        return LoginRepository.getInstance()?.getVpassId()
    }

    val debitClickListener = View.OnClickListener {
        debitNavEvent.value = Unit
    }

    val prepaidClickListener = View.OnClickListener {
        prepaidNavEvent.value = Unit
    }

    /**
     * The private event is exposed through a public property of the same type that points to the
     * same instance, so callers observe exactly what the callbacks post.
     */
    private val debitCheckEvent = SingleLiveEvent<Boolean>()
    val debitCheckState: SingleLiveEvent<Boolean> = debitCheckEvent

    private val webUrlEvent = SingleLiveEvent<String>()
    val webUrlState: SingleLiveEvent<String> = webUrlEvent

    /**
     * setLoading assigns value directly, while the other events in this class use postValue from
     * the callbacks.
     */
    private val loadingEvent = SingleLiveEvent<Boolean>()
    val loadingState: SingleLiveEvent<Boolean> = loadingEvent

    private fun setLoading(isLoading: Boolean) {
        loadingEvent.value = isLoading
    }

    /**
     * Sends "A001" to the usable check and branches on the third returned value. For example, "0"
     * with prepaid "1" and debit "0" clears loading and posts false, and "0" with both flags "0"
     * shows the maintenance message. "1" posts true and leaves loading on. Any other value,
     * including null, clears loading and shows the maintenance message.
     */
    fun fetchUsableCheck() {
        setLoading(true)
        FutureAccountRepository.getInstance()?.requestUsableCheck(
            "A001",
            object : UsableCheckAPI.UsableCheckCallback {
                override fun onSuccess(
                    prepaidFlagValue: String?,
                    debitFlagValue: String?,
                    resForDebitVisiblity: String?
                ) {

                    prepaidFlag = prepaidFlagValue
                    debitFlag = debitFlagValue

                    // Putting the literal on the left keeps each comparison null-safe, so a null
                    // response value simply falls through to the final else.
                    if ("0" == resForDebitVisiblity) {
                        setLoading(false)

                        if ("1" == prepaidFlagValue || "1" == debitFlagValue) {
                            debitCheckEvent.postValue(false)
                        } else {
                            errorForMessageOnly(    VpassApplication.getInstance().getString(R.string.error_maintenance))
                        }

                    } else if ("1" == resForDebitVisiblity) {
                        // Loading stays on while the check continues
                        debitCheckEvent.postValue(true)
                    } else {
                        setLoading(false)

                        errorForMessageOnly(
                            VpassApplication.getInstance().getString(R.string.error_maintenance)
                        )
                    }
                }

                // Every non-success callback below first clears loading and then calls one
                // base-class handler. onTimeout, onBusinessError and onFailedError pass the server
                // message through, unexpectedError uses error_vpass, and the rest substitute the
                // maintenance string.
                override fun onFailure(message: String) {
                    setLoading(false)

                    errorForMessageOnly(
                        VpassApplication.getInstance().getString(R.string.error_maintenance)
                    )
                }

                override fun onTimeout(message: String) {
                    setLoading(false)

                    errorForMessageOnly(message)
                }

                // This callback clears loading and routes to the session-timeout handler, not to a
                // message dialog.
                override fun onStart() {
                    setLoading(false)
                    errorForSessionTimeOut()
                }

                // This one-argument onSuccess overload is separate from the three-argument success
                // above and goes to the logout handler with the server's message.
                override fun onSuccess(message: String) {
                    setLoading(false)
                    errorForLogout(message)
                }

                override fun timeoutError(err: Throwable?) {
                    setLoading(false)
                    this@FpayMenuTopViewModel.timeoutError(err)

                }

                // Unlike networkError below, this callback sends the maintenance string to the
                // logout handler.
                override fun onNetworkError(message: String?) {
                    setLoading(false)
                    errorForLogout(
                        VpassApplication.getInstance().getString(R.string.error_maintenance)
                    )
                }

                override fun networkError(e: IOException) {
                    setLoading(false)
                    this@FpayMenuTopViewModel.networkError(e)
                }

                override fun onCancel(message: String) {
                    setLoading(false)

                    errorForMessageOnly(
                        VpassApplication.getInstance().getString(R.string.error_maintenance)
                    )
                }

                override fun onBusinessError(message: String) {
                    setLoading(false)

                    errorForMessageOnly(
                        message
                    )
                }

                override fun onSessionExpired(message: String) {
                    setLoading(false)

                    errorForMessageOnly(
                        VpassApplication.getInstance().getString(R.string.error_maintenance)
                    )
                }

                override fun onError(message: String) {
                    setLoading(false)

                    errorForMessageOnly(
                        VpassApplication.getInstance().getString(R.string.error_maintenance)
                    )
                }

                override fun onFailedError(message: String) {
                    setLoading(false)

                    errorForMessageOnly(
                        message
                    )
                }

                override fun unexpectedError(err: Throwable?) {
                    setLoading(false)

                    errorForMessageOnly(
                        VpassApplication.getInstance().getString(R.string.error_vpass)
                    )
                }
            })
    }

    fun getHomeInfo(): String? {
        return HomeRepository.getInstance()?.fpayPaymentMode
    }

    fun getFpayCreditCard(): FpayCreditCard? {
        return FutureAccountRepository.getInstance()?.getFirstFpayCard()
    }

    fun getFutureAccountText(): String {
        // Gives "" when either the repository instance or the card id is null, so callers never
        // get null.
        return FutureAccountRepository.getInstance()?.getFirstFpayCardId() ?: ""
    }

    /**
     * Checks only that the "faFpayPrepaidExists" preference key exists, not what it holds; this
     * gives false when there is no shared instance.
     */
    fun isPrepaidExists(): Boolean {
        return CommonRepository.getSharedInstance()?.hasPreference("faFpayPrepaidExists") ?: false
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a layout can bind prepaidVisibility directly.
     */
    fun setPrepaidVisibility(isPrepaidExists: Boolean) {
        if (isPrepaidExists) {
            prepaidVisibility.value = (View.VISIBLE)
        } else {
            prepaidVisibility.value = (View.GONE)
        }

    }

    fun hasCreditCard(): Boolean {
        return CreditCardRepository.getInstance()?.hasAnyCard() ?: false
    }

    fun isLoginValid(): Boolean {
        return LoginRepository.getInstance()?.isFingerPrintLogin() ?: false
    }

    fun hasFutureAccountFlag(): Boolean {
        return FutureAccountRepository.getInstance()?.hasFaId() ?: false
    }

    /**
     * Loading is not set here. Each callback turns it off before it acts, so this call can end a
     * loading state that was started earlier, as in the "1" branch of fetchUsableCheck.
     */
    fun fetchDebitInfo() {
        FutureAccountRepository.getInstance()?.getDebitInfo(object :
            FaFpayDebitInfoAPI.FaFpayDebitInfokCallback {
            override fun onUrl(url: String) {
                setLoading(false)
                // The URL is posted unchanged to webUrlState for observers to open.
                webUrlEvent.postValue(url)
            }

            override fun onServerError(errorMessage: ErrorMessage) {
                setLoading(false)
                // The structured ErrorMessage goes straight to the base class's
                // errorMessageObservable, not through errorForMessageOnly.
                errorMessageObservable.postValue(errorMessage)
            }

            // Completion without a URL or an error is treated as a session timeout.
            override fun onComplete() {
                setLoading(false)
                errorForSessionTimeOut()
            }

            override fun timeoutError(err: Throwable?) {
                setLoading(false)
                this@FpayMenuTopViewModel.timeoutError(err)
            }

            override fun unexpectedError(err: Throwable?) {
                setLoading(false)
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass))
            }

            override fun networkError(e: IOException) {
                setLoading(false)
                this@FpayMenuTopViewModel.networkError(e)
            }
        })
    }

    fun getFutureAccountStatus(): String {
        // Gives "" when the repository instance is missing or has no active card key.
        return FutureAccountRepository.getInstance()?.getActiveFpayCardKey() ?: ""
    }

    fun isFutureAccountActive(): Boolean {
        return FutureAccountRepository.getInstance()?.hasOtherFpayCardActive() ?: false
    }

    /**
     * Uses the same VISIBLE/GONE mapping as setPrepaidVisibility, and the same main-thread rule
     * applies.
     */
    fun setDebitVisibility(isDebitExists: Boolean) {
        if (isDebitExists) {
            debitVisibility.value = (View.VISIBLE)
        } else {
            debitVisibility.value = (View.GONE)
        }
    }


}

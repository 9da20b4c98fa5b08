/*
 * Runs the network steps of the phone-selection stage of prepaid registration: a usable check,
 * prepaid registration, and an SMS code request. Each goes through FutureAccountRepository with
 * the same "A003" argument. Each call builds an anonymous callback that maps every outcome either
 * to one of the LiveData fields or to a base-class error helper. Results are delivered with
 * postValue, so callbacks may arrive on any thread. requestSmsCode reads the typed phone number
 * from the private MediatorLiveData, which only setPhoneNumberInput writes. checkUsable stores the
 * returned sessionKey and phoneNumber.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidRegistrateAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.SmsAuthEntryAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsableCheckAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.io.IOException

class FpayPrepaidSelectPhoneViewModel : BaseViewModel() {

    /**
     * Set only by checkUsable: true when userState is "1", and false when userState is "0" and the
     * session key or phone number equals "1".
     */
    val booleanResult = MutableLiveData<Boolean>()
    /**
     * A signal with no payload, posted once the SMS request succeeds.
     */
    val codeSent = MutableLiveData<Unit>()
    /**
     * Holds SMS-request errors together with their handling type: business errors use STAY_DIALOG,
     * while failed and duplicate errors use FINISH.
     */
    val checkError = MutableLiveData<ErrorMessage>()
    /**
     * Posted only after the "faFpayPrepaidExists" preference has been saved as true.
     */
    val prepaidExists = MutableLiveData<Unit>()
    val registrationError = MutableLiveData<ErrorMessage>()
    val sessionErrorMessage = MutableLiveData<ErrorMessage>()
    /**
     * Kept private and exposed only as read-only LiveData, so setPhoneNumberInput is the only
     * writer. No sources are added to it here.
     */
    private val phoneNumberInput = MediatorLiveData<String>()
    val phoneNumberLive: LiveData<String> = phoneNumberInput

    /**
     * Returns nothing; each outcome arrives later through the callback.
     */
    fun checkUsable() {

        val callback = object : UsableCheckAPI.UsableCheckCallback {
            override fun onBusinessError(errorMessage: String) {
                errorForMessageOnly(errorMessage)
            }

            override fun onSessionExpired(errorMessage: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onFailedError(errorMessage: String) {
                errorForMessageOnly(errorMessage)
            }

            override fun onStart() {
                errorForSessionTimeOut()
            }

            override fun onSuccess(errorMessage: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onFailure(errorMessage: String?) {
                errorForLogout(errorMessage)
            }

            override fun onNetworkError(errorMessage: String?) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onError(errorMessage: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onTimeout(errorMessage: String?) {
                errorForMessageOnly(errorMessage)
            }

            // Both fields are overwritten before the branch, so error outcomes also replace any
            // earlier values.
            override fun onSuccess(sessionKey: String?, phoneNumber: String?, userState: String?) {
                this@FpayPrepaidSelectPhoneViewModel.sessionKey = sessionKey
                this@FpayPrepaidSelectPhoneViewModel.phoneNumber = phoneNumber
                when (userState) {
                    "0" -> {
                        // The literal sits on the left, so a null key or number compares false
                        // instead of failing. For example, state "0" with key "1" posts false, but
                        // state "0" with key "abc" and number "090" posts the maintenance error.
                        if ("1" == sessionKey || "1" == phoneNumber) {
                            booleanResult.postValue(false)
                        } else {
                            errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                        }
                    }
                    "1" -> {
                        booleanResult.postValue(true)
                    }
                    else -> errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }
            }

            // The qualified this is needed because an unqualified call inside the object would
            // resolve to this override itself and recurse.
            override fun networkError(e: IOException?) {
                this@FpayPrepaidSelectPhoneViewModel.networkError(e)
            }

            override fun timeoutError(e: Throwable?) {
                this@FpayPrepaidSelectPhoneViewModel.timeoutError(e)
            }

            override fun unexpectedError(e: Throwable?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass))
            }

            override fun onCancel(errorMessage: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }
        }

        // The double-bang throws if the repository instance is null.
        val repository = FutureAccountRepository.getInstance()!!
        repository.requestUsableCheck("A003", callback)
    }

    /**
     * Public and set by checkUsable, so other classes can read the session key it returned.
     */
    var sessionKey: String? = null
    private var phoneNumber: String? = null

    /**
     * Uses the key and number passed in, not the fields stored by checkUsable.
     */
    fun registerPrepaid(prepaidRegistrationSessionKey: String, phoneNumber: String) {

        val callback = object : FaFpayPrepaidRegistrateAPI.FaFpayPrepaidRegistrateCallback {
            override fun onComplete() {
                errorForSessionTimeOut()
            }

            override fun onSessionMismatch(errorMessage: ErrorMessage?) {
                sessionErrorMessage.postValue(errorMessage)
            }

            override fun onSuccess() {
                // The flag is saved before the event is posted, so observers reacting to
                // prepaidExists can already read it.
                CommonRepository.getSharedInstance()!!.saveBooleanPreference("faFpayPrepaidExists", true)
                prepaidExists.postValue(Unit)
            }

            override fun onRegistrationFailed(errorMessage: ErrorMessage?) {
                registrationError.postValue(errorMessage)
            }

            // Server errors go to the base class's shared errorMessageObservable instead of
            // registrationError.
            override fun onServerError(errorMessage: ErrorMessage) {
                errorMessageObservable.postValue(errorMessage)
            }

            override fun networkError(e: IOException?) {
                this@FpayPrepaidSelectPhoneViewModel.networkError(e)
            }

            override fun timeoutError(e: Throwable?) {
                this@FpayPrepaidSelectPhoneViewModel.timeoutError(e)
            }

            override fun unexpectedError(e: Throwable?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass))
            }

        }
        val repository = FutureAccountRepository.getInstance()!!
        repository.registerPrepaid(prepaidRegistrationSessionKey, phoneNumber, "A003", callback)
    }


    fun setPhoneNumberInput(phoneNumber: String?) {
        // Uses setValue, so this must be called on the main thread.
        phoneNumberInput.value = phoneNumber
    }

    fun isResendCodeNeeded(): Boolean {
        // Reads the same preference key that requestSmsCode writes to false.
        return CommonRepository.getSharedInstance()!!.hasPreference("resendCodeNeeded")
    }

    fun requestSmsCode() {
        // The preference is written before the input is checked, so it is saved even when no
        // number has been entered.
        CommonRepository.getSharedInstance()!!.saveBooleanPreference("resendCodeNeeded", false)
        val request = phoneNumberLive.value
        // When no number has been entered, nothing is sent and no LiveData changes.
        request?.let {
            // Hyphens are removed before the split: "090-1234-5678" becomes "09012345678", then
            // "090", "1234" and "5678". Input shorter than 11 characters makes substring throw,
            // and characters past the eleventh are dropped.
            val requestString = it.replace("-", "")

            // Split the digits into three parts: 3, 4 and 4 characters
            val inputParamsList = ArrayList<String>()
            inputParamsList.add(requestString.substring(0, 3))
            inputParamsList.add(requestString.substring(3, 7))
            inputParamsList.add(requestString.substring(7, 11))

            val callback = object : SmsAuthEntryAPI.SmsAuthEntryCallback {
                override fun onBusinessError(errorMessage: String) {
                    // Business errors keep the dialog open (STAY_DIALOG), while the failed and
                    // duplicate cases below use FINISH.
                    checkError.postValue(
                        generateErrorMessage(
                            "",
                            errorMessage,
                            ErrorMessage.ErrorHandlingType.STAY_DIALOG
                        )
                    )
                }

                override fun onSessionExpired(errorMessage: String?) {
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }

                override fun onFailed(errorMessage: String) {
                    checkError.postValue(
                        generateErrorMessage(
                            "",
                            errorMessage,
                            ErrorMessage.ErrorHandlingType.FINISH
                        )
                    )
                }

                override fun onDuplicateError(errorMessage: String) {
                    checkError.postValue(
                        generateErrorMessage(
                            "",
                            errorMessage,
                            ErrorMessage.ErrorHandlingType.FINISH
                        )
                    )
                }

                override fun onSuccess() {
                    codeSent.postValue(Unit)
                }

                override fun onFailure(errorMessage: String?) {
                    errorForLogout(errorMessage)
                }

                override fun onNetworkError(errorMessage: String?) {
                    errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }

                override fun onError(errorMessage: String?) {
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }

                override fun onTimeout(errorMessage: String?) {
                    errorForMessageOnly(errorMessage)
                }

                override fun onStart() {
                    errorForSessionTimeOut()
                }

                override fun onSuccess(successMessage: String?) {
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }

                override fun networkError(e: IOException?) {
                    this@FpayPrepaidSelectPhoneViewModel.networkError(e)
                }

                override fun timeoutError(e: Throwable?) {
                    this@FpayPrepaidSelectPhoneViewModel.timeoutError(e)
                }

                override fun unexpectedError(e: Throwable?) {
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass))
                }

                override fun onCancel(errorMessage: String?) {
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }


            }

            val repository = FutureAccountRepository.getInstance()!!
            // The three parts are passed in the same order they were split.
            repository.requestSmsAuth(
                inputParamsList[0],
                inputParamsList[1],
                inputParamsList[2],
                "A003",
                callback
            )
        }
    }

    /**
     * Writes only the private field; the LiveData input that requestSmsCode reads is not changed.
     */
    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber

    }
}

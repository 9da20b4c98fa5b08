/*
 * Reads card, menu and linking state from repository singletons through computed properties, and
 * runs remote fetches whose callback outcomes go either into LiveData or into the error helpers
 * inherited from BaseViewModel. Billing checks run as a chain: fetchInquiryBillingAmount, then
 * fetchMultiCardBillingAmount, then validateShiharaiDate. Each step may fetch from the network or
 * skip ahead, depending on flags in VpassPreference. Results are shared through messageData,
 * usageLimitData, multiCardValid, usefulMenuCategories and the inherited errorMessageObservable.
 * Failure paths post errors and leave the matching LiveData unchanged.
 */
package com.tortazo.vpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecMiniAppLinkAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.BeforeInquiryBillingAmountAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.BeforeMultiCardBillingAmountAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.shared_library.service.model.UsefulMenuCategory
import com.tortazo.vpass.shared_library.service.repository.AvailableAmountRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.MenuRepository
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

import java.io.IOException
import java.util.regex.Pattern

class CommonIntentViewModel : BaseViewModel() {

    /**
     * Only fetchUsageLimit's onUsageLimitLoaded writes this; the value may be null.
     */
    private val usageLimitData = MutableLiveData<UsageLimit?>()
    /**
     * Carries the link URL delivered by fetchSbiSecMiniAppLink's onUrl.
     */
    private val messageData = MutableLiveData<String?>()
    /**
     * Only ever set to true, by validateShiharaiDate; a failed check posts an error instead and
     * never writes false.
     */
    private val multiCardValid = MutableLiveData<Boolean>()
    /**
     * Filled by loadUsefulMenuCategories and exposed read-only through
     * usefulMenuCategoriesLiveData.
     */
    private val usefulMenuCategories = SingleLiveEvent<List<UsefulMenuCategory>>()

    /**
     * The public properties expose the same mutable objects as the private fields, so observers
     * can also write to them.
     */
    val messageLiveData: MutableLiveData<String?> = messageData

    val usageLimitLiveData: MutableLiveData<UsageLimit?> = usageLimitData

    val multiCardValidLiveData: MutableLiveData<Boolean> = multiCardValid

    /**
     * Returns the repository's isAvailableAmountUnavailable result directly; the !! throws
     * NullPointerException when getInstance returns null.
     */
    val isAvailableAmount: Boolean
        get() = AvailableAmountRepository.getInstance()!!.isAvailableAmountUnavailable()

    /**
     * True only when the operation card's key is in the configured set; a missing repository or a
     * missing set gives false.
     */
    val isFutureAccountCard: Boolean
        get() {
            val cardKey = CreditCardRepository.getInstance()?.getOperationCard()?.creditCardKey
            val futureAccountCardKeySet = FutureAccountRepository.getInstance()?.getConfigFpayCards()
            return futureAccountCardKeySet?.contains(cardKey) ?: false
        }

    /**
     * A missing repository counts as available here, and also in isMenuAvailable and
     * isSbiSecLinked.
     */
    val isCreditCardAvailable: Boolean
        get() = CreditCardRepository.getInstance()?.isAvailable() ?: true

    val isMenuAvailable: Boolean
        get() = MenuRepository.getInstance()?.isMenuFeatureEnabled() ?: true

    val creditCard: CreditCard?
        get() = CreditCardRepository.getInstance()?.getOperationCard()

    /**
     * Unlike the availability checks above, a missing repository gives false here and in
     * hasCreditCardOption.
     */
    val isCreditCardEnabled: Boolean
        get() = CreditCardRepository.getInstance()?.isUsageLimitTutorialCompleted() ?: false

    /**
     * Read from shared preferences under this key; null when CommonRepository has no shared
     * instance.
     */
    val usageLimitMailErrorUrl: String?
        get() = CommonRepository.getSharedInstance()?.getStringPreference("usageLimitMailErrorUrl")

    val isSbiSecLinked: Boolean
        get() = SbiSecRepository.getInstance()?.isSbiSecLinked() ?: true

    fun hasCreditCardOption(): Boolean =
        CreditCardRepository.getInstance()?.hasOption() ?: false

    // At least one billing amount must carry a four-digit payment date.
    private fun validateShiharaiDate() {
        val creditCardRepo = CreditCardRepository.getInstance()
        // Pattern.matches needs the whole string to match, so "0425" passes while "425" and
        // "04/25" fail; null dates are skipped, and a null or empty list gives false.
        val hasMatching = creditCardRepo?.getBillingAmounts()?.any {
                it.shiharaiDate?.let { date: String -> Pattern.matches("[0-9]{4}", date) } == true
            } == true
        // On failure the error has an empty first argument and STAY_MESSAGE handling, and
        // multiCardValid keeps its previous value.
        when (hasMatching) {
            true -> multiCardValid.setValue(true)
            else -> generateErrorMessage("",
                    VpassApplication.getAppContext().getString(R.string.error_message_failure),
                    ErrorMessage.ErrorHandlingType.STAY_MESSAGE)
        }
    }

    /**
     * When the multiCardBillingAmount flag is on, validation uses the billing amounts the
     * repository already holds; otherwise it fetches first and validates in onLoaded. Both !!
     * operators throw if a singleton is missing.
     */
    private fun fetchMultiCardBillingAmount() {
        val preference = VpassPreference.getInstance()!!
        when {
            preference.isFlagEnabled("multiCardBillingAmount") -> validateShiharaiDate()
            else ->
              CreditCardRepository.getInstance()!!
                    .fetchBeforeMultiCardBillingAmount(object : BeforeMultiCardBillingAmountAPI.BeforeMultiCardBillingAmountResultCallback {
                        // Transport-level failures go to the base-class helpers of the same name,
                        // here and in every fetch below.
                        override fun networkError(failMessages: IOException?) {
                            this@CommonIntentViewModel.networkError(failMessages)
                        }

                        override fun timeoutError(failMessages: Throwable?) {
                            this@CommonIntentViewModel.timeoutError(failMessages)
                        }

                        override fun unexpectedError(failMessages: Throwable?) {
                            this@CommonIntentViewModel.unexpectedError(failMessages)
                        }

                        override fun onStart() {
                            this@CommonIntentViewModel.errorForSessionTimeOut()
                        }

                        // The network error and the general error both end in onFailed, which
                        // drops the server message and shows the maintenance text.
                        override fun onNetworkError(message: String?) {
                            onFailed()
                        }

                        override fun onLoaded() {
                            validateShiharaiDate()
                        }

                        // Session expiry and failure both go to errorForLogout with the server's
                        // message.
                        override fun onSessionExpired(message: String?) {
                            errorForLogout(message)
                        }

                        override fun onFailure(message: String?) {
                            errorForLogout(message)
                        }

                        override fun onError(message: String?) {
                            onFailed()
                        }

                        override fun onTimeout(message: String?) {
                            errorForMessageOnly(message)
                        }

                        // onSuccess and onCancel do nothing; only onLoaded continues to
                        // validation.
                        override fun onSuccess(message: String?) {}

                        override fun onFailed() {
                            errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
                        }

                        override fun onCancel(message: String?) {}
                    }
            )
        }
    }

    /**
     * If the repository is missing, nothing is requested and no callback fires.
     */
    fun fetchUsageLimit() {
        val creditCard = CreditCardRepository.getInstance()
        creditCard?.getUsageLimit(true, object : CreditCardAPI.UsageLimitCallback {
            override fun networkError(failMessages: IOException?) {
                this@CommonIntentViewModel.networkError(failMessages)
            }

            override fun timeoutError(failMessages: Throwable?) {
                this@CommonIntentViewModel.timeoutError(failMessages)
            }

            override fun unexpectedError(failMessages: Throwable?) {
                this@CommonIntentViewModel.unexpectedError(failMessages)
            }

            // Both the blocked-entry and mail-register cases overwrite errorMessageObservable
            // directly, unlike the SbiSec callbacks, which keep the first error.
            override fun onUsageLimitEntryBlocked(errorMessage: ErrorMessage?) {
                errorMessageObservable.setValue(errorMessage)
            }

            override fun onStart() {
                this@CommonIntentViewModel.errorForSessionTimeOut()
            }

            override fun onNetworkError(message: String?) {
                errorForMessageOnly(VpassApplication.getAppContext()
                        .getString(R.string.error_maintenance))
            }

            // onSuccess, onError, onUsageLimitMessage and onCancel all call this object's
            // onSessionExpired, so each ends at errorForLogout with its message.
            override fun onSuccess(message: String?) {
                onSessionExpired(message)
            }

            override fun onSessionExpired(message: String?) {
                errorForLogout(message)
            }

            override fun onUsageLimitMailRegister(errorMessage: ErrorMessage?) {
                errorMessageObservable.setValue(errorMessage)
            }

            // Ignores the server message and calls errorForLogout with the maintenance text
            // instead.
            override fun onFailure(message: String?) {
                errorForLogout(VpassApplication.getAppContext()
                        .getString(R.string.error_maintenance))
            }

            override fun onError(message: String?) {
                onSessionExpired(message)
            }

            override fun onTimeout(message: String?) {
                errorForMessageOnly(message)
            }

            override fun onUsageLimitMessage(message: String?) {
                onSessionExpired(message)
            }

            override fun onUsageLimitLoaded(loadedUsageLimit: UsageLimit?) {
                usageLimitData.setValue(loadedUsageLimit)
            }

            // A usage-limit timeout posts nothing and leaves usageLimitData unchanged.
            override fun onUsageLimitTimeout(failMessages: Throwable?) {}

            override fun onCancel(message: String?) {
                onSessionExpired(message)
            }
        })
    }

    fun fetchSbiSecMiniAppLink() {
        SbiSecRepository.getInstance()?.linkMiniApp(object : SbiSecMiniAppLinkAPI.ResultCallback {
            override fun networkError(failMessages: IOException?) {
                this@CommonIntentViewModel.networkError(failMessages)
            }

            override fun timeoutError(failMessages: Throwable?) {
                this@CommonIntentViewModel.timeoutError(failMessages)
            }

            override fun unexpectedError(failMessages: Throwable?) {
                this@CommonIntentViewModel.unexpectedError(failMessages)
            }

            // This callback's completion hook is onComplete, not onStart, and it leads to the same
            // errorForSessionTimeOut call.
            override fun onComplete() {
                this@CommonIntentViewModel.errorForSessionTimeOut()
            }

            // The link reaches observers of messageLiveData.
            override fun onUrl(link: String?) {
                messageData.setValue(link)
            }

            override fun onLinkError(errorMessage: ErrorMessage) {
                // The first error wins: a new one is stored only while no error is pending, and
                // later ones are dropped until the value is cleared. onServerError follows the
                // same rule.
                when (errorMessageObservable.getValue()) {
                    null -> errorMessageObservable.setValue(errorMessage)
                    else -> {
                    }
                }
            }

            override fun onServerError(errorMessage: ErrorMessage) {
                when (errorMessageObservable.getValue()) {
                    null -> errorMessageObservable.setValue(errorMessage)
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * A missing preference is treated like an enabled inquiryBillingAmount flag, so the inquiry
     * fetch is skipped and the chain goes straight to the multi-card step.
     */
    fun fetchInquiryBillingAmount() {
        val preference = VpassPreference.getInstance()
        when {
            preference == null || preference.isFlagEnabled("inquiryBillingAmount") -> fetchMultiCardBillingAmount()
            else -> CreditCardRepository.getInstance()
                   ?.fetchBeforeInquiryBillingAmount(object : BeforeInquiryBillingAmountAPI.BeforeInquiryBillingAmountCallback {
                        override fun networkError(failMessages: IOException?) {
                            this@CommonIntentViewModel.networkError(failMessages)
                        }

                        override fun timeoutError(failMessages: Throwable?) {
                            this@CommonIntentViewModel.timeoutError(failMessages)
                        }

                        override fun unexpectedError(failMessages: Throwable?) {
                            this@CommonIntentViewModel.unexpectedError(failMessages)
                        }

                        override fun onStart() {
                            this@CommonIntentViewModel.errorForSessionTimeOut()
                        }

                        // Network and general errors both end in onInquiryFailed, which shows the
                        // maintenance text.
                        override fun onNetworkError(message: String?) {
                            onInquiryFailed()
                        }

                        override fun onSessionExpired(message: String?) {
                            errorForLogout(message)
                        }

                        override fun onFailure(message: String?) {
                            errorForLogout(message)
                        }

                        override fun onError(message: String?) {
                            onInquiryFailed()
                        }

                        override fun onTimeout(message: String?) {
                            errorForMessageOnly(message)
                        }

                        // Of the two onSuccess overloads, only the parameterless one continues the
                        // chain; this one does nothing.
                        override fun onSuccess(message: String?) {}

                        override fun onInquiryFailed() {
                            errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
                        }

                        override fun onSuccess() {
                            fetchMultiCardBillingAmount()
                        }

                        override fun onCancel(message: String?) {}
                    })
        }
    }

    /**
     * Does nothing when UsefulMenuRepository has no instance.
     */
    fun loadUsefulMenuCategories() {
        UsefulMenuRepository.getInstance()?.let {
            usefulMenuCategories.value = it.loadCategories(usefulListXmlId)
        }
    }

    val usefulMenuCategoriesLiveData: LiveData<List<UsefulMenuCategory>>
        get() = usefulMenuCategories

    fun recordUsefulMenuUse(functionId: String) {
        UsefulMenuRepository.getInstance()?.recordUsage(functionId)
    }

    // Needs more than one principal card, and the selected card must be the principal's own.
    fun validateMultiCardUsage(): Boolean {
        val creditCardRepository = CreditCardRepository.getInstance()

        when {
            creditCardRepository == null -> return false
            (creditCardRepository.getAllCreditCards()
                    ?.count { (it.memberCode == "1" || it.memberCode == "2") && it.zokugaraCode == "0" } ?: 0) <= 1 -> errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.useful_multi_card_error_message))
            creditCardRepository.getOperationCard()?.zokugaraCode == "0" -> return true
            else -> errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.useful_not_use_family_error_message))
        }
        // Both error branches fall through to here after posting their message.
        return false
    }
}

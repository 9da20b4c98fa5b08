/*
 * Backs the menu screen. It flattens the categories from loadMenuList into a list of menu items,
 * and it publishes either the categories or the keyword-filtered items through menuItemsLiveData.
 * When credit cards are restricted, construction also requests the card list and records the first
 * operation card. The class itself is the callback for the multi-card list and usable-check
 * requests, and it turns most of their failures into the base class's maintenance, logout or
 * message errors. FA ID checks and mail changes report their outcomes through their own LiveData
 * fields.
 */
package com.tortazo.vpass.ui.menu

import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.MailChangeAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsableCheckAPI
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.UiUtils
import java.io.IOException

/**
 * The overrides here answer getMultiCardList (registerCardCallback) and requestUsableCheck
 * (checkFutureAccountStatus). The card request made in init uses its own local callback.
 */
class MenuViewModel : MenuBaseViewModel(), CreditCardAPI.ListResultCallback, UsableCheckAPI.UsableCheckCallback {

    /**
     * 使用可否チェック中の場合[true]を返します。
     *
     * @return [true]:使用可否チェック中 [false]:上記以外
     */
    var checkRunning = false
    /**
     * Set only by the init card-list callback, to the first card whose operationCard is true.
     */
    private var selectedCard: CreditCard? = null

    /**
     * Falls back to the base class's card when no operation card was found.
     */
    override fun getSelectedCard(): CreditCard? = selectedCard ?: super.getSelectedCard()

    /**
     * Normalized search text; null or empty means the category list is shown instead of filtered
     * items.
     */
    private var keyword: String? = null

    //使用可否確認通信用
    var detailCode: String? = null
        private set
    var statusCode: String? = null
        private set

    // 選択中のタブ位置
    var selectedTab = 0

    /**
     * Posted from the FA ID check callbacks. It becomes false on any transport failure or on a
     * server error other than code 3.
     */
    val faIdCheckResult = MutableLiveData<Boolean>()
    private var categories: List<MenuObject.Category> = ArrayList()
    /**
     * Flat list of every leaf menu item, rebuilt by buildMenuItems and searched by
     * filterMenuItems.
     */
    private var menuItems: MutableList<MenuObject.MenuItem> = ArrayList()
    val menuItemsLiveData: MutableLiveData<List<MenuObject.SortableMenuItem>>
    val cardListLoaded: MutableLiveData<Boolean>
    /**
     * Becomes true only when an operation card is found; every other outcome of the init card
     * request sets it to false.
     */
    val dataLoadingState: MutableLiveData<Boolean>
    val usableState: MutableLiveData<Boolean>
    val mailChangeState: MutableLiveData<Boolean>

    /**
     * buildMenuItems must run before categoriesAsSortable, otherwise the initial list would be
     * empty. The synchronous .value writes mean the ViewModel has to be constructed on the main
     * thread.
     */
    init {
        buildMenuItems()
        menuItemsLiveData = MutableLiveData<List<MenuObject.SortableMenuItem>>()
        cardListLoaded = MutableLiveData()
        menuItemsLiveData.value = ArrayList(categoriesAsSortable())

        dataLoadingState = MutableLiveData()
        usableState = MutableLiveData()
        mailChangeState = MutableLiveData()

        if (isCreditCardRestricted()) {

            // Every callback except onCardsLoaded ends loading with false, and that includes
            // onStart.
            val callback = object : CreditCardAPI.ListResultCallback {
                override fun onStart() {
                    finishLoading()
                }

                override fun onSuccess(message: String) {
                    finishLoading()
                }

                override fun onFailure(message: String) {
                    finishLoading()
                }

                override fun networkError(e: IOException) {
                    finishLoading()
                }

                override fun timeoutError(e: Throwable) {
                    finishLoading()
                }

                override fun unexpectedError(e: Throwable) {
                    finishLoading()
                }

                override fun onCancel(errorCode: String) {
                    finishLoading()
                }

                override fun onNetworkError(message: String) {
                    finishLoading()
                }

                override fun onError(message: String) {
                    finishLoading()
                }

                override fun onTimeout(message: String) {
                    finishLoading()
                }

                override fun onSessionExpired(errorCode: String) {
                    finishLoading()
                }

                override fun onNetworkFailure(e: IOException?) {
                    finishLoading()
                }

                override fun onCardListTimeout(e: Throwable?) {
                    finishLoading()
                }

                // forEach is inline, so return leaves onCardsLoaded and the first matching card
                // wins. With cards [A(false), B(true), C(true)] it selects B and posts true. A
                // null list or one with no operation card posts false.
                override fun onCardsLoaded(cards: List<CreditCard>?) {
                    cards?.forEach {
                        if (it.operationCard) {
                            selectedCard = it
                            dataLoadingState.value = true
                            return
                        }
                    }

                    dataLoadingState.value = false
                }

                private fun finishLoading() {
                    dataLoadingState.value = false
                }
            }

            // Both Google Pay outcomes request the card list. They differ only in the boolean flag
            // passed to getCardList.
            UiUtils.checkGooglePayAvailable(object : UiUtils.GooglePayListener {
                override fun onGooglePaySucceeded() {
                    CreditCardRepository.getInstance()?.getCardList(callback, false)
                }

                override fun onGooglePayFailed() {
                    CreditCardRepository.getInstance()?.getCardList(callback, true)
                }
            })
        } else {
            dataLoadingState.value = false
        }
    }

    /**
     * Name matches come first and keyword-only matches come after them. Because of the else-if, an
     * item matching both is listed once. For items [X name-match, Y keyword-match, Z name-match]
     * the result is [X, Z, Y].
     */
    private fun filterMenuItems() {
        val list = ArrayList<MenuObject.SortableMenuItem>()
        val matchedByName = ArrayList<MenuObject.MenuItem>()
        val matchedByKeyword = ArrayList<MenuObject.MenuItem>()
        for (item in menuItems) {
            if (item.matchesName(keyword)) {
                matchedByName.add(item)
            } else if (item.matchesKeyword(keyword)) {
                matchedByKeyword.add(item)
            }
        }
        list.addAll(matchedByName)
        list.addAll(matchedByKeyword)
        menuItemsLiveData.value = list
    }

    /**
     * Falls back to an empty string when the repository or the preference is missing.
     */
    private val authCommonId: String
        get() = CommonRepository.getSharedInstance()?.getStringPreference("authCommonId") ?: ""

    /**
     * Reports isSmbcIdEnabled, and defaults to true when the repository is unavailable.
     */
    val isFutureAccountPending: Boolean
        get() = FutureAccountRepository.getInstance()?.isSmbcIdEnabled() ?: true

    override fun onStart() {
        errorForSessionTimeOut()
    }

    fun updateSearchKeyword(keyword: String?) {
        // null becomes "", and cleanTextNullable may itself return null. isNullOrEmpty covers both
        // cases.
        val normalizedKeyword = if (null == keyword) "" else Utils.cleanTextNullable(keyword)
        this.keyword = normalizedKeyword

        if (normalizedKeyword.isNullOrEmpty()) {
            // Clearing the keyword restores the category list rather than the full item list.
            menuItemsLiveData.value = categoriesAsSortable()
        } else {
            filterMenuItems()
        }
    }

    override fun onSuccess(message: String) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
    }

    fun canChangeMail(faVoided: Boolean): Boolean {
        // The !! throws if FutureAccountRepository has no instance.
        return FutureAccountRepository.getInstance()!!.isFaIdExpiringSoon(faVoided)
    }

    fun checkFaId(faId: String) {
        FutureAccountRepository.getInstance()?.checkFaId(faId, object : FaIdCheckAPI.FaIdCheckCallback {
            override fun networkError(e: IOException) {
                faIdCheckResult.postValue(false)
            }

            override fun timeoutError(e: Throwable) {
                faIdCheckResult.postValue(false)
            }

            override fun unexpectedError(e: Throwable) {
                faIdCheckResult.postValue(false)
            }

            override fun onComplete() {
                errorForSessionTimeOut()
            }

            override fun onFaIdChecked(result: Boolean) {
                faIdCheckResult.postValue(result)
            }

            override fun onServerError(errorMessage: ErrorMessage) {
                // Error code 3 goes to errorMessageObservable and nothing is posted to
                // faIdCheckResult, so observers of that result get no update in that case.
                if (errorMessage.errorCode == 3) {
                    errorMessageObservable.postValue(errorMessage)
                } else {
                    faIdCheckResult.postValue(false)
                }
            }
        })
    }

    /**
     * サインイン後メニューリストへの遷移が必要かのフラグをクリアする
     */
    fun clearNeedsMenuList() {
        CommonRepository.getSharedInstance()?.saveBooleanPreference("needsMenuList", false)
    }

    override fun onCardListTimeout(e: Throwable?) {
        timeoutError(e)
    }

    override fun onNetworkFailure(e: IOException?) {
        networkError(e)
    }

    override fun onFailure(message: String) {
        errorForLogout(message)
    }

    val isDeepLinkMailEnabled: Boolean
        get() = CommonRepository.getSharedInstance()?.hasPreference("DeepLinkMailSetting") ?: false

    /**
     * This callback only signals that loading finished; it does not change selectedCard.
     */
    override fun onCardsLoaded(cards: List<CreditCard>?) {
        cardListLoaded.postValue(true)
    }

    fun getIdStatus(): ConstantValues.IdStatus {
        return FutureAccountRepository.getInstance()?.getIdStatus() ?: ConstantValues.IdStatus.NONE
    }

    fun checkFutureAccountStatus() {
        // The result arrives in the three-flag onSuccess below, which fills statusCode and
        // detailCode.
        FutureAccountRepository.getInstance()?.requestUsableCheck("U383", this)
    }

    override fun onNetworkError(message: String) {
        errorForLogout(VpassApplication.getAppContext().getString(R.string.error_maintenance))
    }

    /**
     * Appends each subcategory's menuItems in category order, so the flat list keeps the menu's
     * order. This replaces both lists but does not refresh menuItemsLiveData.
     */
    fun buildMenuItems() {
        this.categories = loadMenuList()
        this.menuItems = ArrayList()
        for (category in categories) {
            if (category.subCategories.isEmpty()) {
                continue
            }
            for (subCategory in category.subCategories) {
                if (subCategory.menuItems.isEmpty()) {
                    continue
                }
                this.menuItems.addAll(subCategory.menuItems)
            }
        }
    }

    override fun onError(message: String) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
    }

    fun registerCardCallback() {
        CreditCardRepository.getInstance()?.getMultiCardList(this)
    }

    /**
     * Returns a new list on every call, so callers can change it without touching categories.
     */
    fun categoriesAsSortable(): ArrayList<MenuObject.SortableMenuItem> =
            ArrayList(categories)

    fun getHashedAuthCommonId(): String {
        // Returns the masked authCommonId, or "" when maskEmail returns null.
        return Utils.maskEmail(authCommonId) ?: ""
    }

    /**
     * Defaults to true when DirectRepository is unavailable.
     */
    val isDirectEnabled: Boolean
        get() = DirectRepository.getInstance()?.isDirectEnabled() ?: true

    override fun onTimeout(message: String) {
        errorForMessageOnly(message)
    }

    /**
     * statusCode and detailCode are stored before branching, so they are kept even when an error
     * is shown. If authedFlag is "0" and either smsAuthUseFlag or phoneAuthUseFlag is "1", the
     * feature is unusable. If authedFlag is "1", it is usable. Anything else shows the maintenance error. For example, ("0", "1", "0") posts
     * false and ("0", "0", "1") posts true.
     */
    override fun onSuccess(smsAuthUseFlag: String?, phoneAuthUseFlag: String?, authedFlag: String?) {
        statusCode = smsAuthUseFlag
        detailCode = phoneAuthUseFlag
        if ("0" == authedFlag) {
            if ("1" == smsAuthUseFlag || "1" == phoneAuthUseFlag) {
                usableState.postValue(false)
            } else {
                errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
            }
        } else if ("1" == authedFlag) {
            usableState.postValue(true)
        } else {
            errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
        }
    }

    override fun onFailedError(message: String) {
        errorForMessageOnly(message)
    }

    override fun onSessionExpired(sessionExpiredErrorCode: String) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
    }

    fun hasCreditCardsAvailable(): Boolean {
        return CreditCardRepository.getInstance()?.hasAnyCard() ?: false
    }

    /**
     * Deep Linkからのメール登録フラグの初期化
     */
    fun clearDeepLinkMailSetting() {
        CommonRepository.getSharedInstance()?.saveBooleanPreference("DeepLinkMailSetting", false)
    }

    /**
     * False when the stored email preference is missing, because null never equals the string
     * authCommonId.
     */
    val isAuthIdSameAsVpassEmail: Boolean
        get() = authCommonId == CommonRepository.getSharedInstance()?.getStringPreference("vpassEmailAddress")

    override fun onBusinessError(businessErrorCode: String) {
        errorForMessageOnly(businessErrorCode)
    }

    fun setFutureAccountFlag(value: Boolean) {
        VpassPreference.getInstance()?.saveFaIdRegistrationInductionHiddenDate(value)
    }

    override fun onCancel(errorCode: String) {
        errorForMessageOnly(VpassApplication.getAppContext().getString(R.string.error_maintenance))
    }

    /**
     * Every outcome except onMailChangeSuccess posts !faVoided, and success posts faVoided, so
     * observers tell success apart by the value. With faVoided = true, success posts true and all
     * failures post false.
     */
    fun executeMailChange(mailAddress: String, faVoided: Boolean) {
        FutureAccountRepository.getInstance()?.requestMailChange(mailAddress, faVoided, object : MailChangeAPI.MailChangeCallback {
            override fun onSuccess(message: String) {
                mailChangeState.postValue(!faVoided)
                errorForLogout(message)
            }

            override fun networkError(e: IOException) {
                mailChangeState.postValue(!faVoided)
                this@MenuViewModel.networkError(e)
            }

            override fun timeoutError(e: Throwable) {
                mailChangeState.postValue(!faVoided)
                this@MenuViewModel.timeoutError(e)
            }

            override fun unexpectedError(e: Throwable) {
                mailChangeState.postValue(!faVoided)
                this@MenuViewModel.unexpectedError(e)
            }

            override fun onStart() {
                // onStart also posts the failure value and triggers session-timeout handling.
                mailChangeState.postValue(!faVoided)
                errorForSessionTimeOut()
            }

            override fun onCancel(errorCode: String) {
                mailChangeState.postValue(!faVoided)
                errorForLogout(errorCode)
            }

            override fun onMailChangeSuccess(errorCode: String?) {
                // When CreditCardRepository has no instance, the apply block is skipped and
                // mailChangeState is not posted at all.
                CreditCardRepository.getInstance()?.apply {
                    setEmailSend(faVoided)
                    mailChangeState.postValue(faVoided)
                }
            }

            override fun onFailure(errorCode: String) {
                mailChangeState.postValue(!faVoided)
                errorForLogout(errorCode)
            }

            override fun onNetworkError(errorCode: String) {
                mailChangeState.postValue(!faVoided)
                errorForLogout(VpassApplication.getAppContext().getString(R.string.error_maintenance))
            }

            override fun onError(errorCode: String) {
                mailChangeState.postValue(!faVoided)
                errorForLogout(errorCode)
            }

            override fun onTimeout(errorCode: String) {
                mailChangeState.postValue(!faVoided)
                // A timeout shows a plain message, while most other failures go through
                // errorForLogout.
                errorForMessageOnly(errorCode)
            }

            override fun onSessionExpired(errorCode: String) {
                mailChangeState.postValue(!faVoided)
                errorForLogout(errorCode)
            }
        })
    }

    /**
     * サインイン後メニューリストへの遷移が必要な場合かを判断する
     */
    val isMenuListNeeded: Boolean
        get() = CommonRepository.getSharedInstance()?.hasPreference("needsMenuList") ?: false
}

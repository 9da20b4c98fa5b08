/*
 * Serves the home screen from one lazily created shared instance, mostly by reading and writing
 * VpassPreference keys and delegating to DAOs and APIs. Widget settings flow from preferences
 * through loadWidgetSettings into one HomeWidgetSetting per WidgetType. getWidgetSettings then
 * sorts and filters that array by connection and link state, and saveWidgetSettings and
 * resetWidgetSetting write back or clear the same keys. Top card, ticker and bottom-ticker lookups
 * try the local DAO first and fall back to an API that answers through the caller's callback.
 * Adobe Target display is gated by two preference keys per target, a shown day (yyyyMMdd) and a
 * hidden period in days, compared against the login day.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.AdobeTargetDAO
import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.local.TickerBottomDAO
import com.tortazo.vpass.shared_library.service.data.local.TickerDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.TickerAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.TickerBottomAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassTopAPI
import com.tortazo.vpass.shared_library.service.model.AdobeTarget
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting
import com.tortazo.vpass.shared_library.service.model.TickerBottom
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import io.realm.internal.Util
import java.util.Arrays
import java.util.Date

/**
 * The constructor is private, so getInstance is the only way to get an instance.
 */
class HomeRepository private constructor() {
    companion object {
        private var sInstance: HomeRepository? = null

        @JvmStatic
        fun getInstance(): HomeRepository? {
            // The instance is built on the first call, and every later call returns that same
            // object.
            if (sInstance == null) {
                sInstance = HomeRepository()
            }
            return sInstance
        }
    }

    /**
     * ウィジェット設定情報を読込む。
     * @return 該当ウィジェットの現在の表示状態
     */
    private fun loadWidgetSettings(): Array<HomeWidgetSetting> {
        // Builds one setting per WidgetType, in the order of values(), and reads every value fresh
        // from preferences on each call.
        val result: Array<HomeWidgetSetting> = Array(HomeWidgetSetting.WidgetType.values().size) { i ->
            val widgetType = HomeWidgetSetting.WidgetType.values()[i]
            val setting = HomeWidgetSetting()
            setting.widgetType = widgetType
            val preference = VpassPreference.getInstance()!!
            val sortStr = preference.getHomeWidgetSettingOrder(widgetType.key)
            // A saved numeric order is used as is. Otherwise the default is id * 100, so a type
            // with id 3 gets 300.
            if (Utils.isNumeric(sortStr)) {
                val sort = sortStr!!.toInt()
                setting.sortOrder = sort
            } else {
                setting.sortOrder = widgetType.id * 100
            }
            // SMBC, MoneyTree, SbiSec, Mobit and PrepaidCard each read their own dedicated flag.
            // Column, UsefulMenu and Connect share the key-based flag and are also marked hidden.
            // Other types keep HomeWidgetSetting's defaults.
            when (widgetType) {
                HomeWidgetSetting.WidgetType.SMBC -> setting.enabled =
                    preference.isVisibleBankAccountFlag
                HomeWidgetSetting.WidgetType.MoneyTree -> {
                    setting.enabled = preference.isVisibleMoneyTreeAccount()
                }
                HomeWidgetSetting.WidgetType.SbiSec -> setting.enabled =
                    preference.isVisibleSbiSec()
                HomeWidgetSetting.WidgetType.Mobit -> setting.enabled =
                    preference.isMobitVisible
                HomeWidgetSetting.WidgetType.PrepaidCard -> setting.enabled =
                    preference.isVisiblePrepaidCard()
                HomeWidgetSetting.WidgetType.Column, HomeWidgetSetting.WidgetType.UsefulMenu, HomeWidgetSetting.WidgetType.Connect -> {
                    setting.enabled = preference.isHomeWidgetSettingVisible(widgetType.key)
                    setting.hidden = true
                }
                else -> {
                }
            }
            setting
        }
        return result
    }

    /**
     * ウィジェット設定情報を設定する。
     * @param target 入力情報
     */
    fun saveWidgetSettings(target: List<HomeWidgetSetting>) {
        // The list position becomes the saved order, so callers must pass the widgets in display
        // order.
        val size = target.size
        for (i in 0 until size) {
            val item = target[i]
            // Disabled widgets get -1. For example, [A enabled, B disabled, C enabled] saves 0, -1
            // and 2. The passed items are mutated in place as well.
            item.sortOrder =
                if (item.enabled) i else -1
            val preference = VpassPreference.getInstance()!!
            val widgetType = item.widgetType
            // widgetType!! throws if an item has no type.
            preference.setHomeWidgetSettingOrder(widgetType!!.key, item.sortOrder)
            // Each visibility is written to the same flag that loadWidgetSettings reads for that
            // type, so a save followed by a load round-trips.
            when (widgetType) {
                HomeWidgetSetting.WidgetType.SMBC -> preference.setVisibleBankAccountFlag(item.enabled)
                HomeWidgetSetting.WidgetType.MoneyTree -> {
                    preference.setVisibleMoneyTreeAccountFlag(item.enabled)
                }
                HomeWidgetSetting.WidgetType.SbiSec -> preference.setVisibleSbiSecFlag(item.enabled)
                HomeWidgetSetting.WidgetType.Mobit -> preference.setVisibleMobitFlag(item.enabled)
                HomeWidgetSetting.WidgetType.PrepaidCard -> preference.setVisiblePrepaidCardFlag(item.enabled)
                HomeWidgetSetting.WidgetType.Column, HomeWidgetSetting.WidgetType.UsefulMenu, HomeWidgetSetting.WidgetType.Connect -> preference.setHomeWidgetSettingVisible(
                    widgetType.key, item.enabled
                )
                else -> {
                }
            }
        }
    }

    /**
     * ウィジェット設定情報を初期化する。
     * @param type Type
     */
    fun resetWidgetSetting(type: HomeWidgetSetting.WidgetType) {
        val preference = VpassPreference.getInstance()!!
        // With the order cleared, the next load falls back to the id * 100 default. The visibility
        // flag below is deleted as well.
        preference.clearHomeWidgetSettingOrder(type.key)
        when (type) {
            HomeWidgetSetting.WidgetType.SMBC -> preference.deleteVisibleBankAccountFlag()
            HomeWidgetSetting.WidgetType.MoneyTree -> {
                preference.deleteVisibleMoneyTreeAccountFlag()
            }
            HomeWidgetSetting.WidgetType.SbiSec -> preference.deleteVisibleSbiSecFlag()
            HomeWidgetSetting.WidgetType.Mobit -> preference.deleteVisibleMobitFlag()
            HomeWidgetSetting.WidgetType.PrepaidCard -> preference.clearVisiblePrepaidCardFlags()
            HomeWidgetSetting.WidgetType.Column, HomeWidgetSetting.WidgetType.UsefulMenu, HomeWidgetSetting.WidgetType.Connect -> preference.deleteHomeWidgetSettingVisible(
                type.key
            )
            else -> {
            }
        }
    }

    /**
     * ウィジットリストを取得する。
     * @param visible 表示済みのウィジット一覧を取得する場合、true
     * （非表示のウィジット一覧を取得する場合は、false
     * @return ウィジットリスト
     */
    fun getWidgetSettings(visible: Boolean): List<HomeWidgetSetting> {
        // The settings are fresh copies from preferences, so reassigning sortOrder below never
        // changes stored values.
        val settings: Array<HomeWidgetSetting> = loadWidgetSettings()
        if (visible) {
            // Visible widgets are sorted by HomeWidgetSetting's natural ordering, which reflects
            // the user's saved or default order.
            Arrays.sort(settings)
        } else {
            // 固定の並び順を設定する
            for (setting in settings) {
                // For the hidden list, each sortOrder is replaced with the type's fixed order
                // value before sorting. The user's arrangement therefore does not affect that
                // list.
                for (widgetType in HomeWidgetSetting.WidgetType.values()) {
                    if (setting.widgetType == widgetType) {
                        setting.sortOrder = widgetType.order
                        break
                    }
                }
            }
            Arrays.sort(settings)
        }
        val result: MutableList<HomeWidgetSetting> = ArrayList()
        for (setting in settings) {
            val widgetType = setting.widgetType
            // Connect is dropped only when MoneyTree, prepaid and Mobit are all connected. If any
            // one is missing, it stays.
            if (widgetType == HomeWidgetSetting.WidgetType.Connect
                && VpassPreference.getInstance()!!.isMoneytreeAppApiConnected()
                && VpassPreference.getInstance()!!.isConnectedPrepaid()
                && VpassPreference.getInstance()!!.isConnectedMobit()
            ) {
                // すべて連携済みの場合は、繋ぐパーツは表示しない
                continue
            }
                    // SMBC is kept only when Direct is authorized or isIdLinkNeeded is true.
                    if(widgetType == HomeWidgetSetting.WidgetType.SMBC){
                        if(DirectRepository.getInstance()!!.isDirectAuthorized() || isIdLinkNeeded) {
                            // DirectAPI認証がある場合/IDあるが未連携の場合は表示する
                        } else {
                            // それ以外の場合は表示をしない
                            continue
                        }
                    }

            // MoneyTree, Mobit and PrepaidCard are each dropped until their own connection flag is
            // set.
            if ((widgetType == HomeWidgetSetting.WidgetType.MoneyTree) && !VpassPreference.getInstance()!!.isMoneytreeAppApiConnected()) {
                continue
            }
            if ((widgetType == HomeWidgetSetting.WidgetType.Mobit) && !VpassPreference.getInstance()!!.isConnectedMobit()) {
                continue
            }
            if (widgetType == HomeWidgetSetting.WidgetType.PrepaidCard && !VpassPreference.getInstance()!!.isConnectedPrepaid()) {
                // Vプリカを表示しない
                continue
            }
            if (widgetType == HomeWidgetSetting.WidgetType.UsefulMenu
                && !VpassPreference.getInstance()!!
                    .isConfigShortCut
            ) {
                // シェートカットが表示しない場合は"便利メニュー"エリアを表示しない
                continue
            }
            // This check runs after all the filters, so the visible and hidden lists never share
            // an entry and are filtered by the same connection rules.
            if (setting.enabled == visible) {
                result.add(setting)
            }
        }
        return result
    }

    /**
     * 対象ウィジットの情報を取得する。
     * @param type Type
     */
    fun findWidgetSetting(type: HomeWidgetSetting.WidgetType): HomeWidgetSetting? {
        // Linear search over a freshly loaded array. Returns null only if no WidgetType matches.
        for (item in loadWidgetSettings()) {
            if (item.widgetType == type) {
                return item
            }
        }
        return null
    }

    // SBI証券の表示フラグをオンにする
    fun setSbiSecVisible() {
        // Does nothing when no preference instance is available.
        VpassPreference.getInstance()?.setVisibleSbiSecFlag(true)
    }

    /**
     * SBI証券の表示フラグを返す。
     * @return 設定を取得できない場合は、true
     */
    val isSbiSecLinked: Boolean
        get() = VpassPreference.getInstance()?.isVisibleSbiSec() ?: true

    /**
     * 振り分け口座ポップアップ表示済みかどうか
     * @return true：表示済み、false：未表示
     */
    /**
     * 振り分け口座ポップアップ表示済みを記録する
     */
    // true：表示済み、false：未表示
    var isFaIdBankAccountPopupShown: Boolean
        get() = VpassPreference.getInstance()!!.isFlagKey("faIdBankAccountPopupShown")
        set(shown) {
            // Writes the same key that the getter reads.
            VpassPreference.getInstance()!!.saveAppPreferenceFlag("faIdBankAccountPopupShown", shown)
        }

    /**
     * Tid連携フラグを保存する
     * @param linked Tid連携フラグ
     */
    fun setTidLinked(linked: Boolean) {
        // Does nothing when no preference instance is available.
        VpassPreference.getInstance()?.setTidLinkingKey(linked)
    }

    // 設定を取得できない場合は、false
    val isFirstLaunch: Boolean
        get() = VpassPreference.getInstance()?.isTidLinked ?: false

    /**
     * IDの紐付けポップアップ表示フラグを返す。
     *
     * @return true:表示する、false:表示しない
     */
    /**
     * IDの紐付けポップアップ表示フラグを保存する。
     *
     * @param value IDの紐付けポップアップ表示フラグ
     */
    var shouldShowTidLinkDialog: Boolean
        get() = VpassPreference.getInstance()?.isPreferenceFlagOn("KeyShouldShowTidLinkDialog") ?: true
        set(value) {
            // Writes the key the getter reads. The getter reports true when there is no preference
            // instance.
            VpassPreference.getInstance()?.saveAppPreferenceFlag("KeyShouldShowTidLinkDialog", value)
        }

    fun getIncentiveCardConfig(): List<String> {
        // orEmpty turns a null list into an empty one, so callers always get a list.
        return VpassPreference.getInstance()!!.getValueListByKey("configIncentiveCard").orEmpty()
    }

    /**
     * Same null-to-empty handling as the incentive config, under its own key.
     */
    fun getNumberlessCardConfig(): List<String> {
        return VpassPreference.getInstance()!!.getValueListByKey("configNumberlessCard").orEmpty()
    }

    fun isNumberlessActivate(): Boolean {
        // Reads the flag stored under the key configNumberlessActivate.
        return VpassPreference.getInstance()!!.isFlagEnabled("configNumberlessActivate")
    }

    fun setHomeWidgetSettingOrder(key: String?, order: Int) {
        // key!! throws when key is null.
        VpassPreference.getInstance()!!.setHomeWidgetSettingOrder(key!!, order)
    }

    /**
     * ホーム画面「残高・ポイント表示」表示フラグを返す。
     *
     * もしnullなら、表示はするようにする
     *
     * @return true:表示する、false:表示しない
     */
    val homeAmountVisible: Boolean?
        get() {
            // The value is the string stored under homeAmountVisible. It is null when the
            // preference instance is unavailable.
            val homeAmountVisible =
                VpassPreference.getInstance()?.getPreferenceValue("homeAmountVisible")
            // Only "1" means true. Any other non-empty value means false, and null or empty means
            // true, so the getter never actually returns null.
            return if (!homeAmountVisible.isNullOrEmpty()) {
                "1" == homeAmountVisible
            } else {
                true
            }
        }

    /**
     * ホーム画面「残高・ポイント表示」表示フラグを保存する。
     *
     * @param visible 表示フラグ
     */
    fun setHomeAmountVisible(visible: Boolean) {
        // Does nothing when no preference instance is available.
        VpassPreference.getInstance()?.saveAppPreferenceFlag("homeAmountVisible", visible)
    }

    /**
     * FPayのお支払いモードを設定する。
     */
    /**
     * FPayのお支払いモードを取得する。
     */
    var fpayPaymentMode: String
        get() = VpassPreference.getInstance()!!.getPreferenceValueFromCurrentRealm("fpayPaymentMode")
        set(fpayPaymentMode) {
            // Read and written through different preference methods; the getter uses the
            // current-Realm variant.
            VpassPreference.getInstance()!!.savePreference("fpayPaymentMode", fpayPaymentMode)
        }

    // 「かんたん切替 Tutorial」がすでに表示する
    var isTutorialUsefulMenuShown: Boolean
        get() = VpassPreference.getInstance()!!.isFlagKey("tutorialUsefulMenuShown")
        set(shown) {
            // The three tutorial flags all follow the same pattern: each setter writes the key its
            // getter reads.
            VpassPreference.getInstance()!!.saveAppPreferenceFlag("tutorialUsefulMenuShown", shown)
        }

    // 「かんたん切替 Tutorial」が必要がどうか
    var isTutorialHomeEditNeeded: Boolean
        get() = VpassPreference.getInstance()!!.isFlagKey("tutorialHomeEditNeeded")
        set(needed) {
            VpassPreference.getInstance()!!.saveAppPreferenceFlag("tutorialHomeEditNeeded", needed)
        }

    // 「かんたん切替 Tutorial」がすでに表示する
    var isTutorialHomeEditShown: Boolean
        get() = VpassPreference.getInstance()!!.isFlagKey("tutorialHomeEditShown")
        set(shown) {
            VpassPreference.getInstance()!!.saveAppPreferenceFlag("tutorialHomeEditShown", shown)
        }

    val topCard: TopCard?
        get() {
            // Reads only the local DAO and never calls the API, so it may return null where
            // fetchTopCard would go to the network.
            val dao: CreditCardDAO = CreditCardDAO.getInstance()!!
            val topCard = dao.getOperationTopCard()

            return topCard
        }

    // DBにない場合はAPIから取得する
    fun fetchTopCard(callback: VpassTopAPI.ResultCallback) {
        val dao: CreditCardDAO = CreditCardDAO.getInstance()!!
        val topCard = dao.getOperationTopCard()
        // A cached top card is delivered synchronously. Otherwise VpassTopAPI runs with the same
        // callback, so callers must handle both paths in one callback.
        if (topCard != null) {
            callback.onTopCardLoaded(topCard)
        } else {
            val api = VpassTopAPI.getOrCreateInstance()!!
            api.execute(callback)
        }
    }

    val isIdLinkNeeded: Boolean
        get() {

            // ID linking is needed in two cases. One is when the ID status is VPASS without a
            // Direct connection. The other is when the status is NONE, with no Direct connection
            // and no logged-in operational card. The enums are compared with ===, that is, by
            // identity.
            val alreadyVPass = VpassPreference.getInstance()!!.idStatus ===
                    ConstantValues.IdStatus.VPASS && !VpassPreference.getInstance()!!.isConnectedDirect()
            val neverConnect = VpassPreference.getInstance()!!.idStatus ===
                    ConstantValues.IdStatus.NONE && !VpassPreference.getInstance()!!.isConnectedDirect()
                    && !CreditCardRepository.getInstance()!!.isLoggedInAndOperational()
            return alreadyVPass || neverConnect
        }

    // bottom Ticker
    val tickerBottoms: List<TickerBottom>?
        get() {
            // Returns null when the DAO instance is unavailable, so callers must treat null like
            // an empty list.
            val dao = TickerBottomDAO.getInstance()
            return if (dao != null) {
                dao.getTickerBottoms()
            } else null
        }

    fun isTickerBottomDisplayed(targetType: AdobeTarget.TargetType): Boolean {
        // The key is the prefix plus the target type's string form, so each target type has its
        // own flag.
        val key = "displayTickerBottom$targetType"
        return VpassPreference.getInstance()!!.isFlagEnabled(key)
    }

    fun setTickerBottomDisplayed(targetType: AdobeTarget.TargetType, displayed: Boolean) {
        val key = "displayTickerBottom$targetType"
        VpassPreference.getInstance()!!.saveAppPreferenceFlag(key, displayed)
    }

    fun shouldShowTickerBottom(targetType: AdobeTarget.TargetType): Boolean {
        // Returns false when there are no bottom tickers. Otherwise it returns true until the flag
        // for that type has been set.
        if (CollectionUtils.isEmpty(tickerBottoms)) {
            return false
        }
        return !isTickerBottomDisplayed(targetType)
    }

    fun fetchTickerBottom(callback: TickerBottomAPI.ResultCallback) {
        // The cached list is delivered directly. Otherwise the API is called with the operation
        // card's global ID and identify key, both of which are null when there is no operation
        // card.
        val tickerBottoms = tickerBottoms
        if (!CollectionUtils.isEmpty(tickerBottoms)) {
            callback.onTickerBottomLoaded(tickerBottoms!!)
        } else {
            val repository: CreditCardRepository = CreditCardRepository.getInstance()!!
            val creditCard: CreditCard? = repository.getOperationCard()
            val cgid = if (creditCard != null) creditCard.globalId else null
            val key = if (creditCard != null) creditCard.cardIdentifyKey else null
            val api = TickerBottomAPI.getInstance()!!
            api.execute(cgid, key, callback)
        }
    }

    // ticker
    fun getFetchTicker(callback: TickerAPI.ResultCallback) {
        // load from database
        val repository: CreditCardRepository = CreditCardRepository.getInstance()!!
        // Tickers are looked up per card global ID, so switching cards can miss the cache and go
        // to the API.
        val creditCard: CreditCard? = repository.getOperationCard()
        val cgid = if (creditCard != null) creditCard.globalId else null
        val dao = TickerDAO.getInstance()!!
        val tickers = dao.getTickers(cgid)
        // The API is used only when the DAO returns null or an empty list.
        if (tickers != null && tickers.size > 0) {
            callback.onTickersLoaded(tickers)
        } else {
            // fetch from API
            val key = if (creditCard != null) creditCard.cardIdentifyKey else null
            val api = TickerAPI.getInstance()!!
            api.execute(cgid, key, callback)
        }
    }

    // adobe target
    fun getIsAdobeTargetDisplayable(
        message1: String,
        message2: String
    ): Boolean {
        // Keys are built by plain concatenation of the two messages, so different pairs with the
        // same concatenated text share keys.
        val adobeTargetShown = "adobeTargetShown$message1$message2"
        val adobeTargetHiddenPeriod = "adobeTargetHiddenPeriod$message1$message2"
        val adobeTargetShownValue =
            CommonRepository.getOrCreateInstance()!!.getPreferenceValue(adobeTargetShown)
        val adobeTargetHiddenPeriodValue =
            CommonRepository.getOrCreateInstance()!!.getPreferenceValue(adobeTargetHiddenPeriod)
        // If either key has never been stored, the target counts as displayable.
        if (Util.isEmptyString(adobeTargetShownValue) || Util.isEmptyString(adobeTargetHiddenPeriodValue)) {
            return true
        }
        val simpleDateFormat = Utils.createTokyoFormat("yyyyMMdd")
        val loginTime = LoginRepository.getInstance()!!.getLoginTimestamp()
        // The login timestamp is formatted in Tokyo time and parsed back, which drops the time of
        // day and keeps only the day.
        val currentDate = Utils.parseDate("yyyyMMdd", simpleDateFormat.format(Date(loginTime)))
        val shownDate = Utils.parseDate("yyyyMMdd", adobeTargetShownValue)
        // Example: if the shown day is 5 days before the login day, a period of "7" gives false
        // and "5" gives true. An unparsable date gives false, and a non-numeric period makes
        // parseInt throw.
        return currentDate != null && shownDate != null && Utils.daysBetween(
            shownDate,
            currentDate
        ) >= Integer.parseInt(adobeTargetHiddenPeriodValue)
    }

    fun getAdobeTargetHiddenPeriod(
        targetType: String,
        message2: String
    ): String {
        // Returns an empty string when the repository is unavailable or nothing is stored under
        // the key.
        val adobeTargetHiddenPeriod = "adobeTargetHiddenPeriod$targetType$message2"
        var value = ""
        val adobeTargetHiddenPeriodValue =
            CommonRepository.getOrCreateInstance()?.getPreferenceValue(adobeTargetHiddenPeriod)
        if (adobeTargetHiddenPeriodValue != null) {
            value = adobeTargetHiddenPeriodValue
        }
        return value
    }

    fun getAdobeTargetShown(
        targetType: String,
        message2: String
    ): String {
        // Returns an empty string when the repository is unavailable or nothing is stored under
        // the key.
        val adobeTargetShown = "adobeTargetShown$targetType$message2"
        var value = ""
        val adobeTargetShownValue =
            CommonRepository.getOrCreateInstance()?.getPreferenceValue(adobeTargetShown)
        if (adobeTargetShownValue != null) {
            value = adobeTargetShownValue
        }
        return value
    }

    fun saveAdobeTargetDisplay(
        targetType: String,
        message2: String,
        displayDateString: String,
        hiddenPeriod: String
    ) {
        val adobeTargetShown = "adobeTargetShown$targetType$message2"
        val adobeTargetHiddenPeriod = "adobeTargetHiddenPeriod$targetType$message2"
        // Each value is written only when the stored value differs from the empty string. A null
        // stored value also passes this check, but if the repository is unavailable, the ?. save
        // does nothing.
        if (CommonRepository.getOrCreateInstance()?.getPreferenceValue(adobeTargetShown) != "") {
            CommonRepository.getOrCreateInstance()?.saveString(adobeTargetShown, displayDateString)
        }
        if (CommonRepository.getOrCreateInstance()?.getPreferenceValue(adobeTargetHiddenPeriod) != "") {
            CommonRepository.getOrCreateInstance()
                ?.saveString(adobeTargetHiddenPeriod, hiddenPeriod)
        }
    }

    val adobeTarget: AdobeTarget?
        get() {
            val dao: AdobeTargetDAO = AdobeTargetDAO.getInstance()!!
            // Returns whatever the DAO holds, possibly null.
            return dao.getAdobeTarget()
        }

    fun saveAdobeTarget(adobeTarget: AdobeTarget) {
        val dao: AdobeTargetDAO = AdobeTargetDAO.getInstance()!!
        // Storage details are left to AdobeTargetDAO.
        dao.saveAdobeTarget(adobeTarget)
    }

    fun clearAdobeTargets() {
        val dao: AdobeTargetDAO = AdobeTargetDAO.getInstance()!!
        // Deletes through the DAO. The shown and hidden-period preference keys are left untouched.
        dao.deleteAdobeTarget()
    }

    fun recordAdobeTargetShown(adobeTarget: AdobeTarget) {
        // Records the login day, not the current clock, as the shown day, in the same form
        // getIsAdobeTargetDisplayable parses.
        val simpleDateFormat = Utils.createTokyoFormat("yyyyMMdd")
        val loginTime = LoginRepository.getInstance()!!.getLoginTimestamp()
        val now = simpleDateFormat.format(Date(loginTime))
        // The key suffix is targetType followed by targetParameter. These keys match the display
        // check only when it is called with those same two values.
        val adobeTargetShown = "adobeTargetShown" + adobeTarget.targetType + adobeTarget.targetParameter
        val adobeTargetHiddenPeriod =
            "adobeTargetHiddenPeriod" + adobeTarget.targetType + adobeTarget.targetParameter
        CommonRepository.getOrCreateInstance()!!.saveString(adobeTargetShown, now)
        CommonRepository.getOrCreateInstance()!!
            .saveString(adobeTargetHiddenPeriod, adobeTarget.hiddenPeriod)
    }

    // 現在のティッカーに該当しないAdobe Targetのキーを削除する
    fun clearAdobeTargetKeys() {
        // Runs the same cleanup for both key families.
        clearStaleTargetKeys("adobeTargetShown")
        clearStaleTargetKeys("adobeTargetHiddenPeriod")
    }

    private fun clearStaleTargetKeys(keyPrefix: String) {
        val currentKeys: MutableList<String> = ArrayList()
        val removableKeys: MutableList<String> = ArrayList()
        // The set of current keys is built from the bottom tickers' message1 and message2.
        val tickerBottoms = tickerBottoms
        if (tickerBottoms != null && tickerBottoms.size > 0) {
            for (tickerBottom in tickerBottoms) {
                currentKeys.add(
                    keyPrefix +
                            tickerBottom.message1 +
                            tickerBottom.message2
                )
            }
        }
        val preferences: List<AppPreferenceRO>? =
            VpassPreference.getInstance()!!.getAppPreferencesByKeyPrefix(keyPrefix)
        // When there are no bottom tickers, currentKeys is empty and nothing is deleted. Keys are
        // removed only while at least one ticker exists.
        if (preferences != null && preferences.size > 0 && currentKeys.size > 0) {
            for (preference in preferences) {
                if (!currentKeys.contains(preference.key)) {
                    val key = preference.key
                    if (key != null) {
                        removableKeys.add(key)
                    }
                }
            }
        }
        // Deletion happens only after the scan, so the preference list is not changed while it is
        // being iterated.
        if (removableKeys.size > 0) {
            removableKeys.forEach { VpassPreference.getInstance()!!.deletePreference(it) }
        }
    }
}

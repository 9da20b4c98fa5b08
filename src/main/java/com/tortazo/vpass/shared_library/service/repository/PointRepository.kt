/*
 * Gathers point-related reads and writes behind one singleton that is created on first use: common
 * point, W point, FaVpoint, campaign banners, saved cookies, preference flags and exchange icons.
 * Many lookups start from CreditCardRepository's operation card and use its cardIdentifyKey to
 * query the local DAOs. The fetch methods check the local DAO first and call back at once on a
 * hit. Only on a miss do they call the remote API, passing the preference's point-refresh flag as
 * the no-cache argument. Tutorial and campaign flags share fixed VpassPreference keys between
 * their mark, set and is methods.
 */
package com.tortazo.vpass.shared_library.service.repository

import android.content.res.XmlResourceParser
import android.webkit.CookieManager
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CommonPointDAO
import com.tortazo.vpass.shared_library.service.data.local.FaVpointDAO
import com.tortazo.vpass.shared_library.service.data.local.PointCampaignBannerInfoDAO
import com.tortazo.vpass.shared_library.service.data.local.SavedCookieDAO
import com.tortazo.vpass.shared_library.service.data.local.WPointDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.app.AccountIntegrationAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaVpointAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.VtBarcodeAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CommonPointAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.WPointAPI
import com.tortazo.vpass.shared_library.service.model.CommonPoint
import com.tortazo.vpass.shared_library.service.model.CreditCardPointExchangeIcon
import com.tortazo.vpass.shared_library.service.model.FaVpoint
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo
import com.tortazo.vpass.shared_library.service.model.WPoint
import com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO
import io.realm.internal.Util
import java.io.IOException
import java.util.Calendar
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class PointRepository private constructor() {
    /**
     * Returns -1 only when lhs has the smaller iconPosition; every other pair compares as 0, and a
     * null icon throws through the !! operators.
     */
    private object IconPositionOrder : Comparator<CreditCardPointExchangeIcon?> {
        override fun compare(lhs: CreditCardPointExchangeIcon?, rhs: CreditCardPointExchangeIcon?) =
            if (lhs!!.iconPosition < rhs!!.iconPosition) -1 else 0
    }

    private fun sortIconList(list: MutableList<CreditCardPointExchangeIcon>) {
        Collections.sort(list, IconPositionOrder)
    }

    /**
     * Walks the parser's events until END_DOCUMENT and builds one icon per
     * credit_card_point_exchange_icon start tag. A parse or IO error ends the walk, but the icons
     * read so far are still sorted and returned.
     */
    private fun loadExchangeIcons(resourceId: Int): List<CreditCardPointExchangeIcon> {
        val context = BaseClient.context.applicationContext
        val result: MutableList<CreditCardPointExchangeIcon> = mutableListOf<CreditCardPointExchangeIcon>()
        val parser: XmlResourceParser = context.resources.getXml(resourceId)
        try {
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && "credit_card_point_exchange_icon" == parser.name) {
                    val icon = CreditCardPointExchangeIcon()
                    icon.iconTitle  = parser.getAttributeValue(null, "name")
                    // A missing image attribute gives resource id 0, and a missing order attribute
                    // gives position 0.
                    icon.iconResId = parser.getAttributeResourceValue(null, "image", 0)
                    icon.iconPosition = parser.getAttributeIntValue(null, "order", 0)
                    result.add(icon)
                }
                // Advances the parser after every event, matched or not; without this the loop
                // would never reach END_DOCUMENT.
                parser.next()
            }
        } catch (e: XmlPullParserException) {
        } catch (e: IOException) {
            e.printStackTrace()
        }
        sortIconList(result)
        return result
    }

    fun fetchFaVpoint(callback: FaVpointAPI.FaVpointCallback) {
        var faVpoint = getFaVpoint()

        // A locally saved FaVpoint answers immediately, and no network call is made.
        if (faVpoint != null) {
            callback.onVpointLoaded(faVpoint)
        } else if (DirectAPI.getInstance()!!.hasExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS)) {
            DirectAPI.getInstance()!!.callbackListener = (object : AppAPI.CallbackListener {
                override fun onExecuteApiRemoved(executeAPI: ConstantValues.ExecuteAPI) {
                    if (executeAPI == ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS) {
                        FaVpointAPI.getInstance()!!.getFaVpoint(callback)
                    }
                }
            })
        } else {
            FaVpointAPI.getInstance()!!.getFaVpoint(callback)
        }
    }

    fun isFlagEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isDirectAutoOpenEnabled
    }

    fun refreshCommonPoint(cardIdentifyKey: String, callback: CommonPointAPI.ResultCallback) {
        CommonPointAPI.obtainInstance()?.getCommonPoint(cardIdentifyKey, callback, true)
    }

    fun getCampaignBanners(): List<PointCampaignBannerInfo>? {
        return PointCampaignBannerInfoDAO.getInstance()!!.loadBannerInfos()
    }

    fun getFifthCharFlag(): Boolean? {
        val creditCardRepository = CreditCardRepository.getInstance()
        // Looks up the common point of the operation card and reads its fifth-character status.
        return CommonPointDAO.instance
            ?.findPoint(creditCardRepository?.getOperationCard()?.cardIdentifyKey)
            ?.getAccntTgStsFifthChar()
            .let {
                when (it) {
                    "1" -> true
                    "0" -> false
                    else -> null
                }
            }
    }

    fun hasReceivedPointCampaign(): Boolean {
        return VpassPreference.getInstance()!!.isFlagEnabled("receivedPointCampaign")
    }

    fun markCommonPointTutorialCompleted() {
        VpassPreference.getInstance()!!.setAppPreferenceFlag("completedCommonPointTutorial", true)
    }

    fun isCommonPointCardExpired(): Boolean {
        var repository = CreditCardRepository.getInstance()
        var defaultCard = repository?.getOperationCard()
        var creditCardKey = defaultCard?.getCardIdentifyKey()
        val commonPointDAO = CommonPointDAO.instance

        // With no saved point, year and month are null; isCardExpired then catches the failed !!
        // and answers false.
        val commonPoint = commonPointDAO!!.findPoint(creditCardKey)

        return isCardExpired(commonPoint?.getLimitYear(), commonPoint?.getLimitMonth())
    }

    fun hasFamilyPointCard(): Boolean {
        val creditCardKey = CreditCardRepository.getInstance()!!.getOperationCard() ?: return false

        val familyPointCards = getFamilyPointCardList()
        if (!familyPointCards.isNullOrEmpty()) {
            // Requires member code "1", zokugara code "0" and a card kind that is present and not
            // "62".
            if (!("1" != creditCardKey.getMemberCode()) && !("0" != creditCardKey.getZokugaraCode()) && creditCardKey.getCardKind() != null && "62" != creditCardKey.getCardKind()) {
                // Concatenates the three codes without separators; for example "A", "B" and "C"
                // give "ABC". If any code is null, the method returns false before the string is
                // built.
                val builder = String.format(
                    "%s%s%s",
                    creditCardKey.getCardCompanyCode() ?: return false,
                    creditCardKey.getTeikeiCode() ?: return false,
                    creditCardKey.getTeikeiCompany1() ?: return false
                )
                // Matches only a whole list entry equal to the built key, not a prefix of one.
                if (familyPointCards.indexOf(builder) > -1) {
                    return true
                }
            }
        }

        return false
    }

    fun getExchangeIcons(ctx: Int, resourceId: Int): List<CreditCardPointExchangeIcon?> {
        return loadExchangeIcons(resourceId)
    }

    fun markMobileVCardTutorialCompleted() {
        VpassPreference.getInstance()
            ?.setAppPreferenceFlag("completedMobileVCardTutorial", true)
    }

    fun getCommonPoint(): CommonPoint? {
        val creditCardRepository = CreditCardRepository.getInstance()
        return CommonPointDAO.instance!!
            .findPoint(creditCardRepository?.getOperationCard()?.cardIdentifyKey)
    }

    fun getFamilyPointCardList(): List<String>? {
        return VpassPreference.getInstance()!!.getValueListByKey("configFamilyPointCard")
    }

    fun getSavedCookies(): List<SavedCookieRO?>? {
        return SavedCookieDAO.instance?.allCookies
    }

    fun setDirectAutoOpenFlag(enabled: Boolean) {
        VpassPreference.getInstance()!!.saveDirectAutoOpenFlag(enabled)
    }

    /** Asks the app API to integrate the member's point accounts (CreditCardPointIntegrationViewModel). */
    fun integratePoint(callback: AccountIntegrationAPI.ResultCallback) {
        AccountIntegrationAPI.getInstance()!!.requestAccountIntegration(callback)
    }

    /**
     * Drops the point data cached before the integration (W point and common point), as the
     * FA account integration does on success; the next screen loads them anew.
     */
    fun clearIntegration() {
        WPointDAO.getInstance()?.deleteAll()
        CommonPointDAO.instance?.deleteAll()
    }

    fun clearCookies() {
        SavedCookieDAO.instance?.clearCookies()
        // Also clears the WebView cookie store, passing no completion callback, so the cookies
        // held by SavedCookieDAO and those held by the platform are both dropped.
        CookieManager.getInstance().removeAllCookies(null)
    }

    fun isCommonPointTutorialCompleted(): Boolean {
        return VpassPreference.getInstance()!!.isFlagKey("completedCommonPointTutorial")
    }

    fun markPointCampaignReceived() {
        VpassPreference.getInstance()!!.saveAppPreferenceFlag("receivedPointCampaign", true)
    }

    fun fetchWPoint(callback: WPointAPI.ResultCallback) {
        val creditCardRepository = CreditCardRepository.getInstance()!!
        val creditCardKey = creditCardRepository.getOperationCard()?.getCardIdentifyKey()
        var noCache = false
        // With a null or empty card key, the cache is skipped, noCache stays false, and the API is
        // called with that key.
        if (!Util.isEmptyString(creditCardKey)) {
            val wPointDAO = WPointDAO.getInstance()
            // A cached W point for the card is returned through the callback, and the method ends
            // without a request.
            val point = wPointDAO!!.getPoint(creditCardKey!!)

            if (point != null) {
                callback.onWPointReceived(point)
                return
            }
            // Read only after a cache miss, so the refresh flag can force a no-cache request only
            // when a key exists.
            noCache = VpassPreference.getInstance()!!.isPointRefreshFlag
        }

        WPointAPI.getInstance()!!.getWPoint(creditCardKey, callback, noCache)
    }

    fun isMobileVCardTutorialCompleted(): Boolean {
        val preference = VpassPreference.getInstance()
        return preference?.isFlagKey("completedMobileVCardTutorial") ?: false
    }

    fun setCommonPointTutorialCompleted(enabled: Boolean) {
        VpassPreference.getInstance()?.setAppPreferenceFlag("completedCommonPointTutorial", enabled)
    }

    fun resetDirectFlags() {
        VpassPreference.getInstance()!!.saveDirectAutoOpenFlag(false)
        VpassPreference.getInstance()!!.setDirectConnectionImmediateFlag(false)
    }

    fun setMobileVCardTutorialCompleted(enabled: Boolean) {
        VpassPreference.getInstance()?.setAppPreferenceFlag("completedMobileVCardTutorial", enabled)
    }

    fun fetchCommonPoint(cardIdentifyKey: String, callback: CommonPointAPI.ResultCallback) {
        var noCache = false
        // Follows the same cache-then-API order as fetchWPoint, keyed by the given cardIdentifyKey
        // instead of the operation card.
        if (!Util.isEmptyString(cardIdentifyKey)) {
            val cachedPoint = CommonPointDAO.instance!!.findPoint(cardIdentifyKey)

            if (cachedPoint != null) {
                callback.onSuccess(cachedPoint)
                return
            }
            noCache = VpassPreference.getInstance()!!.isPointRefreshFlag
        }

        CommonPointAPI.obtainInstance()!!.getCommonPoint(cardIdentifyKey, callback, noCache)
    }

    fun hasCardTypeFlag(accountStatus: String?): Boolean {
        // True only when the fifth character of the saved account status is "1"; an empty code
        // from getPointTypeCode gives false.
        return getPointTypeCode(accountStatus) == "1"
    }

    fun isConfigPointEnabled(): Boolean {
        val vpassPreference = VpassPreference.getInstance()
        return vpassPreference!!.isConfigPointEnabled()
    }

    fun fetchVtBarcode(commonPointAcct: String, callback: VtBarcodeAPI.ResultCallback) {
        VtBarcodeAPI.getInstance()?.execute(commonPointAcct, callback)
    }

    fun saveCookies(url: String, cookies: List<String>) {
        SavedCookieDAO.instance?.saveCookies(url, cookies)
    }

    fun isSundayNightNoticeNeeded(point: WPoint): Boolean {
        // Every condition must hold: a non-empty integration status not starting with "01", a
        // completed common point tutorial, id status VPASS_SMBC and SMBC direct enabled. A null
        // status returns false through the elvis.
        return if (!(Util.isEmptyString(point.accountIntegrationStatus))
            && !(point.accountIntegrationStatus?.startsWith("01") ?: return false)
            && isCommonPointTutorialCompleted()
            && FutureAccountRepository.getInstance()?.getIdStatus() == ConstantValues.IdStatus.VPASS_SMBC
            && DirectRepository.getInstance()?.isSmbcDirectEnabled() == true
        ) (
            VpassPreference.getInstance()?.isFlagEnabled("bankAccountSundayNightFlag") == false
        ) else false
    }

    fun isCommonPointAvailable(): Boolean {
        val creditCardRepository = CreditCardRepository.getInstance()
        val creditCardKey = creditCardRepository?.getOperationCard()?.getCardIdentifyKey()
        val commonPoint = CommonPointDAO.instance!!.findPoint(creditCardKey)
        return commonPoint != null && run {
            // Transferable points are parsed as a Long; a missing or non-numeric value returns
            // false, "0" gives false, and "120" gives true.
            val points = commonPoint.getMlTransAblePoint()?.toLongOrNull() ?: return false
            points != 0L
        }
    }

    fun saveFaVpoint(faVpoint: FaVpoint?) {
        if (faVpoint != null) {
            // Stamps the saved FaVpoint with the current operation card's key, which may be null.
            // A null FaVpoint is still passed to the DAO.
            faVpoint.cardIdentifyKey = CreditCardRepository.getInstance()!!
                .getOperationCard()
                ?.getCardIdentifyKey()
        }

        FaVpointDAO.getInstance()!!.saveVpoint(faVpoint)
    }

    fun getFaVpoint(): FaVpoint? {
        return FaVpointDAO.getInstance()!!.getVpoint()
    }

    // True when year * 100 + month is non-zero and no later than three months from now.
    fun isCardExpired(year: String?, month: String?): Boolean {
        try {
            val now = Calendar.getInstance()
            now.add(Calendar.MONTH, 3)
            // Calendar.MONTH counts from 0, so a date three months ahead in June of year Y gives
            // Y*100+5. A limit of month 5 in year Y then counts as expired, but month 6 does not.
            val currentDate = now.get(Calendar.YEAR) * 100 + now.get(Calendar.MONTH)
            val cardExpiryDate = year!!.toInt() * 100 + month!!.toInt()

            return currentDate >= cardExpiryDate && cardExpiryDate != 0
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Despite the parameter name, the value is used as the key for the common point lookup.
     */
    fun getPointTypeCode(accountNumber: String?): String {
        val accountStatus: String =
            if (accountNumber.isNullOrEmpty()) "" else CommonPointDAO.instance?.findPoint(
                accountNumber
            )?.getAccntTgSts() ?: ""
        // Returns the fifth character of the status, for example "E" from "ABCDE". A status
        // shorter than five characters, or no saved point, gives "".
        return if (accountStatus.length < 5) "" else accountStatus.substring(4, 5)
    }

    companion object {
        /**
         * Created by the first obtainInstance call and reused afterwards, so every caller shares
         * one repository.
         */
        private var instance: PointRepository? = null

        @JvmStatic
        fun obtainInstance(): PointRepository? {
            if (instance == null) {
                instance = PointRepository()
            }
            return instance
        }
    }
}

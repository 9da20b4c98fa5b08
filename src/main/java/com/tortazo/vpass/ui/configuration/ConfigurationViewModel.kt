/*
 * Backs a debug configuration screen. The init block loads the stored ConfigurationSetting and
 * values from several repositories into LiveData fields, turning stored yyyyMMdd dates into
 * yyyy-MM-dd for display. The screen edits those fields through setters and radio or text
 * callbacks. saveConfiguration then builds a new setting from them, saves it, reinitialises
 * BaseClient and writes the dates and login count back in yyyyMMdd form. Several boolean setters
 * skip the LiveData and write the repository at once, so they take effect without saving; mode
 * radio clicks only post to configModeRequest, and the saved mode is whatever setConfigMode last
 * set.
 */
package com.tortazo.vpass.ui.configuration

import android.annotation.SuppressLint
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ConfigMode
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ReleaseCookieType
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.ConfigurationSettingRepository
import com.tortazo.vpass.shared_library.service.repository.DebugRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.shared_library.service.repository.PointRepository
import com.tortazo.vpass.ui.BaseViewModel
import java.text.SimpleDateFormat

/**
 * Covers the listener-shaped methods such as onUaRadioChanged and onUserAgentTextChanged, whose
 * RadioGroup and position arguments are not read.
 */
@Suppress("UNUSED_PARAMETER")

class ConfigurationViewModel : BaseViewModel() {
    /**
     * Starts at 8; only setTimeoutSeconds changes it, and saveConfiguration does not read it.
     */
    private val timeoutSeconds = MutableLiveData(8)
    /**
     * Starts as View.GONE even when init picks the custom user agent; only onUaRadioChanged
     * switches it.
     */
    private val uaVisibility = MutableLiveData(View.GONE)
    /**
     * Receives modes chosen by radio buttons through requestConfigMode; writing here does not
     * change configMode, which is what gets saved.
     */
    private val configModeRequest = MutableLiveData<ConfigMode?>()
    private val releaseCookieType = MutableLiveData<ReleaseCookieType>()

    /**
     * Text of the user agent field, filled in init and by onUserAgentTextChanged;
     * saveConfiguration writes it to the setting's debugUrl.
     */
    private val userAgent = MutableLiveData<String>()
    private val homeBannerEnabled = MutableLiveData<Boolean>()
    private val homeDate = MutableLiveData<String>()
    private val creditCardDate = MutableLiveData<String>()
    private val sbiAccountDate = MutableLiveData<String>()
    private val campaignDate = MutableLiveData<String>()
    private val homePeriod = MutableLiveData<String>()
    private val creditCardPeriod = MutableLiveData<String>()
    private val sbiPeriod = MutableLiveData<String>()
    private val campaignPeriod = MutableLiveData<String>()
    private val vpointInductionShown = MutableLiveData<Boolean>()
    private val loginCount = MutableLiveData<String>()
    private val debugDate = MutableLiveData<String>()
    private val homeNoticeShown = MutableLiveData<Boolean>()
    private val homeTooltipDate = MutableLiveData<String>()
    private val homeTickerEnabled = MutableLiveData<Boolean>()
    private val homeFeatureEnabled = MutableLiveData<Boolean>()
    private val pointEnabled = MutableLiveData<Boolean>()
    private val pointVisible = MutableLiveData<Boolean>()

    // flags, true or false
    private val noneModeFlag = MutableLiveData(false)
    private val manualModeFlag = MutableLiveData(false)
    private val proxyModeFlag = MutableLiveData(false)
    private val releaseModeFlag = MutableLiveData(false)
    private val ltModeFlag = MutableLiveData(false)
    private val stModeFlag = MutableLiveData(false)
    private val stgModeFlag = MutableLiveData(false)
    private val defaultUaFlag = MutableLiveData(false)
    private val customUaFlag = MutableLiveData(false)
    /**
     * The mode saveConfiguration persists; init loads it from the stored setting and setConfigMode
     * replaces it.
     */
    private val configMode = MutableLiveData<ConfigMode>()
    /**
     * Mirrors the setting's manualUrl: loaded in init, written back unchanged on save.
     */
    private val configTag = MutableLiveData<String>()

    /**
     * Reads each repository once. A null repository instance leaves the matching fields at their
     * defaults or null.
     */
    init {
        @SuppressLint("SimpleDateFormat") val inputFormat = SimpleDateFormat("yyyyMMdd")

        @SuppressLint("SimpleDateFormat") val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        val repository = ConfigurationSettingRepository.getOrCreateInstance()
        // restore configuration settings
        val configurationSetting = repository?.getConfigurationSetting()
        // Set with value, so it is readable at once, unlike userAgent below, which is posted.
        configMode.value = configurationSetting?.getConfigMode()
        // At most one of the seven mode flags becomes true; a null setting or any other mode
        // leaves them all false. This class does not update the flags again after construction.
        when (configurationSetting?.getConfigMode()) {
            ConfigMode.DEBUG_MODE_NONE -> noneModeFlag.value = true
            ConfigMode.DEBUG_MODE_MANUAL -> manualModeFlag.value = true
            ConfigMode.DEBUG_MODE_PROXY -> proxyModeFlag.value = true
            ConfigMode.DEBUG_MODE_RELEASE -> releaseModeFlag.value = true
            ConfigMode.NEW_VPASS_BFF_ENV_LT -> ltModeFlag.value = true
            ConfigMode.NEW_VPASS_BFF_ENV_ST -> stModeFlag.value = true
            ConfigMode.NEW_VPASS_BFF_ENV_STG -> stgModeFlag.value = true
            else -> {}
        }

        // A missing setting or cookie type falls back to CLUSTER.
        val cookieType = configurationSetting?.getReleaseCookieType()
            ?: ReleaseCookieType.CLUSTER
        releaseCookieType.value = cookieType

        // The setting's debugUrl holds the user agent. When it equals the current default string,
        // the default flag is set; otherwise, including when no setting exists, the custom flag is
        // set and the stored value, possibly null, is shown.
        if (configurationSetting?.getDebugUrl() == Utils.getUserAgentWithVersion()) {
            defaultUaFlag.value = true
            // postValue delivers on a later main-thread pass, so userAgent.value is still unset
            // straight after construction.
            userAgent.postValue(Utils.getUserAgentWithVersion())
        } else {
            customUaFlag.value = true
            userAgent.postValue(configurationSetting?.getDebugUrl())
        }

        configTag.value = configurationSetting?.getManualUrl()

        // init home banner
        homeBannerEnabled.value =
            HomeRepository.getInstance()?.isFaIdBankAccountPopupShown ?: (false)

        // init ticker bottom targets: shown date and hidden period per tab
        val tickerBottoms =
            HomeRepository.getInstance()?.tickerBottoms
        // Each ticker entry is matched on message1; entries with other keys are ignored, and if
        // two entries share a key the later one overwrites the fields.
        if (tickerBottoms != null) for (tickerBottom in tickerBottoms) {
            if (tickerBottom.message1 != null) when (tickerBottom.message1) {
                "home" -> {
                    homeDate.value = HomeRepository.getInstance()?.getAdobeTargetShown(
                        tickerBottom.message1 ?: "",
                        tickerBottom.message2 ?: ""
                    )?.let {
                        // An empty stored date stays empty, otherwise yyyyMMdd text is parsed and
                        // re-emitted as yyyy-MM-dd; a null from getAdobeTargetShown leaves the
                        // field null, and text that does not parse makes parse throw
                        // ParseException.
                        if (it == "") "" else {
                            val date = inputFormat.parse(it)
                            date?.let { parsedDate -> outputFormat.format(parsedDate) }
                        }
                    }
                    // The hidden period is copied as stored text, without any conversion.
                    homePeriod.value =
                        HomeRepository.getInstance()?.getAdobeTargetHiddenPeriod(
                            tickerBottom.message1 ?: "",
                            tickerBottom.message2 ?: ""
                        )
                }
                "credit_card_detail" -> {
                    // Same shown-date conversion and period copy as the home branch, for the
                    // credit card entry.
                    creditCardDate.value =
                        HomeRepository.getInstance()?.getAdobeTargetShown(
                            tickerBottom.message1 ?: "",
                            tickerBottom.message2 ?: ""
                        )?.let {
                            if (it == "") "" else {
                                val date = inputFormat.parse(it)
                                date?.let { parsedDate -> outputFormat.format(parsedDate) }
                            }
                        }
                    creditCardPeriod.value =
                        HomeRepository.getInstance()?.getAdobeTargetHiddenPeriod(
                            tickerBottom.message1 ?: "",
                            tickerBottom.message2 ?: ""
                        )
                }
                "sbi_account_detail" -> {
                    sbiAccountDate.value =
                        HomeRepository.getInstance()?.getAdobeTargetShown(
                            tickerBottom.message1 ?: "",
                            tickerBottom.message2 ?: ""
                        )?.let {
                            if (it == "") "" else {
                                val date = inputFormat.parse(it)
                                date?.let { parsedDate -> outputFormat.format(parsedDate) }
                            }
                        }
                    sbiPeriod.value =
                        HomeRepository.getInstance()?.getAdobeTargetHiddenPeriod(
                            tickerBottom.message1 ?: "",
                            tickerBottom.message2 ?: ""
                        )
                }
                "campaign" -> {
                    campaignDate.value =
                        HomeRepository.getInstance()?.getAdobeTargetShown(
                            tickerBottom.message1 ?: "",
                            tickerBottom.message2 ?: ""
                        )?.let {
                            if (it == "") "" else {
                                val date = inputFormat.parse(it)
                                date?.let { parsedDate -> outputFormat.format(parsedDate) }
                            }
                        }
                    campaignPeriod.value =
                        HomeRepository.getInstance()?.getAdobeTargetHiddenPeriod(
                            tickerBottom.message1 ?: "",
                            tickerBottom.message2 ?: ""
                        )
                }
            }
        }

        // init v point
        vpointInductionShown.value = CommonRepository.getOrCreateInstance()?.isFlagEnabled(
            "sbiVpointInductionShown"
        )
            ?: (false)

        // init login failure count
        loginCount.value =
            (LoginRepository.getInstance()?.getLoginFailureCount() ?: (0)).toString()

        // init debug date
        val date = DebugRepository.getInstance()?.getDate() ?: ("")
        // Same empty-stays-empty rule as the ticker dates; a null from the repository has already
        // been turned into empty text above.
        debugDate.value = if (date != "") {
            val date1 = inputFormat.parse(date)
            date1?.let { outputFormat.format(it) }
        } else {
            ("")
        }

        // init home notice
        homeNoticeShown.value = HomeRepository.getInstance()?.shouldShowTidLinkDialog

        // init home tooltip date
        val tooltipPreferenceValue = CommonRepository.getOrCreateInstance()?.getPreferenceValue(
            "homeVisibleTooltipDate"
        )
        // A null or empty preference gives empty text; only a non-empty value goes through the
        // yyyyMMdd to yyyy-MM-dd conversion.
        homeTooltipDate.value = if (tooltipPreferenceValue?.isNotEmpty() == true) {
            val date1 = inputFormat.parse(tooltipPreferenceValue)
            date1?.let { outputFormat.format(it) }
        } else {
            ("")
        }

        // init tutorial flags
        homeTickerEnabled.value =
            HomeRepository.getInstance()?.isTutorialHomeEditNeeded ?: (false)
        homeFeatureEnabled.value =
            HomeRepository.getInstance()?.isTutorialHomeEditShown ?: (false)
        // No fallback here, so a missing PointRepository leaves these two null, unlike the Boolean
        // fields above that default to false.
        pointEnabled.value =
            PointRepository.obtainInstance()?.isCommonPointTutorialCompleted()
        pointVisible.value =
            PointRepository.obtainInstance()?.isMobileVCardTutorialCompleted()
    }

    /**
     * This reverses the init conversion: the shown yyyy-MM-dd text is parsed and written back as
     * yyyyMMdd. Empty or unset dates are skipped, and a null period is saved as "7".
     */
    private fun saveTickerPeriods() {
        val tickerBottoms =
            HomeRepository.getInstance()
                ?.tickerBottoms
        // Named the other way round from init: outputFormat here parses the displayed yyyy-MM-dd
        // text and inputFormat writes yyyyMMdd.
        val outputFormat =
            SimpleDateFormat("yyyy-MM-dd")
        val inputFormat =
            SimpleDateFormat("yyyyMMdd")
        if (tickerBottoms != null) for (tickerBottom in tickerBottoms) {
            // A matching entry with an empty date field is not written, so its stored display
            // value stays as it was.
            if (tickerBottom.message1 == "home" && !getHomeDate().value.isNullOrEmpty()) {
                // Text in any other shape makes parse throw ParseException, which propagates out
                // of saveConfiguration after the setting itself is already saved.
                val date =
                    outputFormat.parse(getHomeDate().value)
                HomeRepository.getInstance()
                    ?.saveAdobeTargetDisplay(
                        tickerBottom.message1 ?: "",
                        tickerBottom.message2 ?: "",
                        inputFormat.format(date),
                        getHomePeriod().value ?: "7"
                    )
            } else if (tickerBottom.message1 == "credit_card_detail" && !getCreditCardDate().value.isNullOrEmpty()) {
                val date =
                    outputFormat.parse(getCreditCardDate().value)
                HomeRepository.getInstance()
                    ?.saveAdobeTargetDisplay(
                        tickerBottom.message1 ?: "",
                        tickerBottom.message2 ?: "",
                        inputFormat.format(date),
                        getCreditCardPeriod().value ?: "7"
                    )
            } else if (tickerBottom.message1 == "sbi_account_detail" && !getSbiAccountDate().value.isNullOrEmpty()) {
                val date =
                    outputFormat.parse(getSbiAccountDate().value)
                HomeRepository.getInstance()
                    ?.saveAdobeTargetDisplay(
                        tickerBottom.message1 ?: "",
                        tickerBottom.message2 ?: "",
                        inputFormat.format(date),
                        getSbiPeriod().value ?: "7"
                    )
            } else if (tickerBottom.message1 == "campaign" && !getCampaignDate().value.isNullOrEmpty()) {
                val date =
                    outputFormat.parse(getCampaignDate().value)
                HomeRepository.getInstance()
                    ?.saveAdobeTargetDisplay(
                        tickerBottom.message1 ?: "",
                        tickerBottom.message2 ?: "",
                        inputFormat.format(date),
                        getCampaignPeriod().value ?: "7"
                    )
            }
        }
    }

    /**
     * Posted rather than set, so the new type reaches observers of getReleaseCookieType on a later
     * main-thread pass.
     */
    private fun updateCookieType(type: ReleaseCookieType?) {
        releaseCookieType.postValue(type)
    }

    /**
     * Expects yyyy-MM-dd text, the shape saveConfiguration parses.
     */
    fun setHomeTooltipDate(lastViewTooltipString: String) {
        homeTooltipDate.value = lastViewTooltipString
    }
    /**
     * The cast only narrows the static type; callers receive the same object.
     */
    fun getUserAgent() = userAgent as LiveData<String>

    /**
     * Builds a fresh ConfigurationSetting from the current field values rather than editing the
     * stored one, then saves it, reinitialises BaseClient and writes ticker, login count, debug
     * date and tooltip values in that order.
     */
    fun saveConfiguration() {
        // save the configuration
        val configurationSetting = ConfigurationSetting()
        configurationSetting.setConfigMode(configMode.value)

        // only if release mode is true store cookie type
        // otherwise it should be default cookie type, aka cluster
        val cookieType: ReleaseCookieType = if (configMode.value == ConfigMode.DEBUG_MODE_RELEASE) {
            // Example: in release mode with BLUE chosen, BLUE is stored; in any other mode a
            // chosen BLUE is dropped and CLUSTER stored.
            releaseCookieType.value ?: (ReleaseCookieType.CLUSTER)
        } else {
            ReleaseCookieType.CLUSTER
        }

        configurationSetting.setReleaseCookieType(cookieType)
        configurationSetting.manualUrl = configTag.value
        // With the default flag, the current versioned default string is saved; otherwise the
        // field's text is saved with one space appended. This class sets defaultUaFlag only in
        // init, though getDefaultUaFlag hands it out mutable.
        configurationSetting.debugUrl = (
            if (defaultUaFlag.value == true) Utils.getUserAgentWithVersion() else (getUserAgent().value
                .toString() + " ")
        )

        val repository = ConfigurationSettingRepository.getOrCreateInstance()
        // The double-bang throws NullPointerException when no repository instance is available,
        // before anything is saved.
        repository!!.saveConfigurationSetting(configurationSetting)

        // Runs only after the new setting has been handed to the repository, and before the
        // remaining values are written.
        BaseClient.initConfiguration()

        // save ticker periods
        saveTickerPeriods()

        // save login fail count
        if (loginCount.value != "") {
            // Empty text skips the write; a null value saves 0, and non-numeric text makes toInt
            // throw NumberFormatException.
            LoginRepository.getInstance()?.setTotalLoginCount(loginCount.value?.toInt() ?: 0)
        }

        // save debug date
        if (getDebugDate().value != "") {
            // Turns the displayed yyyy-MM-dd back into yyyyMMdd, the form init read from getDate,
            // before handing it to setLastDateReviewDialog.
            @SuppressLint("SimpleDateFormat") val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(getDebugDate().value)
            @SuppressLint("SimpleDateFormat") val outputFormat = SimpleDateFormat("yyyyMMdd")
            DebugRepository.getInstance()?.setLastDateReviewDialog(outputFormat.format(date))
        }

        // save home tooltip date
        if (getHomeTooltipDate().value != "") {
            @SuppressLint("SimpleDateFormat") val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(getHomeTooltipDate().value)
            // Only a parsed Date is saved, and it goes to saveDate as a Date rather than as
            // yyyyMMdd text.
            if (date != null) {
                CommonRepository.getOrCreateInstance()
                    ?.saveDate("homeVisibleTooltipDate", date)
            }
        }
    }

    /**
     * Returned mutable, unlike the LiveData-cast getters, so callers can write it.
     */
    fun getDefaultUaFlag() = defaultUaFlag
    fun getHomeTooltipDate() = homeTooltipDate as LiveData<String>

    /**
     * The only way configMode changes after init; radio clicks go to configModeRequest instead.
     */
    fun setConfigMode(configMode: ConfigMode?) {
        this.configMode.value = configMode
    }
    fun getConfigModeRequest() = configModeRequest as LiveData<ConfigMode?>

    fun getCampaignPeriod() = campaignPeriod as LiveData<String>

    /**
     * Calls resetAppClient; clearCommonCache below calls resetVpassClient instead.
     */
    fun clearCommonData() {
        CommonRepository.getOrCreateInstance()?.resetAppClient()
    }

    /**
     * Expects yyyy-MM-dd text, since saveConfiguration parses it with that pattern.
     */
    fun setDebugDate(countString: String) {
        debugDate.value = countString
    }
    fun getPointEnabled() = pointEnabled as LiveData<Boolean>
    /**
     * Mutable; onUaRadioChanged toggles it between View.GONE and View.VISIBLE.
     */
    fun getUaVisibility() = uaVisibility
    fun getCustomUaFlag() = customUaFlag
    fun setSbiAccountDate(dateString: String) {
        sbiAccountDate.value = dateString
    }
    fun getHomeBannerEnabled() = homeBannerEnabled as LiveData<Boolean>
    fun getLtModeFlag() = ltModeFlag
    fun getStModeFlag() = stModeFlag
    fun getTimeoutSeconds() = timeoutSeconds

    /**
     * Writes isFaIdBankAccountPopupShown straight to HomeRepository, the value init reads into
     * homeBannerEnabled; that LiveData is not updated, so observers keep the old value.
     */
    fun setHomeNotice(value: Boolean) {
        HomeRepository.getInstance()?.isFaIdBankAccountPopupShown = value
    }

    /**
     * Takes the checked id from any radio group bound to it; ids not listed here do nothing.
     */
    fun onUaRadioChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.radio_default_ua -> uaVisibility.value =
                View.GONE
            R.id.radio_manual_ua -> {
                uaVisibility.value =
                    View.VISIBLE
                // Only when the field still shows the exact default is the app version in it
                // replaced by the literal 9.9.9; for example, a default ending in 1.2.3 ends in
                // 9.9.9 afterwards. An edited value is left as it is.
                if (userAgent.value == Utils.getUserAgentWithVersion()) {
                    userAgent.value = Utils.getUserAgentWithVersion().replace(Utils.getAppVersion(), "9.9.9")
                }
            }
            // The seven mode radios map in order to 0 through 6 via toConfigMode and only post a
            // request.
            R.id.radio_none -> requestConfigMode(
                toConfigMode(
                    0
                )
            )
            R.id.radio_manual -> requestConfigMode(
                toConfigMode(
                    1
                )
            )
            R.id.radio_proxy -> requestConfigMode(
                toConfigMode(
                    2
                )
            )
            R.id.radio_release -> requestConfigMode(
                toConfigMode(
                    3
                )
            )
            R.id.radio_new_test_lt -> requestConfigMode(
                toConfigMode(
                    4
                )
            )
            R.id.radio_new_test_st -> requestConfigMode(
                toConfigMode(
                    5
                )
            )
            R.id.radio_new_test_stg -> requestConfigMode(
                toConfigMode(
                    6
                )
            )
        }
    }
    fun getHomeDate() = homeDate as LiveData<String>
    /**
     * postValue lets this run off the main thread; the change is delivered later.
     */
    fun setTimeoutSeconds(seconds: Int) {
        timeoutSeconds.postValue(seconds)
    }
    fun getLoginCount() = loginCount as LiveData<String>
    fun getConfigTag() = configTag
    /**
     * Expects yyyy-MM-dd; saveTickerPeriods parses it back.
     */
    fun setHomeDate(dateString: String) {
        homeDate.value = dateString
    }
    /**
     * Exposed mutable; saveConfiguration reads whatever it holds at save time.
     */
    fun getConfigMode() = configMode
    fun setCreditCardPeriod(periodString: String) {
        creditCardPeriod.value = periodString
    }
    fun getSbiPeriod() = sbiPeriod as LiveData<String>
    fun getNoneModeFlag() = noneModeFlag
    fun setCreditCardDate(dateString: String) {
        creditCardDate.value = dateString
    }

    fun setCampaignDate(dateString: String) {
        campaignDate.value = dateString
    }
    fun getPointVisible() = pointVisible as LiveData<Boolean>
    fun getReleaseCookieType() = releaseCookieType as LiveData<ReleaseCookieType>
    /**
     * postValue can be called from any thread; if several requests are posted before delivery,
     * observers get only the last.
     */
    fun requestConfigMode(configMode: ConfigMode) {
        configModeRequest.postValue(configMode)
    }

    /**
     * Writes the preference directly; vpointInductionShown keeps its init value.
     */
    fun setVpointInductionShown(value: Boolean) {
        CommonRepository.getOrCreateInstance()?.setBooleanPreference(
            "sbiVpointInductionShown", value
        )
    }

    fun setHomePeriod(periodString: String) {
        homePeriod.value = periodString
    }

    /**
     * Writes shouldShowTidLinkDialog, the value init loads into homeNoticeShown, and leaves
     * homeTickerEnabled unchanged.
     */
    fun setHomeTickerEnabled(value: Boolean) {
        HomeRepository.getInstance()?.shouldShowTidLinkDialog = value
    }

    /**
     * Writes the value init reads into pointEnabled; pointEnabled itself is not updated.
     */
    fun setPointFlag(value: Boolean) {
        PointRepository.obtainInstance()?.setCommonPointTutorialCompleted(value)
    }

    fun setSbiPeriod(periodString: String) {
        sbiPeriod.value = periodString
    }
    fun getHomeTickerEnabled() = homeTickerEnabled as LiveData<Boolean>
    fun getHomePeriod() = homePeriod as LiveData<String>
    fun getSbiAccountDate() = sbiAccountDate as LiveData<String>
    /**
     * The three cookie radios map to BLUE, CLUSTER and GREEN; the choice persists only if the mode
     * is DEBUG_MODE_RELEASE at save time.
     */
    fun onCookieRadioChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.radio_cookie_blue -> updateCookieType(ReleaseCookieType.BLUE)
            R.id.radio_cookie_cluster -> updateCookieType(
                ReleaseCookieType.CLUSTER
            )
            R.id.radio_cookie_green -> updateCookieType(
                ReleaseCookieType.GREEN
            )
        }
    }
    fun getDebugDate() = debugDate as LiveData<String>
    /**
     * Clears PointRepository cookies immediately, independent of saveConfiguration.
     */
    fun resetPoints() {
        PointRepository.obtainInstance()?.clearCookies()
    }

    /**
     * Writes isTutorialHomeEditNeeded, the source of homeTickerEnabled at init.
     */
    fun setHomeNoticeShown(value: Boolean) {
        HomeRepository.getInstance()?.isTutorialHomeEditNeeded = value
    }
    fun getHomeFeatureEnabled() = homeFeatureEnabled as LiveData<Boolean>
    fun getVpointInductionShown() = vpointInductionShown as LiveData<Boolean>
    fun setCampaignPeriod(periodString: String) {
        campaignPeriod.value = periodString
    }

    /**
     * Writes the value init reads into pointVisible.
     */
    fun setPointVisible(value: Boolean) {
        PointRepository.obtainInstance()?.setMobileVCardTutorialCompleted(value)
    }
    fun getReleaseModeFlag() = releaseModeFlag
    /**
     * onUaRadioChanged passes 0 to 6 here for the seven mode radios; the mapping itself lives in
     * ConfigurationSettingRepository.
     */
    fun toConfigMode(value: Int) = ConfigurationSettingRepository.toConfigMode(value)
    fun getStgModeFlag() = stgModeFlag
    fun getCampaignDate() = campaignDate as LiveData<String>

    /**
     * Writes isTutorialHomeEditShown, the source of homeFeatureEnabled at init.
     */
    fun setHomeBannerEnabled(value: Boolean) {
        HomeRepository.getInstance()?.isTutorialHomeEditShown = value
    }

    /**
     * A null sequence is ignored; any other text replaces userAgent at once with setValue, which
     * LiveData allows only on the main thread.
     */
    fun onUserAgentTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (sequence != null) {
            userAgent.value = sequence.toString()
        }
    }
    fun getProxyModeFlag() = proxyModeFlag
    fun getManualModeFlag() = manualModeFlag
    fun getCreditCardDate() = creditCardDate as LiveData<String>
    fun getCreditCardPeriod() = creditCardPeriod as LiveData<String>
    fun getHomeNoticeShown() = homeNoticeShown as LiveData<Boolean>

    /**
     * Resets the Vpass client, as opposed to resetAppClient in clearCommonData.
     */
    fun clearCommonCache() {
        CommonRepository.getOrCreateInstance()?.resetVpassClient()
    }

    /**
     * Kept as text; saveConfiguration converts it with toInt.
     */
    fun setLoginCount(countString: String) {
        loginCount.value = countString
    }
}

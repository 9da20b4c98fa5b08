/*
 * Maps stored integer mode codes to ConfigMode and back. It builds a ConfigurationSetting from
 * preferences, with fallbacks for missing values, and saves one back in a single call. Unlike the
 * other repositories, it has no getSharedInstance and is reached through getOrCreateInstance.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ConfigMode

class ConfigurationSettingRepository {

    companion object {
        private var instance: ConfigurationSettingRepository? = null

        fun getOrCreateInstance(): ConfigurationSettingRepository? {
            instance?: run {
                instance = ConfigurationSettingRepository()
            }
            return instance
        }

        /**
         * Codes 1 to 6 map to named modes; 0, negatives and anything above 6 become
         * DEBUG_MODE_NONE, so an unknown code 9 reads back as NONE and saves as 0.
         */
        fun toConfigMode(modeCode: Int): ConfigMode {
            return when (modeCode) {
                1 -> ConfigMode.DEBUG_MODE_MANUAL
                2 -> ConfigMode.DEBUG_MODE_PROXY
                3 -> ConfigMode.DEBUG_MODE_RELEASE
                4 -> ConfigMode.NEW_VPASS_BFF_ENV_LT
                5 -> ConfigMode.NEW_VPASS_BFF_ENV_ST
                6 -> ConfigMode.NEW_VPASS_BFF_ENV_STG
                else -> ConfigMode.DEBUG_MODE_NONE
            }
        }

        /**
         * Inverse of toConfigMode for codes 0 to 6, with null treated like NONE. Because the when
         * is used as a value, a new ConfigMode constant will not compile until it is mapped here.
         */
        fun toModeCode(configMode: ConfigMode?): Int {
            return when (configMode) {
                ConfigMode.DEBUG_MODE_NONE -> 0
                ConfigMode.DEBUG_MODE_MANUAL -> 1
                ConfigMode.DEBUG_MODE_PROXY -> 2
                ConfigMode.DEBUG_MODE_RELEASE -> 3
                ConfigMode.NEW_VPASS_BFF_ENV_LT -> 4
                ConfigMode.NEW_VPASS_BFF_ENV_ST -> 5
                ConfigMode.NEW_VPASS_BFF_ENV_STG -> 6
                null -> 0
            }
        }
    }
    fun getConfigurationSetting(): ConfigurationSetting {
        val configurationSetting = ConfigurationSetting()

        // If getInstance returns null, configMode stays null, whereas saveConfigurationSetting
        // uses !! and throws in that case.
        val configMode = VpassPreference.getInstance()?.let { toConfigMode(it.configurationDomainSetting) }
        configurationSetting.configMode = configMode

        configurationSetting.manualUrl = VpassPreference.getInstance()?.getConfigurationDomainIpAddress()

        val userAgent = VpassPreference.getInstance()?.configurationUaSetting
        // A missing or empty stored value falls back to Utils.getUserAgent, so debugUrl always
        // receives a user agent string.
        if (userAgent == null || userAgent.isEmpty()) {
            configurationSetting.debugUrl = Utils.getUserAgent()
        } else {
            configurationSetting.debugUrl = userAgent
        }

        // A missing cookie setting reaches fromCookieValue as an empty string.
        val cookieHeader = VpassPreference.getInstance()?.getReleaseCookieSetting() ?: ""

        val releaseCookieType = ConfigurationSetting.ReleaseCookieType.fromCookieValue(cookieHeader)
        configurationSetting.releaseCookieType = releaseCookieType

        return configurationSetting
    }

     fun saveConfigurationSetting(configurationSetting: ConfigurationSetting) {
        // releaseCookieType.cookieValue is the value that fromCookieValue reads back in
        // getConfigurationSetting.
        VpassPreference.getInstance()!!.saveConfigurationSettings(toModeCode(configurationSetting.configMode),configurationSetting.manualUrl,configurationSetting.debugUrl,configurationSetting.releaseCookieType.cookieValue)
    }
}

/*
 * Holds the app-wide network settings as static state. The app identity comes from appInterface,
 * which must be assigned before any getter reads it, and the environment comes from the stored
 * configuration setting, which initConfiguration loads. Most host getters load that configuration
 * on first use, then return the manual host when the manual debug mode is set, and otherwise a
 * fixed production host. Loading the configuration also points the push SDK and the Target server
 * at the same host choice. The URL helpers at the end trim, complete or percent-encode URLs passed
 * in by screens.
 */
package com.tortazo.vpass.shared_library.service.data.remote

import android.content.Context
import com.adobe.marketing.mobile.MobileCore
import com.solvania.pusher.Pusher
import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting
import com.tortazo.vpass.shared_library.service.repository.ConfigurationSettingRepository

abstract class BaseClient : APIClient {
    companion object {

        /**
         * False until initConfiguration has run. Every lazily loading getter checks it, so those
         * getters read the repository only once.
         */
        private var isInitialized: Boolean = false
        @JvmStatic
        val configLoaded: Boolean // used by HomeCreditGooglePayTutorialActivity
            get() = isInitialized

        /**
         * Must be assigned before any of the derived values below is read, or the read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appInterface: AppInterface
        val appKey: String // used by CreditCardAPI, GetMultiCardsServiceDeleteCallback
            get() = appInterface.appId

        val appSecret: String
            get() = appInterface.appVersion

        val appBaseUrl: String
            get() = manualHost?.let { scheme + it } ?: appInterface.baseUrl

        val cookieDomain: String
            get() = appInterface.appName

        val appType: AppInterface.Type
            get() = appInterface.type

        /**
         * Throws if appInterface holds no context, so resource lookups and network checks need one
         * set.
         */
        @JvmStatic
        val context: Context
            get() = appInterface.context!!

        var currentHost: String? = null

        // User-Agent suffix: the current host, or nothing
        val currentHostValue: String
            get() = currentHost ?: ""

        @JvmStatic
        val SCHEME: String
            get() = "https://"

        // Host set by the configuration's manual mode (ConfigMode.DEBUG_MODE_MANUAL), else null
        @JvmStatic
        val manualHost: String?
            get() {
                if (!isInitialized) {
                    initConfiguration()
                }
                // Manual mode needs both the manual mode's code and a stored manual URL; the text
                // "null" counts as no URL, just as an empty string does.
                return if (environment == ConfigurationSettingRepository.toModeCode(ConfigurationSetting.ConfigMode.DEBUG_MODE_MANUAL) &&
                    sessionValue.isNotEmpty() && sessionValue != "null") sessionValue else null
            }

        // "http://" for a manual host, else "https://"
        @JvmStatic
        val scheme: String
            get() = if (manualHost != null) "http://" else SCHEME

        /**
         * Mode code copied from the configuration; it is 0 until the configuration is loaded.
         */
        private var environment = 0

        // Name of the configured environment
        val environmentName: String
            get() {
                // Codes 4, 5 and 6 give LT, ST and STG; any other code, including 0 before
                // loading, gives an empty name. This getter does not load the configuration
                // itself.
                return when (environment) {
                    4 -> return "LT"
                    5 -> return "ST"
                    6 -> return "STG"
                    else -> return ""
                }
            }


        /**
         * Reads the stored setting and copies its mode code, cookie type and manual URL into the
         * fields of this object.
         */
        fun initConfiguration() {
            val repo = ConfigurationSettingRepository.getOrCreateInstance()!!
            repo.getConfigurationSetting().run {
                environment = ConfigurationSettingRepository.toModeCode(this.configMode)
                BaseClient.releaseCookieType = this.releaseCookieType
                sessionValue = this.manualUrl.toString()
                // Must be set before the calls below, because scheme, pushHost and manualHost call
                // initConfiguration again while this flag is false, which would recurse without
                // end.
                isInitialized = true
            }
            // The push SDK's server follows the configured host, as the hosts here do
            Pusher.initialize(context, scheme + pushHost + "/")
            // and so does Adobe's Target server, which gives the bottom tickers' targets
            MobileCore.updateConfiguration(mapOf<String, Any>("target.server" to scheme + (manualHost ?: "target.example.com") + "/"))
        }

        // The push SDK's server
        val pushHost: String
            get() = manualHost ?: "push.partner-card.example"

        @JvmStatic
        val memberSiteDomain: String
            get() {
            return pickByEnv("", "member-app.example")
        }

        @JvmStatic
        val accountsHost: String
            get() {
            return pickByEnv("stg-accounts.sbisec.co.jp", "accounts.sbisec.co.jp")
        }

        @JvmStatic
        val tokensHost: String
            get() {
            return pickByEnv("stg-tokens.sbisec.co.jp", "tokens.sbisec.co.jp")

        }

        @JvmStatic
        val egiftHost: String
            get() {
            return pickByEnv("giftee31282344.stg.gcp.e-gift.co", "giftee84733425.gcp.e-gift.co")

        }

        @JvmStatic
        fun isEnabled(): Boolean {
            return if (!isInitialized) true else true
        }

        @JvmStatic
        fun isMockEnabled(): Boolean {
            return if (!isInitialized) false else false
        }

        @JvmStatic
        val gifteeHost: String
            get() {
            return pickByEnv("gcp-staging.giftee.biz", "gcp.giftee.biz")

        }

        @JvmStatic
        val gifteeBizHost: String
            get() {
            return pickByEnv("gcp-giftee-biz.ngrok.io", "gcp.giftee.biz")

        }

        /**
         * Matches by substring against whatever is passed, usually a whole URL, so a URL whose
         * path or query contains this text also counts.
         */
        fun isTstspapHost(host: String): Boolean {
            return host.contains("test-api.card-portal.example")
        }

        @JvmStatic
        fun isCardSiteHost(host: String): Boolean {
            // Substring checks: a URL matches if any of these strings appears anywhere in it,
            // including the entry that contains a path rather than a bare host.
            return host.contains("www.card-portal.example") ||
                    host.contains("proxy.dev-host.example/ApiProxy/card/") ||
                    host.contains("member-site.example") ||
                    host.contains("shop.card-portal.example") ||
                    host.contains("guide.card-portal.example")

        }

        @JvmStatic
        fun isPartnerCardHost(host: String): Boolean {
            return host.contains("app.partner-card.example") ||
                    host.contains("www.partner-card.example") ||
                    host.contains("plus.partner-card.example") ||
                    host.contains("qa.partner-card.example") ||
                    host.contains("www.travel-desk.example")

        }

        val castHost: String
            get() {
            return pickByEnv("app-stg.partner-card.example", "app.partner-card.example")
        }

        //    直接アクセス先
        val directHost: String
            get() {
            if (!isInitialized) {
                initConfiguration()
            }
            return manualHost ?: "direct.bank-portal.example"
        }

        // used by GlobalExtensions: the card application (nyukai) pages
        @JvmStatic
        val nyukaiHost: String
            get() {
            // Has no isInitialized check of its own, but manualHost does the same lazy load, so
            // the result is the same.
            return manualHost ?: "www.card-portal.example"
        }

        //    点数照会先
        @JvmStatic
        val pointHost: String
            get() {
            if (!isInitialized) {
                initConfiguration()
            }
            return manualHost ?: "www.reward-points.example"
        }

        //    SPAP接続先
        val spapHost: String?
            get() {
            if (!isInitialized) {
                initConfiguration()
            }
            return manualHost ?: "api.card-portal.example"
        }

        // API base URL; v4 for the LT, ST and STG environments
        @JvmStatic
        fun mtApiUrl(): String {
            if (!isInitialized) {
                initConfiguration()
            }
            return when (environmentName) {
                "LT", "ST", "STG" -> "$scheme$spapHost/api/v4/mt"
                else -> "$scheme$spapHost/api/v3/mt"
            }
        }

        //    アプリ固有接続先
        @JvmStatic
        val appHost: String
            get() {
            if (!isInitialized) {
                initConfiguration()
            }
            // Without a manual host, the appKey (the appId from appInterface) is used as the host
            // name.
            return manualHost ?: appKey
        }

        // Loads the configuration on first use and returns the given host unchanged
        @JvmStatic
        fun resolveHost(host: String?): String? {
            if (!isInitialized) {
                initConfiguration()
            }
            // Callers pass whole page URLs, so a manual host must not replace them.
            return host
        }

        /**
         * Stays CLUSTER until initConfiguration copies the stored type.
         */
        var releaseCookieType: ConfigurationSetting.ReleaseCookieType =
            ConfigurationSetting.ReleaseCookieType.CLUSTER
        /**
         * Text of the configured manual URL. It stays empty until the configuration is loaded, and
         * manualHost treats empty as no manual host.
         */
        var sessionValue: String = ""



        // Loads the configuration on first use; always returns the production value
        private fun pickByEnv(staging: String, prod: String): String {
            if (!isInitialized) {
                initConfiguration()
            }
            return manualHost ?: prod
        }

        // used by CedynaBaseActivity, CedynaMainActivity: trims the URL and gives a scheme-less one
        // the secure scheme
        @JvmStatic
        fun normalizeUrl(url: String?): String {
            // A null URL gives an empty string, never null.
            val trimmed = url?.trim() ?: return ""
            return when {
                // Kept as is: empty input, anything with "://", and scheme forms such as
                // "tel:123". A bare "host:8080/x" also has a colon, so it gets no scheme.
                trimmed.isEmpty() || trimmed.contains("://") || trimmed.contains(":") && !trimmed.startsWith("//") -> trimmed
                trimmed.startsWith("//") -> "https:$trimmed"
                else -> SCHEME + trimmed
            }
        }

        // used by CampaignSwitchFragment, FpayPrepaidPromotionFragment: a path without host ("/...") is
        // resolved against the app host, like Campaign.fullLinkUrl; a full URL is returned unchanged
        @JvmStatic
        fun resolveUrl(url: String?): String {
            val trimmed = url?.trim() ?: return ""
            return if (trimmed.startsWith("/") && !trimmed.startsWith("//")) "https://$appHost$trimmed" else normalizeUrl(trimmed)
        }

        // used by CommonIntent: the URL percent-encoded (UTF-8), e.g. as a tracking parameter value
        @JvmStatic
        fun encodeUrl(url: String?): String = java.net.URLEncoder.encode(url ?: "", "UTF-8")
    }
}

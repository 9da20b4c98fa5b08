/*
 * Each class wraps one save of the configuration answer as a Realm.Transaction, so the caller can
 * run it where Realm opens and commits the write. execute receives the open realm and passes it to
 * the matching writer. The single-value classes pass their string, null included, straight to one
 * VpassPreference writer, so whether null clears or keeps that key is the writer's rule.
 * ResponseSaveTransaction saves the rest of the answer in one go and skips every absent value.
 * Class names do not follow the key stored; the doc comment on each class names it.
 */
package com.tortazo.vpass.shared_library.service.data

import com.tortazo.vpass.shared_library.service.data.remote.app.response.ConfigResponse
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO
import io.realm.Realm

/*
 * The Realm write steps of the configuration answer (ConfigAPI): each stores its value through
 * the VpassPreference writer of that config key.
 */

/** configDebitGooglePay */
class StringSaveTransaction(private val value: String?) : Realm.Transaction {
    /**
     * value reaches the writer even when null; this step does no filtering.
     */
    override fun execute(realm: Realm) = VpassPreference.setConfigDebitGooglePay(value, realm)
}

/** configPfm */
class ConfigValueTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigPfm(value, realm)
}

/**
 * The rest of the answer: the store review settings and the config keys VpassPreference reads
 * that no other step of ConfigAPI writes. A value the answer leaves out (null) keeps the stored
 * one, so the readers' "missing means default" still holds.
 */
class ResponseSaveTransaction(private val data: ConfigResponse.Data) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Store review settings are written first and with no null check, so handling absent
        // fields is left to saveStoreReviewConfig.
        VpassPreference.saveStoreReviewConfig(data, realm)
        // let runs only for a non-null value, so a key the answer omits keeps whatever an earlier
        // answer stored.
        data.smbcId?.let { VpassPreference.setConfigSmbcId(it, realm) }
        data.insurance?.let { VpassPreference.setConfigInsurance(it, realm) }
        data.preferred?.let { VpassPreference.setConfigPreferred(it, realm) }
        data.shortcut?.let { VpassPreference.setConfigShortCut(it, realm) }
        data.usageLimit?.let { VpassPreference.setConfigUsageLimit(it, realm) }
        data.column?.let { VpassPreference.setConfigContent(it, realm) }
        // Lists are stored in Arrays.toString form, as AppPreferenceRO.getValueList reads them.
        data.freeInsuranceCard?.let { VpassPreference.setConfigFreeInsuranceCard(it.toString(), realm) }
        data.nonDisplayInsuranceCard?.let { VpassPreference.setConfigNonDisplayInsuranceCard(it.toString(), realm) }
        data.preferredCard?.let { VpassPreference.setConfigPreferredCard(it.toString(), realm) }
        data.olivePreferredCard?.let { VpassPreference.setConfigOlivePreferredCard(it.toString(), realm) }
        // These flags share one shape, so they are written directly as AppPreferenceRO rows. Their
        // key strings must match the names VpassPreference's readers look up.
        val flags = mapOf(
            "configAutoLockSmsAuth" to data.autoLockSmsAuth,
            "configAutoLockTelAuth" to data.autoLockTelAuth,
            "configGooglePaySmsAuth" to data.googlePaySmsAuth,
            "configGooglePayTelAuth" to data.googlePayTelAuth,
            "configFpayGooglePay" to data.fpayGooglePay,
            "configFpayUsageLimit" to data.fpayUsageLimit,
            "configFpayCardInfoInquiry" to data.fpayCardInfoInquiry,
            "configCreditCardInfoInquiry" to data.cardInfoInquiry,
            "configCedynaLogin" to data.cedynaLogin,
            "configCedynaTransfer" to data.cedynaIdTransfer,
            "configSbiSecurities" to data.sbiSecurities,
            "configSbiMiniApp" to data.sbiMiniApp,
            "configMobit" to data.mobit
        )
        for ((key, value) in flags) {
            // A null flag is skipped and its stored row stays. A present one goes through
            // insertOrUpdate, which overwrites the row with the same primary key instead of adding
            // another.
            if (value != null) realm.insertOrUpdate(AppPreferenceRO(key, value))
        }
    }
}

/** configSmbcDirect */
class UrlSaveTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigSmbcDirect(value, realm)
}

/** configCreditCardGooglePay */
class TextSaveTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigCreditCardGooglePay(value, realm)
}

/** configCreditCard */
class VersionSaveTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigCreditCard(value, realm)
}

/** configMyshop */
class FlagSaveTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigMyshop(value, realm)
}

/** configMyshopCard (the list as Arrays.toString text) */
class StringListSaveTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigMyshopCard(value, realm)
}

/** configPoint */
class NoticeSaveTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigPoint(value, realm)
}

/** configStamp */
class TermsSaveTransaction(private val value: String?) : Realm.Transaction {
    override fun execute(realm: Realm) = VpassPreference.setConfigStamp(value, realm)
}

/** configEmergencyMessageKey + configEmergencyMessage */
class ExtraPairTransaction(private val key: String?, private val message: String?) : Realm.Transaction {
    /**
     * Key and message go to one writer call, so both change in the same transaction.
     */
    override fun execute(realm: Realm) = VpassPreference.setConfigEmergencyMessage(key, message, realm)
}

/** configVersionUpMode + configVersionUpMessage */
class KeyPairTransaction(private val mode: String?, private val message: String?) : Realm.Transaction {
    /**
     * Mode and message are written together, so a reader never sees a new mode paired with an old
     * message from this step.
     */
    override fun execute(realm: Realm) = VpassPreference.setConfigVersionUp(mode, message, realm)
}

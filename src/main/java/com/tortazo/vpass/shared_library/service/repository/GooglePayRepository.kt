/*
 * Gathers the Google Pay setup steps behind one shared object. Phone and SMS authentication
 * requests go to their API singletons along with the caller's callback, setup flags are read from
 * VpassPreference, and the saved authentication phone number comes from its DAO. The card-info
 * encryption parameter is kept in preferences under a key built from the operation card's global
 * id. getEncryptionParam only reads it, while fetchCardInfoEncryption either returns the stored
 * value through the callback or requests one from the server when nothing is stored.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.AuthenticationPhoneNumberDAO
import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.vpass.AuthenticationCodeResultAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.AuthenticationPhoneNumberAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CertifyPhoneAuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CertifySmsAuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.GooglePayCardInfoEncryptionAPI
import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber

import io.realm.internal.Util

class GooglePayRepository {

    fun certifyPhoneAuth(resultCallback: CertifyPhoneAuthAPI.CertifyPhoneAuthCallback) {
        CertifyPhoneAuthAPI.obtain().certifyPhoneAuth(resultCallback)
    }

    fun isPhoneAuthCompleted(): Boolean =
        VpassPreference.getInstance()!!.isConfigGooglePayTelAuth

    fun certifySmsAuth(authCode: String?, resultCallback: CertifySmsAuthAPI.CertifySmsAuthCallback) {
        CertifySmsAuthAPI.getInstance()!!.requestCertifySms(authCode, resultCallback)
    }

    fun isGooglePaySetUp(): Boolean = VpassPreference.getInstance()!!.isConfigGooglePaySmsAuthEnabled()

    fun requestAuthenticationPhoneNumber(
        authenNum: String?,
        authReason: String?,
        resultCallback: AuthenticationPhoneNumberAPI.AuthenticationPhoneNumberCallback) {
        AuthenticationPhoneNumberAPI.instance!!.requestAuthenticationPhoneNumber(
            authenNum,
            authReason,
            resultCallback
        )
    }

    fun getSavedAuthenticationPhoneNumber(): AuthenticationPhoneNumber? =
        AuthenticationPhoneNumberDAO.getInstance()!!.getAuthenticationPhoneNumber()

    fun fetchAuthenticationCodeResult(resultCallback: AuthenticationCodeResultAPI.AuthenticationCodeResultCallback) {
        AuthenticationCodeResultAPI.instance!!.requestAuthenticationCodeResult(resultCallback)
    }

    /**
     * Returns an empty string when there is no operation card, when its global id is empty, or
     * when nothing is stored under the key. For example, a global id of "123" reads the key
     * "googlePayEncryptionParam123".
     */
    fun getEncryptionParam(): String {
        val operationGlobalId = CreditCardDAO.getInstance()!!.getOperationCard()?.let {
            it.globalId
        }

        // The parameter is stored per card, keyed by the card's global id
        var encryptionParam = ""
        if (!Util.isEmptyString(operationGlobalId)) {
            val key = "googlePayEncryptionParam" + operationGlobalId
            encryptionParam = VpassPreference.getInstance()!!.getPreferenceValueFromCurrentRealm(key)
        }

        return encryptionParam
    }

    fun isEncryptionParamStored(): Boolean = VpassPreference.getInstance()!!.isConfigFpayGooglePayEnabled()

    /**
     * When a parameter is already stored for the operation card, onEncryptionSuccess runs
     * synchronously, before this method returns. Otherwise the callback is handed to
     * GooglePayCardInfoEncryptionAPI with the request.
     */
    fun fetchCardInfoEncryption(resultCallback: GooglePayCardInfoEncryptionAPI.GooglePayCardInfoEncryptionCallback) {

        val operationGlobalId = CreditCardDAO.getInstance()!!.getOperationCard()?.let {
            it.globalId
        }

        var encryptionParam = ""
        if (!Util.isEmptyString(operationGlobalId)) {
            val key = "googlePayEncryptionParam" + operationGlobalId
            encryptionParam = VpassPreference.getInstance()!!.getPreferenceValueFromCurrentRealm(key)
        }

        // Request a new parameter only when none is stored for the card
        if (Util.isEmptyString(encryptionParam)) {
            GooglePayCardInfoEncryptionAPI.getInstance()!!.requestEncryption(
                resultCallback
            )
        } else {
            resultCallback.onEncryptionSuccess(encryptionParam)
        }
    }

    companion object {
        /**
         * Created lazily on the first getInstance call and reused afterwards, so every caller
         * shares one repository.
         */
        private var instance: GooglePayRepository? = null

        @JvmStatic
        fun getInstance(): GooglePayRepository? {
            if (instance == null) {
                instance = GooglePayRepository()
            }
            return instance
        }
    }
}

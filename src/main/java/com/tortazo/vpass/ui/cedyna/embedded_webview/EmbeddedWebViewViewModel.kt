/*
 * Holds state for the embedded web view: a failure flag, a millisecond count, Bundles stored by
 * URI string, and two login values read from the repository singleton.
 */
package com.tortazo.vpass.ui.cedyna.embedded_webview

import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import java.util.HashMap

class EmbeddedWebViewViewModel: com.tortazo.vpass.ui.BaseViewModel() {
    var loadFailed: Boolean = false
    var remainingMillis = 0L
    private val bundles = HashMap<String, android.os.Bundle>()

    fun putBundle(uri: String, bundle: android.os.Bundle) {
        this.bundles[uri] = bundle
    }

    fun getBundle(uri: String): android.os.Bundle? {
        return bundles[uri]
    }

    /**
     * Returns an empty string when the instance, its login info or the field is null.
     */
    fun getOmcSessionId(): String {
        return CedynaRepository.getInstance()?.getLoginInfo()?.omcSessionId ?: ""
    }

    fun getNinshoMoji(): String {
        return CedynaRepository.getInstance()?.getLoginInfo()?.ninshoMoji ?: ""
    }
}

/*
 * Exposes the tutorial repository's flags and its saved page and step. When a tutorial repository
 * exists and isTutorialSeen is false at construction, it also copies stored login values from
 * preferences into the login repository. It then calls setTutorialSeen(true). Both repositories
 * are reached through getInstance(), and every call is skipped silently when that returns null.
 */
package com.tortazo.vpass.ui.tutorial

import androidx.lifecycle.ViewModel
import com.tortazo.vpass.app_common.PreferencesHelper
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository

class TutorialViewModel : ViewModel() {

    /**
     * Set to true only when restoreSession finds a stored value under the key whose boolean it
     * passes to setMigrated.
     */
    private var migrated: Boolean = false

    init {
        // Restore the saved session only while the tutorial has not been shown yet
        val tutRepo = TutorialRepository.getInstance()
        // A null repository skips restoration entirely.
        if (tutRepo != null && !tutRepo.isTutorialSeen()) {
            restoreSession()
        }
    }

    // Restores the saved login state from preferences
    private fun restoreSession() {
        val prefs = PreferencesHelper()
        val isLoggedIn = prefs.getBoolean("trtn8tewa")
        LoginRepository.getInstance()?.setLoggedIn(isLoggedIn)
        val vpassId = prefs.getString("gaer4d18b1er")
        // The id is copied only when the stored login flag is true and the id is non-empty.
        if (isLoggedIn && vpassId.isNotEmpty()) {
            LoginRepository.getInstance()?.setVpassId(vpassId)
        }
        val idToken = prefs.getString("hytropyise@lt")
        if (idToken.isNotEmpty()) {
            LoginRepository.getInstance()?.setSavedLoginIdToken(idToken)
        }
        // The auto-login branch runs before the passcode branch. When both conditions hold,
        // PASSCODE is the login type set last.
        if (prefs.getBoolean("@lri90b5etuy4") && idToken.isNotEmpty()) {
            LoginRepository.getInstance()?.setLoginIdByType("AUTO_LOGIN")
            LoginRepository.getInstance()?.setAutoLoginIdToken(idToken)
        }
        // The passcode is read only when its enabling flag is stored as true.
        if (prefs.getBoolean("snytiu54u9")) {
            val passCode = prefs.getString("srt7ije4iohok")
            if (passCode.isNotEmpty()) {
                LoginRepository.getInstance()?.setLoginIdByType("PASSCODE")
                LoginRepository.getInstance()?.setPasscode(passCode)
            }
        }
        val terminalId = prefs.getString("ty8r89ewo04-[")
        if (terminalId.isNotEmpty()) {
            LoginRepository.getInstance()?.setLoginIdTokenValue(terminalId)
        }
        // The hasKey check separates a stored false from an absent entry. With no entry,
        // setMigrated is never called and the skipped flag is left unchanged.
        if (prefs.hasKey("tyu568ibjert")) {
            migrated = true
            setMigrated(prefs.getBoolean("tyu568ibjert"))
        }
        val terminalToken = prefs.getString("arhgea8ru9tum0@9r")
        if (terminalToken.isNotEmpty()) {
            LoginRepository.getInstance()?.setDeviceToken(terminalToken)
        }
        // The tutorial is marked seen only after every copy above has run.
        TutorialRepository.getInstance()?.setTutorialSeen(true)
    }

    fun clearTutorial() {
        TutorialRepository.getInstance()?.resetTutorial()
    }

    fun setMigrated(migrated: Boolean) {
        TutorialRepository.getInstance()?.setTutorialSkipped(migrated)
    }

    fun hasTutorialRecord(): Boolean {
        // Returns false both when the repository is null and when it has no key.
        return TutorialRepository.getInstance()?.getTutorialKey() != null
    }

    fun setTutorialFlag(autoStart: Boolean) {
        TutorialRepository.getInstance()?.setTutorialSeen(autoStart)
    }

    fun hasSavedPage(): Boolean {
        // A null repository or page maps to -1, so both report false. Page 0 counts as saved.
        val page = TutorialRepository.getInstance()?.getTutorialPage() ?: -1
        return page >= 0
    }

    fun hasSavedStep(): Boolean {
        val step = TutorialRepository.getInstance()?.getTutorialStep() ?: -1
        return step >= 0
    }

    /**
     * Unlike hasSavedPage, this returns null rather than -1 when the repository is missing.
     */
    fun getSavedPage(): Int? {
        return TutorialRepository.getInstance()?.getTutorialPage()
    }

    fun setSavedPage(page: Int) {
        TutorialRepository.getInstance()?.setTutorialVersion(page)
    }
}

/*
 * Works out which saved login options the bottom sheet shows, with a label and a visibility for
 * the ID, password and biometric rows and for a notice. updateFromArguments combines three
 * argument flags, the login counter and the stored IDs, and turns the first two stored login
 * options into labels through getLabelOf. Each Visible and Visibility pair holds the same
 * decision, once as a Boolean and once as a View constant. selectLoginOption emits the chosen tab
 * position, which the fragment turns into navigation.
 */
package com.tortazo.vpass.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.LoginOption
import com.tortazo.vpass.ui.LoginBaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent

class LoginMethodBottomDialogViewModel : LoginBaseViewModel() {
    var selectedTab = 0
    val idLoginVisible = MutableLiveData(false)
    val idLoginVisibility = MutableLiveData(View.GONE)
    val idLoginText = MutableLiveData("")
    val passwordLoginVisible = MutableLiveData(false)
    val passwordLoginVisibility = MutableLiveData(View.GONE)
    val passwordLoginText = MutableLiveData("")
    val biometricVisible = MutableLiveData(false)
    val biometricVisibility = MutableLiveData(View.GONE)
    val biometricText = MutableLiveData("")
    val noticeVisibility = MutableLiveData(View.GONE)
    private val _tabSelectEvent = SingleLiveEvent<Int>()
    val tabSelectEvent: LiveData<Int>
        get() = _tabSelectEvent
    val idPasswordType = 1
    val biometricType = 2

    fun selectLoginOption(tabPosition: Int) {
        _tabSelectEvent.value = tabPosition
    }

    fun updateFromArguments(args: Bundle?) {
        // Bundle.getBoolean returns false for a missing key, and the elvis handles a null Bundle,
        // so absent flags read as false.
        val isFromLoginSwitch = args?.getBoolean("passcode_id_pw_login") ?: false
        val isFromLoginTop = args?.getBoolean("intent_from_login_button") ?: false
        val isClickLoginUpdate = args?.getBoolean("click_login_update_button") ?: false
        // A counter of exactly 1 takes the first-ID path; any other value, including 0, takes the
        // second-ID path.
        val isVpassLogin = getLoginCounter() == 1
        val hasFirstLoginID = isVpassLogin &&
                this.hasFirstLoginId()
        val hasSecondLoginID = !isVpassLogin &&
                this.hasSecondLoginId()
        val hasCedynaCardGroup = this.hasCedynaCardGroup()
        // The ID and password rows share the label of stored option 0, so an empty label hides
        // both.
        val idPasswordlabel = getLabelOf(getLoginOption(0), hasFirstLoginID, hasSecondLoginID)

        val isIdLoginVisible =
            isVpassLogin &&
                    !isFromLoginSwitch &&
                    idPasswordlabel.isNotEmpty()

        // Example: counter 1, not from the switch, a non-empty label, click_login_update_button
        // true and intent_from_login_button false gives true and VISIBLE; any other combination
        // gives false and GONE.
        idLoginVisible.value = isIdLoginVisible && !isFromLoginTop && isClickLoginUpdate
        idLoginVisibility.value = if (isIdLoginVisible && !isFromLoginTop && isClickLoginUpdate) {
            View.VISIBLE
        } else {
            View.GONE
        }
        idLoginText.value = idPasswordlabel

        // This mirrors the ID row, but it needs the opposite isVpassLogin, so the two rows are
        // never visible together.
        val isPasswordLoginVisible =
            !isVpassLogin &&
                    !isFromLoginSwitch &&
                    idPasswordlabel.isNotEmpty()

        passwordLoginVisible.value = isPasswordLoginVisible && !isFromLoginTop && isClickLoginUpdate
        passwordLoginVisibility.value =
            if (isPasswordLoginVisible && !isFromLoginTop && isClickLoginUpdate) {
                View.VISIBLE
            } else {
                View.GONE
            }
        passwordLoginText.value = idPasswordlabel

        // The biometric label comes from stored option 1, and the card-group check only matters
        // when that option is NO_AUTO_LOGIN.
        val biometricLabel = getLabelOf(getLoginOption(1), hasCedynaCardGroup)

        // Unlike the ID rows, this does not depend on the login counter.
        val isBiometricVisible = !isFromLoginSwitch && biometricLabel.isNotEmpty()

        biometricVisible.value = isBiometricVisible && !isFromLoginTop && isClickLoginUpdate
        biometricVisibility.value =
            if (isBiometricVisible && !isFromLoginTop && isClickLoginUpdate) {
                View.VISIBLE
            } else {
                View.GONE
            }
        biometricText.value = biometricLabel

        // Each row needs its base condition plus the same two flags, so the notice is VISIBLE
        // exactly when at least one row is.
        noticeVisibility.value =
            if ((isIdLoginVisible || isPasswordLoginVisible || isBiometricVisible) &&
                !isFromLoginTop && isClickLoginUpdate) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    // A saved member ID (first-ID path) and a saved common ID (second-ID path).
    private fun hasFirstLoginId(): Boolean =
        VpassPreference.getInstance()!!.getPreferenceValue("vpassId").isNotEmpty()

    /**
     * The !! throws a NullPointerException if getInstance returns null.
     */
    private fun hasSecondLoginId(): Boolean = VpassPreference.getInstance()!!.hasFaId()

    /**
     * hasId2 defaults to false, so the biometric call passes only the card-group flag; a null
     * option or an unknown value gives an empty string, which callers read as hide.
     */
    private fun getLabelOf(option: LoginOption?, hasId1: Boolean, hasId2: Boolean = false): String =
        when (option?.value) {
            "AUTO_LOGIN" -> {
                VpassApplication.getInstance().getString(R.string.label_saved_login_option_auto)
            }
            "FINGER_PRINT" -> {
                VpassApplication.getInstance().getString(R.string.label_saved_login_option_biometric)
            }
            "NO_AUTO_LOGIN" -> {
                // Only this case depends on the flags; for example, with no stored ID on either
                // path it returns "" and the row stays hidden.
                if (hasId1 || hasId2) {
                    VpassApplication.getInstance().getString(R.string.label_saved_login_option_id)
                } else {
                    ""
                }
            }
            "PASSCODE" -> {
                VpassApplication.getInstance().getString(R.string.label_saved_login_option_passcode)
            }
            else -> ""
        }
}

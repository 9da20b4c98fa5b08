/*
 * Empty ViewModel for the login setting screen; it holds no state.
 */
package com.tortazo.vpass.ui.menu.login_setting;

import androidx.lifecycle.ViewModel;

public class LoginSettingViewModel extends ViewModel {
}

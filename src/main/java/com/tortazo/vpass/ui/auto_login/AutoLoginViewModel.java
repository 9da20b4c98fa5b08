/*
 * Reads from and writes to LoginRepository. The constructor loads the saved method into
 * selectedOption, the screen changes it with setSelectedOption, and only applyAutoLoginSetting
 * writes it back.
 */
package com.tortazo.vpass.ui.auto_login;

import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.BaseViewModel;

/**
 * Login setting: reads the saved login method of the current login type and stores the one the
 * user picks ("PASSCODE", "AUTO_LOGIN", "NO_AUTO_LOGIN", "FINGER_PRINT").
 */
public class AutoLoginViewModel extends BaseViewModel {
    public String selectedOption;

    public AutoLoginViewModel() {
        selectedOption = getCurrentOption();
    }

    public int getLoginType() {
        return LoginRepository.getInstance().getLoginType();
    }

    /**
     * The saved method of the current login type; "NONE" when nothing is saved.
     */
    public String getCurrentOption() {
        LoginOption option = LoginRepository.getInstance().getLoginOption(getLoginType());
        // "NONE" means no method is saved; it is not one of the four methods the user can pick.
        return option != null ? option.getValue() : "NONE";
    }

    public void setSelectedOption(String option) {
        selectedOption = option;
    }

    /**
     * Saves the selected method; stopAutoLogin is passed on to the repository's login setting.
     */
    public void applyAutoLoginSetting(boolean stopAutoLogin) {
        // selectedOption is saved as it stands, so it is still "NONE" if nothing was saved before
        // and nothing was picked.
        LoginRepository.getInstance().saveLoginSetting(selectedOption, stopAutoLogin);
    }
}

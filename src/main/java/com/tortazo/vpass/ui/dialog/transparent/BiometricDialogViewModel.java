/*
 * Connects the biometric dialog to stored settings: setAuthType saves the chosen login option
 * through LoginRepository, and isShoulderHackHidden reads the shoulderHackNotShow flag from
 * CommonRepository.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class BiometricDialogViewModel extends BaseViewModel {
    public void setAuthType(String authType) {
        LoginRepository.getInstance().saveLoginOption(authType);
    }

    public boolean isShoulderHackHidden() {
        return CommonRepository.getSharedInstance().isFlagEnabled("shoulderHackNotShow");
    }
}

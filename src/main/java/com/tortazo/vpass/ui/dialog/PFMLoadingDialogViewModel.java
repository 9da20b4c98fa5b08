/*
 * Exposes two repository calls to the loading dialog: reading the saved text that decides the
 * tutorial, and recording that the tutorial was shown.
 */
package com.tortazo.vpass.ui.dialog;

import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class PFMLoadingDialogViewModel extends BaseViewModel {
    public void markTutorialSeen() {
        MoneytreeRepository.getInstance().setPfmClipTutorialShown();
    }

    public String getPendingTutorial() {
        return MoneytreeRepository.getInstance().getSavedText();
    }
}

/*
 * Returns the direct repository's authorization flag, which the home dialog treats as re-link mode
 * when it picks its texts.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class FaLinkBankAccountHomeDialogViewModel extends BaseViewModel {
    public boolean isReLinkRequired() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }
}

/*
 * Gives TransparentDialogForLottie a single action: clearFutureAccount empties the
 * FutureAccountRepository instance that getInstance returns, and does nothing when that call
 * yields null.
 */
package com.tortazo.vpass.ui.dialog;

import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public final class TransparentDialogForLottieViewModel extends BaseViewModel {
    public final void clearFutureAccount() {
        // The repository is cleared only when getInstance returns one.
        FutureAccountRepository repo = FutureAccountRepository.getInstance();
        if (repo != null) {
            repo.clear();
        }
    }
}

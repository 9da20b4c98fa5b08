/*
 * Extends the shared usage-limit view model with flags stored in CreditCardRepository and
 * UsefulMenuRepository, plus applyLimitState, which records a toggle change and passes it on. The
 * tutorial-completed flag written by resetUsageLimit is the one hasSavedLimitSetting reads back.
 */
package com.tortazo.vpass.ui.usage_limit;

import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.view.UsageLimitToggleView;

public class UsageLimitViewModel extends UsageLimitBaseViewModel {
    public int limitType;

    public void resetUsageLimit() {
        CreditCardRepository.getInstance().completeUsageLimitTutorial();
    }

    /**
     * limitType is stored before the request is updated, so getLimitType reflects the latest call;
     * completeRequest, usageLimit and onToggleChanged are inherited, and false is passed as the
     * second argument of onToggleChanged.
     */
    public void applyLimitState(int position, int limitType, UsageLimitToggleView.State newLimitState) {
        this.limitType = limitType;

        completeRequest.setSingle(newLimitState, position, usageLimit);
        onToggleChanged(newLimitState, false);

    }

    public boolean isUsageLimitEnabled() {
        // Both enabled-flag methods key the setting by the current card number, so creditCard must
        // be set before either is called.
        return CreditCardRepository.getInstance().isHomeActivateUsageLimitEnabled(creditCard.getCardNumber());
    }

    public void setUsageLimitEnabled(boolean checked) {
        CreditCardRepository.getInstance().setHomeActivateUsageLimitSetting(creditCard.getCardNumber(), checked);
    }

    public int getLimitType() {
        return limitType;
    }

    public boolean isAutoLockTempOff() {
        return usageLimit.getLimitState() == UsageLimit.LimitState.AUTO_LOCK_TEMP_OFF;
    }

    public boolean hasSavedLimitSetting() {
        return CreditCardRepository.getInstance().isUsageLimitTutorialCompleted();
    }

    public boolean isTutorialShown() {
        return CreditCardRepository.getInstance().isAutoLockTutorialShown();
    }

    public void clearLimitSettings() {
        CreditCardRepository.getInstance().setAutoLockTutorialShown();
    }

    public void saveUsefulMenu(String screenValue) {
        UsefulMenuRepository.getInstance().recordUsage(screenValue);
    }
}

/*
 * Exposes usage-limit state read from the CreditCardRepository singleton and loads the usage limit
 * through its callback API. fetchUsageLimit turns each callback into one of three outcomes: a
 * UsageLimit posted on usageLimitEvent, an ErrorMessage posted on the inherited
 * errorMessageObservable, or a call to one of the base class's error handlers. Each getter falls
 * back to a fixed value when the repository singleton is missing.
 */
package com.tortazo.vpass.ui.common;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.view.SingleLiveEvent;

import java.io.IOException;

public final class UsageLimitViewModel extends BaseViewModel {

    /**
     * Receives each UsageLimit from onUsageLimitLoaded. The same object is returned by
     * getUsageLimitLiveData and by the static getter.
     */
    public final SingleLiveEvent<UsageLimit> usageLimitEvent = new SingleLiveEvent<>();

    /**
     * These static accessors let the anonymous callback in fetchUsageLimit reach the inherited
     * error observable and the event. They return the same objects as the instance fields.
     */
    public static final MutableLiveData getErrorMessages(UsageLimitViewModel model) {
        return model.errorMessageObservable;
    }

    public static final SingleLiveEvent getUsageLimitEvent(UsageLimitViewModel model) {
        return model.usageLimitEvent;
    }

    public final boolean isUsageLimitSet() {
        CreditCardRepository sharedInstance = CreditCardRepository.Companion.getInstance();
        // With no repository, this reports false.
        return sharedInstance == null ? false : sharedInstance.hasOption();
    }

    public final SingleLiveEvent<UsageLimit> getUsageLimitLiveData() {
        return this.usageLimitEvent;
    }

    public final boolean canShowUsageLimit() {
        CreditCardRepository sharedInstance = CreditCardRepository.Companion.getInstance();
        // Unlike the neighbouring checks, a missing repository gives true here, so the usage limit
        // counts as showable.
        return sharedInstance == null || sharedInstance.isAvailable();
    }

    public final boolean isUsageLimitEnabled() {
        CreditCardRepository sharedInstance = CreditCardRepository.Companion.getInstance();
        return sharedInstance == null ? false : sharedInstance.isUsageLimitTutorialCompleted();
    }

    public final String getMailErrorUrl() {
        CommonRepository sharedInstance = CommonRepository.Companion.getSharedInstance();
        String mailErrorUrl = sharedInstance == null ? null : sharedInstance.getStringPreference("usageLimitMailErrorUrl");
        // A missing repository or an unset preference both yield an empty string, so callers never
        // get null.
        return mailErrorUrl == null ? "" : mailErrorUrl;
    }

    public final CreditCard getCreditCard() {
        CreditCardRepository sharedInstance = CreditCardRepository.Companion.getInstance();
        return sharedInstance == null ? null : sharedInstance.getOperationCard();
    }

    /**
     * cacheFlow is passed straight to the repository. With no repository, nothing is requested and
     * no callback fires, so observers receive nothing.
     */
    public final void fetchUsageLimit(final boolean cacheFlow) {
        CreditCardRepository instance = CreditCardRepository.Companion.getInstance();
        if (instance != null) {
            instance.getUsageLimit(cacheFlow, new CreditCardAPI.UsageLimitCallback() {
                @Override
                public void onUsageLimitMessage(String message) {
                    // Message-only errors show the text without logging the user out.
                    UsageLimitViewModel.this.errorForMessageOnly(message);
                }

                @Override
                public void onTimeout(String message) {
                    // The timeout's own message is dropped in favour of the maintenance string
                    // resource.
                    UsageLimitViewModel.this.errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
                }

                @Override
                public void onNetworkError(String message) {
                    // Network errors also show the maintenance text, but they go through
                    // errorForLogout.
                    UsageLimitViewModel.this.errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
                }

                @Override
                public void onError(String message) {
                    UsageLimitViewModel.this.errorForLogout(message);
                }

                @Override
                public void onSessionExpired(String message) {
                    // Session expiry, success, failure and cancel all route through onError, so
                    // each one ends in errorForLogout with the message passed in.
                    onError(message);
                }

                @Override
                public void onSuccess(String message) {
                    onError(message);
                }

                @Override
                public void onUsageLimitLoaded(UsageLimit usageLimit) {
                    // The loaded data is published with setValue, which LiveData allows only on
                    // the main thread, so this callback has to arrive there.
                    UsageLimitViewModel.getUsageLimitEvent(UsageLimitViewModel.this).setValue(usageLimit);
                }

                @Override
                public void unexpectedError(Throwable throwable) {
                    UsageLimitViewModel.this.unexpectedError(throwable);
                }

                @Override
                public void timeoutError(Throwable throwable) {
                    UsageLimitViewModel.this.timeoutError(throwable);
                }

                @Override
                public void networkError(IOException exception) {
                    UsageLimitViewModel.this.networkError(exception);
                }

                @Override
                public void onUsageLimitEntryBlocked(ErrorMessage errorMessage) {
                    // The blocked-entry and mail-registration cases both post the ErrorMessage
                    // object itself rather than a string.
                    UsageLimitViewModel.getErrorMessages(UsageLimitViewModel.this).setValue(errorMessage);
                }

                @Override
                public void onStart() {
                    // The start callback triggers the session-timeout handler.
                    UsageLimitViewModel.this.errorForSessionTimeOut();
                }

                @Override
                public void onFailure(String message) {
                    onError(message);
                }

                @Override
                public void onCancel(String message) {
                    onError(message);
                }

                @Override
                public void onUsageLimitTimeout(Throwable throwable) {
                    // A usage-limit timeout goes to the same timeoutError handler as a general
                    // timeout.
                    UsageLimitViewModel.this.timeoutError(throwable);
                }

                @Override
                public void onUsageLimitMailRegister(ErrorMessage errorMessage) {
                    UsageLimitViewModel.getErrorMessages(UsageLimitViewModel.this).setValue(errorMessage);
                }
            });
        }
    }
}

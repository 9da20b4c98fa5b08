/*
 * Tutorial-screen view model that wraps MoneytreeRepository flags, push reporting and analytics,
 * and also serves as its own callback for direct Moneytree authorization. Auth errors are
 * published as the service id on messageObservable. Server errors go to errorMessageObservable,
 * inherited from PFMBaseViewModel. onRefresh and onAuthUrl ignore their calls.
 * registerLogoutCallback hooks a logout listener on the application singleton, so a later
 * Moneytree logout starts authorizeDirect with the caller's callback.
 */
package com.tortazo.vpass.ui.pfm;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;

public class PFMTutorialViewModel extends PFMBaseViewModel
        implements DirectAPI.AuthResultCallback {
    /**
     * Carries the service id passed to onAuthError; setValue must run on the main thread, so the
     * auth callback is expected there.
     */
    public MutableLiveData<String> messageObservable = new MutableLiveData<>();

    public MutableLiveData<String> getMessageObservable() {
        return messageObservable;
    }
    public void clearMoneytreeCache() {
        MoneytreeRepository.getInstance().setMoneytreeStartedFlag();
    }

    public boolean isLinked() {
        return MoneytreeRepository.getInstance().isLinkEnabled();
    }

    /**
     * Turns on the API-connection and account-visibility flags first, then sends the report and
     * logs a success event labelled "PFM".
     */
    public void activatePfm() {
        MoneytreeRepository.getInstance().setMoneytreeAppApiConnectionFlag(true);

        MoneytreeRepository.getInstance().setVisibleMoneyTreeAccountFlag(true);
        PushNoticeRepository.getInstance().sendVpassReport();
        AnalyticsRepository.getInstance().logMoneyTreeConnectionSuccess("PFM");
    }

    public boolean hasMoneytreeData() {
        return MoneytreeRepository.getInstance().isMoneytreeApiConnected();
    }

    public void loadMoneytreeData() {
        MoneytreeRepository.getInstance().deleteMoneytreeStartedFlag();
    }

    public void logAnalyticsEvent() {
        AnalyticsRepository.getInstance().logMoneyTreeConnection("PFM");
    }

    public void addLogoutListener(MoneytreeLogoutListener listener) {
        VpassApplication.getInstance().addMoneytreeLogoutListener(listener);
    }

    /**
     * Each call builds and adds a new listener object; nothing here removes it or collapses
     * repeated registrations.
     */
    public void registerLogoutCallback(DirectAPI.AuthResultCallback callback) {
        VpassApplication.MoneytreeLogoutListener listener = new VpassApplication.MoneytreeLogoutListener() {
            @Override
            public void onLogout() {
                // The listener captures this view model through PFMTutorialViewModel.this, so the
                // view model stays reachable while the listener is held.
                authenticateWith(PFMTutorialViewModel.this, callback);
            }
        };

        VpassApplication.getInstance().addMoneytreeLogoutListener(listener);
    }

    private void authenticate(DirectAPI.AuthResultCallback callback) {
        MoneytreeRepository.getInstance().authorizeDirect(callback);
    }

    public void resetMoneytree() {
        MoneytreeRepository.getInstance().setPfmTutorialCompleted();
    }

    /**
     * Static entry point that only forwards to the private authenticate on the given instance.
     */
    public static void authenticateWith(
            PFMTutorialViewModel viewModel, DirectAPI.AuthResultCallback callback) {

        viewModel.authenticate(callback);
    }

    @Override
    public void onAuthError(String serviceId) {
        messageObservable.setValue(serviceId);
    }

    /**
     * Intentionally empty: a refresh result needs no action on this screen.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Intentionally empty: auth URLs are not handled by this view model.
     */
    @Override
    public void onAuthUrl(String serviceId) {

    }

    @Override
    public void onServerError(ErrorMessage error) {
        errorMessageObservable.setValue(error);
    }

    /**
     * Narrower listener type; addLogoutListener accepts only this subtype, while
     * registerLogoutCallback uses the application's base type.
     */
    public interface MoneytreeLogoutListener
            extends VpassApplication.MoneytreeLogoutListener {}
}

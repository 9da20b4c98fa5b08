/*
 * Holds the state of the asset summary screen, fed by the repository's asset-loading and mini-app
 * link callbacks. That state is the asset data, error states, a URL event and a pending id. Each
 * load first clears every value, so observers see an empty state before the new result. Successes
 * and errors are written to two LiveData pairs at once, so each pair can be observed and cleared
 * on its own. Target-display and menu-usage calls go straight to their repositories.
 */
package com.tortazo.vpass.ui.sbi_sec;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecAssetsAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecMiniAppLinkAPI;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsError;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.view.SingleLiveEvent;

import java.util.Objects;

public class SbiSecAssetsViewModel extends BaseViewModel
        implements SbiSecAssetsAPI.ResultCallback, SbiSecMiniAppLinkAPI.ResultCallback {

    /**
     * Filled from the error message text when an asset load fails with error code 2.
     */
    public String pendingId = null;

    public final MutableLiveData<SbiSecAssets> assets = new MutableLiveData<>();
    public final MutableLiveData<SbiSecAssetsError> errorState = new MutableLiveData<>();

    /**
     * Mirror of assets and errorState, set in the same calls but cleared separately.
     */
    public final MutableLiveData<SbiSecAssets> assetsCache = new MutableLiveData<>();
    public final MutableLiveData<SbiSecAssetsError> assetsError = new MutableLiveData<>();

    public SingleLiveEvent<String> urlEvent = new SingleLiveEvent<>();

    public MutableLiveData<SbiSecAssets> getAssets() {
        return assets;
    }
    public MutableLiveData<SbiSecAssetsError> getErrorState() {
        return errorState;
    }

    public MutableLiveData<String> getUrlEvent() {
        return urlEvent;
    }

    public String getPendingId() {
        return pendingId;
    }

    public void setPendingId(String pendingId) {
        this.pendingId = pendingId;
    }

    public void loadAssets() {
        resetAll();
        // The flag is false here and true in reloadAssets; both clear all state first.
        SbiSecRepository.getInstance().loadAssets(false, this);
    }

    public void reloadAssets() {
        resetAll();
        SbiSecRepository.getInstance().loadAssets(true, this);
    }

    public void requestSession() {
        SbiSecRepository.getInstance().linkMiniApp(this);
    }

    @Override
    public void onSuccess(SbiSecAssets assets) {
        // Clears the repository's executing flag before publishing results.
        setLoading(false);
        this.assets.setValue(assets);
        assetsCache.setValue(assets);
    }

    @Override
    public void onUrl(String url) {
        urlEvent.setValue(url);
    }

    @Override
    public void onLinkError(ErrorMessage errorMessage) {
        // Link errors always overwrite any pending message, unlike onServerError.
        this.errorMessageObservable.setValue(errorMessage);
    }

    @Override
    public void onSbiSecError(SbiSecAssetsError error) {
        // Passing null keeps the error's own message text.
        handleError(error, null);
        // Code 2 also drops the stored link. Its message becomes pendingId, preferences and
        // repository assets are cleared, and resetAll sets errorState back to null right after
        // observers received it.
        if (error.getErrorCode() == 2) {
            pendingId = error.getErrorMessage();
            SbiSecRepository.getInstance().clearSbiSecPreference();
            clearSession();
            resetAll();
        }
    }

    @Override
    public void onNoConnectivity(SbiSecAssetsError error) {
        handleError(error, R.string.error_network_message);
    }

    @Override
    public void onIoError(SbiSecAssetsError error) {
        handleError(error, R.string.error_timeout_message);
    }

    private void handleError(SbiSecAssetsError error, @StringRes Integer message) {
        setLoading(false);
        if (message != null) {
            // The error object itself is rewritten with the localized text, so both LiveData hold
            // the same changed instance.
            error.setErrorMessage(VpassApplication.getInstance().getString(message));
        }
        errorState.setValue(error);
        assetsError.setValue(error);
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // The first server error is kept until it is cleared; later ones are dropped while one is
        // pending.
        if (this.errorMessageObservable.getValue() == null) {
            this.errorMessageObservable.setValue(errorMessage);
        }
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    public void setLoading(boolean isLoading) {
        SbiSecRepository.getInstance().setExecutingAssetsApi(isLoading);
    }

    public boolean isTargetEnabled(AdobeTarget.TargetType type) {
        return HomeRepository.getInstance().shouldShowTickerBottom(type);
    }

    public MutableLiveData<SbiSecAssets> getAssetsCache() {
        return assetsCache;
    }

    public void markTargetSeen(AdobeTarget.TargetType type) {
        HomeRepository.getInstance().setTickerBottomDisplayed(type, true);
    }

    public void clearAssets() {
        assets.setValue(null);
    }

    public void clearAssetsCache() {
        assetsCache.setValue(null);
    }

    public void clearErrorState() {
        errorState.setValue(null);
    }

    public MutableLiveData<SbiSecAssetsError> getAssetsError() {
        return assetsError;
    }

    public void clearAssetsError() {
        assetsError.setValue(null);
    }

    public void clearSession() {
        SbiSecRepository.getInstance().clearAssets();
    }

    public void resetAll() {
        // Clears both pairs and the base class's error message; the repository's stored assets are
        // left alone, since clearSession handles those.
        clearAssets();
        clearErrorState();
        clearAssetsCache();
        clearAssetsError();
        clearErrorMessage();
    }

    public boolean isLinked() {
        return SbiSecRepository.getInstance().isSbiSecLinked();
    }

    public void recordMenuSelection(String item) {
        UsefulMenuRepository repository = UsefulMenuRepository.getInstance();
        // Throws NullPointerException if the repository singleton is not available.
        Objects.requireNonNull(repository);
        repository.recordUsage(item);
    }
}

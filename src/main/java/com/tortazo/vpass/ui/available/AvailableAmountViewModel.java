/*
 * Publishes the available amount, or an error text, to the screen through LiveData. refreshAmount
 * serves the repository's cached amount at once. With no cache it starts a check, and a successful
 * check (the no-argument onSuccess) starts a fetch whose result arrives in
 * onSuccess(AvailableAmount). Failures split three ways: message-bearing errors go to
 * statusMessage, timeouts and I/O errors go to networkErrorMessage, and the rest go to
 * errorForLogout in BaseViewModel. Every output uses setValue, so the repository callbacks have to
 * arrive on the main thread.
 */
package com.tortazo.vpass.ui.available;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.AvailableAmountAPI;
import com.tortazo.vpass.shared_library.service.model.AvailableAmount;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.repository.AvailableAmountRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;

public class AvailableAmountViewModel extends BaseViewModel
        implements AvailableAmountAPI.AvailableAmountCheckCallback, AvailableAmountAPI.AvailableAmountCallback {
    /**
     * Receives both the cached amount and freshly fetched ones, so observers get a single stream
     * for either source.
     */
    public final MutableLiveData<AvailableAmount> availableAmountData = new MutableLiveData<>();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public final MutableLiveData<String> networkErrorMessage = new MutableLiveData<>();

    /**
     * A non-null cache skips the network entirely; only a null cache starts the check-then-fetch
     * round trip.
     */
    public void refreshAmount() {
        AvailableAmount availableAmount = AvailableAmountRepository.getInstance().getCachedAvailableAmount();

        if (availableAmount == null) {
            AvailableAmountRepository.getInstance().checkAvailableAmount(this);
        } else {
            availableAmountData.setValue(availableAmount);
        }
    }

    /**
     * Second step of the chain: the check succeeded, so the amount itself is fetched now.
     */
    @Override
    public void onSuccess() {
        loadAmount();
    }

    @Override
    public void onSessionExpired(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError(String message) {
        statusMessage.setValue(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onUnexpectedError(String message) {
        statusMessage.setValue(message);
    }

    /**
     * Timeouts and I/O failures share the networkErrorMessage channel but each gets its own text.
     */
    @Override
    public void onTimeoutError(Throwable cause) {
        networkErrorMessage.setValue(VpassApplication.getInstance().getString(R.string.error_timeout_message));
    }

    @Override
    public void onNetworkError(IOException cause) {
        networkErrorMessage.setValue(VpassApplication.getInstance().getString(R.string.error_network_message));
    }

    private void loadAmount() {
        AvailableAmountRepository.getInstance().fetchAvailableAmount(this);
    }

    @Override
    public void onSuccess(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onCheckUnexpectedError(String message) {
        statusMessage.setValue(message);
    }

    @Override
    public void onCheckTimeoutError(Throwable cause) {
        networkErrorMessage.setValue(VpassApplication.getInstance().getString(R.string.error_timeout_message));
    }

    @Override
    public void onCheckNetworkError(IOException cause) {
        networkErrorMessage.setValue(VpassApplication.getInstance().getString(R.string.error_network_message));
    }

    public CreditCard getCreditCard() {
        return CreditCardRepository.getInstance().getOperationCard();
    }

    /**
     * Runs the base class's session time-out handling when the screen starts.
     */
    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void clearErrorMessage() {
        errorMessageObservable.setValue(null);
    }

    @Override
    public void onFailure(String response) {
        errorForLogout(response);
    }

    @Override
    public void onSuccess(AvailableAmount availableAmount) {
        availableAmountData.setValue(availableAmount);
    }

    /**
     * Unlike onTimeoutError, this overload shows the message it receives on statusMessage.
     */
    @Override
    public void onTimeout(String message) {
        statusMessage.setValue(message);
    }

    @Override
    public void onCancel(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    /**
     * This String overload, unlike onNetworkError(IOException), ends in errorForLogout with the
     * maintenance text.
     */
    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    /**
     * True exactly when the repository reports the amount as unavailable.
     */
    public boolean canRefreshAmount() {
        AvailableAmountRepository repository = AvailableAmountRepository.getInstance();
        return repository.isAvailableAmountUnavailable();
    }

    public MutableLiveData<AvailableAmount> getAvailableAmountData() {
        return availableAmountData;
    }

    public MutableLiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public MutableLiveData<String> getNetworkErrorMessage() {
        return networkErrorMessage;
    }
}

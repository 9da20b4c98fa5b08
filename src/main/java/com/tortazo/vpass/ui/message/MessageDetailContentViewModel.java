/*
 * Holds the single item shown by one content fragment and runs the stamp-card load for it.
 * informationLiveData carries the item. resultLiveData reports a finished load as true, and
 * clearResult resets it to null. Server errors go to the inherited error-message observable, which
 * keeps the first error until it is cleared. Timeout, network and completion callbacks go to the
 * base class's handlers. Feature flags and stamp status are read from the shared repositories on
 * each call.
 */
package com.tortazo.vpass.ui.message;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.StampCardAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.List;

public class MessageDetailContentViewModel extends BaseViewModel implements StampCardAPI.ResultCallback {
    public final MutableLiveData<Information> informationLiveData;
    public final MutableLiveData<String> errorLiveData;
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public MessageDetailContentViewModel() {
        informationLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<Information> getInformationLiveData() {
        return informationLiveData;
    }

    /**
     * Returns null until the fragment pushes an item.
     */
    public Information getInformation() {
        return informationLiveData.getValue();
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    public void clearResult() {
        resultLiveData.setValue(null);
    }

    public boolean isMoneytreeEnabled() {
        return MoneytreeRepository.getInstance().isPfmConfigEnabled();
    }

    public boolean hasStampCard() {
        return StampCardRepository.getInstance().hasPendingStampNotice();
    }

    /**
     * Asks the repository to load stamp cards, passing the inverse of its hidden flag; the results
     * come back through the callbacks below.
     */
    public void toggleStampCardStatus() {
        StampCardRepository.getInstance().loadStampCards(
                !StampCardRepository.getInstance().isStampCardHidden(), this);
    }

    public boolean isStampCardActive() {
        // True only when the stored tutorial flag is exactly "1".
        return StampCardRepository.getInstance().getCompletedStampSelfControlTutorial().equals("1");
    }

    @Override
    public void onStampCardsLoaded(List<? extends StampCard> list) {
        // Any loaded list counts as success, even an empty one.
        resultLiveData.setValue(true);
    }

    @Override
    public void onNoStampCards() {
    }

    @Override
    public void onComplete() {
        // Completion is passed to errorForSessionTimeOut.
        errorForSessionTimeOut();
    }

    @Override
    public void onTimeoutError(Throwable error) {
        timeoutError(error);
    }

    @Override
    public void onNetworkError(IOException error) {
        networkError(error);
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // Only the first server error is stored; later ones are dropped until the fragment clears
        // it.
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }


}

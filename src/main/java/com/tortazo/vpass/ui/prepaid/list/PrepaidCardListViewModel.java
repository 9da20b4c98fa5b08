/*
 * Holds the state of the prepaid card list screen in LiveData and serves as the callback for both
 * repository requests. loadPrepaidCards resets the card list to null and asks PrepaidRepository
 * for cards, which arrive through onCardsLoaded. requestPrepaidCardSso asks for an SSO key, which
 * arrives through onSsoKey into alertLiveData or through onSsoError into errorLiveData. Server
 * errors go to the inherited errorMessageObservable. Each error setter keeps the first pending
 * error until the fragment clears it.
 */
package com.tortazo.vpass.ui.prepaid.list;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.PrepaidCardAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class PrepaidCardListViewModel extends BaseViewModel implements PrepaidCardAPI.ResultCallbackForPrepaidCard,
        PrepaidCardAPI.ResultCallbackForPrepaidCardSso {
    public final MutableLiveData<PrepaidCardList> cardListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> alertLiveData = new MutableLiveData<>();
    public MutableLiveData<ErrorMessage> errorLiveData = new MutableLiveData<>();

    /**
     * Remembers the last flag passed to loadPrepaidCards.
     */
    public boolean multipleOnly;

    public MutableLiveData<PrepaidCardList> getCardListLiveData() {
        return cardListLiveData;
    }

    /**
     * Counts the multiple-card list of the current value. It returns 0 while the value is null,
     * for example during a load.
     */
    public int getMultipleCardCount() {
        if (cardListLiveData.getValue() != null) {
            return cardListLiveData.getValue().getMultipleCardList().size();
        }
        return 0;
    }

    /**
     * The session counts as valid only while PrepaidRepository reports its preference flag as set.
     */
    public boolean isSessionValid() {
        return PrepaidRepository.getInstance().hasPreferenceFlag();
    }

    @Override
    public void onErrorWithoutCode(ErrorMessage errorMessage) {
        // Only the first error is kept; later ones are dropped until the fragment clears the
        // observable.
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    public void loadPrepaidCards(boolean multipleOnly) {
        this.multipleOnly = multipleOnly;
        // Setting null first drops the previous list, and the fragment's showCardList ignores the
        // null.
        cardListLiveData.setValue(null);
        loadingLiveData.setValue(false);
        messageLiveData.setValue(null);
        PrepaidRepository.getInstance().getPrepaidCards(multipleOnly, this);
    }

    public void requestPrepaidCardSso(int position) {
        // The position is the adapter position passed from the card tap.
        PrepaidRepository.getInstance().fetchPrepaidCardSsoC(position, this);
    }

    public MutableLiveData<String> getAlertLiveData() {
        return alertLiveData;
    }

    @Override
    public void onSsoKey(String key) {
        alertLiveData.setValue(key);
    }

    public MutableLiveData<ErrorMessage> getErrorLiveData() {
        return errorLiveData;
    }

    public void clearAlert() {
        alertLiveData.setValue(null);
    }

    public void clearErrorLiveData() {
        errorLiveData.setValue(null);
    }

    @Override
    public void onSsoError(ErrorMessage errorMessage) {
        // As with server errors, a pending SSO error is not overwritten until the fragment clears
        // it.
        if (errorLiveData.getValue() == null) {
            errorLiveData.setValue(errorMessage);
        }
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    @Override
    public void onComplete() {
        // Completion only triggers the inherited session time-out handling.
        errorForSessionTimeOut();
    }

    @Override
    public void onCardsLoaded(PrepaidCardList prepaidCardList) {
        cardListLiveData.setValue(prepaidCardList);
    }
}

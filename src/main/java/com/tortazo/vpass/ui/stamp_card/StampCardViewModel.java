/*
 * Exposes stamp card data to the UI as LiveData and receives the repository's load results through
 * the StampCardAPI.ResultCallback methods. fetchStampCards starts a repository load. Every
 * callback except the network and timeout ones clears loading. On success, loadStampCards reads
 * the repository's cached cards, splits them into the current in-progress card and a list of other
 * unexpired cards, works out one overall state, and saves both back. The other methods change
 * flags or counts on the cards held in the LiveData and write those changes through the
 * repository.
 */
package com.tortazo.vpass.ui.stamp_card;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.StampCardAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StampCardViewModel extends BaseViewModel implements StampCardAPI.ResultCallback {


    public final MutableLiveData<StampCard> currentCard = new MutableLiveData<>();
    public final MutableLiveData<List<StampCard>> stampCards = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();


    @Override
    public void onComplete() {
        // errorForSessionTimeOut is inherited from BaseViewModel and is called on every completed
        // request.
        loading.setValue(false);
        errorForSessionTimeOut();
    }

    @Override
    public void onStampCardsLoaded(List<? extends StampCard> cards) {
        loading.setValue(false);
        // The loaded list passed in is ignored; loadStampCards rereads the cards from the
        // repository instead.
        loadStampCards();
    }

    @Override
    public void onNoStampCards() {
        loading.setValue(false);
    }

    

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        loading.setValue(false);
        // Only the first server error is kept while an earlier one is still set, so later errors
        // do not replace it.
        if(errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    @Override
    public void onNetworkError(IOException e) {
        networkError(e);
    }

    @Override
    public void onTimeoutError(Throwable throwable) {
        timeoutError(throwable);
    }

    public void fetchStampCards(){
        StampCardRepository.getInstance().loadStampCards(true, this);
    }

    public void loadStampCards() {

        // The loop below needs a non-null list here; an empty list gives a null current card and
        // an empty list.
        List<StampCard> cards = StampCardRepository.getInstance().getStampCards();

        StampCard current = null;

        // Only the first in-progress card becomes current; any later in-progress card ends up in
        // neither value.
        for (StampCard c : cards) {
            if (c.getInProgress()) {
                current = c;
                break;
            }
        }

        List<StampCard> list = new ArrayList<>();
        long loginTimestamp = LoginRepository.getInstance().getLoginTimestamp();
        StampCard.StampCardState globalState = StampCard.StampCardState.Other;

        for (StampCard card : cards) {
            // Expiry is judged against the login timestamp rather than the current time, and the
            // in-progress card is left out of the list.
            if (!card.getInProgress() && !card.isExpired(loginTimestamp))
                list.add(card);
            // This keeps the state with the smallest code, starting from Other, so with no cards,
            // or none with a lower code, the result stays Other.
            if (globalState.getCode() > card.getStampCardState().getCode())
                globalState = card.getStampCardState();
        }

        StampCardRepository.getInstance().saveStampCards(cards);
        StampCardRepository.getInstance().saveStampCardState(globalState);

        currentCard.setValue(current);
        stampCards.setValue(list);
    }

    public void completeFlip() {

        if(currentCard.getValue() == null) return;

        // Does nothing when there is no current card; otherwise it sets the flag on the shared
        // card object and stores it.
        currentCard.getValue().setCompleteFlip(true);
        StampCardRepository.getInstance().insertStampCard(currentCard.getValue());
    }

    public void savePrevStampCounts(){

        if(currentCard.getValue() != null) {
            // Copies each card's current stamp count into its previous count, first for the
            // current card and then for each listed card, then calls deleteStampCard on it.
            currentCard.getValue().setPrevStampCount(currentCard.getValue().getStampCount());
            StampCardRepository.getInstance().deleteStampCard(currentCard.getValue());
        }

        if(stampCards.getValue() != null) {

            for (StampCard c : stampCards.getValue()) {
                c.setPrevStampCount(c.getStampCount());
                StampCardRepository.getInstance().deleteStampCard(c);
            }
        }
    }


    public MutableLiveData<List<StampCard>> getStampCards () {
        return  stampCards;
    }

    public MutableLiveData<StampCard> getCurrentCard(){
        return currentCard;
    }

    public MutableLiveData<Boolean> getLoading(){
        return  loading;
    }

    public void updateStampCard(StampCard card) {
        StampCardRepository.getInstance().updateStampCard(card);
    }

    public void disableFirstPresentButton() {

        if(currentCard.getValue() == null) return;

        // The flag is set on the card object before it is passed to removeStampCard.
        currentCard.getValue().setFirstPresentBtnDisable(true);
        StampCardRepository.getInstance().removeStampCard(currentCard.getValue());
    }
}

/*
 * Holds the multicard screen's state. On construction it asks CreditCardRepository for the card
 * list for first login or for update. onMultiCardResult then delivers the list into
 * cardListLiveData, along with a string kept in selectedCardId. submitSelection later sends all
 * card ids, the chosen operation card id and that string back through the matching repository
 * call. Completion is reported by posting true to completionLiveData, whether it comes from the
 * update callback or a non-zero list status; errors go through the BaseViewModel helpers.
 */
package com.tortazo.vpass.ui.login.multicard;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MultiCardServiceViewModel extends BaseViewModel implements
        CreditCardAPI.MulticardServiceCallback, CreditCardAPI.UpdateOperationCardResultCallback {

    public final MutableLiveData<List<CreditCard>> cardListLiveData;
    public final MutableLiveData<Boolean> completionLiveData;
    /**
     * Empty until a status-0 list result arrives; submitSelection sends it unchanged.
     */
    public String selectedCardId = "";

    public CreditCardAPI.MulticardServiceCallback.MultiCardType cardType = CreditCardAPI.MulticardServiceCallback.MultiCardType.first;

    public MultiCardServiceViewModel(CreditCardAPI.MulticardServiceCallback.MultiCardType type) {
        super();
        cardType = type;
        cardListLiveData = new MutableLiveData<>();
        completionLiveData = new MutableLiveData<>();
        // Loading starts in the constructor, before the activity observes; LiveData hands the
        // latest value to an observer that attaches afterwards.
        loadCards();
    }

    public MultiCardServiceViewModel(){
        this(CreditCardAPI.MulticardServiceCallback.MultiCardType.first);
    }

    @Override
    public void networkError(IOException error) {
        super.networkError(error);
    }

    @Override
    public void unexpectedError(Throwable throwable) {
        super.unexpectedError(throwable);
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onSessionExpired(String message) {
        errorForLogout(message);
    }

    @Override
    public void onTimeout(String message) {
        errorForMessageOnly(message);
    }

    /**
     * The network layer's message is replaced by a fixed maintenance string before logging out.
     */
    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailure(String message) {
        errorForLogout(message);
    }

    @Override
    public void onError(String message) {
        errorForLogout(message);
    }

    @Override
    public void onOperationUpdated(Boolean result) {
        // Any result, including false, is posted as true, so the activity takes its success path.
        completionLiveData.setValue(true);
    }

    /**
     * 全カードIDと操作カードに選択されたカードIDを送信する。
     */
    public void submitSelection() {
        List<String> cardIdList = new ArrayList<>();
        String targetCardId = "";
        // Needs the list to have been loaded. targetCardId stays empty if no card is flagged; if
        // several were flagged, the last one wins.
        for (CreditCard card : cardListLiveData.getValue()) {
            cardIdList.add(card.getCardIdentifyKey());
            if(card.getOperationCard()) targetCardId = card.getCardIdentifyKey();
        }
        if(cardType == CreditCardAPI.MulticardServiceCallback.MultiCardType.first){
            CreditCardRepository.getInstance().executeFirstMultiCardLogin(this, targetCardId, cardIdList, selectedCardId);
        } else {
            CreditCardRepository.getInstance().executeMultiCardUpdate(this, targetCardId, cardIdList, selectedCardId);
        }
    }

    /**
     * カード一覧情報取得APIのコールバック
     */
    @Override
    public void onMultiCardResult(int status, String encryptedString, List<? extends CreditCard> cardList, MultiCardType multiCardType) {
        // A non-zero status skips the list and posts completion instead.
        if(status == 0) {
            this.selectedCardId = encryptedString;
            // Copied into a new ArrayList to fit List<CreditCard> from the wildcard type. The
            // CreditCard objects themselves are shared, which is how selectCard's flag changes
            // reach submitSelection.
            cardListLiveData.setValue(new ArrayList<>(cardList));
        } else {
            completionLiveData.setValue(true);
        }
    }

    @Override
    public void onCancel(String message) {

    }

    @Override
    public void onSuccess(String message) {
        errorForLogout(message);
    }

    public void loadCards() {
        // 内部API実行
        if (cardType == CreditCardAPI.MulticardServiceCallback.MultiCardType.first) {
            CreditCardRepository.getInstance().firstMultiCardLogin(this);
        } else {
            CreditCardRepository.getInstance().multiCardUpdate(this);
        }
    }

    public MutableLiveData<List<CreditCard>> getCardListLiveData() {
        return cardListLiveData;
    }

    public MutableLiveData<Boolean> getCompletionLiveData() {
        return completionLiveData;
    }
}

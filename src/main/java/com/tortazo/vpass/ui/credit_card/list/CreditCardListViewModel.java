/*
 * Serves the card switch screen from CreditCardRepository. cardList starts from the repository's
 * saved cards and is refreshed after each operation-card update. loading reports how a switch
 * ended, and billingAmountAvailable turns true when the billing screen may open. Both server calls
 * map each failure kind to a BaseViewModel route: message-only for errors, network, timeout and
 * maintenance; logout for failures; session timeout for expiry. Cancels raise no error.
 */
package com.tortazo.vpass.ui.credit_card.list;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.BeforeInquiryBillingAmountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Card switch dialog: the member's cards (saved list), switching the operation card, and the
 * pre-check before the billing amount screen. loading: true = switched, false = switch failed.
 */
public class CreditCardListViewModel extends BaseViewModel {

    /**
     * Always holds a copy, never the repository's list itself, so later repository changes show
     * only when a new copy is set.
     */
    private final MutableLiveData<List<CreditCard>> cardList = new MutableLiveData<>();
    /**
     * Starts with no value; only selectCard's callbacks and setLoading set it.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Only ever set to true here; a failed pre-check leaves it unchanged and reports an error
     * instead.
     */
    private final MutableLiveData<Boolean> billingAmountAvailable = new MutableLiveData<>();

    public CreditCardListViewModel() {
        List<CreditCard> cards = CreditCardRepository.getInstance().getAllCreditCards();
        // A null repository list becomes an empty list, so this class never puts null into
        // cardList.
        cardList.setValue(cards == null ? new ArrayList<>() : new ArrayList<>(cards));
    }

    public MutableLiveData<List<CreditCard>> getCardList() {
        return cardList;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void setLoading(Boolean value) {
        loading.setValue(value);
    }

    public MutableLiveData<Boolean> getBillingAmountAvailable() {
        return billingAmountAvailable;
    }

    public boolean hasCreditCards() {
        return CreditCardRepository.getInstance().hasAnyCard();
    }

    public boolean getHasMultipleCards() {
        return CreditCardRepository.getInstance().hasMultipleCards();
    }

    /** A family card (not the main member's, zokugara "0") cannot see the billing amount of all cards. */
    public boolean getPointNoticeNeeded() {
        CreditCard card = CreditCardRepository.getInstance().getOperationCard();
        // A null operation card gives false; zokugara "1" gives true and "0" gives false.
        return card != null && !"0".equals(card.getZokugaraCode());
    }

    public void recordUsefulMenu(String functionId) {
        UsefulMenuRepository.getInstance().recordUsage(functionId);
    }

    public void selectCard(CreditCard card) {
        CreditCardRepository.getInstance().updateOperationCard(card.getCardIdentifyKey(), new CreditCardAPI.UpdateOperationCardResultCallback() {
            @Override
            public void onOperationUpdated(Boolean granted) {
                // The list is refetched even when the switch was refused, since the refresh comes
                // before the granted check; a null list keeps the old one.
                List<CreditCard> cards = CreditCardRepository.getInstance().getAllCreditCards();
                if (cards != null) {
                    cardList.setValue(new ArrayList<>(cards));
                }
                // Boolean.TRUE.equals treats a null granted as false, so only an explicit true
                // reports success.
                loading.setValue(Boolean.TRUE.equals(granted));
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onError(String message) {
                // Every failure path sets loading to false before raising its error, so the screen
                // always learns the switch ended.
                loading.setValue(false);
                errorForMessageOnly(message);
            }

            @Override
            public void onNetworkError(String message) {
                loading.setValue(false);
                // The server text is replaced by a fixed network message; onTimeout does the same
                // with the timeout text.
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_network_message));
            }

            @Override
            public void onFailure(String message) {
                loading.setValue(false);
                // Failures take the logout route, unlike errors, which only show a message.
                errorForLogout(message);
            }

            @Override
            public void onTimeout(String message) {
                loading.setValue(false);
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_timeout_message));
            }

            @Override
            public void onSessionExpired(String message) {
                loading.setValue(false);
                errorForSessionTimeOut();
            }

            @Override
            public void onCancel(String message) {
                // A cancel ends the switch as failed, with no error shown.
                loading.setValue(false);
            }

            @Override
            public void networkError(IOException e) {
                loading.setValue(false);
                CreditCardListViewModel.this.networkError(e);
            }

            @Override
            public void unexpectedError(Throwable t) {
                loading.setValue(false);
                CreditCardListViewModel.this.unexpectedError(t);
            }

            @Override
            public void timeoutError(Throwable t) {
                loading.setValue(false);
                CreditCardListViewModel.this.timeoutError(t);
            }
        });
    }

    /** The pre-check runs once ("inquiryBillingAmount" set on success); then the billing screen may open. */
    public void fetchBillingInquiry() {
        // With the flag set, the server is not asked and the screen may open at once.
        if (VpassPreference.getInstance().isFlagEnabled("inquiryBillingAmount")) {
            billingAmountAvailable.setValue(true);
            return;
        }
        CreditCardRepository.getInstance().fetchBeforeInquiryBillingAmount(new BeforeInquiryBillingAmountAPI.BeforeInquiryBillingAmountCallback() {
            @Override
            public void onSuccess() {
                billingAmountAvailable.setValue(true);
            }

            @Override
            public void onInquiryFailed() {
                // A rejected pre-check reports the maintenance message rather than any server
                // text.
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
            }

            @Override
            public void onStart() {
            }

            // Only the no-argument onSuccess opens the billing screen; this message variant is
            // ignored.
            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onError(String message) {
                errorForMessageOnly(message);
            }

            @Override
            public void onNetworkError(String message) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_network_message));
            }

            @Override
            public void onFailure(String message) {
                errorForLogout(message);
            }

            @Override
            public void onTimeout(String message) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_timeout_message));
            }

            @Override
            public void onSessionExpired(String message) {
                errorForSessionTimeOut();
            }

            @Override
            public void onCancel(String message) {
            }

            @Override
            public void networkError(IOException e) {
                // The three raw-error callbacks hand the exception to BaseViewModel's handler of
                // the same name.
                CreditCardListViewModel.this.networkError(e);
            }

            @Override
            public void unexpectedError(Throwable t) {
                CreditCardListViewModel.this.unexpectedError(t);
            }

            @Override
            public void timeoutError(Throwable t) {
                CreditCardListViewModel.this.timeoutError(t);
            }
        });
    }
}

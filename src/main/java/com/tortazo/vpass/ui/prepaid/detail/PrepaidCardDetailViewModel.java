/*
 * Loads and exposes the data for the prepaid card detail screen. Request methods pass the current
 * card's id to the PrepaidRepository singleton, with this object as the callback. The callbacks
 * publish their results through LiveData fields that the screen observes: transaction detail, the
 * SSO key, the card list, and session or general errors. card must be set, for example by
 * selectCard or switchCard, before any request, since each request reads its id. Because the
 * callbacks call setValue, they must arrive on the main thread.
 */
package com.tortazo.vpass.ui.prepaid.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.app.PrepaidCardAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrepaidCardDetailViewModel extends BaseViewModel
        implements PrepaidCardAPI.ResultCallbackForPrepaidCardTransaction, PrepaidCardAPI.ResultCallbackForPrepaidCardSso, PrepaidCardAPI.ResultCallbackForPrepaidCard {

    public PrepaidCard card;
    /**
     * Transaction month of the detail loaded most recently; getMonthKey compares keys against it.
     */
    public String tranMonth;

    /**
     * Changed only as a side effect of isCardInList, so it stays false until that method has run
     * while a card list was present.
     */
    public boolean hasMultiCard = false;

    /**
     * Parallel lists rebuilt by onDetailLoaded: index i holds the display label and the yyyyMM key
     * of the same month, newest first.
     */
    public ArrayList<String> displayMonths = new ArrayList<>();

    public ArrayList<String> monthKeys = new ArrayList<>();

    public final MutableLiveData<PrepaidCardDetail> detailLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> ssoResultLiveData = new MutableLiveData<>();

    public MutableLiveData<ErrorMessage> sessionErrorLiveData = new MutableLiveData<>();

    public MutableLiveData<ErrorMessage> errorMessageLiveData = new MutableLiveData<>();

    public final MutableLiveData<PrepaidCardList> cardListLiveData = new MutableLiveData<>();

    public void selectCard(PrepaidCard card, String yearMonth) {
        this.card = card;
        requestDetail(false, yearMonth);
    }

    public void fetchCardList() {
        PrepaidRepository.getInstance().getPrepaidCards(true, this);
    }

    public boolean isMultiCard() {
        return hasMultiCard;
    }

    public MutableLiveData<ErrorMessage> getErrorMessageLiveData() {
        return errorMessageLiveData;
    }

    public void clearSessionError() {
        sessionErrorLiveData.setValue(null);
    }

    public MutableLiveData<PrepaidCardDetail> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * Returns an empty string for the month already loaded and otherwise its yyyyMM key; a
     * position outside monthKeys throws IndexOutOfBoundsException.
     */
    public String getMonthKey(int position) {
        String key = monthKeys.get(position);
        return key.equals(tranMonth) ? "" : key;
    }

    public void clearSsoResult() {
        ssoResultLiveData.setValue(null);
    }

    public LiveData<ErrorMessage> getSessionErrorLiveData() {
        return sessionErrorLiveData;
    }

    public LiveData<String> getSsoResultLiveData() {
        return ssoResultLiveData;
    }

    /**
     * Sets the failure footer text on the given message before publishing it, so callers must pass
     * a non-null message.
     */
    private void postFailureMessage(ErrorMessage errorMessage) {
        errorMessage.setFooter(VpassApplication.getInstance().getString(R.string.error_message_failure));
        errorMessageLiveData.setValue(errorMessage);
    }

    @Override
    public void onErrorWithoutCode(ErrorMessage errorMessage) {
        errorMessageLiveData.setValue(errorMessage);
    }

    /**
     * 明細を取得する
     */
    public void requestDetail(boolean hasBalance, String yearMonth) {
        PrepaidRepository.getInstance().getPrepaidCardDetail(hasBalance, card.getId(), yearMonth, this);
    }

    public void requestSso() {
        PrepaidRepository.getInstance().fetchPrepaidCardSsoA(card.getId(), this);
    }

    public void requestSsoC() {
        PrepaidRepository.getInstance().fetchPrepaidCardSsoC(card.getId(), this);

    }

    public void requestCardInfo() {
        PrepaidRepository.getInstance().fetchPrepaidCardSsoB(card.getId(), this);
    }

    /**
     * Unlike selectCard, this always reloads the month of the login timestamp rather than a month
     * chosen by the caller.
     */
    public void switchCard(PrepaidCard card) {
        this.card = card;
        requestDetail(false, getCurrentYearMonth());
    }

    @Override
    public void onDetailLoaded(PrepaidCardDetail detail) {
        tranMonth = detail.getTranMonth();
        displayMonths = new ArrayList<>();
        monthKeys = new ArrayList<>();

        // The login time is the newest bound. The oldest bound is the first day of the available
        // month; it falls back to the login time when parsing throws or returns null, and it is
        // clamped so it is never after the login time.
        Date currentDate = new Date(LoginRepository.getInstance().getLoginTimestamp());
        Date date = currentDate;

        try {
            date = Utils.parseDate("yyyyMMdd", String.format("%s01", detail.getAvailableMonth()));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (date == null) date = currentDate;
        if (date.after(currentDate)) {
            date = currentDate;
        }

        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月", Locale.JAPAN);
        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        // Steps back one month per pass from the login date, and the do-while adds before testing,
        // so the login month is always listed. Example: login on day 15 of month M, available
        // month M-2; after M and M-1 are added the calendar is at day 15 of M-2, still after day 1
        // of M-2, so M-2 is added, and day 15 of M-3 ends the loop with three entries.
        do {
            displayMonths.add(displayFormat.format(calendar.getTime()));
            monthKeys.add(keyFormat.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        } while (date.before(calendar.getTime()));

        detailLiveData.setValue(detail);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    @Override
    public void onSsoKey(String key) {
        ssoResultLiveData.setValue(key);
    }

    @Override
    public void onSsoError(ErrorMessage errorMessage) {
        // Only the first SSO error is kept until clearSessionError resets the value to null, so
        // later errors do not replace one still pending.
        if (sessionErrorLiveData.getValue() == null) {
            sessionErrorLiveData.setValue(errorMessage);
        }
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        errorMessageObservable.setValue(errorMessage);
    }

    public MutableLiveData<PrepaidCardList> getCardListLiveData() {
        return cardListLiveData;
    }

    /**
     * カード一覧の取得完了時に明細を再取得する
     *
     * @param prepaidCardList プリペイドカード一覧
     */
    @Override
    public void onCardsLoaded(PrepaidCardList prepaidCardList) {
        // Detail for the login month is requested with hasBalance true before the list is
        // published; if the current card is gone from the list, a failure message is posted and no
        // detail is requested.
        if (isCardInList()) {
            requestDetail(true, getCurrentYearMonth());
            cardListLiveData.setValue(prepaidCardList);
        } else {
            ErrorMessage errorMessage = generateErrorMessage("", "");
            postFailureMessage(errorMessage);
        }
    }

    private String getCurrentYearMonth() {
        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
        return keyFormat.format(new Date(LoginRepository.getInstance().getLoginTimestamp()));
    }

    @Override
    public void onTransactionError(ErrorMessage errorMessage) {
        // For a card still in the list the error goes out unchanged on the base observable;
        // otherwise the failure footer is added first.
        if (isCardInList()) {
            errorMessageObservable.setValue(errorMessage);
        } else {
            postFailureMessage(errorMessage);
        }
    }

    /**
     * Reads the repository's cached card list, not the one passed to onCardsLoaded; returns false
     * when that list or its inner list is null, and needs card to be set whenever the list has
     * entries.
     */
    public boolean isCardInList() {
        PrepaidCardList cardList = PrepaidRepository.getInstance().getCardList();
        if (cardList == null || cardList.getCardList() == null) return false;
        hasMultiCard = cardList.hasMultiPrepaidCard();
        for (PrepaidCard card : cardList.getCardList()) {
            if (card.getId() == this.card.getId()) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<String> getDisplayMonths() {
        return displayMonths;
    }
}

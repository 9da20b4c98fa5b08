/*
 * Holds what the home screen draws, the flags it keeps between draws, and the loads behind them.
 * loadHomeData and reload rebuild the widget list from the saved settings, ask for the server data
 * of the widgets shown, then fetch the operation card's top data and the tickers. Each load goes
 * to a shared repository singleton and answers through an anonymous or inner callback that writes
 * fields and calls setValue, so callbacks are expected on the main thread. widgetSettings and
 * items are parallel lists refilled in place. Many small helpers read repository flags, or combine
 * them with whether a widget type is on the list.
 */
package com.tortazo.vpass.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitTopInfoAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.TickerAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CommonPointAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassTopAPI;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.CommonPoint;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.FaFpayInfo;
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MobitBalance;
import com.tortazo.vpass.shared_library.service.model.MobitError;
import com.tortazo.vpass.shared_library.service.model.MobitTop;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.ColumnRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.MobitRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountActivity;
import com.tortazo.vpass.view.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * State of the home screen: the credit-card area (top card, display month, points), the widget
 * list (settings and one data object per widget type, in the same order) and the flags of the
 * guides, induction dialogs and ticker. Data comes from the shared repositories; the fragment
 * observes the LiveData here and draws.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Which induction may show next on home. A type is pending until it has been shown once in
     * this session.
     */
    public enum PriorityType {
        /**
         * Which types are pending lives in shownPriorities, not in the constants;
         * SbiVpointInduction has its own marker method, the others are checked through hasPriority
         * or isPriorityPending.
         */
        BottomTickers,
        SbiVpointInduction,
        AdobeTarget,
        FaInduction
    }

    /** The card chosen in the card-change dialog and its position in the card list. */
    public static class CardSelection {
        /**
         * -1 until selectCard runs; then the card's index in getCreditCardList, which is again -1
         * when the card is not in that list.
         */
        public int index = -1;
        public CreditCard card;
    }

    /** F-pay application state of the operation card ("0" = applied, reception "1" = accepted). */
    public static class FpayStatus {
        public String applicationStatus;
        public String receptionStatus;

        public String getApplicationStatus() { return applicationStatus; }

        public String getReceptionStatus() { return receptionStatus; }
    }

    /** The F-pay card picked on home and the F-pay cards it may be switched with. */
    public static class FpayCardSelection {
        /**
         * Filled by fetchFpayStatus with the repository's chosen F-PAY card; after that load
         * cardIds is the same list object as fpayCardList.
         */
        public String cardId = "";
        public List<String> cardIds = new ArrayList<>();

        public String getCardId() { return cardId; }

        public List<String> getCardIds() { return cardIds; }
    }

    /** The card the F-pay top is currently shown for. */
    public static class SelectedCardInfo {
        /**
         * Written only by reloadFpayCard; isCardInUse compares a card id with it by equals.
         */
        public String currentCardId = "";

        public String getCurrentCardId() { return currentCardId; }
    }

    /** Google Pay state of the operation card as last reported by the wallet screens. */
    public static class GooglePayInfo {
        /**
         * Starts empty and is read and written through the object getGooglePayInfo returns.
         */
        public String googlePayStatusCode = "";

        public String getGooglePayStatusCode() { return googlePayStatusCode; }
    }

    // region: credit-card area
    public TopCard topCard;
    /** The top card whose points/“common point” state the point widget shows. */
    public TopCard commonPointState;
    /**
     * topCardLiveData and creditCardLiveData get the same card on every successful top load.
     */
    public final MutableLiveData<TopCard> topCardLiveData = new MutableLiveData<>();
    public final MutableLiveData<TopCard> creditCardLiveData = new MutableLiveData<>();
    /**
     * Starts at Current; onBillingPeriodClick flips it between Current and Prev.
     */
    public final MutableLiveData<TopCard.DisplayMonth> displayMonthLiveData = new MutableLiveData<>(TopCard.DisplayMonth.Current);
    /**
     * Set to Loading at the start of each fetchTopCard; this class sets no other value on it.
     */
    public final MutableLiveData<HomeFragment.HomeCreditAreaType> creditAreaType = new MutableLiveData<>();
    public final MutableLiveData<CreditCard> cardLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditCard> cardSelectLiveData = new MutableLiveData<>();
    public final MutableLiveData<ActivityResult> cardChangeLiveData = new MutableLiveData<>();
    public final MutableLiveData<CommonPoint> commonPointLiveData = new MutableLiveData<>();
    /**
     * commonPointLiveData and pointLiveData get every successful point answer; revolvingLiveData
     * only the requested ones.
     */
    public final MutableLiveData<CommonPoint> pointLiveData = new MutableLiveData<>();
    /** The points a screen asked for itself (requestCommonPoint); home's own load doesn't post here. */
    public final MutableLiveData<CommonPoint> revolvingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> commonPointErrorLiveData = new MutableLiveData<>();
    /**
     * Carries the onNotice text of a point request, kept apart from commonPointErrorLiveData.
     */
    public final MutableLiveData<String> pendingLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> alertLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> amountToggleLiveData = new MutableLiveData<>();
    public final MutableLiveData<UsageLimit> usageLimitLiveData = new MutableLiveData<>();
    public final MutableLiveData<UsageLimit> limitLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> activationNeeded = new MutableLiveData<>();
    public final MutableLiveData<String> paymentModeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> selectedSettlementLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> resultText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * TRUE while top data loads: fetchTopCard sets it, and every answer except onStart,
     * onSuccess(String) and onSessionExpired sets it back to FALSE.
     */
    public final MutableLiveData<Boolean> skeletonLive = new MutableLiveData<>();
    public final MutableLiveData<String> selectedValueData = new MutableLiveData<>();
    // endregion

    // region: messages
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageText = new MutableLiveData<>();
    public final MutableLiveData<String> messageBannerLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> noticeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> bannerLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> showErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> homeMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginStatusLiveData = new MutableLiveData<>();
    /**
     * Starts at 0, the value clearPendingPopup resets it to.
     */
    public final MutableLiveData<Integer> popupStateData = new MutableLiveData<>(0);
    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> redirectLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> faLiveData = new MutableLiveData<>();
    // endregion

    // region: widgets
    public List<HomeWidgetSetting> widgetSettings = new ArrayList<>();
    /**
     * One entry for each entry of widgetSettings at the same index; an entry is null when its
     * setting has no widget type.
     */
    public List<Object> items = new ArrayList<>();
    public final MutableLiveData<Boolean> adapterUpdateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adobeLiveData = new MutableLiveData<>();
    /**
     * Each widget data object is created once and reused: loadWidgets puts the same instances back
     * into items, so values written into them survive a reload of the settings.
     */
    public HomeWidgetDirectViewHolder.DirectWidgetData directWidgetData = new HomeWidgetDirectViewHolder.DirectWidgetData();
    public HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData prepaidWidgetData = new HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData();
    public HomeWidgetMobitViewHolder.MobitWidgetData mobitWidgetData = new HomeWidgetMobitViewHolder.MobitWidgetData();
    public HomeWidgetSbiSecViewHolder.SbiSecWidgetData sbiSecWidgetData = new HomeWidgetSbiSecViewHolder.SbiSecWidgetData();
    public HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData moneyTreeWidgetData = new HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData();
    public HomeWidgetColumnViewHolder.ColumnWidgetData columnWidgetData = new HomeWidgetColumnViewHolder.ColumnWidgetData();
    public HomeWidgetConnectViewHolder.OuterServiceWidgetData outerServiceData = new HomeWidgetConnectViewHolder.OuterServiceWidgetData();
    public HomeWidgetUsefulMenuViewHolder.UsefulMenuWidgetData usefulMenuWidgetData = new HomeWidgetUsefulMenuViewHolder.UsefulMenuWidgetData();
    // endregion

    // region: bank direct / debit
    public final MutableLiveData<BankAccountError> bankErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<BankAccountTransaction> transactionLiveData = new MutableLiveData<>();
    public final MutableLiveData<BankAccount> debitAccountLiveData = new MutableLiveData<>();
    public final MutableLiveData<BankAccount> oliveAccountLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> debitLoadingLiveData = new MutableLiveData<>();
    // endregion

    // region: prepaid / mobit / sbi / moneytree
    public final MutableLiveData<Boolean> prepaidLiveData = new MutableLiveData<>();
    public final MutableLiveData<PrepaidCardList> prepaidListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> prepaidPairLiveData = new MutableLiveData<>();
    public final MutableLiveData<MobitBalance> mobitBalanceLiveData = new MutableLiveData<>();
    public final MutableLiveData<MobitError> mobitErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sbiSecLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MTAccount>> moneytreeAccountsLiveData = new MutableLiveData<>();
    // endregion

    // region: F-pay / FA
    public final MutableLiveData<String> fpayCardLiveData = new MutableLiveData<>();
    public final MutableLiveData<FaFpayInfo> fpayLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fpayAuthLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> authLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> requestLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> selectedFpayLiveData = new MutableLiveData<>();
    /**
     * Its fields stay null until the first successful fetchFpayStatus, so isFpayRegistered is
     * false before that.
     */
    public FpayStatus fpayStatus = new FpayStatus();
    public FpayCardSelection selectedFpayCard = new FpayCardSelection();
    public SelectedCardInfo selectedCardInfo = new SelectedCardInfo();
    public GooglePayInfo googlePayInfo = new GooglePayInfo();
    /**
     * Replaced by a new list on each successful fetchFpayStatus, not filled in place.
     */
    public List<String> fpayCardList = new ArrayList<>();
    // endregion

    // region: ticker / column / review
    public final MutableLiveData<List<Ticker>> tickerLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Ticker>> tickersLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Contents>> articleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> availabilityLiveData = new MutableLiveData<>();
    /**
     * Starts at 0, the value resetReviewCount posts again.
     */
    public final MutableLiveData<Integer> reviewCountLiveData = new MutableLiveData<>(0);
    // endregion

    public CardSelection selectedCard = new CardSelection();
    /**
     * Set through setCreditCardIndex; selectCard compares the new card's index with it to set
     * cardChanged.
     */
    public int currentCardIndex = 0;
    public int displayCardCount = 0;
    public List<CreditCard> displayCardList = new ArrayList<>();
    public boolean isReviewDone = false;
    public String autoScrollHomeWidget = "";
    public String faDestination = "";
    public String articleId = "";
    public String searchQuery = "";
    public List<String> pendingArticles = new ArrayList<>();
    public String pendingPaymentMode = "";
    public String displayedAmount = "";
    public String creditAmount = "";
    /**
     * Starts as "-" and is shown as is unless amounts are hidden, in which case getDebitAmountText
     * gives "****".
     */
    public String debitAmountText = "-";
    public String fpayDebitMessage = "";
    public String usefulMenuScrollRequest = "";
    public String usefulMenuScrollItem = "";
    public String paymentModeMessage = "";
    /**
     * Starts as MesOnly and is replaced by setErrorState or addPendingError.
     */
    public HomeFragment.ErrorType errorType = HomeFragment.ErrorType.MesOnly;
    public MTAccount selectedMtAccount;
    public PFMAsset selectedAsset;
    public BankAccount bankAccount;
    public SettlementAccount settlementAccount;
    public UsageLimit usageLimit;
    public PrepaidCard prepaidCard;

    /** Induction types already shown in this session (see {@link PriorityType}). */
    public final Set<PriorityType> shownPriorities = new HashSet<>();

    // UI flags, each set by the fragment and read back on the next draw.
    public boolean homeRefreshing, refreshPending, dialogShowing, incentiveAnimated = true,
            pointLoaded, creditCardLoaded, creditCardListLoaded, adobeLoading, bottomReached,
            directReload, paymentReload, loadingState, errorVisible, creditEnabled = true,
            debitEnabled = true, topCardEnabled = true, scrollToBottom, bankErrorShown,
            sbiSecShown, prepaidShown, prepaidRetry, mobitRetry, googlePayLinked,
            creditDetailOpened, sbiVpointHandled, usefulMenuGuideShown, startupComplete,
            setupHandled, cardChanged, creditCardEditing, prepaidLoading, prepaidError,
            sbiSecErrorHandled, columnLoaded, usageLimitLoaded, idStatusLoaded,
            settlementPending, loadingShown, menuTooltipShown, inquiryChecked;
    /**
     * Boxed Booleans starting at TRUE; of the three, only mobitEnabled is read in this class, by
     * isMobitEnabled.
     */
    public Boolean mobitVisible = Boolean.TRUE, mobitWidgetEnabled = Boolean.TRUE, mobitEnabled = Boolean.TRUE;
    /**
     * Set by addPendingError, handed to homeMessageLiveData once by applyPendingSetup and cleared
     * there or by clearPendingState.
     */
    public ErrorMessage pendingError;

    public HomeViewModel() {
        super();
        // The column widget's title row ("Column" ›) opens the Column tab.
        columnWidgetData.contentData.titleClickable = true;
    }

    // ===== repositories =====

    private static HomeRepository home() { return HomeRepository.getInstance(); }

    private static CreditCardRepository cards() { return CreditCardRepository.getInstance(); }

    // ===== load / refresh =====

    /** First load of the dashboard: widgets from the saved settings, then the server data. */
    public void loadHomeData() {
        // loadWidgets must run first: loadWidgetData decides what to fetch by looking widgets up
        // in the list it has just built.
        loadWidgets();
        loadWidgetData();
        fetchTopCard();
        loadTickers();
    }

    /** Same as {@link #loadHomeData()}; other screens call it under these names. */
    public void loadStartupData() { loadHomeData(); }

    /**
     * True only once top data has arrived and at least one widget item exists; refreshAll clears
     * topCard, so this is false until the next top answer.
     */
    public boolean hasCachedData() { return topCard != null && !items.isEmpty(); }

    public void refreshAll() {
        // topCard is cleared before the reload, so getters that depend on it, such as
        // isPointWidgetVisible, formatTargetYearMonth and isInquiryAvailable, report no data until
        // fetchTopCard answers.
        topCard = null;
        reload(true);
    }

    /**
     * force reaches only the widget data loads; the top card is always asked again, and
     * loadTickers still skips if a ticker request is already out.
     */
    public void reload(boolean force) {
        loadWidgets();
        loadWidgetData(force);
        fetchTopCard();
        loadTickers();
    }

    public void reloadHome() { reload(true); }

    public void retryTop() { fetchTopCard(); }

    /**
     * LiveData notifies observers on every setValue, so setting TRUE again still reaches them even
     * though the value never changes.
     */
    public void requestUpdate() { adapterUpdateLiveData.setValue(Boolean.TRUE); }

    public void reloadWidgets() {
        loadWidgets();
        // The settings are rebuilt before the signal, so the adapter reads the new lists when it
        // is told.
        adapterUpdateLiveData.setValue(Boolean.TRUE);
    }

    public void startTopProgress() { loadingLiveData.setValue(Boolean.TRUE); }

    /** Loads the operation card's top data (billing amounts, points) and posts it. */
    public void fetchTopCard() {
        // Each call marks the area Loading and shows the skeleton before the request is sent; a
        // second call while one is out sends a second request.
        creditAreaType.setValue(HomeFragment.HomeCreditAreaType.Loading);
        skeletonLive.setValue(Boolean.TRUE);
        home().fetchTopCard(new VpassTopAPI.ResultCallback() {
            // Failures that carry no message go through onTopCardFailed(null), which posts "" to
            // errorLiveData.
            @Override public void onBusinessError() { onTopCardFailed(null); }
            @Override public void onTopCardLoaded(TopCard card) {
                topCard = card;
                // After a load topCard and commonPointState are the same object.
                commonPointState = card;
                topCardLiveData.setValue(card);
                creditCardLiveData.setValue(card);
                skeletonLive.setValue(Boolean.FALSE);
                // The card's points are asked for when the top data says it has a point account.
                if (card.isPointCodeZero()) fetchCommonPoint(false);
            }
            @Override public void onStart() { }
            @Override public void onSuccess(String message) { }
            @Override public void onError(String message) { onTopCardFailed(message); }
            @Override public void onNetworkError(String message) { onTopCardFailed(message); }
            @Override public void onFailure(String message) { onTopCardFailed(message); }
            @Override public void onTimeout(String message) { onTopCardFailed(message); }
            // A session expiry leaves the skeleton showing and goes to the base class's session
            // time-out handling instead of errorLiveData.
            @Override public void onSessionExpired(String message) { errorForSessionTimeOut(); }
            // Cancel hides the skeleton but posts no error.
            @Override public void onCancel(String message) { skeletonLive.setValue(Boolean.FALSE); }
            @Override public void networkError(java.io.IOException e) { onTopCardFailed(null); }
            @Override public void unexpectedError(Throwable t) { onTopCardFailed(null); }
            @Override public void timeoutError(Throwable t) { onTopCardFailed(null); }
        });
    }

    private void onTopCardFailed(String message) {
        skeletonLive.setValue(Boolean.FALSE);
        // null becomes "" so observers always get a String; an empty string here still means the
        // load failed.
        errorLiveData.setValue(message == null ? "" : message);
    }

    public TopCard getTopCard() { return topCard; }

    public LiveData<TopCard> getTopCardLiveData() { return topCardLiveData; }

    public MutableLiveData<TopCard> getCreditCardLiveData() { return creditCardLiveData; }

    public MutableLiveData<TopCard.DisplayMonth> getDisplayMonthLiveData() { return displayMonthLiveData; }

    public TopCard.DisplayMonth getCurrentDisplayMonth() {
        TopCard.DisplayMonth month = displayMonthLiveData.getValue();
        // The LiveData is created holding Current, but a null set later still falls back to
        // Current here.
        return month == null ? TopCard.DisplayMonth.Current : month;
    }

    public TopCard.DisplayMonth getUsageLimitDisplayMonth() { return getCurrentDisplayMonth(); }

    public MutableLiveData<HomeFragment.HomeCreditAreaType> getCreditAreaType() { return creditAreaType; }

    /** Billing month as yyyyMM for the month shown (Prev = previous billing month of the card). */
    public String formatTargetYearMonth(TopCard.DisplayMonth month) {
        // null before the first top load. Prev reads the previous billing month; any other value,
        // null included, the current one.
        if (topCard == null) return null;
        if (month == TopCard.DisplayMonth.Prev) return topCard.getPreviousBillingPeriodYm();
        return topCard.getBillingPeriodYm();
    }

    /** The month after the current billing month, as yyyyMM. */
    public String getTargetYearMonth() {
        if (topCard == null || topCard.getBillingPeriodYm() == null) return null;
        // null when there is no top data or no billing month; input and output both use the yyyyMM
        // form, shifted by one month.
        return Utils.shiftYearMonth(topCard.getBillingPeriodYm(), "yyyyMM", "yyyyMM", 1);
    }

    public void onBillingPeriodClick() {
        TopCard.DisplayMonth month = getCurrentDisplayMonth();
        // Current becomes Prev, and anything else, Prev included, becomes Current.
        displayMonthLiveData.setValue(month == TopCard.DisplayMonth.Current ? TopCard.DisplayMonth.Prev : TopCard.DisplayMonth.Current);
    }

    public boolean isAfterRevoVisible(String revoStatus, String afterRevoDate) {
        // Needs revo status "1" and a non-empty date; a null or empty date hides it whatever the
        // status.
        return "1".equals(revoStatus) && afterRevoDate != null && !afterRevoDate.isEmpty();
    }

    /** "yyyyMMdd" → "M/d" (short) or "yyyy/M/d" (long). */
    public String getAfterRevoTitle(String afterRevoDate, boolean longForm) {
        // Shorter or null strings give ""; only the first 8 characters are read, and a non-digit
        // among them throws NumberFormatException from parseInt.
        if (afterRevoDate == null || afterRevoDate.length() < 8) return "";
        int year = Integer.parseInt(afterRevoDate.substring(0, 4));
        int month = Integer.parseInt(afterRevoDate.substring(4, 6));
        int day = Integer.parseInt(afterRevoDate.substring(6, 8));
        // %d drops leading zeros, so a month of 03 and a day of 05 print as 3/5 in the short form.
        return longForm ? String.format(Locale.JAPAN, "%d/%d/%d", year, month, day)
                : String.format(Locale.JAPAN, "%d/%d", month, day);
    }

    // ===== cards =====

    public List<CreditCard> getCreditCardList() {
        // A null list from the repository becomes an immutable empty list, so callers must not add
        // to what this returns.
        List<CreditCard> list = cards().getAllCreditCards();
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * The card checks below all go to the repository's operation card, not to selectedCard.
     */
    public CreditCard getSelectedCreditCard() { return cards().getOperationCard(); }

    public void setSelectedCreditCard(CreditCard card) { selectedCard.card = card; }

    public boolean hasCreditCard() { return cards().hasAnyCard(); }

    public boolean isMultiCardMode() { return cards().hasMultipleCards(); }

    /**
     * The checks that follow build on this one: most need an operation card, and some also need
     * creditEnabled, which starts true.
     */
    public boolean isCreditCardAvailable() { return getSelectedCreditCard() != null; }

    public boolean isCreditCardUnavailable() { return !isCreditCardAvailable(); }

    public boolean isCreditCardUsable() { return isCreditCardAvailable() && creditEnabled; }

    public boolean isCreditAvailable() { return isCreditCardAvailable(); }

    public boolean isCreditCardAreaShown() { return isCreditCardAvailable() && creditEnabled; }

    public boolean isCreditAreaVisible() { return isCreditCardAreaShown(); }

    public CardSelection getSelectedCard() { return selectedCard; }

    public void selectCard(CreditCard card) {
        List<CreditCard> list = getCreditCardList();
        selectedCard.card = card;
        // indexOf uses equals. A card not in the list gives -1, which differs from any
        // currentCardIndex of 0 or more, so it counts as changed.
        selectedCard.index = list.indexOf(card);
        cardChanged = selectedCard.index != currentCardIndex;
        // The index and cardChanged are set before the LiveData, so observers read the new state.
        cardSelectLiveData.setValue(card);
    }

    /** Shows the newly selected card: its top data is fetched again. */
    public void updateCardDetail(CreditCard card) {
        cardLiveData.setValue(card);
        // topCard is cleared before the fetch, so checks that need it report no data until the new
        // answer arrives.
        topCard = null;
        fetchTopCard();
    }

    public boolean hasCardChanged() { return cardChanged; }

    public int getCurrentCardIndex() { return currentCardIndex; }

    public void setCreditCardIndex(int index) { currentCardIndex = index; }

    /** 1-based position of the operation card in the card strip (0 = none). */
    public int getCardPosition() { return Math.min(currentCardIndex + 1, 4); }

    public void setDisplayCardList(List<CreditCard> list) { displayCardList = list; }

    public void setDisplayCardCount(int count) { displayCardCount = count; }

    public MutableLiveData<CreditCard> getCardLiveData() { return cardLiveData; }

    public MutableLiveData<CreditCard> getCardSelectLiveData() { return cardSelectLiveData; }

    public MutableLiveData<ActivityResult> getCardChangeLiveData() { return cardChangeLiveData; }

    public void setCardChangeResult(ActivityResult result) { cardChangeLiveData.setValue(result); }

    public void toggleCreditCardEditing() { creditCardEditing = !creditCardEditing; }

    /**
     * false for null; otherwise equals against currentCardId, so an empty id matches while
     * currentCardId is still "".
     */
    public boolean isCardInUse(String cardId) { return cardId != null && cardId.equals(selectedCardInfo.currentCardId); }

    // ===== amounts / points =====

    public boolean isAmountVisible() {
        Boolean visible = home().getHomeAmountVisible();
        // With no saved choice (null), amounts count as visible.
        return visible == null || visible;
    }

    public void setAmountVisibleState(boolean visible) {
        home().setHomeAmountVisible(visible);
        // The choice is saved to the repository before observers hear of it, so isAmountVisible
        // already agrees when they run.
        amountToggleLiveData.setValue(visible);
    }

    public MutableLiveData<Boolean> getAmountToggleLiveData() { return amountToggleLiveData; }

    public void setCreditAmount(String amount) { creditAmount = amount; displayedAmount = amount; }

    /**
     * The stored amount stays untouched while "****" is shown in its place.
     */
    public String getCreditCardAmountText() { return isAmountVisible() ? creditAmount : "****"; }

    public String getDisplayedAmount() { return displayedAmount; }

    public void setDebitAmountText(String text) { debitAmountText = text; }

    public String getDebitAmountText() { return isAmountVisible() ? debitAmountText : "****"; }

    public String getOliveBalanceText() {
        BankAccount account = oliveAccountLiveData.getValue();
        if (account == null) return "-";
        // %,d groups thousands with commas, so 1234567 prints as 1,234,567; with no Olive account
        // the text is "-".
        return isAmountVisible() ? String.format(Locale.JAPAN, "%,d", account.getCurrentAmount()) : "****";
    }

    public MutableLiveData<CommonPoint> getCommonPointLiveData() { return commonPointLiveData; }

    public MutableLiveData<CommonPoint> getPointLiveData() { return pointLiveData; }

    public MutableLiveData<CommonPoint> getRevolvingLiveData() { return revolvingLiveData; }

    public MutableLiveData<String> getCommonPointErrorLiveData() { return commonPointErrorLiveData; }

    public MutableLiveData<String> getPendingLiveData() { return pendingLiveData; }

    public MutableLiveData<String> getAlertLiveData() { return alertLiveData; }

    /** Fetches the common point of the operation card and posts it (or its error). */
    public void requestCommonPoint() { fetchCommonPoint(true); }

    /**
     * Home's own top load uses this with requested false, so revolvingLiveData is left alone.
     */
    private void fetchCommonPoint(boolean requested) { fetchCommonPoint(requested, false); }

    /** anew: asks the server (a refresh), not the held points that come at once. */
    private void fetchCommonPoint(boolean requested, boolean anew) {
        CreditCard card = getSelectedCreditCard();
        // Without an operation card or its identify key nothing is asked and no LiveData changes,
        // so an observer waiting for points gets nothing.
        if (card == null || card.getCardIdentifyKey() == null) return;
        CommonPointAPI.ResultCallback callback = new CommonPointAPI.ResultCallback() {
            @Override public void onSuccess(CommonPoint commonPoint) {
                // pointLoaded is set before the LiveData so an observer calling isPointAvailable
                // already sees true.
                pointLoaded = true;
                commonPointLiveData.setValue(commonPoint);
                pointLiveData.setValue(commonPoint);
                if (requested) revolvingLiveData.setValue(commonPoint);
            }
            @Override public void onError(String error) { commonPointErrorLiveData.setValue(error); }
            // Failures without text post "" to commonPointErrorLiveData; the ones that carry a
            // message post the message.
            @Override public void onNetworkError(java.io.IOException e) { commonPointErrorLiveData.setValue(""); }
            @Override public void onTimeout(Throwable e) { commonPointErrorLiveData.setValue(""); }
            // A notice goes to pendingLiveData, not to the error channel.
            @Override public void onNotice(String error) { pendingLiveData.setValue(error); }
            @Override public void onStart() { }
            @Override public void onSuccess(String message) { }
            @Override public void onNetworkError(String message) { commonPointErrorLiveData.setValue(message); }
            @Override public void onFailure(String message) { commonPointErrorLiveData.setValue(message); }
            @Override public void onTimeout(String message) { commonPointErrorLiveData.setValue(message); }
            @Override public void onSessionExpired(String message) { errorForSessionTimeOut(); }
            // Cancel posts nothing, so the point area keeps whatever it showed.
            @Override public void onCancel(String message) { }
            @Override public void networkError(java.io.IOException e) { commonPointErrorLiveData.setValue(""); }
            @Override public void unexpectedError(Throwable t) { commonPointErrorLiveData.setValue(""); }
            @Override public void timeoutError(Throwable t) { commonPointErrorLiveData.setValue(""); }
        };
        // Both repository calls get the same callback object, so a refresh and a normal fetch
        // report in the same way.
        if (anew) PointRepository.obtainInstance().refreshCommonPoint(card.getCardIdentifyKey(), callback);
        else PointRepository.obtainInstance().fetchCommonPoint(card.getCardIdentifyKey(), callback);
    }

    /** Asks the server anew: home shows its loading after asking, and the answer closes it. */
    public void refreshPoint() { fetchCommonPoint(true, true); }

    /**
     * This and refreshCommonPoint are requested fetches through fetchCommonPoint without anew;
     * refreshPoint is the one that asks the server again.
     */
    public void refreshPoints() { requestCommonPoint(); }

    public void refreshCommonPoint() { requestCommonPoint(); }

    public void setPointLoaded(boolean loaded) { pointLoaded = loaded; }

    /**
     * Needs the flag and a posted value; setPointLoaded(false) hides points even while a value is
     * still held.
     */
    public boolean isPointAvailable() { return pointLoaded && commonPointLiveData.getValue() != null; }

    public boolean isPointWidgetEnabled() { return isCreditCardAvailable(); }

    /**
     * Adds to isPointWidgetEnabled the need for top data, so it turns false while topCard is
     * cleared for a reload.
     */
    public boolean isPointWidgetVisible() { return isPointWidgetEnabled() && topCard != null; }

    /** Points expire soon when an expiry date within 3 months and a positive amount are given. */
    public boolean isPointExpiring(String expireDate, String expirePoint) {
        if (expireDate == null || expireDate.isEmpty() || expirePoint == null) return false;
        try {
            // Commas are removed first, so "1,200" counts as 1200; a zero, negative or unparsable
            // amount means nothing expires.
            if (Long.parseLong(expirePoint.replace(",", "")) <= 0) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        // The limit is the current month in Tokyo time shifted three months ahead, as yyyyMM.
        String limit = Utils.shiftYearMonth(Utils.createTokyoFormat("yyyyMM").format(new Date()), "yyyyMM", "yyyyMM", 3);
        String target = expireDate.replace("/", "").replace("-", "");
        // Slashes and dashes are stripped and the first six characters are compared as text, which
        // orders correctly because both sides are zero-padded yyyyMM; a date shorter than six
        // characters after stripping gives false.
        return target.length() >= 6 && limit != null && target.substring(0, 6).compareTo(limit) <= 0;
    }

    /** Once, while the points a screen asked for have not come (held points come at once, before it resumes). */
    public boolean shouldShowLoading() { return !loadingShown && revolvingLiveData.getValue() == null; }

    /**
     * Once set, shouldShowLoading stays false for the life of this ViewModel; nothing here sets
     * the flag back.
     */
    public void markLoadingShown() { loadingShown = true; }

    public boolean isIncentiveVisible() { return topCard != null && topCard.getCreditSumIncentive() != null; }

    /**
     * incentiveAnimated starts true, so no animation is asked for until
     * setIncentiveAnimated(false) is called.
     */
    public boolean shouldAnimateIncentive() { return !incentiveAnimated; }

    public void setIncentiveAnimated(boolean animated) { incentiveAnimated = animated; }

    // ===== usage limit / activation =====

    public UsageLimit getUsageLimit() { return usageLimit; }

    public MutableLiveData<UsageLimit> getUsageLimitLiveData() { return usageLimitLiveData; }

    public MutableLiveData<UsageLimit> getLimitLiveData() { return limitLiveData; }

    public boolean isUsageLimitLoaded() { return usageLimitLoaded; }

    public boolean isUsageLimitEnabled() {
        CreditCard card = getSelectedCreditCard();
        // The setting is looked up per card key, so changing the operation card can change the
        // answer.
        return card != null && cards().isHomeActivateUsageLimitEnabled(card.getCreditCardKey());
    }

    /**
     * Needs a loaded usage limit as well as the per-card setting.
     */
    public boolean isUsageLimitActive() { return usageLimit != null && isUsageLimitEnabled(); }

    /** The usage-limit service blocks changes for now (entry block flag "1"). */
    public boolean isUsageLimitMaintenance() { return usageLimit != null && "1".equals(usageLimit.getEntryBlockFlag()); }

    /**
     * The tutorial is needed exactly when the usage-limit setting is off for the operation card,
     * or when there is no card.
     */
    public boolean isUsageLimitTutorialNeeded() { return !isUsageLimitEnabled(); }

    public LiveData<Boolean> isActivationNeeded() { return activationNeeded; }

    public boolean isActivationTarget() {
        CreditCard card = getSelectedCreditCard();
        // Activation status "0" makes the operation card a target; with no card it is not a
        // target, so isActivationCompleted is true without a card.
        return card != null && "0".equals(card.getActivationStatus());
    }

    public boolean isActivationSkipped() {
        CreditCard card = getSelectedCreditCard();
        // && binds before ||, so this reads: no card, or (setting off and setupHandled). While the
        // setting is on, activation is not skipped even after setup.
        return card == null || !cards().isHomeActivateUsageLimitEnabled(card.getCreditCardKey()) && setupHandled;
    }

    public boolean isActivationCompleted() { return !isActivationTarget(); }

    public void onActivateCloseClicked() {
        CreditCard card = getSelectedCreditCard();
        // The per-card setting is turned off first, so isUsageLimitEnabled is false for this card
        // afterwards.
        if (card != null) cards().setHomeActivateUsageLimitSetting(card.getCreditCardKey(), false);
        activationNeeded.setValue(Boolean.FALSE);
    }

    // ===== payment mode / settlement =====

    public MutableLiveData<String> getPaymentModeLiveData() { return paymentModeLiveData; }

    public String getPaymentLabel() { return home().getFpayPaymentMode(); }

    public String getPaymentModeMessage() { return paymentModeMessage; }

    public HomeFragment.ErrorType getErrorType() { return errorType; }

    /**
     * null and "" both mean no notice; setErrorState is what fills the message.
     */
    public boolean shouldShowPaymentNotice() { return paymentModeMessage != null && !paymentModeMessage.isEmpty(); }

    public String getPendingPaymentMode() { return pendingPaymentMode; }

    /**
     * null becomes "" so later isEmpty checks don't throw.
     */
    public void setPendingPaymentMode(String mode) { pendingPaymentMode = mode == null ? "" : mode; }

    /** The member's F-pay info; its name holds the payment setting ("credit", "debit", ...). */
    public MutableLiveData<FaFpayInfo> getPaymentSettingLiveData() { return fpayLiveData; }

    /**
     * True once any F-pay info has been posted, whatever it says.
     */
    public boolean hasPaymentSetup() { return fpayLiveData.getValue() != null; }

    public boolean isPaymentAvailable() { return isCreditCardAvailable(); }

    public void setPaymentReload(boolean reload) { paymentReload = reload; }

    public MutableLiveData<String> getSelectedSettlementLiveData() { return selectedSettlementLiveData; }

    public MutableLiveData<String> getResultText() { return resultText; }

    public SettlementAccount getSettlementAccount() { return settlementAccount; }

    public MutableLiveData<Boolean> getLoading() { return loading; }

    public boolean isSettlementPending() { return settlementPending; }

    /**
     * Clears the flag here and then the deep-link data held by the base class.
     */
    public void clearDeepLinkFlag() { settlementPending = false; clearDeepLinkData(); }

    public Intent createSettlementIntent(String name, SettlementAccount account, Context context) {
        Intent intent = new Intent(context, CreditCardDetailPaymentAccountActivity.class);
        // Extras go in one by one under these keys; without an account only the financial name is
        // passed.
        intent.putExtra("financialName", name);
        if (account != null) {
            intent.putExtra("accountResultCode", account.getAccountResultCode());
            intent.putExtra("branchName", account.getBranchName());
            intent.putExtra("kouzaSyubetsu", account.getAccountType());
            intent.putExtra("accountNo", account.getAccountNumber());
            intent.putExtra("financialCode", account.getBankCode());
        }
        return intent;
    }

    // ===== widgets =====

    /** Reads the saved widget settings (visible ones, sorted) and builds one data item per widget. */
    public void loadWidgets() {
        // The lists are refilled in place: the adapter holds them (the fragment then notifies it).
        List<HomeWidgetSetting> previous = new ArrayList<>(widgetSettings);
        // The copy above is taken before clearing, because after clear the old settings are
        // reachable only through previous.
        widgetSettings.clear();
        widgetSettings.addAll(home().getWidgetSettings(true));
        items.clear();
        for (HomeWidgetSetting setting : widgetSettings) {
            // A widget whose data had already loaded keeps that state across a reload of the settings.
            for (HomeWidgetSetting old : previous) {
                // Matched by widget type; the inner loop doesn't stop at the first match, so with
                // duplicate types the last old entry wins.
                if (old.getWidgetType() == setting.getWidgetType()) {
                    setting.setLoaded(old.isLoaded());
                    setting.setClickable(old.isClickable());
                }
            }
            // items is filled in the same pass and order, so items at index i belongs to
            // widgetSettings at index i.
            items.add(dataFor(setting.getWidgetType()));
        }
    }

    private Object dataFor(HomeWidgetSetting.WidgetType type) {
        // A null type gives a null item, which keeps the two lists the same length.
        if (type == null) return null;
        switch (type) {
            case SMBC: return directWidgetData;
            case PrepaidCard: return prepaidWidgetData;
            case Mobit: return mobitWidgetData;
            case SbiSec: return sbiSecWidgetData;
            case MoneyTree: return moneyTreeWidgetData;
            case Column: return columnWidgetData;
            case Connect: return outerServiceData;
            // UsefulMenu and any type not listed above get the useful-menu data.
            default: return usefulMenuWidgetData;
        }
    }

    public List<HomeWidgetSetting> getWidgetSettings() { return widgetSettings; }

    public List<Object> getItems() { return items; }

    /** After the home edit screen: the widgets it saved, shown and hidden, in its order. */
    public void reorderWidgets() { loadWidgets(); }

    /** Position of the widget whose key is given, or -1. */
    public int indexOfWidget(String key) {
        for (int i = 0; i < widgetSettings.size(); i++) {
            HomeWidgetSetting.WidgetType type = widgetSettings.get(i).getWidgetType();
            // Compared through the type's key with equals; a null key argument never matches, so
            // the result is -1.
            if (type != null && type.getKey().equals(key)) return i;
        }
        return -1;
    }

    /** Position of the widget of the type, or -1 (the fragment's spelling of getWidgetPosition). */
    public int indexOfWidget(HomeWidgetSetting.WidgetType type) { return getWidgetPosition(type); }

    public int getWidgetPosition(HomeWidgetSetting.WidgetType type) {
        for (int i = 0; i < widgetSettings.size(); i++) {
            // Compared by identity of the enum constant; a null type matches a setting whose type
            // is null.
            if (widgetSettings.get(i).getWidgetType() == type) return i;
        }
        return -1;
    }

    public HomeWidgetSetting getWidgetSetting(HomeWidgetSetting.WidgetType type) {
        int position = getWidgetPosition(type);
        // null when the type is not on the current list, even if the repository has a setting for
        // it.
        return position < 0 ? null : widgetSettings.get(position);
    }

    public HomeWidgetSetting findWidgetSetting(HomeWidgetSetting.WidgetType type) { return home().findWidgetSetting(type); }

    /** Turns a widget on in the saved settings; it goes after the widgets already shown. The list is reloaded. */
    public void addWidget(HomeWidgetSetting.WidgetType type) {
        // A new list copied from the repository's shown widgets, so adding to it leaves the list
        // the repository returned untouched.
        List<HomeWidgetSetting> shown = new ArrayList<>(home().getWidgetSettings(true));
        HomeWidgetSetting setting = home().findWidgetSetting(type);
        // A type the repository doesn't know changes nothing, not even the shown list.
        if (setting == null) return;
        for (HomeWidgetSetting item : shown) {
            // Already on in the saved settings (e.g. its service was just connected): only the list follows.
            if (item.getWidgetType() == type) { loadWidgets(); return; }
        }
        setting.setEnabled(true);
        // Appended after the shown widgets, so a newly turned-on widget lands at the bottom of
        // home.
        shown.add(setting);
        home().saveWidgetSettings(shown);
        loadWidgets();
    }

    /** Turns a widget off in the saved settings; the others keep their order. The list is reloaded. */
    public void removeWidget(HomeWidgetSetting.WidgetType type) {
        List<HomeWidgetSetting> kept = new ArrayList<>();
        HomeWidgetSetting removed = null;
        for (HomeWidgetSetting item : home().getWidgetSettings(true)) {
            if (item.getWidgetType() == type) removed = item;
            else kept.add(item);
        }
        // A type that isn't shown only reloads the list; nothing is saved.
        if (removed == null) { loadWidgets(); return; }
        removed.setEnabled(false);
        // The removed setting is saved last with enabled false, so the other widgets keep their
        // relative order.
        kept.add(removed);
        home().saveWidgetSettings(kept);
        loadWidgets();
    }

    public MutableLiveData<Boolean> getAdapterUpdateLiveData() { return adapterUpdateLiveData; }

    public MutableLiveData<Boolean> getAdobeLiveData() { return adobeLiveData; }

    public String getAutoScrollHomeWidget() { return autoScrollHomeWidget; }

    /**
     * null becomes "" so the key can be compared without a null check.
     */
    public void setAutoScrollHomeWidget(String key) { autoScrollHomeWidget = key == null ? "" : key; }

    public void updateAutoScrollHomeWidget(String key) { setAutoScrollHomeWidget(key); }

    public HomeWidgetDirectViewHolder.DirectWidgetData getDirectWidgetData() { return directWidgetData; }

    public HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData getPrepaidWidgetData() { return prepaidWidgetData; }

    public HomeWidgetMobitViewHolder.MobitWidgetData getMobitWidgetData() { return mobitWidgetData; }

    public HomeWidgetSbiSecViewHolder.SbiSecWidgetData getSbiSecWidgetData() { return sbiSecWidgetData; }

    public HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData galleRioWidgetData() { return moneyTreeWidgetData; }

    public HomeWidgetColumnViewHolder.ColumnWidgetData getColumnWidgetData() { return columnWidgetData; }

    public HomeWidgetConnectViewHolder.OuterServiceWidgetData getOuterServiceData() { return outerServiceData; }

    // ===== bank direct / debit =====

    public boolean isBankAccountLinked() { return DirectRepository.getInstance().isDirectAuthorized(); }

    /** The SMBC widget is on the list (the repository keeps it for a linked bank, or to offer the link). */
    public boolean isBankAccountVisible() { return getWidgetPosition(HomeWidgetSetting.WidgetType.SMBC) >= 0; }

    public boolean hasBankAccount() {
        List<BankAccount> accounts = DirectRepository.getInstance().getCachedAccounts();
        // null and an empty cached list both count as no account.
        return accounts != null && !accounts.isEmpty();
    }

    public boolean isBankAccountUsable() { return DirectRepository.getInstance().isSmbcDirectEnabled(); }

    public boolean isBankAccountReady() { return hasBankAccount() && isBankAccountUsable(); }

    public boolean isDebitRegistered() { return debitAccountLiveData.getValue() != null; }

    public boolean isDebitMaintenance() { return !DirectRepository.getInstance().isDirectEnabled(); }

    /**
     * A forced load may always retry; otherwise only while no bank error has been marked shown.
     */
    public boolean canRetryBankLoad(boolean force) { return force || !bankErrorShown; }

    public void setBankErrorShown(boolean shown) { bankErrorShown = shown; }

    public BankAccount getBankAccount() { return bankAccount; }

    public Object getAccountDetail() { return transactionLiveData.getValue(); }

    /**
     * Dropping the cache and setting directReload makes the next loadWidgetData pass a forced load
     * to loadBankAccounts.
     */
    public void refreshBankAccount() { DirectRepository.getInstance().clearDirectCache(); directReload = true; }

    /**
     * Posting null clears any bank error shown before the new connection attempt.
     */
    public void startBankReconnect() { DirectRepository.getInstance().clearDirectCache(); bankErrorLiveData.setValue(null); }

    public void openDebitSetup() { debitLoadingLiveData.setValue(Boolean.TRUE); }

    public void setDirectReload(boolean reload) { directReload = reload; }

    public MutableLiveData<BankAccountError> getBankErrorLiveData() { return bankErrorLiveData; }

    public MutableLiveData<BankAccountTransaction> getTransactionLiveData() { return transactionLiveData; }

    public MutableLiveData<BankAccount> getDebitAccountLiveData() { return debitAccountLiveData; }

    public MutableLiveData<BankAccount> getOliveAccountLiveData() { return oliveAccountLiveData; }

    public MutableLiveData<Boolean> getDebitLoadingLiveData() { return debitLoadingLiveData; }

    public void setDebitEnabled(boolean enabled) { debitEnabled = enabled; }

    /**
     * Loads the linked bank accounts with their debit cards. The widget shows the account picked
     * on home edit (else the representative account, else the first); the Olive panel the F-pay
     * debit account; the credit area the debit usage of the shown account's debit card this month.
     */
    public void loadBankAccounts(boolean force) {
        // directReload is cleared as the request starts, so a pending forced reload is used up by
        // this call.
        directReload = false;
        DirectRepository.getInstance().getDirectAccountsForFpayDebit(force, true, new BankAccountCallback());
    }

    private class BankAccountCallback implements com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI.AccountResultCallback,
            com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI.TransactionResultCallback {
        @Override public void onAccountsLoaded(boolean debit, List<BankAccount> accounts) {
            // A null or empty answer leaves the earlier accounts, bankAccount and LiveData values
            // in place.
            if (accounts == null || accounts.isEmpty()) return;
            String picked = VpassPreference.getInstance().getShowBankAccount();
            BankAccount shown = null, representative = null, olive = null;
            for (BankAccount account : accounts) {
                // The saved pick is compared with each account's code-branch-number string; a
                // later match overrides an earlier one.
                if (account.formatCodeBranchNumber().equals(picked)) shown = account;
                // Only the first operation account and the first F-pay debit account in the list
                // are kept.
                if (representative == null && account.getOperationAccount()) representative = account;
                if (olive == null && account.getFpayDebit()) olive = account;
            }
            // Fallback order is saved pick, then operation account, then the first account; with
            // three accounts and neither of the first two found, accounts.get(0) is shown.
            if (shown == null) shown = representative != null ? representative : accounts.get(0);
            bankAccount = shown;
            // olive may be null, which getOliveBalanceText then shows as "-".
            oliveAccountLiveData.setValue(olive);
            debitAccountLiveData.setValue(shown);
            // Debit details are asked for only when the shown account has a non-empty debit
            // status; their answers come back to this same callback object.
            if (shown.getDebitStatus() != null && !shown.getDebitStatus().isEmpty()) {
                DirectRepository.getInstance().getDirectDetailsForDebit(true, -1, shown, this);
            }
        }
        @Override public void onAccountsError(boolean debit, BankAccountError error) { bankErrorLiveData.setValue(error); }
        @Override public void onTooManyRequests(boolean debit, BankAccountError error) { bankErrorLiveData.setValue(error); }
        @Override public void onTransactionLoaded(int index, BankAccountTransaction transaction) { transactionLiveData.setValue(transaction); }
        /**
         * Every transaction failure posts null, replacing any earlier transaction.
         */
        @Override public void onTransactionError(int index, String message) { transactionLiveData.setValue(null); }
        @Override public void onTransactionErrorMessage(ErrorMessage e) { transactionLiveData.setValue(null); }
        @Override public void onTransactionErrorDetail(ErrorMessage e) { transactionLiveData.setValue(null); }
        /**
         * onComplete leads to the base class's session time-out handling.
         */
        @Override public void onComplete() { errorForSessionTimeOut(); }
        @Override public void onServerError(ErrorMessage e) { showErrorLiveData.setValue(e); }
        /**
         * Transport failures post nothing, so the bank LiveData keep their last values.
         */
        @Override public void networkError(java.io.IOException e) { }
        @Override public void unexpectedError(Throwable t) { }
        @Override public void timeoutError(Throwable t) { }
    }

    // ===== prepaid =====

    public boolean isPrepaidAvailable() { return PrepaidRepository.getInstance().isFlagEnabled(); }

    /**
     * Needs the repository's flag and the prepaid widget on the current list.
     */
    public boolean isPrepaidEnabled() { return isPrepaidAvailable() && getWidgetPosition(HomeWidgetSetting.WidgetType.PrepaidCard) >= 0; }

    public boolean isPrepaidLinked() { return PrepaidRepository.getInstance().hasCardList(); }

    /** The link's flag, which the prepaid login sets before its result (the card list comes later). */
    public boolean isPrepaidRegistered() { return isPrepaidVisible(); }

    public boolean isPrepaidLoggedIn() { return isPrepaidLinked(); }

    /**
     * Linked and not in the middle of a prepaid request.
     */
    public boolean isPrepaidReady() { return isPrepaidLinked() && !prepaidLoading; }

    public boolean isPrepaidVisible() { return PrepaidRepository.getInstance().hasPreferenceFlag(); }

    public boolean isPrepaidHidden() { return !isPrepaidVisible(); }

    public boolean isPrepaidLoading() { return prepaidLoading; }

    public boolean isPrepaidError() { return prepaidError; }

    public void setPrepaidShown(boolean shown) { prepaidShown = shown; }

    public void setPrepaidRetry(boolean retry) { prepaidRetry = retry; }

    public PrepaidCard getPrepaidCard() { return prepaidCard; }

    /**
     * The tutorial is offered only while no prepaid card list is held.
     */
    public boolean canOpenPrepaidTutorial() { return !isPrepaidLinked(); }

    public void openPrepaidCard() { prepaidLiveData.setValue(Boolean.TRUE); }

    public void loadPrepaidCards() { fetchPrepaidCard(false); }

    /** The shown widgets that hold server data ask for it (the bank accounts, prepaid cards, Mobit balance of a linked member). */
    private void loadWidgetData() { loadWidgetData(false); }

    /**
     * Three independent checks in the order bank, prepaid, Mobit; each starts its own request, and
     * none waits for another's answer.
     */
    private void loadWidgetData(boolean force) {
        // directReload set by refreshBankAccount turns an unforced load into a forced bank load.
        if (isBankAccountLinked() && isBankAccountVisible()) loadBankAccounts(force || directReload);
        // The prepaid load needs only the widget on the list; the Mobit load also needs a linked
        // account.
        if (indexOfWidget(HomeWidgetSetting.WidgetType.PrepaidCard.getKey()) >= 0) fetchPrepaidCard(force);
        if (indexOfWidget(HomeWidgetSetting.WidgetType.Mobit.getKey()) >= 0 && isMobitLinked()) fetchMobitTopInfo(force);
    }

    /** Loads the prepaid cards for the widget and posts the list. */
    public void fetchPrepaidCard(boolean force) {
        // prepaidLoading stays true until a result, onComplete or an error callback clears it, so
        // isPrepaidReady is false meanwhile.
        prepaidLoading = true;
        PrepaidRepository.getInstance().getPrepaidCardsForWidget(force, new PrepaidCardCallback());
    }

    private class PrepaidCardCallback implements com.tortazo.vpass.shared_library.service.data.remote.app.PrepaidCardAPI.ResultCallbackForPrepaidCard {
        @Override public void onCardsLoaded(PrepaidCardList list) {
            prepaidLoading = false;
            prepaidError = false;
            // Only the first card feeds the widget; an empty list keeps the earlier card and
            // widget text but is still posted.
            if (list != null && !list.getCardList().isEmpty()) {
                prepaidCard = list.getCardList().get(0);
                // The widget shows the card it points at: its name and balance.
                prepaidWidgetData.cardName = prepaidCard.getName();
                prepaidWidgetData.amount = prepaidCard.getFormattedBalance();
            }
            prepaidListLiveData.setValue(list);
        }
        /**
         * An error without a code is handled exactly like a server error.
         */
        @Override public void onErrorWithoutCode(ErrorMessage e) { onServerError(e); }
        @Override public void onComplete() { prepaidLoading = false; }
        /**
         * Every failure marks prepaidError and posts FALSE to prepaidPairLiveData; a later
         * successful list clears prepaidError.
         */
        @Override public void onServerError(ErrorMessage e) { prepaidLoading = false; prepaidError = true; prepaidPairLiveData.setValue(Boolean.FALSE); }
        @Override public void networkError(java.io.IOException e) { prepaidLoading = false; prepaidError = true; prepaidPairLiveData.setValue(Boolean.FALSE); }
        @Override public void unexpectedError(Throwable t) { prepaidLoading = false; prepaidError = true; prepaidPairLiveData.setValue(Boolean.FALSE); }
        @Override public void timeoutError(Throwable t) { prepaidLoading = false; prepaidError = true; prepaidPairLiveData.setValue(Boolean.FALSE); }
    }

    public MutableLiveData<Boolean> getPrepaidLiveData() { return prepaidLiveData; }

    public MutableLiveData<PrepaidCardList> getPrepaidListLiveData() { return prepaidListLiveData; }

    public MutableLiveData<Boolean> getPrepaidPairLiveData() { return prepaidPairLiveData; }

    // ===== mobit =====

    public boolean isMobitLinked() { return MobitRepository.getInstance().isMobitLinked(); }

    /**
     * mobitEnabled starts TRUE, so by default this depends only on the Mobit widget being on the
     * list.
     */
    public boolean isMobitEnabled() { return mobitEnabled && getWidgetPosition(HomeWidgetSetting.WidgetType.Mobit) >= 0; }

    /** A linked member gets the widget (its setting says whether it is shown); mobitVisible only marks it set up. */
    public boolean isMobitEligible() { return isMobitLinked(); }

    /**
     * Any posted MobitError counts as maintenance until clearMobitError posts null.
     */
    public boolean isMobitMaintenance() { return mobitErrorLiveData.getValue() != null; }

    public boolean canOpenMobitTutorial() { return !isMobitLinked(); }

    public void setMobitEnabled(Boolean enabled) { mobitEnabled = enabled; }

    public void setMobitVisible(Boolean visible) { mobitVisible = visible; }

    public void setMobitWidgetEnabled(Boolean enabled) { mobitWidgetEnabled = enabled; }

    /** The widget's retry action: the top info is asked for again. */
    public void setMobitRetry(Boolean retry) {
        mobitRetry = retry;
        // Only TRUE starts a forced reload; FALSE or null just store the flag.
        if (Boolean.TRUE.equals(retry)) fetchMobitTopInfo(true);
    }

    /** Loads the linked Mobit account's top info; the widget shows its balance, or the error. */
    public void fetchMobitTopInfo(boolean force) {
        MobitRepository.getInstance().loadTopInfo(force, new MobitTopInfoAPI.ResultCallback() {
            // A success posts only the balance; an earlier error stays on mobitErrorLiveData until
            // cleared.
            @Override public void onTopInfoSuccess(MobitTop top, MobitBalance balance) { mobitBalanceLiveData.setValue(balance); }
            @Override public void onTimeoutError(MobitError error) { mobitErrorLiveData.setValue(error); }
            @Override public void onTopInfoError(MobitError error) { mobitErrorLiveData.setValue(error); }
            @Override public void onNoConnectivity(MobitError error) { mobitErrorLiveData.setValue(error); }
            @Override public void onComplete() { }
            // Server and transport errors are wrapped in a MobitError: code 0 with the server
            // message, or code 1 with no message.
            @Override public void onServerError(ErrorMessage e) { mobitErrorLiveData.setValue(new MobitError(0, e == null ? null : e.getMessage())); }
            @Override public void networkError(java.io.IOException e) { mobitErrorLiveData.setValue(new MobitError(1, null)); }
            @Override public void unexpectedError(Throwable t) { mobitErrorLiveData.setValue(new MobitError(1, null)); }
            @Override public void timeoutError(Throwable t) { mobitErrorLiveData.setValue(new MobitError(1, null)); }
        });
    }

    /**
     * Posting null makes isMobitMaintenance false again.
     */
    public void clearMobitError() { mobitErrorLiveData.setValue(null); }

    public MutableLiveData<MobitBalance> getMobitBalanceLiveData() { return mobitBalanceLiveData; }

    public MutableLiveData<MobitError> getMobitErrorLiveData() { return mobitErrorLiveData; }

    // ===== SBI securities =====

    public boolean isSbiSecEnabled() { return SbiSecRepository.getInstance().isSbiSecEnabled(); }

    /** The SBI securities service is open (config); while closed the link banner shows the closed error. */
    public boolean isSbiSecConnected() { return SbiSecRepository.getInstance().isDeleteFlagSet(); }

    public boolean isSbiSecVisible() { return SbiSecRepository.getInstance().isSbiSecVisible(); }

    public boolean isSbiSecPending() { return SbiSecRepository.getInstance().isExecutingAssetsApi(); }

    /** A linked member's assets may be asked for: the service is open (else home shows maintenance). */
    public boolean isSbiSecAuthPending() { return isSbiSecEnabled() && isSbiSecConnected(); }

    public boolean isSbiSecErrorHandled() { return sbiSecErrorHandled; }

    /**
     * Clears the handled flag and posts null to the SBI LiveData.
     */
    public void resetSbiSec() { sbiSecErrorHandled = false; sbiSecLiveData.setValue(null); }

    /**
     * Cached assets are dropped before the state reset, so the next asset load goes to the server.
     */
    public void retrySbiSec() { SbiSecRepository.getInstance().clearAssets(); resetSbiSec(); }

    public void startSbiSecAuth() { sbiSecLiveData.setValue(Boolean.TRUE); }

    public void onSbiSecAmountClick() { sbiSecErrorHandled = true; }

    public void setSbiSecShown(boolean shown) { sbiSecShown = shown; }

    public MutableLiveData<Boolean> getSbiSecLiveData() { return sbiSecLiveData; }

    public boolean isSbiVpointEligible() { return isSbiSecConnected(); }

    /**
     * True once SbiVpointInduction is in shownPriorities.
     */
    public boolean isSbiVpointInductionShown() { return !isPriorityPending(PriorityType.SbiVpointInduction); }

    public void markSbiVpointInductionShown(boolean shown) {
        // Passing false puts the induction back to pending.
        if (shown) shownPriorities.add(PriorityType.SbiVpointInduction);
        else shownPriorities.remove(PriorityType.SbiVpointInduction);
    }

    public void resetSbiVpointState() { sbiVpointHandled = false; }

    public void setSbiVpointHandled(boolean handled) { sbiVpointHandled = handled; }

    // ===== Moneytree =====

    public boolean isMoneytreeLinked() { return MoneytreeRepository.getInstance().isLinkEnabled(); }

    public boolean isMoneytreeAvailable() { return MoneytreeRepository.getInstance().isPfmConfigEnabled(); }

    /**
     * Needs the PFM config flag and the Moneytree widget on the current list; isMoneyTreeVisible
     * also needs the link.
     */
    public boolean isMoneytreeEnabled() { return isMoneytreeAvailable() && getWidgetPosition(HomeWidgetSetting.WidgetType.MoneyTree) >= 0; }

    public boolean isMoneyTreeVisible() { return isMoneytreeLinked() && isMoneytreeEnabled(); }

    public boolean isMoneyTreeMaintenance() { return MoneytreeRepository.getInstance().isSyncPending(); }

    /** False while the Moneytree service is closed (the caller then shows the closed error). */
    public boolean canOpenMoneytreeTutorial() { return isMoneytreeAvailable(); }

    /**
     * Loads the Moneytree accounts and posts them for the widget. The selected account is the one
     * chosen in home edit (kept as the operation account); with none, the screen takes a single
     * account or asks for the choice.
     */
    public void fetchMoneytreeAccounts(boolean refresh) {
        MoneytreeRepository.getInstance().loadAccounts(refresh, new MTAccountAPI.ResultCallback() {
            @Override public void onAccountsLoaded(List<? extends MTAccount> loaded, boolean hasPendingOrError) {
                // The repository's list is copied into a new list; a null answer stays null.
                List<MTAccount> accounts = loaded == null ? null : new ArrayList<>(loaded);
                selectedMtAccount = null;
                // Each answer clears the pick first; the last account flagged as operation account
                // becomes the selected one, or none.
                if (accounts != null) for (MTAccount a : accounts) if (a.getOperationAccount()) selectedMtAccount = a;
                moneytreeAccountsLiveData.setValue(accounts);
            }
            // Moneytree and server errors go to homeMessageLiveData and leave the accounts as they
            // were; transport errors post null accounts instead.
            @Override public void onMoneytreeError(ErrorMessage errorMessage) { homeMessageLiveData.setValue(errorMessage); }
            @Override public void onComplete() { }
            @Override public void onServerError(ErrorMessage e) { homeMessageLiveData.setValue(e); }
            @Override public void networkError(java.io.IOException e) { moneytreeAccountsLiveData.setValue(null); }
            @Override public void unexpectedError(Throwable t) { moneytreeAccountsLiveData.setValue(null); }
            @Override public void timeoutError(Throwable t) { moneytreeAccountsLiveData.setValue(null); }
        });
    }

    public LiveData<List<MTAccount>> galleRioAccountsLiveData() { return moneytreeAccountsLiveData; }

    public MTAccount getSelectedMtAccount() { return selectedMtAccount; }

    public void setSelectedMtAccount(MTAccount account) { selectedMtAccount = account; }

    public PFMAsset getSelectedAsset() { return selectedAsset; }

    public String galleRioBalance() {
        // With no selected account the text is "", unlike the "-" the Olive balance uses.
        if (selectedMtAccount == null) return "";
        // %,.0f rounds to whole units with comma grouping, so a balance of 1234.6 prints as 1,235.
        return isAmountVisible() ? String.format(Locale.JAPAN, "%,.0f", selectedMtAccount.getCurrentBalance()) : "****";
    }

    /** The bank name of the selected account when its institution key is the one given. */
    public String getInstitutionName(String institutionEntityKey) {
        // A null key, or the key of another institution, gives "".
        if (selectedMtAccount == null || institutionEntityKey == null
                || !institutionEntityKey.equals(selectedMtAccount.getInstitutionEntityKey())) return "";
        String name = selectedMtAccount.getInstitutionAccountName();
        return name == null ? "" : name;
    }

    public MutableLiveData<String> getUrlLiveData() { return urlLiveData; }

    // ===== column / useful menu / shortcut =====

    public boolean hasColumnWidget() { return getWidgetPosition(HomeWidgetSetting.WidgetType.Column) >= 0; }

    public boolean isColumnEnabled() { return ColumnRepository.getSharedInstance().isWidgetEnabled(); }

    public boolean isColumnLoaded() { return columnLoaded; }

    public void loadContents() { loadColumns(false); }

    public void reloadNewsFeed() { loadColumns(true); }

    public void loadColumns(boolean force) {
        ColumnRepository.getSharedInstance().fetchContents(force, new com.tortazo.vpass.shared_library.service.data.remote.app.ContentsAPI.ResultCallback() {
            // A copy of the contents is posted, and every case in this callback sets columnLoaded.
            @Override public void onContentsLoaded(List<? extends Contents> contents) { columnLoaded = true; articleLiveData.setValue(new ArrayList<>(contents)); }
            // No data posts an empty list while every failure posts null, so observers can tell
            // the two apart.
            @Override public void onNoData() { columnLoaded = true; articleLiveData.setValue(Collections.emptyList()); }
            @Override public void onNoConnectivity(java.io.IOException e) { columnLoaded = true; articleLiveData.setValue(null); }
            @Override public void onErrorMessage(ErrorMessage e) { columnLoaded = true; articleLiveData.setValue(null); }
            @Override public void onComplete() { }
            @Override public void onServerError(ErrorMessage e) { columnLoaded = true; articleLiveData.setValue(null); }
            @Override public void networkError(java.io.IOException e) { columnLoaded = true; articleLiveData.setValue(null); }
            @Override public void unexpectedError(Throwable t) { columnLoaded = true; articleLiveData.setValue(null); }
            @Override public void timeoutError(Throwable t) { columnLoaded = true; articleLiveData.setValue(null); }
        });
    }

    public MutableLiveData<List<Contents>> getArticleLiveData() { return articleLiveData; }

    public String getArticleId() { return articleId; }

    public void setArticleId(String id) { articleId = id; }

    public void setSearchQuery(String query) { searchQuery = query; }

    public List<String> getPendingArticles() { return ColumnRepository.getSharedInstance().getPendingKeys(); }

    public void clearPendingArticles() { ColumnRepository.getSharedInstance().clearPendingKeys(); }

    public boolean isInColumnList(String articleId) {
        List<String> pending = getPendingArticles();
        // A null pending list counts as not containing the article.
        return pending != null && pending.contains(articleId);
    }

    public boolean isUsefulMenuVisible() { return getWidgetPosition(HomeWidgetSetting.WidgetType.UsefulMenu) >= 0; }

    /**
     * Shown while the widget is on the list and its tutorial has not been marked shown.
     */
    public boolean shouldShowUsefulMenu() { return isUsefulMenuVisible() && !home().isTutorialUsefulMenuShown(); }

    /**
     * Any non-empty scroll request counts; clearUsefulMenuState empties it.
     */
    public boolean needsUsefulMenuRefresh() { return !usefulMenuScrollRequest.isEmpty(); }

    public void clearUsefulMenuState() { usefulMenuScrollRequest = ""; usefulMenuScrollItem = ""; }

    public void setUsefulMenuScrollRequest(String request) { usefulMenuScrollRequest = request; }

    public void setUsefulMenuScrollItem(String item) { usefulMenuScrollItem = item; }

    public void setUsefulMenuGuideShown(boolean shown) { home().setTutorialUsefulMenuShown(shown); }

    /**
     * Both branches save true: false is turned into true and true stays true.
     */
    public void markUsefulMenuGuideShown(boolean shown) { setUsefulMenuGuideShown(!shown ? true : shown); }

    /**
     * Needs both the useful-menu tutorial flag and the home-edit tutorial flag.
     */
    public boolean isGuideShown() { return home().isTutorialUsefulMenuShown() && home().isTutorialHomeEditShown(); }

    public void setHomeEditGuideShown(boolean shown) { home().setTutorialHomeEditShown(shown); }

    public void markEditGuideShown(boolean shown) { setHomeEditGuideShown(shown); }

    /**
     * Once per ViewModel: markMenuTooltipShown sets the flag and nothing here sets it back.
     */
    public boolean shouldShowMenuTooltip() { return !menuTooltipShown && UsefulMenuRepository.getInstance().isShortcutEnabled(); }

    public void markMenuTooltipShown() { menuTooltipShown = true; }

    // ===== ticker / Adobe Target / inductions =====

    /** A ticker request is out: home's loads don't ask again until its answer is saved (the cache adds each answer's rows). */
    private boolean tickerLoading;

    public void loadTickers() {
        // A request already out makes this call do nothing; every answer path except onComplete
        // clears the flag.
        if (tickerLoading) return;
        tickerLoading = true;
        home().getFetchTicker(new TickerAPI.ResultCallback() {
            // The list is copied before posting; a null answer posts null.
            @Override public void onTickersLoaded(List<? extends Ticker> tickers) { tickerLoading = false; tickerLiveData.setValue(tickers == null ? null : new ArrayList<>(tickers)); }
            @Override public void onComplete() { }
            @Override public void onServerError(ErrorMessage e) { tickerLoading = false; tickerLiveData.setValue(null); }
            @Override public void networkError(java.io.IOException e) { tickerLoading = false; tickerLiveData.setValue(null); }
            @Override public void unexpectedError(Throwable t) { tickerLoading = false; tickerLiveData.setValue(null); }
            @Override public void timeoutError(Throwable t) { tickerLoading = false; tickerLiveData.setValue(null); }
        });
    }

    public MutableLiveData<List<Ticker>> getTickerLiveData() { return tickerLiveData; }

    public MutableLiveData<List<Ticker>> getTickersLiveData() { return tickersLiveData; }

    /**
     * Clears both ticker LiveData at once.
     */
    public void clearTickers() { tickerLiveData.setValue(null); tickersLiveData.setValue(null); }

    /**
     * Posts "start" to statusText as the cue to start the ticker animation.
     */
    public void startTickerAnimation() { statusText.setValue("start"); }

    public MutableLiveData<String> getStatusText() { return statusText; }

    public boolean isTargetEnabled(AdobeTarget.TargetType type) { return home().shouldShowTickerBottom(type); }

    public void markTargetShown(AdobeTarget.TargetType type) { home().setTickerBottomDisplayed(type, true); }

    public boolean isAdobeTargetEnabled() { return home().getAdobeTarget() != null; }

    public void setAdobeLoading(boolean loadingNow) { adobeLoading = loadingNow; }

    public boolean hasPriority(PriorityType type) { return isPriorityPending(type); }

    /**
     * A type is pending until it appears in shownPriorities; hasPriority is the same check under
     * another name.
     */
    public boolean isPriorityPending(PriorityType type) { return !shownPriorities.contains(type); }

    public MutableLiveData<Integer> getPopupStateData() { return popupStateData; }

    /**
     * getDisplayPopupType is inherited from the base class; any value other than 0 counts as
     * pending.
     */
    public boolean isPopupPending() { return getDisplayPopupType() != 0; }

    /**
     * The base class's popup type is cleared before popupStateData goes back to 0.
     */
    public void clearPendingPopup() { clearPopupType(); popupStateData.setValue(0); }

    public void clearDialogState() { dialogShowing = false; }

    public void setDialogShowing(boolean showing) { dialogShowing = showing; }

    // ===== FA / F-pay =====

    public ConstantValues.IdStatus getIdStatus() { return VpassPreference.getInstance().getIdStatus(); }

    /**
     * Loaded means the preference holds any id status, NONE included.
     */
    public boolean isIdStatusLoaded() { return getIdStatus() != null; }

    /** The member's bank (SMBC direct) is linked: home observes its accounts and their errors. */
    public boolean isFaLinked() { return isBankAccountLinked(); }

    public boolean isFaLinkAvailable() { return home().isIdLinkNeeded(); }

    public boolean isFaRegistrationAvailable() { return getIdStatus() == ConstantValues.IdStatus.NONE; }

    /**
     * Needs id status NONE and the bank-account popup not yet shown.
     */
    public boolean isFaIdRegistrationAvailable() { return getIdStatus() == ConstantValues.IdStatus.NONE && !home().isFaIdBankAccountPopupShown(); }

    public boolean isIdPwRegistrationAvailable() { return isFaRegistrationAvailable(); }

    public boolean isFaIdRegisteredNow() { return getIdStatus() != ConstantValues.IdStatus.NONE; }

    public boolean isRegistrationBlocked() { return isCreditCardUnavailable(); }

    public boolean isFaDebitReady() { return isFaLinked() && isDebitRegistered(); }

    public FpayStatus getFpayStatus() { return fpayStatus; }

    /**
     * Loads the F-pay info of the member (application status, reception code, F-PAY cards) and
     * posts it; without force a loaded info is kept. FaFpayInfo holds fields by position: the
     * application status is in message (status holds the prepaid flag).
     */
    public void fetchFpayStatus(boolean force) {
        // Without force, loaded info is reused and no request is sent; after a failed load the
        // value is still null, so the next call asks again.
        if (!force && fpayLiveData.getValue() != null) return;
        com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository.getInstance().fetchFaFpayInfo(
                new com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayInfoAPI.FaFpayInfoCallback() {
            @Override public void onSuccess(FaFpayInfo info) {
                fpayStatus.applicationStatus = info.getMessage();
                fpayStatus.receptionStatus = info.getCode();
                // The F-PAY cards that the info saved, and the one chosen for payment.
                FutureAccountRepository fa = FutureAccountRepository.getInstance();
                List<FpayCreditCard> cards = fa.getFpayCreditCards();
                // A new list each time, so a list handed out earlier by getFpayCardList keeps its
                // old contents.
                fpayCardList = new ArrayList<>();
                if (cards != null) for (FpayCreditCard card : cards) fpayCardList.add(card.getCardIdentifyKey());
                // cardIds and fpayCardList are the same object after this line.
                selectedFpayCard.cardIds = fpayCardList;
                selectedFpayCard.cardId = fa.getOrCreateFpayCard().getCardIdentifyKey();
                // Set last, after the status and card fields, so observers see them filled.
                fpayLiveData.setValue(info);
            }
            @Override public void onUnderMaintenance(ErrorMessage e) { showErrorLiveData.setValue(e); }
            @Override public void onVpassMaintenance(ErrorMessage e) { showErrorLiveData.setValue(e); }
            @Override public void onHashNotMatch(ErrorMessage e) { showErrorLiveData.setValue(e); }
            // Only the footer of the message goes to faLiveData, and getFooter is called on e
            // without a null check.
            @Override public void onFpayDebitCanceled(ErrorMessage e) { faLiveData.setValue(e.getFooter()); }
            @Override public void onComplete() { }
            @Override public void onServerError(ErrorMessage e) { showErrorLiveData.setValue(e); }
            // Transport failures post nothing and leave fpayLiveData as it was, so if nothing was
            // loaded yet the next unforced call asks again.
            @Override public void networkError(java.io.IOException e) { }
            @Override public void unexpectedError(Throwable t) { }
            @Override public void timeoutError(Throwable t) { }
        });
    }

    public boolean isFpayEligible(boolean strict) {
        CreditCard card = getSelectedCreditCard();
        // strict adds the registration check; without it an operation card and existing F-PAY
        // cards are enough.
        return card != null && existsFpayCards() && (!strict || isFpayRegistered());
    }

    /**
     * Application status "0" only; null before the first load gives false.
     */
    public boolean isFpayRegistered() { return "0".equals(fpayStatus.applicationStatus); }

    public boolean isFpayUsageLimit() { return isFpayRegistered() && usageLimit != null; }

    public boolean isFpayCredit() { return "faDestinationCredit".equals(faDestination); }

    /**
     * Any destination but "faDestinationDebit", "" included, counts as credit here, while
     * isFpayCredit needs the exact credit value; so "" gives true here and false there.
     */
    public boolean isCreditDestination() { return !"faDestinationDebit".equals(faDestination); }

    /**
     * Shown to members who have F-PAY cards but whose application status is not "0".
     */
    public boolean isFpayBannerVisible() { return isFpayEligible(false) && !isFpayRegistered(); }

    public String getFaDestination() { return faDestination; }

    public void setFaDestination(String destination) { faDestination = destination; }

    public void setFpayDestination(String destination) { faDestination = destination; }

    public void setFpayDebitMessage(String message) { fpayDebitMessage = message; }

    public FpayCardSelection getSelectedFpayCard() { return selectedFpayCard; }

    public SelectedCardInfo getSelectedCardInfo() { return selectedCardInfo; }

    public List<String> getFpayCardList() { return fpayCardList; }

    /**
     * Checked against the ids of the last fetchFpayStatus; before that the list is empty and every
     * id is invalid.
     */
    public boolean isFpayCardValid(String cardId) { return cardId != null && selectedFpayCard.cardIds.contains(cardId); }

    public String getFpayCardNumber() { return selectedFpayCard.cardId; }

    // requestLiveData carries the error message that openFpayTop hands the F-PAY top ("" for none).
    public void reloadFpayCard(String cardId) { selectedCardInfo.currentCardId = cardId; requestLiveData.setValue(""); }

    /**
     * Posts TRUE on each call, so observers run even when the value was already TRUE.
     */
    public void reloadFpayCardInfo() { fpayAuthLiveData.setValue(Boolean.TRUE); }

    /**
     * The same "" signal as reloadFpayCard, without changing the current card.
     */
    public void fetchFpayTop() { requestLiveData.setValue(""); }

    /**
     * The repository's boolean is turned into "1" or "0"; getSmsAuthFlag returns the same value.
     */
    public String getPhoneAuthFlag() { return com.tortazo.vpass.shared_library.service.repository.GooglePayRepository.getInstance().isPhoneAuthCompleted() ? "1" : "0"; }

    public String getSmsAuthFlag() { return getPhoneAuthFlag(); }

    public GooglePayInfo getGooglePayInfo() { return googlePayInfo; }

    public void setGooglePayLinked(boolean linked) { googlePayLinked = linked; }

    public boolean isInsuranceAvailable() { return isCreditCardAvailable(); }

    public MutableLiveData<String> getFpayCardLiveData() { return fpayCardLiveData; }

    public MutableLiveData<FaFpayInfo> getFpayLiveData() { return fpayLiveData; }

    public MutableLiveData<Boolean> getFpayAuthLiveData() { return fpayAuthLiveData; }

    public MutableLiveData<Boolean> getAuthLiveData() { return authLiveData; }

    public MutableLiveData<String> getRequestLiveData() { return requestLiveData; }

    public MutableLiveData<String> getSelectedFpayLiveData() { return selectedFpayLiveData; }

    public MutableLiveData<String> getRedirectLiveData() { return redirectLiveData; }

    public MutableLiveData<String> getFaLiveData() { return faLiveData; }

    // ===== inquiry =====

    public boolean isInquiryAvailable() { return topCard != null; }

    public boolean isInquiryUrlAvailable() { return isInquiryAvailable(); }

    /**
     * isCreditCardUnavailable is the negation of isCreditCardAvailable, so this needs top data and
     * an operation card.
     */
    public boolean canInquire() { return isInquiryAvailable() && !isCreditCardUnavailable(); }

    public boolean isInquiryChecked() { return inquiryChecked; }

    public String getInquiryKey() {
        CreditCard card = getSelectedCreditCard();
        // "" when there is no operation card.
        return card == null ? "" : card.getCreditCardKey();
    }

    public void startInquiry() { inquiryChecked = true; }

    // ===== session / login =====

    public boolean isLoggedIn() { return LoginRepository.getInstance().isFingerPrintLogin(); }

    public boolean isLoginRequiredNow() { return !isLoggedIn(); }

    /**
     * Loads are allowed only while logged in and no dialog is showing.
     */
    public boolean isLoadingAllowed() { return isLoggedIn() && !dialogShowing; }

    public MutableLiveData<Boolean> getLoginStatusLiveData() { return loginStatusLiveData; }

    /**
     * Reads the language code of the default Locale, such as "ja" or "en".
     */
    public String getLanguage() { return Locale.getDefault().getLanguage(); }

    public boolean isSmbcUnavailable() { return !DirectRepository.getInstance().isOptionEnabled(); }

    public boolean isSmbcBannerShown() { return !isBankAccountLinked(); }

    public boolean isPreferredAreaVisible() { return isCreditCardAvailable(); }

    /** The recommended (Japanet) banner belongs to the preferred area and shows with it. */
    public boolean isJapanetBannerVisible() { return isPreferredAreaVisible(); }

    public String getJapanetUrl() { return VpassApplication.getInstance().getString(com.tortazo.vpass.R.string.japanet_open_home_url); }

    /** Link of the notice saved from a push, or "" when none is pending. */
    public String getNoticeUrl() {
        com.tortazo.vpass.shared_library.service.model.Information info =
                com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository.getInstance().getSavedInformation();
        // A saved notice without a link also gives "".
        return info == null || info.getLinkUrl() == null ? "" : info.getLinkUrl();
    }

    public boolean isBannerVisibleState() { return isSmbcBannerShown(); }

    /**
     * getDeepLinkUrl is called twice, once for the null check and once for the empty check.
     */
    public boolean shouldOpenWebBrowser() { return getDeepLinkUrl() != null && !getDeepLinkUrl().isEmpty(); }

    public void markStartupComplete(boolean complete) { startupComplete = complete; }

    public void markSetupHandled() { setupHandled = true; }

    public void applyPendingSetup() {
        // The pending error is shown once and cleared, so a second call does nothing.
        if (pendingError != null) {
            homeMessageLiveData.setValue(pendingError);
            pendingError = null;
        }
    }

    /**
     * Drops a pending error that was never shown and empties the pending payment mode.
     */
    public void clearPendingState() { pendingError = null; pendingPaymentMode = ""; }

    // ===== errors =====

    public MutableLiveData<String> getErrorLiveData() { return errorLiveData; }

    public MutableLiveData<String> getMessageLiveData() { return messageLiveData; }

    public MutableLiveData<String> getMessageText() { return messageText; }

    public MutableLiveData<String> getMessageBannerLiveData() { return messageBannerLiveData; }

    public MutableLiveData<ErrorMessage> getNoticeLiveData() { return noticeLiveData; }

    public MutableLiveData<ErrorMessage> getBannerLiveData() { return bannerLiveData; }

    public MutableLiveData<ErrorMessage> getShowErrorLiveData() { return showErrorLiveData; }

    public MutableLiveData<ErrorMessage> getHomeMessageLiveData() { return homeMessageLiveData; }

    public void setErrorMessage(String message) { messageLiveData.setValue(message); }

    public void setErrorVisible(boolean visible) { errorVisible = visible; }

    /**
     * Also empties paymentModeMessage, which turns shouldShowPaymentNotice false.
     */
    public void resetErrorState() { errorVisible = false; paymentModeMessage = ""; }

    /** Keeps an error for the top area while it is busy; shown by {@link #applyPendingSetup()}. */
    public void setErrorState(String message, boolean cancelable, HomeFragment.ErrorType type) {
        // The message goes to paymentModeMessage, so shouldShowPaymentNotice is true while it is
        // non-empty.
        paymentModeMessage = message;
        errorType = type;
        errorVisible = true;
    }

    public void setPendingError(String message, boolean cancelable, HomeFragment.ErrorType type) { setErrorState(message, cancelable, type); }

    public void addPendingError(String message, boolean cancelable, HomeFragment.ErrorType type) {
        // The message is put in the footer of a new ErrorMessage; a later call replaces an error
        // not yet shown.
        ErrorMessage error = new ErrorMessage();
        error.setFooter(message);
        pendingError = error;
        errorType = type;
    }

    // ===== review / misc =====

    public MutableLiveData<Boolean> getAvailabilityLiveData() { return availabilityLiveData; }

    public MutableLiveData<Integer> getReviewCountLiveData() { return reviewCountLiveData; }

    public boolean getIsReviewDone() { return isReviewDone; }

    public void markReviewDone() { isReviewDone = true; }

    /**
     * Posting null clears the availability value; skipReview does the same.
     */
    public void markReviewRequested() { availabilityLiveData.setValue(null); }

    /**
     * Sets the flag back so the review can be asked for again.
     */
    public void onReviewRequestFailed() { isReviewDone = false; }

    public void skipReview() { availabilityLiveData.setValue(null); }

    public void resetReviewCount() { reviewCountLiveData.setValue(0); }

    /** Logs the start of the SBI securities link from the given screen. */
    public void logAnalyticsEvent(String screen) { VpassApplication.getInstance().logEvent("sbi_sec_connection", screen); }

    /**
     * Logs the code under the "tracking_code" event through the application.
     */
    public void logTrackingCode(String code) { VpassApplication.getInstance().logEvent("tracking_code", code); }

    public void recordHistory(HistoryAPI.ACTION action) { AnalyticsRepository.getInstance().logAction(action); }

    public MutableLiveData<String> getSelectedValueData() { return selectedValueData; }

    /**
     * Setting the current value again makes observers run once more without changing it.
     */
    public void refreshSelectedValue() { selectedValueData.setValue(selectedValueData.getValue()); }

    public MutableLiveData<Boolean> getLoadingLiveData() { return loadingLiveData; }

    public SingleLiveEvent<Boolean> getLoadingEvent() { return loadingEvent; }

    public void setLoading(boolean loadingNow) { loading.setValue(loadingNow); }

    public void setLoadingState(boolean state) { loadingState = state; }

    public void setHomeRefreshing(boolean refreshing) { homeRefreshing = refreshing; }

    public void setRefreshPending(boolean pending) { refreshPending = pending; }

    public void setBottomReached(boolean reached) { bottomReached = reached; }

    public void setScrollToBottom(boolean scroll) { scrollToBottom = scroll; }

    public void setCreditCardLoaded(boolean loaded) { creditCardLoaded = loaded; }

    public void setCreditCardListLoaded(boolean loaded) { creditCardListLoaded = loaded; }

    public void setCreditDetailOpened(boolean opened) { creditDetailOpened = opened; }

    public void setCreditEnabled(boolean enabled) { creditEnabled = enabled; }

    public void setTopCardEnabled(boolean enabled) { topCardEnabled = enabled; }

    // ===== home Google Pay tutorial =====

    public int tutorialPage = 1;

    /**
     * Any page number is stored as given; no range is checked.
     */
    public void updateTutorialPage(int page) { tutorialPage = page; }

    /** Remembers that the member asked not to see the home Google Pay tutorial again. */
    public void markTutorialComplete() {
        // Stored as true under "homeCreditGooglePayTutorialDone" through the shared
        // CommonRepository preferences.
        com.tortazo.vpass.shared_library.service.repository.CommonRepository.getSharedInstance()
                .saveBooleanPreference("homeCreditGooglePayTutorialDone", true);
    }
}

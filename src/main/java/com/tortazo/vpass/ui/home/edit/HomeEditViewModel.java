/*
 * Backs a screen for editing home widgets. It keeps the enabled widget list and the fallback
 * widget list, with snapshots taken on first load so that reordering can be detected. For each
 * data source it keeps a working selection index and a saved one. Each load*() method first sets
 * its status LiveData to none, then checks repository flags and either publishes maintenance or
 * notConnected, or starts a request. That request's callback publishes item lists or
 * requestFailed. The moneytree load waits for two callbacks, counted with atomic counters, before
 * it builds items. The select*() methods write the chosen ids and visibility flags back to the
 * repositories.
 */
package com.tortazo.vpass.ui.home.edit;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInstitutionAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTRefreshTokenAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.PrepaidCardAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountError;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.ui.UiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every selection pair follows one pattern: the UI changes the working index, and the saved index
 * is captured when data arrives. The has*Changed methods compare the two. The value -1 means
 * nothing is selected.
 */
public class HomeEditViewModel extends BaseViewModel {
    /**
     * Both lists stay null until getWidgetSettings and getFallbackWidgets run. findWidgetSetting,
     * isWidgetAdded, hasWidgetOrderChanged and saveHomeWidgets loop over them, so those getters
     * must be called first.
     */
    public List<HomeWidgetSetting> widgetSettings;
    public List<HomeWidgetSetting> fallbackWidgets;

    /**
     * new ArrayList copies the order but shares the HomeWidgetSetting objects. Only membership and
     * order changes can be detected against these snapshots, not setEnabled changes.
     */
    public List<HomeWidgetSetting> originalWidgets;
    public List<HomeWidgetSetting> originalFallbackWidgets;

    /**
     * Both index the list of special-type accounts, not bankAccounts. smbcIndex is set only when
     * the operation account exists and direct is enabled. directIndex tracks the operation account
     * alone and starts at 0.
     */
    public int smbcIndex = -1;
    public int savedSmbcIndex = -1;
    public int directIndex = 0;
    public int savedDirectIndex = 0;

    /**
     * prepaidIndex drops to -1 when the prepaid flag is unset, while secondaryIndex keeps the card
     * position, so the card choice outlives the hidden selection.
     */
    public int prepaidIndex = -1;
    public int savedPrepaidIndex = -1;
    public int secondaryIndex = 0;
    public int savedSecondaryIndex = 0;

    /**
     * moneytreeStartIndex keeps the operation account's position even when visibility forces
     * moneytreeIndex to -1.
     */
    public int moneytreeIndex = -1;
    public int savedMoneytreeIndex = -1;
    public int savedMoneytreeStartIndex = 0;
    public int moneytreeStartIndex = 0;

    /**
     * bankAccounts holds the unfiltered callback list, prepaidCards is sorted by id, and
     * moneytreeAccounts is null while a reload is in flight.
     */
    public List<BankAccount> bankAccounts;
    public List<PrepaidCard> prepaidCards;
    public List<? extends MTAccount> moneytreeAccounts;
    public List<HomeEditViewHolder.ItemData> moneytreeItems;

    /**
     * A load posts null items first to clear the previous list. A status of none marks a load in
     * progress or a success.
     */
    public MutableLiveData<List<HomeEditViewHolder.ItemData>> directItems = new MutableLiveData<>();
    public MutableLiveData<HomeWidgetSetting.ResultStatus> directStatus = new MutableLiveData<>();
    public MutableLiveData<List<HomeEditViewHolder.ItemData>> prepaidItems = new MutableLiveData<>();
    public MutableLiveData<HomeWidgetSetting.ResultStatus> prepaidStatus = new MutableLiveData<>();
    public final MutableLiveData<HomeWidgetSetting.ResultStatus> sbiSecStatus = new MutableLiveData<>();
    public MutableLiveData<HomeWidgetSetting.ResultStatus> moneytreeEmptyStatus = new MutableLiveData<>();
    public MutableLiveData<List<HomeEditViewHolder.ItemData>> moneytreeItemsLiveData = new MutableLiveData<>();
    public MutableLiveData<HomeWidgetSetting.ResultStatus> moneytreeStatus = new MutableLiveData<>();

    /**
     * These gate buildMoneytreeItems. Each reload sets expected to 2 and each success callback
     * bumps completed, so items are built only once both the institutions and the accounts have
     * arrived.
     */
    public AtomicInteger completedRequests = new AtomicInteger();
    public AtomicInteger expectedRequests = new AtomicInteger();

    /**
     * selectedCreditCard receives the first listed card that carries the operation-card flag.
     */
    public MutableLiveData<CreditCard> selectedCreditCard = new MutableLiveData<>();
    public MutableLiveData<HomeWidgetSetting.ResultStatus> creditCardStatus = new MutableLiveData<>();

    /**
     * Every failure path ends in requestFailed. Only onAccountsLoaded with a non-empty list
     * publishes items.
     */
    public DirectAPI.AccountResultCallback directAccountCallback = new DirectAPI.AccountResultCallback() {
        @Override
        public void networkError(IOException e) {
            directStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void timeoutError(Throwable throwable) {
            directStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void unexpectedError(Throwable throwable) {
            directStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onComplete() {
            errorForSessionTimeOut();
        }

        @Override
        public void onAccountsLoaded(boolean hasSMBCAccounts, List<BankAccount> bankAccounts) {
            // Stored unfiltered so that getSpecialTypeAccount can map an item position back to its
            // account.
            HomeEditViewModel.this.bankAccounts = bankAccounts;
            List<HomeEditViewHolder.ItemData> items = new ArrayList<>();
            // smbcIndex is reset before the scan but directIndex is not. If no listed account has
            // the operation flag, directIndex keeps its previous value.
            HomeEditViewModel.this.smbcIndex = -1;

            boolean isSmbcEnabled = DirectRepository.getInstance().isDirectEnabled();

            if (bankAccounts != null && !bankAccounts.isEmpty()) {
                // Only special-type accounts become items, and each item's position is
                // items.size() at insertion. Example: [A normal, B special, C special with the
                // operation flag] gives B→0 and C→1. directIndex becomes 1, and smbcIndex becomes
                // 1 if direct is enabled.
                for (BankAccount bankAccount : bankAccounts) {
                    if (!bankAccount.isSpecialType()) {
                        continue;
                    }

                    boolean isSelectedPriorityAcc = bankAccount.getOperationAccount() && isSmbcEnabled;

                    HomeEditViewHolder.ItemData item = new HomeEditViewHolder.ItemData(items.size(),
                            bankAccount.formatAccountTypeLabel(), "", isSelectedPriorityAcc);

                    if (isSelectedPriorityAcc) {
                        HomeEditViewModel.this.smbcIndex = items.size();
                    }

                    if (bankAccount.getOperationAccount()) {
                        HomeEditViewModel.this.directIndex = items.size();
                    }

                    items.add(item);
                }

                // The saved copies are taken after the scan, so hasSmbcChanged starts false for
                // freshly loaded data.
                HomeEditViewModel.this.savedSmbcIndex = HomeEditViewModel.this.smbcIndex;
                HomeEditViewModel.this.savedDirectIndex = HomeEditViewModel.this.directIndex;

                directItems.setValue(items);
            } else {
                // A null or empty list gives notConnected. A list holding only non-special
                // accounts takes the first branch and publishes an empty item list.
                directStatus.setValue(HomeWidgetSetting.ResultStatus.notConnected);
            }
        }

        @Override
        public void onAccountsError(boolean isServerError, BankAccountError error) {
            directStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onTooManyRequests(boolean isServerError, BankAccountError error) {
            // Rate limiting is handled exactly like an account error.
            onAccountsError(isServerError, error);
        }

        @Override
        public void onServerError(ErrorMessage errorMessage) {
            directStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            // A zero error code only marks the widget failed. A nonzero code is also published on
            // errorMessageObservable.
            if (errorMessage.getErrorCode() != 0) {
                errorMessageObservable.setValue(errorMessage);
            }
        }
    };

    /**
     * Mirrors directAccountCallback: failures set requestFailed, and only a non-empty card list
     * publishes items.
     */
    public PrepaidCardAPI.ResultCallbackForPrepaidCard prepaidCallback = new PrepaidCardAPI.ResultCallbackForPrepaidCard() {
        @Override
        public void networkError(IOException e) {
            prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void timeoutError(Throwable throwable) {
            prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void unexpectedError(Throwable throwable) {
            prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onComplete() {
            errorForSessionTimeOut();
        }

        @Override
        public void onErrorWithoutCode(ErrorMessage errorMessage) {
            prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onServerError(ErrorMessage errorMessage) {
            prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            if (errorMessage.getErrorCode() != 0) {
                errorMessageObservable.setValue(errorMessage);
            }
        }

        @Override
        public void onCardsLoaded(PrepaidCardList cardList) {
            if (cardList != null && cardList.getCardList() != null && !cardList.getCardList().isEmpty()) {
                // The stored id of the card to preselect. It may be null.
                Integer selected = PrepaidRepository.getInstance().getShowPrepaidCard();
                // Sort cards by id
                PrepaidCard[] sortedCards = cardList.getCardList()
                        .toArray(new PrepaidCard[0]);
                // Sorting by id fixes the item order. Example: ids 30, 10, 20 become 10, 20, 30,
                // and a stored selection of 20 makes prepaidIndex and secondaryIndex both 1. If no
                // card matches, both stay 0.
                Arrays.sort(sortedCards, (o1, o2) -> Integer.compare(o1.getId(), o2.getId()));
                // Item positions index straight into this list in selectPrepaidCard and
                // selectPrepaidCardOnly.
                prepaidCards = Arrays.asList(sortedCards);
                prepaidIndex = 0;
                secondaryIndex = 0;

                List<HomeEditViewHolder.ItemData> items = new ArrayList<>();

                for (PrepaidCard card : prepaidCards) {
                    boolean isSelected = false;
                    // The null check keeps an absent stored id from matching any card.
                    if (selected != null && selected == card.getId()) {
                        isSelected = true;
                        prepaidIndex = items.size();
                        secondaryIndex = items.size();
                    }
                    String cardName;
                    // A card whose status is not 1 is listed with the connection-failure string
                    // instead of its name.
                    if (card.getStatus() == 1) {
                        cardName = card.getName();
                    } else {
                        cardName = VpassApplication.getAppContext().getString(R.string.prepaid_card_connection_failure);
                    }

                    HomeEditViewHolder.ItemData item = new HomeEditViewHolder.ItemData(items.size(),
                            cardName, "", isSelected);
                    items.add(item);
                }

                // With the prepaid flag unset, the widget shows no selection, but secondaryIndex
                // still holds the matched card position.
                if (!PrepaidRepository.getInstance().isPrepaidFlagSet()) {
                    prepaidIndex = -1;
                }

                // Taken after the flag check, so hasPrepaidChanged starts false.
                savedPrepaidIndex = prepaidIndex;
                savedSecondaryIndex = secondaryIndex;

                prepaidItems.setValue(items);
            } else {
                // A null list, or a missing or empty card list, gives notConnected.
                prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.notConnected);
            }
        }
    };
    public MoneytreeAccountCallback moneytreeAccountCallback = new MoneytreeAccountCallback();
    public MoneytreeRefreshTokenCallBack moneytreeRefreshCallback = new MoneytreeRefreshTokenCallBack();
    /**
     * Only a found operation card yields status none. Every other path shown here ends in
     * requestFailed.
     */
    public CreditCardAPI.ListResultCallback creditCardCallback = new CreditCardAPI.ListResultCallback() {
        @Override
        public void networkError(IOException e) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void timeoutError(Throwable throwable) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void unexpectedError(Throwable throwable) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onStart() {
            HomeEditViewModel.super.errorForSessionTimeOut();
        }

        @Override
        public void onError(String message) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onCardListTimeout(Throwable throwable) {
            // onCardListTimeout and onNetworkFailure route to the handlers above, so both end in
            // requestFailed.
            timeoutError(throwable);
        }

        @Override
        public void onNetworkFailure(IOException e) {
            networkError(e);
        }

        @Override
        public void onFailure(String message) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onCardsLoaded(List<? extends CreditCard> list) {
            // A null list counts as empty, which falls through to requestFailed after the loop.
            for (CreditCard card : list == null ? java.util.Collections.<CreditCard>emptyList() : new ArrayList<CreditCard>(list)) {
                // The first card with the operation flag wins. Status none is set before the card
                // is published, and the return skips the failure status below.
                if (card.getOperationCard()) {
                    creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.none);
                    selectedCreditCard.setValue(card);
                    return;
                }
            }
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onNetworkError(String message) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onSuccess(String message) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onTimeout(String message) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onSessionExpired(String message) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }

        @Override
        public void onCancel(String message) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
        }
    };

    public HomeEditViewModel() {
        super();
    }

    /**
     * True when either the selected account or the start position differs from the values captured
     * in buildMoneytreeItems.
     */
    public boolean hasMoneytreeChanged() {
        return moneytreeIndex != savedMoneytreeIndex || moneytreeStartIndex != savedMoneytreeStartIndex;
    }

    /**
     * Changes only directIndex and leaves smbcIndex alone, unlike selectDirectIndexes.
     */
    public void selectDirectIndex(int index) {
        directIndex = index;
    }

    /**
     * Searches the enabled list first, so a type present in both lists is returned from
     * widgetSettings. Returns null when the type is in neither list.
     */
    public HomeWidgetSetting findWidgetSetting(HomeWidgetSetting.WidgetType type) {
        for (HomeWidgetSetting widgetSetting : widgetSettings) {
            if (widgetSetting.getWidgetType() == type) {
                return widgetSetting;
            }
        }

        for (HomeWidgetSetting widgetSetting : fallbackWidgets) {
            if (widgetSetting.getWidgetType() == type) {
                return widgetSetting;
            }
        }

        return null;
    }

    public boolean hasPrepaidChanged() {
        return prepaidIndex != savedPrepaidIndex || secondaryIndex != savedSecondaryIndex;
    }

    public MutableLiveData<HomeWidgetSetting.ResultStatus> galleRioEmptyStatusLiveData() {
        return moneytreeEmptyStatus;
    }

    /**
     * The enabled flags are rewritten from list membership at save time, and the enabled list is
     * saved before the fallback list. Because the objects are shared, the snapshots see the new
     * flags too.
     */
    public void saveHomeWidgets() {
        for (HomeWidgetSetting widgetSetting : widgetSettings) {
            widgetSetting.setEnabled(true);
        }

        for (HomeWidgetSetting widgetSetting : fallbackWidgets) {
            widgetSetting.setEnabled(false);
        }

        HomeRepository.getInstance().saveWidgetSettings(widgetSettings);
        HomeRepository.getInstance().saveWidgetSettings(fallbackWidgets);
    }

    public int getSmbcSelectedIndex() {
        return smbcIndex;
    }

    /**
     * Loads only once; later calls return the same list, so UI edits made to it persist. The
     * snapshot is taken only on that first load.
     */
    public List<HomeWidgetSetting> getWidgetSettings() {
        if (widgetSettings == null) {
            widgetSettings = HomeRepository.getInstance().getWidgetSettings(true);
            originalWidgets = new ArrayList<>(widgetSettings);
        }

        return widgetSettings;
    }

    /**
     * A missing or disabled PrepaidCard widget only clears the visibility flag and leaves the
     * stored card id alone. Otherwise the index must be a valid position in prepaidCards, since
     * List.get throws for -1.
     */
    public void selectPrepaidCard(final int index) {
        HomeWidgetSetting widgetSetting = findWidgetSetting(HomeWidgetSetting.WidgetType.PrepaidCard);

        if (widgetSetting == null || !widgetSetting.isEnabled()) {
            PrepaidRepository.getInstance().setVisiblePrepaidCardFlag(false);
        } else {
            PrepaidCard card = prepaidCards.get(index);
            PrepaidRepository.getInstance().setShowPrepaidCard(card.getId());
            PrepaidRepository.getInstance().setVisiblePrepaidCardFlag(true);
        }
    }

    public int getSecondaryIndex() {
        return secondaryIndex;
    }

    public MutableLiveData<List<HomeEditViewHolder.ItemData>> galleRioItemsLiveData() {
        return moneytreeItemsLiveData;
    }

    /**
     * Status goes to none first so observers see a fresh load. The maintenance return happens
     * before the items are cleared, so the previous prepaidItems stay in place.
     */
    public void loadPrepaidCards() {
        prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.none);

        if (!PrepaidRepository.getInstance().isFlagEnabled()) {
            prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.maintenance);
            return;
        }

        prepaidItems.setValue(null);

        if (PrepaidRepository.getInstance().hasPreferenceFlag()) {
            PrepaidRepository.getInstance().getPrepaidCardsForWidget(false, prepaidCallback);
        } else {
            prepaidStatus.setValue(HomeWidgetSetting.ResultStatus.notConnected);
        }
    }

    public MutableLiveData<List<HomeEditViewHolder.ItemData>> getPrepaidItemsLiveData() {
        return prepaidItems;
    }

    public MutableLiveData<HomeWidgetSetting.ResultStatus> getSbiSecStatusLiveData() {
        return sbiSecStatus;
    }

    public MutableLiveData<HomeWidgetSetting.ResultStatus> galleRioStatusLiveData() {
        return moneytreeStatus;
    }

    public void selectPrepaidIndex(final int index) {
        prepaidIndex = index;
        secondaryIndex = index;
    }

    /**
     * True only for a type absent from originalWidgets but present now. Example: original [SMBC]
     * and current [SMBC, PrepaidCard] give true for PrepaidCard and false for SMBC. The fallback
     * lists are not consulted.
     */
    public boolean isWidgetAdded(HomeWidgetSetting.WidgetType type) {
        for (HomeWidgetSetting widget : originalWidgets) {
            if (widget.getWidgetType() == type) {
                return false;
            }
        }

        for (HomeWidgetSetting widget : widgetSettings) {
            if (widget.getWidgetType() == type) {
                return true;
            }
        }

        return false;
    }

    public List<? extends MTAccount> galleRioAccounts() {
        return moneytreeAccounts;
    }

    /**
     * Same lazy load-once pattern as getWidgetSettings, using the false variant of the repository
     * query.
     */
    public List<HomeWidgetSetting> getFallbackWidgets() {
        if (fallbackWidgets == null) {
            fallbackWidgets = HomeRepository.getInstance().getWidgetSettings(false);
            originalFallbackWidgets = new ArrayList<>(fallbackWidgets);
        }

        return fallbackWidgets;
    }

    public int galleRioStartIndex() {
        return moneytreeStartIndex;
    }

    /**
     * savedMoneytreeIndex is cleared up front. A valid cache reloads at once; otherwise the token
     * refresh runs and its onSuccess calls reloadMoneytreeAccounts.
     */
    public void loadMoneytreeAccounts() {
        moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.none);
        savedMoneytreeIndex = -1;

        if (!MoneytreeRepository.getInstance().isPfmConfigEnabled()) {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.maintenance);
            return;
        }

        if (MoneytreeRepository.getInstance().isLinkEnabled()) {
            if (MoneytreeRepository.getInstance().hasValidCache()) {
                reloadMoneytreeAccounts();
            } else {
                MoneytreeRepository.getInstance().refreshToken(moneytreeRefreshCallback);
            }
        } else {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.notConnected);
        }
    }

    public int galleRioIndex() {
        return moneytreeIndex;
    }

    /**
     * A negative index is ignored. This writes the operation account without touching the
     * visibility flag, unlike selectMoneytreeAccountAndSync.
     */
    public void selectMoneytreeAccount(final int accountIndex) {
        if (accountIndex < 0) {
            return;
        }

        MTAccount account = moneytreeAccounts.get(accountIndex);
        long accId = account.getId();
        MoneytreeRepository.getInstance().setOperationAccount(accId);
    }

    public MutableLiveData<List<HomeEditViewHolder.ItemData>> getDirectItemsLiveData() {
        return directItems;
    }

    public void setMoneytreeEmptyStatus() {
        moneytreeEmptyStatus.setValue(HomeWidgetSetting.ResultStatus.empty);
    }

    /**
     * Both outcomes of the availability check request the card list. They differ only in the
     * second argument, which is true when the check failed.
     */
    public void loadCreditCardStatus() {
        creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.none);

        if (!CreditCardRepository.getInstance().isAvailable()) {
            creditCardStatus.setValue(HomeWidgetSetting.ResultStatus.maintenance);
            return;
        }

        UiUtils.checkGooglePayAvailable(new UiUtils.GooglePayListener() {
            @Override
            public void onGooglePaySucceeded() {
                CreditCardRepository.getInstance().getCardList(creditCardCallback, false);
            }

            @Override
            public void onGooglePayFailed() {
                CreditCardRepository.getInstance().getCardList(creditCardCallback, true);
            }
        });
    }

    /**
     * No request is made; the status comes only from the enabled flag.
     */
    public void loadSbiSecStatus() {
        if (SbiSecRepository.getInstance().isSbiSecEnabled()) {
            sbiSecStatus.setValue(HomeWidgetSetting.ResultStatus.empty);
        } else {
            sbiSecStatus.setValue(HomeWidgetSetting.ResultStatus.notConnected);
        }
    }

    /**
     * smbcIndex is updated even when the widget is hidden. The index maps through
     * getSpecialTypeAccount, which throws for any out-of-range index, including -1.
     */
    public void selectSmbcAccount(int index) {
        smbcIndex = index;
        HomeWidgetSetting widgetSetting = findWidgetSetting(HomeWidgetSetting.WidgetType.SMBC);
        if (widgetSetting == null || !widgetSetting.isEnabled()) {
            DirectRepository.getInstance().setVisibleBankAccountFlag(false);
        } else {
            BankAccount account = getSpecialTypeAccount(index);
            DirectRepository.getInstance().updateAccountKey(account.formatCodeBranchNumber());
            DirectRepository.getInstance().setVisibleBankAccountFlag(true);
        }
    }

    /**
     * A negative index is ignored, and the visibility flag is left untouched.
     */
    public void selectPrepaidCardOnly(final int index) {
        if (index < 0) {
            return;
        }

        PrepaidCard card = prepaidCards.get(index);
        PrepaidRepository.getInstance().setShowPrepaidCard(card.getId());
    }

    /**
     * Compares both SMBC indices with the values saved when the accounts loaded.
     */
    public boolean hasSmbcChanged() {
        return smbcIndex != savedSmbcIndex || directIndex != savedDirectIndex;
    }

    /**
     * Sets both indices together, whereas setMoneytreeStartIndex changes only the start index.
     */
    public void setMoneytreeIndex(final int index) {
        moneytreeIndex = index;
        moneytreeStartIndex = index;
    }

    /**
     * Follows the same pattern as selectSmbcAccount, but there is no negative guard, so the index
     * must be valid when the widget is enabled.
     */
    public void selectMoneytreeAccountAndSync(final int index) {
        HomeWidgetSetting widgetSetting = findWidgetSetting(HomeWidgetSetting.WidgetType.MoneyTree);
        if (widgetSetting == null || !widgetSetting.isEnabled()) {
            MoneytreeRepository.getInstance().setVisibleMoneyTreeAccountFlag(false);
        } else {
            MTAccount account = moneytreeAccounts.get(index);
            long accId = account.getId();
            MoneytreeRepository.getInstance().setOperationAccount(accId);
            MoneytreeRepository.getInstance().setVisibleMoneyTreeAccountFlag(true);
        }
    }

    public int getSelectedDirectIndex() {
        return directIndex;
    }

    public List<HomeEditViewHolder.ItemData> galleRioItems() {
        return moneytreeItems;
    }

    public List<PrepaidCard> getPrepaidCards() {
        return prepaidCards;
    }

    /**
     * Only these three types are handled; any other type changes nothing. The saved indices are
     * untouched, so the matching has*Changed method reports a change whenever the saved index was
     * not -1.
     */
    public void resetSelectedIndex(HomeWidgetSetting.WidgetType type) {
        switch (type) {
            case SMBC:
                smbcIndex = -1;
                break;
            case PrepaidCard:
                prepaidIndex = -1;
                break;
            case MoneyTree:
                moneytreeIndex = -1;
                break;
        }
    }

    /**
     * A negative index is ignored. This updates the account key without the widget check or the
     * visibility flag.
     */
    public void selectDirectAccountOnly(final int index) {
        if (index < 0) {
            return;
        }

        BankAccount account = getSpecialTypeAccount(index);
        DirectRepository.getInstance().updateAccountKey(account.formatCodeBranchNumber());
    }

    public void setSecondaryIndexValue(final int index) {
        secondaryIndex = index;
    }

    public MutableLiveData<HomeWidgetSetting.ResultStatus> getCreditCardStatusLiveData() {
        return creditCardStatus;
    }

    public MutableLiveData<HomeWidgetSetting.ResultStatus> getPrepaidStatusLiveData() {
        return prepaidStatus;
    }

    public MutableLiveData<HomeWidgetSetting.ResultStatus> getDirectStatusLiveData() {
        return directStatus;
    }

    public void setMoneytreeStartIndex(final int startIndex) {
        this.moneytreeStartIndex = startIndex;
    }

    /**
     * Maintenance applies only when the account is authorized and SMBC direct is disabled. An
     * unauthorized account goes to notConnected either way.
     */
    public void loadDirectAccounts() {
        directStatus.setValue(HomeWidgetSetting.ResultStatus.none);
        directItems.setValue(null);

        if (!DirectRepository.getInstance().isSmbcDirectEnabled() && DirectRepository.getInstance().isDirectAuthorized()) {
            directStatus.setValue(HomeWidgetSetting.ResultStatus.maintenance);
            return;
        }

        if (DirectRepository.getInstance().isDirectAuthorized()) {
            DirectRepository.getInstance().getDirectAccounts(false, directAccountCallback);
        } else {
            directStatus.setValue(HomeWidgetSetting.ResultStatus.notConnected);
        }
    }

    public MutableLiveData<CreditCard> getSelectedCreditCardLiveData() {
        return selectedCreditCard;
    }

    public int getCurrentPrepaidIndex() {
        return prepaidIndex;
    }

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    /**
     * Moves both SMBC indices together, so hasSmbcChanged compares both against their saved
     * values.
     */
    public void selectDirectIndexes(final int index) {
        smbcIndex = index;
        directIndex = index;
    }

    /**
     * Sizes are compared first so that the per-index loops stay in range. Example: original [A, B]
     * and current [B, A] differ at index 0 and return true.
     */
    public boolean hasWidgetOrderChanged() {
        if (widgetSettings.size() != originalWidgets.size()) {
            return true;
        }

        if (fallbackWidgets.size() != originalFallbackWidgets.size()) {
            return true;
        }

        for (int index = 0; index < widgetSettings.size(); index++) {
            if (widgetSettings.get(index).getWidgetType() != originalWidgets.get(index).getWidgetType()) {
                return true;
            }
        }

        for (int index = 0; index < fallbackWidgets.size(); index++) {
            if (fallbackWidgets.get(index).getWidgetType() != originalFallbackWidgets.get(index).getWidgetType()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns until completedRequests reaches expectedRequests. With expected at 2, the first
     * callback (1) returns and the second (2) proceeds.
     */
    private void buildMoneytreeItems() {
        if (expectedRequests.get() > completedRequests.get()) {
            return;
        }

        // Set only after both requests have finished, whether or not any accounts came back.
        MoneytreeRepository.getInstance().setHomeMoneytreeDataLoaded(true);

        if (moneytreeAccounts != null && moneytreeAccounts.size() > 0) {
            // Determine if there is currently an operation account. Use the position of that
            // account if there is one.
            Long currentOperationAccountId = null;
            // The first account with the operation flag sets both the id and moneytreeIndex.
            for (int index = 0; index < moneytreeAccounts.size(); index++) {
                MTAccount acc = moneytreeAccounts.get(index);
                if (acc.getOperationAccount()) {
                    currentOperationAccountId = acc.getId();
                    moneytreeIndex = index;
                    break;
                }
            }

            // When no account is flagged as the operation account, one is picked and its id is
            // passed to setOperationAccount.
            if (currentOperationAccountId == null && moneytreeAccounts.size() == 1) {
                // Only one account: it becomes the operation account
                currentOperationAccountId = moneytreeAccounts.get(0).getId();
                MoneytreeRepository.getInstance().setOperationAccount(moneytreeAccounts.get(0).getId());
                moneytreeIndex = 0;
            }

            // With several accounts and none flagged, the first sorted personal account becomes
            // the operation account. indexOf finds its position in the unsorted list.
            if (currentOperationAccountId == null && moneytreeAccounts.size() > 1) {
                List<MTAccount> sortedAccounts = MoneytreeRepository.getInstance().getSortedPersonalAccounts(moneytreeAccounts);

                // The first account of the sorted list becomes the operation account
                Long ccAccId = sortedAccounts.get(0).getId();
                MoneytreeRepository.getInstance().setOperationAccount(ccAccId);
                moneytreeIndex = moneytreeAccounts.indexOf(sortedAccounts.get(0));
            }

            // The start index records the operation account's position before the visibility check
            // can clear moneytreeIndex.
            savedMoneytreeStartIndex = moneytreeIndex;
            moneytreeStartIndex = moneytreeIndex;

            // Example: three accounts, none flagged, and a sort that picks the second one give
            // index 1 and start 1. With visibility off, the index becomes -1 while the start stays
            // 1.
            if (!VpassPreference.getInstance().isVisibleMoneyTreeAccount()) {
                moneytreeIndex = -1;
                savedMoneytreeIndex = -1;
            }

            List<HomeEditViewHolder.ItemData> newItems = new ArrayList<>();
            for (MTAccount acc : moneytreeAccounts) {
                // A missing institution gives an empty display name. Every item is created
                // unselected, unlike the direct and prepaid items.
                MTInstitution inst = MoneytreeRepository.getInstance().getInstitutionByKey(acc.getInstitutionEntityKey());
                String instName = inst != null ? inst.getDisplayName() : "";

                newItems.add(new HomeEditViewHolder.ItemData(newItems.size(), acc.getNickname(), instName, false));
            }

            moneytreeItemsLiveData.setValue(newItems);
            moneytreeItems = newItems;

            // Saved after the visibility check, so hasMoneytreeChanged starts false.
            savedMoneytreeIndex = moneytreeIndex;
        } else {
            // When no accounts came back, stored linked accounts give nonLiquidAccount; otherwise
            // the status is empty.
            List<MTAccount> mtAccounts = MoneytreeRepository.getInstance().getLinkedAccounts();
            if (mtAccounts != null && !mtAccounts.isEmpty()) {
                moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.nonLiquidAccount);
            } else {
                moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.empty);
            }
        }
    }

    /**
     * A single instance serves both requests issued by a reload. Success callbacks count toward
     * completedRequests, and failures set requestFailed and zero both counters.
     */
    public class MoneytreeAccountCallback implements MTInstitutionAPI.ResultCallback, MTAccountAPI.ResultCallback {
        @Override
        public void networkError(IOException exception) {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();
        }

        @Override
        public void timeoutError(Throwable throwable) {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();
        }

        @Override
        public void unexpectedError(Throwable throwable) {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();
        }

        @Override
        public void onComplete() {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();
            errorForSessionTimeOut();
        }

        @Override
        public void onInstitutionsLoaded(List<? extends MTInstitution> institutions) {
            completedRequests.incrementAndGet();
            buildMoneytreeItems();
        }

        @Override
        public void onAccountsLoaded(List<? extends MTAccount> accounts, boolean calledFromAuthorizationService) {
            // The accounts are stored before the increment so that buildMoneytreeItems sees them
            // when this is the second callback.
            moneytreeAccounts = accounts;
            completedRequests.incrementAndGet();
            buildMoneytreeItems();
        }

        @Override
        public void onMoneytreeError(ErrorMessage error) {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();
            if (error.getErrorCode() != 0) {
                errorMessageObservable.setValue(error);
            }
        }

        @Override
        public void onServerError(ErrorMessage error) {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();
            if (error.getErrorCode() != 0) {
                errorMessageObservable.setValue(error);
            }
        }
    }

    /**
     * Handles the token refresh that loadMoneytreeAccounts starts when the cache is not valid.
     * Success moves on to the account reload.
     */
    public class MoneytreeRefreshTokenCallBack implements MTRefreshTokenAPI.RefreshResultCallback {
        @Override
        public void networkError(IOException exception) {
            // Network, timeout and unexpected errors all route to onError with an ErrorMessage
            // read from the repository.
            onError(MoneytreeRepository.getInstance().getLastError());
        }

        @Override
        public void timeoutError(Throwable throwable) {
            onError(MoneytreeRepository.getInstance().getErrorMessage());
        }

        @Override
        public void unexpectedError(Throwable throwable) {
            onError(MoneytreeRepository.getInstance().getServerError());
        }

        @Override
        public void onComplete() {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();
            errorForSessionTimeOut();
        }

        @Override
        public void onSuccess() {
            reloadMoneytreeAccounts();
        }

        @Override
        public void onError(ErrorMessage error) {
            resetRequestCounters();
            // The counters are cleared first. An error code of 7, or no stored accounts, ends in
            // requestFailed; otherwise resetMoneytreeLoad tries the load again.
            if (error.getErrorCode() == 7 || !MoneytreeRepository.getInstance().hasAccounts()) {
                moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            } else {
                resetMoneytreeLoad();
            }
        }

        @Override
        public void onMoneytreeError(ErrorMessage error) {
            onError(error);
        }

        @Override
        public void onServerError(ErrorMessage error) {
            moneytreeStatus.setValue(HomeWidgetSetting.ResultStatus.requestFailed);
            resetRequestCounters();

            // A nonzero code is published on errorMessageObservable. A zero code goes through
            // onError, which may retry the load.
            if (error.getErrorCode() != 0) {
                errorMessageObservable.setValue(error);
            } else {
                onError(error);
            }
        }
    }

    /**
     * Maps an item position to its account by counting only special-type accounts. Example: [A
     * normal, B special, C special] with index 1 skips A, gives B position 0 and returns C.
     */
    public BankAccount getSpecialTypeAccount(int index) {
        int position = 0;
        for (BankAccount bankAccount : bankAccounts) {
            if (!bankAccount.isSpecialType()) {
                continue;
            }
            if (position == index) {
                return bankAccount;
            }
            position++;
        }
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    private void resetRequestCounters() {
        expectedRequests.set(0);
        completedRequests.set(0);
    }

    /**
     * The counters are set before either request starts, so neither callback can pass the guard
     * alone. Accounts, items and the index are cleared so that stale data is not shown meanwhile.
     */
    private void reloadMoneytreeAccounts() {
        completedRequests.set(0);
        expectedRequests.set(2); // We expect two callbacks, for institutions and accounts
        moneytreeAccounts = null;
        moneytreeItemsLiveData.setValue(null);
        moneytreeIndex = -1;

        MoneytreeRepository.getInstance().getInstitutions(false, moneytreeAccountCallback);
        MoneytreeRepository.getInstance().loadAccounts(false, moneytreeAccountCallback);
    }

    /**
     * Used from the refresh callback's onError, which has already zeroed completedRequests, so
     * only expectedRequests is set here before the two requests start.
     */
    private void resetMoneytreeLoad() {
        expectedRequests.set(2); // We expect two callbacks, for institutions and accounts
        moneytreeAccounts = null;
        moneytreeItemsLiveData.setValue(null);
        moneytreeIndex = -1;

        MoneytreeRepository.getInstance().loadInstitutions(false, false, moneytreeAccountCallback);
        MoneytreeRepository.getInstance().fetchAccounts(false, moneytreeAccountCallback);
    }
}

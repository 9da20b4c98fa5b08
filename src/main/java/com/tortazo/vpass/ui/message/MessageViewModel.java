/*
 * Holds the state of the message list screen. fetchNotices hands this object to the push notice
 * repository as its callback. onNoticesLoaded stores the sorted list, rebuilds the category tabs,
 * keeps the selected tab where it can and publishes the entries of that tab. onError and
 * onServerError fall back to locally sorted entries, a toast text or an error text. informations
 * always keeps the full list while informationsLiveData carries only the selected category, so
 * filtering loses nothing. The remaining methods delegate card, usage-limit and read-state
 * questions to repository singletons.
 */
package com.tortazo.vpass.ui.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.PushNoticeAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.tortazo.vpass.shared_library.service.model.InformationCategory;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import io.realm.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageViewModel extends BaseViewModel implements PushNoticeAPI.PushNoticeResultCallback {
    public final MutableLiveData<List<Information>> informationsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<String> toastMessageLiveData = new MutableLiveData<>();
    public final List<InformationCategory> categories = new ArrayList<>();
    /**
     * The full sorted list from the last load or local fallback; both callbacks replace it rather
     * than add to it.
     */
    public List<Information> informations = new ArrayList<>();
    /**
     * Index into categories. It is null before the first load, and index 0 is the fallback
     * selection everywhere.
     */
    public final MutableLiveData<Integer> selectedCategoryIndex = new MutableLiveData<>();
    /**
     * One-shot flag: when true, the next requestUsefulMenu call records nothing and clears it.
     */
    public boolean skipNextRequest = false;
    public MutableLiveData<UsageLimit> usageLimitLiveData = new MutableLiveData<>();

    public boolean isUsageLimitTutorialCompleted() {
        return CreditCardRepository.getInstance().isUsageLimitTutorialCompleted();
    }

    public void requestUsefulMenu(String taiyoId) {
        if (skipNextRequest) {
            skipNextRequest = false;
            return;
        }
        UsefulMenuRepository.getInstance().recordUsage(taiyoId);
    }

    public MutableLiveData<Integer> getSelectedCategoryIndex() {
        return this.selectedCategoryIndex;
    }

    public boolean hasFutureAccount() {
        CreditCard creditCard = CreditCardRepository.getInstance().getOperationCard();
        String creditCardKey = creditCard.getCreditCardKey();
        List<String> accountKeyList = FutureAccountRepository.getInstance().getConfigFpayCards();
        // True only when the configured list exists and contains the operating card's key; a null
        // list gives false.
        return accountKeyList != null && accountKeyList.contains(creditCardKey);
    }

    public boolean hasValidCreditCard() {
        return CreditCardRepository.getInstance().isLoggedInAndOperational();
    }

    public boolean hasCreditCardRestriction() {
        return CreditCardRepository.getInstance().hasOption();
    }

    public void saveInformations(List<Information> informations) {
        PushNoticeRepository.getInstance().markAllRead(informations);
    }

    public void clearPushNotices() {
        PushNoticeRepository.getInstance().markMessageTutorialShown();
    }

    public void updatePushNotices() {
        PushNoticeRepository.getInstance().setNoticeFlag(false);
    }

    /**
     * When the index is unset or beyond the list (for example, before categories are first
     * loaded), the selection is reset to 0 and the all-filter label is returned. setValue must run
     * on the main thread.
     */
    public String getSelectedCategoryName() {
        Integer index = selectedCategoryIndex.getValue();

        if (index != null && categories.size() > index) {
            return categories.get(index).getDefaultName();
        } else {
            selectedCategoryIndex.setValue(0);
            return VpassApplication.getInstance().getApplicationContext().getString(R.string.information_filter_label_all);
        }
    }

    public boolean hasCachedNotices() {
        return PushNoticeRepository.getInstance().hasInformation();
    }

    /**
     * Reads the unfiltered list, not the LiveData, so type "40" entries are found whatever tab is
     * selected.
     */
    public ArrayList<Information> getUsageInformations() {
        ArrayList<Information> usageInformations = new ArrayList<>();

        for (Information information : informations) {
            if (information.getType().equals("40")) {
                usageInformations.add(information);
            }
        }
        return usageInformations;
    }

    /**
     * Counts from repository storage, not the in-memory list. Three type "40" entries with one
     * flagged give 2.
     */
    public int countUnreadUsageInformations() {
        List<Information> informations = PushNoticeRepository.getInstance().getAllInformation();
        int unReadCount = 0;

        for (int i = 0; i < informations.size(); i++) {
            if (informations.get(i).getType().equals("40") &&
                    !informations.get(i).getFlagged()) {
                ++unReadCount;
            }
        }
        return unReadCount;
    }

    public void saveNonUsageInformations() {
        ArrayList<Information> informations = new ArrayList<>();

        // Works on the displayed, category-filtered list, so only entries of the current tab are
        // marked read.
        for (Information information : getInformationsLiveData().getValue()) {
            if (!information.getType().equals("40")) {
                informations.add(information);
            }
        }
        saveInformations(informations);
    }

    /**
     * Pairs new entries with stored ones by link URL and returns the positions in newData whose
     * flagged value differs. If stored entries share a URL, the last one wins. Example: newData [A
     * flagged, B unflagged] against stored A and B both unflagged gives {0: A}.
     */
    public HashMap<Integer, Information> getChangedInformations(List<Information> newData) {
        List<Information> oldInformations = PushNoticeRepository.getInstance().getAllInformation();
        HashMap<String, Information> oldInfoHashMap = new HashMap<>();

        for (Information information: oldInformations) {
            oldInfoHashMap.put(information.getLinkUrl(), information);
        }

        HashMap<Integer, Information> changedItems = new HashMap<>();

        for (int i = 0; i < newData.size(); i++) {
            Information item = newData.get(i);
            if (!item.getFlagged().equals(oldInfoHashMap.get(item.getLinkUrl()).getFlagged())) {
                changedItems.put(i, item);
            }
        }
        return changedItems;
    }

    /**
     * Re-selecting the current tab returns early, so it neither republishes nor refilters.
     */
    public void selectCategory(int position) {
        if (selectedCategoryIndex.getValue() == position) {
            return;
        }
        selectedCategoryIndex.setValue(position);
        filterByCategory(position);
    }

    public CreditCard getCreditCard() {
        return CreditCardRepository.getInstance().getOperationCard();
    }

    public CreditCard getCardFromRepository() {
        return CreditCardRepository.getInstance().getOperationCard();
    }

    public boolean isPushNoticeDisabled() {
        return !PushNoticeRepository.getInstance().isPushEnabled();
    }

    public String getUsageLimitMailErrorUrl() {
        return CommonRepository.getSharedInstance().getStringPreference("usageLimitMailErrorUrl");
    }

    /**
     * A loaded limit goes to usageLimitLiveData. Mail-registration and entry-blocked errors go to
     * errorMessageObservable. Every other outcome is mapped onto the BaseViewModel error handlers.
     */
    public void fetchUsageLimit(boolean refreshToken) {
        CreditCardRepository.getInstance().getUsageLimit(refreshToken, new CreditCardAPI.UsageLimitCallback() {
            @Override
            public void onUsageLimitLoaded(UsageLimit usageLimit) {
                usageLimitLiveData.setValue(usageLimit);
            }

            @Override
            public void onUsageLimitMailRegister(ErrorMessage errorMessage) {
                errorMessageObservable.setValue(errorMessage);
            }

            @Override
            public void onUsageLimitEntryBlocked(ErrorMessage errorMessage) {
                errorMessageObservable.setValue(errorMessage);
            }

            @Override
            public void onUsageLimitMessage(String message) {
                // The passed message is not shown; the maintenance string is used instead.
                String errorMessage = VpassApplication.getInstance().getString(R.string.error_maintenance);
                errorForMessageOnly(errorMessage);
            }

            @Override
            public void onUsageLimitTimeout(@Nullable Throwable exception) {

            }

            @Override
            public void onStart() {
                errorForSessionTimeOut();
            }

            @Override
            public void onSuccess(String errorMessage) {
                // onSuccess, onCancel, onSessionExpired and onError all go through onFailure and
                // so end in errorForLogout.
                onFailure(errorMessage);
            }

            @Override
            public void onFailure(String errorMessage) {
                errorForLogout(errorMessage);
            }

            @Override
            public void onTimeout(String errorMessage) {
                errorForMessageOnly(errorMessage);
            }

            @Override
            public void onNetworkError(String errorMessage) {
                errorForLogout(errorMessage);
            }

            @Override
            public void onCancel(String errorMessage) {
                onFailure(errorMessage);
            }

            @Override
            public void onSessionExpired(String errorMessage) {
                onFailure(errorMessage);
            }

            @Override
            public void onError(String errorMessage) {
                onFailure(errorMessage);
            }

            @Override
            public void networkError(IOException exception) {
                MessageViewModel.this.networkError(exception);
            }

            @Override
            public void timeoutError(Throwable throwable) {
                MessageViewModel.this.timeoutError(throwable);
            }

            @Override
            public void unexpectedError(Throwable throwable) {
                MessageViewModel.this.unexpectedError(throwable);
            }
        });
    }

    /**
     * Rebuilds categories from the repository and then publishes the index, so the caller must
     * pass an index that is valid for the rebuilt list.
     */
    private void resetCategories(int index) {
        this.categories.clear();
        categories.addAll(filterDisplayCategories());
        this.selectedCategoryIndex.setValue(index);
    }

    /**
     * Code "40" categories never become tabs.
     */
    private ArrayList<InformationCategory> filterDisplayCategories() {
        ArrayList<InformationCategory> displayCategories = new ArrayList<>();

        for (InformationCategory category : loadCategories()) {
            if (!category.getCategoryCode().equals("40")) {
                displayCategories.add(category);
            }
        }
        return displayCategories;
    }

    /**
     * Code "0" republishes the full list. Otherwise an empty code or name acts as a wildcard.
     * Example: code "" with name "X" keeps every entry whose source is "X", whatever its type.
     */
    private void filterByCategory(int position) {
        InformationCategory category = categories.get(position);

        if ("0".equals(category.getCategoryCode())) {
            informationsLiveData.setValue(informations);
        } else {
            ArrayList<Information> filteredInformations = new ArrayList<>();
            String filterType = category.getCategoryCode();
            String filterSourceName = category.getName();

            for (Information info : informations) {
                if ((Util.isEmptyString(filterType) || info.getType().equals(filterType)) &&
                    (Util.isEmptyString(filterSourceName) || info.getSource().equals(filterSourceName))) {
                    filteredInformations.add(info);
                }
            }
            informationsLiveData.setValue(filteredInformations);
        }
    }

    public void fetchNotices(boolean refreshToken) {
        PushNoticeRepository.getInstance().fetchNotices(refreshToken, this);
    }

    @Override
    public void onNoticesLoaded(List<Information> fetchedInformations) {
        // The matching below still reads the old categories, so resetCategories must come after it
        // and not before.
        informations = PushNoticeRepository.getInstance().sortInformationList(fetchedInformations);

        Integer selectedIndex = selectedCategoryIndex.getValue();
        // On the first load no tab is selected yet, which is treated as tab 0.
        selectedIndex = (selectedIndex == null) ? 0 : selectedIndex;

        // keep the selected category if it is still present, otherwise fall back to the first one
        if (selectedIndex > 0) {
            ArrayList<InformationCategory> displayCategories = filterDisplayCategories();
            int i;
            for (i = 0; i < displayCategories.size(); ++i) {
                String displayCategoryName = displayCategories.get(i).getName();
                String displayCategoryType = displayCategories.get(i).getCategoryCode();

                // Positions can shift when the category set changes, so the old tab is found again
                // by code and name together. An old tab 3 found at position 2 of the new list
                // becomes 2.
                if (displayCategoryType.equals(categories.get(selectedIndex).getCategoryCode())
                        && displayCategoryName.equals(categories.get(selectedIndex).getName())) {
                    selectedIndex = i;
                    break;
                }
            }
            // The loop ending without a break means the old tab no longer exists, so the selection
            // falls back to 0.
            if (i == displayCategories.size()) {
                selectedIndex = 0;
            }
        }

        // resetCategories publishes the index before filterByCategory publishes the list, so
        // observers see the new tab first.
        resetCategories(selectedIndex);
        filterByCategory(selectedIndex);
    }

    @Override
    public void onError(@NonNull PushNoticeAPI.PushNoticeErrorType errorType) {
        // A non-empty list from sortInformationList(null) is shown as if it had loaded, with no
        // toast or error.
        ArrayList<Information> localInformations = PushNoticeRepository.getInstance().sortInformationList(null);

        if (localInformations != null && localInformations.size() > 0) {
            this.informations = localInformations;
            getInformationsLiveData().setValue(localInformations);
        } else if (PushNoticeRepository.getInstance().hasInformation()) {
            if (errorType == PushNoticeAPI.PushNoticeErrorType.SERVER_MAINTENANCE) {
                return;
            }
            if (errorType == PushNoticeAPI.PushNoticeErrorType.NO_CONNECTION) {
                toastMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.message_toast_text_offline));
            } else {
               toastMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.message_toast_text_sdk_error));
            }
        } else {
            if (errorType == PushNoticeAPI.PushNoticeErrorType.SERVER_MAINTENANCE) {
                return;
            }
            if (errorType == PushNoticeAPI.PushNoticeErrorType.NO_CONNECTION) {
               errorMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_message_offline));
            } else {
               errorMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_message_failure));
            }
        }
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // Retryable errors take the maintenance path and publish the server message only if no
        // error is pending, so an earlier one is not overwritten. Other server errors use the
        // generic failure text.
        if (errorMessage.getRetryable()) {
            onError(PushNoticeAPI.PushNoticeErrorType.SERVER_MAINTENANCE);

            if (errorMessageObservable.getValue() == null) {
                errorMessageObservable.setValue(errorMessage);
            }
        } else {
            onError(PushNoticeAPI.PushNoticeErrorType.OTHER);
        }
    }

    @Override
    public void unexpectedError(Throwable throwable) {
        onError(PushNoticeAPI.PushNoticeErrorType.OTHER);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    private ArrayList<InformationCategory> loadCategories() {
        return PushNoticeRepository.getInstance()
                .getInformationCategories(
                         VpassApplication
                        .getInstance()
                        .getApplicationContext()
                        .getString(R.string.information_filter_label_all)
                        );
    }

    /**
     * Tab labels skip empty default names and code "40". When any label is skipped, positions here
     * stop lining up with indexes into categories.
     */
    public ArrayList<String> getCategoryNames() {
        ArrayList<String> names = new ArrayList<>();

        for (InformationCategory category : categories) {
            if (!Util.isEmptyString(category.getDefaultName()) &&
                    !category.getCategoryCode().equals("40")) {
                names.add(category.getDefaultName());
            }
        }
        return names;
    }

    public MutableLiveData<List<Information>> getInformationsLiveData() {
        return informationsLiveData;
    }

    public LiveData<String> getToastMessage() {
        return toastMessageLiveData;
    }

    public MutableLiveData<String> getErrorMessageLiveData() {
        return errorMessageLiveData;
    }

    public void setSkipNextRequest(boolean skipNextRequest) {
        this.skipNextRequest = skipNextRequest;
    }

    public MutableLiveData<UsageLimit> getUsageLimitLiveData() {
        return usageLimitLiveData;
    }
}

/*
 * Decides which messages the detail screen pages through. The bundle constructor filters the
 * repository's cached items by the given id list and keeps the tapped position. When nothing
 * matches, it either fetches notices for a ticker entry or posts a not-found error. The
 * no-argument constructor shows the repository's saved push item, or fetches notices to find it.
 * Every fetch that succeeds ends in a one-item list. The opening item is marked read and logged to
 * analytics, and the saved push preference is reset.
 */
package com.tortazo.vpass.ui.message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.PushNoticeAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailViewModel extends BaseViewModel
        implements PushNoticeAPI.PushNoticeResultCallback {
    /**
     * Index of the item to open in informationList; it starts as the bundle's index into the raw
     * id list.
     */
    public int currentIndex = 0;
    /**
     * Follows the page the user moves to; it starts equal to currentIndex.
     */
    public int selectedIndex = 0;
    /**
     * Set only when the bundle constructor built the list from the cache; the fetch paths leave it
     * false.
     */
    public boolean listLoaded = false;
    public List<Information> informationList;
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Information> informationLiveData = new MutableLiveData<>();
    /**
     * Ids from the bundle, compared with each item's link URL.
     */
    public List<String> infoIds;
    /**
     * Set when the bundle path falls back to a fetch, so that onNoticesLoaded searches by infoIds.
     */
    public boolean fromTicker = false;

    /**
     * Ids are matched in bundle order, each taking the first cached item with an equal link URL.
     * filteredIndex counts matches before the tapped position, which turns the raw index into an
     * index in the filtered list. Example: ids [a,b,c], index 2, and only a and c cached; only a
     * counts, so currentIndex becomes 1 and points at c. If the tapped id is missing, the next
     * match is shown.
     */
    public MessageDetailViewModel(Bundle singleInfoBundle) {
        currentIndex = singleInfoBundle.getInt("item_index");
        selectedIndex = currentIndex;
        infoIds = singleInfoBundle.getStringArrayList("info_list");
        List<Information> informationCache = PushNoticeRepository.getInstance().getAllInformation();
        List<Information> infoList = new ArrayList<>();
        int idPosition = 0;
        int filteredIndex = 0;

        // With no cache nothing matches, so one of the fallbacks below applies.
        if (informationCache != null) {
            for (String id : infoIds) {
                for (Information information : informationCache) {
                    if (id.equals(information.getLinkUrl())) {
                        infoList.add(information);
                        if (idPosition < currentIndex) {
                            filteredIndex++;
                        }
                        break;
                    }
                }
                idPosition++;
            }
        }

        if (!infoList.isEmpty()) {
            // Clamps when the tapped id and every later id are missing: 2 matches before the index
            // gives 2, clamped to 1 for a two-item list.
            currentIndex = Math.min(filteredIndex, infoList.size() - 1);
            selectedIndex = currentIndex;
            informationLiveData.setValue(infoList.get(currentIndex));
            markInformationRead(infoList.get(currentIndex));
            informationList = infoList;
            listLoaded = true;
        } else if (singleInfoBundle.containsKey("FROM_TICKER")) {
            PushNoticeRepository.getInstance().fetchNotices(true, this);
            fromTicker = true;
        } else {
            errorLiveData.setValue(VpassApplication.getInstance().getApplicationContext()
                    .getString(R.string.error_message_no_existence));
        }
    }

    /**
     * Push entry. A saved item is shown and the push preference is cleared at once. Otherwise the
     * preference is cleared after the notices load or the fetch reports onError.
     */
    public MessageDetailViewModel() {
        Information savedInfo = PushNoticeRepository.getInstance().getSavedInformation();

        if (savedInfo != null) {
            setSingleInformation(savedInfo);
            this.clearPushNotice();
        } else {
            PushNoticeRepository.getInstance().fetchNotices(true, this);
        }
    }

    private void clearPushNotice() {
        PushNoticeRepository.getInstance().updatePreference(false, "", "");
    }

    /**
     * Replaces the list with a one-item list at index 0, marks the item read and publishes it;
     * selectedIndex is left unchanged.
     */
    private void setSingleInformation(Information selectedInformation) {
        List<Information> singleInformationList = new ArrayList<>();
        singleInformationList.add(selectedInformation);
        markInformationRead(selectedInformation);
        informationList = singleInformationList;

        currentIndex = 0;
        informationLiveData.setValue(selectedInformation);
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public Information getInformation() {
        return informationLiveData.getValue();
    }

    @Override
    public void onComplete() {
        // Posts the generic failure text first, then runs the base class's session-timeout
        // handling.
        errorLiveData.setValue(VpassApplication.getInstance().getApplicationContext()
                .getString(R.string.error_message_failure));
        errorForSessionTimeOut();
    }

    @Override
    public void onNoticesLoaded(List<Information> notices) {

        // Starts from the saved push item. For a ticker entry, any notice whose link URL matches
        // an id replaces it. Nothing breaks out of the loops, so the last id that has a match
        // wins, and for that id the last matching notice. With no item at all, a not-found error
        // is posted; the push preference is cleared either way.
        Information information = PushNoticeRepository.getInstance().getSavedInformation();

        if (fromTicker) {
            for (String id : infoIds) {
                for (Information notice : notices) {
                    if(id.equals(notice.getLinkUrl())) {
                        information = notice;
                    }
                }
            }
        }

        if (information != null) {
            setSingleInformation(information);

        } else {
            errorLiveData.setValue(VpassApplication.getInstance().getApplicationContext()
                    .getString(R.string.error_message_no_existence));
        }

        this.clearPushNotice();
    }

    public boolean isListLoaded() {
        return listLoaded;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<Information> getInformationList() {
        return informationList;
    }

    public MutableLiveData<Information> getInformationLiveData() {
        return informationLiveData;
    }

    /**
     * Read state is flagged and saved only the first time, but an opened event is logged on every
     * call, so reopening an item logs again.
     */
    public void markInformationRead(Information information) {
        if (!information.getFlagged()) {
            information.setFlagged(true);
            PushNoticeRepository.getInstance().markInformationRead(information);
        }

        AnalyticsRepository.getInstance().logPushNotificationOpened(information);
    }

    @Override
    public void onError(@NonNull PushNoticeAPI.PushNoticeErrorType errorType) {
        errorLiveData.setValue(VpassApplication.getInstance().getApplicationContext()
                .getString(R.string.error_message_failure));
        this.clearPushNotice();
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // An error code of 0 is shown as the generic failure text; any other code goes to the
        // inherited error-message observable.
        if (errorMessage.getErrorCode() == 0) {
            errorLiveData.setValue(VpassApplication.getInstance().getApplicationContext()
                    .getString(R.string.error_message_failure));
        } else {
            errorMessageObservable.setValue(errorMessage);
        }
    }
}

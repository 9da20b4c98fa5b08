/*
 * Loads the entry history through the banner repository and turns the outcome into two LiveData
 * values that the fragment observes: the entry list and a Boolean error flag. A loaded list, which
 * may be null or empty, goes straight into entriesLiveData. Network errors, unexpected errors and
 * timeouts go through onError(), which clears the list and raises the flag. The remaining
 * repository callbacks pass a message to the base class's errorForLogout instead.
 */
package com.tortazo.vpass.ui.redeem.list.entry_history;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CampaignAPI;
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory;
import com.tortazo.vpass.shared_library.service.repository.BannerRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.List;

public class CampaignEntryHistoryViewModel extends BaseViewModel
        implements CampaignAPI.CampaignEntryHisotryCallback {

    public final MutableLiveData<List<RedeemCampaignEntryHistory>> entriesLiveData
            = new MutableLiveData<>();

    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    @Override
    public void networkError(IOException error) {
        onError();
    }

    @Override
    public void unexpectedError(Throwable error) {
        onError();
    }

    @Override
    public void onStart() {
        // The start of the request is handed to the base class's errorForSessionTimeOut, not
        // treated as a loading state.
        errorForSessionTimeOut();
    }

    @Override
    public void onSuccess(String message) {
        // Every result callback except onError(String) and onTimeout shows the maintenance message
        // through errorForLogout.
        String msgError = VpassApplication.getInstance().getString(R.string.error_maintenance);
        errorForLogout(msgError);
    }

    @Override
    public void onFailure(String message) {
        String msgError = VpassApplication.getInstance().getString(R.string.error_maintenance);
        errorForLogout(msgError);
    }

    @Override
    public void onCancel(String message) {
        String msgError = VpassApplication.getInstance().getString(R.string.error_maintenance);
        errorForLogout(msgError);
    }

    @Override
    public void onError(String errMsg) {
        // Unlike the other message callbacks, this one passes the received message on unchanged.
        errorForLogout(errMsg);
    }

    @Override
    public void onTimeout(String message) {
        onError();
    }

    @Override
    public void onNetworkError(String message) {
        String msgError = VpassApplication.getInstance().getString(R.string.error_maintenance);
        errorForLogout(msgError);
    }

    @Override
    public void onSessionExpired(String message) {
        String msgError = VpassApplication.getInstance().getString(R.string.error_maintenance);
        errorForLogout(msgError);
    }

    public MutableLiveData<List<RedeemCampaignEntryHistory>> getEntriesLiveData() {
        return entriesLiveData;
    }

    public MutableLiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    public void loadEntries() {
        // This object is passed as the callback, so results come back through onEntryHistoryLoaded
        // or the error methods above.
        BannerRepository.getInstance().fetchCampaignEntryHistory(this);
    }

    @Override
    public void onEntryHistoryLoaded(List<RedeemCampaignEntryHistory> entries) {
        // setValue must run on the main thread, and observers receive the list as it is, including
        // null or empty.
        entriesLiveData.setValue(entries);
    }

    @Override
    public void onError() {
        // The entries are cleared first, so the fragment's entry observer shows the empty message,
        // then the error observer replaces it with the error text; the null value also lets
        // onResume reload later.
        entriesLiveData.setValue(null);
        errorLiveData.setValue(true);
    }
}

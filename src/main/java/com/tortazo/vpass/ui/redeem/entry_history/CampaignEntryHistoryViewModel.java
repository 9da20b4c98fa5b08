/*
 * Fetches the campaign entry history as soon as it is constructed and exposes the outcome as two
 * LiveData values: the list on success, or a null list plus a true error flag. It is the callback
 * for that request. Timeouts, network errors and unexpected errors take the error path, while the
 * other failure callbacks pass a message to errorForLogout instead.
 */
package com.tortazo.vpass.ui.redeem.entry_history;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CampaignAPI;
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory;
import com.tortazo.vpass.shared_library.service.repository.RedeemRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.List;

public class CampaignEntryHistoryViewModel extends BaseViewModel implements CampaignAPI.CampaignEntryHisotryCallback {

    private final MutableLiveData<List<RedeemCampaignEntryHistory>> historyList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

    public CampaignEntryHistoryViewModel() {
        RedeemRepository.getInstance();
        // The request is sent with this object as its callback, so results can land before any
        // observer subscribes; LiveData keeps the last value for an observer that comes later.
        CampaignAPI.Companion.getOrCreateInstance().getRedeemCampaignEntryHistoryDefault(this);
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    @Override
    public void unexpectedError(Throwable e) {
        onError();
    }

    @Override
    public void networkError(IOException e) {
        onError();
    }

    @Override
    public void onError() {
        // setValue must run on the main thread; the list is set to null before the flag, so an
        // observer of both ends on the error state.
        historyList.setValue(null);
        errorState.setValue(true);
    }

    public MutableLiveData<List<RedeemCampaignEntryHistory>> getHistoryList() {
        return historyList;
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onSuccess(String response) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onCancel(String response) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailure(String response) {
        errorForLogout(response);
    }

    @Override
    public void onError(String response) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onTimeout(String errorMessage) {
        onError();
    }

    @Override
    public void onSessionExpired(String response) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onNetworkError(String response) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onEntryHistoryLoaded(List<RedeemCampaignEntryHistory> list) {
        // An empty list is passed through unchanged; the activity treats it like null and shows
        // the empty message.
        historyList.setValue(list);
    }
}

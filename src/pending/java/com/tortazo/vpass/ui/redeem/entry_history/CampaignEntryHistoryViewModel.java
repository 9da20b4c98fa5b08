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

/**
 * Fetches entry history when constructed and turns each API callback into list, error or redirect
 * state.
 */
public class CampaignEntryHistoryViewModel extends BaseViewModel implements CampaignAPI.CampaignEntryHisotryCallback {

    private final MutableLiveData<List<RedeemCampaignEntryHistory>> historyList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

    public CampaignEntryHistoryViewModel() {
        RedeemRepository.getInstance();
        // The request starts in the constructor, so each new instance sends a new fetch.
        CampaignAPI.getInstance().getCampaignEntryHistory(this);
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    @Override
    public void onUnknownError(Throwable e) {
        onNoResult();
    }

    @Override
    public void onNoConnectivity(IOException e) {
        onNoResult();
    }

    @Override
    public void onNoResult() {
        // A null list is set before the error flag, so the activity shows the empty message first
        // and the error text replaces it.
        historyList.setValue(null);
        errorState.setValue(true);
    }

    public MutableLiveData<List<RedeemCampaignEntryHistory>> getHistoryList() {
        return historyList;
    }

    @Override
    public void onForceLogin() {
        relogin();
    }

    @Override
    public void onHostClosed(String response) {
        // Host, API, tandem, statement and maintenance closures all show the same maintenance
        // text; only onVpClosed passes the server response through.
        showError(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onApiClosed(String response) {
        showError(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onVpClosed(String response) {
        showError(response);
    }

    @Override
    public void onTandemClosed(String response) {
        showError(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError(String errorMessage) {
        onNoResult();
    }

    @Override
    public void onStatementApClosed(String response) {
        showError(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onMaintenance(String response) {
        showError(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onHistoryLoaded(List<RedeemCampaignEntryHistory> list) {
        // setValue must be called on the main thread; this callback is assumed to arrive there.
        historyList.setValue(list);
    }
}

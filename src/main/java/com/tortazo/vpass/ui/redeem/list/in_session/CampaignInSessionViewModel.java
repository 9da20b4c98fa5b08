/*
 * Supplies the campaign list and an error flag to the in-session campaign screen as LiveData. A
 * preset list is stored directly. fetchCampaigns asks the banner repository, which reports back
 * through the callback methods here. Timeouts, network errors and unexpected errors end in
 * onError. Session, maintenance and failure callbacks are passed to the base class's logout or
 * session-timeout handling.
 */
package com.tortazo.vpass.ui.redeem.list.in_session;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CampaignAPI;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.shared_library.service.repository.BannerRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CampaignInSessionViewModel extends BaseViewModel implements CampaignAPI.CampaignDistributeCallback {

    public final MutableLiveData<List<Campaign>> campaigns = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorFlag = new MutableLiveData<>();

    /**
     * Fetch Campaigns
     */
    public void fetchCampaigns() {
        BannerRepository.getInstance().fetchCampaignDistributeStatus(this);
    }

    public void loadCampaigns(ArrayList<Campaign> campaignList){
        campaigns.setValue(campaignList);
    }

    @Override
    public void onCampaignsLoaded(boolean isCampaignAvailable, List<Campaign> campaigns) {
        // isCampaignAvailable is ignored; only the list is published.
        this.campaigns.setValue(campaigns);
    }

    public MutableLiveData<List<Campaign>> getCampaigns() {
        return campaigns;
    }

    public MutableLiveData<Boolean> getErrorFlag() {
        return errorFlag;
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onError() {
        // campaigns is set to null before the flag, so observers first see an empty state and then
        // the error.
        campaigns.setValue(null);
        errorFlag.setValue(true);
    }

    @Override
    public void onFailure(String message) {
        errorForLogout(message);
    }

    @Override
    public void networkError(IOException e) {
        onError();
    }

    @Override
    public void unexpectedError(Throwable e) {
        onError();
    }

    @Override
    public void onCancel(String message) {
        // The given message is discarded and a maintenance text is used, as in the four callbacks
        // below; only onFailure forwards its own message.
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onTimeout(String message) {
        onError();
    }

    @Override
    public void onSessionExpired(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }
}

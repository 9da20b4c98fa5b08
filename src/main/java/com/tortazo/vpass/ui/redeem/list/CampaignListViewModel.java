/*
 * Turns the campaign API's callbacks into two LiveData streams that CampaignListFragment observes:
 * the campaign list and an error flag. A loaded list goes to campaignsLiveData. Network errors,
 * timeouts and unexpected errors go through onError, which clears the list and raises the flag.
 * The remaining outcomes are handed to BaseViewModel's errorForLogout or errorForSessionTimeOut.
 */
package com.tortazo.vpass.ui.redeem.list;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CampaignAPI;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CampaignListViewModel extends BaseViewModel
        implements  CampaignAPI.CampaignDistributeCallback {

    private final MutableLiveData<List<Campaign>> campaignsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    public void setCampaignList(ArrayList<Campaign> list) {
        // LiveData.setValue must be called on the main thread; the fragment calls this from
        // onActivityCreated.
        campaignsLiveData.setValue(list);
    }



    /**
     * Campaigns loaded callback
     * @param haseCoupon
     * @param campaignList
     */
    @Override
    public void onCampaignsLoaded(boolean haseCoupon, List<Campaign> campaignList) {
        // setValue throws off the main thread, so the API has to deliver this callback on the main
        // thread.
        campaignsLiveData.setValue(campaignList);
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void networkError(IOException e) {
        onError();
    }

    @Override
    public void onFailure(String message) {
        errorForLogout(message);
    }

    @Override
    public void onTimeout(String message) {
        onError();
    }

    @Override
    public void onCancel(String message) {
        // The incoming message is ignored and the maintenance string is passed instead, as in the
        // callbacks below.
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSessionExpired(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError() {
        // The list is cleared before the flag is set. The fragment therefore first shows the
        // empty-campaign text, and the error observer then replaces it with the campaign error
        // label.
        campaignsLiveData.setValue(null);
        errorLiveData.setValue(true);
    }

    @Override
    public void unexpectedError(Throwable e) {
        onError();
    }

    /*
    LiveData
     */
    public MutableLiveData<List<Campaign>> getCampaignsLiveData() {
        return campaignsLiveData;
    }

    public MutableLiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }
}

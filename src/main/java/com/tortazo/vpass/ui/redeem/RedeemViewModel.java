/*
 * Holds the redeem screen's state as LiveData and receives callbacks for three remote sources:
 * campaign distribution, banner list and stamp cards. loadBanners starts the campaign distribution
 * fetch, which ends in onCampaignsLoaded or in a path to onCampaignError; reloadBanners fetches
 * the banner list, which ends in onBannerList, where the HTML is wrapped before it is published.
 * Stamp-card and deep-link state is read and written through singleton repositories. Server,
 * network and timeout errors go to the inherited errorMessageObservable and keep only the first
 * pending error.
 */
package com.tortazo.vpass.ui.redeem;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.BannerAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.StampCardAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CampaignAPI;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.BannerInfo;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.BannerRepository;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RedeemViewModel extends BaseViewModel implements CampaignAPI.CampaignDistributeCallback, BannerAPI.ResultBannerListCallback, StampCardAPI.ResultCallback {

    /**
     * BANNER
     */
    public final MutableLiveData<String> bannerHtml = new MutableLiveData<>();

    /**
     * Campaigns
     */
    public final MutableLiveData<List<Campaign>> campaignList = new MutableLiveData<>();
    /**
     * Set to true only by onCampaignError; nothing in this class sets it back to false.
     */
    public final MutableLiveData<Boolean> campaignError = new MutableLiveData<>();

    /**
     * Plain field, not LiveData, so changing it notifies no one; it is read through
     * isCampaignAvailable.
     */
    public boolean campaignAvailable = false;

    /**
     * BannerInfo
     */

    public final MutableLiveData<List<BannerInfo>> bannerList = new MutableLiveData<>();

    /**
     * StampCard
     */
    public final MutableLiveData<Boolean> stampCardLoaded = new MutableLiveData<>();

    /**
     * Campaigns count as unavailable until the first onCampaignsLoaded.
     */
    public RedeemViewModel() {
        campaignAvailable = false;
    }

    public void onCampaignError() {

        // set the campaignList as null to notify the change of exception
        campaignList.setValue(null);
        // The null list is emitted before the flag, so campaignList observers react before
        // campaignError observers do.
        campaignError.setValue(true);
    }

    @Override
    public void onCampaignsLoaded(boolean campaignDistributeFlg, List<Campaign> campaigns) {
        // The flag is assigned before campaignList emits, so an observer that calls
        // isCampaignAvailable during that notification already sees the new value.
        campaignAvailable = campaignDistributeFlg;
        campaignList.setValue(campaigns);
    }

    public void reloadBanners() {
        BannerRepository.getInstance().fetchBannerList(this);
    }

    @Override
    public void onError() {
        // A failed banner fetch publishes an empty list rather than null, so bannerList observers
        // can iterate it directly, while a null bannerHtml marks that there is no banner markup.
        bannerList.setValue(new ArrayList<>());
        bannerHtml.setValue(null);
    }

    @Override
    public void onSessionExpired(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailure(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onTimeout(String message) {
        onCampaignError();
    }

    @Override
    public void onError(String message) {
        errorForLogout(message);
    }

    @Override
    public void onCancel(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSuccess(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // Only the first error is kept: if a message is already pending, later server errors are
        // dropped until the observable is reset to null elsewhere.
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
    }

    @Override
    public void onNetworkError(IOException e) {
        // Same first-error rule as onServerError, using the network message text.
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_network_message)));
        }
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    @Override
    public void onTimeoutError(Throwable e) {
        // Same first-error rule, using the timeout message text.
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(generateErrorMessage("", VpassApplication.getInstance().getString(R.string.error_timeout_message)));
        }
    }

    @Override
    public void networkError(IOException e) {
        // Network, timeout and unexpected failures of the campaign fetch all end in
        // onCampaignError, as onTimeout does.
        onCampaignError();
    }

    @Override
    public void timeoutError(Throwable e) {
        onCampaignError();

    }

    @Override
    public void unexpectedError(Throwable e) {
        onCampaignError();

    }

    /**
     * Starts the campaign distribution fetch, with this object as callback, and does not fetch the
     * banner list itself.
     */
    public void loadBanners() {
        BannerRepository.getInstance().fetchCampaignDistribute(this);
    }

    public MutableLiveData<Boolean> getCampaignError() {
        return campaignError;
    }

    public MutableLiveData<List<Campaign>> getCampaignList() {
        return campaignList;
    }

    public boolean isCampaignAvailable() {
        return campaignAvailable;
    }

    /**
     * Removes the three script statements that pin the image to 300px by 125px; replaceAll treats
     * each pattern as a regex, so its dots match any character, which still includes the literal
     * dots. html must not be null, since calling replaceAll on null throws NullPointerException.
     */
    private String wrapBannerHtml(String html) {
        html = html.replaceAll("var generalImgStyle   = generalImg.style;", "");
        html = html.replaceAll("generalImgStyle.width  = '300px';", "");
        html = html.replaceAll("generalImgStyle.height = '125px';", "");

        // The check ignores case, so markup containing "<HTML" is also returned unwrapped.
        if (html.toLowerCase().contains("<html")) {
            return html;
        }

        // Fragments are wrapped in a full page with a viewport locked to device width and zoom
        // disabled, plus CSS that centres the body, lays nested divs out as half-width cells and
        // scales images down to fit.
        return "<!DOCTYPE html><html lang=\"jp\"><head><meta charset=\"UTF-8\">" +
                "<meta content=\"width=device-width,user-scalable=no,initial-scale=1.0\" name=\"viewport\">" +
                "</head><body><div class='container_wrapper'>" + html + "<style>" +
                "body {"
                + "text-align: center;"
                + "margin: 0;"
                + "}"
                + "div div {"
                + "float: left;"
                + "height: 100%;"
                + "width: 50%;"
                + "display: table-cell;"
                + "vertical-align: middle;"
                + "}"
                + "img {"
                + "display: block;"
                + "margin-top: 0 auto;"
                + "margin-bottom: 0 auto;"
                + "max-width: 100%;"
                + "max-height: 100%;"
                + "}</style></body></html>";
    }

    @Override
    public void onBannerList(List<BannerInfo> bannerList, String html) {
        // bannerHtml is set before bannerList, so bannerHtml observers run first.
        bannerHtml.setValue(wrapBannerHtml(html));
        this.bannerList.setValue(bannerList);
    }

    public MutableLiveData<List<BannerInfo>> getBannerList() {
        return bannerList;
    }

    public void loadStampCards(boolean shouldFetch) {
        // When the card is hidden, no fetch is made; the repository's current cards go straight to
        // onStampCardsLoaded, the same path a loaded result takes.
        if (StampCardRepository.getInstance().isStampCardHidden()) {
            onStampCardsLoaded(StampCardRepository.getInstance().getStampCards());
        } else {
            StampCardRepository.getInstance().loadStampCards(shouldFetch, this);
        }
    }

    public StampCard.StampCardState getStampCardState() {
        return StampCardRepository.getInstance().getStampCardState();
    }

    public MutableLiveData<String> getBannerHtml() {
        return bannerHtml;
    }

    public boolean canShowStampCard() {
        // False without an operation card; otherwise both the stamp config flag and repository
        // availability must hold.
        if (CreditCardRepository.getInstance().getOperationCard() == null) {
            return false;
        }
        return VpassPreference.getInstance().isConfigStamp()
                && StampCardRepository.getInstance().isStampCardAvailable();
    }

    public boolean hasStampCard() {
        // "1".equals is null-safe: a null or any other value gives false.
        return "1".equals(StampCardRepository.getInstance().getCompletedStampSelfControlTutorial());
    }


    public MutableLiveData<Boolean> getStampCardLoaded() {
        return stampCardLoaded;
    }

    @Override
    public void onStampCardsLoaded(List<? extends StampCard> stampCards) {
        // The card list is not stored here; the repository state is cleared and only a true flag
        // is emitted, so observers get a signal and not the cards.
        StampCardRepository.getInstance().clearStampCardState();
        stampCardLoaded.setValue(true);
    }

    @Override
    public void onNoStampCards() {

    }

    public boolean hasAdobeTarget(AdobeTarget.TargetType targetType) {
        return HomeRepository.getInstance().shouldShowTickerBottom(targetType);
    }

    public void loadAdobeTarget(AdobeTarget.TargetType targetType) {
        // Only records that the bottom ticker has been shown for this type; nothing is fetched
        // here.
        HomeRepository.getInstance().setTickerBottomDisplayed(targetType, true);
    }

    public Boolean isDeepLinkCampaignEnabled() {
        // The result depends on hasPreference for the DeepLinkCampaign key, the same key that
        // clearDeepLinkCampaign writes false to.
        return CommonRepository.getSharedInstance().hasPreference("DeepLinkCampaign");
    }

    public void clearDeepLinkCampaign() {
        CommonRepository.getSharedInstance().saveBooleanPreference("DeepLinkCampaign", false);
    }
}

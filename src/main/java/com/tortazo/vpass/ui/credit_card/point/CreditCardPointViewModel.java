/*
 * Backs the credit card point screens by exposing LiveData that the UI observes and forwarding
 * most queries to the PointRepository, CreditCardRepository, HomeRepository and
 * ConfigBannerRepository singletons. It passes itself as the callback for its two asynchronous
 * loads. The point balance arrives in pointData through onWPointReceived, a banner list arrives in
 * bannerListData through onSuccess(List), and an error code arrives in urlData through
 * onError(String). Failure callbacks become BaseViewModel error handling, either a message only or
 * the logout path, and most of them swap the incoming text for the maintenance string.
 * getConfigBanners filters configured banners for three sections using the eligibility checks
 * further down, which reread the selected card and top card on every call.
 */
package com.tortazo.vpass.ui.credit_card.point;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.WPointAPI;
import com.tortazo.vpass.shared_library.service.model.CommonPoint;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.CreditCardCommonPointCampaignTask;
import com.tortazo.vpass.shared_library.service.model.CreditCardPointExchangeIcon;
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.model.WPoint;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.ConfigBannerRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both callback interfaces so that results of the loads it starts come straight back
 * here; every callback writes LiveData with setValue, so these callbacks must arrive on the main
 * thread.
 */
public class CreditCardPointViewModel extends BaseViewModel
    implements WPointAPI.ResultCallback, CreditCardCommonPointCampaignTask.ResultCallback {
    /**
     * Written both by setPointData from the screen and by onWPointReceived after fetchWPoint.
     */
    public final MutableLiveData<WPoint> pointData = new MutableLiveData<>();
    public final MutableLiveData<String> urlData = new MutableLiveData<>();
    /**
     * Holds the list exactly as delivered; limitBanners returns at most the first five of such a
     * list.
     */
    public final MutableLiveData<List<? extends PointCampaignBannerInfo>> bannerListData = new MutableLiveData<>();
    /**
     * Set from onError(boolean), with its flag passed through unchanged.
     */
    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();

    public MutableLiveData<WPoint> getPointData() {
        return pointData;
    }

    public MutableLiveData<String> getUrlData() {
        return urlData;
    }

    public MutableLiveData<List<? extends PointCampaignBannerInfo>> getBannerListData() {
        return bannerListData;
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    @Override
    public void onStart() {
        errorForSessionTimeOut();
    }

    public void setPointData(WPoint data) {
        pointData.setValue(data);
    }

    public boolean isCardExpired(String cardCompCode, String zokugaraCode) {
        return PointRepository.obtainInstance().isCardExpired(cardCompCode, zokugaraCode);
    }

    public CommonPoint getCommonPoint() {
        return PointRepository.obtainInstance().getCommonPoint();
    }

    public boolean isCommonPointAvailable() {
        return PointRepository.obtainInstance().isCommonPointAvailable();
    }

    public CreditCard getSelectedCard() {
        return CreditCardRepository.getInstance().getOperationCard();
    }

    public boolean isCommonPointCardExpired() {
        return PointRepository.obtainInstance().isCommonPointCardExpired();
    }

    public boolean isMobileVCardTutorialCompleted() {
        return PointRepository.obtainInstance().isMobileVCardTutorialCompleted();
    }

    public boolean isCommonPointTutorialCompleted() {
        return PointRepository.obtainInstance().isCommonPointTutorialCompleted();
    }

    public void markMobileVCardTutorialCompletedAction() {
        PointRepository.obtainInstance().markMobileVCardTutorialCompleted();
    }

    public void markCommonPointTutorialCompleted() {
        PointRepository.obtainInstance().markCommonPointTutorialCompleted();
    }

    /**
     * The balance comes back through onWPointReceived and failures through the error callbacks
     * below.
     */
    public void fetchWPoint() {
        PointRepository.obtainInstance().fetchWPoint(this);
    }

    @Override
    public void onWPointReceived(WPoint wPoint) {
        pointData.setValue(wPoint);
    }

    /**
     * Failure callbacks split two ways: onFailureMessage, onUnknownFailure and onSessionError show
     * only the maintenance string, while onFailure, onNetworkError, onSessionExpired and onCancel
     * go through errorForLogout.
     */
    @Override
    public void onFailureMessage(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onFailure(String message) {
        errorForLogout(message);
    }

    public void onUnknownFailure(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    public long getIntervalMillis() {
        return 300L;
    }

    /**
     * Unlike most failure callbacks here, onTimeout and onWarning show the incoming message text
     * itself.
     */
    @Override
    public void onTimeout(String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onNetworkError(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onError(boolean isError) {
        loadingData.setValue(isError);
    }

    @Override
    public void onSuccess(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    /**
     * Each call starts a new download task; the URL is scheme, app host and a path from resources
     * joined by "%s%s%s" with no separator, so any slash between them must come from the parts
     * themselves.
     */
    public void loadCommonPointCampaign() {
        // The received mark is written before the task starts, so it is recorded whatever the
        // download's outcome.
        PointRepository.obtainInstance().markPointCampaignReceived();

        new CreditCardCommonPointCampaignTask(this).execute(
            String.format(
                "%s%s%s",
                BaseClient.getScheme(),
                BaseClient.getAppHost(),
                VpassApplication.getInstance()
                    .getString(R.string.credit_card_point_campaign_file_url)));
    }

    @Override
    public void onError(String errorCode) {
        urlData.setValue(errorCode);
    }

    @Override
    public void onSessionError(String message) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onSessionExpired(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onCancel(String message) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
    }

    @Override
    public void onWarning(String message) {
        errorForMessageOnly(message);
    }

    @Override
    public void onSuccess(List<? extends PointCampaignBannerInfo> bannerInfoList) {
        bannerListData.setValue(bannerInfoList);
    }

    /**
     * Copies at most the first five entries into a new list, in order, leaving the input
     * untouched: eight banners yield indexes 0 to 4, three yield all three, and an empty list
     * yields an empty one. A null input throws NullPointerException on size().
     */
    public List<PointCampaignBannerInfo> limitBanners(List<? extends PointCampaignBannerInfo> bannerInfoList) {
        List<PointCampaignBannerInfo> bannerList = new ArrayList<>();
        for (int i = 0; i < bannerInfoList.size() && i < 5; i++) {
            bannerList.add(bannerInfoList.get(i));
        }
        return bannerList;
    }

    public boolean hasReceivedPointCampaign() {
        return PointRepository.obtainInstance().hasReceivedPointCampaign();
    }

    public List<PointCampaignBannerInfo> getPointCampaignBanners() {
        return PointRepository.obtainInstance().getCampaignBanners();
    }

    public boolean isPreferredCardEnabled() {
        return CreditCardRepository.getInstance().isConfigPreferredCard(false);
    }

    /**
     * showNum goes to the repository along with the point_exchange_icon_list XML resource; the
     * repository decides how many icons come back.
     */
    public List<CreditCardPointExchangeIcon> getExchangeIcons(int showNum) {
        return PointRepository.obtainInstance().getExchangeIcons(showNum, R.xml.point_exchange_icon_list);
    }

    public boolean hasCreditCardOption() {
        return CreditCardRepository.getInstance().hasOption();
    }

    public boolean isOlivePreferred() {
        return CreditCardRepository.getInstance().isInOliveList();
    }

    /**
     * False when no top card is loaded; otherwise true only when its point result code is exactly
     * the string "6".
     */
    public boolean isSbiEligible() {
        TopCard topCard = HomeRepository.getInstance().getTopCard();
        return topCard != null && "6".equals(topCard.getPointResultCode());
    }

    /**
     * Requires a selected card with zokugara code "0" and member code "1". It then looks for the
     * card's joined code in the repository's family point card list; a missing card or list gives
     * false.
     */
    public boolean isFamilyPlanEligible() {

        CreditCard selectedCard = getSelectedCard();
        if (selectedCard == null) return false;

        boolean authority = "0".equals(selectedCard.getZokugaraCode())
            && "1".equals(selectedCard.getMemberCode());

        if (!authority) return false;

        // Plain concatenation with no separator: parts "A", "B", "C" give "ABC", and a null part
        // contributes the text "null", which must still match a list entry exactly.
        final String cardCode = selectedCard.getCardCompanyCode()
            + selectedCard.getTeikeiCode()
            + selectedCard.getTeikeiCompany1();

        final List<String> familyPlanCardList = PointRepository.obtainInstance().getFamilyPointCardList();
        if (familyPlanCardList == null) {
            return false;
        }

        boolean result = false;
        // Linear exact-match search that stops at the first hit; a null entry in the list throws
        // NullPointerException on equals.
        for (String familyPlanCardCode : familyPlanCardList) {
            if (familyPlanCardCode.equals(cardCode)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public boolean isFamilyPointCardHeld() {
        return PointRepository.obtainInstance().hasFamilyPointCard();
    }

    /**
     * Picks one section by type (0 pointDetailSave, 1 pointDetailUse, 2 campaign) and keeps, in
     * order, only entries whose bannerType passes that section's rules. Any other type, a missing
     * banner config or a missing section list yields a new empty list, and unknown bannerType
     * values are dropped.
     */
    public List<ConfigBannerInfo> getConfigBanners(int type) {

        ConfigBannerInfoList bannerInfoList = ConfigBannerRepository.getSharedInstance().getBannerInfoList();
        if (bannerInfoList == null) return new ArrayList<>();

        List<ConfigBannerInfo> banners;

        switch (type) {
            case 0: {
                List<ConfigBannerInfo> list = bannerInfoList.getPointDetailSave();
                banners = new ArrayList<>();

                // This break leaves the outer switch, so a null section falls through to the empty
                // list at the end.
                if (list == null) break;

                for (ConfigBannerInfo item : list) {
                    // Needed because switching on a null String throws NullPointerException.
                    if (item.getBannerType() != null) {
                        switch (item.getBannerType()) {
                            case "kokoiko":
                            case "sbi":
                            case "pointUpMall":
                                banners.add(item);
                                break;
                            case "convenienceMac":
                            case "myShop":
                                if (isFamilyPointCardHeld()) {
                                    banners.add(item);
                                }
                                break;
                            case "preferred":
                                if (isPreferredCardEnabled()) {
                                    banners.add(item);
                                }
                                break;
                            case "olivePreferred":
                                if (isOlivePreferred()) {
                                    banners.add(item);
                                }
                                break;
                            case "familyPlan":
                                if (isFamilyPlanEligible()) {
                                    banners.add(item);
                                }
                                break;
                        }
                    }
                }
            }
            
            return banners;

            case 1: {
                List<ConfigBannerInfo> list = bannerInfoList.getPointDetailUse();
                banners = new ArrayList<>();

                if (list == null) break;

                for (ConfigBannerInfo item : list) {
                    // cashbackApply also needs a click URL and a selected card with member code
                    // "1", and vpointInvestment is always kept. Calling equals on the literal lets
                    // a null bannerType fail both tests without an exception.
                    if ("cashbackApply".equals(item.getBannerType())) {
                        if (isMemberCodeOne() && item.getClickUrl() != null) {
                            banners.add(item);
                        }
                    } else if ("vpointInvestment".equals(item.getBannerType())) {
                        banners.add(item);
                    }
                }
            }

            return banners;

            case 2: {
                List<ConfigBannerInfo> list = bannerInfoList.getCampaign();
                banners = new ArrayList<>();

                if (list == null) break;

                // For example, items teikiPaymentChance, sbi and an unknown type with
                // isSbiEligible false leave only teikiPaymentChance.
                for (ConfigBannerInfo item : list) {
                    if (item.getBannerType() != null) {
                        switch (item.getBannerType()) {
                            case "teikiPaymentChance":
                            case "pointUpMall":
                            case "kokoiko":
                                banners.add(item);
                                break;
                            case "sbi":
                                if (isSbiEligible()) {
                                    banners.add(item);
                                }
                                break;
                            case "familyPlan":
                                if (isFamilyPlanEligible()) {
                                    banners.add(item);
                                }
                                break;
                        }
                    }
                }
            }

            return banners;

        }

        return new ArrayList<>();
    }

    public TopCard getTopCard() {
        return HomeRepository.getInstance().getTopCard();
    }

    public boolean isMemberCodeOne() {
        CreditCard creditCard = getSelectedCard();
        if (creditCard == null) {
            return false;
        }
        return "1".equals(creditCard.getMemberCode());
    }

    public void updateUsefulMenu(String menu) {
        UsefulMenuRepository.getInstance().recordUsage(menu);
    }

    public Boolean getCommonPointStatus() {
        return PointRepository.obtainInstance().getFifthCharFlag();
    }

    public boolean hasConfigGroupIncentive() {
        return CommonRepository.getSharedInstance().hasPreference("configGroupIncentive");
    }

    /** Records a tap on a point banner under its control number. */
    public void sendEvent(String controlNo) {
        VpassApplication.getInstance().trackAction(controlNo);
    }
}

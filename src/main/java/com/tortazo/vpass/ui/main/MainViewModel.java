/*
 * Gives the main screen one place to read account and link state and to record which deep-link
 * prompts have run, with each call going straight to a singleton repository and nothing cached
 * here. Query methods return the repository's current answer at call time. The set methods write
 * boolean preferences through CommonRepository under fixed keys. The only state this view model
 * owns is refreshSignal: triggerRefresh posts to it, and observers obtained through
 * getRefreshSignal react.
 */
package com.tortazo.vpass.ui.main;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.repository.ColumnRepository;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.MobitRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class MainViewModel extends BaseViewModel {


    /**
     * Carries no data, since Void admits only null; observers react to the emission itself, which
     * triggerRefresh produces.
     */
    public final MutableLiveData<Void> refreshSignal = new MutableLiveData<>();
    @Override
    public int getLoginType() {
        return LoginRepository.getInstance().getLoginType();
    }

    public boolean isMoneytreeLinked(){
        return MoneytreeRepository.getInstance().isLinkEnabled();
    }

    /**
     * Always stores true, so this class offers no way to clear the campaign flag, unlike
     * setDeepLinkShown, which takes the value from the caller.
     */
    public void setDeepLinkCampaignShown() {
        CommonRepository.getSharedInstance().saveBooleanPreference("DeepLinkCampaign", true);
    }

    public void setDeepLinkPaymentAccountShown() {
        CommonRepository.getSharedInstance().saveBooleanPreference("DeepLinkPaymentAccount", true);
    }

    public void setDynamicLinksShown(boolean bool){
        CommonRepository.getSharedInstance().saveBooleanPreference("dynamicLinksShown", bool);
    }

    public void setDeepLinkShown(boolean bool){
        CommonRepository.getSharedInstance().saveBooleanPreference("DeepLinkShown", bool);
    }

    /**
     * True only when the operation card's type is personal or personalBusiness; every other type
     * gives false. The operation card is read without a null check, so one must be selected before
     * calling.
     */
    public Boolean isCardTypeEligible(){
        com.tortazo.vpass.shared_library.service.model.CreditCard.CreditCardType cardType = CreditCardRepository.getInstance().getOperationCard().getCardType();
        return cardType == com.tortazo.vpass.shared_library.service.model.CreditCard.CreditCardType.personal
                || cardType == com.tortazo.vpass.shared_library.service.model.CreditCard.CreditCardType.personalBusiness;
    }

    public MutableLiveData<Void> getRefreshSignal() {
        return refreshSignal;
    }

    public boolean isCreditCardRegistered() {
        return CreditCardRepository.getInstance().hasAnyCard();
    }



    public void setDynamicLinksShownOnBrowser(boolean bool){
        CommonRepository.getSharedInstance().saveBooleanPreference("dynamicLinksShownOnBrowser", bool);
    }

    public ErrorMessage getLoginErrorMessage(Context context) {
        return LoginRepository.getInstance().buildTermsErrorMessage(context);
    }
    public boolean isMoneytreeAvailable() {
        return MoneytreeRepository.getInstance().isPfmConfigEnabled();
    }

    /**
     * Answers from whether a Moneytree sync is scheduled, not from a separate account lookup.
     */
    public boolean hasMoneytreeAccount() { return MoneytreeRepository.getInstance().isSyncScheduled(); }

    public LoginOption getLoginOption(int loginOptionId) {
        return LoginRepository.getInstance().getLoginOption(loginOptionId);
    }

    public boolean isSbiSecConnected() { return SbiSecRepository.getInstance().isSbiSecEnabled(); }

    public void setDeepLinkMailSettingShown() {
        CommonRepository.getSharedInstance().saveBooleanPreference("DeepLinkMailSetting", true);
    }

    public boolean isColumnAvailable() { return ColumnRepository.getSharedInstance().isContentEnabled(); }

    public boolean isDirectAvailable() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }

    /**
     * postValue may be called off the main thread; LiveData delivers on the main thread, and
     * several posts made before delivery reach observers as one.
     */
    public void triggerRefresh(){
        refreshSignal.postValue(null);
    }

    public boolean isMobitConnected() { return MobitRepository.getInstance().isMobitLinked(); }

}

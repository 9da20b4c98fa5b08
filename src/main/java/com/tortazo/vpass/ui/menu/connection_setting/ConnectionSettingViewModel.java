/*
 * Backs the connection settings screen, which shows and removes links to several external services
 * and prepaid cards. Each start* or load/release method passes this view model to a repository as
 * the result callback, and the callbacks feed the LiveData fields that the screen observes. The
 * direct and SBI deletes publish their status at once, without waiting for a result. The Moneytree
 * unlink runs revoke, then unlinkMoneytree, then logout, and uses the loggingOut flag and the
 * activity set by setActivity. The prepaid card list is kept sorted by id, and released cards are
 * removed from it in place.
 */
package com.tortazo.vpass.ui.menu.connection_setting;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.gallerio.MoneytreeLink;
import com.google.android.gms.common.util.ArrayUtils;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.app_common.MoneytreeException;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MTProfileAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitUnlinkAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.PrepaidCardAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecDeleteAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.MobitRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.ui.BaseDirectViewModel;

import io.realm.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConnectionSettingViewModel extends BaseDirectViewModel
        implements DirectAPI.DeleteResultCallback, MTProfileAPI.RevokeResultCallback,
        PrepaidCardAPI.ResultCallbackForPrepaidCard, PrepaidCardAPI.ResultCallbackForRelease
        , SbiSecDeleteAPI.ResultCallback, MobitUnlinkAPI.ResultCallback {
    public final MutableLiveData<Boolean> directDeleteStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> moneytreeLogoutStatus = new MutableLiveData<>();
    public final MutableLiveData<List<PrepaidCard>> prepaidCards = new MutableLiveData<>();
    public final MutableLiveData<ErrorMessage> errorMessageData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sbiSecDeleteStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mobitUnlinkStatus = new MutableLiveData<>();
    /**
     * True from the moment a revoke succeeds until the application reports the logout, so the
     * screen can tell that a logout is still in progress.
     */
    public boolean loggingOut = false;
    /**
     * Needed by the logout call in onRevoked, so setActivity must run before startMoneytreeUnlink.
     */
    public Activity activity;

    /**
     * Success and error below are handled the same way: both report the unlink as finished and
     * reset the widget, so the screen moves on whatever the result.
     */
    @Override
    public void onSuccess() {
        mobitUnlinkStatus.setValue(true);
        HomeRepository.getInstance().resetWidgetSetting(HomeWidgetSetting.WidgetType.Mobit);
    }

    @Override
    public void onError() {
        mobitUnlinkStatus.setValue(true);
        HomeRepository.getInstance().resetWidgetSetting(HomeWidgetSetting.WidgetType.Mobit);
    }

    @Override
    public void onStart() {

    }

    /**
     * Reached after startMoneytreeUnlink's revoke succeeds. The listener is registered before
     * logout is called, so it is already in place when the logout is reported. The tokenDeleted
     * value is not looked at.
     */
    @Override
    public void onRevoked(boolean tokenDeleted) {
        loggingOut = true;
        unlinkMoneytree();
        addMoneytreeLogoutListener(new MoneytreeLogoutListener() {
            @Override
            public void onLogout() {
                loggingOut = false;
                moneytreeLogoutStatus.setValue(true);
            }
        });
        MoneytreeLink.Companion.getInstance().logout(activity);
    }

    @Override
    public void onDeleteTimeoutError(Throwable t) {
        timeoutError(t);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    @Override
    public void onDeleteSuccess() {

    }

    /**
     * A revoke failure ends in the same state as a completed logout, with the link removed and the
     * status set to true, but no logout is called and loggingOut is left unchanged.
     */
    @Override
    public void onMoneytreeError(ErrorMessage errorMessage) {
        unlinkMoneytree();
        moneytreeLogoutStatus.setValue(true);
    }

    @Override
    public void onErrorWithoutCode(ErrorMessage errorMessage) {
        errorMessageData.setValue(errorMessage);
    }

    @Override
    public void onDirectDeleted() {
        // The status was set when the delete was issued (startDirectDelete).
    }

    @Override
    public void onDirectDeleteNetworkError(IOException t) {
        networkError(t);
    }

    @Override
    public void onDeleteUnexpectedError(Throwable t) {
        unexpectedError(t);
    }

    /**
     * The message is wrapped with an empty title and goes to the inherited errorMessageObservable,
     * not to errorMessageData.
     */
    @Override
    public void onDeleteError(String message) {
        errorMessageObservable.setValue(generateErrorMessage("", message));
    }

    @Override
    public void onDeleteFailure() {

    }

    /**
     * The disconnection is logged before the list is checked, so it is logged even when no cards
     * are loaded. When the list is null or empty, the repository is not asked to remove the card.
     * Every entry with a matching id is left out, so ids [1, 3, 5] with cardId 3 become [1, 5].
     * The new list is a fresh instance that keeps the sorted order.
     */
    @Override
    public void onReleased(int cardId, int memberFamilyFlag) {
        AnalyticsRepository.getInstance().logPrepaidCardDisconnection(String.valueOf(cardId), String.valueOf(memberFamilyFlag));
        List<PrepaidCard> currentCardList = getPrepaidCards().getValue();
        if (currentCardList == null || currentCardList.isEmpty()) {
            return;
        }
        List<PrepaidCard> resultCardList = new ArrayList<>();
        for (PrepaidCard card :
                currentCardList) {
            if (card.getId() != cardId) {
                resultCardList.add(card);
            }
        }
        PrepaidRepository.getInstance().removeCard(cardId);
        getPrepaidCards().setValue(resultCardList);
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        errorMessageObservable.setValue(errorMessage);
    }

    /**
     * A null result or a null card list leaves the current value unchanged. Otherwise the cards
     * are sorted by id in ascending order, so ids [7, 2, 5] are published as [2, 5, 7].
     * Integer.compare is used instead of subtraction, so ids of opposite sign far apart cannot
     * overflow and reverse the order.
     */
    @Override
    public void onCardsLoaded(PrepaidCardList prepaidCardList) {
        if (prepaidCardList != null && prepaidCardList.getCardList() != null) {
            List<PrepaidCard> newPrepaidCardListToShow = prepaidCardList.getCardList();
            PrepaidCard[] sortedCards = newPrepaidCardListToShow.toArray(new PrepaidCard[newPrepaidCardListToShow.size()]);
            Arrays.sort(sortedCards, (first, second) -> Integer.compare(first.getId(), second.getId()));
            List<PrepaidCard> sortedPrepaidCardList = ArrayUtils.toArrayList(sortedCards);
            prepaidCards.setValue(sortedPrepaidCardList);
        }
    }

    public MutableLiveData<Boolean> getDirectDeleteStatus() {
        return directDeleteStatus;
    }

    /**
     * Returns the same LiveData as moneytreeLogoutStatus, despite its name.
     */
    public MutableLiveData<Boolean> galleRioLogoutStatus() {
        return moneytreeLogoutStatus;
    }

    public MutableLiveData<List<PrepaidCard>> getPrepaidCards() {
        return prepaidCards;
    }

    public MutableLiveData<ErrorMessage> getErrorMessage() {
        return errorMessageData;
    }

    public MutableLiveData<Boolean> getSbiSecDeleteStatus() {
        return sbiSecDeleteStatus;
    }

    public MutableLiveData<Boolean> getMobitUnlinkStatus() {
        return mobitUnlinkStatus;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void resetLoginState() {
        setHomeRefreshing(true);
    }

    public boolean hasCreditCard() {
        return CreditCardRepository.getInstance().hasAnyCard();
    }

    public void setLoggingOut(boolean loggingOut) {
        this.loggingOut = loggingOut;
    }

    public boolean isLoggingOut() {
        return loggingOut;
    }

    private void addMoneytreeLogoutListener(MoneytreeLogoutListener logoutListener) {
        VpassApplication app = VpassApplication.getInstance();
        app.addMoneytreeLogoutListener(logoutListener);
    }

    public boolean isDirectLinked() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }

    public ConstantValues.IdStatus getFutureAccountIdStatus() {
        return FutureAccountRepository.getInstance().getIdStatus();
    }

    public boolean isFutureAccountLinked() {
        return FutureAccountRepository.getInstance().isSmbcIdEnabled();
    }

    public boolean isCreditCardLinked() {
        return CreditCardRepository.getInstance().isCorporateCard();
    }

    public boolean isMobitLinked() {
        return MobitRepository.getInstance().isMobitLinked();
    }

    /**
     * Reports the repository's delete flag as the linked state.
     */
    public boolean isSbiSecLinked() {
        return SbiSecRepository.getInstance().isDeleteFlagSet();
    }

    public boolean isMoneytreeLinkEnabled() {
        return MoneytreeRepository.getInstance().isLinkEnabled();
    }

    public boolean isPrepaidCardsApiNeeded() {
        return CommonRepository.getSharedInstance().hasPreference("prepaidCardsAPINeeded");
    }

    /**
     * Runs only when the home screen does not list SBI as linked. It gives that widget a sort key
     * of its id times 1000, so an id of 4 gets 4000, and then makes the widget visible.
     */
    public void refreshSbiSecWidget() {
        if (!HomeRepository.getInstance().isSbiSecLinked()) {
            HomeRepository.getInstance().setHomeWidgetSettingOrder(HomeWidgetSetting.WidgetType.SbiSec.getKey(),
                    HomeWidgetSetting.WidgetType.SbiSec.getId() * 1000);
            HomeRepository.getInstance().setSbiSecVisible();
        }
    }

    /**
     * A missing or empty stored address fails. Otherwise the address passes only if it is at most
     * 64 characters long, so 64 characters pass and 65 fail.
     */
    public boolean isEmailAddressValid() {
        String emailAddress = CommonRepository.getSharedInstance().getStringPreference("vpassEmailAddress");
        return !Util.isEmptyString(emailAddress) && emailAddress.length() <= 64;
    }

    /**
     * The status is set to true as soon as the request is issued, because onDirectDeleted does
     * nothing. Failures reach the error callbacks above.
     */
    public void startDirectDelete() {
        AnalyticsRepository.getInstance().logSmbcDisconnection();
        DirectRepository directRepository = DirectRepository.getInstance();
        directRepository.deleteDirect(this);
        directDeleteStatus.setValue(true);
    }

    public void startMobitUnlink() {
        MobitRepository.getInstance().unlinkMobit(this);
        AnalyticsRepository.getInstance().logMobitDisconnection();
    }

    /**
     * The secondary flag is cleared and the widget is reset before the revoke result is known. The
     * outcome then arrives in onRevoked or onMoneytreeError.
     */
    public void startMoneytreeUnlink() {
        AnalyticsRepository.getInstance().logMoneyTreeDisconnection();
        MoneytreeRepository.getInstance().setSecondaryFlag(false);
        MoneytreeRepository.getInstance().revokeProfile(this);
        HomeRepository.getInstance().resetWidgetSetting(HomeWidgetSetting.WidgetType.MoneyTree);
    }

    /**
     * As with startDirectDelete, the status is set to true without waiting for the delete to
     * finish.
     */
    public void startSbiSecDelete() {
        AnalyticsRepository.getInstance().logSbiSecDisconnection();
        SbiSecRepository.getInstance().deleteSbiSec(this);
        sbiSecDeleteStatus.setValue(true);
    }

    public boolean canDeleteDirect() {
        return DirectRepository.getInstance().isSmbcDirectEnabled();
    }

    public boolean isMobitRegistered() {
        return MobitRepository.getInstance().isMobitNotificationEnabled();
    }

    public boolean isPrepaidCardEnabled() {
        return PrepaidRepository.getInstance().isFlagEnabled();
    }


    /**
     * The cards arrive in onCardsLoaded, and server failures arrive in onServerError.
     */
    public void loadPrepaidCards(boolean shouldSetWidget) {
        PrepaidRepository.getInstance().getPrepaidCardsForWidget(shouldSetWidget,this);
    }

    /**
     * The widget is reset right after the request is issued, whatever its result. The list itself
     * is updated only when onReleased is called.
     */
    public void releasePrepaidCard(int cardId, int memberFamilyFlag) {
        PrepaidRepository.getInstance().releaseCard(cardId,memberFamilyFlag,this);
        HomeRepository.getInstance().resetWidgetSetting(HomeWidgetSetting.WidgetType.PrepaidCard);
    }

    /**
     * Only the first error is kept. If an error message is already pending, a later exception does
     * not replace it.
     */
    public void showMoneytreeError(MoneytreeException ex) {
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(generateErrorMessage("", ex.getError().toString()));
        }
    }

    public boolean isMoneytreeAvailable() {
        return MoneytreeRepository.getInstance().isPfmConfigEnabled();
    }

    public boolean hasSeenPfmTutorial() {
        return VpassPreference.getInstance().isCompletedPfmTutorial();
    }

    public boolean isPrepaidAvailable(){
        return PrepaidRepository.getInstance().hasPreferenceFlag();
    }
}

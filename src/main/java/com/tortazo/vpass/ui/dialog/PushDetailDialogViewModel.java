/*
 * Holds the state for a push-notice detail dialog. It reads two identifiers from the shared
 * PushNoticeRepository, and the repository reports results back through the
 * PushDetailResultCallback methods this class implements. Each callback sets one of two LiveData
 * values: the detail itself, or a message string taken from app resources or from the server's
 * error footer. registerCallback hands this object to the repository's fetchPushDetail, and that
 * is the call that connects the callbacks below to a request.
 */
package com.tortazo.vpass.ui.dialog;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.app.PushDetailAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PushDetail;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.io.IOException;

public class PushDetailDialogViewModel extends BaseViewModel implements PushDetailAPI.PushDetailResultCallback {

    /**
     * Filled by loadPushDetail and passed on to savePushSettings when fetchPushDetail is called
     * with true; empty until then.
     */
    public String pushId = "";
    public String pushCategory = "";

    public final MutableLiveData<PushDetail> pushDetailLiveData = new MutableLiveData<PushDetail>();
    public final MutableLiveData<String> errorMessageLiveData = new MutableLiveData<String>();

    public MutableLiveData<PushDetail> getPushDetailLiveData() {
        return pushDetailLiveData;
    }
    public MutableLiveData<String> getErrorMessageLiveData() {
        return errorMessageLiveData;
    }

    /**
     * Reads the two stored repository values into the fields, then calls fetchPushDetail(false),
     * which passes false and two empty strings to updatePreference.
     */
    public void loadPushDetail(){
        pushId = PushNoticeRepository.getInstance().getStoredTitle();
        pushCategory = PushNoticeRepository.getInstance().getStoredId();
        fetchPushDetail(false);
    }

    /**
     * With save true the current fields go to savePushSettings; with false they are not used and
     * updatePreference receives empty strings.
     */
    public void fetchPushDetail(boolean save){
        if(save) {
            PushNoticeRepository.getInstance().savePushSettings(true, pushId, pushCategory, false);
        }else{
            PushNoticeRepository.getInstance().updatePreference(false, "", "");
        }
    }

    public void registerCallback() {
        PushNoticeRepository.getInstance().fetchPushDetail(this);
    }

    /**
     * Converts the start date from the "yyyy-MM-dd HH:mm:ss" pattern to "yyyy.MM.dd", keeping
     * year, month and day and dropping the time.
     */
    public String formatPushDate(PushDetail detail){
        return Utils.convertDate(detail.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
    }

    @Override
    public void onSuccess(PushDetail pushDetail) {
        // A null detail, and a detail that fails its own start/end display check, both produce the
        // same not-found message instead of a detail.
        if (pushDetail != null && pushDetail.isDisplayable(pushDetail.getStartDate(), pushDetail.getEndDate())) {
            pushDetailLiveData.setValue(pushDetail);
        } else {
            errorMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_message_no_existence));
        }
    }

    @Override
    public void onServerError(ErrorMessage errorMessage) {
        // A code of 0 falls back to the generic failure string; any other code shows the footer
        // text sent by the server.
        if(errorMessage.getErrorCode() == 0){
            errorMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_message_push_detail_failure));
        } else {
            errorMessageLiveData.setValue(errorMessage.getFooter());
        }
    }

    @Override
    public void onNoConnectivity(IOException networkError) {
        errorMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_network_message_push_detail));
    }

    @Override
    public void onIOException(Throwable timeout) {
        errorMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_timeout_message_push_detail));
    }

    @Override
    public void onComplete() {
        // Sets the generic failure message first, then runs the session-timeout handling inherited
        // from BaseViewModel.
        errorMessageLiveData.setValue(VpassApplication.getInstance().getApplicationContext().getString(R.string.error_message_push_detail_failure));
        errorForSessionTimeOut();
    }

    public void resetLoginStatus(){
        // Sets the repository's current login type to 0.
        LoginRepository.getInstance().setNowLoginType(0);
    }
}

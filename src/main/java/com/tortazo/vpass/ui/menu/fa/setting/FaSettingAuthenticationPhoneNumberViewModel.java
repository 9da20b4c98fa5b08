/*
 * Connects the phone-number authentication screen to the repositories. requestSmsAuth and
 * requestPhoneAuth pass the entered values to FutureAccountRepository with this object as the
 * callback. The callbacks then turn each result into a loading state or an error. Errors reach the
 * screen through the errorMessage LiveData or the BaseViewModel error helpers. Two preference
 * flags, resendCodeNeeded and clearPhoneNumberNeeded, are read and reset here for the screen to
 * act on.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.PhoneAuthEntryAPI;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.SmsAuthEntryAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class FaSettingAuthenticationPhoneNumberViewModel extends BaseViewModel implements
    SmsAuthEntryAPI.SmsAuthEntryCallback, PhoneAuthEntryAPI.PhoneAuthEntryCallback {

  /**
   * Observed by the screen. The no-argument onSuccess sets it to true and onPhoneAuthEntrySuccess
   * sets it to false.
   */
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  /**
   * Carries errors whose ErrorHandlingType tells the observing screen how to react to the message.
   */
  public final MutableLiveData<ErrorMessage> errorMessage = new MutableLiveData<>();

  @Override
  public void onStart() {
    errorForSessionTimeOut();
  }

  @Override
  public void onSuccess(String urlToLoad) {
    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  /**
   * Duplicate errors use STAY_MESSAGE, business errors STAY_DIALOG and failures FINISH. The same
   * message text therefore leads to different screen reactions depending on which callback fires.
   */
  @Override
  public void onDuplicateError(String message) {
    errorMessage.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.STAY_MESSAGE));
  }

  /**
   * Returns at once; the outcome arrives later through this object's callback methods. The four
   * arguments go to the repository as given.
   */
  public void requestSmsAuth(String authNo, String mail, String addrKey, String authPhone) {
    FutureAccountRepository.getInstance().requestSmsAuth(authNo, mail, addrKey, authPhone, this);
  }

  /**
   * Reads the shared CommonRepository preferences by key. clearResendCodeFlag writes false under
   * the same key.
   */
  public boolean isResendCodeNeeded() {
    return CommonRepository.getSharedInstance().hasPreference("resendCodeNeeded");
  }

  /**
   * Failures and network errors go through errorForLogout, while timeouts pass the server message
   * to errorForMessageOnly.
   */
  @Override
  public void onFailure(String message) {
    errorForLogout(message);
  }

  public void clearPhoneNumberFlag() {
    CommonRepository.getSharedInstance().saveBooleanPreference("clearPhoneNumberNeeded", false);
  }

  /**
   * Same pattern as requestSmsAuth, but this object is registered through its
   * PhoneAuthEntryCallback implementation.
   */
  public void requestPhoneAuth(String authNo, String mail, String addrKey, String authPhone) {
    FutureAccountRepository.getInstance().requestPhoneAuthEntry(authNo, mail, addrKey, authPhone, this);
  }

  @Override
  public void onNetworkError(String message) {
    errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  /**
   * Uses the same preference store as isResendCodeNeeded. clearPhoneNumberFlag writes false under
   * this key.
   */
  public boolean isClearPhoneNumberNeeded() {
    return CommonRepository.getSharedInstance().hasPreference("clearPhoneNumberNeeded");
  }

  @Override
  public void onError(String maintenanceMessage) {
    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  @Override
  public void onSuccess() {
    loading.setValue(true);
  }

  @Override
  public void onTimeout(String message) {
    errorForMessageOnly(message);
  }

  @Override
  public void onPhoneAuthEntrySuccess(PhoneAuthEntry data) {
    loading.setValue(false);
  }

  @Override
  public void onFailed(String message) {
    errorMessage.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.FINISH));
  }

  @Override
  public void onSessionExpired(String message) {
    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

  public void clearResendCodeFlag () {
    CommonRepository.getSharedInstance().saveBooleanPreference("resendCodeNeeded", false);
  }

  @Override
  public void onBusinessError(String message) {
    errorMessage.setValue(generateErrorMessage("", message, ErrorMessage.ErrorHandlingType.STAY_DIALOG));
  }

  public MutableLiveData<Boolean> getLoading() {
    return loading;
  }

  public MutableLiveData<ErrorMessage> getErrorMessage() {
    return errorMessage;
  }

  @Override
  public void onCancel(String cancelMessage) {
    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance));
  }

}

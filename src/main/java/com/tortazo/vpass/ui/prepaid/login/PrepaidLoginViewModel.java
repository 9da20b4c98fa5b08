/*
 * Holds the prepaid login form state and its length rules, and performs the card link through
 * PrepaidRepository, acting itself as the result callback. A successful link sets the prepaid card
 * visibility flag, posts true to loginResult and logs the connection with the analytics source. A
 * server error is posted to the inherited error LiveData.
 */
package com.tortazo.vpass.ui.prepaid.login;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.PrepaidCardAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.PrepaidRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class PrepaidLoginViewModel extends BaseViewModel implements PrepaidCardAPI.ResultCallback {
  /**
   * Both fields need at least 7 characters before a login is allowed.
   */
  public final int minIdLength = 7;
  public final int minPasswordLength = 7;

  public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

  public String id = "";
  public String password = "";
  public String analyticsSource = "";

  @Override
  public void onComplete() {
    errorForSessionTimeOut();
  }

  @Override
  public void onLinked(String token, String mariDivCode, String securityLevel) {
    // The visibility flag is set before loginResult is posted; the observing activity finishes on
    // true.
    PrepaidRepository.getInstance().setVisiblePrepaidCardFlag(true);

    loginResult.setValue(true);

    AnalyticsRepository.getInstance().logPrepaidCardConnectionSuccess(analyticsSource, token, mariDivCode, securityLevel);
  }

  @Override
  public void onServerError(ErrorMessage errorMessage) {
    // エラーメッセージを表示する
    errorMessageObservable.setValue(errorMessage);
  }

  // getters
  public MutableLiveData<Boolean> getLoginResult() { return loginResult; }

  // setters
  public void setAnalyticsSource(String analyticsSource) { this.analyticsSource = analyticsSource; }

  public void setId(String id) { this.id = id; }

  public void setPassword(String password) { this.password = password; }

  /**
   * An empty value counts as valid, so no error shows before typing. For example, lengths 0 and 7
   * pass and 3 fails, while isInputValid is stricter and rejects empty fields.
   */
  public boolean isIdValid() { return this.id.length() == 0 || this.id.length() >= minIdLength; }

  public boolean isPasswordValid() { return this.password.length() == 0 || this.password.length() >= minPasswordLength; }

  public boolean isInputValid() {
    return this.id.length() >= minIdLength && this.password.length() >= minPasswordLength;
  }

  public void login() {
    // The repository reports back through onLinked, onServerError or onComplete on this object.
    PrepaidRepository.getInstance().linkCard(this.id, this.password, this);
  }
}

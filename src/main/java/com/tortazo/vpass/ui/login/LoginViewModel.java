/*
 * Holds the login form values and passes them to LoginRepository. It also acts as the AuthAPI
 * callback, so outcomes arrive here. A success is posted to loginResult; server and login errors
 * go to the inherited errorMessageObservable. The remaining methods read or write VpassPreference:
 * the saved id and remember flag, the stored LoginOption behind the first-login and auto-login
 * checks, and the in-memory loginData that clearSavedLogin drops.
 */
package com.tortazo.vpass.ui.login;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.AuthAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class LoginViewModel extends BaseViewModel implements AuthAPI.ResultCallback {

  /**
   * Used by isInputValid: an id of 7 characters and a password of 6 pass, while a 6-character id
   * fails.
   */
  public int idMinLength = 7;
  public int passwordMinLength = 6;
  public String userId;
  public String password;
  public boolean rememberFlag;
  private MutableLiveData<LoginData> loginResult = new MutableLiveData<>();

  public LoginViewModel() {
    this(true);
  }
  /**
   * When true, the saved id and the remember flag are loaded, and only the stored string "1" turns
   * the flag on. The password always starts empty.
   */
  public LoginViewModel(boolean loadSaved) {
    if (loadSaved) {
      LoginRepository.getInstance();
      userId = VpassPreference.getInstance().getPreferenceValue("vpassId");
      LoginRepository.getInstance();
      rememberFlag = "1".equals(VpassPreference.getInstance().getPreferenceValue("savedIdFlag"));
    } else {
      userId = "";
      rememberFlag = false;
    }
    password = "";
  }

  public boolean isInputValid() {
    return userId.length() >= idMinLength && password.length() >= passwordMinLength;
  }

  /**
   * Builds the request from the fields as they are now, so callers must set userId, password and
   * rememberFlag first.
   */
  public void login(boolean token) {
    LoginRepository repository = LoginRepository.getInstance();
    LoginData loginData = new LoginData(userId, password, rememberFlag, true);
    // 設定を取得してからログインする (token: without the config request)
    repository.performLoginWithConfig(loginData, this, token);
  }

  @Override
  public void onServerError(ErrorMessage e) {
    // Server errors and login errors end up on the same observable.
    errorMessageObservable.setValue(e);
  }

  public LiveData<LoginData> getLoginResult() {
    return loginResult;
  }

  /**
   * Copies the in-memory loginData into the stored id, password and remember flag; when it is
   * null, all three are cleared.
   */
  public void syncSavedCredentials() {
    LoginRepository.getInstance();
    LoginData loginData = VpassPreference.getInstance().loginData;
    if (loginData == null) {
      VpassPreference.getInstance().savePreference("vpassId", "");
      VpassPreference.getInstance().savePreference("vpassPassword", "");
      VpassPreference.getInstance().setSavedIdFlag(false);
    } else {
      VpassPreference.getInstance().savePreference("vpassId", loginData.getVpassId());
      VpassPreference.getInstance().savePreference("vpassPassword", loginData.getPassword());
      VpassPreference.getInstance().setSavedIdFlag(loginData.getRememberId());
    }
  }

  public ErrorMessage getNetworkError(Context context) {
    return LoginRepository.getInstance().buildVersionUpError(context);
  }

  public void clearSavedLogin() {
    LoginRepository.getInstance();
    // Drops only the in-memory login data and leaves the stored preference values alone.
    VpassPreference.getInstance().loginData = null;
  }

  @Override
  public void onLoginSuccess(LoginData loginData) {
    LoginRepository.getInstance().incrementLoginFailureCount();
    // LiveData.setValue must run on the main thread, so this callback is expected to arrive there.
    loginResult.setValue(loginData);
  }

  @Override
  public void onComplete() {
    errorForSessionTimeOut();
  }

  @Override
  public void onLoginError(ErrorMessage error) {
    errorMessageObservable.setValue(error);
  }

  public boolean isFirstLogin() {
    LoginRepository.getInstance();
    LoginOption loginOption = VpassPreference.getInstance().getLoginOption();

    // No stored LoginOption means no earlier login has set one up.
    return loginOption == null;
  }

  public void clearSession() {
    LoginRepository.getInstance().resetAutoLoginInfo(0);
  }

  public boolean isAutoLoginEnabled() {
    LoginRepository.getInstance();
    LoginOption loginOption = VpassPreference.getInstance().getLoginOption();

    // Auto-login counts as enabled only when an option exists and is neither "NO_AUTO_LOGIN" nor
    // "NONE".
    return (loginOption != null && !loginOption.getValue().equals("NO_AUTO_LOGIN")
        && !loginOption.getValue().equals("NONE"));
  }
}

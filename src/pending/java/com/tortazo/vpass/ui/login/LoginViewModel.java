package com.tortazo.vpass.ui.login;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.remote.app.AuthAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.ConfigAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository$1;
import com.tortazo.vpass.ui.BaseViewModel;

public class LoginViewModel extends BaseViewModel implements AuthAPI.ResultCallback {

  public int idMinLength = 7;
  public int passwordMinLength = 6;
  public String userId;
  public String password;
  public boolean rememberFlag;
  private MutableLiveData<LoginData> loginResult = new MutableLiveData<>();

  public LoginViewModel() {
    this(true);
  }
  public LoginViewModel(boolean loadSaved) {
    if (loadSaved) {
      LoginRepository.getInstance();
      userId = VpassPreference.getInstance().getSavedVpassId();
      LoginRepository.getInstance();
      rememberFlag = VpassPreference.getInstance().getSavedIdFlag();
    } else {
      userId = "";
      rememberFlag = false;
    }
    password = "";
  }

  public boolean isInputValid() {
    return userId.length() >= idMinLength && password.length() >= passwordMinLength;
  }

  public void login(boolean token) {
    LoginRepository repository = LoginRepository.getInstance();
    LoginData loginData = new LoginData(userId, password, rememberFlag);
    if (token) {
      LoginRepository.requestLogin(repository, loginData, this);
    } else {
      // 設定を取得してからログインする
      if (ConfigAPI.instance == null) {
        ConfigAPI.instance = new ConfigAPI();
      }
      ConfigAPI.instance.fetchConfig(new LoginRepository$1(repository, loginData, this));
    }
  }

  @Override
  public void onError(ErrorMessage e) {
    errorMessage.setValue(e);
  }

  public LiveData<LoginData> getLoginResult() {
    return loginResult;
  }

  public void syncSavedCredentials() {
    LoginRepository.getInstance();
    LoginData loginData = VpassPreference.getInstance().loginData;
    if (loginData == null) {
      VpassPreference.getInstance().setSavedVpassId("");
      VpassPreference.getInstance().setSavedPassword("");
      VpassPreference.getInstance().setSavedIdFlag(false);
    } else {
      VpassPreference.getInstance().setSavedVpassId(loginData.getVpassId() == null ? "" : loginData.getVpassId());
      VpassPreference.getInstance().setSavedPassword(loginData.password != null ? loginData.password : "");
      VpassPreference.getInstance().setSavedIdFlag(loginData.rememberId);
    }
  }

  public ErrorMessage getNetworkError(Context context) {
    return LoginRepository.getInstance().getVersionUpdateMessage(context);
  }

  public void clearSavedLogin() {
    LoginRepository.getInstance();
    VpassPreference.getInstance().loginData = null;
  }

  @Override
  public void onLoginSuccess(LoginData loginData) {
    LoginRepository.getInstance().incrementFailCount();
    loginResult.setValue(loginData);
  }

  @Override
  public void onComplete() {
    completeLoading();
  }

  @Override
  public void onLoginFailure(ErrorMessage error) {
    errorMessage.setValue(error);
  }

  public boolean isFirstLogin() {
    LoginRepository.getInstance();
    LoginOption loginOption = VpassPreference.getInstance().getLoginOption();

    return loginOption == null;
  }

  public void clearSession() {
    LoginRepository.getInstance().clearAutoLogin();
  }

  public boolean isAutoLoginEnabled() {
    LoginRepository.getInstance();
    LoginOption loginOption = VpassPreference.getInstance().getLoginOption();

    return (loginOption != null && !loginOption.option.equals("NO_AUTO_LOGIN")
        && !loginOption.option.equals("NONE"));
  }
}

package com.tortazo.vpass.ui.login;

import android.content.DialogInterface;

public class LoginCapyActivity$3 implements DialogInterface.OnClickListener {

  public final LoginCapyActivity activity;

  public LoginCapyActivity$3(LoginCapyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int button) {
    LoginCapyActivity.reloadLogin(activity);
  }
}

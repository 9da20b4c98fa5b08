/*
 * Dialog button handler that runs LoginCapyActivity.reloadLogin for its activity, whichever button
 * was pressed.
 */
package com.tortazo.vpass.ui.login;

import android.content.DialogInterface;

public class ReloadLoginClickListener implements DialogInterface.OnClickListener {

  public final LoginCapyActivity activity;

  public ReloadLoginClickListener(LoginCapyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LoginCapyActivity.reloadLogin(activity);
  }
}

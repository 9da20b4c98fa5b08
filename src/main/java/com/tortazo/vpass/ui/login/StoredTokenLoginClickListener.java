/*
 * Dialog button handler that calls LoginCapyActivity.startLogin with true for its activity,
 * whichever button triggered it.
 */
package com.tortazo.vpass.ui.login;

import android.content.DialogInterface;

public class StoredTokenLoginClickListener implements DialogInterface.OnClickListener {

  public final LoginCapyActivity activity;

  public StoredTokenLoginClickListener(LoginCapyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LoginCapyActivity.startLogin(activity, true);
  }
}

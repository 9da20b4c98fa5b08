/*
 * Wraps passcode login as a Runnable for the held StartActivity; run needs the activity's
 * startViewModel to exist, as it sets passCodeRequired there before opening PassCodeActivity
 * through launchActivity.
 */
package com.tortazo.vpass.ui.start;

import com.tortazo.vpass.ui.passcode.PassCodeActivity;

/**
 * アクティビティ
 */
public class PassCodeLoginRunnable implements Runnable {
	/**
	 * アクティビティ
	 */
	public final StartActivity activity;

	/**
	 * @param activity アクティビティ
	 */
	public PassCodeLoginRunnable(StartActivity activity) {
		this.activity = activity;
	}

	/**
	 * Marks passcode login as required on the view model first, then opens PassCodeActivity.
	 */
	@Override
	public void run() {
		//パスコードログイン有フラグを設定
		activity.startViewModel.passCodeRequired = true;
		//パスコードログイン
		activity.launchActivity(PassCodeActivity.class);
	}
}

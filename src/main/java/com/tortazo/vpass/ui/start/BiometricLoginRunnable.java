/*
 * Wraps biometric login as a Runnable for the held StartActivity; run needs the activity's
 * startViewModel to exist, since it writes loginPending there before calling the static
 * triggerBiometricLogin.
 */
package com.tortazo.vpass.ui.start;

/**
 * スタート
 */
public class BiometricLoginRunnable implements Runnable {
	/**
	 * アクティビティ
	 */
	public final StartActivity activity;

	/**
	 * スタート
	 *
	 * @param activity アクティビティ
	 */
	public BiometricLoginRunnable(StartActivity activity) {
		this.activity = activity;
	}

	/**
	 * Sets the pending flag before biometric login starts, so the flag is already true when that
	 * login runs.
	 */
	@Override
	public void run() {
		//ログイン待ちフラグを設定
		activity.startViewModel.loginPending = true;
		//生体ログイン
		StartActivity.triggerBiometricLogin(activity);
	}
}

/*
 * Wraps opening the login switch as a Runnable, so it can be queued and later act on the
 * StartActivity it was built with, via StartActivity.openLoginSwitchFromStatic.
 */
package com.tortazo.vpass.ui.start;

/**
 * スタート
 */
public class OpenLoginSwitchRunnable implements Runnable {
	/**
	 * アクティビティ
	 */
	public final StartActivity activity;

	/**
	 * スタート
	 *
	 * @param activity アクティビティ
	 */
	public OpenLoginSwitchRunnable(StartActivity activity) {
		this.activity = activity;
	}

	/**
	 * Hands off to a static helper on StartActivity; this runnable holds only the activity.
	 */
	@Override
	public void run() {
		//ログインスイッチを開く
		StartActivity.openLoginSwitchFromStatic(activity);
	}
}

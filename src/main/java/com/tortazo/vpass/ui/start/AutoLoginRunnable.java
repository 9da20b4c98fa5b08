/*
 * Wraps the automatic login as a Runnable holding the StartActivity, so it can be queued and run
 * later against that same activity through StartActivity.startCedynaLogin.
 */
package com.tortazo.vpass.ui.start;

/**
 * アクティビティ
 */
public class AutoLoginRunnable implements Runnable {
	/**
	 * アクティビティ
	 */
	public final StartActivity activity;

	/**
	 * @param activity アクティビティ
	 */
	public AutoLoginRunnable(StartActivity activity) {
		this.activity = activity;
	}

	/**
	 * Starts Cedyna login in "AUTO_LOGIN" mode, passing false as the last argument.
	 */
	@Override
	public void run() {
		//自動ログインを開始する
		StartActivity.startCedynaLogin(activity, "AUTO_LOGIN", false);
	}
}

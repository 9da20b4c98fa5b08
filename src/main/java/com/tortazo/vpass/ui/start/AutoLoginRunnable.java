package com.tortazo.vpass.ui.start;

/**
 * アクティビティ
 */
public class StartActivity$4 implements Runnable {
	/**
	 * アクティビティ
	 */
	public final StartActivity activity;

	/**
	 * @param activity アクティビティ
	 */
	public StartActivity$4(StartActivity activity) {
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

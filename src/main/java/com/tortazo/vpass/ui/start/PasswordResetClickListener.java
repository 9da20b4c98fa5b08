/*
 * Dialog click handler that sends the user from the start screen into the password-reset flow. It
 * builds an explicit intent to CommonRegistrationActivity from the held StartActivity and starts
 * it; the start screen is not finished, so it stays underneath.
 */
package com.tortazo.vpass.ui.start;

import android.content.DialogInterface;
import android.content.Intent;

import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;

/**
 * スタート
 */
public class PasswordResetClickListener implements DialogInterface.OnClickListener {
	/**
	 * アクティビティ
	 */
	public final StartActivity activity;

	/**
	 * スタート
	 *
	 * @param activity アクティビティ
	 */
	public PasswordResetClickListener(StartActivity activity) {
		this.activity = activity;
	}

	/**
	 * パスワード再設定画面へ遷移する
	 *
	 * @param dialog ダイアログ
	 * @param which クリックされたボタン
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Every button of the dialog opens CommonRegistrationActivity in password-reset mode
		// through the keyIsPwReset extra, because which and dialog are not read.
		Intent intent = new Intent(activity, CommonRegistrationActivity.class);
		intent.putExtra("keyIsPwReset", true);
		activity.startActivity(intent);
	}
}

/*
 * Wires the start screen's views into StartActivity with ButterKnife. The constructor looks up
 * each required view in source, stores typed references in the activity's fields, and sends clicks
 * on seven views to the activity's single onClick through debouncing listeners. The untyped View
 * references kept here let unbind detach those listeners after the activity's fields are cleared.
 * Construction runs on the UI thread, and unbind may run only once per binding.
 */
package com.tortazo.vpass.ui.start;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

/**
 * スタート
 */
public class StartActivity_ViewBinding implements Unbinder {
	/**
	 * バインド対象のアクティビティ
	 */
	public StartActivity target;

	/**
	 * 自動ログインボタン
	 */
	public View autoLoginView;

	/**
	 * ログイン切替ボタン
	 */
	public View changeLoginView;

	/**
	 * カード番号を忘れた方
	 */
	public View forgotCardTextView;

	/**
	 * ログインボタン
	 */
	public View loginView;

	/**
	 * 新しくカードの利用を始める
	 */
	public View newCardTextView;

	/**
	 * 新しくVpassを始めるボタン
	 */
	public View newVpassView;

	/**
	 * ロゴ
	 */
	public View logoView;

	/**
	 * スタート
	 *
	 * @param target アクティビティ
	 * @param source ソース
	 */
	@UiThread
	public StartActivity_ViewBinding(StartActivity target, View source) {
		this.target = target;

		// 新しくVpassを始める
		View view = Utils.findRequiredView(source, R.id.btn_start_new_vpass, "field 'newVpassButton' and method 'onClick'");
		// findRequiredView fails when the id is absent from source, and castView fails when the
		// view is not a Button; the quoted descriptions only feed those error messages.
		target.newVpassButton = Utils.castView(view, R.id.btn_start_new_vpass, "field 'newVpassButton'", Button.class);
		// Kept apart from target.newVpassButton so unbind can still reach the view after it nulls
		// the activity field.
		newVpassView = view;
		// DebouncingOnClickListener drops clicks that arrive before its debounce is re-enabled, so
		// a fast double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			/**
			 * 新しくVpassを始める
			 * @param v クリックされたビュー
			 */
			@Override
			public void doClick(View v) {
				// Every handler forwards to the same target.onClick, so the activity must tell the
				// views apart by v's id.
				target.onClick(v);
			}
		});

		// ログイン
		view = Utils.findRequiredView(source, R.id.btn_start_login, "field 'loginButton' and method 'onClick'");
		target.loginButton = Utils.castView(view, R.id.btn_start_login, "field 'loginButton'", Button.class);
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			/**
			 * ログイン
			 * @param v クリックされたビュー
			 */
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		// 自動ログイン
		view = Utils.findRequiredView(source, R.id.btn_start_auto_login, "field 'autoLoginButton' and method 'onClick'");
		target.autoLoginButton = Utils.castView(view, R.id.btn_start_auto_login, "field 'autoLoginButton'", Button.class);
		autoLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			/**
			 * 自動ログイン
			 * @param v クリックされたビュー
			 */
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		// ログイン切替
		view = Utils.findRequiredView(source, R.id.btn_change_login, "field 'changeLoginButton' and method 'onClick'");
		target.changeLoginButton = Utils.castView(view, R.id.btn_change_login, "field 'changeLoginButton'", Button.class);
		changeLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			/**
			 * ログイン切替
			 * @param v クリックされたビュー
			 */
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		// 新しくカードの利用を始める
		view = Utils.findRequiredView(source, R.id.txt_start_new_card, "field 'txtStartNewCard' and method 'onClick'");
		// The two text views are clickable too and are cast to TextView instead of Button.
		target.txtStartNewCard = Utils.castView(view, R.id.txt_start_new_card, "field 'txtStartNewCard'", TextView.class);
		newCardTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			/**
			 * 新しくカードの利用を始める
			 * @param v クリックされたビュー
			 */
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		// カード番号を忘れた方
		view = Utils.findRequiredView(source, R.id.txt_forgot_card, "field 'txtForgotCard' and method 'onClick'");
		target.txtForgotCard = Utils.castView(view, R.id.txt_forgot_card, "field 'txtForgotCard'", TextView.class);
		forgotCardTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			/**
			 * カード番号を忘れた方
			 * @param v クリックされたビュー
			 */
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		// フェードイン（1つ目）
		target.fadein1 = Utils.findRequiredViewAsType(source, R.id.fade_in_group_first, "field 'fadein1'", ConstraintLayout.class);
		// フェードイン（2つ目）
		target.fadein2 = Utils.findRequiredViewAsType(source, R.id.fade_in_group_second, "field 'fadein2'", ConstraintLayout.class);
		// ログインID
		target.txtLoginId = Utils.findRequiredViewAsType(source, R.id.txt_login_id, "field 'txtLoginId'", TextView.class);

		// ロゴ
		logoView = Utils.findRequiredView(source, R.id.img_logo_smcc, "method 'onClick'");
		// The logo has no activity field, only a click binding, so logoView is its only reference.
		logoView.setOnClickListener(new DebouncingOnClickListener() {
			/**
			 * ロゴ
			 * @param v クリックされたビュー
			 */
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	/**
	 * バインド解除
	 */
	@Override
	public void unbind() {
		StartActivity target = this.target;
		// target doubles as the bound flag: it is null only after an earlier unbind, so a second
		// call throws here before touching any view.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.newVpassButton = null;
		target.loginButton = null;
		target.autoLoginButton = null;
		target.changeLoginButton = null;
		target.txtStartNewCard = null;
		target.txtForgotCard = null;
		target.fadein1 = null;
		target.fadein2 = null;
		target.txtLoginId = null;
		// The constructor set each of the seven views non-null, so on the first unbind
		// setOnClickListener(null) never meets a null here.
		for (View view : new View[]{newVpassView, loginView, autoLoginView, changeLoginView,
				newCardTextView, forgotCardTextView, logoView}) {
			view.setOnClickListener(null);
		}
		// Dropping these references lets the view hierarchy be released even while this binding
		// object is still held.
		newVpassView = null;
		loginView = null;
		autoLoginView = null;
		changeLoginView = null;
		newCardTextView = null;
		forgotCardTextView = null;
		logoView = null;
	}
}

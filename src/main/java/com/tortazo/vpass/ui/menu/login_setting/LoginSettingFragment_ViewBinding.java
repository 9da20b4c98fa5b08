/*
 * Binds LoginSettingFragment's fourteen view fields and six click targets to an inflated layout,
 * and undoes this in unbind. The constructor looks up each view by id and fails on a missing id or
 * wrong type. Every click target is given a DebouncingOnClickListener that calls target.onClicked,
 * where the fragment dispatches by view id. unbind nulls the fields, detaches the listeners, and
 * succeeds only once per instance.
 */
package com.tortazo.vpass.ui.menu.login_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class LoginSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  public LoginSettingFragment target;

  /**
   * The six click views are kept only so unbind can detach their listeners.
   */
  public View viewBackButton;

  public View viewLayoutBiometric;

  public View viewLayoutPassCode;

  public View viewLayoutAutoLogin;

  public View viewImgAutoLoginInfo;

  public View viewLayoutNoAutoLogin;

  @UiThread
  public LoginSettingFragment_ViewBinding(final LoginSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that message.
    target.mAppbarTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'mAppbarTitle'", TextView.class);
    // The biometric row is both a field and a click target, so it is found once as a View, then
    // cast to ConstraintLayout, and also kept in viewLayoutBiometric.
    view = Utils.findRequiredView(source, R.id.layout_biometric, "field 'mLayoutBiometric' and method 'onClicked'");
    target.mLayoutBiometric = Utils.castView(view, R.id.layout_biometric, "field 'mLayoutBiometric'", ConstraintLayout.class);
    viewLayoutBiometric = view;
    // A tap on the biometric row leads, through the fragment's listener, to initBiometrics.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mBiometric = Utils.findRequiredViewAsType(source, R.id.txt_biometric, "field 'mBiometric'", TextView.class);
    target.mBiometricInfo = Utils.findRequiredViewAsType(source, R.id.txt_biometric_info, "field 'mBiometricInfo'", TextView.class);
    target.mBiometricCheck = Utils.findRequiredViewAsType(source, R.id.img_biometric_check, "field 'mBiometricCheck'", ImageView.class);
    target.mPassCode = Utils.findRequiredViewAsType(source, R.id.txt_pass_code, "field 'mPassCode'", TextView.class);
    target.mPasscodeCheck = Utils.findRequiredViewAsType(source, R.id.img_pass_code_check, "field 'mPasscodeCheck'", ImageView.class);
    target.mAutoLogin = Utils.findRequiredViewAsType(source, R.id.txt_auto_login, "field 'mAutoLogin'", TextView.class);
    target.mAutoLoginCheck = Utils.findRequiredViewAsType(source, R.id.img_auto_login_check, "field 'mAutoLoginCheck'", ImageView.class);
    target.mNoAutoLogin = Utils.findRequiredViewAsType(source, R.id.txt_no_auto_login, "field 'mNoAutoLogin'", TextView.class);
    target.mNoAutoLoginCheck = Utils.findRequiredViewAsType(source, R.id.img_no_auto_login_check, "field 'mNoAutoLoginCheck'", ImageView.class);
    target.imgLoginTypeVpass = Utils.findRequiredViewAsType(source, R.id.img_login_type_vpass, "field 'imgLoginTypeVpass'", ImageView.class);
    target.imgLoginTypeApp = Utils.findRequiredViewAsType(source, R.id.img_login_type_app, "field 'imgLoginTypeApp'", ImageView.class);
    target.mLoginType = Utils.findRequiredViewAsType(source, R.id.txt_login_type, "field 'mLoginType'", TextView.class);
    // The back button is only a click target and has no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The info icon opens a help link that depends on the login type.
    view = Utils.findRequiredView(source, R.id.img_auto_login_info, "method 'onClicked'");
    viewImgAutoLoginInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The passcode row has no field, only a listener; its tap starts PassCodeActivity.
    view = Utils.findRequiredView(source, R.id.layout_pass_code, "method 'onClicked'");
    viewLayoutPassCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // A tap on the auto-login row selects that option and shows the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.layout_auto_login, "method 'onClicked'");
    viewLayoutAutoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // A tap on the no-auto-login row selects that option directly.
    view = Utils.findRequiredView(source, R.id.layout_no_auto_login, "method 'onClicked'");
    viewLayoutNoAutoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSettingFragment target = this.target;
    // A repeated unbind fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these fields, for example in
    // updateBiometricVisibility, since they are now null.
    target.mAppbarTitle = null;
    target.mLayoutBiometric = null;
    target.mBiometric = null;
    target.mBiometricInfo = null;
    target.mBiometricCheck = null;
    target.mPassCode = null;
    target.mPasscodeCheck = null;
    target.mAutoLogin = null;
    target.mAutoLoginCheck = null;
    target.mNoAutoLogin = null;
    target.mNoAutoLoginCheck = null;
    target.imgLoginTypeVpass = null;
    target.imgLoginTypeApp = null;
    target.mLoginType = null;

    // Each listener is removed before its reference is cleared, so the view no longer holds the
    // anonymous class that refers to the fragment.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewLayoutBiometric.setOnClickListener(null);
    viewLayoutBiometric = null;
    viewImgAutoLoginInfo.setOnClickListener(null);
    viewImgAutoLoginInfo = null;
    viewLayoutPassCode.setOnClickListener(null);
    viewLayoutPassCode = null;
    viewLayoutAutoLogin.setOnClickListener(null);
    viewLayoutAutoLogin = null;
    viewLayoutNoAutoLogin.setOnClickListener(null);
    viewLayoutNoAutoLogin = null;
  }
}

/*
 * Binds the fragment's two text views and three clickable views from the inflated layout, sending
 * each click through a debouncing listener to the fragment's onClicked. Each view is looked up as
 * required, so a missing id fails at bind time; unbind releases the fragment, its view fields and
 * the listeners, and may run only once.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class UsageLimitCertifyPhoneAuthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there uses this to reject a second call.
   */
  public UsageLimitCertifyPhoneAuthFragment target;

  public View closeButton;

  public View certifyButton;

  public View phoneNumberArea;

  /**
   * Runs on the UI thread because it assigns view fields and click listeners.
   */
  @UiThread
  public UsageLimitCertifyPhoneAuthFragment_ViewBinding(
      final UsageLimitCertifyPhoneAuthFragment target, View source) {
    this.target = target;

    View view;

    target.certifyPhoneAuthInfo = Utils.findRequiredViewAsType(source, R.id.certify_phone_auth_info
        , "field 'certifyPhoneAuthInfo'", TextView.class);
    target.certifyPhoneAuthNumber = Utils.findRequiredViewAsType(source, R.id.certify_phone_auth_number
        , "field 'certifyPhoneAuthNumber'", TextView.class);
    // Each clickable view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_phone_auth_number_area, "method 'onClicked'");
    phoneNumberArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_phone_auth_button, "method 'onClicked'");
    certifyButton = view;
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
    UsageLimitCertifyPhoneAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certifyPhoneAuthInfo = null;
    target.certifyPhoneAuthNumber = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    phoneNumberArea.setOnClickListener(null);
    phoneNumberArea = null;
    certifyButton.setOnClickListener(null);
    certifyButton = null;
  }
}

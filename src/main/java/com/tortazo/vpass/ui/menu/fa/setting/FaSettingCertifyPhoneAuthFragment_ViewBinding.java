/*
 * Binds FaSettingCertifyPhoneAuthFragment to its layout. The constructor fills the fragment's info
 * and number text view fields and routes clicks on the close button, number area and auth button
 * to onClicked. It keeps those three views so unbind can remove their listeners. Construction
 * comes first, and unbind may run only once; a repeated call throws.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class FaSettingCertifyPhoneAuthFragment_ViewBinding implements Unbinder {
  public FaSettingCertifyPhoneAuthFragment target;

  public View closeButtonView;

  public View phoneAuthNumberAreaView;

  public View phoneAuthButtonView;

  /**
   * Each lookup is required, so a layout missing one of these ids fails here with an exception
   * quoting the description string. The three clickable views have no fragment field and are bound
   * for the click only.
   */
  @UiThread
  public FaSettingCertifyPhoneAuthFragment_ViewBinding(
      final FaSettingCertifyPhoneAuthFragment target, View source) {
    this.target = target;

    View view;
    target.certifyPhoneAuthInfo = Utils.findRequiredViewAsType(source, R.id.certify_phone_auth_info, "field 'certifyPhoneAuthInfo'", TextView.class);
    target.certifyPhoneAuthNumber = Utils.findRequiredViewAsType(source, R.id.certify_phone_auth_number, "field 'certifyPhoneAuthNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_phone_auth_number_area, "method 'onClicked'");
    phoneAuthNumberAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_phone_auth_button, "method 'onClicked'");
    phoneAuthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  /**
   * Nulls target first so a second call is detected. It then clears the text view fields and
   * detaches the listeners so the views no longer reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaSettingCertifyPhoneAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certifyPhoneAuthInfo = null;
    target.certifyPhoneAuthNumber = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    phoneAuthNumberAreaView.setOnClickListener(null);
    phoneAuthNumberAreaView = null;
    phoneAuthButtonView.setOnClickListener(null);
    phoneAuthButtonView = null;
  }
}

/*
 * Binds the phone-number authentication fragment's views in the ButterKnife style. The constructor
 * looks up each required view in the source view and stores it in the fragment's fields. It
 * attaches debounced click listeners to the close, SMS, phone and other-phone buttons, and all
 * four call the fragment's onClicked. The four clickable views are also kept here so that unbind
 * can detach their listeners. unbind may run only once; afterwards the fragment's view fields are
 * null and this binding keeps no references.
 */
package com.tortazo.vpass.ui.google_pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;

public class GooglePayAuthenticationPhoneNumberFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public GooglePayAuthenticationPhoneNumberFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's own
   * fields are cleared.
   */
  public View phoneButtonView;

  public View otherPhoneButtonView;

  public View closeButtonView;

  public View smsButtonView;

  @UiThread
  public GooglePayAuthenticationPhoneNumberFragment_ViewBinding(
      final GooglePayAuthenticationPhoneNumberFragment fragment, View source) {
    this.target = fragment;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout,
    // quoting the field text in the message. It also casts the view to the given class.
    fragment.phoneNumberAuthBtnHonArea = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_btn_hon_area, "field 'phoneNumberAuthBtnHonArea'", ConstraintLayout.class);
    fragment.phoneNumberAuthBtnOtherArea = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_auth_btn_other_area, "field 'phoneNumberAuthBtnOtherArea'", ConstraintLayout.class);
    View view;
    // The view is looked up once and reused for both the field cast and the listener. The
    // description text goes into the error if the view is absent.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClicked'");
    fragment.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
    // pending, so a rapid double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view0) {
        // Every button passes in the clicked view, so onClicked must tell the buttons apart by the
        // view's id.
        fragment.onClicked(view0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hon_sms, "field 'btnHonSms' and method 'onClicked'");
    fragment.btnHonSms = Utils.castView(view, R.id.btn_hon_sms, "field 'btnHonSms'", Button.class);
    smsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view0) {
        fragment.onClicked(view0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hon_phone, "field 'btnHonPhone' and method 'onClicked'");
    fragment.btnHonPhone = Utils.castView(view, R.id.btn_hon_phone, "field 'btnHonPhone'", Button.class);
    phoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view0) {
        fragment.onClicked(view0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other_phone, "field 'btnOtherPhone' and method 'onClicked'");
    fragment.btnOtherPhone = Utils.castView(view, R.id.btn_other_phone, "field 'btnOtherPhone'", Button.class);
    otherPhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view0) {
        fragment.onClicked(view0);
      }
    });
    // The remaining views have no listeners; they are only looked up and cast into the fragment's
    // fields.
    fragment.phoneNumberInputLayout1 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_layout1, "field 'phoneNumberInputLayout1'", TextInputLayout.class);
    fragment.phoneNumberInputLayout2 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_layout2, "field 'phoneNumberInputLayout2'", TextInputLayout.class);
    fragment.phoneNumberInputLayout3 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_layout3, "field 'phoneNumberInputLayout3'", TextInputLayout.class);
    fragment.phoneNumberInput1 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input1, "field 'phoneNumberInput1'", TextInputEditText.class);
    fragment.phoneNumberInput2 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input2, "field 'phoneNumberInput2'", TextInputEditText.class);
    fragment.phoneNumberInput3 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input3, "field 'phoneNumberInput3'", TextInputEditText.class);
    fragment.phoneNumberTitle = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_title, "field 'phoneNumberTitle'", TextView.class);
    fragment.phoneNumberSummary = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_summary, "field 'phoneNumberSummary'", TextView.class);
    fragment.phoneNumberInputErrorWord = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_error_word, "field 'phoneNumberInputErrorWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GooglePayAuthenticationPhoneNumberFragment fragment = this.target;
    // A second call fails here, before it can touch views that have already been cleared.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release views from a layout that is being torn down.
    // Any later access to these fields dereferences null.
    fragment.phoneNumberAuthBtnHonArea = null;
    fragment.phoneNumberAuthBtnOtherArea = null;
    fragment.closeButton = null;
    fragment.btnHonSms = null;
    fragment.btnHonPhone = null;
    fragment.btnOtherPhone = null;
    fragment.phoneNumberInputLayout1 = null;
    fragment.phoneNumberInputLayout2 = null;
    fragment.phoneNumberInputLayout3 = null;
    fragment.phoneNumberInput1 = null;
    fragment.phoneNumberInput2 = null;
    fragment.phoneNumberInput3 = null;
    fragment.phoneNumberTitle = null;
    fragment.phoneNumberSummary = null;
    fragment.phoneNumberInputErrorWord = null;

    // The listeners are detached through the saved views, because the fragment's fields were
    // nulled above and each anonymous listener captures the fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;
    otherPhoneButtonView.setOnClickListener(null);
    otherPhoneButtonView = null;
  }
}

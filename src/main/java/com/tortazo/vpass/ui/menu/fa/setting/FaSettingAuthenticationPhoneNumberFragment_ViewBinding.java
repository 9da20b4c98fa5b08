/*
 * Connects the phone-number authentication fragment to its inflated layout. The constructor looks
 * up each view by resource id and stores typed references in the fragment's fields. It also routes
 * clicks on five views to the fragment's single onClicked method, and keeps those views in its own
 * fields so unbind can detach their listeners later. Construction must come first and unbind may
 * run only once; afterwards the fragment's view fields are null and the binding no longer holds
 * the fragment.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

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

public class FaSettingAuthenticationPhoneNumberFragment_ViewBinding implements Unbinder {
  /**
   * Receives the view references and click callbacks. unbind sets it to null, and that null is how
   * a second unbind call is detected.
   */
  public FaSettingAuthenticationPhoneNumberFragment target;

  /**
   * Clickable views are kept here, apart from the fragment's typed fields, because unbind needs
   * them to remove listeners. layoutParentView has no fragment field at all.
   */
  public View closeButtonView;

  public View btnHonSmsView;

  public View btnHonPhoneView;

  public View btnOtherPhoneView;

  public View layoutParentView;

  /**
   * Must run on the main thread with source as the root of the inflated layout. Every lookup is
   * required, so a missing id stops construction with an exception quoting the description string,
   * such as field 'closeButton'.
   */
  @UiThread
  public FaSettingAuthenticationPhoneNumberFragment_ViewBinding(
      final FaSettingAuthenticationPhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    target.phoneNumberAuthBtnHonArea = Utils.findRequiredViewAsType(source,
        R.id.auth_phone_number_btn_hon_area, "field 'phoneNumberAuthBtnHonArea'", ConstraintLayout.class);
    target.phoneNumberAuthBtnOtherArea = Utils.findRequiredViewAsType(source,
        R.id.auth_phone_number_auth_btn_other_area, "field 'phoneNumberAuthBtnOtherArea'", ConstraintLayout.class);
    // The close button is both a field and a click target, so it is found once as a plain View,
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until a runnable posted to the main
    // thread re-enables them. That flag is shared by every such listener, so a fast double tap, or
    // near-simultaneous taps on two views, reach onClicked once. All five listeners call the same
    // onClicked, which tells the source apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hon_sms, "field 'btnHonSms' and method 'onClicked'");
    target.btnHonSms = Utils.castView(view, R.id.btn_hon_sms, "field 'btnHonSms'", Button.class);
    btnHonSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hon_phone, "field 'btnHonPhone' and method 'onClicked'");
    target.btnHonPhone = Utils.castView(view, R.id.btn_hon_phone, "field 'btnHonPhone'", Button.class);
    btnHonPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other_phone, "field 'btnOtherPhone' and method 'onClicked'");
    target.btnOtherPhone = Utils.castView(view, R.id.btn_other_phone, "field 'btnOtherPhone'", Button.class);
    btnOtherPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.phoneNumberInputLayout1 = Utils.findRequiredViewAsType(source,
        R.id.auth_phone_number_input_layout1, "field 'phoneNumberInputLayout1'", TextInputLayout.class);
    target.phoneNumberInputLayout2 = Utils.findRequiredViewAsType(source,
        R.id.auth_phone_number_input_layout2, "field 'phoneNumberInputLayout2'", TextInputLayout.class);
    target.phoneNumberInputLayout3 = Utils.findRequiredViewAsType(source,
        R.id.auth_phone_number_input_layout3, "field 'phoneNumberInputLayout3'", TextInputLayout.class);
    target.phoneNumberInput1 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input1, "field 'phoneNumberInput1'", TextInputEditText.class);
    target.phoneNumberInput2 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input2, "field 'phoneNumberInput2'", TextInputEditText.class);
    target.phoneNumberInput3 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input3, "field 'phoneNumberInput3'", TextInputEditText.class);
    target.phoneNumberTitle = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_title, "field 'phoneNumberTitle'", TextView.class);
    target.phoneNumberSummary = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_summary, "field 'phoneNumberSummary'", TextView.class);
    target.phoneNumberInputErrorWord = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_error_word, "field 'phoneNumberInputErrorWord'", TextView.class);
    // The parent layout is bound only for its click, so the description names the method alone and
    // no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'onClicked'");
    layoutParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  /**
   * Clears the fragment's view fields so the fragment stops referencing the destroyed view tree.
   * It then detaches each listener, which would otherwise keep the fragment reachable through
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaSettingAuthenticationPhoneNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberAuthBtnHonArea = null;
    target.phoneNumberAuthBtnOtherArea = null;
    target.closeButton = null;
    target.btnHonSms = null;
    target.btnHonPhone = null;
    target.btnOtherPhone = null;
    target.phoneNumberInputLayout1 = null;
    target.phoneNumberInputLayout2 = null;
    target.phoneNumberInputLayout3 = null;
    target.phoneNumberInput1 = null;
    target.phoneNumberInput2 = null;
    target.phoneNumberInput3 = null;
    target.phoneNumberTitle = null;
    target.phoneNumberSummary = null;
    target.phoneNumberInputErrorWord = null;

    // Removing the listeners stops a late click on a still-attached view from calling onClicked on
    // an unbound fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    btnHonSmsView.setOnClickListener(null);
    btnHonSmsView = null;
    btnHonPhoneView.setOnClickListener(null);
    btnHonPhoneView = null;
    btnOtherPhoneView.setOnClickListener(null);
    btnOtherPhoneView = null;
    layoutParentView.setOnClickListener(null);
    layoutParentView = null;
  }
}

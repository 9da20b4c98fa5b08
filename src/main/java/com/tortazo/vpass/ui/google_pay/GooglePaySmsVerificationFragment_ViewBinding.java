/*
 * Connects a GooglePaySmsVerificationFragment to its inflated layout and later takes those links
 * apart. The constructor looks up each view by id in source and assigns the fragment's fields. It
 * also keeps, in its own fields, the views that receive listeners and the text watcher. Five views
 * share one click pattern that calls onViewClicked, and the input field reports edits to
 * onInputCodeChanged. unbind may run only once. After it, the fragment's view fields are null and
 * every listener added here is removed.
 */
package com.tortazo.vpass.ui.google_pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.R;

/**
 * Binds the fragment's views (its @BindView fields), its click handler (@OnClick) and its text
 * watcher (@OnTextChanged) to one layout. unbind undoes all of it.
 */
public class GooglePaySmsVerificationFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a non-null target is what marks the bindings as live.
   */
  public GooglePaySmsVerificationFragment target;

  /**
   * Views with listeners are kept here so unbind can remove each listener from the same view it
   * was set on.
   */
  public View verifyCodeView;

  public View inputCodeView;

  public View backButtonView;

  public View wholeCodeLayoutView;

  public View resendView;

  /**
   * Kept because removeTextChangedListener needs the exact watcher instance that was added.
   */
  public TextWatcher inputCodeTextWatcher;

  public View notReceivingView;

  @UiThread
  public GooglePaySmsVerificationFragment_ViewBinding(final GooglePaySmsVerificationFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout or has another view type.
    target.code1 = Utils.findRequiredViewAsType(source, R.id.code1, "field 'code1'", TextView.class);
    target.code2 = Utils.findRequiredViewAsType(source, R.id.code2, "field 'code2'", TextView.class);
    target.code3 = Utils.findRequiredViewAsType(source, R.id.code3, "field 'code3'", TextView.class);
    target.code4 = Utils.findRequiredViewAsType(source, R.id.code4, "field 'code4'", TextView.class);
    target.code5 = Utils.findRequiredViewAsType(source, R.id.code5, "field 'code5'", TextView.class);
    target.code6 = Utils.findRequiredViewAsType(source, R.id.code6, "field 'code6'", TextView.class);
    // The underlines are bound as plain View, so only the id has to exist.
    target.underline1 = Utils.findRequiredView(source, R.id.underline1, "field 'underline1'");
    target.underline2 = Utils.findRequiredView(source, R.id.underline2, "field 'underline2'");
    target.underline3 = Utils.findRequiredView(source, R.id.underline3, "field 'underline3'");
    target.underline4 = Utils.findRequiredView(source, R.id.underline4, "field 'underline4'");
    target.underline5 = Utils.findRequiredView(source, R.id.underline5, "field 'underline5'");
    target.underline6 = Utils.findRequiredView(source, R.id.underline6, "field 'underline6'");
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.sms_verification_verify_code, "field 'verifyCode' and method 'onViewClicked'");
    target.verifyCode = Utils.castView(view, R.id.sms_verification_verify_code, "field 'verifyCode'", Button.class);
    verifyCodeView = view;
    // Every bound click goes to onViewClicked, which passes it to the fragment's own debounced
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DebouncingOnClickListener calls doClick only for the first of closely repeated clicks,
        // so a burst of taps reaches onViewClicked once.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_verification_input_code, "field 'inputCode' and method 'onInputCodeChanged'");
    target.inputCode = Utils.castView(view, R.id.sms_verification_input_code, "field 'inputCode'", TextInputEditText.class);
    inputCodeView = view;
    // Only afterTextChanged is used, so onInputCodeChanged always gets the full text after an
    // edit.
    inputCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam checks that the Editable is a CharSequence before passing it on. It always is,
        // since Editable extends CharSequence.
        target.onInputCodeChanged(Utils.castParam(editable, "afterTextChanged", 0, "onInputCodeChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(inputCodeTextWatcher);
    // Views without listeners are not kept in this class; unbind only nulls them on the fragment.
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.sms_verification_error_message, "field 'errorMessage'", TextView.class);
    target.editTextForPaste = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editTextForPaste'", AppCompatEditText.class);
    // The back button has no fragment field. It is bound only for its click, so this class alone
    // keeps the view.
    view = Utils.findRequiredView(source, R.id.sms_verification_back_button, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_verification_whole_code_layout, "method 'onViewClicked'");
    wholeCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_verification_resend, "method 'onViewClicked'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_verification_not_receiving, "method 'onViewClicked'");
    notReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A local copy, so the fragment's fields can still be cleared after this.target is nulled.
    GooglePaySmsVerificationFragment target = this.target;
    // A second unbind throws. target is nulled first, so any later unbind sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled so the fragment keeps no views after its view is torn down.
    target.code1 = null;
    target.code2 = null;
    target.code3 = null;
    target.code4 = null;
    target.code5 = null;
    target.code6 = null;
    target.underline1 = null;
    target.underline2 = null;
    target.underline3 = null;
    target.underline4 = null;
    target.underline5 = null;
    target.underline6 = null;
    target.verifyCode = null;
    target.inputCode = null;
    target.errorMessage = null;
    target.editTextForPaste = null;

    // Listeners are removed so the views no longer hold objects that reference the fragment.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    ((TextView) inputCodeView).removeTextChangedListener(inputCodeTextWatcher);
    // The watcher is dropped only after it has been removed from the same view it was added to.
    inputCodeTextWatcher = null;
    inputCodeView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    wholeCodeLayoutView.setOnClickListener(null);
    wholeCodeLayoutView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    notReceivingView.setOnClickListener(null);
    notReceivingView = null;
  }
}

/*
 * Connects CommonLoginFragment's fields to views found under the given root and routes clicks on
 * five of them to onClicked. It keeps each clicked view so that unbind can detach its listener.
 * The constructor needs the layout to be inflated already, because every lookup starts from
 * source. unbind reverses the binding once by nulling the fragment's fields and the kept views; a
 * second call throws.
 */
package com.tortazo.vpass.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

/**
 * Binds the five views of CommonLoginFragment and sends clicks on the login button, the two help
 * texts, the panel and the save switch to onClicked. A missing id in the inflated layout throws at
 * bind time.
 */
public class CommonLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  public CommonLoginFragment target;

  /**
   * Kept only so unbind can remove the listener. idLayout, passwordLayout and policyText get no
   * click handler, so no view is kept for them.
   */
  public View loginButtonView;

  public View savedFaIdView;

  public View forgotView;

  public View questionView;

  public View parentPanelView;

  @UiThread
  public CommonLoginFragment_ViewBinding(final CommonLoginFragment target, View source) {
    this.target = target;

    View view;
    target.idLayout = Utils.findRequiredViewAsType(source, R.id.layout_id, "field 'idLayout'", CustomTextInputEditLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'passwordLayout'", CustomTextInputEditLayout.class);
    target.policyText = Utils.findRequiredViewAsType(source, R.id.txt_policy, "field 'policyText'", TextView.class);
    // The description names both the field and the method, so a missing-id error says what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'onClicked'");
    // castView checks the found view against Button and fails, naming the field, if the layout
    // uses another type.
    target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // All five handlers call the same onClicked, which must tell them apart by the view passed in.
    // The debouncing listener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_save_fa_id, "field 'savedFaId' and method 'onClicked'");
    target.savedFaId = Utils.castView(view, R.id.switch_save_fa_id, "field 'savedFaId'", Switch.class);
    savedFaIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The forgot, question and parent-panel views are only click targets and have no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.txt_forgot_common, "method 'onClicked'");
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_question_common, "method 'onClicked'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_panel, "method 'onClicked'");
    parentPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonLoginFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idLayout = null;
    target.passwordLayout = null;
    target.policyText = null;
    target.loginButton = null;
    target.savedFaId = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    savedFaIdView.setOnClickListener(null);
    savedFaIdView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    parentPanelView.setOnClickListener(null);
    parentPanelView = null;
  }
}

/*
 * Connects PrepaidLoginActivity to its layout in ButterKnife's binding style. The constructor
 * looks up each required view and stores it in the activity's fields. It attaches listeners that
 * forward clicks, editor actions, focus changes and after-text edits to the activity's handler
 * methods. Its own references to the listened views and text watchers let unbind detach each
 * listener and null the activity's view fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.tortazo.vpass.ui.prepaid.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;

public class PrepaidLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the bindings as released.
   */
  public PrepaidLoginActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. The text watchers are kept
   * because removeTextChangedListener needs the same instance that was added.
   */
  public View toolbarView;
  public View parentPanelView;
  public View closeButtonView;
  public View usableCardsView;
  public View forgotIdPwView;
  public View loginButtonView;
  public View pwDisplayButtonView;
  public View inputIdView;
  public TextWatcher idTextWatcher;
  public View inputPasswordView;
  public TextWatcher passwordTextWatcher;

  @UiThread
  public PrepaidLoginActivity_ViewBinding(final PrepaidLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, and castView
    // fails if the view is not of the expected class.
    target.mPolicyText = Utils.findRequiredViewAsType(source, R.id.txt_login_policy, "field 'mPolicyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'onClicked'");
    target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // Each click passes through ButterKnife's debouncing listener and then through the activity's
    // own debounced listener in onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_display, "field 'pwDisplayButton' and method 'onClicked'");
    target.pwDisplayButton = Utils.castView(view, R.id.btn_pw_display, "field 'pwDisplayButton'", Button.class);
    pwDisplayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.layoutId = Utils.findRequiredViewAsType(source, R.id.layout_id, "field 'layoutId'", TextInputLayout.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_pw, "field 'layoutPassword'", TextInputLayout.class);
    // The ID field gets three listeners: editor action, focus change and a text watcher. The
    // editor-action listener returns the activity's result, so the keyboard action is consumed.
    view = Utils.findRequiredView(source, R.id.id, "field 'inputId', method 'onEditorAction', method 'onFocusChange', and method 'OnVpassIdChanged'");
    target.inputId = Utils.castView(view, R.id.id, "field 'inputId'", TextInputEditText.class);
    inputIdView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only afterTextChanged forwards anything; the Editable is cast to CharSequence for
    // OnVpassIdChanged.
    idTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnVpassIdChanged(Utils.castParam(p0, "afterTextChanged", 0, "OnVpassIdChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(idTextWatcher);
    // Wired the same way as the ID field, except that edits are forwarded to onPasswordChanged.
    view = Utils.findRequiredView(source, R.id.pw, "field 'inputPassword', method 'onEditorAction', method 'onFocusChange', and method 'onPasswordChanged'");
    target.inputPassword = Utils.castView(view, R.id.pw, "field 'inputPassword'", TextInputEditText.class);
    inputPasswordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordChanged(Utils.castParam(p0, "afterTextChanged", 0, "onPasswordChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    // The remaining views bind only click handling and assign no activity fields.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onClicked'");
    toolbarView = view;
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
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_usable_cards, "method 'onClicked'");
    usableCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgot_id_pw, "method 'onClicked'");
    forgotIdPwView = view;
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
    // The target is read and then nulled first, so a repeated call reaches the throw.
    PrepaidLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled before any listener is detached.
    target.mPolicyText = null;
    target.loginButton = null;
    target.pwDisplayButton = null;
    target.layoutId = null;
    target.layoutPassword = null;
    target.inputId = null;
    target.inputPassword = null;

    // Each listener is removed and its reference dropped, so the listened views no longer hold
    // callbacks into the activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    pwDisplayButtonView.setOnClickListener(null);
    pwDisplayButtonView = null;
    ((TextView) inputIdView).setOnEditorActionListener(null);
    inputIdView.setOnFocusChangeListener(null);
    ((TextView) inputIdView).removeTextChangedListener(idTextWatcher);
    idTextWatcher = null;
    inputIdView = null;
    ((TextView) inputPasswordView).setOnEditorActionListener(null);
    inputPasswordView.setOnFocusChangeListener(null);
    ((TextView) inputPasswordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    inputPasswordView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    parentPanelView.setOnClickListener(null);
    parentPanelView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    usableCardsView.setOnClickListener(null);
    usableCardsView = null;
    forgotIdPwView.setOnClickListener(null);
    forgotIdPwView = null;
  }
}

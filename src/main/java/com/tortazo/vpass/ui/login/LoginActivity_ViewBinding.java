/*
 * Binds the login screen's views to fields on LoginActivity and routes their events back into it.
 * The constructor looks up each view by id, stores it on the activity, and attaches click,
 * editor-action, focus and text listeners. Text edits copy the entered id or password into
 * activity.loginForm, call a static LoginActivity hook, and re-enable or disable the login button
 * from loginForm.canLogin(). unbind() undoes all of this and may be called only once per binding;
 * a second call throws.
 */
package com.tortazo.vpass.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity activity;

  /**
   * Each view is kept here as well as on the activity so unbind can still detach its listeners
   * after the activity fields are nulled.
   */
  private View loginButtonView;

  private View pwDisplayButtonView;

  private View savedVpassIdView;

  private View vpassIdInputView;

  /**
   * Kept because removeTextChangedListener only removes a watcher when given the same instance
   * that was added.
   */
  private TextWatcher vpassIdWatcher;

  private View passwordInputView;

  private TextWatcher passwordWatcher;

  private View forgotVpassView;

  private View backButtonView;

  private View parentPanelView;

  private View toolbarView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups will fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
    this.activity = activity;

    // findRequiredView throws if the id is absent from the hierarchy; the description string names
    // the field in that error.
    activity.mPolicyText = Utils.castView(Utils.findRequiredView(source, R.id.txt_login_policy, "field 'mPolicyText'"), R.id.txt_login_policy, "field 'mPolicyText'", TextView.class);
    View view;
    // One lookup serves both the loginButton field and its click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'onClicked'");
    activity.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // Every click target below forwards to the same activity.onClicked and passes the clicked
    // view. DebouncingOnClickListener is the ButterKnife listener that drops a repeat click
    // arriving before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_display, "field 'pwDisplayButton' and method 'onClicked'");
    activity.pwDisplayButton = Utils.castView(view, R.id.btn_pw_display, "field 'pwDisplayButton'", Button.class);
    pwDisplayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_save_vpass_id, "field 'savedVpassId' and method 'onClicked'");
    activity.savedVpassId = Utils.castView(view, R.id.switch_save_vpass_id, "field 'savedVpassId'", Switch.class);
    savedVpassIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClicked(v);
      }
    });
    activity.layoutVpassId = Utils.castView(Utils.findRequiredView(source, R.id.layout_vid, "field 'layoutVpassId'"), R.id.layout_vid, "field 'layoutVpassId'", TextInputLayout.class);
    activity.layoutVpassPassword = Utils.castView(Utils.findRequiredView(source, R.id.layout_vpw, "field 'layoutVpassPassword'"), R.id.layout_vpw, "field 'layoutVpassPassword'", TextInputLayout.class);
    // This single input view gets three listeners: editor action, focus change and a text watcher.
    view = Utils.findRequiredView(source, R.id.vid, "field 'inputVpassId', method 'onEditorAction', method 'onFocusChange', and method 'OnVpassIdChanged'");
    activity.inputVpassId = Utils.castView(view, R.id.vid, "field 'inputVpassId'", TextInputEditText.class);
    vpassIdInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The returned boolean tells the TextView whether the action was consumed, as the
        // OnEditorActionListener contract requires.
        return activity.onEditorAction(textView, actionId, event);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        activity.onFocusChange(v, hasFocus);
      }
    });
    vpassIdWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Store the entered id, refresh its state and update the login button.
        CharSequence text = Utils.castParam(editable, "afterTextChanged", 0, "OnVpassIdChanged", 0, CharSequence.class);
        // toString takes a snapshot, so loginForm holds a String rather than the live Editable
        // that keeps changing.
        activity.loginForm.vpassId = text.toString();
        LoginActivity.onVpassIdInputChanged(activity);
        // activity.loginButton was bound earlier in this constructor, so it is non-null whenever
        // an edit arrives. canLogin is re-checked on every edit, including one that empties the
        // field.
        activity.loginButton.setEnabled(activity.loginForm.canLogin());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(vpassIdWatcher);
    view = Utils.findRequiredView(source, R.id.vpw, "field 'inputPassword', method 'onEditorAction', method 'onFocusChange', and method 'onPasswordChanged'");
    activity.inputPassword = Utils.castView(view, R.id.vpw, "field 'inputPassword'", TextInputEditText.class);
    passwordInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return activity.onEditorAction(textView, actionId, event);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        activity.onFocusChange(v, hasFocus);
      }
    });
    passwordWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Store the entered password, refresh its state and update the login button.
        CharSequence text = Utils.castParam(editable, "afterTextChanged", 0, "onPasswordChanged", 0, CharSequence.class);
        // Same flow as the id watcher, but writes loginForm.password and calls the password hook.
        activity.loginForm.password = text.toString();
        LoginActivity.onPasswordInputChanged(activity);
        activity.loginButton.setEnabled(activity.loginForm.canLogin());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    // These views are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.txt_forgot_vpass, "method 'onClicked'");
    forgotVpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_panel, "method 'onClicked'");
    parentPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onClicked'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is nulled before the activity's view fields are
    // cleared.
    LoginActivity activity = this.activity;
    // A null activity means unbind already ran, so the second call fails instead of silently doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clears the activity's references so it no longer holds views after unbinding.
    activity.mPolicyText = null;
    activity.loginButton = null;
    activity.pwDisplayButton = null;
    activity.savedVpassId = null;
    activity.layoutVpassId = null;
    activity.layoutVpassPassword = null;
    activity.inputVpassId = null;
    activity.inputPassword = null;

    // The anonymous listeners capture the activity, so removing them breaks each view's reference
    // back to it.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    pwDisplayButtonView.setOnClickListener(null);
    pwDisplayButtonView = null;
    savedVpassIdView.setOnClickListener(null);
    savedVpassIdView = null;
    ((TextView) vpassIdInputView).setOnEditorActionListener(null);
    vpassIdInputView.setOnFocusChangeListener(null);
    ((TextView) vpassIdInputView).removeTextChangedListener(vpassIdWatcher);
    vpassIdWatcher = null;
    vpassIdInputView = null;
    ((TextView) passwordInputView).setOnEditorActionListener(null);
    passwordInputView.setOnFocusChangeListener(null);
    ((TextView) passwordInputView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordInputView = null;
    forgotVpassView.setOnClickListener(null);
    forgotVpassView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    parentPanelView.setOnClickListener(null);
    parentPanelView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}

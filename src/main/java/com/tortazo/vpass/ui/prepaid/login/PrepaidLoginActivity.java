/*
 * Runs the prepaid card login screen: the user types an ID and password, and each edit is checked
 * against the view model's length rules. The login button is enabled only when both fields pass.
 * ButterKnife binds the views and routes editor, focus, text and click events to this activity,
 * and every click goes through one debounced listener built in initViews. A login shows a loading
 * dialog and hands the credentials to PrepaidLoginViewModel. A true login result ends the activity
 * with RESULT_OK, while server errors arrive through the view model's error LiveData and are shown
 * after the dialog is cancelled.
 */
package com.tortazo.vpass.ui.prepaid.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.PrepaidLoginActivityBinding;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class PrepaidLoginActivity extends BaseActivity {

  /**
   * Created fresh in onCreate and shared with the data-binding layout; it holds the typed ID and
   * password between callbacks.
   */
  public PrepaidLoginViewModel viewModel;

  @BindView(R.id.txt_login_policy) public TextView mPolicyText;
  @BindView(R.id.id) public TextInputEditText inputId;
  @BindView(R.id.pw) public TextInputEditText inputPassword;
  @BindView(R.id.layout_id) public TextInputLayout layoutId;
  @BindView(R.id.layout_pw) public TextInputLayout layoutPassword;
  @BindView(R.id.btn_pw_display) public Button pwDisplayButton;
  @BindView(R.id.btn_login) public Button loginButton;
  /**
   * Replaced by startLogin on each login attempt and cancelled in handleErrorMessage; it stays
   * null until the first attempt.
   */
  public LoadingDialog loadingDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    PrepaidLoginActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.prepaid_login_activity);
    viewModel = new PrepaidLoginViewModel();
    binding.setViewModel(viewModel);
    // ButterKnife.bind runs after setContentView because it looks up views in the layout that call
    // inflated.
    ButterKnife.bind(this);

    setPolicyText(getString(R.string.prepaid_desc_login_policy));

    initAnalyticsSource();

    // Only a true result closes the screen; a null or false result leaves it open for another
    // attempt.
    viewModel.getLoginResult().observe(this, result -> {
      if (result != null && result) {
        setResult(Activity.RESULT_OK);
        finish();
      }
    });
    // Hides cut, copy and share from the ID field's text-selection toolbar; returning true from
    // onCreateActionMode still lets the toolbar start with its remaining items.
    inputId.setCustomSelectionActionModeCallback(
        new AbsListView.MultiChoiceModeListener() {
          @Override
          public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            // Do nothing
          }

          @Override
          public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuItem item = menu.findItem(android.R.id.cut);
            if (item != null) {
              item.setVisible(false);
            }

            item = menu.findItem(android.R.id.copy);
            if (item != null) {
              item.setVisible(false);
            }

            item = menu.findItem(android.R.id.shareText);
            if (item != null) {
              item.setVisible(false);
            }

            return true;
          }

          @Override
          public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the system the menu was not changed after creation.
            return false;
          }

          @Override
          public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
          }

          @Override
          public void onDestroyActionMode(ActionMode mode) {
            // Do nothing
          }
        }
    );

    // Applies the same hiding of cut, copy and share to the password field.
    inputPassword.setCustomSelectionActionModeCallback(
        new AbsListView.MultiChoiceModeListener() {
          @Override
          public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            // Do nothing
          }

          @Override
          public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuItem item = menu.findItem(android.R.id.cut);
            if (item != null) {
              item.setVisible(false);
            }

            item = menu.findItem(android.R.id.copy);
            if (item != null) {
              item.setVisible(false);
            }

            item = menu.findItem(android.R.id.shareText);
            if (item != null) {
              item.setVisible(false);
            }

            return true;
          }

          @Override
          public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
          }

          @Override
          public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
          }

          @Override
          public void onDestroyActionMode(ActionMode mode) {
            // Do nothing
          }
        }
    );
  }


  @OnFocusChange({R.id.id, R.id.pw})
  public void onFocusChange(View v, boolean hasFocus) {
    // When focus moves from one field to the other, one of them still has focus, so the keyboard
    // stays up; it is hidden only once both have lost focus.
    if (inputId.hasFocus() || inputPassword.hasFocus()) {
      return;
    }

    clearFocusAndHideKeyboard();
  }

  /**
   * Runs after each edit. For example, a 5-character ID fails isIdValid, so the ID error shows and
   * the button is disabled. At 7 characters the error clears, and the button turns on once the
   * password also has at least 7.
   */
  @OnTextChanged(value = R.id.id, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void OnVpassIdChanged(CharSequence text) {
    viewModel.setId(text.toString());
    updateIdError();
    loginButton.setEnabled(viewModel.isInputValid());
  }


  @OnTextChanged(value = R.id.pw, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onPasswordChanged(CharSequence text) {
    viewModel.setPassword(text.toString());
    updatePasswordError();
    loginButton.setEnabled(viewModel.isInputValid());
  }

  /**
   * Always returns true, so the keyboard action is consumed and focus moves only as coded here.
   * Next on the ID field jumps to the password. Send on the password re-checks both fields and
   * logs in only if they are long enough.
   */
  @OnEditorAction({R.id.id, R.id.pw})
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    switch (view.getId()) {
      case R.id.id:
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          updateIdError();
          inputId.clearFocus();
          inputPassword.requestFocus();
        }
        break;

      case R.id.pw:
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          updatePasswordError();
          clearFocusAndHideKeyboard();

          boolean enabled = viewModel.isInputValid();
          loginButton.setEnabled(enabled);
          if (enabled) {
            performLogin(PrepaidLoginActivity.this);
          }
        }
        break;

      default:
        break;
    }
    return true;
  }

  @OnClick({R.id.btn_login, R.id.btn_pw_display, R.id.toolbar, R.id.parent_panel, R.id.close_button,
      R.id.txt_usable_cards, R.id.txt_forgot_id_pw})
  public void onClicked(View v) {
    // Every bound click is handed to the debounced listener, so clickListener must already have
    // been assigned by initViews.
    clickListener.onClick(v);
  }

  @Override
  public void refreshData() {
    Map<String, String> params = new HashMap<>();

    Intent intent = getIntent();
    // When the extra is absent, the logged "from" value is null.
    String fromTo = intent.getStringExtra("FROM_TO_PREPAID_LOGIN");

    params.put("from", fromTo);
    VpassApplication.getInstance().logEvent("prepaid_login", params);
  }

  @Override
  public void refreshOnResume() {
    // Each call registers an observer tied to this activity's lifecycle, and every emitted message
    // goes to handleErrorMessage.
    viewModel.getObservableErrorMessage().observe(this, (msg) -> {
      handleErrorMessage(msg);
    });
  }

  @Override
  public void initViews() {

    // Create the clickListener
    clickListener = new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {

        // Taps on the background panel or the toolbar only dismiss the keyboard; the two text
        // links open URLs read from string resources.
        switch (v.getId()) {
          case R.id.parent_panel:
          case R.id.toolbar:
            dismissKeyboard(PrepaidLoginActivity.this);
            break;

          case R.id.btn_login:
            dismissKeyboard(PrepaidLoginActivity.this);

            performLogin(PrepaidLoginActivity.this);
            break;

          case R.id.close_button:
            finish();
            break;

          case R.id.txt_forgot_id_pw:
            openUrl(getString(R.string.tortazo_prepaid_forgot_id_pw_url));
            break;

          case R.id.txt_usable_cards:
            openUrl(getString(R.string.tortazo_prepaid_usable_card_url));
            break;

          case R.id.btn_pw_display:

            // The selection is saved before the transformation method changes and restored
            // afterwards, so the cursor stays where it was.
            int start = inputPassword.getSelectionStart();
            int end = inputPassword.getSelectionEnd();

            // The button text doubles as the state. While it reads the "visible" label the
            // password is masked, so a tap shows plain text and flips the label; the next tap
            // masks it again.
            if (pwDisplayButton.getText().equals(getString(R.string.label_visible))) {
              inputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
              pwDisplayButton.setText(R.string.label_invisible);
            } else {
              inputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
              pwDisplayButton.setText(R.string.label_visible);
            }

            inputPassword.setSelection(start, end);
            break;
        }
      }
    };
  }

  /**
   * Static wrappers that call the activity's private login and keyboard methods on the given
   * instance.
   */
  public static void performLogin(PrepaidLoginActivity activity) {
    activity.startLogin();
  }

  public static void dismissKeyboard(PrepaidLoginActivity activity) {
    activity.clearFocusAndHideKeyboard();
  }

  private void setPolicyText(String text) {
    // The spanned text and the string searched for link positions come from the same resource, so
    // indices found in text line up with ss.
    SpannableString ss = new SpannableString(getString(R.string.prepaid_desc_login_policy));
    // 利用規約
    ss = addClickableLink(ss, text, getString(R.string.prepaid_link_terms), getString(R.string.tortazo_app_kiyaku_url));
    // プライバシーポリシー
    ss = addClickableLink(ss,text, getString(R.string.prepaid_link_privacy), getString(R.string.tortazo_app_privacy_url));

    mPolicyText.setText(ss);
    // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links would
    // not respond.
    mPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * 文章にクリッカブルリンクを追加します。
   *
   * @param ss     クリッカブルリンクを追加する文章
   * @param all    文章全体
   * @param text   クリッカブルリンクのテキスト
   * @param urlStr クリック時に遷移するURL
   * @return クリッカブルリンクを含んだ文章
   */
  private SpannableString addClickableLink(SpannableString ss, String all, String text, String urlStr) {
    // The link text must occur in all, and the span covers its first occurrence. For example, a
    // 4-character link found at index 10 spans indices 10 to 14.
    final int linkStart = all.indexOf(text);
    final int linkEnd = linkStart + text.length();

    // クリッカブルリンクの設定
    ss.setSpan(new ClickableSpan() {
                 @Override
                 public void onClick(@NonNull View view) {
                   // Dismiss keyboard
                   dismissKeyboard(PrepaidLoginActivity.this);

                   openUrl(urlStr);
                 }
               },
        linkStart, linkEnd,
        0);

    return ss;
  }

  private void startLogin() {
    // A new dialog is made on every attempt. It is cancelled only on the error path, while a
    // successful result finishes the activity.
    loadingDialog = LoadingDialog.newInstance("Loading");
    loadingDialog.show(getSupportFragmentManager(), "login_progress_dialog");

    viewModel.login();
  }

  /**
   * エラーメッセージの表示
   *
   * @param message
   */
  private void handleErrorMessage(ErrorMessage message) {
    // The dialog is cancelled on every emission, even a null one, but only a non-null message is
    // cleared and shown.
    if (loadingDialog != null) {
      loadingDialog.cancelLoading();
    }

    if (message != null) {
      viewModel.clearErrorMessage();
      showError(PrepaidLoginActivity.class.getSimpleName(), message);
    }
  }

  private void initAnalyticsSource() {
    String source = getIntent().getStringExtra("SEND_TO_ANALYTICS");
    // A missing or empty extra falls back to HOME, so the source this method passes to the view
    // model is never empty.
    if (Util.isEmptyString(source)) {
      source = "HOME";
    }
    viewModel.setAnalyticsSource(source);
  }

  private void clearFocusAndHideKeyboard() {
    // Hides the keyboard through whichever view holds focus. It then clears focus from both fields
    // and hides the keyboard again through each field's own window token with HIDE_NOT_ALWAYS.
    View view = this.getCurrentFocus();
    InputMethodManager imm;
    if (view != null) {
      imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    inputId.clearFocus();
    inputPassword.clearFocus();

    hideSoftInputIfUnfocused(inputId);
    hideSoftInputIfUnfocused(inputPassword);
  }

  private void hideSoftInputIfUnfocused(TextInputEditText editText) {
    // A field that still has focus keeps the keyboard.
    if (editText.hasFocus()) {
      return;
    }

    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  private void updateIdError() {
    // Skipped before the views are bound or while the ID field is not on screen.
    if (viewModel == null
        || layoutId == null || inputId == null
        || !layoutId.isShown() || !inputId.isShown()) {
      return;
    }

    // An empty error string counts as no error, matching the empty string used to clear it. The
    // error changes only when the state flips, so a still-invalid ID does not set the same message
    // again.
    boolean currentErrorExists = layoutId.getError() != null && layoutId.getError().length() != 0;
    boolean newErrorExists = !viewModel.isIdValid();
    if (currentErrorExists == newErrorExists) {
      return;
    }

    if (newErrorExists) {
      layoutId.setError(getString(R.string.error_invalid_prepaid_id));
    } else {
      layoutId.setError("");
    }
  }

  private void updatePasswordError() {
    // Unlike the ID check, this always sets the error text, using an empty string when the
    // password is valid or empty.
    if (viewModel.isPasswordValid()) {
      layoutPassword.setError("");
    } else {
      layoutPassword.setError(getString(R.string.error_invalid_prepaid_password));
    }
  }
}

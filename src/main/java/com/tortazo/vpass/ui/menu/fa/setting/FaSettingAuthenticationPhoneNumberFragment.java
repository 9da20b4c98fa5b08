/*
 * Collects a phone number typed into three text fields, checks it as the user types, and asks the
 * view model to start either SMS or voice-call authentication for it. Each field has a watcher
 * that strips spaces, reruns validateInput and enables or disables the request buttons. The first
 * two fields also hand focus forward when full, and delete on an empty field hands focus back.
 * validateInput both rebuilds the shared phoneNumber field and draws the error state through
 * showStatus. Results come back through view model LiveData observed in onActivityCreated: a
 * Boolean picks the next navigation destination, and an ErrorMessage is routed by its handling
 * type to a dialog, an activity finish or an inline message.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FaSettingAuthenticationPhoneNumberFragment extends BaseFragment {
    @BindView(R.id.btn_hon_phone)
    public Button btnHonPhone;
    @BindView(R.id.btn_hon_sms)
    public Button btnHonSms;
    @BindView(R.id.btn_other_phone)
    public Button btnOtherPhone;
    @BindView(R.id.close_button)
    public ImageView closeButton;
    @BindView(R.id.auth_phone_number_btn_hon_area)
    public ConstraintLayout phoneNumberAuthBtnHonArea;
    @BindView(R.id.auth_phone_number_auth_btn_other_area)
    public ConstraintLayout phoneNumberAuthBtnOtherArea;
    @BindView(R.id.auth_phone_number_input1)
    public TextInputEditText phoneNumberInput1;
    @BindView(R.id.auth_phone_number_input2)
    public TextInputEditText phoneNumberInput2;
    @BindView(R.id.auth_phone_number_input3)
    public TextInputEditText phoneNumberInput3;
    @BindView(R.id.auth_phone_number_input_error_word)
    public TextView phoneNumberInputErrorWord;
    @BindView(R.id.auth_phone_number_input_layout1)
    public TextInputLayout phoneNumberInputLayout1;
    @BindView(R.id.auth_phone_number_input_layout2)
    public TextInputLayout phoneNumberInputLayout2;
    @BindView(R.id.auth_phone_number_input_layout3)
    public TextInputLayout phoneNumberInputLayout3;
    @BindView(R.id.auth_phone_number_summary)
    public TextView phoneNumberSummary;
    @BindView(R.id.auth_phone_number_title)
    public TextView phoneNumberTitle;
    public FaSettingAuthenticationPhoneNumberViewModel viewModel;
    /**
     * Created once in ensureLoadingDialog and reused for every request; requestAuthentication
     * shows it, and it is cancelled when a result or an error arrives.
     */
    public LoadingDialog loadingDialog;
    /**
     * Concatenation of the three fields, rebuilt on every validateInput call;
     * requestAuthentication treats an empty value as nothing entered and does nothing.
     */
    public String phoneNumber = "";

    /**
     * Visual state passed to showStatus: CHECK_NONE clears the field errors without touching the
     * title colour, CHECK_ERROR marks all three fields and turns the title red, and CHECK_OK
     * clears the errors and turns the title green.
     */
    public enum COLOR_TYPE {
        CHECK_NONE,
        CHECK_ERROR,
        CHECK_OK;
    }

    /**
     * Every field shares onFocusChanged, so the title colour follows whichever field gains or
     * loses focus.
     */
    private void addFocusListener(final TextInputEditText editText) {
        editText.setOnFocusChangeListener(
                (view, hasFocus) -> onFocusChanged(view, hasFocus));
    }

    /**
     * Backspace on an empty middle field moves focus to the end of the first field, so the user
     * can keep deleting across the split. Only the key-down is acted on. Returning false leaves
     * the event to the default handling.
     */
    private boolean handlePhoneInput2Key(final View keyView, final int keyCode,
                                         final KeyEvent event) {
        if (KeyEvent.ACTION_DOWN == event.getAction() && KeyEvent.KEYCODE_DEL == keyCode
                && 0 == this.phoneNumberInput2.getText().length()) {
            this.phoneNumberInput1.requestFocus();
            this.phoneNumberInput1
                    .setSelection(this.phoneNumberInput1.getText().length());
        }
        return false;
    }

    private void setupPhoneInput2() {
        addFocusListener(this.phoneNumberInput2);

        // The watcher keeps the middle field free of stray spaces and revalidates after each edit.
        this.phoneNumberInput2.addTextChangedListener(new android.text.TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, final int start, final int before,
                                      final int count) {
                // When the character just inserted at start is a space, the text is trimmed and
                // written back with the cursor at the insertion point; trim removes only leading
                // and trailing whitespace. setText re-enters this watcher, but the rewrite starts
                // at position 0, where a trimmed non-empty text holds no space and an empty text
                // fails the bounds check, so it does not loop.
                if (start < FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput2
                        .getText().length()
                        && ' ' == s.charAt(start)) {
                    s = s.toString().trim();
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput2.setText(s);
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput2
                            .setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Silent validation: while typing, a partly filled number only disables the
                // buttons and does not show the all-fields error.
                final boolean failed = !validateInput(true);
                FaSettingAuthenticationPhoneNumberFragment.this.setButtonsEnabled(!failed);
                // Four characters in the middle field move focus to the last field; for example,
                // typing the fourth digit of 1234 jumps to the third input.
                if (FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput2
                        .getText().length()
                        >= 4) {
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput3
                            .requestFocus();
                }
            }
        });
        this.phoneNumberInput2.setOnKeyListener(
                (v, keyCode, event) -> handlePhoneInput2Key(v, keyCode, event));
        // 入力時のコンテキストメニュー非表示化
        this.restrictSelectionMenu(this.phoneNumberInput2);
    }

    /**
     * Posting to the main looper runs resetInputs after the current callback, such as a dialog
     * dismiss listener, has returned, rather than inside it.
     */
    private void postReset(final boolean resetFocus) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(
                () -> resetInputs(resetFocus));
    }

    /**
     * Same space stripping and revalidation as the middle field, but with no automatic focus jump
     * since it is the last field; its done action is wired separately in onActivityCreated.
     */
    private void setupPhoneInput3() {
        addFocusListener(this.phoneNumberInput3);
        this.phoneNumberInput3.addTextChangedListener(new android.text.TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, final int start, final int before,
                                      final int count) {
                if (start < FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput3
                        .getText().length()
                        && ' ' == s.charAt(start)) {
                    s = s.toString().trim();
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput3.setText(s);
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput3
                            .setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                final boolean failed = !validateInput(true);
                FaSettingAuthenticationPhoneNumberFragment.this.setButtonsEnabled(!failed);

            }
        });
        this.phoneNumberInput3.setOnKeyListener(
                (v, keyCode, event) -> handlePhoneInput3Key(v, keyCode, event));
        // 入力時のコンテキストメニュー非表示化
        this.restrictSelectionMenu(this.phoneNumberInput3);

    }

    /**
     * One shared text view carries the message. setError(" ") puts each TextInputLayout into its
     * error styling with an effectively blank message, so the three boxes show the error while the
     * wording appears only once.
     */
    private void showStatus(final String text, final COLOR_TYPE mark) {
        this.phoneNumberInputErrorWord.setText(text);
        if (mark == COLOR_TYPE.CHECK_NONE) {
            this.phoneNumberInputLayout1.setError(null);
            this.phoneNumberInputLayout2.setError(null);
            this.phoneNumberInputLayout3.setError(null);
        } else if (mark == COLOR_TYPE.CHECK_ERROR) {
            this.phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            this.phoneNumberInputLayout1.setError(" ");
            this.phoneNumberInputLayout2.setError(" ");
            this.phoneNumberInputLayout3.setError(" ");
        } else if (mark == COLOR_TYPE.CHECK_OK) {
            this.phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));
            this.phoneNumberInputLayout1.setError(null);
            this.phoneNumberInputLayout2.setError(null);
            this.phoneNumberInputLayout3.setError(null);
        }
    }

    /**
     * All three request buttons move together; buttons hidden by updateAuthOptions are still
     * toggled but stay invisible.
     */
    private void setButtonsEnabled(final boolean isEnabled) {
        this.btnHonSms.setEnabled(isEnabled);
        this.btnHonPhone.setEnabled(isEnabled);
        this.btnOtherPhone.setEnabled(isEnabled);
    }

    /**
     * Returns true only when all three fields are filled and the over-length rule does not fire.
     * With failureSilently true, a partly filled number gives false without any status change. The
     * length rule applies only when the first two fields each hold more than one character:
     * 090/1234/5678 is 11 characters and passes, while 0901/1234/5678 is 12 and shows the length
     * error.
     */
    private boolean validateInput(final boolean failureSilently) {
        // Rebuilt before any check, so phoneNumber reflects the current fields even when
        // validation fails.
        this.phoneNumber = this.phoneNumberInput1.getText().toString() + this.phoneNumberInput2
                .getText().toString()
                + this.phoneNumberInput3.getText().toString();

        if (Util.isEmptyString(this.phoneNumberInput1.getText().toString())
                && Util.isEmptyString(this.phoneNumberInput2.getText().toString())
                && Util.isEmptyString(this.phoneNumberInput3.getText().toString())) {
            // 未入力状態
            this.showStatus("", COLOR_TYPE.CHECK_NONE);
        } else if (!failureSilently
                && ((Util.isEmptyString(this.phoneNumberInput1.getText().toString()))
                || (Util.isEmptyString(this.phoneNumberInput2.getText().toString()))
                || (Util.isEmptyString(this.phoneNumberInput3.getText().toString())))) {
            // 未入力がある
            this.showStatus(this.getString(R.string.label_phone_number_all_input_error),
                    COLOR_TYPE.CHECK_ERROR);
        } else if (this.phoneNumberInput1.getText().length() > 1
                && this.phoneNumberInput2.getText().length() > 1
                && this.phoneNumber.length() > 11) {
            // 桁数が超過
            this.showStatus(this.getString(R.string.label_phone_number_less_input_error),
                    COLOR_TYPE.CHECK_ERROR);
        } else if (!Util.isEmptyString(this.phoneNumberInput1.getText().toString())
                && !Util.isEmptyString(this.phoneNumberInput2.getText().toString())
                && !Util.isEmptyString(this.phoneNumberInput3.getText().toString())) {
            // 正常状態なら明示的に消す
            this.showStatus("", COLOR_TYPE.CHECK_OK);

            // バリデートOK
            return true;
        }
        // Reached when all fields are empty, for a partly filled number in silent mode, or after
        // either error status has been shown.
        return false;
    }

    /**
     * First field: same space stripping as the others, plus a forward jump to the middle field; it
     * has no delete-key listener since no field comes before it.
     */
    private void setupPhoneInput1() {
        addFocusListener(this.phoneNumberInput1);
        this.phoneNumberInput1.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                          final int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, final int start, final int before,
                                      final int count) {
                if (start < FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput1
                        .getText().length()
                        && ' ' == s.charAt(start)) {
                    s = s.toString().trim();
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput1.setText(s);
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput1
                            .setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                final boolean failed = !validateInput(true);
                FaSettingAuthenticationPhoneNumberFragment.this.setButtonsEnabled(!failed);
                // Five characters in the first field move focus to the middle field.
                if (FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput1
                        .getText().length()
                        >= 5) {
                    FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput2
                            .requestFocus();
                }
            }
        });

        // 入力時のコンテキストメニュー非表示化
        this.restrictSelectionMenu(this.phoneNumberInput1);
    }

    /**
     * Hides cut, copy and share from a field's text selection toolbar; other items such as paste
     * are left as the system offers them. Each lookup is null-checked because a menu may not
     * contain every item.
     */
    private void restrictSelectionMenu(final TextInputEditText txt) {
        txt.setCustomSelectionActionModeCallback(
                new android.view.ActionMode.Callback() {

                    @Override
                    public boolean onCreateActionMode(final android.view.ActionMode m,
                                                      final Menu menu) {
                        final MenuItem mCut = menu.findItem(android.R.id.cut);
                        if (mCut != null) {
                            mCut.setVisible(false);
                        }
                        final MenuItem mCopy = menu.findItem(android.R.id.copy);
                        if (mCopy != null) {
                            mCopy.setVisible(false);
                        }
                        final MenuItem mShare = menu.findItem(android.R.id.shareText);
                        if (mShare != null) {
                            mShare.setVisible(false);
                        }

                        // Returning true lets the action mode start with the reduced menu.
                        return true;
                    }

                    @Override
                    public boolean onActionItemClicked(final android.view.ActionMode m,
                                                       final MenuItem item) {
                        // false leaves clicks on the remaining items to the default handling.
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(final android.view.ActionMode m) {
                    }

                    @Override
                    public boolean onPrepareActionMode(final android.view.ActionMode m,
                                                       final Menu menu) {
                        // false reports that the menu was not changed here.
                        return false;
                    }
                });
    }

    /**
     * The hosting activity must be a FaSettingAuthenticationActivity; this fragment's arguments
     * are passed on unchanged to the next screen.
     */
    private void navigateTo(final int destination) {
        ((FaSettingAuthenticationActivity) this.getActivity())
                .navigate(destination, this.requireArguments());
    }

    /**
     * Sends the request only for a number that passes full validation; a failing number shows its
     * error and disables the buttons instead. The auth type code depends on the keyTransition
     * argument: "toFpayDebitInfo" selects one code, and every other value, including a missing
     * one, selects the other.
     */
    private void requestAuthentication(final boolean isSms) {

        // SMS送信または電話発信を行う

        if (Util.isEmptyString(this.phoneNumber)) {
            // phoneNumber is only set by validateInput, so a tap with all fields empty stops here
            // without showing anything.
            return;
        }

        // フォーカスをクリア
        this.setInputsFocusable(false);
        this.phoneNumberInput1.clearFocus();
        this.phoneNumberInput2.clearFocus();
        this.phoneNumberInput3.clearFocus();
        this.setInputsFocusable(true);

        // Non-silent validation, so an incomplete number now shows the all-fields error.
        if (!validateInput(false)) {
            // バリデート失敗の場合は処理終了
            setButtonsEnabled(false);
            return;
        }

        // The keyboard is hidden and the loading dialog shown before the request; onAuthResult or
        // onAuthErrorMessage cancels the dialog.
        GlobalExtensionsKt.hideKeyboard(this.getActivity(), this.getView());
        this.loadingDialog
                .show(this.getFragmentManager(), "auth_phone_number_dialog");

        // 呼び出し元に応じて認証種別を設定する
        final String sourceType = this.requireArguments().getString("keyTransition");
        final String authType;
        if ("toFpayDebitInfo".equals(sourceType)) {
            authType = "A001";
        } else {
            authType = "U383";
        }
        // The three parts are sent separately rather than as the joined phoneNumber.
        if (isSms) {
            this.viewModel.requestSmsAuth(this.phoneNumberInput1.getText().toString(),
                    this.phoneNumberInput2.getText().toString(),
                    this.phoneNumberInput3.getText().toString(), authType);
        } else {
            this.viewModel.requestPhoneAuth(this.phoneNumberInput1.getText().toString(),
                    this.phoneNumberInput2.getText().toString(),
                    this.phoneNumberInput3.getText().toString(), authType);
        }
    }

    private void setupInputs() {
        setupPhoneInput1();
        setupPhoneInput2();
        setupPhoneInput3();
    }

    /**
     * Backspace on the empty last field moves focus to the end of the middle field; false lets the
     * key continue to the default handling.
     */
    private boolean handlePhoneInput3Key(final View keyView, final int keyCode,
                                         final KeyEvent event) {
        if (KeyEvent.ACTION_DOWN == event.getAction() && KeyEvent.KEYCODE_DEL == keyCode
                && 0 == this.phoneNumberInput3.getText().length()) {
            this.phoneNumberInput2.requestFocus();
            this.phoneNumberInput2
                    .setSelection(this.phoneNumberInput2.getText().length());
        }
        return false;
    }

    /**
     * Keeps a single loading dialog across repeated onActivityCreated calls.
     */
    private void ensureLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog.newInstance("Loading");
        }
    }

    /**
     * FINISH shows a dialog that closes the activity when dismissed. STAY_DIALOG shows a dialog
     * and then clears the fields without refocusing. STAY_MESSAGE shows the error footer inline
     * under the fields and disables the buttons. Any other handling type is ignored here.
     */
    private void handleError(final ErrorMessage err) {
        if (ErrorMessage.ErrorHandlingType.FINISH == err.getHandlingType()) {

            ((BaseActivity) requireActivity()).showErrorWithListener(
                    FaSettingAuthenticationPhoneNumberFragment.class.getSimpleName(), err,
                    dialog -> finishActivity(dialog));
        } else if (ErrorMessage.ErrorHandlingType.STAY_DIALOG == err.getHandlingType()) {
            ((BaseActivity) Objects.requireNonNull(this.getActivity()))
                    .showErrorWithListener(
                            FaSettingAuthenticationPhoneNumberFragment.class.getSimpleName(), err,
                            dialog -> onStayDialogDismissed(dialog));
        } else if (ErrorMessage.ErrorHandlingType.STAY_MESSAGE == err.getHandlingType()) {
            this.setButtonsEnabled(false);
            this.showStatus(err.getFooter(), COLOR_TYPE.CHECK_ERROR);
        }
    }

    /**
     * Dialog listener for FINISH errors; the dialog argument is not used.
     */
    private void finishActivity(final DialogInterface unused) {
        this.requireActivity().finish();
    }

    /**
     * postReset(false) clears and revalidates the fields but does not force the keyboard back up.
     */
    private void onStayDialogDismissed(final DialogInterface unused) {
        this.postReset(false);
    }

    /**
     * Acts only on the done action of the last field: focus is cleared, the keyboard hidden and
     * full validation shown, with the buttons following the result. Returning false lets the IME's
     * own handling of the action continue.
     */
    private boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (android.view.inputmethod.EditorInfo.IME_ACTION_DONE == actionId) {
            setInputsFocusable(false);
            this.phoneNumberInput3.clearFocus();
            // 完了アクション時にバリデートを行う
            GlobalExtensionsKt.hideKeyboard(this.getActivity(), this.getActivity()
                    .getCurrentFocus());
            setButtonsEnabled(validateInput(false));
            setInputsFocusable(true);
        }
        return false;
    }

    /**
     * Observer of the view model's loading value. null is the cleared state written back at the
     * end of this method, so it is skipped. true takes the SMS verification action and false the
     * certify-phone action.
     */
    private void onAuthResult(final Boolean result) {
        if (result == null) {
            return;
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.cancelLoading();
        }
        if (result) {
            this.navigateTo(R.id.action_faSettingAuthenticationPhoneNumberFragment_to_faSettingSmsVerificationFragment);
        } else {
            this.navigateTo(R.id.action_faSettingAuthenticationPhoneNumberFragment_to_faSettingCertifyPhoneAuthFragment);
        }

        // Resetting to null means that when the observer is registered again, it sees null and
        // does not navigate a second time on the stale result.
        this.viewModel.getLoading().setValue(null);
    }

    /**
     * Same pattern for request errors: cancel the loading dialog, route the error, then reset the
     * value to null so it is not handled again on re-observation.
     */
    private void onAuthErrorMessage(final ErrorMessage message) {
        if (message == null) {
            return;
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.cancelLoading();
        }
        handleError(message);
        this.viewModel.getErrorMessage().setValue(null);
    }

    /**
     * Toggled off and on around every clearFocus call in this class, so that clearing focus does
     * not land on another field.
     */
    private void setInputsFocusable(final boolean focusable) {
        this.phoneNumberInput1.setFocusableInTouchMode(focusable);
        this.phoneNumberInput2.setFocusableInTouchMode(focusable);
        this.phoneNumberInput3.setFocusableInTouchMode(focusable);
    }

    /**
     * Empties all three fields, and each setText fires that field's watcher. The closing
     * non-silent validation sees all fields empty, so it clears the status and leaves the buttons
     * disabled. With resetFocus, the keyboard is forced visible and the first field is focused,
     * ready for a new number.
     */
    private void resetInputs(final boolean resetFocus) {
        this.phoneNumberInput1.setText("");
        this.phoneNumberInput2.setText("");
        this.phoneNumberInput3.setText("");
        this.setInputsFocusable(false);
        this.phoneNumberInput1.clearFocus();
        this.phoneNumberInput2.clearFocus();
        this.phoneNumberInput3.clearFocus();
        this.setInputsFocusable(true);
        this.setButtonsEnabled(validateInput(false));

        if (resetFocus) {
            this.getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            this.phoneNumberInput1.requestFocus();
        }
    }

    /**
     * Title colour rule: gaining focus shows red if an error message is present and green
     * otherwise. Losing focus turns the title gray only when all three fields are empty; otherwise
     * the colour is left as it was.
     */
    private void onFocusChanged(final View v, final boolean hasFocus) {
        if (hasFocus) {
            // エラーが出ているときは赤色にする
            if (!Util.isEmptyString(this.phoneNumberInputErrorWord.getText().toString())) {
                this.phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            } else {
                this.phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));
            }
        } else {
            if (Util.isEmptyString(this.phoneNumberInput1.getText().toString())
                    && Util.isEmptyString(this.phoneNumberInput2.getText().toString())
                    && Util.isEmptyString(this.phoneNumberInput3.getText().toString())) {
                // 全て未入力ならグレーにする
                this.phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            }
        }
    }

    /**
     * Chooses which button area to show from the argument flags. Phone allowed without SMS shows
     * the other-phone area alone. Every other combination shows the hon area and hides whichever
     * of its two buttons is not allowed, so with both flags false the area is shown with neither
     * button. fromMailInduction switches the close icon to a back arrow, matching the slide
     * animation used on close.
     */
    private void updateAuthOptions() {
        if (this.getArguments() == null) {
            return;
        }
        final boolean isPhone = this.getArguments().getBoolean("phoneAuthUseFlag", false);
        final boolean isSms = this.getArguments().getBoolean("smsAuthUseFlag", false);
        if (!isSms && isPhone) {
            this.phoneNumberAuthBtnHonArea.setVisibility(View.GONE);
            this.phoneNumberAuthBtnOtherArea.setVisibility(View.VISIBLE);
        } else {
            this.phoneNumberAuthBtnHonArea.setVisibility(View.VISIBLE);
            this.phoneNumberAuthBtnOtherArea.setVisibility(View.GONE);
            if (!isPhone) {
                this.btnHonPhone.setVisibility(View.GONE);
            }
            if (!isSms) {
                this.btnHonSms.setVisibility(View.GONE);
            }
        }

        if (this.getArguments().getBoolean("fromMailInduction", false)) {
            this.closeButton.setImageResource(R.drawable.ic_back);
        } else {
            this.closeButton.setImageResource(R.drawable.ic_close);
        }
    }

    /**
     * ButterKnife routes these clicks here, and they are forwarded to the listener built in
     * initialize, which dispatches by view id.
     */
    @OnClick({R.id.close_button, R.id.btn_hon_sms, R.id.btn_hon_phone, R.id.btn_other_phone,
            R.id.layout_parent})
    public void onClicked(final View view) {
        this.clickListener.onClick(view);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        final View view = inflater.inflate(R.layout.fa_setting_authentication_phone_number_fragment,
                container, false);
        // Binding must happen before any @BindView field is used; onActivityCreated relies on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it and its
        // LiveData values survive configuration changes.
        this.viewModel = ViewModelProviders.of(this).get(
                FaSettingAuthenticationPhoneNumberViewModel.class);
        this.ensureLoadingDialog();

        // The buttons start from a silent validation of the current field contents; with empty
        // fields this gives false and disables them.
        this.setButtonsEnabled(validateInput(true));
        this.setupInputs();

        // Only the last field handles the done action.
        this.phoneNumberInput3
                .setOnEditorActionListener(
                        (v, actionId, event) -> onEditorAction(v, actionId, event));

        // Removing old observers first keeps a repeated onActivityCreated from registering this
        // fragment twice and handling one result twice.
        this.viewModel.getLoading().removeObservers(this);
        this.viewModel.getLoading()
                .observe(this, aBoolean -> onAuthResult(aBoolean));

        this.viewModel.getErrorMessage().removeObservers(this);
        this.viewModel.getErrorMessage()
                .observe(this, errorMessage -> onAuthErrorMessage(errorMessage));

        this.updateAuthOptions();

        // The first field is focused with the keyboard forced visible, and the title starts green
        // to match the focused state.
        this.phoneNumberInput1.requestFocus();
        this.getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));
    }

    /**
     * Fields lose touch-mode focusability while paused, and onResume restores it.
     */
    @Override
    public void onPause() {
        super.onPause();
        setInputsFocusable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setInputsFocusable(true);
        // ソフトキーボードの自動表示
        GlobalExtensionsKt.showKeyboard(this.getActivity(), this.phoneNumberInput1);
        GlobalExtensionsKt.showKeyboard(this.getActivity(), this.phoneNumberInput2);
        GlobalExtensionsKt.showKeyboard(this.getActivity(), this.phoneNumberInput3);
    }

    /**
     * Runs pending work flagged in the view model. A resend flag is cleared and an SMS request is
     * repeated; arguments are created if absent because requestAuthentication reads them with
     * requireArguments. A clear flag instead empties the fields through postReset(true), which
     * also refocuses the first field and shows the keyboard.
     */
    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (this.viewModel.isResendCodeNeeded()) {
            this.viewModel.clearResendCodeFlag();
            if (this.getArguments() == null) {
                this.setArguments(new Bundle());
            }

            // 再送信
            GlobalExtensionsKt.hideKeyboard(this.getActivity(), this.getActivity().getCurrentFocus());
            // Goes through the same guards as a button tap, so the request is sent only when
            // phoneNumber is non-empty and full validation passes.
            requestAuthentication(true);
        } else if (this.viewModel.isClearPhoneNumberNeeded()) {
            this.viewModel.clearPhoneNumberFlag();
            postReset(true);
        }

    }

    /**
     * Observes a second error stream from the view model, separate from getErrorMessage; each
     * non-null error on it is shown as a plain dialog with no handling-type routing.
     */
    @Override
    public void updateUi() {
        this.viewModel.getObservableErrorMessage().removeObservers(this);
        this.viewModel.getObservableErrorMessage()
                .observe(this, message -> onErrorMessageReceived(message));

    }

    private void onErrorMessageReceived(final ErrorMessage message) {
        if (message != null) {
            if (this.loadingDialog != null) {
                this.loadingDialog.cancelLoading();
            }
            this.viewModel.clearErrorMessage();

            ((BaseActivity) Objects.requireNonNull(this.getActivity()))
                    .showError(FaSettingAuthenticationPhoneNumberFragment.class.getSimpleName(),
                            message);
        }
    }

    /**
     * Builds the click listener that onClicked forwards to; each bound view id maps to one action.
     */
    @Override
    public void initialize() {
        this.clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                switch (v.getId()) {
                    // Close hides the keyboard and goes back through the activity; when the screen
                    // was opened from mail induction, the slide-right animation is applied after
                    // onBackPressed.
                    case R.id.close_button:
                        GlobalExtensionsKt.hideKeyboard(FaSettingAuthenticationPhoneNumberFragment.this.getActivity(),
                                FaSettingAuthenticationPhoneNumberFragment.this.getActivity()
                                        .getCurrentFocus());
                        ((FaSettingAuthenticationActivity)
                                FaSettingAuthenticationPhoneNumberFragment.this.getContext())
                                .onBackPressed();
                        if (FaSettingAuthenticationPhoneNumberFragment.this.getArguments() != null
                                && FaSettingAuthenticationPhoneNumberFragment.this.getArguments().getBoolean("fromMailInduction", false)) {
                            FaSettingAuthenticationPhoneNumberFragment.this.requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                        break;
                    // The SMS button requests an SMS; both phone buttons request a voice call.
                    case R.id.btn_hon_sms:
                        requestAuthentication(true);
                        break;
                    case R.id.btn_hon_phone:
                    case R.id.btn_other_phone:
                        requestAuthentication(false);
                        break;
                    // Tapping the background hides the keyboard and drops focus from every field,
                    // using the same focusability toggle as requestAuthentication.
                    case R.id.layout_parent:
                        GlobalExtensionsKt.hideKeyboard(FaSettingAuthenticationPhoneNumberFragment.this.getActivity(),
                                FaSettingAuthenticationPhoneNumberFragment.this.requireActivity()
                                        .getCurrentFocus());
                        setInputsFocusable(false);
                        FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput1
                                .clearFocus();
                        FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput2
                                .clearFocus();
                        FaSettingAuthenticationPhoneNumberFragment.this.phoneNumberInput3
                                .clearFocus();
                        setInputsFocusable(true);
                        break;
                }
            }
        };
    }

    /**
     * Records a screen view, adding a from parameter only when the
     * FROM_TO_FA_SETTING_AUTHENTICATION argument is non-empty; otherwise an empty parameter map is
     * sent.
     */
    @Override
    public void refreshData() {
        // 遷移元の情報をパラメータに設定し画面表示を記録
        final Map<String, String> params = new HashMap<>();
        if (this.getArguments() != null) {
            final String fromPart = this.getArguments().getString(
                    "FROM_TO_FA_SETTING_AUTHENTICATION");
            if (!Util.isEmptyString(fromPart)) {
                params.put("from", fromPart);
            }
        }
        VpassApplication.getInstance().trackScreen("two_factor_authentication_phone",
                params);
    }
}

/*
 * Runs the screen where the user enters a six-digit SMS code for two-factor authentication. Typed
 * digits go into inputCode, and updateCodeViews mirrors them into six display cells and their
 * underlines; a separate paste field passes pasted digit strings on to inputCode. The verify
 * button shows the shared loading dialog and hands the code to the view model. The view model's
 * LiveData streams then drive the result, and each handler resets its LiveData to null after
 * acting so a value is handled once. The "keyTransition" argument picks the follow-up request or
 * navigation and the page name sent with the code, while the back key, the back button and resend
 * all end in handleBack.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

// 二要素認証のコード入力画面
public class FaSettingSmsVerificationFragment extends BaseFragment {

    @BindView(R.id.root_layout)
    public View rootLayout;
    /**
     * One dialog instance is used everywhere: the verify click shows it, every error handler
     * cancels it, and the completion paths set a listener and play its complete state. The field
     * is final, so each setOnCompleteListener call replaces the previous listener.
     */
    public final LoadingDialog loadingDialog = LoadingDialog.newInstance("Loading");
    /**
     * matches() requires the whole text to fit: "123456" or "42" passes, while "1234567" or
     * "12-34" is rejected and left in the paste field.
     */
    public final Pattern digitPattern = Pattern.compile("\\d{1,6}");

    @BindView(R.id.sms_verification_back_button)
    public ImageView backButton;

    @BindView(R.id.sms_verification_verify_code)
    public Button verifyCode;


    @BindView(R.id.sms_verification_error_message)
    public TextView errorMessage;

    /**
     * Assigned in onCreateView, so every observer and click handler assumes the view has been
     * created first.
     */
    public FaSettingSmsVerificationViewModel viewModel;

    @BindView(R.id.sms_verification_input_code)
    public TextInputEditText inputCode;

    @BindView(R.id.edit_text_for_paste)
    public AppCompatEditText editTextForPaste; // Clipboard機能使用時にのみ呼び出される

    @BindView(R.id.sms_verification_resend)
    public TextView smsResend;

    @BindView(R.id.sms_verification_not_receiving)
    public TextView smsNotReceving;

    /**
     * updateCodeViews addresses these cells by position, so code1 must stay the first digit and
     * code6 the last.
     */
    @BindView(R.id.sms_verification_code_1)
    public TextView code1;

    @BindView(R.id.sms_verification_code_2)
    public TextView code2;

    @BindView(R.id.sms_verification_code_3)
    public TextView code3;

    @BindView(R.id.sms_verification_code_4)
    public TextView code4;

    @BindView(R.id.sms_verification_code_5)
    public TextView code5;

    @BindView(R.id.sms_verification_code_6)
    public TextView code6;

    /**
     * Each underline pairs with the code cell of the same number and is visible only while that
     * cell is empty.
     */
    @BindView(R.id.sms_verification_underline_1)
    public View underline1;

    @BindView(R.id.sms_verification_underline_2)
    public View underline2;

    @BindView(R.id.sms_verification_underline_3)
    public View underline3;

    @BindView(R.id.sms_verification_underline_4)
    public View underline4;

    @BindView(R.id.sms_verification_underline_5)
    public View underline5;

    @BindView(R.id.sms_verification_underline_6)
    public View underline6;
    /**
     * Set to true only by the prepaid phone source branch in onCreateView; updateCodeViews reads
     * it to colour the active cell's underline.
     */
    public Boolean isBlueTheme = false;

    /**
     * Stored so onDestroyView can unregister the same instance that was registered on Android 13
     * and later.
     */
    private OnBackInvokedCallback backInvokedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fa_setting_sms_verification_fragment, container, false);

        // Views must be bound before the theme branch below touches verifyCode, smsResend and the
        // underlines.
        ButterKnife.bind(this, rootView);

        // Scoped to this fragment, so a recreated view reuses the same view model and its pending
        // LiveData values.
        viewModel = ViewModelProviders.of(this).get(FaSettingSmsVerificationViewModel.class);

        // On Android 13+ the callback is registered on the activity's dispatcher, which does not
        // follow the view lifecycle, so onDestroyView unregisters it. Older versions tie the
        // callback to the view lifecycle owner, which removes it automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            backInvokedCallback = this::handleBack;
            getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    backInvokedCallback);
        } else {

            getActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // The callback removes itself before handling, so a later back press goes to
                    // the next callback or the activity's default handling instead of coming here
                    // again.
                    this.remove();
                    handleBack();
                }
            });
        }

        // Only the source "fpay_prepaid_setting_phone" switches the screen to the blue styling;
        // any other or missing source keeps the default colours.
        if (this.getArguments() != null && Objects.equals(this.getArguments().getString("FROM_TO_FA_SETTING_AUTHENTICATION"), "fpay_prepaid_setting_phone")) {
            verifyCode.setBackground(AppCompatResources.getDrawable(this.requireContext(), R.drawable.ripple_button_vpoint_blue_radius3));
            smsResend.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorVpointBlue));
            smsNotReceving.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorVpointBlue));
            backButton.setImageResource(R.drawable.icon_back_blue);
            backButton.setBackground(null);
            isBlueTheme = true;

            // Only the first underline is recoloured here because it marks the active cell before
            // any digit is entered; updateCodeViews recolours all of them on later input.
            underline1.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.colorVpointBlue, null));
        }

        return rootView;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireArguments throws if the fragment was created without arguments; the transition
        // key read here is also needed by the verify click and handleTransition.
        Bundle arguments = this.requireArguments();
        String transition = arguments.getString("keyTransition");
        if (Objects.equals(transition, "toFpayPrepaidComplete")) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
        }

        // Each observer is removed before being added so running this again on the same fragment
        // does not stack duplicates. The code and stay-message streams use the fragment as owner
        // and so outlive the view; the rest use the view lifecycle owner and are dropped with the
        // view.
        viewModel.getCodeLiveData().removeObservers(this);
        viewModel.getCodeLiveData().observe(this, this::handleTransition);

        viewModel.getMessageLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::openFpayDebitInfo);

        viewModel.getLoadingLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::handleLoading);

        viewModel.getErrorDialogLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getErrorDialogLiveData().observe(getViewLifecycleOwner(), this::handleErrorDialog);

        viewModel.getServerErrorLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getServerErrorLiveData().observe(getViewLifecycleOwner(), this::handleServerError);

        viewModel.getNetworkErrorLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getNetworkErrorLiveData().observe(getViewLifecycleOwner(), this::handleNetworkError);

        viewModel.getStayMessageLiveData().removeObservers(this);
        viewModel.getStayMessageLiveData().observe(this, this::handleStayMessage);

        viewModel.getResendCompleteLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getResendCompleteLiveData().observe(getViewLifecycleOwner(), this::handleResendComplete);

        viewModel.getPageErrorLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getPageErrorLiveData().observe(getViewLifecycleOwner(), this::handlePageError);

        inputCode.setOnEditorActionListener(this::onEditorAction);

        // 切り取り・コピー・共有メニューを非表示にする
        editTextForPaste.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning true lets the action mode start with the remaining items, so paste stays
            // available while cut, copy and share are hidden.
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuItem cut = menu.findItem(android.R.id.cut);
                if (cut != null) {
                    cut.setVisible(false);
                }

                MenuItem copy = menu.findItem(android.R.id.copy);
                if (copy != null) {
                    copy.setVisible(false);
                }

                MenuItem paste = menu.findItem(android.R.id.shareText);
                if (paste != null) {
                    paste.setVisible(false);
                }
                return true;
            }

            // Returning false means the menu did not change.
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            // Returning false leaves the item click unhandled by this callback, so the text field
            // still performs the chosen action such as paste.
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // 選択メニューを空にする
                mode.getMenu().clear();
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        editTextForPaste.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Example: pasting "123456" matches, is moved into inputCode with the cursor at the
            // end, and the paste field is cleared. The clear fires this method again with empty
            // text, which fails the pattern and returns, so there is no loop.
            @Override
            public void afterTextChanged(Editable s) {
                String code = editTextForPaste.getText().toString();
                if (!digitPattern.matcher(code).matches()) {
                    return;
                }

                inputCode.setText(code);
                inputCode.setSelection(code.length());
                editTextForPaste.getText().clear();

                // Pasting may leave focus on the paste field, so the keyboard is shown for
                // inputCode again.
                GlobalExtensionsKt.showKeyboard(FaSettingSmsVerificationFragment.this.getActivity(), inputCode);
            }
        });

        // ペイント後にテキストボックスにフォーカスを設定する
        inputCode.requestFocus();

        // 初期表示でキーボードを表示する
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @OnTextChanged
    public void onInputCodeChanged(CharSequence code) {
        // The view model always gets the raw text, even when it is incomplete.
        viewModel.setInputCode(code);
        updateCodeViews(code);
        // Any edit hides a previous stay message.
        errorMessage.setVisibility(View.INVISIBLE);
        // Verify is enabled only for exactly six ASCII digits: "12345" leaves it disabled and
        // "123456" enables it.
        verifyCode.setEnabled(Pattern.matches("[0-9]{6}", code));
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused the field cannot take focus from touch; onResume restores it and shows the
        // keyboard for inputCode again.
        inputCode.setFocusableInTouchMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        inputCode.setFocusableInTouchMode(true);
        GlobalExtensionsKt.showKeyboard(FaSettingSmsVerificationFragment.this.getActivity(), inputCode);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration guard; clearing the field makes sure the callback is
        // unregistered only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backInvokedCallback != null) {
            requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            backInvokedCallback = null;
        }
        super.onDestroyView();
    }

    /**
     * For each position i, the digit is shown when i is less than the length and its underline is
     * hidden. The underline at i equal to the length is the active one and takes the theme colour,
     * while the others are gray. Example: "123" shows 1, 2 and 3 in the first three cells, colours
     * underline 4, and leaves underlines 5 and 6 gray. With six digits no underline is coloured.
     */
    private void updateCodeViews(final CharSequence codeSequence) {
        ArrayList<TextView> codeViews = new ArrayList<>(Arrays.asList(code1, code2, code3, code4, code5, code6));
        ArrayList<View> underlineViews = new ArrayList<>(Arrays.asList(underline1, underline2, underline3, underline4, underline5, underline6));

        for (int i = 0; i < codeViews.size(); i++) {
            TextView codeView = codeViews.get(i);
            codeView.setVisibility(i < codeSequence.length() ? View.VISIBLE : View.INVISIBLE);
            codeView.setText(i < codeSequence.length() ? String.valueOf(codeSequence.charAt(i)) : null);

            View underlineView = underlineViews.get(i);
            underlineView.setVisibility(i < codeSequence.length() ? View.INVISIBLE : View.VISIBLE);
            underlineView.setBackground(ResourcesCompat.getDrawable(getResources(), i == codeSequence.length() ? (isBlueTheme ? R.color.colorVpointBlue : R.color.colorPrimaryGreen) : R.color.colorWhiteGray, null));
        }
    }

    /**
     * Briefly turning off touch-mode focusability lets clearFocus actually drop focus. Returning
     * false does not consume the action.
     */
    private boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            inputCode.setFocusableInTouchMode(false);
            inputCode.clearFocus();
            inputCode.setFocusableInTouchMode(true);
        }
        return false;
    }

    private void handleResendComplete(Boolean go) {
        if (go != null && go) {
            // The LiveData is reset at once while the completion display waits 500 ms, so a
            // redelivered true cannot schedule a second finish.
            new Handler(Looper.getMainLooper()).postDelayed(this::showCompleteAndFinish, 500);
            viewModel.getResendCompleteLiveData().setValue(null);
        }
    }

    private void showCompleteAndFinish() {
        // The listener must be set before showCompleteAndDismiss so finishWithResult runs when the
        // dialog completes.
        loadingDialog.setOnCompleteListener(this::finishWithResult);
        loadingDialog.showCompleteAndDismiss();
    }

    private void handleServerError(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        loadingDialog.cancelLoading();
        ((BaseActivity) requireActivity()).showErrorWithListener(FaSettingSmsVerificationFragment.class.getSimpleName(), errorMessage, this::popBackStackTwice);
        viewModel.getServerErrorLiveData().setValue(null);
    }

    /**
     * Any non-null value, true or false, marks the prepaid entry as existing and, 500 ms later,
     * plays the completion display, which ends in trackAndFinish. The reset uses postValue, so
     * null is delivered on a later main-thread pass.
     */
    private void handleLoading(Boolean show) {
        if (show == null) {
            return;
        }

        if (loadingDialog != null) {
            viewModel.setFaFpayPrepaidExists();

            new Handler(Looper.getMainLooper()).postDelayed(this::showCompleteAndTrack, 500);
        }
        viewModel.getLoadingLiveData().postValue(null);
    }

    private void showCompleteAndTrack() {
        loadingDialog.setOnCompleteListener(this::trackAndFinish);
        loadingDialog.showCompleteAndDismiss();
    }

    /**
     * Tracks the screen, returns RESULT_OK to the caller and closes the activity.
     */
    private void trackAndFinish() {
        VpassApplication.getInstance().trackScreen("two_factor_authentication");
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    private void handleNetworkError(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        loadingDialog.cancelLoading();
        ((BaseActivity) requireActivity()).showErrorWithListener(FaSettingSmsVerificationFragment.class.getSimpleName(), errorMessage, this::popBackStack);
        viewModel.getNetworkErrorLiveData().setValue(null);
    }

    private void handleStayMessage(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        loadingDialog.cancelLoading();
        // The stay-message stream is routed by the message's own handling type rather than always
        // staying on this screen.
        handleErrorByType(errorMessage);
        viewModel.getStayMessageLiveData().setValue(null);
    }

    private void handlePageError(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        loadingDialog.cancelLoading();
        BaseActivity activity = (BaseActivity) requireActivity();
        // Dismissing a page error closes the whole activity with the slide-back animation.
        activity.showErrorWithListener(getClass().getSimpleName(), errorMessage, dialog -> finishActivityWithTransition(activity, dialog));

        viewModel.getPageErrorLiveData().setValue(null);
    }


    private void handleErrorDialog(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        loadingDialog.cancelLoading();
        // The summary and message sent by the view model are replaced with fixed strings before
        // the dialog is shown. The two listeners passed either open the unmatch info URL or finish
        // the activity.
        errorMessage.setSummary(getString(R.string.dialog_confirm_detail));
        errorMessage.setMessage(getString(R.string.dialog_cancel_button_description));
        ((BaseActivity) requireActivity()).showErrorDialog(FaSettingSmsVerificationFragment.class.getSimpleName(), errorMessage, null, this::openFpayUnmatchInfo, this::finishActivityFromDialog);
        viewModel.getErrorDialogLiveData().setValue(null);
    }

    /**
     * Opens the debit info screen for the received URL, passing this screen's name as the entry
     * source, and then finishes this activity.
     */
    private void openFpayDebitInfo(String url) {
        if (url == null) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        Intent intent = new Intent(requireActivity(), FaFpayDebitInfoActivity.class);
        intent.putExtra("urlToLoad", url);
        intent.putExtra("INTENT_KEY_FROM_FPAY_TOP", "two_factor_authentication");
        ((BaseActivity) requireActivity()).startActivityIfResumed(intent);
        requireActivity().finish();

        // postValue resets the stream after the activity has been asked to finish, so the URL is
        // not handled again.
        viewModel.getMessageLiveData().postValue(null);
    }

    private void popBackStackTwice(DialogInterface dialog) {
        FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
        // The first pop runs immediately, and the second is queued on top of that state, so two
        // entries are removed in order.
        fragmentManager.popBackStackImmediate();
        fragmentManager.popBackStack();
    }

    private void popBackStack(DialogInterface dialog) {
        FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    private void finishActivityFromDialog(DialogInterface dialog, int whichButton) {
        requireActivity().finish();
    }

    private void finishActivity(DialogInterface dialog) {
        requireActivity().finish();
    }

    private void finishWithResult() {
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    private void openFpayUnmatchInfo(DialogInterface dialog, int whichButton) {
        ((BaseActivity) requireActivity()).openUrl(getString(R.string.tortazo_fpay_unmatch_info_url));
        requireActivity().finish();
    }

    /**
     * overridePendingTransition is called right after finish so the closing uses the slide-in-left
     * and slide-out-right animations. The dialog argument is not used.
     */
    public static void finishActivityWithTransition(BaseActivity activity, DialogInterface dialog) {
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Only BACK, STAY_MESSAGE and FINISH are handled. Any other type shows nothing, although the
     * loading dialog has already been cancelled by the caller.
     */
    private void handleErrorByType(ErrorMessage msg) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (ErrorMessage.ErrorHandlingType.BACK == msg.getHandlingType()) {
            baseActivity.showErrorWithListener(getClass().getSimpleName(), msg, this::onBackDismissed);
        } else if (ErrorMessage.ErrorHandlingType.STAY_MESSAGE == msg.getHandlingType()) {
            // inputCode is cleared before the footer is shown, so the hiding of errorMessage that
            // follows an input change cannot hide the new message.
            inputCode.setText("");
            errorMessage.setText(msg.getFooter());
            errorMessage.setVisibility(View.VISIBLE);
        } else if (ErrorMessage.ErrorHandlingType.FINISH == msg.getHandlingType()) {
            baseActivity.showErrorWithListener(getClass().getSimpleName(), msg, dialog -> finishOnDismiss(baseActivity, dialog));
        }
    }

    public static void finishOnDismiss(BaseActivity context, DialogInterface dialog) {
        context.finish();
    }

    private void onBackDismissed(DialogInterface dialog) {
        handleBack();
    }

    /**
     * Runs once per verified code. keyTransition must be present, because a switch on a null
     * String throws NullPointerException.
     */
    private void handleTransition(String code) {
        if (code == null) {
            return;
        }

        // Drops focus and hides the keyboard before the follow-up request or navigation starts.
        resetInputFocus();

        String transitionKey = this.requireArguments().getString("keyTransition");

        switch (transitionKey) {
            // Only toChangeMail cancels the loading dialog here; for the other keys it stays up
            // until a later LiveData handler cancels or completes it.
            case "toFpayDebitInfo":

                viewModel.requestDebitInfo();
                break;
            case "toFpayPrepaidComplete":
                // The prepaid registration uses the session key and phone number passed in by the
                // previous screen.
                String selectedPhoneNum = this.requireArguments().getString("keySelectedPhoneNum");
                String registrateSessionKey = this.requireArguments().getString("keyRegistrateSessionKey");

                viewModel.registerPrepaid(registrateSessionKey, selectedPhoneNum);
                break;
            case "toChangeMail":
                if (loadingDialog != null) {
                    loadingDialog.cancelLoading();
                }

                Bundle bundle = new Bundle();
                // Tells the mail change screen that it was reached from this two-factor flow.
                bundle.putString("FROM_TO_FA_SETTING_AUTHENTICATION", "two_factor_authentication");
                ((FaSettingAuthenticationActivity) this.getActivity()).navigate(R.id.action_faSettingSmsVerificationFragment_to_faSettingMailAddressChangeFragment, bundle);
                break;
            case "toChangeMailFa":
                String faId = this.requireArguments().getString("faId");
                VpassApplication.getInstance().trackScreen("two_factor_authentication");
                viewModel.sendMailChange(faId);
                break;
            default:
                break;
        }
        // An unknown key does nothing, but the code value is still reset so it is not handled
        // again.
        viewModel.getCodeLiveData().setValue(null);
    }

    /**
     * Uses the same focus trick as onEditorAction and also hides the keyboard.
     */
    private void resetInputFocus() {
        inputCode.setFocusableInTouchMode(false);
        inputCode.clearFocus();
        inputCode.setFocusableInTouchMode(true);

        Activity activity = FaSettingSmsVerificationFragment.this.getActivity();
        GlobalExtensionsKt.hideKeyboard(activity, inputCode);
    }

    private void handleBack() {
        // Reset flag
        if (!viewModel.isResendCodeNeeded()) {
            viewModel.clearPhoneNumberFlag();
        }

        goBack();
    }

    @Override
    public void refreshData() {
        Map<String, String> extras = new HashMap<>();

        // The source is passed to the view model whenever arguments exist, but it is added to the
        // logged event as "from" only when it is not empty.
        if (null != getArguments()) {
            String source = getArguments().getString("FROM_TO_FA_SETTING_AUTHENTICATION");
            viewModel.setSource(source);
            if (!Util.isEmptyString(source)) {
                extras.put("from", source);
            }
        }
        VpassApplication.getInstance().logEvent("two_factor_authentication_sms", extras);
    }

    /**
     * Assigns the inherited clickListener as a debounced listener, so rapid repeated taps collapse
     * into one handled click.
     */
    @Override
    public void initialize() {

        // setOnClickListener
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    // 双方クリック可能にする
                    case R.id.sms_verification_whole_code_layout:
                    // Tapping either the code area or the paste field focuses inputCode, and the
                    // keyboard is shown only if focus was actually taken.
                    case R.id.edit_text_for_paste:
                        // テンキーを表示する
                        if (inputCode.requestFocus()) {
                            Activity context = FaSettingSmsVerificationFragment.this.getActivity();
                            GlobalExtensionsKt.showKeyboard(context, inputCode);
                        }
                        break;
                    case R.id.sms_verification_not_receiving:
                        BaseDialog dialog = new BaseDialog();
                        dialog.setMessage(getString(R.string.sms_verification_not_receiving_popup));
                        dialog.setPositiveButton(getString(R.string.action_close), null);
                        dialog.show(FaSettingSmsVerificationFragment.this.getFragmentManager(), "sms_verification_not_receiving");
                        break;
                    case R.id.sms_verification_resend:
                        // The resend flag is set before handleBack so that the phone number flag
                        // survives the return to the previous screen.
                        viewModel.setResendCodeNeeded();

                        handleBack();
                        break;
                    case R.id.sms_verification_back_button:
                        handleBack();
                        break;
                    case R.id.sms_verification_detectable_soft_key_layout:
                        resetInputFocus();
                        break;
                    default:
                        break;
                    // The loading dialog is shown before submitting so the later result and error
                    // handlers have a dialog to complete or cancel.
                    case R.id.sms_verification_verify_code:

                        String pageName;
                        String transition = FaSettingSmsVerificationFragment.this.requireArguments().getString("keyTransition");
                        switch (transition) {
                            case "toFpayDebitInfo": {
                                pageName = "A001";
                                break;
                            }
                            case "toFpayPrepaidComplete": {
                                pageName = "A003";
                                break;
                            }
                            case "toChangeMail":
                            case "toChangeMailFa": {
                                pageName = "U383";
                                break;
                            }
                            // An unknown or missing-in-list transition submits with an empty page
                            // name.
                            default:
                                pageName = "";
                                break;
                        }
                        FaSettingSmsVerificationFragment.this.getLoadingDialog().show(FaSettingSmsVerificationFragment.this.getFragmentManager(), "fa_setting_sms_verification_dialog");
                        viewModel.submitSmsAuthCode(pageName);
                }
            }
        };
    }

    @Override
    public void updateUi() {
        // Observes with the fragment as owner and clears the view model's message before showing
        // it. For the toFpayDebitInfo transition with any error code other than 3, dismissing
        // finishes the activity; otherwise the error is shown and the user stays on this screen.
        viewModel.getObservableErrorMessage().observe(this, e -> {
            if (e == null) {
                return;
            }

            loadingDialog.cancelLoading();
            viewModel.clearErrorMessage();
            String transition = FaSettingSmsVerificationFragment.this.requireArguments().getString("keyTransition");
            if (Objects.equals(transition, "toFpayDebitInfo") && e.getErrorCode() != 3) {
                ((BaseActivity) requireActivity()).showErrorWithListener(FaSettingSmsVerificationFragment.class.getSimpleName(), e, this::finishActivity);
            } else {
                ((BaseActivity) requireActivity()).showError(FaSettingSmsVerificationFragment.class.getSimpleName(), e);
            }
        });
    }

    /**
     * Returns the same final instance used by the handlers above.
     */
    private LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Clicks are sent through clickListener so the debounce in initialize applies to every
     * annotated click.
     */
    @OnClick
    public void onViewClicked(View view) {
        clickListener.onClick(view);
    }
}

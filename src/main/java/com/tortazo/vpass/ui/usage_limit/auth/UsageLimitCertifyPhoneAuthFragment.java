/*
 * Shows the phone-authentication step of the usage-limit flow: it fills the screen from the view
 * model's saved phone number and call message, lets the user open the dialer, and on the certify
 * button shows a loading dialog and asks the view model to request the result. Results come back
 * through the view model's LiveData: a completion value finishes the host activity with RESULT_OK,
 * while an error cancels the loading dialog and shows a dialog whose dismissal either cancels
 * certification or closes the activity. Back, the close button and a BACK-type error dismissal all
 * end in cancelCertification.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

/**
 * 利用限度額
 * 電話認証画面
 */
public class UsageLimitCertifyPhoneAuthFragment extends BaseFragment {

    /**
     * Obtained in onCreateView and scoped to this fragment, so the same instance is returned when
     * the view is recreated.
     */
    public UsageLimitCertifyPhoneAuthViewModel viewModel;
    /**
     * Created once in onActivityCreated and shown by the certify button; the result and error
     * handlers call cancelLoading on it.
     */
    public LoadingDialog loadingDialog;

    @BindView(R.id.certify_phone_auth_info)
    public TextView certifyPhoneAuthInfo;
    @BindView(R.id.certify_phone_auth_number)
    public TextView certifyPhoneAuthNumber;

    public boolean isFromHome = false;
    /**
     * Kept so onDestroyView can unregister the very instance that was registered; only set on API
     * 33 and above.
     */
    private OnBackInvokedCallback backInvokedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.google_pay_certify_phone_auth_fragment, container, false);
        ButterKnife.bind(this, fragmentView);

        viewModel = ViewModelProviders.of(this).get(UsageLimitCertifyPhoneAuthViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromHome = bundle.getBoolean("INTENT_KEY_GOOGLE_PAY_FROM_HOME", false);
        }

        // The platform dispatcher on API 33+ is not tied to a lifecycle, so its callback is
        // unregistered by hand in onDestroyView; the AndroidX callback below is bound to the view
        // lifecycle and is removed with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback = () -> cancelCertification();
            getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
        } else {
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Removes itself before cancelling, so a further back press is no longer
                    // intercepted here.
                    this.remove();
                    onCancelRequested();
                }
            });
        }

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backInvokedCallback != null) {
            getActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
            backInvokedCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.close_button, R.id.certify_phone_auth_number_area, R.id.certify_phone_auth_button})
    public void onClicked(View view) {
        // Relies on clickListener having been assigned by initialize; that listener dispatches on
        // the view id.
        clickListener.onClick(view);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.close_button:
                        onCancelRequested();
                        break;
                    case R.id.certify_phone_auth_number_area:
                        onPhoneNumberClicked();
                        break;
                    // The loading dialog is shown before the request so it covers the wait;
                    // finishWithResult or the error handlers dismiss it.
                    case R.id.certify_phone_auth_button:
                        // ローディング画面表示
                        getLoadingDialog().show(getFragmentManager(), "cert_phone_auth_dialog");

                        // 認証状態確認
                        getViewModel().registerCallback();

                        break;
                }
            }
        };
    }

    @Override
    public void updateUi() {
        // Drops any earlier observer owned by this fragment so repeated updateUi calls do not
        // stack observers.
        viewModel.getObservableErrorMessage().removeObservers(this);
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> {
            onErrorMessage(errorMessage);
        });
    }

    @Override
    public void refreshData() {
        VpassApplication.getInstance().logEvent("autoLock_call_authorization");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ローディング画面の生成
        if (loadingDialog == null) {
            this.loadingDialog = LoadingDialog.newInstance("Loading");
        }

        // 画面表示更新
        updateViews();

        viewModel.getCompletionResult().removeObservers(this);
        // Observed with the view lifecycle, so delivery stops once the view is destroyed.
        viewModel.getCompletionResult().observe(getViewLifecycleOwner(), this::finishWithResult);

        viewModel.getErrorMessage().removeObservers(this);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::handleError);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void updateViews() {
        // Must run before the reads below, since it copies the saved number and message into the
        // view model; when nothing is saved both stay empty and the views are left unchanged.
        viewModel.loadPhoneNumber();

        // 電話受付時間情報のUI表示
        if (!Util.isEmptyString(viewModel.getCallMessage())) {
            certifyPhoneAuthInfo.setText(viewModel.getCallMessage());
        }

        // 電話番号UI表示
        if (!Util.isEmptyString(viewModel.getCallNumber())) {
            String callNumber = viewModel.getCallNumber();
            // Splits the digits as 4, 3 and the rest and needs at least 7 characters or substring
            // throws; e.g. 0120123456 becomes 0120-123-456.
            String number
                    = callNumber.substring(0,4) + "-" + callNumber.substring(4, 7) + "-" + callNumber.substring(7);

            SpannableString content = new SpannableString(number);
            content.setSpan(new UnderlineSpan(), 0, number.length(), 0);
            certifyPhoneAuthNumber.setText(content);
        }
    }

    // 終了時の後処理
    private void finishWithResult(String result) {
        // Null is skipped because this method itself resets the LiveData to null below, which
        // notifies the observer again.
        if (result == null) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        // Consumes the result so an observer attached later does not receive it and finish again.
        viewModel.getCompletionResult().setValue(null);

        Activity activity = getActivity();

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void handleError(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        showErrorDialog(errorMessage);

        // Cleared after showing so the same error is not redelivered when an observer attaches
        // again.
        viewModel.getErrorMessage().setValue(null);
    }

    private void dialPhoneNumber() {
        if (!Util.isEmptyString(viewModel.getCallNumber())) {
            String number = "tel:" + viewModel.getCallNumber();
            // ACTION_DIAL only opens the dialer with the number filled in, e.g. tel:0120123456;
            // the user places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
            startActivity(intent);
        }
    }

    /**
     * Common exit for cancellation: the view model sets its preference flag, then BaseFragment's
     * goBack runs.
     */
    private void cancelCertification() {
        // 認証中止
        viewModel.clearPhoneNumberNeeded();

        goBack();
    }

    private void onCancelRequested() {
        cancelCertification();
    }

    private void onDialogCancel(DialogInterface dialog) {
        cancelCertification();
    }

    private void onPhoneNumberClicked() {
        dialPhoneNumber();
    }

    private LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    private UsageLimitCertifyPhoneAuthViewModel getViewModel() {
        return viewModel;
    }

    public static void finishActivity(BaseActivity activity, DialogInterface dialog) {
        activity.finish();
    }

    private void showErrorDialog(ErrorMessage errorMessage) {
        BaseActivity activity = (BaseActivity) getActivity();

        // Only BACK and FINISH produce a dialog here; any other handling type shows nothing, and
        // handleError still clears the error.
        if (ErrorMessage.ErrorHandlingType.BACK == errorMessage.getHandlingType()) {
            activity.showErrorWithListener(getClass().getSimpleName(), errorMessage, dialog -> {
                onDialogCancel(dialog);
            });
        } else if (ErrorMessage.ErrorHandlingType.FINISH == errorMessage.getHandlingType()) {
            activity.showErrorWithListener(getClass().getSimpleName(), errorMessage, dialog -> {
                finishActivity(activity, dialog);
            });
        }
    }

    /**
     * Handles the BaseViewModel error stream observed in updateUi, apart from getErrorMessage; it
     * shows the error without a dismissal listener and then clears it through the view model.
     */
    private void onErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }

            ((BaseActivity)requireActivity()).showError(
                    UsageLimitCertifyPhoneAuthFragment.class.getSimpleName(), errorMessage);

            viewModel.clearErrorMessage();
        }
    }
}

/*
 * Shows the phone-call step of two-factor authentication. It displays a message and an underlined
 * phone number from FaSettingCertifyPhoneAuthViewModel, opens the dialer for that number, and
 * starts phone authentication from the auth button. Results arrive as LiveData values that the
 * fragment observes and resets to null after use. On success the host activity finishes with
 * RESULT_OK after the loading dialog's completion display. The "keyTransition" argument picks the
 * next step: a mail change, a debit-information page or the mail-address change screen. Back and
 * close both reset the phone-number flag and go back, and error dialogs may finish the activity
 * when dismissed.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FaSettingCertifyPhoneAuthFragment extends BaseFragment {

  /**
   * Created in onCreateView, so it is set by the time onActivityCreated registers observers.
   */
  public FaSettingCertifyPhoneAuthViewModel viewModel;
  /**
   * Shown when the auth button is tapped. The error handlers, openDebitInfo and the default
   * transition cancel it.
   */
  public LoadingDialog loadingDialog;
  /**
   * Set only on API 33 and above, and kept so onDestroyView can unregister the same instance.
   */
  private OnBackInvokedCallback backInvokedCallback;

  @BindView(R.id.certify_phone_auth_info)
  public TextView certifyPhoneAuthInfo;

  @BindView(R.id.certify_phone_auth_number)
  public TextView certifyPhoneAuthNumber;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The null check keeps a single dialog instance if this method runs again.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog.newInstance("Loading");
    }

    populateViews();

    // Each observer is removed before being added, so a repeated call does not leave two observers
    // firing per value. The first two follow the fragment's lifecycle; the rest follow the view
    // lifecycle.
    viewModel.getMessageText().removeObservers(this);
    viewModel.getMessageText().observe(this, this::onTransitionRequested);

    viewModel.getErrorWithHandling().removeObservers(this);
    viewModel.getErrorWithHandling().observe(this, this::handleErrorMessage);

    viewModel.getPhoneAuthSuccess().removeObservers(getViewLifecycleOwner());
    viewModel.getPhoneAuthSuccess().observe(getViewLifecycleOwner(), this::handleAutoNavigate);

    viewModel.getErrorMessages().removeObservers(getViewLifecycleOwner());
    viewModel.getErrorMessages().observe(getViewLifecycleOwner(), this::showErrorAndSlideOut);

    viewModel.getDebitInfoUrl().removeObservers(getViewLifecycleOwner());
    viewModel.getDebitInfoUrl().observe(getViewLifecycleOwner(), this::openDebitInfo);

    // Keeps the soft keyboard hidden whenever this window gains focus.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

  }

  /**
   * On success, finishing is scheduled 500 ms later. The value is reset to null at once so a later
   * re-observation does not deliver true again and schedule a second finish.
   */
  private void handleAutoNavigate(Boolean success) {
    if (success != null && success) {
      new Handler(Looper.getMainLooper()).postDelayed(
          this::dismissLoadingAndFinishOk,
          500
      );
      viewModel.getPhoneAuthSuccess().setValue(null);
    }
  }

  /**
   * Null is the cleared state and is ignored. Otherwise it opens FaFpayDebitInfoActivity with the
   * url and the two_factor_authentication source, then finishes this activity. Finally it posts
   * null so the consumed url is not delivered again.
   */
  private void openDebitInfo(String url) {
    if (url == null) {
      return;
    }
    loadingDialog.cancelLoading();
    Intent fpayDebitInformationIntent = new Intent(requireActivity(), FaFpayDebitInfoActivity.class);
    fpayDebitInformationIntent.putExtra("urlToLoad", url);
    fpayDebitInformationIntent.putExtra("INTENT_KEY_FROM_FPAY_TOP", "two_factor_authentication");
    ((BaseActivity) requireActivity()).startActivityIfResumed(fpayDebitInformationIntent);
    requireActivity().finish();
    viewModel.getDebitInfoUrl().postValue(null);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fa_setting_certify_phone_auth_fragment, container, false);
    ButterKnife.bind(this, view);

    // ViewModelProviders.of(this) scopes the view model to this fragment rather than to the host
    // activity.
    viewModel = ViewModelProviders.of(this).get(FaSettingCertifyPhoneAuthViewModel.class);
    // API 33 and above use the platform back dispatcher. Older versions use the AndroidX callback,
    // which removes itself before calling cancelAuth so one back press is handled only once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      backInvokedCallback = () -> this.cancelAuth();
      getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
          OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
    } else {
      OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
          remove();
          cancelAuth();
        }
      };
      getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
    }

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    // Unregistering here stops the activity's dispatcher from calling cancelAuth after this
    // fragment's view is gone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backInvokedCallback != null) {
      requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backInvokedCallback);
      backInvokedCallback = null;
    }
    super.onDestroyView();
  }

  /**
   * Entry point for all three bound clicks. It relies on initialize having assigned clickListener,
   * which picks the action by view id.
   */
  @OnClick
  public void onClicked(View view) {
    clickListener.onClick(view);
  }

  /**
   * Subscribes to the view model's general error stream. Removing first prevents duplicate
   * observers if updateUi runs more than once.
   */
  @Override
  public void updateUi() {
    viewModel.getObservableErrorMessage().removeObservers(this);
    viewModel.getObservableErrorMessage().observe(this, this::onErrorMessageReceived);
  }

  /**
   * The error is cleared in the view model before it is shown, so it appears once. On the
   * toFpayDebitInfo path, any error code except 3 finishes the activity when the dialog closes.
   * Code 3 there, or any code on another path, shows a plain error and keeps the screen open.
   */
  private void onErrorMessageReceived(ErrorMessage errorMessage) {
    if (errorMessage != null) {
      if (loadingDialog != null) {
        loadingDialog.cancelLoading();
      }

      viewModel.clearErrorMessage();

      if (Objects.equals(requireArguments().getString("keyTransition"), "toFpayDebitInfo") && errorMessage.getErrorCode() != 3) {
        ((BaseActivity) requireActivity()).showErrorWithListener(FaSettingCertifyPhoneAuthFragment.class.getSimpleName(),
            errorMessage, dialog -> finishHostActivity(dialog));
      } else {
        ((BaseActivity) requireActivity()).showError(FaSettingCertifyPhoneAuthFragment.class.getSimpleName(), errorMessage);
      }
    }
  }

  private void finishHostActivity(DialogInterface dialogInterface) {
    requireActivity().finish();
  }

  private void showErrorAndSlideOut(ErrorMessage errorMessage) {
    if (errorMessage == null) {
      return;
    }
    loadingDialog.cancelLoading();

    BaseActivity baseActivity = (BaseActivity) requireActivity();
    baseActivity.showErrorWithListener(this.getClass().getSimpleName(),
        errorMessage, dialogInterface -> finishWithSlideOut(baseActivity, dialogInterface));
    viewModel.getErrorMessages().setValue(null);
  }

  /**
   * Null means the value was already handled. toChangeMailFa and toFpayDebitInfo start further
   * view model requests and leave the loading dialog up for their results; the debit-info url
   * later reaches openDebitInfo. Any other value closes the dialog and navigates to the
   * mail-address change screen. The value is then reset so each transition fires once.
   */
  private void onTransitionRequested(String to) {
    if (to == null) {
      return;
    }

    switch (requireArguments().getString("keyTransition")) {
      case "toChangeMailFa":
        String faId = requireArguments().getString("faId");
        VpassApplication.getInstance().setAdobeParamFrom("two_factor_authentication");
        viewModel.requestMailChange(faId);
        break;
      case "toFpayDebitInfo":
        viewModel.requestDebitInfo();
        break;
      default:
        if (loadingDialog != null) {
          loadingDialog.cancelLoading();
        }
        Bundle args = new Bundle();
        args.putString("FROM_TO_FA_SETTING_AUTHENTICATION", "two_factor_authentication");
        ((FaSettingAuthenticationActivity) getActivity()).navigate(R.id.action_faSettingCertifyPhoneAuthFragment_to_faSettingMailAddressChangeFragment, args);
    }
    viewModel.getMessageText().setValue(null);
  }

  @Override
  public void initialize() {
    clickListener = new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        // Close cancels authentication and the number area opens the dialer. The auth button shows
        // the loading dialog, then starts phone authentication with a message number: "A001" on
        // the toFpayDebitInfo path, otherwise "U383".
        int id = view.getId();
        if (id == R.id.close_button) {
          cancelAuth();
        } else if (id == R.id.certify_phone_auth_number_area) {
          dialPhoneNumber();
        } else if (id == R.id.certify_phone_auth_button) {
          String callMsgNo = "U383";
          if (requireArguments().getString("keyTransition").equals("toFpayDebitInfo")) {
            callMsgNo = "A001";
          }
          loadingDialog.show(getFragmentManager(), "fa_setting_certify_phone_auth_dialog");
          viewModel.requestPhoneAuth(callMsgNo);
        }
      }
    };
  }

  /**
   * Passes the source argument to the view model even when it is null. It is added to the logged
   * event only when non-empty, so a missing source logs the event with an empty map.
   */
  @Override
  public void refreshData() {
    Map<String, String> map = new HashMap<>();
    if (getArguments() != null) {
      String from = getArguments().getString("FROM_TO_FA_SETTING_AUTHENTICATION");
      viewModel.setSource(from);
      if (!Util.isEmptyString(from)) {
        map.put("from", from);
      }
    }
    VpassApplication.getInstance().logEvent("two_factor_authentication_call", map);
  }

  /**
   * Resets the phone-number flag before leaving. Used by close, back and the dismissal of a
   * BACK-type error dialog.
   */
  private void cancelAuth() {
    viewModel.resetPhoneNumberNeeded();
    goBack();
  }

  /**
   * ACTION_DIAL opens the dialer with the number filled in but does not place the call. An empty
   * number does nothing.
   */
  private void dialPhoneNumber() {
    if (!Util.isEmptyString(viewModel.getAuthPhoneNumber())) {
      Uri number = Uri.parse("tel:" + viewModel.getAuthPhoneNumber());
      Intent intent = new Intent(Intent.ACTION_DIAL, number);
      startActivity(intent);
    }
  }

  /**
   * Asks the view model to load the entry before reading its message and number. Empty values
   * leave the layout's own text in place. The underline spans the whole number, for example 0 to
   * 12 for a 12-character number.
   */
  private void populateViews() {
    viewModel.loadPhoneAuthEntry();

    if (!Util.isEmptyString(viewModel.getCallMessage())) {
      certifyPhoneAuthInfo.setText(viewModel.getCallMessage());
    }

    if (!Util.isEmptyString(viewModel.getAuthPhoneNumber())) {
      final String phoneNumber = viewModel.getAuthPhoneNumber();
      SpannableString content = new SpannableString(phoneNumber);
      content.setSpan(new UnderlineSpan(), 0, phoneNumber.length(), 0);
      certifyPhoneAuthNumber.setText(content);
    }
  }

  private void finishWithResultOk() {
    requireActivity().setResult(Activity.RESULT_OK);
    requireActivity().finish();
  }

  /**
   * The listener is set before the completion display starts, so RESULT_OK and finish happen only
   * once the dialog reports completion.
   */
  private void dismissLoadingAndFinishOk() {
    loadingDialog.setOnCompleteListener(this::finishWithResultOk);
    loadingDialog.showCompleteAndDismiss();
  }

  private void handleErrorMessage(ErrorMessage errorMessage) {
    if (errorMessage == null) {
      return;
    }
    if (loadingDialog != null) {
      loadingDialog.cancelLoading();
    }
    showErrorDialog(errorMessage);
    viewModel.getErrorWithHandling().setValue(null);
  }

  /**
   * BACK dismissals cancel authentication and FINISH dismissals close the activity. Any other
   * handling type shows no dialog here.
   */
  private void showErrorDialog(ErrorMessage errorMessage) {
    BaseActivity baseActivity = (BaseActivity) getActivity();
    if (ErrorMessage.ErrorHandlingType.BACK == errorMessage.getHandlingType()) {
      baseActivity.showErrorWithListener(this.getClass().getSimpleName(),
          errorMessage, dialogInterface -> onBackDialogDismissed(dialogInterface));
    } else if (ErrorMessage.ErrorHandlingType.FINISH == errorMessage.getHandlingType()) {
      baseActivity.showErrorWithListener(this.getClass().getSimpleName(),
          errorMessage, dialogInterface -> finishBaseActivity(baseActivity, dialogInterface));
    }
  }

  /**
   * Applies the slide animations to the transition that finish starts; the call must follow finish
   * to affect it.
   */
  public static void finishWithSlideOut(BaseActivity baseActivity, DialogInterface dialogInterface) {
    baseActivity.finish();
    baseActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }

  public static void finishBaseActivity(BaseActivity baseActivity, DialogInterface dialogInterface) {
    baseActivity.finish();
  }

  private void onBackDialogDismissed(DialogInterface dialogInterface) {
    cancelAuth();
  }

}

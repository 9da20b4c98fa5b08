/*
 * Shows a bottom sheet that either opens the Google Pay app or starts Visa card setup, depending
 * on whether provisioning is already done. The factories store the flags in arguments that
 * onCreate reads back; fromScreen is assigned on the instance. Provisioning state arrives by two
 * routes. On the Fpay path the view model's enabled LiveData feeds onProvisionedChanged. On the
 * card path, checkProvisioning's listener is posted to the main thread. Either route updates
 * isProvisioning and the label and notifies sheetListener. A TapAndPay data-changed listener is
 * active only between onResume and onPause, and together with resuming after a pause it re-runs
 * the provisioning check.
 */
package com.tortazo.vpass.ui.google_pay;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

public class GooglePaySettingDialogFragment extends BottomSheetDialogFragment {

  /**
   * True for the first resume, so that resume skips the check; onPause sets it false, so every
   * later resume rechecks.
   */
  public boolean resumeReady = true;
  /**
   * Chooses the label and decides whether a Visa tap opens the app or asks for setup; both result
   * routes overwrite it.
   */
  public boolean isProvisioning = false;
  public boolean isFpay = false;
  public boolean isFromFpay = false;
  /**
   * fromScreen is not in the arguments bundle, so it lives only on this instance; trackBrandList
   * logs it as "from".
   */
  public String fromScreen;
  public GooglePayViewModel viewModel;
  /**
   * Created lazily on the first check and reused afterwards; every result and error path cancels
   * it.
   */
  public LoadingDialog loadingDialog;
  public TapAndPay.DataChangedListener dataChangedListener = null;
  public TapAndPayClient tapAndPayClient = null;

  public GooglePaySheetListener sheetListener;
  public DebouncedOnClickListener clickListener;

  @BindView(R.id.visa_setting)
  public TextView visaSettingLabel;

  /**
   * onSetUpRequested fires when setup is chosen, and onProvisioningChanged fires whenever a
   * provisioning state arrives. The listener must be set before onCreate runs, or the sheet
   * dismisses itself.
   */
  public interface GooglePaySheetListener {
    void onSetUpRequested();

    void onProvisioningChanged(boolean isProvisioning);
  }

  public static GooglePaySettingDialogFragment newInstance(
      boolean isProvisioning,
      boolean isFpay,
      boolean isFromFpay,
      String fromScreen
  ) {
    GooglePaySettingDialogFragment instance = new GooglePaySettingDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isProvisioning", isProvisioning);
    bundle.putBoolean("isFpay", isFpay);
    bundle.putBoolean("isFromFpay", isFromFpay);
    instance.setArguments(bundle);
    instance.fromScreen = fromScreen;
    return instance;
  }

  /**
   * Same as newInstance with both Fpay flags false.
   */
  public static GooglePaySettingDialogFragment newInstanceBasic(
      boolean isProvisioning,
      String fromScreen
  ) {
    GooglePaySettingDialogFragment instance = new GooglePaySettingDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isProvisioning", isProvisioning);
    bundle.putBoolean("isFpay", false);
    bundle.putBoolean("isFromFpay", false);
    instance.setArguments(bundle);
    instance.fromScreen = fromScreen;
    return instance;
  }

  public void setSheetListener(GooglePaySheetListener sheetListener) {
    this.sheetListener = sheetListener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set Bottom Sheet Dialog style
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog);
    // These reads assume the sheet was built by one of the factories, since they dereference the
    // arguments bundle directly.
    isProvisioning = getArguments().getBoolean("isProvisioning");
    isFpay = getArguments().getBoolean("isFpay");
    isFromFpay = getArguments().getBoolean("isFromFpay");
    // One the framework restores (a turned screen) has lost its sheet listener and closes at once.
    if (sheetListener == null) {
      dismiss();
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {

    View view = inflater.inflate(R.layout.google_pay_setting_dialog_fragment, container, false);
    ButterKnife.bind(this, view);
    // ViewModelProviders.of(this) scopes the view model to this fragment, not to the host
    // activity.
    viewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);
    // A listener exists as soon as the bindings can deliver clicks; onViewCreated replaces it with
    // an identical new one.
    initClickListener();
    observeErrorMessage();
    return view;
  }

  @OnClick({R.id.visa_setting_area, R.id.id_setting_area})
  public void onViewClicked(View view) {
    clickListener.onClick(view);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    initClickListener();
    // The label starts from the argument value, and later provisioning results correct it.
    updateVisaLabel(isProvisioning);

    // Set window animations
    getDialog().getWindow().setWindowAnimations(R.style.bottom_sheet_dialog_animation);
    // Register api client for Google Pay DataChangeListener
    tapAndPayClient = TapAndPayClient.getClient(getContext());
    // Any Google Pay data change re-runs the same provisioning check used on resume.
    dataChangedListener = () -> refreshStatus();
    viewModel.getEnabledLiveData().observe(this, this::onProvisionedChanged);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Remove DataChangeListener
    tapAndPayClient.removeDataChangedListener(dataChangedListener);
    resumeReady = false; // will be checked in onResume
  }

  @Override
  public void onResume() {
    super.onResume();
    // Add DataChangeListener
    tapAndPayClient.registerDataChangedListener(dataChangedListener);
    // After a pause, changes made while the listener was off are picked up by rechecking here.
    if (!resumeReady) {
      checkProvisioning();
    }
    // Logged on every resume, including those that follow a pause. For example, isFpay true with
    // isProvisioning false logs fpay_google_pay_brand_list with status provisioning_undone.
    trackBrandList();
  }

  //--- For DataChangeListener call back ---//
  private void refreshStatus() {
    checkProvisioning();
  }

  private void updateVisaLabel(boolean provisioning) {
    visaSettingLabel.setText(getText(
        provisioning ? R.string.google_pay_use_visa : R.string.google_pay_set_up_visa));
  }

  /**
   * This is the Fpay route; it mirrors onProvisioningResult but runs without an isAdded check.
   */
  private void onProvisionedChanged(Boolean provisioned) {
    if (loadingDialog != null) {
      loadingDialog.cancelLoading();
    }
    isProvisioning = provisioned;
    updateVisaLabel(provisioned);
    sheetListener.onProvisioningChanged(provisioned);
  }

  private void trackBrandList() {
    Map<String, String> values = new HashMap();
    values.put("status", isProvisioning ? "provisioning_done" : "provisioning_undone");
    values.put("from", fromScreen);
    if (isFpay) {
      VpassApplication.getInstance().logEvent("fpay_google_pay_brand_list", values);
    }
    else {
      VpassApplication.getInstance().logEvent("google_pay_brand_list", values);
    }
  }

  public void initClickListener() {
    clickListener = new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {

        // The id area always opens the Google Pay package named in resources. The Visa area
        // checks, in order, isProvisioning, then the Fpay eligibility, then card eligibility.
        if (v.getId() == R.id.id_setting_area) {
          ((BaseActivity) getActivity()).openLaunchIntent(
              getString(R.string.google_pay_app_package));
        }
        else {
          // Handle setting process
          if (v.getId() == R.id.visa_setting_area) {
            if (isProvisioning) {
              // already set up: just launch google pay app
              ((BaseActivity) getActivity()).openLaunchIntent(
                  getString(R.string.google_pay_app_package));
            }
            else if (isFpay) {
              // Fpay setup needs the flag false and a registered card. Otherwise a maintenance
              // error shows, and the sheet still falls through to dismiss.
              if (!viewModel.getBankAccountSundayNightFlag() && viewModel.isCardRegistered()) {
                VpassApplication.getInstance().trackAction("home_fpay_google_pay");
                sheetListener.onSetUpRequested();
              }
              else {
                ((BaseActivity) getActivity()).showSimpleError(
                    getString(R.string.error_maintenance));
              }
            }
            else {
              if (viewModel.isCardEligible()) {
                viewModel.sendAnalytics(HistoryAPI.ACTION.GOOGLE_PAY_SET_UP_VISA_AT_ACTION_SHEET);
                sheetListener.onSetUpRequested();
              }
              else {
                // the sheet stays open in this case
                ((BaseActivity) getActivity()).showSimpleError(
                    getString(R.string.error_maintenance));
                return;
              }
            }
          }
        }
        // Reached by every path except the ineligible non-Fpay case, which returns above.
        dismiss();
      }
    };
  }

  public void observeErrorMessage() {
    viewModel.getObservableErrorMessage().observe(this, errorMessage -> handleError(errorMessage));
  }

  private void handleError(ErrorMessage errorMessage) {

    if (loadingDialog != null) {
      loadingDialog.cancelLoading();
    }

    if (errorMessage != null) {
      // The title picks one of two routes. Home errors get a close dialog, and its dismissal
      // clears the error and closes the sheet or the activity. Other errors are cleared and handed
      // to the activity, and on the Fpay path the sheet also closes.
      if (viewModel.isErrorForHome(errorMessage.getTitle())) {
        showErrorDialog(errorMessage.getFooter());
      }
      else {
        viewModel.clearErrorMessage();
        ((BaseActivity) getActivity()).showError(
            GooglePaySettingDialogFragment.class.getSimpleName(),
            errorMessage);
        if (isFpay) {
          dismiss();
        }
      }
    }
  }

  private void showErrorDialog(String message) {
    BaseActivity activity = (BaseActivity) getActivity();
    ErrorMessage errorMessageObject = new ErrorMessage();
    errorMessageObject.setFooter(message);
    errorMessageObject.setSummaryWithErrorCode(getString(R.string.action_close), 0);
    activity.showErrorWithListener(getClass().getSimpleName(),
        errorMessageObject,
        dialog -> onErrorDismissed(activity, dialog)
    );
  }

  private void onErrorDismissed(BaseActivity activity, DialogInterface dialog) {
    viewModel.clearErrorMessage();
    // Inside MainActivity only the sheet closes; any other host activity is finished.
    if (activity instanceof MainActivity) {
      dismiss();
    }
    else {
      activity.finish();
    }
  }

  /**
   * The Fpay branch only triggers fetchTokenRefId, and its answer comes back through the enabled
   * LiveData. The card branch waits on the listener below. Both reuse the same loading dialog and
   * tag.
   */
  private void checkProvisioning() {
    // Fpay: the check only runs while the account is available and eligible
    if (isFpay) {
      if (!viewModel.getBankAccountSundayNightFlag() && viewModel.isCardRegistered()) {
        if (loadingDialog == null) {
          loadingDialog = LoadingDialog.newInstance("Loading");
        }
        // The isShowing guard stops a double show when a data change and a resume both trigger a
        // check.
        if (!loadingDialog.isShowing()) {
          loadingDialog.show(getChildFragmentManager(), "provisioning_check_dialog");
        }
        viewModel.fetchTokenRefId();
      }
    }
    else {
      if (loadingDialog == null) {
        loadingDialog = LoadingDialog.newInstance("Loading");
      }
      if (!loadingDialog.isShowing()) {
        loadingDialog.show(getFragmentManager(), "provisioning_check_dialog");
      }
      viewModel.checkProvisioning(getActivity(), new GooglePayViewModel.CheckProvisioningListener() {
        @Override
        public void onResult(boolean result, String data) {
          // Posting to the main looper makes the view updates run on the main thread, whatever
          // thread calls the listener.
          new Handler(Looper.getMainLooper()).post(() -> onProvisioningResult(result));
        }

        @Override
        public void onError(String errorMessage) {
          new Handler(Looper.getMainLooper()).post(() -> onProvisioningError(errorMessage));
        }

        // Same updates as onProvisionedChanged, for the card path. A sheet closed while the check
        // ran only takes the loading down: its views and host are gone.
        private void onProvisioningResult(boolean result) {
          if (loadingDialog != null) {
            loadingDialog.cancelLoading();
          }
          if (!isAdded()) {
            return;
          }
          isProvisioning = result;
          updateVisaLabel(result);
          sheetListener.onProvisioningChanged(result);
        }

        // Errors show in showErrorDialog, whose dismissal closes the sheet or finishes the
        // activity.
        private void onProvisioningError(String message) {
          if (loadingDialog != null) {
            loadingDialog.cancelLoading();
          }
          if (!isAdded()) {
            return;
          }
          showErrorDialog(message);
        }
      });
    }
  }
}

/*
 * Shows a terms page in a WebView and runs a point or account integration, ending with RESULT_OK.
 * onCreate keeps both buttons disabled until the page finishes loading, asks the view model to
 * check the direct connection, and observes three LiveData streams. When the loading stream turns
 * true, startIntegration may ask whether to use the settlement account, then opens a web flow with
 * request code 2. A successful return starts the point integration, and the progress stream later
 * closes the loading dialog and finishes. The integration button instead runs the future-account
 * integration, whose result arrives through onIntegrationResult.
 */
package com.tortazo.vpass.ui.credit_card.point_integration;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.MultilineDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public class CreditCardPointIntegrationActivity extends BaseActivity {
  @BindView(R.id.web_view_point_integration)
  public WebView pointIntegrationWeb;

  @BindView(R.id.button_point_integration)
  public Button integrationButton;

  @BindView(R.id.button_later_point_integration)
  public TextView integrationLaterButton;

  /**
   * Taken from ViewModelProviders in onCreate, so it is scoped to this activity and outlives
   * configuration changes; nothing here may use it before onCreate runs.
   */
  public CreditCardPointIntegrationViewModel viewModel;

  /**
   * Created once in onCreate when still null, then reused by both integration paths and by the
   * delayed completion step.
   */
  public LoadingDialog loadingDialog;

  /**
   * Observer of the view model's loading state; a null or false value does nothing, and so does a
   * true value while the result text is still null.
   */
  private void startIntegration(Boolean isIntegrationStarted) {
    if (isIntegrationStarted != null && isIntegrationStarted) {
      viewModel.clearLoadingState();
      if (viewModel.getResultText().getValue() != null) {
        // Only a settlement account of the one financial type checked here triggers the
        // confirmation dialog; any other type, or no account, connects straight away without
        // passing an account.
        if (viewModel.getSettlementAccount() != null
            && viewModel.getSettlementAccount().getFinancialType() == SettlementAccount.FinancialType.smbc) {
          MultilineDialog dialog = new MultilineDialog();
          dialog.setMessage(viewModel.getSettlementConfirmMessage(this));
          dialog.setPositiveButton(
              getString(R.string.label_confirm_use_ok),
              (dialogInterface, which) -> onConfirmAccountUse(dialogInterface, which));
          dialog.setNegativeButton(
              getString(R.string.label_confirm_use_no),
              (dialogInterface, which) -> onDeclineAccountUse(dialogInterface, which));
          dialog.show(getSupportFragmentManager(), "confirm_settlement_account_use");

          // ログ出力
          Map<String, String> params = new HashMap<>();
          params.put("from", "credit_card_point_account_integration");
          // Records which screen led to the confirmation dialog, using the same key as the
          // entry-point log.
          VpassApplication.getInstance().logEvent("login_optimzation_smbc", params);
        } else {
          startAccountConnection(viewModel.getResultText().getValue(), null);
        }
      }
    }
  }

  /**
   * Called half a second after a progress value arrives; the complete listener is set before the
   * dialog shows completion, so finishWithSuccess runs once it is dismissed.
   */
  private void setupLoadingDialog() {
    loadingDialog.setOnCompleteListener(this::finishWithSuccess);
    loadingDialog.showCompleteAndDismiss();
  }

  private void onConfirmAccountUse(DialogInterface dialogInterface, int which) {
    startAccountConnection(viewModel.getResultText().getValue(), viewModel.getSettlementAccount());
  }

  private void onDeclineAccountUse(DialogInterface dialogInterface, int which) {
    startAccountConnection(viewModel.getResultText().getValue(), null);
  }

  /**
   * Request code 2 must match the check in onActivityResult, or the web flow's result would be
   * ignored.
   */
  private void startAccountConnection(String id, SettlementAccount account) {
    Intent internalWebIntent = viewModel.buildWebviewIntent(id, account, this);
    startActivityForResult(internalWebIntent, 2);
  }

  private void showErrorDialog(String message, int errorCode) {
    showErrorWithTag(message, errorCode, CreditCardPointIntegrationActivity.class.getSimpleName());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 2) {
      // Any result code other than these three, such as a cancel, leaves the screen as it is
      // without a message.
      if (resultCode == RESULT_OK) {
        loadingDialog.show(getSupportFragmentManager(), "point_integration_progress_dialog");
        viewModel.requestPointIntegration();
      } else if (resultCode == BaseActivity.RESULT_CONNECTION_FAILURE) {
        showErrorDialog(getString(R.string.error_bank_account_connection_failure), 0);
      } else if (resultCode == BaseActivity.RESULT_SYSTEM_ERROR) {
        showErrorDialog(getString(R.string.error_bank_account_connection_system_error), 0);
      }
    }
  }

  /**
   * Shared error path for server errors: the loading dialog is cancelled first so it does not stay
   * over the error, and a null message only cancels it.
   */
  private void onErrorMessage(ErrorMessage errorMessage) {
    if (loadingDialog != null) {
      loadingDialog.cancelLoading();
    }
    if (errorMessage != null) {
      viewModel.clearErrorMessage();
      showError(CreditCardPointIntegrationActivity.class.getSimpleName(), errorMessage);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel =
        ViewModelProviders.of(CreditCardPointIntegrationActivity.this)
            .get(CreditCardPointIntegrationViewModel.class);

    setContentView(R.layout.credit_card_point_integration_activity);
    ButterKnife.bind(this);

    // WebViewのロード完了前にボタンが押せないようにする
    setIntegrationButtonsEnabled(false);

    // Attached before loadUrl so that onPageFinished, which enables the buttons, is seen for this
    // first load.
    pointIntegrationWeb.setWebViewClient(new WebClient());
    String url =
        BaseClient.resolveUrl(getString(R.string.tortazo_common_point_term_url));
    WebSettings settings = pointIntegrationWeb.getSettings();
    // The app's own agent string goes in front of the WebView default, so the page gets both.
    settings.setUserAgentString(Utils.getUserAgent() + settings.getUserAgentString());
    settings.setJavaScriptEnabled(true);
    settings.setBuiltInZoomControls(true); // ズームを許可
    settings.setDisplayZoomControls(false); // ズームボタンを表示しない
    pointIntegrationWeb.loadUrl(url);

    // Starts the two lookups whose completion drives the loading stream observed below; LiveData
    // hands its latest value to an observer that joins late, so a quick answer is not lost.
    viewModel.checkDirectConnection();

    if (loadingDialog == null) {
      loadingDialog = LoadingDialog.newInstance("Loading");
    }

    viewModel.getLoading().observe(this, this::startIntegration);
    viewModel.getIntegrationResult().observe(this, this::onIntegrationResult);
    // 連携完了後、少し待ってからローディングの完了処理を行う
    GlobalExtensionsKt.customObserve(
        viewModel.getProgressState(),
        CreditCardPointIntegrationActivity.this,
        isLoading -> {
          if (loadingDialog != null) {
            // Runs on the main looper, so setupLoadingDialog touches the dialog on the UI thread
            // after a 500 ms delay.
            new Handler(Looper.getMainLooper()).postDelayed(this::setupLoadingDialog, 500);
          }
          return null;
        });
  }

  @OnClick({R.id.button_point_integration, R.id.button_later_point_integration, R.id.image_point_integration_close})
  public void onViewClicked(View view) {
    // clickListener is assigned in initViews, which must have run before any click reaches here.
    clickListener.onClick(view);
  }

  /**
   * Called when the future-account integration reports its result; the loading dialog is cancelled
   * whatever the value, and only true finishes the screen.
   */
  private void onIntegrationResult(Boolean passedCheck) {
    if (loadingDialog != null) {
      loadingDialog.cancelLoading();
    }
    if (passedCheck == null) {
      return;
    }
    if (passedCheck) {
      // When no direct account is authorized, the stored point integration is cleared before the
      // screen closes.
      if (!viewModel.isDirectAccountConnected()) {
        viewModel.clearPointIntegration();
      }
      setResult(RESULT_OK);
      finish();
    }
  }

  private void finishWithSuccess() {
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Sends each error from the view model to onErrorMessage for as long as this activity's
   * lifecycle is active.
   */
  public void observeErrorMessage() {
    viewModel
        .getObservableErrorMessage()
        .observe(this, message -> onErrorMessage(message));
  }

  public void logEntryPoint() {
    Map<String, String> params = new HashMap<>();
    String from = getIntent().getStringExtra("from");
    // Realm's isEmptyString treats both null and "" as empty, so no event is logged when the
    // caller gave no origin.
    if (!Util.isEmptyString(from)) {
      params.put("from", from);
      VpassApplication.getInstance().logEvent("credit_card_point_account_integration", params);
    }
  }

  @Override
  public void initViews() {
    // Every id is handled by one debounced listener; the integration button shows the progress
    // dialog before the request so it covers the whole call.
    clickListener =
        new DebouncedOnClickListener() {
          @Override
          public void onDebouncedClick(View v) {
            switch (v.getId()) {
              case R.id.button_point_integration:
                loadingDialog.show(
                    getSupportFragmentManager(), "point_integration_progress_dialog");
                viewModel.requestFutureAccountIntegration();
                break;
              case R.id.button_later_point_integration:
              // Both "later" and close leave with RESULT_OK, the same result as a finished
              // integration.
              case R.id.image_point_integration_close:
                setResult(RESULT_OK);
                finish();
                break;
              default:
                break;
            }
          }
        };
  }

  /**
   * The later button's text colour follows its enabled state, green when enabled and the Black60
   * colour when not.
   */
  private void setIntegrationButtonsEnabled(boolean isEnabled) {
    integrationButton.setEnabled(isEnabled);
    integrationLaterButton.setEnabled(isEnabled);
    if (isEnabled) {
      integrationLaterButton.setTextColor(getResources().getColor(R.color.colorPrimaryGreen));
    } else {
      integrationLaterButton.setTextColor(getResources().getColor(R.color.colorPrimaryBlack60));
    }
  }

  /**
   * onPageFinished may fire more than once, for example on redirects, which is harmless because
   * enabling the buttons again changes nothing.
   */
  public final class WebClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
      // WebViewのロード完了後にボタンが押せるようにする
      setIntegrationButtonsEnabled(true);
    }
  }
}

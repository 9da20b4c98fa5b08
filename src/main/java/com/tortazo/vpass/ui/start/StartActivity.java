/*
 * Runs the start screen from which the user signs in. onCreate reads the launch intent's flags,
 * asks StartViewModel for a login option, and then registers LiveData observers. The login-option
 * observer first shows or hides the quick-login button. It then either starts a login on its own
 * (biometric prompt, passcode screen, startCedynaLogin or LoginSwitchActivity) or only re-enables
 * the buttons. Results come back through further observers and through onActivityResult, keyed by
 * the request codes 0, 100, 101, 102, 200, 400, 600 and 999. Public flags such as isChangingLogin,
 * isRetryingLogin, startByLogout and loginCancelled are shared by onCreate, onResume, the
 * observers and the dialog callbacks, and they steer every later branch.
 */
package com.tortazo.vpass.ui.start;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.StartActivityBinding;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginData;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.shared_library.service.model.LoginOption;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.biometric.BiometricTutorialActivity;
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity;
import com.tortazo.vpass.ui.cedyna.login.CedynaLoginViewModel;
import com.tortazo.vpass.ui.cedyna.login.CedynaTransferDialog;
import com.tortazo.vpass.ui.cedyna.login.CedynaTransferViewModel;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.PushDetailDialog;
import com.tortazo.vpass.ui.dialog.ThreeChoiceDialog;
import com.tortazo.vpass.ui.login.LoginMethodBottomDialogFragment;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.ui.login.RegistrationBottomDialogFragment;
import com.tortazo.vpass.ui.login.multicard.MultiCardServiceActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.passcode.PassCodeActivity;
import com.tortazo.vpass.ui.splash.DeepLinkHandoverActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * Most fields are public flags that the lifecycle methods, LiveData observers and dialog callbacks
 * below read and rewrite. The order in which those callbacks run decides which login path is
 * taken.
 */
public class StartActivity extends BaseActivity {
    public StartViewModel startViewModel;
    public PushDetailDialog pushDetailDialog;



    public boolean skipLoginCheck = false;
    /**
     * Set in onPause and cleared in onResume. onClick drops every click while it is true.
     */
    public boolean isPaused = false;
    /**
     * Set when request 999 returns, just before the delayed open of LoginSwitchActivity. onClick
     * ignores clicks while it is set, and onPause clears it again.
     */
    public boolean hasPendingResult = false;
    /**
     * Makes refreshOnResume register its error and dialog observers only on its first call. A
     * repeat call would otherwise add a second copy of each lambda, and every error would then be
     * shown twice.
     */
    private boolean observersAdded = false;

    private static final String LOGIN_METHOD = "login_method_bottom";

    /**
     * Result of the first stage of the login-option observer, handed to updateAutoLoginButton. For
     * a value the switch does not handle, it keeps whatever it held before.
     */
    public boolean showAutoLoginButton = false;
    /**
     * Both fade groups are made transparent in onCreate and faded in by fadeInViews.
     * ButterKnife.bind must run before either of them is touched.
     */
    @BindView(R.id.fade_in_group_first)
    public ConstraintLayout fadein1;
    @BindView(R.id.fade_in_group_second)
    public ConstraintLayout fadein2;
    @BindView(R.id.btn_start_auto_login)
    public Button autoLoginButton;
    @BindView(R.id.btn_change_login)
    public Button changeLoginButton;
    @BindView(R.id.btn_start_login)
    public Button loginButton;
    @BindView(R.id.btn_start_new_vpass)
    public Button newVpassButton;
    @BindView(R.id.txt_login_id)
    public TextView txtLoginId;
    @BindView(R.id.txt_forgot_card)
    public TextView txtForgotCard;
    @BindView(R.id.txt_start_new_card)
    public TextView txtStartNewCard;

    /**
     * Comes from the INTENT_CHANGE_LOGIN extra. onResume, onActivityResult and the biometric paths
     * clear it. A biometric error whose type index does not match the saved status sets it again.
     */
    public Boolean isChangingLogin = false;
    /**
     * Set when the push detail dialog is declined. It then keeps the login-option observer from
     * starting a login on its own.
     */
    public Boolean loginCancelled = false;
    /**
     * True only when onCreate took the link path after arriving from PassCodeActivity. It lets the
     * PASSCODE case open the passcode screen even though the previous activity was
     * PassCodeActivity.
     */
    public boolean isPassCodeFlow = false;
    /**
     * Set when the push detail dialog asks for a login. updateAutoLoginButton and the error
     * handler then pick labels by login type index instead of by saved login status.
     */
    public boolean isRetryingLogin = false;
    /**
     * Starts true in onCreate. The first login started from the push dialog runs
     * executeSelectedLogin with loginTimeout true, and the flag is then cleared.
     */
    public boolean isInitialLoad = false;
    public int initialTab = 0;
    public boolean startByLogout;
    public LoadingDialog loadingDialog;

    /**
     * Built on the first biometric login and reused afterwards. Later calls cancel the running
     * authentication and start it again on this same instance.
     */
    public BiometricPrompt biometricPrompt;

    /**
     * Read back, together with pendingLoginData, by routeLoginData when request 400 returns
     * RESULT_OK.
     */
    public String pendingLoginKey;
    public LoginData pendingLoginData;
    public CedynaTransferViewModel cedynaTransferViewModel;
    public CedynaLoginViewModel cedynaLoginViewModel;

    private static final String LOGIN_PROGRESS_DIALOG = "login_progress_dialog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalExtensionsKt.overrideTransitionExit(this, 0, 0);
        StartActivityBinding dataBinding = DataBindingUtil.setContentView(this,
                R.layout.start_activity);
        // Made with new rather than through ViewModelProviders. Each activity instance therefore
        // gets a fresh StartViewModel, while the two view models below are kept by the provider
        // for this activity.
        startViewModel = new StartViewModel();
        cedynaTransferViewModel = ViewModelProviders.of(this).get(CedynaTransferViewModel.class);
        cedynaLoginViewModel = ViewModelProviders.of(this).get(CedynaLoginViewModel.class);
        // Location counts as permitted when either fine or coarse access is granted.
        final boolean fineLoc =
                ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean coarseLoc =
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // The "00" extra marks a launch from a dynamic link. onNewIntent reads the same key.
        startViewModel.fromDynamicLink = getIntent().getBooleanExtra("00", false);
        startViewModel.hasDeepLink =
                getIntent().getBooleanExtra("INTENT_KEY_HAS_DEEPLINK", false);
        startViewModel.setLocationPermitted(fineLoc || coarseLoc);

        // Binds the @BindView fields and the @OnClick handler. It must come before the fade-in
        // groups and the buttons are used below.
        ButterKnife.bind(this);

        // On API 33 and above back gestures go through the platform OnBackInvokedDispatcher. Older
        // versions use the AndroidX dispatcher. Either way back shows the close-confirm dialog
        // instead of leaving the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::showCloseConfirmDialog);
        } else {
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    showCloseConfirmDialog();
                }
            });
        }

        // The groups start invisible, and fadeInViews is posted to the main looper. The animation
        // therefore begins only after onCreate has returned and the views exist on screen.
        fadein1.setAlpha(0f);
        fadein2.setAlpha(0f);

        new Handler(Looper.getMainLooper()).post(this::fadeInViews);
        startByLogout = getIntent().getBooleanExtra("START_BY_LOGOUT", false);

        final boolean startByLogoutCedyna =
            getIntent().getBooleanExtra("START_BY_LOGOUT_CEDYNA", false);

        isChangingLogin = getIntent().getBooleanExtra("INTENT_CHANGE_LOGIN", false);

        // A held dynamic link is stored as a session timeout in the view model.
        if (getIntent().getBooleanExtra("HOLD_DYNAMIC_LINKS", false)) {
            startViewModel.saveIsSessionTimeOut(true);
        }
        isInitialLoad = true;
        // After a logout the tutorial flag is set unless the launch came from a dynamic link. The
        // extra is removed so that later reads of this intent see false. A pending
        // notification-center flag cancels the logout state, so automatic login is allowed again.
        if (startByLogout) {
            startViewModel.setTutorialFlag(!startViewModel.fromDynamicLink);
            getIntent().removeExtra("START_BY_LOGOUT");
            if (startViewModel.hasCedynaNotificationCenterFlag()) {
                startByLogout = false;
            }
        }

        // Chooses how the first login option is produced. A login change always tries auto login.
        // When the push notice is ready, a saved type selection toggles the option; otherwise auto
        // login is tried, and isInitialLoad is cleared for type index 0. Without a push notice,
        // link or notification launches try auto login unless they came back from
        // PassCodeActivity. Plain launches toggle the option.
        if (isChangingLogin) {
            startViewModel.tryAutoLogin();
        } else if (startViewModel.isPushNoticeReady()) {
            if (startViewModel.isSavedLoginTypeSelected()) {
                startViewModel.toggleLoginOption();
            } else {
                if (startViewModel.getLoginTypeIndex() == 0) {
                    isInitialLoad = false;
                }
                startViewModel.tryAutoLogin();
            }
            startViewModel.setLoginFlag(false);
        } else {
            // Example: a deep link whose CURRENT_ACTIVITY extra is the PassCodeActivity class name
            // selects the Cedyna login, clears startByLogout and sets isPassCodeFlow. Any other
            // previous activity tries auto login instead.
            if (startViewModel.hasCedynaNotificationCenterFlag() || startViewModel.fromDynamicLink || startViewModel.hasDeepLink) {
                final String prevName = getIntent().getStringExtra("CURRENT_ACTIVITY");
                final boolean isFromPass =
                    PassCodeActivity.class.getName().equals(prevName);
                if (!isFromPass) {
                    isPassCodeFlow = false;
                    startViewModel.tryAutoLogin();
                } else {
                    startViewModel.selectCedynaLogin();
                    startByLogout = false;
                    isPassCodeFlow = true;
                }
            } else {
                startViewModel.toggleLoginOption();
            }
        }
        // Resets the shared session and the stamp-card state before any observer below can start a
        // login.
        AppLibrary.getInstance().resetSession(false);
        startViewModel.resetStampCardState();

        // Loading events from the transfer view model show a fresh loading dialog or cancel the
        // current one. Transferred login data is passed on to the login view model.
        cedynaTransferViewModel.getLoadingEvent().observe(this, this::toggleLoadingDialog);
        cedynaTransferViewModel.getLoginDataEvent().observe(this, this::onCedynaLoginData);
        cedynaLoginViewModel.getSessionEvent().observe(this, this::onCedynaMainRequested);
        // An update request opens LoginSwitchActivity on tab 2 with the another-ID flag.
        cedynaLoginViewModel.getUpdateEvent()
            .observe(this, unused -> {
                Bundle bundle = new Bundle();
                bundle.putInt("INTENT_KEY_TAB_POSITION", 2);
                bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true);
                Intent intent =
                    new Intent(StartActivity.this, LoginSwitchActivity.class).putExtras(bundle);
                startActivity(intent);
            });
        // A successful login opens the biometric tutorial for request 101. When it returns
        // RESULT_OK, onActivityResult continues with the Google Pay check or with
        // requestCedynaLogin.
        cedynaLoginViewModel.getLoginSuccessEvent()
            .observe(this, unused -> {
                hideLoadingDialog();
                Intent intent = new Intent(StartActivity.this, BiometricTutorialActivity.class);
                intent.putExtra("login_to_biometric_request_code_key", 101);
                startActivityForResult(intent, 101);
            });
        // When errorOccurred is set, the footer is shown as received and the flag is cleared.
        // Otherwise the footer is overwritten: the transfer-failed text if a login had started,
        // the unexpected-error text if not. loginStarted is then reset.
        cedynaTransferViewModel.getErrorEvent()
            .observe(this, errorMessage -> {
                hideLoadingDialog();
                if (cedynaTransferViewModel.getErrorOccurred()) {
                    showActivityError(errorMessage.getFooter());
                    cedynaTransferViewModel.setErrorOccurred(false);
                } else {
                    if (cedynaTransferViewModel.getLoginStarted()) {
                        errorMessage.setFooter(getString(R.string.error_transfer_failed));
                    } else {
                        errorMessage.setFooter(getString(R.string.error_transfer_unexpected));
                    }
                    showActivityError(errorMessage.getFooter());
                    cedynaTransferViewModel.setLoginStarted(false);
                }
            });
        // When the login is done, AutoLoginActivity opens for request 102 with the
        // transfer-in-progress flag. RESULT_OK there shows the loading dialog again and calls
        // prepareLogin.
        cedynaLoginViewModel.getLoginDoneEvent()
            .observe(this, unused -> {
                hideLoadingDialog();
                Intent intent = new Intent(StartActivity.this, AutoLoginActivity.class);
                intent.putExtra("login_to_login_setting_request_code_key", 102);
                intent.putExtra("INTENT_TRANSFER_IN_PROGRESS", true);
                startActivityForResult(intent, 102);
            }
        );

        // Works in two stages. First it decides whether the quick-login button is visible and what
        // it says. Then it decides whether to start a login at once. A null option skips the first
        // stage, and only opens the login-method sheet when a dynamic link URL or a deep-link
        // method is waiting.
        startViewModel.getLoginOptionLiveData().observe(this, loginOption -> {
            if (loginOption != null) {
                switch (loginOption.getValue()) {
                    case "NO_AUTO_LOGIN":
                        // With a change, a retry, a notification or a link pending, visibility
                        // follows the login type index. Otherwise it follows the saved login
                        // status. Login counter 1 checks hasVpassCardGroup and any other counter
                        // checks the fallback. Index or status values outside 0/1 and 1/2 leave
                        // the previous value.
                        if (isChangingLogin || isRetryingLogin || startViewModel.hasCedynaNotificationCenterFlag() || startViewModel.fromDynamicLink || startViewModel.isRetryingLogin || startViewModel.hasDeepLink) {
                            if (startViewModel.getLoginTypeIndex() == 0) {
                                showAutoLoginButton = startViewModel.getLoginCounter() == 1 ? startViewModel.hasVpassCardGroup() : startViewModel.hasVpassCardGroupFallback();
                            } else if (startViewModel.getLoginTypeIndex() == 1) {
                                showAutoLoginButton = startViewModel.hasCedynaCardGroup();
                            }
                        } else {
                            if (startViewModel.getLoginStatus() == 1) {
                                showAutoLoginButton = startViewModel.getLoginCounter() == 1 ? startViewModel.hasVpassCardGroup() : startViewModel.hasVpassCardGroupFallback();
                            } else if (startViewModel.getLoginStatus() == 2) {
                                showAutoLoginButton = startViewModel.hasCedynaCardGroup();
                            }
                        }
                        break;
                    // The three quick-login methods always show the button and NONE always hides
                    // it. Any other value keeps the previous visibility, which is then passed to
                    // updateAutoLoginButton.
                    case "AUTO_LOGIN":
                    case "PASSCODE":
                    case "FINGER_PRINT":
                        showAutoLoginButton = true;
                        break;
                    case "NONE":
                        showAutoLoginButton = false;
                        break;
                    default:
                        break;
                }
                updateAutoLoginButton(showAutoLoginButton, loginOption.getValue());
            } else {
                if (!startViewModel.getDynamicLinkUrl().isEmpty()) {
                    new LoginMethodBottomDialogFragment().show(getSupportFragmentManager(), LOGIN_METHOD);
                } else if (startViewModel.getDeepLinkMethod() != null && !startViewModel.getDeepLinkMethod().isEmpty()) {
                    new LoginMethodBottomDialogFragment().show(getSupportFragmentManager(), LOGIN_METHOD);
                }
            }
            // A type-1 deep link never logs in from here. It only re-enables the buttons and
            // leaves the login to the handover flow registered at the end of onCreate.
            if (isDeeplinkTypeOne()) {
                setButtonsEnabled(true);
            } else {
                final boolean timeout =
                        getIntent().getBooleanExtra("INTENT_KEY_DEEPLINK_CEDYNA_SESSION_TIMEOUT",
                                false);
                // A login starts on its own only when no logout, Cedyna logout or cancelled push
                // dialog came first. A login change, a Cedyna session-timeout deep link or a
                // waiting dynamic link URL overrides that. Example: startByLogout true with no
                // override only re-enables the buttons.
                if ((!startByLogout && !startByLogoutCedyna && !loginCancelled) ||
                        isChangingLogin || timeout || !startViewModel.getDynamicLinkUrl().isEmpty()) {
                    if (loginOption != null) {
                        switch (loginOption.getValue()) {
                            // A pending retry during a login change is consumed here and stops at
                            // that. An active login flag clears the pending login. Otherwise, with
                            // a change, retry, notification or link pending, resolveLoginOption
                            // decides: true opens LoginSwitchActivity, after 500 ms when the
                            // notification flag is set; false shows the method sheet, but only for
                            // a login change or a dynamic link.
                            case "NO_AUTO_LOGIN":
                                setButtonsEnabled(true);
                                if (isChangingLogin && startViewModel.isRetryingLogin) {
                                    startViewModel.isRetryingLogin = false;
                                    break;
                                }
                                if (startViewModel.isLoginFlagActive()) {
                                    startViewModel.clearLoginPending();
                                    break;
                                }
                                if (isChangingLogin ||
                                        isRetryingLogin || startViewModel.hasCedynaNotificationCenterFlag() ||
                                        startViewModel.fromDynamicLink || startViewModel.hasDeepLink) {
                                    if (startViewModel.resolveLoginOption(isChangingLogin, startViewModel.fromDynamicLink, startViewModel.hasDeepLink)) {
                                        if (startViewModel.hasCedynaNotificationCenterFlag()) {
                                            new Handler(Looper.getMainLooper()).postDelayed(() ->
                                                    openLoginSwitchDefault(), 500);
                                        } else {
                                            openLoginSwitchDefault();
                                            break;
                                        }
                                    } else if ((isChangingLogin || startViewModel.fromDynamicLink)) {
                                        new LoginMethodBottomDialogFragment().show(getSupportFragmentManager(), LOGIN_METHOD);
                                    }
                                }
                                break;
                            // Setting loginPending before the prompt makes a later
                            // executeSelectedLogin call skip a second prompt. With the
                            // notification flag set, the prompt is delayed 500 ms and loginPending
                            // is left untouched.
                            case "FINGER_PRINT":
                                if (startViewModel.hasCedynaNotificationCenterFlag()) {
                                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                                            authenticateWithBiometric(), 500);
                                } else {
                                    startViewModel.loginPending = true;
                                    authenticateWithBiometric();
                                }
                                setButtonsEnabled(true);
                                isChangingLogin = false;
                                break;
                            // The buttons stay disabled until an error handler or a dialog
                            // callback re-enables them.
                            case "AUTO_LOGIN":
                                if (startViewModel.hasCedynaNotificationCenterFlag()) {
                                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                                            startCedynaLogin("AUTO_LOGIN", false), 500);
                                } else {
                                    startCedynaLogin("AUTO_LOGIN", false);
                                }
                                setButtonsEnabled(false);
                                break;
                            // The passcode screen opens only without the stored login flag, and
                            // only while the push notice is not ready. It also needs the previous
                            // activity to be something other than PassCodeActivity, unless
                            // isPassCodeFlow is set. The immediate launch sets passCodeRequired,
                            // so executeSelectedLogin skips a second launch. The delayed one
                            // clears it.
                            case "PASSCODE":
                                if (!startViewModel.getStoredLoginFlag()) {
                                    final String prevName =
                                            getIntent().getStringExtra("CURRENT_ACTIVITY");
                                    if (!startViewModel.isPushNoticeReady() &&
                                            (!PassCodeActivity.class.getName().equals(prevName) ||
                                                    isPassCodeFlow)) {
                                        if (startViewModel.hasCedynaNotificationCenterFlag()) {
                                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                                startViewModel.passCodeRequired = false;
                                                startActivityForResult(
                                                        new Intent(getApplicationContext(),
                                                                PassCodeActivity.class), 0);
                                            }, 500);
                                        } else {
                                            startViewModel.passCodeRequired = true;
                                            // For result 0 as well: onActivityResult re-reads
                                            // the method (a lock-out resets it).
                                            startActivityForResult(new Intent(this, PassCodeActivity.class), 0);
                                        }
                                    }
                                }
                                setButtonsEnabled(true);
                                break;
                            // NONE and any unknown value land here: the buttons are enabled and
                            // the user chooses a method in the sheet.
                            default:
                                setButtonsEnabled(true);
                                new LoginMethodBottomDialogFragment().show(getSupportFragmentManager(), LOGIN_METHOD);
                                break;
                        }
                    } else {
                        setButtonsEnabled(true);
                    }
                } else {
                    setButtonsEnabled(true);
                }
            }
        });
        initialTab = 0;

        // Each result value simply ends the current request in the view model.
        startViewModel.getResultLiveData().observe(this, s -> {
            startViewModel.endRequest();
        });

        // Any value on this observable means the login finished. MainActivity is opened with the
        // clear option, and this screen closes.
        startViewModel.getLoadingObservable().observe(this, cedynaId -> {
            hideLoadingDialog();
            startActivityOptionalClear(MainActivity.class, true);
            this.finish();
        });

        // The push detail dialog exists only when the push notice is ready. Accepting it marks a
        // retry and tries auto login. If that returns false, the option is switched by type.
        // Otherwise the selected login runs, with loginTimeout true only on the first load, so
        // AUTO_LOGIN is not started twice. Declining sets loginCancelled, toggles the type and
        // refreshes the option.
        if (startViewModel.isPushNoticeReady()) {
            pushDetailDialog = PushDetailDialog.newInstance();
            pushDetailDialog.setListener(requestLogin -> {
                if (requestLogin) {
                    isRetryingLogin = true;
                    if (!startViewModel.tryAutoLogin()) {
                        startViewModel.switchLoginOptionByType();
                    } else {
                        if (isInitialLoad) {
                            isInitialLoad = false;
                            executeSelectedLogin(true);
                        } else {
                            executeSelectedLogin(false);
                        }
                    }
                    VpassFireMessagingService.setPushActive(true);
                } else {
                    loginCancelled = true;
                    startViewModel.toggleLoginType();
                    startViewModel.updateLoginOption();
                }
            });
            pushDetailDialog.show(getSupportFragmentManager(), "push_detail_dialog");
        }

        // Only a successful first task stores the token in the view model. On failure the token is
        // deleted and requested again. Without a configured Firebase project there is no token.
        if (!startViewModel.isLoginFlagSet() && !FirebaseApp.getApps(this).isEmpty()) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            FirebaseMessaging.getInstance().deleteToken();
                            FirebaseMessaging.getInstance().getToken();
                        } else {
                            final String token = task.getResult();
                            startViewModel.saveLoginId(token);
                        }
                    });
        }

        // Reads the option's current value directly. When a notification-center launch lands on
        // NO_AUTO_LOGIN with no stored Cedyna login data, the method sheet is offered at once.
        if (startViewModel.getLoginOptionLiveData().getValue() != null &&
            startViewModel.hasCedynaNotificationCenterFlag() &&
            "NO_AUTO_LOGIN".equals(
                startViewModel.getLoginOptionLiveData().getValue().getValue()) &&
            !startViewModel.hasCedynaLoginData()) {
            new LoginMethodBottomDialogFragment().show(getSupportFragmentManager(), LOGIN_METHOD);
        }
        startViewModel.getReloginEvent().observe(this, this::showCedynaLoginId);
        // Type-2 deep links act only when launched with INTENT_KEY_FROM_TO_START. For login status
        // 1, or the "cedyna" method, they open tab 2 of the login switch if no quick login is set.
        if (isDeeplinkTypeTwo()) {
            final String method = getIntent().getStringExtra("INTENT_KEY_METHOD");
            if (getIntent().getBooleanExtra("INTENT_KEY_FROM_TO_START", false)) {
                if (startViewModel.getLoginStatus() == 1 || "cedyna".equals(method)) {
                    openLoginSwitchIfNoAutoLogin();
                }
            }
        } else if (isDeeplinkTypeOne()) {
            // The handover key is captured by the observer lambda. Old observers are removed
            // first, so the transfer dialog opens once per event. From the start screen the key
            // first goes through DeepLinkHandoverActivity (request 600, handed over on RESULT_OK).
            // Otherwise a non-empty key is handed over straight away.
            final String handoverKey = getIntent().getStringExtra("INTENT_KEY_HANDOVER_KEY");
            startViewModel.handoverEvent.removeObservers(this);
            startViewModel.handoverEvent
                    .observe(this, unused -> onCedynaHandoverReady(handoverKey, unused));

            if (getIntent().getBooleanExtra("INTENT_KEY_FROM_TO_START", false)) {
                Intent intent = new Intent(this, DeepLinkHandoverActivity.class);
                intent.putExtra("INTENT_KEY_HANDOVER_KEY", handoverKey);
                startActivityForResult(intent, 600);
            } else if (handoverKey != null && !handoverKey.isEmpty()) {
                startViewModel.handoverToCedyna(false);
            }
        }
        // This event shows the handover-setting error dialog.
        startViewModel.pendingVpassEvent
                .observe(this, this::showHandoverSettingError);
    }

    /**
     * Handles errors reported by StartViewModel. A null value is ignored. Any real error hides the
     * loading dialog and clears startByLogout, which allows the next option emission to start a
     * login on its own again.
     */
    private void handleLoginError(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }
        if (loadingDialog != null) {
            hideLoadingDialog();
        }
        startByLogout = false;
        startViewModel.clearErrorMessage();
        // The code-specific dialogs appear only when the preference flag, popup push and passcode
        // are all enabled. Without passcode, showError is used. Without the first two, the error
        // is shown with a dismiss listener that re-enables the buttons.
        if (startViewModel.isPreferenceFlagEnabled() && startViewModel.isPopupPush()) {
            if (startViewModel.isPasscodeEnabled()) {
                final String code = errorMessage.getTitle();
                // For an optional version-up notice, the dialog's listener retries: type-1 deep
                // links hand over again with true, and every other launch repeats startCedynaLogin
                // with the current option and relogin set.
                if (code != null && code.equals("optional_app_version_up")) {
                    showErrorDialog(StartActivity.class.getSimpleName(), errorMessage, null, null,
                        (dialog, which) -> {
                            if (isDeeplinkTypeOne()) {
                                startViewModel.handoverToCedyna(true);
                            } else {
                                startCedynaLogin(startViewModel.getLoginOptionLiveData().getValue().getValue(), true);
                            }
                        });
                } else if (code != null && code.equals("fa_lock_error")) {
                    showErrorDialog(StartActivity.class.getSimpleName(), errorMessage, null,
                        (dialog, which) -> {
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    () -> openUrl(getString(R.string.tortazo_uwegaki_url)),
                                    500);
                            setButtonsEnabled(true);
                            startViewModel.refreshCreditCards();
                        }, null);
                } else if (code != null && code.equals("CEDYNA_TOP_API_ERROR") &&
                        errorMessage.getErrorCode() == 3) {
                    showErrorWithListener(StartActivity.class.getSimpleName(), errorMessage,
                            this::restartAsCedynaLogout);
                } else if (code != null && code.equals("CEDYNA_LOGIN_API_INVALID_ID_ERROR")) {
                    // Three choices: log in with another ID (login switch tab 2), open the ID top
                    // page in a browser, or just dismiss.
                    final ThreeChoiceDialog threeChoiceDialog = new ThreeChoiceDialog();
                    threeChoiceDialog.setMessage(errorMessage.getFooter());
                    threeChoiceDialog.setPositiveButton(
                        getString(R.string.label_button_other_id_login), this::onCedynaOtherLogin);
                    threeChoiceDialog.setNegativeButton(
                        getString(R.string.label_button_login_invalid_id),
                        this::openCedynaIdTopUrl);
                    threeChoiceDialog.setNeutralButton(getString(R.string.action_cancel),
                        this::onDialogDismissClicked);

                    threeChoiceDialog.show(getSupportFragmentManager(), "cedyna_login_dialog");
                } else {
                    // Dismissing the generic error sets the tutorial flag. The session-timeout
                    // flag is cleared at the same time.
                    showErrorWithListener(StartActivity.class.getSimpleName(), errorMessage,
                            this::onLoginDialogDismissed);

                    startViewModel.setSessionTimeOut(false);

                }
                // Brings the quick-login button back in line with the current option after the
                // error. For NO_AUTO_LOGIN a set isRetryingLogin always takes the first branch.
                // Otherwise status 1 uses the card-group checks and status 2 the Cedyna card
                // group. NONE and unknown values hide the button, and a missing option is treated
                // as NONE.
                if (startViewModel.getLoginOptionLiveData() != null &&
                        startViewModel.getLoginOptionLiveData().getValue() != null) {
                    switch (startViewModel.getLoginOptionLiveData().getValue().getValue()) {
                        case "NO_AUTO_LOGIN":
                            if (isRetryingLogin || startViewModel.getLoginStatus() == 1) {
                                updateAutoLoginButton(startViewModel.getLoginCounter() == 1 ?
                                    startViewModel.hasVpassCardGroup() :
                                    startViewModel.hasVpassCardGroupFallback(), startViewModel.getLoginOptionLiveData().getValue().getValue());
                            } else if (isRetryingLogin || startViewModel.getLoginStatus() == 2) {
                                updateAutoLoginButton(startViewModel.hasCedynaCardGroup(), startViewModel.getLoginOptionLiveData().getValue().getValue());
                            }
                            break;
                        case "AUTO_LOGIN":
                        case "PASSCODE":
                        case "FINGER_PRINT":
                            updateAutoLoginButton(true, startViewModel.getLoginOptionLiveData().getValue().getValue());
                            break;
                        default:
                            updateAutoLoginButton(false, startViewModel.getLoginOptionLiveData().getValue().getValue());
                            break;
                    }
                } else {
                    updateAutoLoginButton(false, "NONE");
                }
                setButtonsEnabled(true);
            } else {
                showError(StartActivity.class.getSimpleName(), errorMessage);
            }
        } else {
            showErrorWithListener(StartActivity.class.getSimpleName(), errorMessage,
                this::onProgressDialogDismissed);
        }
    }

    private void onDialogDismissClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dismissing the plain error re-enables the buttons disabled when the login started.
     */
    private void onProgressDialogDismissed(DialogInterface dialog) {
        setButtonsEnabled(true);
    }

    private void onLoginDialogDismissed(DialogInterface dialog) {
        startViewModel.setTutorialFlag(true);
    }

    /**
     * Starts a fresh StartActivity in a new, cleared task with the fade animations. Its
     * START_BY_LOGOUT_CEDYNA extra keeps the new screen from starting a login on its own.
     */
    private void restartAsCedynaLogout(DialogInterface dialog) {
        Intent intent = new Intent(this, StartActivity.class);
        intent.putExtra("START_BY_LOGOUT_CEDYNA", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent,
                ActivityOptions
                        .makeCustomAnimation(this, R.anim.fade_in_splash,
                                R.anim.splash_exit).toBundle());
    }

    /**
     * The method name fills both format strings. A method outside the three quick-login values
     * leaves it as an empty string. Only the button texts are set here; the dialog's click
     * handling is not touched.
     */
    private void showChangeLoginDialog(BaseDialog baseDialog) {
        hideLoadingDialog();
        String change = "";
        final String loginType = startViewModel.getCurrentLoginOption().getValue();
        switch (loginType) {
            case "AUTO_LOGIN":
                change = getString(R.string.id_change_dialog_auto_login);
                break;
            case "FINGER_PRINT":
                change = getString(R.string.id_change_dialog_biometric);
                break;
            case "PASSCODE":
                change = getString(R.string.id_change_dialog_passcode);
                break;
            default:
                break;
        }
        baseDialog.setTitle(String.format(getString(R.string.id_change_dialog_title), change));
        baseDialog.setMessage(String.format(getString(R.string.id_change_dialog_message), change));
        baseDialog.positiveText = getString(R.string.id_change_dialog_auto_positive_button);
        baseDialog.negativeText = getString(R.string.id_change_dialog_auto_negative_button);
        baseDialog.show(getSupportFragmentManager(), "cedyna_id_change");
    }

    private void showCedynaLoginId(Void unused) {
        txtLoginId.setText(getString(R.string.label_cedyna_id));
    }

    /**
     * The two groups fade over 300 ms each, with start delays of 400 and 500 ms. The first is
     * fully visible at 700 ms and the second at 800 ms.
     */
    private void fadeInViews() {
        fadein1.animate()
                .alpha(1f)
                .setDuration(300)
                .setStartDelay(400)
                .start();
        fadein2.animate()
                .alpha(1f)
                .setDuration(300)
                .setStartDelay(500)
                .start();
    }

    /**
     * Registers the error observers of all three view models and the change-login dialog observer,
     * once only. The transfer error only hides the loading dialog and clears loginStarted; login
     * errors are also shown to the user.
     */
    @Override
    public void refreshOnResume() {
        if (observersAdded) return;
        observersAdded = true;
        startViewModel.getObservableErrorMessage().observe(this, this::handleLoginError);
        cedynaTransferViewModel.getObservableErrorMessage()
                .observe(this, errorMessage -> {
                    hideLoadingDialog();
                    cedynaTransferViewModel.setLoginStarted(false);
                });
        cedynaLoginViewModel.getObservableErrorMessage()
                .observe(this, errorMessage -> {
                    hideLoadingDialog();
                    showError(StartActivity.class.getSimpleName(), errorMessage);
                });
        cedynaLoginViewModel.getDialogEvent()
                .observe(this, this::showChangeLoginDialog);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void initViews() {
        // Real click handling, reached only through onClick, which first drops clicks while the
        // screen is paused or a result is pending. The debounced listener filters rapid repeated
        // taps. Ids without a case, such as the logo, do nothing.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    // Runs the saved quick-login method with loginTimeout false, so AUTO_LOGIN
                    // also starts here.
                    case R.id.btn_start_auto_login:
                        executeSelectedLogin(false);
                        break;
                    // Both sheets are the same fragment. The argument flag tells it whether it was
                    // opened by the login button or by the change-login button.
                    case R.id.btn_start_login: {
                        LoginMethodBottomDialogFragment loginMethodBottomDialogFragment =
                                new LoginMethodBottomDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("intent_from_login_button", true);
                        loginMethodBottomDialogFragment.setArguments(bundle);
                        loginMethodBottomDialogFragment
                                .show(getSupportFragmentManager(), LOGIN_METHOD);
                        break;
                    }
                    case R.id.btn_start_new_vpass:
                        RegistrationBottomDialogFragment registrationBottomDialogFragment =
                                new RegistrationBottomDialogFragment();
                        registrationBottomDialogFragment
                                .show(getSupportFragmentManager(), "registration_bottom");
                        break;
                    case R.id.btn_change_login: {
                        Bundle bundleChange = new Bundle();
                        bundleChange.putBoolean("click_login_update_button", true);
                        LoginMethodBottomDialogFragment loginMethodBottomDialogFragment =
                                new LoginMethodBottomDialogFragment();
                        loginMethodBottomDialogFragment.setArguments(bundleChange);
                        loginMethodBottomDialogFragment
                                .show(getSupportFragmentManager(), LOGIN_METHOD);
                        break;
                    }
                    case R.id.txt_forgot_card:
                        ForgotCardBottomDialogFragment forgotCardBottomDialogFragment =
                                new ForgotCardBottomDialogFragment();
                        forgotCardBottomDialogFragment
                                .show(getSupportFragmentManager(), "Forgot_card_bottom");
                        break;
                    case R.id.txt_start_new_card:
                        openExternalUrl(getString(R.string.tortazo_nyukai_url));
                        break;
                    default:
                        break;
                }
            }
        };
    }


    /**
     * The footer comes from the last Cedyna login response. One listener clears the login data and
     * opens the T-line page. The other shows loading and submits the Cedyna login again.
     */
    private void showHandoverSettingError(Void unused) {
        hideLoadingDialog();
        ErrorMessage errorMessage = new ErrorMessage();
        errorMessage.setFooter(startViewModel.cedynaLoginResponse.getErrorMessage());
        errorMessage.setSummary(getString(R.string.cedyna_id_hikitugi_need_setting_browser));
        errorMessage.setMessage(getString(R.string.cedyna_id_hikitugi_need_setting_after));
        showErrorDialog(StartActivity.class.getSimpleName(), errorMessage, null,
                this::onCedynaTLineClicked, this::onCedynaRetryClicked);
    }

    /**
     * A true value always builds and shows a new dialog and replaces the field. A false value
     * cancels the dialog currently held in the field.
     */
    private void toggleLoadingDialog(Boolean show) {
        if (show) {
            loadingDialog = LoadingDialog.newInstance("Loading");
            loadingDialog.show(getSupportFragmentManager(), LOGIN_PROGRESS_DIALOG);
        } else {
            loadingDialog.cancelLoading();
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /**
     * Runs the saved method. A missing option opens LoginSwitchActivity. FINGER_PRINT prompts only
     * when no prompt is pending, then clears loginPending. PASSCODE with the stored login flag
     * always opens the screen. Otherwise a passCodeRequired left by onCreate skips one launch and
     * is cleared, so the next call opens it. loginTimeout true skips AUTO_LOGIN.
     */
    private void executeSelectedLogin(boolean loginTimeout) {
        if (startViewModel.getLoginOptionLiveData().getValue() != null) {
            switch (startViewModel.getLoginOptionLiveData().getValue().getValue()) {
                case "NO_AUTO_LOGIN":
                    openLoginSwitchDefault();
                    break;
                case "FINGER_PRINT":
                    if (!startViewModel.loginPending) {
                        authenticateWithBiometric();
                    }
                    startViewModel.loginPending = false;
                    break;
                case "PASSCODE":
                    if (startViewModel.getStoredLoginFlag()) {
                        startViewModel.passCodeRequired = false;
                    }
                    if (!startViewModel.passCodeRequired) {
                        startActivityForResult(new Intent(this, PassCodeActivity.class), 0);
                    } else {
                        startViewModel.passCodeRequired = false;
                    }
                    break;
                case "AUTO_LOGIN":
                    if (!loginTimeout) {
                        startCedynaLogin("AUTO_LOGIN", false);
                    }
                    break;
                default:
                    break;
            }
        } else {
            openLoginSwitchDefault();
        }
    }


    private void openLoginSwitchDefault() {
        openLoginSwitch(null);
    }

    /**
     * Clears the view-model error before leaving. Only a non-null bundle gets extras: tab 2 in
     * mode 1 and tab 1 otherwise, plus the another-ID and remember flags. Example: mode 1 with the
     * 999 result bundle opens tab 2.
     */
    private void openLoginSwitch(Bundle bundle) {
        startViewModel.clearErrorMessage();
        Intent intent = new Intent(StartActivity.this, LoginSwitchActivity.class);
        if (bundle != null) {
            if (AppLibrary.getInstance().getMode() == 1) {
                bundle.putInt("INTENT_KEY_TAB_POSITION", 2);
            } else {
                bundle.putInt("INTENT_KEY_TAB_POSITION", 1);
            }
            bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true);
            bundle.putBoolean("HAS_REMEMBER_ID_PW", true);
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens LoginSwitchActivity on the given tab without the slide animation used by
     * openLoginSwitch.
     */
    private void openLoginSwitchTab(int index, boolean anotherId) {
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_KEY_TAB_POSITION", index);
        bundle.putBoolean("INTENT_KEY_ANOTHER_ID", anotherId);
        startActivity(new Intent(StartActivity.this, LoginSwitchActivity.class).putExtras(bundle));
    }

    /**
     * Only NO_AUTO_LOGIN, or no current option (treated as NONE), opens tab 2. The another-ID flag
     * is true exactly when no Cedyna ID is stored. Quick-login methods do nothing.
     */
    private void openLoginSwitchIfNoAutoLogin() {
        String loginOption;
        if (startViewModel.getCurrentLoginOption() != null) {
            loginOption = startViewModel.getCurrentLoginOption().getValue();
        } else {
            loginOption = "NONE";
        }
        switch (loginOption) {
            case "NO_AUTO_LOGIN":
            case "NONE":
                openLoginSwitchTab(2, startViewModel.getCedynaId().isEmpty());
                break;
            default:
                break;
        }
    }

    /**
     * Disables the buttons and shows a new loading dialog. It then re-registers the three result
     * observers, each after removeObservers, so only one of each is active and the lambdas carry
     * this call's type. They are attached before requestLogin, so the results of this request
     * reach them.
     */
    private void startCedynaLogin(String type, boolean relogin) {
        setButtonsEnabled(false);
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.show(getSupportFragmentManager(), LOGIN_PROGRESS_DIALOG);
        startViewModel.getLoginDataObservable().removeObservers(this);
        startViewModel.getLoginDataObservable()
                .observe(this, data -> handleLoginData(type, data));
        startViewModel.getCedynaLoginDataObservable().removeObservers(this);
        startViewModel.getCedynaLoginDataObservable()
                .observe(this, data -> onCedynaLoginResult(type, data));
        startViewModel.getStartEvent().removeObservers(this);
        startViewModel.getStartEvent().observe(this, this::onCedynaLoginSuccess);
        startViewModel.requestLogin(relogin);
    }

    private void onCedynaOtherLogin(DialogInterface dialog, int which) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_KEY_TAB_POSITION", 2);
        bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true);
        startActivity(new Intent(StartActivity.this, LoginSwitchActivity.class).putExtras(bundle));
    }

    private void openCedynaIdTopUrl(DialogInterface dialog, int which) {
        dialog.dismiss();
        openExternalUrl(getString(R.string.cedyna_id_top_url));
    }

    /**
     * Reports a failed biometric login. Closing the dialog changes nothing else.
     */
    private void showBiometricErrorMessage(String message) {
        BaseDialog baseDialog = new BaseDialog();
        baseDialog.setTitle(getString(R.string.label_biometric_login));
        baseDialog.setMessage(message);
        baseDialog.setPositiveButton(getString(R.string.action_close),
            (dialog, which) -> { });
        baseDialog.show(getSupportFragmentManager(), "dialog_biometric_error");
    }

    /**
     * Shown when biometrics cannot be used. Only the positive button tells the view model, through
     * onBiometricUnusableConfirmed.
     */
    private void showBiometricErrorDialog() {
        BaseDialog baseDialog = new BaseDialog();
        baseDialog.setTitle(getString(R.string.label_biometric_login));
        baseDialog.setMessage(getString(R.string.error_biometric_unusable));
        baseDialog.setPositiveButton(getString(R.string.common_close_confirm_yes),
            (dialog, which) -> startViewModel.onBiometricUnusableConfirmed());
        baseDialog.setNegativeButton(getString(R.string.common_close_confirm_no),
            (dialog, which) -> { });
        baseDialog.show(getSupportFragmentManager(), "dialog_biometric_error_confirm");
    }

    /**
     * Without a working biometric sensor, the confirm dialog is shown and nothing else happens. An
     * existing prompt is cancelled and authenticated again after 200 ms with fresh prompt info,
     * and it keeps the callback from its first creation. Callbacks run through an executor that
     * posts to a Handler made on the calling thread.
     */
    private void authenticateWithBiometric() {
        final BiometricManager biometricManager = BiometricManager.from(this);
        boolean canAuthenticate = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        if (!canAuthenticate) {
            showBiometricErrorDialog();
            return;
        }
        final Handler handler = new Handler();
        final Executor executor = handler::post;
        final BiometricPrompt.PromptInfo promptInfo = buildBiometricPromptInfo();

        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> biometricPrompt.authenticate(promptInfo), 200);
            return;
        }

        biometricPrompt = new BiometricPrompt(StartActivity.this, executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode,
                                                      @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // Timeout, cancel, vendor, user cancel and negative button errors keep the login option
                        if (errorCode != 3 && errorCode != 5 && errorCode != 8
                                && errorCode != 10 && errorCode != 13) {
                            startViewModel.onBiometricError(startViewModel.getLoginTypeIndex());
                            startViewModel.resetLoginOption(startViewModel.getLoginTypeIndex());
                            showBiometricErrorMessage(
                                    getString(R.string.error_biometric_login));
                            if ((startViewModel.getLoginTypeIndex() == 1 &&
                                    startViewModel.getLoginStatus() == 1) || (startViewModel.getLoginTypeIndex() == 0 &&
                                    startViewModel.getLoginStatus() == 2)) {
                                isChangingLogin = true;
                                startViewModel.isRetryingLogin = true;
                                startViewModel.updateLoginOption();
                            } else {
                                startViewModel.applySelectedLoginOption();
                            }
                        } else if (startViewModel.getLoginTypeIndex() == 1) {
                            startViewModel.setLoginFlag(true);
                        }
                        startViewModel.loginPending = false;
                        biometricPrompt.cancelAuthentication();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            @NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // A passed biometric check continues with the same login request used for
                        // auto login, tagged FINGER_PRINT for the session record.
                        startCedynaLogin("FINGER_PRINT", false);
                    }
                });
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * A common ID without the Vpass flag offers three choices: ID login on tab 1, registration in
     * a browser, or cancel. Each of them re-enables the buttons and refreshes the cards. Resetting
     * the value to null afterwards keeps LiveData from replaying stale data when startCedynaLogin
     * observes again.
     */
    private void handleLoginData(String key, LoginData data) {
        if (data == null) {
            return;
        }
        if (!Util.isEmptyString(data.getCommonId()) && data.getVpassFlg() == 0) {
            hideLoadingDialog();
            final ThreeChoiceDialog threeChoiceDialog = new ThreeChoiceDialog();
            threeChoiceDialog.setMessage(getResources().getString(R.string.dialog_link_fa_id_vpass));
            threeChoiceDialog.setPositiveButton(
                    getString(R.string.dialog_link_fa_id_vpass_id_login), (dialog, which) -> {
                        Intent intent =
                                new Intent(StartActivity.this, LoginSwitchActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("INTENT_KEY_TAB_POSITION", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        dialog.dismiss();
                        setButtonsEnabled(true);
                        startViewModel.refreshCreditCards();
                    });
            threeChoiceDialog.setNegativeButton(
                    getString(R.string.vpass_register), (dialog, which) -> {
                        dialog.dismiss();
                        setButtonsEnabled(true);
                        startViewModel.refreshCreditCards();
                        openUrl(getString(R.string.tortazo_vpass_about_url));
                    });
            threeChoiceDialog.setNeutralButton(getString(R.string.action_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                        setButtonsEnabled(true);
                        startViewModel.refreshCreditCards();
                    });
            threeChoiceDialog.show(getSupportFragmentManager(), "link_vpass_dialog");
        } else {
            routeLoginData(key, data);
        }
        startViewModel.getLoginDataObservable().setValue(null);
    }

    /**
     * A first login (request 100) or an update (request 200) goes through
     * MultiCardServiceActivity. The key is saved first, because completeLogin needs it when the
     * result comes back. A delete fetches the cards for the data. A multi status of 1 completes
     * after showLoadingDelayed. Anything else completes at once.
     */
    private void routeLoginData(String key, LoginData data) {
        if (data.isLoginFirst()) {
            hideLoadingDialog();
            startViewModel.setLoginId(key);
            final Intent intent =
                    new Intent(StartActivity.this, MultiCardServiceActivity.class);
            intent.putExtra("multicard_request_code_key", 100);
            startActivityForResult(intent, 100);
            return;
        } else if (data.isLoginUpdate()) {
            hideLoadingDialog();
            startViewModel.setLoginId(key);
            final Intent intent =
                    new Intent(StartActivity.this, MultiCardServiceActivity.class);
            intent.putExtra("multicard_request_code_key", 200);
            startActivityForResult(intent, 200);
            return;
        } else if (data.isLoginDelete()) {
            startViewModel.fetchCreditCards(data);
            return;
        } else if (data.getMultiStatus() != null &&
                data.getMultiStatus() == 1) {
            showLoadingDelayed((dialog, which) -> completeLogin(key, data), loadingDialog);
        } else {
            completeLogin(key, data);
        }
    }

    /**
     * A null login hides the loading dialog and stops. FINGER_PRINT and AUTO_LOGIN start the
     * session with their own success action; other keys start none. After the data is saved, an
     * expired biometric setting sends the user to the tutorial (request 101). Otherwise the Google
     * Pay check follows.
     */
    private void completeLogin(String key, LoginData loginData) {
        if (loginData == null) {
            hideLoadingDialog();
            return;
        }

        switch (key) {
            case "FINGER_PRINT":
                AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_BIOMETRIC_SUCCESS);
                break;
            case "AUTO_LOGIN":
                AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_AUTO_SUCCESS);
                break;
            default:
                break;
        }
        startViewModel.saveLoginData(loginData, true);

        if (startViewModel.isBiometricExpired(this)) {
            hideLoadingDialog();
            startViewModel.setLoginId(key);
            final Intent intent = new Intent(this, BiometricTutorialActivity.class);
            intent.putExtra("login_to_biometric_request_code_key", 101);
            startActivityForResult(intent, 101);
            return;
        }
        showProgressAndCheckGooglePay();
    }


    /**
     * Reuses the current loading dialog when there is one. It is shown only when not already
     * showing, so the check never stacks two dialogs.
     */
    private void showProgressAndCheckGooglePay() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showImmediately(getSupportFragmentManager(), LOGIN_PROGRESS_DIALOG);
        }
        startViewModel.checkGooglePay(true);
    }

    private void onCedynaTLineClicked(DialogInterface dialog, int which) {
        startViewModel.clearLoginData();
        openExternalUrl(getString(R.string.cedyna_t_line_url));
        setButtonsEnabled(true);
    }

    private void onCedynaRetryClicked(DialogInterface dialog, int which) {
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.show(getSupportFragmentManager(), LOGIN_PROGRESS_DIALOG);
        startViewModel.submitCedynaLogin();
    }

    private void showCedynaTransferDialog(String handoverKey) {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_KEY_HANDOVER_KEY", handoverKey);
        final CedynaTransferDialog fragment = new CedynaTransferDialog();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "cedyna_transfer");
    }

    /**
     * Reads getIntent(). onNewIntent here never replaces that intent, so this result stays fixed
     * for the screen's life. isDeeplinkTypeTwo works the same way.
     */
    private boolean isDeeplinkTypeOne() {
        final boolean isDeeplink = getIntent().getBooleanExtra("INTENT_KEY_HAS_DEEPLINK", false);
        final int deeplinkType = getIntent().getIntExtra("INTENT_KEY_DEEPLINK_TYPE", 0);
        return isDeeplink && deeplinkType == 1;
    }

    /**
     * Only the dynamic-link flag of a new intent is used. It marks the view model and refreshes
     * the option from the link, and the other extras are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean mDynamicFlag = (intent.getBooleanExtra("00", false));

        if (mDynamicFlag) {
            startViewModel.fromDynamicLink = true;
            startViewModel.updateLoginOptionFromLink();
        }
    }

    /**
     * Pausing blocks clicks until onResume and clears the pending-result flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        hasPendingResult = false;
    }

    /**
     * The null check covers onResume running before onCreate has created the view model. During a
     * login change, a set option flag or a ready push notice applies the selected option, and the
     * stored login flag updates it. The method then returns before the notification checks below.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (startViewModel == null) {
            return;
        }
        if (isChangingLogin) {
            if (startViewModel.isLoginOptionFlagSet() || startViewModel.isPushNoticeReady()) {
                isInitialLoad = false;
                isChangingLogin = false;
                startViewModel.applySelectedLoginOption();
            }
            if (startViewModel.getStoredLoginFlag()) {
                isChangingLogin = false;
                startViewModel.updateLoginOption();
            }
            return;
        }
        // For notification-center launches that did not come from PassCodeActivity, the same two
        // flags re-apply the option. Both mark the screen as logged out, so the observer does not
        // start a login for them.
        if (startViewModel.hasCedynaNotificationCenterFlag()) {
            final String prevName = getIntent().getStringExtra("CURRENT_ACTIVITY");
            if (!PassCodeActivity.class.getName().equals(prevName)) {
                if (startViewModel.isLoginOptionFlagSet()) {
                    isChangingLogin = false;
                    startByLogout = true;
                    startViewModel.applySelectedLoginOption();
                }
                if (startViewModel.getStoredLoginFlag()) {
                    isChangingLogin = false;
                    startByLogout = true;
                    startViewModel.updateLoginOption();
                }
            }
        }
    }

    private boolean isDeeplinkTypeTwo() {
        final boolean isDeeplink = getIntent().getBooleanExtra("INTENT_KEY_HAS_DEEPLINK", false);
        final int deeplinkType = getIntent().getIntExtra("INTENT_KEY_DEEPLINK_TYPE", 0);
        return isDeeplink && deeplinkType == 2;
    }

    /**
     * Enables or disables all six login entry points together, so no second login can start while
     * one runs.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        autoLoginButton.setEnabled(isEnabled);
        loginButton.setEnabled(isEnabled);
        newVpassButton.setEnabled(isEnabled);
        changeLoginButton.setEnabled(isEnabled);
        txtForgotCard.setEnabled(isEnabled);
        txtStartNewCard.setEnabled(isEnabled);
    }

    /**
     * A visible button gets its label from the method. NO_AUTO_LOGIN shows the saved ID, or the
     * masked Cedyna ID. With a change, retry, notification or link pending, the choice goes by
     * type index; otherwise by saved status. An empty ID leaves the previous text.
     */
    @SuppressLint("ResourceType")
    private void updateAutoLoginButton(boolean displayButton, String loginMethod) {
        if (displayButton) {
            autoLoginButton.setVisibility(View.VISIBLE);
            switch (loginMethod) {
                case "FINGER_PRINT":
                    autoLoginButton.setText(R.string.action_login_biometric);
                    break;
                case "AUTO_LOGIN":
                    autoLoginButton.setText(R.string.action_login_auto);
                    break;
                case "PASSCODE":
                    autoLoginButton.setText(R.string.action_login_pass_code);
                    break;
                case "NO_AUTO_LOGIN":
                    if (isChangingLogin || isRetryingLogin || startViewModel.hasCedynaNotificationCenterFlag() || startViewModel.fromDynamicLink || startViewModel.hasDeepLink) {
                        if (startViewModel.getLoginTypeIndex() == 0) {
                            if (startViewModel.getLoginCounter() == 1) {
                                if (!startViewModel.getSavedLoginId().isEmpty()) {
                                    autoLoginButton.setText(String.format(getString(R.string.login_by_way), startViewModel.getSavedLoginId()));
                                }
                            } else {
                                if (!startViewModel.getFutureAccountId().isEmpty()) {
                                    autoLoginButton.setText(getString(R.string.login_by_saved_id));
                                }
                            }
                        } else if (startViewModel.getLoginTypeIndex() == 1) {
                            if (!startViewModel.getCedynaId().isEmpty()) {
                                autoLoginButton.setText(String.format(getString(R.string.login_by_way), startViewModel.getMaskedCedynaId()));
                            }
                        }
                    } else {
                        if (startViewModel.getLoginStatus() == 1) {
                            if (startViewModel.getLoginCounter() == 1) {
                                if (!startViewModel.getSavedLoginId().isEmpty()) {
                                    autoLoginButton.setText(String.format(getString(R.string.login_by_way), startViewModel.getSavedLoginId()));
                                }
                            } else {
                                if (!startViewModel.getFutureAccountId().isEmpty()) {
                                    autoLoginButton.setText(getString(R.string.login_by_saved_id));
                                }
                            }
                        } else if (startViewModel.getLoginStatus() == 2) {
                            if (!startViewModel.getCedynaId().isEmpty()) {
                                autoLoginButton.setText(String.format(getString(R.string.login_by_way), startViewModel.getMaskedCedynaId()));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

            // With the button shown, the change-login button and the ID label become visible and
            // the plain login button is hidden. The else branch below does the reverse.
            changeLoginButton.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            txtLoginId.setVisibility(View.VISIBLE);

            // The saved login state decides the label only without any pending change or link
            if (("PASSCODE".equals(loginMethod)
                    || !isChangingLogin && !isRetryingLogin
                    && !startViewModel.hasCedynaNotificationCenterFlag())
                    && !startViewModel.fromDynamicLink && !startViewModel.hasDeepLink
                    && !startViewModel.getStoredLoginFlag()
                    && (!"PASSCODE".equals(loginMethod) || !isChangingLogin)
                    && !isRetryingLogin) {
                // Example: AUTO_LOGIN with no change, retry, notification, link or stored flag
                // takes this branch, so the label follows the login status. PASSCODE during a
                // login change fails the check and falls to the type-index branch.
                if (startViewModel.getLoginStatus() == 1) {
                    if (startViewModel.getLoginCounter() == 1) {
                        txtLoginId.setText(getString(R.string.label_vpass_id));
                    } else {
                        txtLoginId.setText(getString(R.string.label_fa_id));
                    }
                } else if (startViewModel.getLoginStatus() == 2) {
                    txtLoginId.setText(getString(R.string.label_cedyna_id));
                }
            } else {
                if (startViewModel.getLoginTypeIndex() == 0) {
                    if (startViewModel.getLoginCounter() == 1) {
                        txtLoginId.setText(getString(R.string.label_vpass_id));
                    } else {
                        txtLoginId.setText(getString(R.string.label_fa_id));
                    }
                } else {
                    if(startViewModel.getLoginTypeIndex() == 1){
                        txtLoginId.setText(getString(R.string.label_cedyna_id));
                    }
                }
            }
        } else {
            loginButton.setVisibility(View.VISIBLE);

            autoLoginButton.setVisibility(View.GONE);
            changeLoginButton.setVisibility(View.GONE);
            txtLoginId.setVisibility(View.GONE);

        }
    }

    private void onCedynaHandoverReady(String key, Void unused) {
        showCedynaTransferDialog(key);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the passcode screen. RESULT_OK applies the selected option. The stored
        // login flag resets the change, passcode-flow and passCodeRequired flags whatever the
        // result was.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                startViewModel.applySelectedLoginOption();
            }
            if (startViewModel.getStoredLoginFlag()) {
                isChangingLogin = false;
                isPassCodeFlow = false;
                startViewModel.passCodeRequired = false;
                startViewModel.updateLoginOption();
            }
        } else if (requestCode == 999 &&
                resultCode == ERROR_TYPE_NONE &&
                data != null) {
            hasPendingResult = true;
            final Bundle bundle = data.getExtras();
            new Handler(getMainLooper()).postDelayed(() ->
                    openLoginSwitchWithExtras(bundle), 500);
        }

        // MultiCardServiceActivity's RESULT_OK completes the login with the ID and data saved
        // before the launch.
        if (requestCode == 100 || requestCode == 200) {
            if (resultCode == RESULT_OK) {
                completeLogin(startViewModel.getLoginId(), startViewModel.getLoginData());
            } else {
                // Multi-card service was not completed: restart the start screen as logged out
                final Intent intent = new Intent(this, StartActivity.class);
                intent.putExtra("START_BY_LOGOUT", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent,
                        ActivityOptions
                                .makeCustomAnimation(this, R.anim.fade_in_splash,
                                        R.anim.splash_exit).toBundle());
            }
        } else if (requestCode == 101) {
            // The biometric tutorial's RESULT_OK continues with login type 0 through the Google
            // Pay check, and with any other type through requestCedynaLogin.
            if (resultCode == RESULT_OK) {
                if (startViewModel.getLoginType() == 0) {
                    showProgressAndCheckGooglePay();
                } else {
                    startViewModel.requestCedynaLogin();
                }
            }
        }
        // Request 400 continues routing with the pending key and data. Any other result only
        // re-enables the buttons.
        if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                routeLoginData(pendingLoginKey, pendingLoginData);
            } else {
                setButtonsEnabled(true);
            }
        }
        // Only an OK from DeepLinkHandoverActivity starts the handover.
        if (requestCode == 600) {
            if (resultCode == RESULT_OK) {
                startViewModel.handoverToCedyna(false);
            }
        }
        // An OK from AutoLoginActivity shows the existing loading dialog again and prepares the
        // transferred login.
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                loadingDialog.show(getSupportFragmentManager(), LOGIN_PROGRESS_DIALOG);
                cedynaLoginViewModel.prepareLogin();
            }
        }
    }

    private void openLoginSwitchWithExtras(Bundle bundle) {
        openLoginSwitch(bundle);
    }

    @OnClick({R.id.btn_start_new_vpass, R.id.btn_start_login, R.id.btn_start_auto_login,
            R.id.btn_change_login, R.id.txt_start_new_card, R.id.txt_forgot_card, R.id.img_logo_smcc})
    public void onClick(View view) {
        // Clicks while paused, or while a 999 result waits for its delayed open, are dropped
        // before they reach the debounced listener.
        if (isPaused || hasPendingResult) {
            return;
        }
        clickListener.onClick(view);
    }

    /**
     * Null values, including the reset below, are skipped. After handling, the value is set back
     * to null so a later re-observation does not replay it.
     */
    private void onCedynaLoginResult(String type, CedynaLoginData data) {
        if (data == null) {
            return;
        }
        handleCedynaLoginSuccess(type, data);
        startViewModel.getCedynaLoginDataObservable().setValue(null);
    }

    /**
     * Starts the session record for the method and stores the login and credentials. It then sends
     * the user to the biometric tutorial (request 101) when the login has expired, or requests the
     * Cedyna login. The push tracking is sent in both cases.
     */
    private void handleCedynaLoginSuccess(String type, CedynaLoginData data) {
        if (data != null) {
            if ("AUTO_LOGIN".equals(type)) {
                AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_AUTO_SUCCESS);
            } else if ("FINGER_PRINT".equals(type)) {
                AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_BIOMETRIC_SUCCESS);
            }

            startViewModel.updateCedynaLogin(data, true, false);
            startViewModel.updateCedynaCredentials(data.getCedynaId(), data.getCedynaSubId());
            hideLoadingDialog();

            if (startViewModel.isLoginExpired()) {
                hideLoadingDialog();
                startViewModel.setLoginId(type);
                Intent intent = new Intent(StartActivity.this, BiometricTutorialActivity.class);
                intent.putExtra("login_to_biometric_request_code_key", 101);
                startActivityForResult(intent, 101);
            }else{
                startViewModel.requestCedynaLogin();
            }
            startViewModel.sendPushTracking(data.getCedynaIdKind());
        } else {
            hideLoadingDialog();
        }
    }

    private void onCedynaLoginSuccess(Void unused) {
        openCedynaMain();
    }



    /**
     * Hands transferred login data to the login view model and clears the transfer's loginStarted
     * flag.
     */
    private void onCedynaLoginData(CedynaLoginData loginData) {
        cedynaLoginViewModel.loginWithData(loginData, true);
        cedynaTransferViewModel.setLoginStarted(false);
    }

    /**
     * Both Cedyna routes hide the loading dialog, open CedynaMainActivity and close this screen.
     */
    private void onCedynaMainRequested(Unit unit) {
        hideLoadingDialog();
        launchActivity(CedynaMainActivity.class);
        finish();
    }

    private void openCedynaMain() {
        hideLoadingDialog();
        startActivityOptionalClear(CedynaMainActivity.class, true);
        finish();
    }


    // Entry points for the posted start actions (BiometricLoginRunnable, AutoLoginRunnable, OpenLoginSwitchRunnable).
    public static void triggerBiometricLogin(StartActivity activity) {
        // Each static entry point calls the matching private method on the given activity.
        activity.authenticateWithBiometric();
    }

    public static void startCedynaLogin(StartActivity activity, String type, boolean relogin) {
        activity.startCedynaLogin(type, relogin);
    }

    public static void openLoginSwitchFromStatic(StartActivity activity) {
        activity.openLoginSwitchDefault();
    }
}

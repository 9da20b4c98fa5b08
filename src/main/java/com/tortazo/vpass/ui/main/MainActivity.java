/*
 * Main screen after login: it hosts a navigation graph behind a bottom navigation bar, keeps the
 * checked tab in step with the current destination, and runs back presses through its own handler.
 * On creation it either hands off to a dialog activity for certain launch flags, or it binds
 * views, wires back handling, tab selection and overlay clicks, and then consumes any pending
 * startup URL and deep link. The startup URL lives in the application object and the deep link in
 * the view model. All overlay clicks pass through the debounced listener that initViews stores in
 * clickListener, which dispatches by view id to listener fields that other code may set. Session
 * expiry is checked on each resume, using the time marked when the whole process stops.
 */
package com.tortazo.vpass.ui.main;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.MainActivityBinding;
import com.tortazo.vpass.push_message.NotificationActivity;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.common.util.CommonDialog;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.UiUtils;
import com.tortazo.vpass.ui.common.CanvasView;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.menu.MenuFragment;
import com.tortazo.vpass.ui.menu.connection_setting.ConnectionSettingFragment;
import com.tortazo.vpass.ui.redeem.list.CampaignSwitchFragment;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.webview.DeepLinkDialogDisplayActivity;
import com.tortazo.vpass.ui.webview.DynamicLinksDialogDisplayActivity;
import com.tortazo.vpass.ui.BaseDirectViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * Observes the process lifecycle as well as its own, so it can record when the app goes to the
 * background.
 */
public class MainActivity extends BaseActivity implements LifecycleObserver {

    /**
     * Looked up in onCreate right after the content view is set, and used for every navigation
     * call; it is null before that.
     */
    public NavHostFragment navHostFragment;
    /**
     * Activity-scoped, so the same instance survives configuration changes and is shared by every
     * call that reads deep link and login state.
     */
    public MainViewModel viewModel;

    /**
     * These bound views are filled by ButterKnife.bind in onCreate through
     * MainActivity_ViewBinding, and none may be used before that call.
     */
    @BindView(R.id.bottom_navigation)
    public BottomNavigationView navigation;
    @BindView(R.id.overlay_view_container)
    public ConstraintLayout overlayViewContainer;
    @BindView(R.id.overlay_view)
    public CanvasView overlayView;
    @BindView(R.id.overlay_close_button)
    public Button closeButton;
    @BindView(R.id.tutorial_balloon1)
    public ConstraintLayout balloon1;
    @BindView(R.id.tutorial_balloon2)
    public ConstraintLayout balloon2;
    @BindView(R.id.tutorial_balloon3)
    public ConstraintLayout balloon3;
    @BindView(R.id.overlay_close_button_campaign_list_tutorial)
    public Button closeCampaignListTutorialButton;
    @BindView(R.id.overlay_view_container_campaign_list_tutorial)
    public ConstraintLayout overlayViewContainerCampaignListTutorial;
    @BindView(R.id.overlay_view_campaign_list_tutorial)
    public CanvasView overlayViewCampaignListTutorial;

    /**
     * Built last in onCreate with the activity-scoped BaseDirectViewModel, so it is null if
     * onCreate returned early for a launch flag.
     */
    public CommonIntent commonIntent;

    /**
     * Hooks that the debounced overlay listener calls by view id; null means no action, except for
     * the close button, which then just hides the overlay.
     */
    public View.OnClickListener overlayViewListener = null;
    public View.OnClickListener closeButtonListener = null;
    public View.OnClickListener campaignListTutorialListener = null;
    /**
     * Reads the application object on every call, so once the URL is cleared with
     * setDynamicLinksUrl("") it returns the empty string.
     */
    private String getPendingUrl(){
        return VpassApplication.getInstance().getDynamicLinksUrl();
    }

    /**
     * Dialog callback that drops the stored deep link; the Unit return type lets it be passed
     * where a Kotlin function is expected.
     */
    private Unit clearDeepLink(){
        viewModel.clearDeepLinkData();
        return null;
    }
    /**
     * Restarts from StartActivity with logout and login-change flags plus a has-deeplink flag,
     * switching the login type in the view model first; finish removes this screen so back cannot
     * return to it.
     */
    private Unit restartWithDeepLink(){
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        intent.putExtra("START_BY_LOGOUT_CEDYNA", true);
        viewModel.changeLoginCedyna();
        intent.putExtra("START_BY_LOGOUT", true);
        intent.putExtra("INTENT_CHANGE_LOGIN", true);
        intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true);
        startActivity(intent);
        finish();
        return null;
    }
    /**
     * Same restart as restartWithDeepLink, except that it sets a different last extra in place of
     * the has-deeplink flag.
     */
    private Unit restartWithLogout()
    {
        Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        intent.putExtra("START_BY_LOGOUT_CEDYNA", true);
        viewModel.changeLoginCedyna();
        intent.putExtra("START_BY_LOGOUT", true);
        intent.putExtra("INTENT_CHANGE_LOGIN", true);
        intent.putExtra("00", true);
        startActivity(intent);
        finish();
        return null;
    }
    /**
     * Empties the stored startup URL so later getPendingUrl calls see nothing to open.
     */
    public static Unit clearPendingUrl(){
        VpassApplication.getInstance().setDynamicLinksUrl("");
        return null;
    }


    /**
     * Maps a destination label to a tab: 0 home (default), 1 redeem and campaign switch, 2 asset
     * screens, 3 content, 4 menu screens. For asset screens it also rewrites the current
     * destination id to navigation_asset. For example, on "pfm_category_detail_fragment" tab 2 is
     * checked and the id becomes navigation_asset, so a later tap on the asset tab matches the
     * current id in onNavigationItemSelected and is ignored.
     */
    private void updateBottomNavSelection(NavController controller, NavDestination destination, Bundle arguments) {
        // String.valueOf turns a null label into "null", which hits the default case and checks
        // the home tab.
        String fragmentName = String.valueOf(destination.getLabel());
        switch (fragmentName) {
            case "redeem_fragment":
                navigation.getMenu().getItem(1).setChecked(true);
                break;
            case "pfm_main_fragment":
                navigation.getMenu().getItem(2).setChecked(true);
                navHostFragment.getNavController().getCurrentDestination().setId(R.id.navigation_asset);
                break;
            case "pfm_category_detail_fragment":
                navigation.getMenu().getItem(2).setChecked(true);
                navHostFragment.getNavController().getCurrentDestination().setId(R.id.navigation_asset);
                break;
            case "pfm_asset_detail_fragment":
                navigation.getMenu().getItem(2).setChecked(true);
                navHostFragment.getNavController().getCurrentDestination().setId(R.id.navigation_asset);
                break;
            case "pfm_tutorial_fragment" :
                navigation.getMenu().getItem(2).setChecked(true);
                navHostFragment.getNavController().getCurrentDestination().setId(R.id.navigation_asset);
                break;
            case "menu_fragment" :
            case "menu_category_fraggment" :
            case "setting_connection_fragment" :
            case "login_setting_fragment":
            case "available_amount_menu_fragment":
            case "license_fragment":
            case "fa_setting_fa_id_setting_fragment":
                navigation.getMenu().getItem(4).setChecked(true);
                break;
            case "content_fragment":
                navigation.getMenu().getItem(3).setChecked(true);
                break;
            case "campaign_switch_fragment":
                navigation.getMenu().getItem(1).setChecked(true);
                break;
            default:
                navigation.getMenu().getItem(0).setChecked(true);
        }
    }
    /** The deep link opens one of the screens handled inside this activity's graph. */
    private boolean isDeeplinkSetting(String path) {
        // Objects.equals lets a null path match nothing instead of throwing.
        return Objects.equals(path, getString(R.string.deeplink_push_setting))
                || Objects.equals(path, getString(R.string.deeplink_login_setting))
                || Objects.equals(path, getString(R.string.deeplink_mail_setting))
                || Objects.equals(path, getString(R.string.deeplink_payment_account))
                || Objects.equals(path, getString(R.string.deeplink_campaign));
    }

    /** A tab whose service is not available for this member shows a message instead. */
    private void showFeatureUnavailable() {
        showSimpleError(getString(R.string.message_smbc_unavailable));
    }

    /** Back on a tab root with nothing to pop leaves the app. */
    private void handleRootBack() {
        finish();
    }

    /**
     * Offers two outcomes through CommonDialog: drop the deep link, or restart through
     * StartActivity with it.
     */
    private void showCedynaDialog(){
        CommonDialog.showChangeDeeplinkDialog(this,
                () -> { return clearDeepLink(); }, () -> { return restartWithDeepLink(); });
    }
    /**
     * Consumes the deep link held by the view model. A path handled in this graph navigates there;
     * any other URL opens in a web view or browser when the session is active. Both cases need no
     * login error. If the method is the special value checked below, it shows the dialog and
     * returns without clearing, leaving the dialog callbacks to decide. When neither branch
     * applies, for example while a login error exists, the data is kept for a later call.
     */
    private void handleDeepLink() {
        String deepLinkUrl = viewModel.getDeepLinkUrl();
        String deepLinkMethod = viewModel.getDeepLinkMethod();
        // Only an empty URL together with an empty method counts as having no deep link, and that
        // case just clears the data.
        if (!Util.isEmptyString(deepLinkUrl) || !Util.isEmptyString(deepLinkMethod)) {
            if (isDeeplinkSetting(viewModel.getDeepLinkPath()) && viewModel.getLoginErrorMessage(getApplicationContext()) == null) {
                if ("cedyna".equals(viewModel.getDeepLinkMethod())) {
                    showCedynaDialog();
                    return;
                } else if (Objects.equals(viewModel.getDeepLinkPath(), getString(R.string.deeplink_push_setting))) {
                    navigateTo(R.id.action_homeFragment_to_notificationSettingFragment, null);
                } else if (Objects.equals(viewModel.getDeepLinkPath(), getString(R.string.deeplink_login_setting))) {
                    navigateTo(R.id.action_homeFragment_to_loginSettingFragment, null);
                } else if (Objects.equals(viewModel.getDeepLinkPath(), getString(R.string.deeplink_mail_setting))) {
                    // The mail setting screen opens only for eligible cards; otherwise an error
                    // dialog with the close label and error code 0 is shown instead.
                    if (viewModel.isCardTypeEligible()) {
                        viewModel.setDeepLinkMailSettingShown();
                        navigateTo(R.id.action_homeFragment_to_menuFragment, null);
                    } else {
                        ErrorMessage errorMessage = new ErrorMessage();
                        errorMessage.setFooter(getString(R.string.deeplink_mail_setting_error_message));
                        errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance().getString(R.string.action_close), 0);
                        showError(MainActivity.class.getSimpleName(), errorMessage);
                    }
                } else if (Objects.equals(viewModel.getDeepLinkPath(), getString(R.string.deeplink_payment_account))) {
                    // This path only records the flag; no navigation happens here.
                    viewModel.setDeepLinkPaymentAccountShown();
                } else if (Objects.equals(viewModel.getDeepLinkPath(), getString(R.string.deeplink_campaign))) {
                    viewModel.setDeepLinkCampaignShown();
                    navigateTo(R.id.action_homeFragment_to_redeemFragment, null);
                }
                // Runs for every in-graph path, including the ineligible mail setting case, so the
                // same link is not handled twice.
                viewModel.clearDeepLinkData();

            }else if (AppLibrary.getInstance().isSessionActive() && !Util.isEmptyString(viewModel.getDeepLinkUrl()) && viewModel.getLoginErrorMessage(getApplicationContext()) == null) {
                viewModel.setDeepLinkShown(true);
                if ("cedyna".equals(viewModel.getDeepLinkMethod())) {
                    showCedynaDialog();
                    return;
                }
                else {
                    if (viewModel.isDeepLinkWebView()) {
                        // If the URL cannot be shown in-app (openUrlOrWebview returns false), it
                        // falls back to the browser.
                        if (!openUrlOrWebview(viewModel.getDeepLinkUrl())) {
                            openInBrowser(viewModel.getDeepLinkUrl());
                        }
                    } else if (viewModel.isDeepLinkBrowser()) {
                        // Listed URLs go through openInBrowser, all others through
                        // openExternalUrl.
                        if (isWhitelistedUrl(viewModel.getDeepLinkUrl()))
                            openInBrowser(viewModel.getDeepLinkUrl());
                         else
                             openExternalUrl(viewModel.getDeepLinkUrl());

                    }
                }
                viewModel.clearDeepLinkData();
                viewModel.triggerRefresh();
            }
        }
        else {
            viewModel.clearDeepLinkData();
        }
    }

    /**
     * Consumes the startup URL stored in the application object. A production start URL is
     * discarded. Otherwise it needs an active session, a non-empty URL and no login error; if any
     * of these fails, the URL stays stored. A URL with the apt parameter asks the user, through a
     * dialog, either to clear it or to log out and restart. Any other URL is opened and then
     * cleared, and the view model is told to refresh.
     */
    private void handleStartupUrl(){
        if(isProductionStartUrl(getPendingUrl())){
            VpassApplication.getInstance().setDynamicLinksUrl("");
        }else if (AppLibrary.getInstance().isSessionActive() && !Util.isEmptyString(getPendingUrl()) && viewModel.getLoginErrorMessage(getApplicationContext()) == null) {
            if (UiUtils.hasAptParameter(getPendingUrl())){
                CommonDialog.showChangeAccountDialog(this,
                        () -> { return clearPendingUrl(); }, () -> { return restartWithLogout(); });

            }else {
                viewModel.setDynamicLinksShown(true);
                // Falls back to the browser when the URL cannot be shown in-app, and records that
                // the browser was used.
                if (!openUrlOrWebview(getPendingUrl())) {
                    openInBrowser(getPendingUrl());
                    viewModel.setDynamicLinksShownOnBrowser(true);
                }
                VpassApplication.getInstance().setDynamicLinksUrl("");

                viewModel.triggerRefresh();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        // Must follow setContentView, since the nav host fragment only exists once the layout is
        // inflated.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        // Bound views stay null until this runs, so any use of the bar or overlays must come after
        // it.
        ButterKnife.bind(this);

        // Each launch flag starts a separate activity and returns early, skipping back handling,
        // tab wiring and link handling for this instance.
        if(getIntent().getBooleanExtra(("INTENT_KEY_PUSH_GOTO_HOME"), false)){
            Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
            VpassFireMessagingService.setPushActive(true);
            startActivity(intent);
            return;
        }else if(getIntent().getBooleanExtra(("INTENT_KEY_DYNAMIC_GOTO_HOME"),false)){
            Intent intent = new Intent(getApplicationContext(), DynamicLinksDialogDisplayActivity.class);
            startActivity(intent);
            return;
        }else if(getIntent().getBooleanExtra(("INTENT_KEY_DEEPLINK_GOTO_HOME"),false)){
            Intent intent = new Intent(getApplicationContext(), DeepLinkDialogDisplayActivity.class);
            startActivity(intent);
            return;
        }
        if (viewModel.getLoginOption(LoginRepository.getInstance().getLoginType()) == null) {
            finish();
        }

        // API 33 and later register with OnBackInvokedDispatcher; older versions use an enabled
        // OnBackPressedCallback, and both routes end in handleBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> { this.handleBack(); });
        } else {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // handleBack内のonBackPressedで再度呼ばれないよう一時的に無効化する
                    setEnabled(false);
                    dispatchBack(MainActivity.this);
                    setEnabled(true);
                }
            });
        }

        // Static flag, so the home fragment sees a fresh first load whenever this activity is
        // created.
        HomeFragment.isInitialLoad = true;

        // The flag in the application object, keyed by this class's simple name, makes only the
        // first instance in the process register as a process lifecycle observer.
        if (VpassApplication.getInstance().hasFlag(MainActivity.class.getSimpleName()) == false) {
            VpassApplication.getInstance().setFlag(MainActivity.class.getSimpleName(), true);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        // A null tint list shows the menu icons in their own drawable colors, which setRedeemBadge
        // relies on for the badge icon.
        navigation.setItemIconTintList(null);
        NavigationUI.setupWithNavController(navigation, navHostFragment.getNavController());
        navHostFragment.getNavController().addOnDestinationChangedListener(
                (controller, destination, arguments) -> updateBottomNavSelection(controller, destination, arguments));

        // Replaces the item listener installed by setupWithNavController, so every tab tap goes
        // through onNavigationItemSelected and its availability checks.
        navigation.setOnItemSelectedListener(item -> onNavigationItemSelected(item));

        // Both close buttons are sent to the shared debounced listener, which acts according to
        // the clicked view's id.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
        closeCampaignListTutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
        overlayViewContainer.setOnClickListener(this::onOverlayContainerClick);
        // The startup URL is handled before the deep link.
        handleStartupUrl();
        handleDeepLink();
        overlayViewContainerCampaignListTutorial.setOnClickListener(this::onCampaignListTutorialClick);
        commonIntent = new CommonIntent(getViewModel(), this, false);
    }

    /**
     * Returns true to let the bar show the tapped tab as selected. Re-tapping the current
     * destination does nothing and returns false. Leaving the menu tab first refreshes the menu
     * fragment. Tabs whose service is unavailable show a message and return false, so the previous
     * tab stays checked.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        NavDestination destination = navHostFragment.getNavController().getCurrentDestination();
        if (item.getItemId() != destination.getId()) {
            if (destination.getId() == R.id.navigation_menu) {
                Fragment fragmentOfNavhost = getSupportFragmentManager().getPrimaryNavigationFragment();
                List<Fragment> fragments = fragmentOfNavhost.getChildFragmentManager().getFragments();

                if (fragments.get(0) instanceof MenuFragment) {
                    MenuFragment menuFragment = (MenuFragment) fragments.get(0);
                    menuFragment.refreshData();
                }
            }
            // The asset tab opens its root when the account is linked and has an account, and the
            // tutorial otherwise; both receive the FROM_TO_PFM argument.
            if (item.getItemId() == R.id.navigation_asset) {
                if(viewModel.isMoneytreeAvailable()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("FROM_TO_PFM", "navigation_pfm");

                    if (viewModel.isMoneytreeLinked() && viewModel.hasMoneytreeAccount()) {
                        navHostFragment.getNavController().navigate(R.id.navigation_asset, bundle, null);
                    } else {
                        navHostFragment.getNavController().navigate(R.id.PFMTutorialFragment, bundle, null);
                    }
                } else {
                    showFeatureUnavailable();
                    return false;
                }
            } else if(item.getItemId() == R.id.navigation_redeem && !viewModel.isCreditCardRegistered() ){
                this.showFeatureUnavailable();
                return false;
            }else if(item.getItemId() == R.id.navigation_content && !viewModel.isColumnAvailable()){
                this.showFeatureUnavailable();
                return false;
            }
            else {
                // Relies on menu item ids matching destination ids in the navigation graph.
                navHostFragment.getNavController().navigate(item.getItemId());
            }
            return true;
        }
        return false;
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void refreshOnResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces logout when the session has ended, or when consumeActivityTimeout reports that
        // too long passed since markActivity was called on the last process stop.
        if (!AppLibrary.getInstance().isSessionActive() || AppLibrary.getInstance().consumeActivityTimeout()) {
            showForceLogoutDialog(getString(R.string.error_force_logtout));
            viewModel.saveIsSessionTimeOut(true);
        }
    }

    public void setRedeemBadge(boolean newCampaign){
        // Index 1 is the redeem tab, the same index updateBottomNavSelection uses for the redeem
        // screens.
        MenuItem item = navigation.getMenu().getItem(1);
        if(newCampaign){
            item.setIcon(ContextCompat.getDrawable(this, R.drawable.nav_redeem_badge));
        }else{
            item.setIcon(ContextCompat.getDrawable(this, R.drawable.nav_redeem));
        }
    }

    /**
     * ProcessLifecycleOwner reports ON_STOP only when the whole app goes to the background, not
     * when one activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        AppLibrary.getInstance().markActivity();
    }

    /**
     * Ignores back while the main overlay is visible. At a tab root with both back stacks empty,
     * it leaves through handleRootBack. Otherwise it performs the default back and then re-syncs
     * the bar, because the pop itself does not go through updateBottomNavSelection's id rewrite.
     */
    private void handleBack() {
        // オーバーレイ表示中は他の操作を受け付けない
        if (overlayViewContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        // Both the activity's and the nav host's fragment back stacks are checked, since either
        // may hold entries.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 &&
                navHostFragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
            handleRootBack();
            return;
        }

        onBackPressed();

        String destName = navHostFragment.getNavController().getCurrentDestination().getLabel().toString();

        FragmentManager navFragmentManager = navHostFragment.getChildFragmentManager();
        Fragment fragment = navFragmentManager.getPrimaryNavigationFragment();
        String className = "";
        if (fragment != null) {
            className = fragment.getClass().getSimpleName();
        }

        // A destination that is neither the home label nor a HomeFragment class is either an asset
        // screen (class name starting with "PFM"), which rechecks tab 2 and rewrites its id, or is
        // checked for account pages to pop.
        if (!destName.equals("ホーム") && !className.startsWith("HomeFragment")) {
            if (className.startsWith("PFM")) {
                navigation.getMenu().getItem(2).setChecked(true);
                navHostFragment.getNavController().getCurrentDestination().setId(R.id.navigation_asset);
            } else {
                popInvalidAccountFragments(destName);
            }
        } else {
            navigation.getMenu().getItem(0).setChecked(true);
            // Setting the home id keeps a later tap on the home tab recognised as the current
            // destination.
            navHostFragment.getNavController().getCurrentDestination().setId(R.id.navigation_home);
        }
    }

    /**
     * Keeps popping while the current page is an account detail page whose service is unavailable.
     * It stops at the first page that is not one, or when nothing is left to pop. Each pop uses the
     * nav controller.
     */
    private void popInvalidAccountFragments(String currentName) {
        // Example: back lands on "bank_account_detail_fragment" while isDirectAvailable is false,
        // so the page is popped, the new label is read and checked again.
        boolean isDirectAccountPage = currentName.equals("bank_account_detail_fragment") ||
                currentName.equals("bank_account_detail_search_fragment") ||
                currentName.equals("debit_card_detail_fragment") ||
                currentName.equals("debit_card_detail_search_fragment");
        boolean isSbiSecAccountPage = currentName.equals("sbi_sec_account_detail_fragment");
        boolean isMobitAccountPage = currentName.equals("mobit_account_detail_fragment");
        // Each pop flag is true only for a page of that kind whose service the view model reports
        // as unavailable.
        boolean popDirectAccountPage = !viewModel.isDirectAvailable() && isDirectAccountPage;
        boolean popSbiSecAccountPage = !viewModel.isSbiSecConnected() && isSbiSecAccountPage;
        boolean popMobitAccountPage = !viewModel.isMobitConnected() && isMobitAccountPage;

        if (popDirectAccountPage || popSbiSecAccountPage || popMobitAccountPage) {
            // A failed pop means nothing is left to pop, which ends the recursion.
            if (!navHostFragment.getNavController().popBackStack()) {
                return;
            }
            currentName = navHostFragment.getNavController().getCurrentDestination().getLabel().toString();
            popInvalidAccountFragments(currentName);
        }        
    }

    /**
     * Back Pressedディスパッチャ
     */
    private static void dispatchBack(MainActivity currentActivity) {
        // Forwards to the instance handler so the older-API callback can call it from its
        // anonymous class.
        currentActivity.handleBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 結果を必要とする子Fragmentへ渡す
        if (navHostFragment != null) {
            List<Fragment> fragmentsOfNavhost = navHostFragment.getChildFragmentManager().getFragments();

            // Only connection setting and campaign switch fragments receive the result; other
            // children do not.
            for (Fragment fragment : fragmentsOfNavhost) {
                if (fragment instanceof ConnectionSettingFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                if (fragment instanceof  CampaignSwitchFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

        // A successful result that carries START_BY_LOGOUT=true restarts from StartActivity with
        // the splash fade animation and closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("START_BY_LOGOUT") && data.getBooleanExtra("START_BY_LOGOUT", false)) {
                Intent intent = new Intent(this, StartActivity.class);
                intent.putExtra("START_BY_LOGOUT", true);
                startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_splash, R.anim.splash_exit).toBundle());
                finish();
            }
        }
    }

    public void selectHomeTab() {
        // Goes through the item listener like a tap, so it does nothing when home is already the
        // current destination.
        navigation.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    public void initViews() {
        // Dispatches overlay clicks by view id; ids not listed in the switch do nothing.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.overlay_view_container:
                        if (overlayViewListener != null) {
                            overlayViewListener.onClick(v);
                        }
                        break;
                    case R.id.overlay_close_button:
                        if (closeButtonListener == null) {
                            overlayViewContainer.setVisibility(View.GONE);
                        } else {
                            closeButtonListener.onClick(v);
                        }
                        break;
                    case R.id.overlay_view_container_campaign_list_tutorial:
                        if(campaignListTutorialListener != null){
                            campaignListTutorialListener.onClick(v);
                        }
                        break;
                }
            }
        };
    }

    /**
     * The campaign-list tutorial overlay; its balloons are children of this container.
     */
    public ConstraintLayout getTutorialOverlay() {
        return overlayViewContainerCampaignListTutorial;
    }

    public int getNavigationItemCount() {
        return navigation.getMenu().size();
    }

    public void navigateTo(int fragmentResId, Bundle arguments) {
        navigateWithOptions(fragmentResId, arguments, null);
    }

    /**
     * Synchronized on this activity, so concurrent callers navigate one at a time; navigateTo
     * passes null options.
     */
    public synchronized void navigateWithOptions(int fragmentResId, Bundle arguments, NavOptions options) {
        navHostFragment.getNavController().navigate(fragmentResId, arguments, options);
    }

    private void onOverlayContainerClick(View view) {
        // Goes through clickListener so overlay taps get the same debouncing as the buttons.
        clickListener.onClick(view);
    }

    private void onCampaignListTutorialClick(View view){
        clickListener.onClick(view);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Falls back to the default up handling when the nav controller has nothing to go up to.
        return navHostFragment.getNavController().navigateUp() || super.onSupportNavigateUp();
    }

    // home-A
    /** The activity-scoped view model CommonIntent routes with (card, login and link state). */
    public BaseDirectViewModel getViewModel() {
        // A new provider is made on each call, but it reads the activity's store, so the same
        // instance is returned every time.
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BaseDirectViewModel.class);
    }
}

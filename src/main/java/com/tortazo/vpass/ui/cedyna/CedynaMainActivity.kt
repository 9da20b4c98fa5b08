/*
 * Hosts the Cedyna area of the app: a bottom navigation bar drives a NavHostFragment, and pending
 * dynamic links and deep links held by CedynaMainViewModel are handled once in onCreate. Home and
 * message view models are created alongside the main one so that tab selection and lifecycle
 * callbacks can raise their refresh flags. Links either open screens in the nav graph, a modal
 * CedynaWebviewActivity, or an external browser. When a link belongs to the other login kind, a
 * dialog offers to restart in StartActivity instead. Back presses and webview results return to
 * the home tab or ask before closing.
 */
package com.tortazo.vpass.ui.cedyna

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.ActivityCedynaMainBinding
import com.tortazo.vpass.overrideTransitionEnter
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.ui.UiUtils
import com.tortazo.vpass.ui.cedyna.home.CedynaHomeViewModel
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel
import com.tortazo.vpass.ui.cedyna.webview.CedynaWebviewActivity
import com.tortazo.vpass.ui.start.StartActivity
import io.realm.internal.Util

class CedynaMainActivity : CedynaBaseActivity() {

    private lateinit var navHost: NavHostFragment
    /**
     * Public so other screens can reach the bottom navigation; assigned in onCreate before
     * anything reads it.
     */
    lateinit var binding: ActivityCedynaMainBinding
    private lateinit var viewModel: CedynaMainViewModel
    /**
     * Public and shared with tab logic: the item listener sets its refresh flag on every
     * bottom-bar selection.
     */
    lateinit var homeViewModel: CedynaHomeViewModel
    private lateinit var messageViewModel: CedynaMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCedynaMainBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CedynaMainActivity
        }
        // NewInstanceFactory builds each view model with its no-argument constructor; they are
        // scoped to this activity and survive configuration changes.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CedynaMainViewModel::class.java)
        homeViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CedynaHomeViewModel::class.java)
        messageViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CedynaMessageViewModel::class.java)
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // finish() does not stop onCreate, so the rest of the setup still runs for this instance.
        if (viewModel.getLoginOption() == null) finish()

        // A null tint list lets menu icons keep their own drawable colours instead of the
        // selected/unselected tint.
        binding.bottomNavigation.itemIconTintList = null
        // Besides wiring clicks, this keeps the checked item in sync when the destination changes;
        // the click listener it installs is replaced further down.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHost.navController)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+ the platform back callback is used; older versions fall through to the
            // AndroidX dispatcher below.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackNavigation()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Disabling this callback first means that if handleBackNavigation calls
                        // onBackPressedDispatcher.onBackPressed(), the dispatch skips this
                        // callback rather than re-entering it; it is re-enabled afterwards.
                        isEnabled = false
                        handleBackNavigation()
                        isEnabled = true
                    }
                }
            )
        }
        // Replaces the NavigationUI listener: from here, every tab tap passes through this
        // handler, which sets the home refresh flag even when the tab is reselected, then returns
        // false to skip navigation if the destination is already shown.
        setContentView(binding.root)
        // BottomNavigationViewのクリックリスナーを設定
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            // ナビゲーションコントローラーを取得
            val navController = navHost.navController
            // 現在のフラグメント
            val current = navController.currentDestination
            // 現在のMenuItem id
            val selectId = item.itemId
            // 現在のDestinationID
            val navigationId = current?.id
            // Refresh判定
            homeViewModel.setRefreshAllowed(selectId == R.id.cedynaHomeFragment)
            // 同じ画面の場合は処理スキップ
            if (navigationId == selectId) return@setOnItemSelectedListener false
            // The two web-content tabs open their destination with a Bundle giving the page URL, a
            // destination key, a title and whether the page stays embedded; other items navigate
            // by id alone.
            when (selectId) {
                R.id.cedyna_navigation_payment_change -> {
                    val args = Bundle()
                    args.putString("uri", getString(R.string.cedyna_payment_change_url))
                    args.putString("dest", "cedyna_payment_changing")
                    args.putString("title", getString(R.string.cedyna_global_menu__title__payment_change))
                    args.putBoolean("isKeepEmbedded", false)
                    navHost.navController.navigate(selectId, args)
                }
                R.id.cedyna_navigation_redeem -> {
                    val args = Bundle()
                    args.putString("uri", getString(R.string.cedyna_redeem_url))
                    args.putString("dest", "cedyna_campaign")
                    args.putString("title", getString(R.string.cedyna_global_menu__title__campaign))
                    args.putBoolean("isKeepEmbedded", true)
                    navHost.navController.navigate(selectId, args)
                }
                else -> {
                    navHost.navController.navigate(item.itemId)
                }
            }
            true
        }

        // 動的URL遷移
        handleDynamicLink()
        // ディープリンクを画面遷移
        handleDeepLink()
    }

    /**
     * 動的Deeplinkを実行します
     *
     */
    private fun handleDynamicLink() {
        // Three outcomes: a Cedyna launch URI only clears the stored link; a URL without the apt
        // parameter is treated as an account mismatch and a dialog offers to switch login;
        // otherwise the page is opened with session data appended.
        val dynamicLinkUrl = viewModel.dynamicLinkUrl
        if (Util.isEmptyString(dynamicLinkUrl)) return
        if (isCedynaLaunchUri(dynamicLinkUrl)) {
            // Clearing the application-level URL keeps the same link from being handled again on a
            // later launch.
            VpassApplication.getInstance().setDynamicLinksUrl("")
        } else if (!UiUtils.hasAptParameter(dynamicLinkUrl)) {
            // VPASS IDアカウントの不一致と判断します
            CommonDialog.showChangeAccountDialog(
                this@CedynaMainActivity,
                onNegativeButton = {
                    VpassApplication.getInstance().setDynamicLinksUrl("")
                },
                onPositiveButton = {
                    val loginIntent = Intent(applicationContext, StartActivity::class.java)
                    viewModel.changeLoginVpass()
                    loginIntent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                    loginIntent.putExtra("INTENT_CHANGE_LOGIN", true)
                    loginIntent.putExtra("00", true)
                    startActivity(loginIntent)
                    finish()
                }
            )
            // The stored link is left in place here; only the dialog's negative button clears it.
            return
        } else {
            // The result is the link followed by the session-id marker, the OMC session id, the
            // ninsho marker and the ninsho value, e.g. link L, session S and value N give L +
            // marker + S + marker + N.
            val urlString = buildString {
                append(viewModel.dynamicLinkUrl)
                append(getString(R.string.cedyna_session_id))
                append(viewModel.getOmcSessionId())
                append(getString(R.string.cedyna_ninsho_moji))
                append(viewModel.getNinshoMoji())
            }
            // Only Cedyna links get the session-bearing URL; other links go to the external
            // browser with the original, unmodified URL.
            if (isCedynaLink(urlString)) {
                val intent = Intent(this, CedynaWebviewActivity::class.java).apply {
                    putExtra("INTENT_KEY_URI", BaseClient.normalizeUrl(urlString))
                    putExtra("INTENT_KEY_IS_MODAL", true)
                }
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
            } else {
                openExternalUrl(dynamicLinkUrl.toString())
            }
            viewModel.openUrl("")
        }
    }

    /**
     * Deeplink関連のアカウントが変わる時ダイアログを表示する
     */
    private fun showDeepLinkCedynaLogoutDialog() {
        // Positive starts StartActivity flagged to log out of Cedyna and change login, with
        // INTENT_KEY_HAS_DEEPLINK so the pending deep link survives; negative discards the deep
        // link data.
        CommonDialog.showVpassDeeplinkDialog(
            this,
            onNegativeButton = {
                viewModel.clearDeepLinkData()
            },
            onPositiveButton = {
                val intent = Intent(applicationContext, StartActivity::class.java)
                viewModel.changeLoginVpass()
                intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                intent.putExtra("INTENT_CHANGE_LOGIN", true)
                intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                startActivity(intent)
                finish()
            }
        )
    }

    /**
     * Deeplinkを実行します
     *
     */
    private fun handleDeepLink() {
        // Every branch that finishes its work clears the deep link data; only the "vpass" method
        // branches return early without clearing, leaving it for the dialog.
        val deeplinkUrl = viewModel.deepLinkUrl
        val deeplinkMethod = viewModel.deepLinkMethod

        // ディープリンクデータがない場合は処理しないです
        if (Util.isEmptyString(deeplinkUrl) && Util.isEmptyString(deeplinkMethod)) {
            viewModel.clearDeepLinkData()
            return
        }

        // Settings paths are handled before the webview and browser flags, so a settings path
        // never opens a web page.
        if (isDeeplinkSetting(viewModel.deepLinkPath)) {
            if ("vpass" == viewModel.deepLinkMethod) {
                showDeepLinkCedynaLogoutDialog()
                return
            }
            // Both targets are actions defined from the home fragment, and an unmatched path
            // simply navigates nowhere.
            if (viewModel.deepLinkPath == getString(R.string.deeplink_push_setting)) {
                navigateTo(R.id.action_homeFragment_to_CedynaNotificationSettingFragment, null)
            } else if (viewModel.deepLinkPath == getString(R.string.deeplink_login_setting)) {
                navigateTo(R.id.action_homeFragment_to_loginSettingFragment, null)
            }
            viewModel.clearDeepLinkData()
            return
        }

        // When neither the webview nor the browser flag is set, no page opens and the data is just
        // cleared at the end.
        if (viewModel.isDeepLinkWebView) {
            // アプリ内Webviewを表示します
            if ("vpass" == viewModel.deepLinkMethod) {
                showDeepLinkCedynaLogoutDialog()
                return
            }
            // Unlike the dynamic link, this uses the deep-link variant of the session-id marker
            // string.
            val urlString = buildString {
                append(viewModel.deepLinkUrl)
                append(getString(R.string.deeplink_cedyna_session_id))
                append(viewModel.getOmcSessionId())
                append(getString(R.string.cedyna_ninsho_moji))
                append(viewModel.getNinshoMoji())
            }
            if (isCedynaLink(urlString)) {
                if (!isAllowedUrl(urlString)) {
                    val intent = Intent(this, CedynaWebviewActivity::class.java).apply {
                        putExtra("INTENT_KEY_URI", BaseClient.normalizeUrl(urlString))
                        putExtra("INTENT_KEY_IS_MODAL", true)
                    }
                    startActivity(intent)
                    overrideTransitionEnter(R.anim.slide_in_up, R.anim.nothing)
                }
            } else {
                // Non-Cedyna links open externally with the bare deep link URL, without session
                // values.
                openExternalUrl(viewModel.deepLinkUrl)
            }
        } else if (viewModel.isDeepLinkBrowser) {
            // 外部ブラウザーで表示する
            if ("vpass" == viewModel.deepLinkMethod) {
                showDeepLinkCedynaLogoutDialog()
                return
            }
            // For the browser, session values are appended only when the URL is on a Cedyna
            // domain; any other URL is passed through unchanged.
            val urlString: String = if (isCedynaLinkDomain(viewModel.deepLinkUrl)) {
                buildString {
                    append(viewModel.deepLinkUrl)
                    append(getString(R.string.deeplink_cedyna_session_id))
                    append(viewModel.getOmcSessionId())
                    append(getString(R.string.cedyna_ninsho_moji))
                    append(viewModel.getNinshoMoji())
                }
            } else {
                viewModel.deepLinkUrl
            }
            openExternalUrl(urlString)
        }
        // Reached by both the webview and browser branches, so the link is consumed once handled.
        viewModel.clearDeepLinkData()
    }

    /** The deep link opens one of the settings screens (push or login settings). */
    private fun isDeeplinkSetting(path: String?): Boolean =
        path == getString(R.string.deeplink_push_setting) || path == getString(R.string.deeplink_login_setting)

    /**
     * Navigates to a specific destination within the navigation graph.
     *
     * @param destinationId The resource ID of the destination fragment to navigate to.
     * @param args Optional arguments to pass to the destination fragment.
     */
    fun navigateTo(destinationId: Int, args: Bundle?) {
        // Shorthand for navigateWithOptions with no NavOptions.
        this@CedynaMainActivity.navigateWithOptions(destinationId, args, null)
    }

    /**
     * Navigates to a specific destination within the navigation graph with additional navigation
     * options.
     *
     * @param destinationId The resource ID of the destination fragment to navigate to.
     * @param args Optional arguments to pass to the destination fragment.
     * @param navOptions Optional navigation options.
     */
    @Synchronized
    fun navigateWithOptions(destinationId: Int, args: Bundle?, navOptions: NavOptions?) {
        // @Synchronized serializes concurrent calls on this activity's monitor; the NavController
        // then resolves destinationId as either an action or a destination id.
        val navController = navHost.navController
        navController.navigate(destinationId, args, navOptions)
    }

    /**
     * ホームタブに遷移します
     */
    fun selectHomeTab() {
        // Setting the selected id runs the item-selected listener, so this goes through the same
        // refresh-flag and same-screen handling as a user tap.
        binding.bottomNavigation.selectedItemId = R.id.cedynaHomeFragment
    }

    override fun refreshOnResume() {}

    override fun refreshData() {}

    override fun initViews() {}

    /**
     * 画面開始時にメッセージを再取得するよう設定する
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartRefreshMessages() {
        if (::viewModel.isInitialized) {
            messageViewModel.setForceRefresh(true)
        }
    }

    /**
     * Webviewから戻り場合の処理
     *
     * @param requestCode リクエストコード
     * @param resultCode 結果コード
     * @param data 戻るデータ
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            999 -> {
                // A missing Intent or extra becomes "", which matches no case and leaves the
                // current tab in place.
                val closeResult = data?.getStringExtra(
                    "INTENT_WEBVIEW_CLOSE_RESULT"
                ) ?: ""
                when (closeResult) {
                    "BACK_TO_HOME_TAB" -> {
                        // ホームタブ表示
                        selectHomeTab()
                    }
                }
            }
            // Any other result code, such as a cancel, keeps the current screen.
            500 -> {
                if (resultCode == RESULT_OK) {
                    // ホームタブに戻る
                    selectHomeTab()
                }
            }
        }
    }

    /** Handles the back navigation for the current Activity. */
    private fun handleBackNavigation() {
        // Both the activity's own back stack and the nav host's child back stack are checked; only
        // when both are empty is the user at the root.
        val parentBackStackCount = supportFragmentManager.backStackEntryCount
        val navHostChildFragmentManager = navHost.childFragmentManager
        val childBackStackCount = navHostChildFragmentManager.backStackEntryCount
        if (parentBackStackCount == 0 && childBackStackCount == 0) {
            // At the root, closing needs confirmation instead of finishing immediately.
            showCloseConfirmDialog()
        } else {
            // Otherwise back handling is handed back to the dispatcher so fragments and the
            // navigation back stack can pop.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}

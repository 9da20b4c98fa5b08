/*
 * Turns taps on shortcut, useful-menu and recommended items from a host activity into in-app web
 * views, external browser or app-store launches, native screens or error dialogs, and records
 * tracking actions for some of them. The class must be built while the activity can still register
 * result launchers, and initialize must run before any handler, because the activity-scoped view
 * model is only assigned there. Fetches started through the view model come back on LiveData
 * observed in observeViewModel, which closes the shared loading dialog and opens the next screen
 * or an error. Usage-limit flows chain two launchers: the tutorial screen first if needed, then
 * the usage-limit screen.
 */
package com.tortazo.vpass

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseDirectViewModel
import com.tortazo.vpass.ui.available.AvailableAmountActivity
import com.tortazo.vpass.ui.billing_amount.BillingAmountSwitchActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.message.MessageActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitActivity
import com.tortazo.vpass.ui.usage_limit.UsageLimitTutorialActivity
import io.realm.Realm
import io.realm.internal.Util

/**
 * Wraps one host activity. finishActivityOnExit only matters when no IntentListener is set: it
 * decides whether finishOrReturn also finishes the activity after setting its result.
 */
class CommonIntent(private val baseDirectViewModel: BaseDirectViewModel, private val activity: BaseActivity, private val finishActivityOnExit: Boolean) {

    /**
     * Registered as a property initializer, so it runs at construction; the Activity Result API
     * requires this before the activity reaches STARTED. The callback may name usageLimitLauncher,
     * declared below, because it only runs after construction has finished. Any result other than
     * RESULT_OK ends the flow without opening the usage-limit screen.
     */
    private val tutorialLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            usageLimitLauncher.launch(createUsageLimitIntent("usageLimit_tutorial"))
        }
    }

    /**
     * Result code 99 from the usage-limit screen opens the view model's usageLimitMailErrorUrl
     * after 200 ms on the main looper; every other result code is ignored.
     */
    private val usageLimitLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == 99) {
            Handler(Looper.getMainLooper()).postDelayed({
                activity.openUrl(viewModel.usageLimitMailErrorUrl)
            }, 200)
        }
    }
    /**
     * Lookup table of shortcut URLs. Each row is picked by the number in menuAction, and each
     * column by the card's point type, as computed in onUsefulMenuItemSelected. A null cell means
     * that shortcut has no page for that point type, and the tap shows an error instead. Built
     * once per instance from string resources.
     */
    private val shortcutUrls = arrayOf(
        arrayOf(
            getStringResource(R.string.tortazo_exchange_point_url_shortcut),
            getStringResource(R.string.tortazo_wp_keihin_url_shortcut),
            null
        ),
        arrayOf(
            getStringResource(R.string.tortazo_point_history_url_shortcut),
            getStringResource(R.string.tortazo_wp_history_url_shortcut),
            null
        ),
        arrayOf(
            getStringResource(R.string.tortazo_common_point_cashback_url_shortcut),
            null,
            null
        ),
        arrayOf(
            getStringResource(R.string.mall_tortazo_teikibarai_url),
            getStringResource(R.string.mall_tortazo_teikibarai_url),
            getStringResource(R.string.mall_tortazo_teikibarai_url)
        ),
        arrayOf(
            getStringResource(R.string.tortazo_family_point_url_shortcut_common),
            getStringResource(R.string.tortazo_family_point_url_shortcut_wp),
            getStringResource(R.string.tortazo_family_point_url_shortcut_other)
        ),
        arrayOf(
            getStringResource(R.string.mall_tortazo_login_pum_bnr_url),
            getStringResource(R.string.mall_tortazo_login_pum_bnr_url),
            getStringResource(R.string.mall_tortazo_login_pum_bnr_url)
        ),
        arrayOf(
            getStringResource(R.string.mall_tortazo_login_o2o_bnr_url),
            getStringResource(R.string.mall_tortazo_login_o2o_bnr_url),
            getStringResource(R.string.mall_tortazo_login_o2o_bnr_url)
        ),
        arrayOf(
            getStringResource(R.string.mall_tortazo_login_suguchan_url),
            getStringResource(R.string.mall_tortazo_login_suguchan_url),
            getStringResource(R.string.mall_tortazo_login_suguchan_url)
        )
    )

    /**
     * Assigned only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CommonIntentViewModel
    /**
     * Stays null unless initialize receives a listener, and finishOrReturn then falls back to
     * setting a result on the activity.
     */
    private var intentListener: IntentListener? = null
    /**
     * One loading dialog per instance, shared by every fetch started here and closed by the
     * observers when results or errors arrive.
     */
    private var loadingDialog: LoadingDialog? = LoadingDialog.newInstance("Loading")

    /**
     * Shows the loading dialog only if it is not already visible, so repeated calls do not stack
     * dialogs. The fetched result is then handled by the usageLimitLiveData observer.
     */
    fun startLoadingAndRequest() {
        if(loadingDialog?.isShowing != true) {
            loadingDialog?.showImmediately(activity.supportFragmentManager, "common_intent")
        }

        viewModel.fetchUsageLimit()
    }

    /**
     * Builds an ErrorMessage with the given text as footer and a summary made from the close label
     * and errorCode, then lets the activity display it.
     */
    fun showErrorMessage(message: String, errorCode: Int) {
        val errorMessage = ErrorMessage()
        errorMessage.footer = message
        errorMessage.setSummaryWithErrorCode(VpassApplication.getInstance().getString(R.string.action_close), errorCode)
        activity.showError(CommonIntent::class.java.simpleName, errorMessage)
    }

    /**
     * The view model is taken from the activity's ViewModelProvider, so every CommonIntent in the
     * same activity shares one instance, and it survives configuration changes. A null listener
     * leaves any listener set earlier in place.
     */
    fun initialize(intentListener: IntentListener?) {
        viewModel = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(CommonIntentViewModel::class.java)

        intentListener?.also {
            this.intentListener = it
        }

        observeViewModel()
    }

    /**
     * Each removeObservers(activity) call comes before observe, so calling initialize again does
     * not register a second observer. Note that it also drops any other observer tied to the same
     * activity on that LiveData.
     */
    private fun observeViewModel() {
        viewModel.usageLimitLiveData.removeObservers(activity)
        // A null value is skipped, because the observer itself resets the value to null at the
        // end. That keeps the last result from being delivered again and relaunching a screen when
        // the observer is attached anew, for example after rotation.
        viewModel.usageLimitLiveData.observe(activity) {
            if (it != null) {
                loadingDialog?.cancelLoading()
                // Without an enabled credit card the tutorial opens first, and tutorialLauncher
                // moves on to the usage-limit screen only if the tutorial returns RESULT_OK.
                // Otherwise the usage-limit screen opens at once, tagged with the app's current
                // source-page value.
                if (!viewModel.isCreditCardEnabled) {
                    val tutorialIntent = Intent(Realm.getApplicationContext(),
                        UsageLimitTutorialActivity::class.java)
                    tutorialIntent.putExtra("ADOBE_PARAM_FROM", "usageLimit_tutorial")
                    tutorialLauncher.launch(tutorialIntent)
                } else {
                    val adobeFrom = VpassApplication.getInstance().adobeParamFrom
                    usageLimitLauncher.launch(createUsageLimitIntent(adobeFrom))
                }
                viewModel.usageLimitLiveData.value = null
            }
        }

        viewModel.multiCardValidLiveData.removeObservers(activity)
        // Any non-null value opens the billing-amount switch screen. This value is not reset to
        // null here, unlike usageLimitLiveData.
        viewModel.multiCardValidLiveData.observe(activity) {
            if (it != null) {
                loadingDialog?.cancelLoading()
                val intent = Intent(activity, BillingAmountSwitchActivity::class.java)
                activity.startActivity(intent)
            }
        }

        viewModel.observableErrorMessage.removeObservers(activity)
        // The error is cleared before it is shown, so a later observer does not show the same
        // error again.
        viewModel.observableErrorMessage.observe(activity) {
            if (it != null) {
                dismissLoading()
                viewModel.clearErrorMessage()
                activity.showError(CommonIntent::class.java.simpleName, it)
            }
        }
    }

    /**
     * Branches first on menuKey for the point category, then on menuDescription for the insurance,
     * confirm-dialog and investment items, and otherwise opens menuTitle as a URL according to
     * menuLabel.
     */
    fun onUsefulMenuItemSelected(usefulMenuItem: UsefulMenuItem) {
        val resource = VpassApplication.getInstance()

        if (usefulMenuItem.menuKey == resource.getString(R.string.useful_category_name_point)) {

            val topCard = baseDirectViewModel.topCard
            val menuDescription = usefulMenuItem.menuDescription

            // Column of shortcutUrls chosen by the menu item and the card's point type
            val columnIndex = if (
                menuDescription == resource.getString(R.string.useful_name_point_teikibarai) ||
                menuDescription == resource.getString(R.string.useful_name_point_mall) ||
                menuDescription == resource.getString(R.string.useful_name_point_kokoiko) ||
                menuDescription == resource.getString(R.string.useful_name_point_suguchan) ||
                topCard?.isPointCodeSix() == true) 0 else if (topCard?.isPointCodeZero() == true) 1 else 2

            // The row is menuAction without its first character, parsed as a number and made
            // 0-based. For example, a menuAction whose tail is "3" selects row 2, where only
            // column 0 has a URL. A null menuAction, or a number outside the table, matches no
            // row, and nothing happens.
            for (i in shortcutUrls.indices) {
                if (i == usefulMenuItem.menuAction?.drop(1)?.toInt()?.minus(1)) {
                    // The shortcut opens only for cards where isPointCodeSpecial is true; every
                    // other card, and a null topCard, gets the function-closed error.
                    if (topCard?.isPointCodeSpecial() == true) {
                        if (shortcutUrls[i][columnIndex] != null) {
                            // With a URL found, WebView labels open it in the app and
                            // OpenWebBrowserWithSSO labels open it in the browser. Any other label
                            // opens nothing but still reaches the tracking call below.
                            if (UsefulMenuItem.LauncherType.WebView.code == usefulMenuItem.menuLabel) {
                                activity.openUrl(shortcutUrls[i][columnIndex])
                            } else if (UsefulMenuItem.LauncherType.OpenWebBrowserWithSSO.code == usefulMenuItem.menuLabel) {
                                activity.openInBrowser(shortcutUrls[i][columnIndex])
                            }
                            shortcutUrls[i][columnIndex]?.also { url ->
                                launchShortcutTracking(usefulMenuItem, url)
                            }
                        } else {
                            activity.showActivityError(resource.getString(R.string.shortcut_name_point_other))
                        }
                    } else {
                        activity.showActivityError(resource.getString(R.string.label_function_closed))
                    }
                }
            }
        } else if (usefulMenuItem.menuDescription == resource.getString(R.string.useful_name_insurance)) {
            // menuTitle is used as the URL to open for the insurance item.
            showInsuranceArea(usefulMenuItem.menuTitle)
        } else if (usefulMenuItem.menuDescription == resource.getString(R.string.useful_name_sbi)) {
            // A confirm dialog comes before leaving the app. The screen is tracked when the dialog
            // is shown, and the action is tracked only if the user confirms.
            val baseDialog = BaseDialog()
            baseDialog.message = resource.getString(R.string.dialog_sbi_sec_web_site_confirm)
            baseDialog.setNegativeButton(resource.getString(R.string.action_cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            baseDialog.setPositiveButton(resource.getString(R.string.dialog_sbi_sec_web_site_confirm_ok_button)) { dialog: DialogInterface?, _: Int ->
                val url = resource.getString(R.string.search_sbisec_popwin_mediate_url)
                val templeParam = HashMap<String, String>()
                templeParam["url"] = url
                templeParam["page"] = resource.adobeParamFrom
                resource.trackAction("goto_sbi_web",templeParam)
                baseDialog.dismiss()
                activity.openExternalUrl(url)
            }
            baseDialog.show(activity.supportFragmentManager, "sbi_sec_comfirm")

            val trackParam = HashMap<String, String>()
            trackParam["page"] = resource.adobeParamFrom
            resource.trackScreen("sbi_web_confirm", trackParam)
        } else if (usefulMenuItem.menuDescription == resource.getString(R.string.useful_name_investment_trust)) {
            // Without a linked account, a maintenance error is shown and nothing is fetched.
            if (viewModel.isSbiSecLinked) {
                loadingDialog?.show(activity.supportFragmentManager, "common_intent")
                viewModel.fetchSbiSecMiniAppLink()

                val trackParam = HashMap<String, String>()
                // The "_mutual_fund" suffix on the source-page value tells this screen's tracking
                // apart from the confirm flow above.
                trackParam["page"] = resource.adobeParamFrom + "_mutual_fund"
                resource.trackScreen("sbi_web_confirm", trackParam)

                viewModel.messageLiveData.removeObservers(activity)
                // observe() hands over at once what an earlier tap left; only this fetch's answer
                // counts.
                var attached = false
                viewModel.messageLiveData.observe(activity) { url ->
                    if (!attached) return@observe
                    // The loading dialog closes for every answer after the flag is set. An empty
                    // or null URL shows nothing more and leaves the LiveData value as it is.
                    dismissLoading()
                    if (!Util.isEmptyString(url)) {
                        val baseDialog = BaseDialog()
                        baseDialog.message =
                            resource.getString(R.string.dialog_sbi_sec_web_site_confirm_long)
                        baseDialog.setNegativeButton(resource.getString(R.string.action_cancel)) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        baseDialog.setPositiveButton(resource.getString(R.string.dialog_sbi_sec_web_site_confirm_long_ok_button)) { dialog: DialogInterface?, _: Int ->
                            val templeParam = HashMap<String, String>()
                            templeParam["url"] = url!!
                            templeParam["page"] = resource.adobeParamFrom + "_mutual_fund"
                            resource.trackAction("goto_sbi_web", templeParam)
                            baseDialog.dismiss()
                            activity.openExternalUrl(url)
                        }
                        baseDialog.show(activity.supportFragmentManager, "sbi_sec_comfirm")
                        // Reset only after a dialog is shown, so the same URL is not offered again
                        // to a later observer.
                        viewModel.messageLiveData.value = null
                    }
                }

                // Set after observe returns, so only a change of value after this point reaches
                // the dialog code above.
                attached = true

                // Closes the loading dialog on a failed fetch and shows the error under the
                // application's class name, then clears the error.
                viewModel.observableErrorMessage.observe(activity) {
                    if (it != null) {
                        dismissLoading()
                        activity.showError(resource.javaClass.simpleName, it)
                        viewModel.clearErrorMessage()
                    }
                }
            } else {
                activity.showSimpleError(resource.getString(R.string.error_maintenance))
            }
        } else {
            // Fallback for all other items. With a WebView label, two specific URLs open through
            // openWebviewWithData with the source-page value, and every other URL opens as a plain
            // in-app page. OpenWebBrowser opens an external browser, and any other label goes to
            // openInBrowser.
            if (UsefulMenuItem.LauncherType.WebView.code == usefulMenuItem.menuLabel) {
                if (resource.getString(R.string.tortazo_use_contents_notification_setting_menu_url_useful) == usefulMenuItem.menuTitle ||
                    resource.getString(R.string.tortazo_self_control_over_use_url_useful) == usefulMenuItem.menuTitle) {
                    activity.openWebviewWithData(
                        usefulMenuItem.menuTitle, resource.adobeParamFrom)
                } else {
                    activity.openUrl(usefulMenuItem.menuTitle)
                }
            } else if (UsefulMenuItem.LauncherType.OpenWebBrowser.code == usefulMenuItem.menuLabel) {
                activity.openExternalUrl(usefulMenuItem.menuTitle)
            } else {
                activity.openInBrowser(usefulMenuItem.menuTitle)
            }
        }
    }

    /**
     * Loads the credit card first when none is cached, then opens the URL only if the card is
     * available, usable or registered, and the menu is available. An unusable card gives the same
     * error as no card, while an unavailable menu gives the maintenance error.
     */
    private fun showInsuranceArea(url: String?) {
        if (baseDirectViewModel.creditCard == null) {
            baseDirectViewModel.loadCreditCard()
        }

        val resource = VpassApplication.getInstance()
        if (baseDirectViewModel.isCreditCardAvailable) {
            if (baseDirectViewModel.isCreditCardUsable || baseDirectViewModel.isCreditCardRegistered) {
                if (viewModel.isMenuAvailable) {
                    activity.openInBrowser(url)
                } else {
                    showErrorMessage(resource.getString(R.string.error_maintenance), 0)
                }
            } else {
                activity.showActivityError(resource.getString(R.string.shortcut_name_point_other))
            }
        } else {
            activity.showActivityError(resource.getString(R.string.shortcut_name_point_other))
        }
    }

    /**
     * Recommended apps are tracked before launch with an empty URL, so no url parameter is added.
     * Four named apps open through the app store or a launch intent, and any other app description
     * is only tracked.
     */
    fun onRecommendedItemClicked(usefulMenuItem: UsefulMenuItem) {
        val resource = VpassApplication.getInstance()
        if (usefulMenuItem.menuKey == resource.getString(R.string.useful_category_recommendation_app)) {
            launchShortcutTracking(usefulMenuItem, "")

            if (usefulMenuItem.menuDescription == resource.getString(R.string.useful_name_app_smbc)) {
                activity.openAppStore(resource.getString(R.string.smbc_direct_top),
                    resource.getString(R.string.menu_smbc_app_package))
            } else if (usefulMenuItem.menuDescription == resource.getString(R.string.useful_name_app_vpoint)) {
                activity.openAppStore(resource.getString(R.string.vpoint_top),
                    resource.getString(R.string.menu_vpoint_app_package))
            } else if (usefulMenuItem.menuDescription == resource.getString(R.string.useful_name_app_atokara)) {
                activity.openLaunchIntent(resource.getString(R.string.menu_atokara_app_package))
            } else if (usefulMenuItem.menuDescription == resource.getString(R.string.useful_name_app_family_wallet)) {
                activity.openLaunchIntent(resource.getString(R.string.menu_kazoku_app_package))
            }
        } else {
            when (usefulMenuItem.menuDescription) {
                resource.getString(R.string.useful_name_usable_amount) -> {
                    // When the native available-amount screen is off, a web page opens instead;
                    // otherwise the screen is started with the source-page value in
                    // FROM_TO_AVAILABLE_AMOUNT.
                    if (!viewModel.isAvailableAmount) {
                        activity.openUrl(resource.getString(R.string.tortazo_usable_amount_url))
                    } else {
                        val availableAmountIntent = Intent(
                            Realm.getApplicationContext(),
                            AvailableAmountActivity::class.java)
                        availableAmountIntent.putExtra("FROM_TO_AVAILABLE_AMOUNT",
                            resource.adobeParamFrom)
                        activity.startActivity(availableAmountIntent)
                    }
                }
                resource.getString(R.string.useful_name_payment_inquiry) -> {
                    // The inquiry is fetched only if validateMultiCardUsage passes; otherwise
                    // nothing is shown from here.
                    if (viewModel.validateMultiCardUsage()) {
                        loadingDialog?.show(activity.supportFragmentManager, "common_intent")
                        viewModel.fetchInquiryBillingAmount()
                    }
                }
                resource.getString(R.string.useful_name_usage_notice_history) -> {
                    val messageIntent = Intent(Realm.getApplicationContext(), MessageActivity::class.java)
                    messageIntent.putExtra("INTENT_REQUST_NEW_NOTIFICATION", true)
                    messageIntent.putExtra("INTENT_KEY_NOTICE_BOTTOM_SHEET_SHOW", true)
                    // Started with request code 3 and two true flags, so the activity can handle
                    // the result through its own result handling.
                    activity.startActivityForResult(messageIntent, 3)
                }
                resource.getString(R.string.useful_name_usage_limit) -> {
                    // For card-option users, an unavailable card shows the closed-service error,
                    // and a missing card record shows a failure dialog. Both return before
                    // openUsageLimitPage is called.
                    if (viewModel.hasCreditCardOption()) {
                        if (!viewModel.isCreditCardAvailable) {
                            activity.showMoneytreeClosedError()
                            return
                        }

                        if (viewModel.creditCard == null) {
                            val baseDialog = BaseDialog()
                            baseDialog.message = resource.getString(R.string.error_message_failure)
                            baseDialog.setPositiveButton(resource.getString(R.string.action_close)) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                            baseDialog.show(activity.supportFragmentManager, "usage-limit-fail")
                            return
                        }
                    }

                    // This string is passed as adobeFrom, but openUsageLimitPage only uses it, as
                    // a URL, in its last branch.
                    val adobeFrom = resource.getString(R.string.tortazo_self_control_usage_url_useful)
                    openUsageLimitPage(adobeFrom)
                }
            }
        }
    }

    /**
     * Checked in a fixed order: accounts where isFutureAccountCard is true, then card-option
     * users, then everyone else, who get the page opened as a web URL.
     */
    private fun openUsageLimitPage(adobeFrom: String) {
        if (viewModel.isFutureAccountCard) {
            // Refused unless zokugaraCode is exactly "0" and fpayRankChangeFlag is not "1". A null
            // creditCard fails the first test, since null differs from "0", and is refused too.
            if (viewModel.creditCard?.zokugaraCode != "0" || viewModel.creditCard?.fpayRankChangeFlag == "1") {
                activity.showSimpleError(VpassApplication.getInstance().getString(R.string.usage_limit_fpay_not_reception_message))
            } else {
                BaseDialog().also {
                    it.message = VpassApplication.getInstance().getString(R.string.usage_limit_fpay_forward_view_message)
                    it.setNegativeButton(VpassApplication.getInstance().getString(R.string.action_cancel), null)
                    // Confirming hands control back through finishOrReturn, either to the listener
                    // or to the activity's result.
                    it.setPositiveButton(VpassApplication.getInstance().getString(R.string.usage_limit_fpay_forward_button)) { dialogInterface: DialogInterface?, which: Int ->
                        finishOrReturn()
                    }
                    it.show(activity.supportFragmentManager, "usage-limit-forward")
                }
            }
        } else if (viewModel.hasCreditCardOption()) {
            // Needs both an available card and a loaded card record to start the fetch; otherwise
            // a failure dialog with a single close button is shown.
            if (viewModel.isCreditCardAvailable && viewModel.creditCard != null) {
                startLoadingAndRequest()
            } else {
                BaseDialog().also {
                    it.message = VpassApplication.getInstance().getString(R.string.error_message_failure)
                    it.setPositiveButton(VpassApplication.getInstance().getString(R.string.action_close)) { dialogInterface: DialogInterface, which: Int ->
                        dialogInterface.dismiss()
                    }
                    it.show(activity.supportFragmentManager, "usage-limit-fail")
                }
            }
        } else {
            activity.openUrl(adobeFrom)
        }
    }

    /**
     * Every path to the usage-limit screen goes through here, so the source value always travels
     * under the ADOBE_PARAM_FROM extra.
     */
    private fun createUsageLimitIntent(adobeFrom: String): Intent {
        return Intent(activity, UsageLimitActivity::class.java).apply {
            putExtra("ADOBE_PARAM_FROM", adobeFrom)
        }
    }

    /**
     * With no listener, the activity gets result code 18 with an empty Intent and finishes only
     * when finishActivityOnExit is true; with a listener, only the listener is called.
     */
    private fun finishOrReturn() {
        val listener = intentListener
        if (listener == null) {
            activity.setResult(18, Intent())
            if (finishActivityOnExit) {
                activity.finish()
            }
        } else {
            listener.onResultReceived()
        }
    }

    private fun dismissLoading() {
        loadingDialog?.cancelLoading()
    }

    /**
     * Tracks only six known menu descriptions and returns silently for any other. A non-empty URL
     * is passed through BaseClient.encodeUrl into the url parameter. The page parameter is "home"
     * when the source is "shortcut_favorite_list", and "shortcut_list" otherwise.
     */
    private fun launchShortcutTracking(menuItem: UsefulMenuItem?, url: String) {
        if (menuItem == null) {
            return
        }

        val resource = VpassApplication.getInstance()
        val teikibaraiName = resource.getString(R.string.useful_name_point_teikibarai)
        val pointMallName = resource.getString(R.string.useful_name_point_mall)
        val smbcAppName = resource.getString(R.string.useful_name_app_smbc)
        val vpointAppName = resource.getString(R.string.useful_name_app_vpoint)
        val atokaraAppName = resource.getString(R.string.useful_name_app_atokara)
        val familyWalletAppName = resource.getString(R.string.useful_name_app_family_wallet)

        val menuDesc = menuItem.menuDescription
        val event = when (menuDesc) {
            teikibaraiName -> "goto_teikibarai"
            pointMallName -> "goto_pum"
            smbcAppName -> "goto_smbc_app"
            vpointAppName -> "goto_vpointpay_app"
            atokaraAppName -> "goto_atokara_app"
            familyWalletAppName -> "goto_kazoku_app"
            else -> return
        }

        val param = HashMap<String, String>()
        if (url.isNotEmpty()) {
            param["url"] = BaseClient.encodeUrl(url).toString()
        }
        if (resource.adobeParamFrom == "shortcut_favorite_list") {
            param["page"] = "home"
        } else {
            param["page"] = "shortcut_list"
        }
        resource.trackAction(event, param)
    }

    /**
     * Reads through the application context, so it does not depend on the activity and can run in
     * property initializers during construction.
     */
    private fun getStringResource(id: Int): String {
        return VpassApplication.getInstance().applicationContext.resources.getString(id)
    }

    /**
     * Lets an embedding screen take over the forward-to-another-flow step instead of having the
     * activity set a result and finish.
     */
    interface IntentListener {
        fun onResultReceived()
    }

    companion object
}

/*
 * Turns a tap on a menu row into an action. The row is named by the string resource ID of its
 * label. The action can be opening a web page inside or outside the app, launching another app by
 * package name, starting the configuration screen, moving within CedynaMainActivity, or confirming
 * a phone call in a dialog. CedynaMenuBaseFragment gives empty lifecycle hooks and
 * getListItemClickListener, which menu screens pass to their adapters. Most URLs are string
 * templates filled with the session ID and the ninsho moji value from CedynaMenuBaseViewModel,
 * read at the moment of the tap.
 */
package com.tortazo.vpass.ui.cedyna.menu

import android.content.Intent
import android.net.Uri
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity
import com.tortazo.vpass.ui.configuration.ConfigurationActivity
import com.tortazo.vpass.ui.dialog.BaseDialog

/**
 * This class is open so that menu screens can inherit the click handling below. The three
 * overrides are empty, so a subclass that needs to load data or draw must supply its own.
 */
open class CedynaMenuBaseFragment : BaseFragment() {

    /**
     * These hooks are empty here, so subclasses that only need the click listener can use them as
     * they are.
     */
    override fun initialize() {
        // Nothing to do
    }

    override fun refreshData() {
        // Nothing to do
    }

    override fun updateUi() {
        // Nothing to do
    }

    /**
     * Builds a listener that chooses an action by menu ID. fragment is the screen that holds the
     * list and decides which navigation actions apply. viewModel supplies the values that go into
     * the URL templates.
     */
    fun getListItemClickListener(
        fragment: BaseFragment,
        viewModel: CedynaMenuBaseViewModel
    ): MenuObject.ItemClickListener {

        return object : MenuObject.ItemClickListener {
            /**
             * The source argument is not read; only menuItem picks the action.
             */
            override fun onItemClick(menuItem: Int, source: String) {

                // Taken from the passed fragment and cast to BaseActivity, which throws
                // ClassCastException if the host is any other kind of activity. Many branches call
                // requireActivity and getString on this fragment instead, so this fragment must
                // also be attached when the tap happens.
                val activity = fragment.requireActivity() as BaseActivity
                // Matches against string resource IDs. An ID with no branch here matches nothing,
                // and the tap does nothing.
                when (menuItem) {

                    // The template gets the session ID as its first argument and the ninsho moji
                    // as its second. Both are read when the tap happens, so a value that changed
                    // after the menu was built is still current.
                    R.string.cedyna_menu_meisai_1 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_meisai_1_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_meisai_2 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_meisai_2_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_meisai_3 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_meisai_3_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    // The cashing entries follow the same pattern. Each has its own template
                    // resource, with the same two arguments in the same order.
                    R.string.cedyna_menu_cashing_1 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_cashing_1_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    // Whether an entry opens inside or outside the app depends only on which
                    // BaseActivity method its branch calls, openUrl or openExternalUrl.
                    R.string.cedyna_menu_cashing_2 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_cashing_2_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_cashing_3 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_cashing_3_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_change_avairable_amount_1 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_change_avairable_amount_1_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_change_avairable_amount_2 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_change_avairable_amount_2_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_change_avairable_amount_3 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_change_avairable_amount_3_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_customer_1 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_customer_1_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_customer_2 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_customer_2_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_customer_3 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_customer_3_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_customer_4 -> {
                        (requireActivity() as BaseActivity).openUrl(
                            getString(
                                R.string.cedyna_menu_customer_4_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    // This URL takes no format arguments, so no session data is added to it.
                    R.string.cedyna_menu_customer_5 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_menu_customer_5_url))
                    }

                    // Etc entries 1 to 3 carry the session values. Entries 4 and 5 below open
                    // fixed URLs.
                    R.string.cedyna_menu_etc_1 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_etc_1_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_etc_2 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_etc_2_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_etc_3 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_etc_3_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_etc_4 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_menu_etc_4_url))
                    }

                    R.string.cedyna_menu_etc_5 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_menu_etc_5_url))
                    }

                    R.string.cedyna_menu_payment_reception -> {
                        (requireActivity() as BaseActivity).openExternalUrl(
                            getString(
                                R.string.cedyna_menu_payment_reception_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.cedyna_menu_app_1 -> {
                        (requireActivity() as BaseActivity).openUrl(getString(R.string.cedyna_menu_app_1_url))
                    }

                    R.string.cedyna_menu_app_2 -> {
                        (requireActivity() as BaseActivity).openUrl(getString(R.string.cedyna_menu_app_2_url))
                    }

                    R.string.cedyna_menu_app_3 -> {
                        // The URL is built into a local first. The result is the same as the
                        // inline form the other branches use.
                        val url = getString(
                            R.string.cedyna_menu_app_3_url,
                            viewModel.getOmcSessionId(), viewModel.getNinshoMoji()
                        )
                        (requireActivity() as BaseActivity).openUrl(url)
                    }

                    R.string.cedyna_menu_suport_1 -> {
                        // Confirm before dialing the support number
                        val dialog = BaseDialog()
                        // The message, the cancel label and the call label all come from string
                        // resources. Cancel only closes the dialog and has no other effect.
                        dialog.setMessage(getString(R.string.cedyna_menu_suport_1_dialog))
                        dialog.setNegativeButton(getString(R.string.action_cancel)) { _, _ ->
                            dialog.dismiss()
                        }
                        // Closes the dialog first, then passes the tel URI from resources to
                        // ACTION_DIAL. That opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        dialog.setPositiveButton(getString(R.string.cedyna_menu_suport_1_call)) { _, _ ->
                            dialog.dismiss()
                            val uri =
                                Uri.parse(getString(R.string.cedyna_menu_suport_1_tel))
                            startActivity(Intent(Intent.ACTION_DIAL, uri))
                        }
                        // Shown through this fragment's parentFragmentManager, so this fragment
                        // must be attached to a fragment manager when the item is tapped.
                        dialog.show(parentFragmentManager, "sbi_sec_mini_app_confirm")
                    }

                    R.string.cedyna_menu_suport_2 -> {
                        (requireActivity() as BaseActivity).openExternalUrl(getString(R.string.cedyna_menu_suport_2_url))
                    }

                    // openLaunchIntent gets a package name read from resources, not a URL. These
                    // entries start another installed app.
                    R.string.menu_smbc_app -> {
                        activity.openLaunchIntent(fragment.getString(R.string.menu_smbc_app_package))
                    }

                    R.string.menu_vpoint_app -> {
                        activity.openLaunchIntent(fragment.getString(R.string.menu_vpoint_app_package))
                    }

                    // Unlike the branches around it, this one passes a fixed URL with no session
                    // values to openUrl.
                    R.string.menu_one_time_pass_app -> {
                        activity.openUrl(fragment.getString(R.string.tortazo_service_otp_url))
                    }

                    // Starts ConfigurationActivity as a new activity from the passed fragment,
                    // rather than moving within the current navigation graph.
                    R.string.menu_enviorment -> {
                        val intent = Intent(activity, ConfigurationActivity::class.java)
                        fragment.startActivity(intent)
                    }

                    // Opens a fixed URL outside the app. menu_one_time_pass_app above opens a
                    // different fixed URL inside the app.
                    R.string.cedyna_menu_onetime_app -> {
                        activity.openExternalUrl(fragment.getString(R.string.cedyna_menu_onetime_app_url))
                    }

                    // Navigation actions depend on the screen the tap came from. If the list is in
                    // CedynaMenuFragment, the menuFragment action is used; otherwise the
                    // categoryMenuFragment one is used. The cast needs the host to be
                    // CedynaMainActivity, and no arguments bundle is passed.
                    R.string.cedyna_menu_app_setting_1 -> {
                        if (fragment is CedynaMenuFragment) {
                            (activity as CedynaMainActivity).navigateTo(R.id.action_menuFragment_to_loginSettingFragment, null)
                        } else {
                            (activity as CedynaMainActivity).navigateTo(R.id.action_categoryMenuFragment_to_loginSettingFragment, null)
                        }
                    }

                    // Uses the activity from the passed fragment but formats the URL with this
                    // fragment's getString.
                    R.string.cedyna_menu_mypage -> {
                        activity.openExternalUrl(
                            getString(
                                R.string.cedyna_menu_mypage_url,
                                viewModel.getOmcSessionId(),
                                viewModel.getNinshoMoji()
                            )
                        )
                    }

                    R.string.menu_kazoku_app -> {
                        activity.openLaunchIntent(fragment.getString(R.string.menu_kazoku_app_package))
                    }

                    R.string.cedyna_menu_app_privacy_protection -> {
                        (requireActivity() as BaseActivity).openUrl(getString(R.string.tortazo_pop_privacy_url))
                    }

                    // Chooses the source screen in the same way as the login setting entry above,
                    // here leading to the notification setting screen.
                    R.string.cedyna_menu_app_setting_2 -> {
                        if (fragment is CedynaMenuFragment) {
                            (activity as CedynaMainActivity).navigateTo(R.id.action_menuFragment_to_CedynaNotificationSettingFragment, null)
                        } else {
                            (activity as CedynaMainActivity).navigateTo(R.id.action_categoryMenuFragment_to_CedynaNotificationSettingFragment, null)
                        }
                    }

                    // For example, tapping the license entry from a category menu uses
                    // action_categoryMenuFragment_to_licenseFragment.
                    R.string.cedyna_menu_app_list_title_license_info -> {
                        if (fragment is CedynaMenuFragment) {
                            (activity as CedynaMainActivity).navigateTo(R.id.action_menuFragment_to_licenseFragment, null)
                        } else {
                            (activity as CedynaMainActivity).navigateTo(R.id.action_categoryMenuFragment_to_licenseFragment, null)
                        }
                    }
                }
            }

        }

    }

}

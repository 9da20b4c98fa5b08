/*
 * Hosts the mail address change screen: it inflates the layout, takes the navigation controller
 * from the hosted navigation fragment, and starts the shared app navigation graph at the mail
 * address change fragment, passing the launching intent's extras as its arguments.
 */
package com.tortazo.vpass.ui.menu.fa.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FaSettingMailAddressChangeActivityBinding
import com.tortazo.vpass.ui.BaseActivity

class FaSettingMailAddressChangeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FaSettingMailAddressChangeActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.fa_setting_mail_address_change_activity)
        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host_fa_setting_mail_address_change_fragment) as NavHostFragment
        var navcontroller = navHostFragment.navController
        navcontroller.apply {
            val navGraph = navInflater.inflate(R.navigation.app_navigation)
            navGraph.setStartDestination(R.id.faSettingMailAddressChangeFragment)
            setGraph(navGraph, intent.extras)
        }
    }

    /**
     * All three of these hooks are empty here.
     */
    override fun refreshOnResume() {
    }

    override fun refreshData() {
    }

    override fun initViews() {
    }
}

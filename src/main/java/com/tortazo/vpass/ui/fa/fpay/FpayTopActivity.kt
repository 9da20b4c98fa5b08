/*
 * Hosts the fpay navigation graph and forces a logout when the session has ended. onCreate
 * inflates the shared app navigation graph, starts it at the fpay top fragment and passes the
 * intent extras to that first destination. onResume checks the session each time the screen comes
 * back.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayTopActivityBinding
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.ui.BaseActivity

class FpayTopActivity : BaseActivity() {

    override fun refreshOnResume() = Unit

    override fun refreshData() = Unit

    override fun initViews() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FpayTopActivityBinding = DataBindingUtil.setContentView(this, R.layout.fpay_top_activity)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fpay_top_fragment) as NavHostFragment

        val graphInflater = navHostFragment.navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.app_navigation)
        // The start destination is changed before setGraph, because the graph opens its start
        // destination when it is attached.
        navGraph.setStartDestination(R.id.fpayTopFragment)
        navHostFragment.navController.setGraph(navGraph, intent.extras)
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the library instance is missing.
        val instance = AppLibrary.getInstance()!!
        if (!instance.isSessionValid || instance.consumeActivityTimeout()){
            showForceLogoutDialog(getString(R.string.error_force_logtout))
        }

    }
}

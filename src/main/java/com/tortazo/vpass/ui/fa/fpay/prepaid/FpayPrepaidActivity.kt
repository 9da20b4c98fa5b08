/*
 * Hosts the prepaid flow. It sets the data-bound layout as the content, then points the
 * NavHostFragment in that layout at the app navigation graph, starting at the prepaid promotion
 * screen.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment

import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayPrepaidActivityBinding
import com.tortazo.vpass.ui.BaseActivity

class FpayPrepaidActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.fpay_prepaid_activity
        ) as FpayPrepaidActivityBinding

        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fpay_prepaid_promotion_fragment) as NavHostFragment
        val graph =
            fragment.navController.navInflater.inflate(R.navigation.app_navigation).apply {
                // The start destination must be set before setGraph, which navigates to it at
                // once. Without this step, the graph's own start destination would open instead.
                setStartDestination(R.id.fpayPrepaidPromotionFragment)
            }

        // The launching intent's extras become the start destination's arguments.
        fragment.navController.setGraph(graph, intent.extras)
    }

    override fun refreshOnResume() {
    }

    override fun refreshData() {
    }

    override fun initViews() {
    }
}

/*
 * Hosts the fourth-card flow in a NavHostFragment: onCreate inflates app_navigation, starts it at
 * the tutorial fragment and passes the launching intent's extras as its arguments. Activity
 * results are handed to every fragment inside the nav host, so screens such as the card list
 * receive them.
 */
package com.tortazo.vpass.ui.fa.fourth

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.Fpay4thActivityBinding
import com.tortazo.vpass.ui.BaseActivity

class Fpay4thCardActivity : BaseActivity() {

    companion object {
        /** The token reference id of the added card, handed back to the F-PAY top. */
        const val BUNDLE_KEY_TOKEN_REF_ID = "BUNDLE_KEY_TOKEN_REF_ID"
    }

    private lateinit var binding: Fpay4thActivityBinding
    private lateinit var navHost: NavHostFragment

    override fun refreshOnResume() {
    }

    override fun initViews() {
    }

    override fun refreshData() {
    }

    /**
     * navHost is lateinit and set in onCreate, so this relies on onCreate having run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        navHost.childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fpay_4th_activity);
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fpay_4th_fragment) as NavHostFragment;
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.app_navigation);
        navGraph.setStartDestination(R.id.fpay4thTutorialFragment);
        navController.setGraph(navGraph, intent.extras);
    }
}

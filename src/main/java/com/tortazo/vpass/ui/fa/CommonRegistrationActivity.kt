/*
 * Hosts the registration navigation graph and chooses its start screen from the intent. If
 * KEY_PASSWORD_CHANGE is true it starts at the password fragment, otherwise at the registration
 * fragment. The intent extras are passed as the start destination's arguments. Activity results
 * are forwarded to every fragment the nav host currently holds.
 */
package com.tortazo.vpass.ui.fa

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.CommonRegistrationActivityBinding
import com.tortazo.vpass.ui.BaseActivity

class CommonRegistrationActivity : BaseActivity() {
    lateinit var binding: CommonRegistrationActivityBinding
    private lateinit var navHost: NavHostFragment

    companion object {
        const val KEY_PASSWORD_CHANGE = "keyPasswordChange"
    }

    /**
     * NavHost内の各fragmentへonActivityResultを伝播させる。
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // navHost is lateinit and assigned in onCreate, so this relies on onCreate having
        // completed. Only the nav host's direct child fragments are reached.
        navHost.childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun refreshData() {
    }

    override fun refreshOnResume() {
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.common_registration_activity
        )

        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_common_registration_fragment)
                as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.app_navigation)
        // The start destination must be set before setGraph, because setGraph navigates to the
        // start destination at once.
        navGraph.setStartDestination(
            if (intent.getBooleanExtra(KEY_PASSWORD_CHANGE, false)) {
                R.id.commonPasswordFragment
            } else {
                R.id.commonRegistrationFragment
            }
        )
        // The intent extras become the arguments of whichever start fragment was chosen.
        navController.setGraph(navGraph, intent.extras)
    }
}

/*
 * Hosts the ID and password registration screen: on creation it inflates the layout, locates the
 * navigation host, and starts the shared app navigation graph at the registration fragment with
 * the launching intent's extras; activity results are then relayed to the hosted fragments.
 */
package com.tortazo.vpass.ui.menu.fa.registration

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FaRegistrationIdPwActivityBinding
import com.tortazo.vpass.ui.BaseActivity

class FaRegistrationIdPwActivity : BaseActivity() {

    lateinit var navHost: NavHostFragment

    lateinit var binding: FaRegistrationIdPwActivityBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to every fragment hosted by the navigation host
        for (fragment in navHost.childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fa_registration_id_pw_activity)
        // The non-null assertion throws if the layout has no fragment with this id.
        navHost = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fa_registration_id_pw_fragment) as NavHostFragment?)!!
        val navGraph = navHost.navController.navInflater.inflate(R.navigation.app_navigation)
        // Overrides the graph's own start so this activity opens at the registration fragment.
        navGraph.setStartDestination(R.id.faRegistrationIdPwFragment)
        // Intent extras become the arguments of the start destination.
        navHost.navController.setGraph(navGraph, intent.extras)
    }

    override fun refreshOnResume() {
    }

    override fun refreshData() {
    }

    override fun initViews() {
    }

}

/*
 * Hosts the link-bank-account navigation graph and picks its start screen from the launching
 * intent. If either shouldMailChange or needInduction is set, the graph starts at the induction
 * fragment, and otherwise at the link fragment. The intent extras are copied into the start bundle
 * along with an inductionType ordinal, and the graph is applied only after its start destination
 * is chosen.
 */
package com.tortazo.vpass.ui.menu.fa.link_bank_account

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FaLinkBankAccountActivityBinding
import com.tortazo.vpass.ui.BaseActivity

class FaLinkBankAccountActivity : BaseActivity() {
    lateinit var binding: FaLinkBankAccountActivityBinding
    lateinit var navHost: NavHostFragment

    override fun refreshData() {}

    override fun refreshOnResume() {}

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fa_link_bank_account_activity)

        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fa_link_bank_account_fragment) as NavHostFragment
        val inflater = navHost.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.app_navigation)

        val shouldMailChange = intent?.getBooleanExtra("shouldMailChange", false) ?: false
        val needInduction = intent?.getBooleanExtra("needInduction", false) ?: false

        navGraph.setStartDestination(if (shouldMailChange || needInduction) {
            R.id.faInductionFragment
        } else {
            R.id.faLinkBankAccountFragment
        })

        // Copying the extras passes the caller's values on to the first fragment, and a new Bundle
        // is used when there are none.
        val bundle = if (intent.extras != null) {
            Bundle(intent.extras)
        } else {
            Bundle()
        }

        when {
            // shouldMailChange takes priority when both flags are set, giving MAIL, and when
            // neither is set no inductionType is added.
            shouldMailChange -> {
                bundle.putInt("inductionType",
                        FaInductionFragment.InductionType.MAIL.ordinal)
            }
            needInduction -> {
                bundle.putInt("inductionType",
                        FaInductionFragment.InductionType.BANK.ordinal)
            }
        }

        navHost.navController.setGraph(navGraph, bundle)
    }

    companion object
}

/*
 * Hosts the debit card list flow in a navigation host fragment. onCreate inflates the shared app
 * navigation graph, makes the debit card list its start destination, and passes the launching
 * intent's extras as that screen's arguments. On each resume it forces a logout when the session
 * is gone or an activity timeout is reported. The navigate helpers route through the stored host
 * fragment.
 */
package com.tortazo.vpass.ui.debit_card.list;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.ui.BaseActivity;

public class DebitCardListActivity extends BaseActivity {

    public NavHostFragment navHostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debit_card_list_activity);

        // Kept so the navigate helpers can reach the controller after onCreate.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_debit_card_fragment);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_debit_card_fragment);
        NavInflater inflater = navController.getNavInflater();
        NavGraph graph = inflater.inflate(R.navigation.app_navigation);
        // The start destination is changed before setGraph, because setGraph navigates to the
        // start destination as soon as it is applied.
        graph.setStartDestination(R.id.debitCardListFragment);
        navController.setGraph(graph, getIntent().getExtras());
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The timeout check runs only while the session is still valid, because || stops at the
        // first true operand.
        if (!AppLibrary.getInstance().isSessionValid()
                || AppLibrary.getInstance().consumeActivityTimeout()) {
            showForceLogoutDialog(getString(R.string.error_force_logtout));
        }
    }

    /**
     * synchronized serializes concurrent callers on this activity; a null NavOptions falls back to
     * the destination's defaults.
     */
    public synchronized void navigateWithOptions(int resId, Bundle bundle, NavOptions navOptions) {
        navHostFragment.getNavController().navigate(resId, bundle, navOptions);
    }

    public void navigateTo(int resId, Bundle bundle) {
        navigateWithOptions(resId, bundle, null);
    }
}

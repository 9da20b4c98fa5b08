/*
 * Hosts the usage-limit authentication flow in a NavHostFragment, starting at the phone-number
 * screen. onCreate inflates the app-wide navigation graph, replaces its start destination and
 * hands the intent extras to it as start arguments. onResume shows a forced-logout dialog when the
 * session is invalid or an activity timeout is reported. Activity results are forwarded to every
 * fragment inside the host.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.ui.BaseActivity;

import java.util.List;

public class UsageLimitAuthenticationActivity extends BaseActivity {

    public NavHostFragment navHostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.usage_limit_authentication_activity);
        // Kept for navigateWithOptions and onActivityResult; it is null if the layout lacks this
        // fragment id.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_usage_limit_authentication_fragment);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_usage_limit_authentication_fragment);
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.app_navigation);


        // Overriding the start destination lets this activity reuse the shared graph without
        // opening at that graph's default screen.
        navGraph.setStartDestination(R.id.usageLimitAuthenticationPhoneNumberFragment);

        navController.setGraph(navGraph, getIntent().getExtras());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of short-circuit evaluation, the timeout check runs only when the session is
        // still valid.
        if (!AppLibrary.getInstance().isSessionValid() || AppLibrary.getInstance().consumeActivityTimeout()) {
            showForceLogoutDialog(getString(R.string.error_force_logtout));
        }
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

    /**
     * Synchronized on the activity so concurrent navigation calls run one at a time; a null
     * navOptions, as passed by navigateTo, uses the destination's defaults.
     */
    public synchronized void navigateWithOptions(int destinationId, Bundle arguments, NavOptions navOptions) {
        navHostFragment.getNavController().navigate(destinationId, arguments, navOptions);
    }

    public void navigateTo(int destinationId, Bundle arguments) {
        navigateWithOptions(destinationId, arguments, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pass the result to the fragments inside
        if (navHostFragment != null) {
            List<Fragment> fragments =
                    navHostFragment.getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}

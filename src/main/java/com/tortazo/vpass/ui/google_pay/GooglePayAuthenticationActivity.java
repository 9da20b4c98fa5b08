/*
 * Hosts the phone-number authentication flow inside a navigation host fragment. onCreate inflates
 * the shared app navigation graph, forces its start destination to the phone-number fragment, and
 * passes the launching intent's extras as the start arguments. onResume forces a logout when the
 * session is invalid or an activity timeout is consumed. Activity results are forwarded to each
 * fragment inside the host, and navigateTo and navigateWithOptions move between graph destinations
 * through the host's controller.
 */
package com.tortazo.vpass.ui.google_pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.ui.BaseActivity;

import java.util.List;

public class GooglePayAuthenticationActivity extends BaseActivity {
    public NavHostFragment navHostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_pay_authentication_activity);

        // Kept in a field so onActivityResult and navigateWithOptions can reach the host's child
        // fragments and controller.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_google_pay_authentication_fragment);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_google_pay_authentication_fragment);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph graph = navInflater.inflate(R.navigation.app_navigation);
        // Overrides the graph's declared start destination, so this activity opens on the
        // phone-number screen whatever the shared graph starts with.
        graph.setStartDestination(R.id.googlePayAuthenticationPhoneNumberFragment);
        Navigation.findNavController(this,R.id.nav_host_google_pay_authentication_fragment)
                .setGraph(graph,getIntent().getExtras());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because || short-circuits, consumeActivityTimeout is only called while the session is
        // still valid.
        if (!AppLibrary.getInstance().isSessionValid() || AppLibrary.getInstance().consumeActivityTimeout()) {
            // イベント発生時に強制ログアウトへ
            showForceLogoutDialog(getString(R.string.error_force_logtout));
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // findFragmentById may have returned null, and then there are no child fragments to
        // notify.
        if (navHostFragment == null) {
            return;
        }

        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
        // Fragments shown by the nav host live in its child manager, so each one is handed the
        // result directly.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Precondition: onCreate has already set navHostFragment. A null navOptions, as passed by
     * navigateTo, gives default navigation behaviour.
     */
    public synchronized void navigateWithOptions(@IdRes int resId, Bundle args, NavOptions navOptions) {
        navHostFragment.getNavController().navigate(resId, args, navOptions);
    }

    public void navigateTo(@IdRes int resId, Bundle args) {
        navigateWithOptions(resId, args, null);
    }
}

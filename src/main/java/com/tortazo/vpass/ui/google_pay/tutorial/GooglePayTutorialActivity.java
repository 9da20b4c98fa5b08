/*
 * Builds the navigation graph in code so the shared app graph starts at the tutorial fragment,
 * with this activity's intent extras as the start arguments. The NavHostFragment is kept so that
 * activity results and navigation requests can be routed to the fragments inside it.
 */
package com.tortazo.vpass.ui.google_pay.tutorial;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;

import java.util.List;

/**
 * First-login Google Pay tutorial, opened by CommonLoginFragment when the card is not provisioned.
 * Hosts GooglePayTutorialFragment and, from it, the phone number authentication screens.
 */
public class GooglePayTutorialActivity extends BaseActivity {
    public NavHostFragment navHostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_pay_tutorial_activity);

        // Found by id in the inflated layout; if the layout lacks that fragment the field stays
        // null, which onActivityResult checks for.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_google_pay_tutorial_fragment);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_google_pay_tutorial_fragment);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph graph = navInflater.inflate(R.navigation.app_navigation);
        // The start destination is changed before setGraph, because setGraph navigates to the
        // start destination as soon as the graph is set.
        graph.setStartDestination(R.id.googlePayTutorialFragment);
        navController.setGraph(graph, getIntent().getExtras());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that arrives before the host is found is dropped.
        if (navHostFragment == null) {
            return;
        }

        // The authentication fragments filter the results by requestCode themselves.
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Every child fragment gets every result, with no filtering here.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * synchronized serialises callers on this activity's monitor. No NavOptions are passed, so
     * only what the graph defines for resId applies.
     */
    public synchronized void navigateWithoutOptions(@IdRes int resId, Bundle args) {
        navHostFragment.getNavController().navigate(resId, args);
    }
}

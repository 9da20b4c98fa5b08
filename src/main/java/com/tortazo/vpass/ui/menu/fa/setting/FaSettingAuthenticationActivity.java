/*
 * Hosts the authentication settings flow inside a navigation host fragment. In onCreate it
 * inflates the app's shared navigation graph, changes its start destination to the phone-number
 * fragment, and passes the launch intent's extras as the start arguments. Fragments move between
 * screens through navigate, which uses the host saved in onCreate. Activity results are passed on
 * to the host's child fragments.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;

public class FaSettingAuthenticationActivity extends BaseActivity {

    public NavHostFragment navHostFragment;

    @Override
    public void initViews() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fa_setting_authentication_activity);

        // Saved so that navigateWithOptions and onActivityResult can reach the host later.
        // navigateWithOptions assumes this is set, so it must only be called after onCreate.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fa_setting_authentication_fragment);


        NavController faSettingAuthenticationNavController = Navigation.findNavController(this, R.id.nav_host_fa_setting_authentication_fragment);
        NavInflater inflater = faSettingAuthenticationNavController.getNavInflater();
        NavGraph graph = inflater.inflate(R.navigation.app_navigation);
        // Overriding the start destination lets the shared graph open at this flow's first screen
        // instead of the graph's own start.
        graph.setStartDestination(R.id.faSettingAuthenticationPhoneNumberFragment);
        NavController allContainerController = Navigation.findNavController(this, R.id.nav_host_fa_setting_authentication_fragment);
        allContainerController.setGraph(graph, getIntent().getExtras());
    }

    public void navigate(int fragmentId, @Nullable Bundle args) {
        navigateWithOptions(fragmentId, args, null);
    }

    /**
     * Synchronized, so two navigation requests made at the same time run one after the other.
     */
    public synchronized void navigateWithOptions(int fragmentId, @Nullable Bundle args, @Nullable NavOptions options) {
        NavController faSettingAuthenticationNavController = navHostFragment.getNavController();
        faSettingAuthenticationNavController.navigate(fragmentId, args, options);
    }

    /**
     * Each fragment currently held by the host receives the result. Nothing is passed on if the
     * host was not found.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (navHostFragment != null) {
            for (Fragment fragment : navHostFragment.getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

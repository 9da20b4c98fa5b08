/*
 * Hosts the prepaid card list in a navigation host whose graph opens on the list screen, with the
 * launching intent's extras as that screen's arguments. The list fragment reports back through
 * handleResult, and other screens are reached through navigate or navigateWithOptions, which both
 * go to the host's controller.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;

public class PrepaidCardListActivity extends BaseActivity implements PrepaidCardListFragment.ActivityResultToFragmentListener{

    public NavHostFragment navHostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.prepaid_card_list_activity);

        navHostFragment =  (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_prepaid_card_fragment);

        // The graph is inflated and its start destination replaced before setGraph, so the host
        // opens on the card list; extras such as the flag set by the card dialog become the
        // fragment's arguments.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_prepaid_card_fragment);
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.app_navigation);
        navGraph.setStartDestination(R.id.prepaidCardListFragment);
        navController.setGraph(navGraph, getIntent().getExtras());

    }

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
    public void handleResult(Intent intent) {
        // Returns the fragment's intent unchanged as RESULT_OK to the caller, such as the dialog
        // fragment waiting on request 100, then closes this activity.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Synchronized on the activity, so calls here, including those made through navigate, run one
     * at a time; navHostFragment must already be set by onCreate.
     */
    public synchronized void navigateWithOptions(final int resId, final Bundle args, final NavOptions navOptions) {
        navHostFragment.getNavController().navigate(resId, args, navOptions);
    }

    public void navigate(final int resId, final Bundle args) {
        navigateWithOptions(resId, args, null);
    }
}

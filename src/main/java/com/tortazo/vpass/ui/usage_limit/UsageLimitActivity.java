/*
 * Hosts the usage-limit pages in a navigation host and keeps the NavController in step with the
 * host's fragment back stack. onCreate inflates the app navigation graph with the usage-limit page
 * as its start and passes the launching intent's extras to it as start arguments. navigateTo runs
 * navigation actions through the host's controller. Back presses go first to the first hosted
 * fragment if it implements OnBackKeyPressedListener. Activity results are handed on to every
 * hosted fragment.
 */
package com.tortazo.vpass.ui.usage_limit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.OnBackKeyPressedListener;

import java.util.List;

public class UsageLimitActivity extends BaseActivity {

    /**
     * Set in onCreate right after the layout is inflated; navigateTo and onBackPressed rely on it
     * being non-null, so neither may run before onCreate.
     */
    public NavHostFragment navHostFragment;

    @Override
    public void refreshOnResume() { }

    @Override
    public void refreshData() { }

    @Override
    public void initViews() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.usage_limit_activity);

        // setContentView must come first, or the host fragment is not in the layout and this
        // lookup returns null.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_usage_limit_fragment);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_usage_limit_fragment);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraph = navInflater.inflate(R.navigation.app_navigation);
        // Replacing the start destination makes this activity open on the usage-limit page,
        // whatever start the shared graph declares.
        navGraph.setStartDestination(R.id.usageLimitFragment);

        // Passing the intent extras to setGraph makes them the arguments of the start fragment.
        Navigation.findNavController(this, R.id.nav_host_usage_limit_fragment).setGraph(navGraph, getIntent().getExtras());

        // The detail page closes itself with the fragment manager's popBackStack(), which this
        // navigation version's NavController doesn't see: it would keep the closed page, and its
        // back handling would take the top's next close. It follows the pages back to the top.
        FragmentManager pages = navHostFragment.getChildFragmentManager();
        // The listener runs after every fragment back stack change, but only acts once that stack
        // is empty while the controller still shows another page. Popping non-inclusively to
        // usageLimitFragment keeps that page itself.
        pages.addOnBackStackChangedListener(() -> {
            NavDestination shown = navController.getCurrentDestination();
            if (pages.getBackStackEntryCount() == 0 && shown != null && shown.getId() != R.id.usageLimitFragment) {
                navController.popBackStack(R.id.usageLimitFragment, false);
            }
        });
    }

    public void navigateTo(int actionId, @Nullable Bundle bundle) {
        navigateTo(actionId, bundle, null);
    }

    /**
     * synchronized serializes navigations on this activity instance; a null navOptions uses the
     * action's own options from the graph.
     */
    public synchronized void navigateTo(int actionId, @Nullable Bundle bundle, @Nullable NavOptions navOptions) {
        navHostFragment.getNavController().navigate(actionId, bundle, navOptions);
    }

    @Override
    public void onBackPressed() {

        // Only the first child fragment is consulted; if it doesn't implement the listener, the
        // activity's default back handling runs.
        Fragment fragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
        if (fragment instanceof OnBackKeyPressedListener) {
            ((OnBackKeyPressedListener) fragment).onBackKeyPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result to the fragments hosted by the navigation host
        if (navHostFragment != null) {
            List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
            for(Fragment fragment : fragments) {
                // Each hosted fragment gets the same request code, so each must ignore codes it
                // didn't start.
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

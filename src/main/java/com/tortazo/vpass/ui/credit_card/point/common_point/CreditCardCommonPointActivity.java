/*
 * Hosts the common point screens in a NavHostFragment. onCreate inflates the app navigation graph,
 * sets creditCardCommonPointFragment as its start and passes the intent extras as that
 * destination's arguments. Back navigation finishes the activity, through the platform
 * back-invoked callback from API 33 and an AndroidX back-pressed callback below that.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;

public class CreditCardCommonPointActivity extends BaseActivity {

    public NavHostFragment navHostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_card_common_point_activity);

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.credit_card_common_point_fragment);

        NavController navController = Navigation.findNavController(this, R.id.credit_card_common_point_fragment);
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.app_navigation);
        // Overriding the start destination reuses app_navigation while opening on the common point
        // fragment; it has to happen before setGraph to take effect.
        navGraph.setStartDestination(R.id.creditCardCommonPointFragment);
        navController.setGraph(navGraph, getIntent().getExtras());

        getIntent();

        // Only one of the two back paths is registered, chosen by API level, and both end in
        // goToMain, which calls finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    this::goToMain
            );
        } else {
            getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        closeActivity(CreditCardCommonPointActivity.this);
                    }
                }
            );
        }
    }

    // --- back to main ---
    private void goToMain() {
        finish();
    }

    public static void closeActivity(CreditCardCommonPointActivity activity) {
        activity.goToMain();
    }

    /**
     * The BaseActivity hooks are left empty here; the screen's content comes from the navigation
     * graph.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void refreshData() {

    }
}

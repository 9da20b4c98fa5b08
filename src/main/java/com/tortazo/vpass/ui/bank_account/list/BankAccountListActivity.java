/*
 * Hosts the bank account list in a navigation host. onCreate inflates the app navigation graph,
 * makes the list fragment its start destination, and passes the launching intent's extras as start
 * arguments. onResume forces a logout when the session is invalid or an activity timeout is
 * pending. onResult passes a child's result back to the caller and closes.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.ui.BaseActivity;

public class BankAccountListActivity extends BaseActivity implements BankAccountListFragment.ActivityResultToFragmentListener {
  public NavHostFragment navHostFragment;

  @Override
  public void initViews() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.bank_account_list_activity);
    // Cached for navigateWithOptions. It can only be found after setContentView, which creates it
    // from the layout.
    this.navHostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_host_bank_account_fragment);
    NavController navController = Navigation.findNavController(this, R.id.nav_host_bank_account_fragment);
    NavGraph graph = navController.getNavInflater().inflate(R.navigation.app_navigation);
    graph.setStartDestination(R.id.bankAccountListFragment);
    navController.setGraph(graph, this.getIntent().getExtras());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Because || short-circuits, consumeActivityTimeout runs only while the session is still
    // valid.
    if (!AppLibrary.getInstance().isSessionValid() || AppLibrary.getInstance().consumeActivityTimeout()) {
      showForceLogoutDialog(getString(R.string.error_force_logtout));
    }
  }

  @Override
  public void refreshOnResume() {
  }

  public synchronized void navigateWithOptions(int resId, Bundle args, NavOptions navOptions) {
    navHostFragment.getNavController().navigate(resId, args, navOptions);
  }

  public void navigateToDestination(int resId, Bundle args) {
    navigateWithOptions(resId, args, null);
  }

  @Override
  public void onResult(Intent data) {
    // Returning RESULT_OK with the child's intent lets the activity that started this one read the
    // chosen account.
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public void refreshData() {

  }
}

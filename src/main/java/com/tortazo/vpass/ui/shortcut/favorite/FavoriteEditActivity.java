/*
 * Hosts the favorite-edit screen. It loads the app navigation graph into its nav host, makes the
 * favorite-edit fragment the start destination, and gives that fragment the launching intent's
 * extras as its arguments. It reads the from-home flag from the same extras. Both back routes go
 * through one finish method, which uses that flag to pick the exit animation.
 */
package com.tortazo.vpass.ui.shortcut.favorite;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;

public class FavoriteEditActivity extends BaseActivity {

	public NavHostFragment navHostFragment;

	public boolean fromHome = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fragment inside the activity
		setContentView(R.layout.favorite_edit_activity);

		navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_favorite_edit_fragment);
		NavController navController = Navigation.findNavController(this, R.id.nav_host_favorite_edit_fragment);

		NavInflater navInflater = navController.getNavInflater();
		NavGraph graph = navInflater.inflate(R.navigation.app_navigation);

		graph.setStartDestination(R.id.favoriteEditFragment);
		// Passing the intent extras as start arguments is how the fragment's getArguments sees
		// INTENT_KEY_FAVORITE_EDIT_FROM_HOME and FROM_FAVORITE_LIST.
		navController.setGraph(
				graph,
				getIntent().getExtras()
		);
		Intent intent = getIntent();
		if (intent != null) {
			fromHome = intent.getBooleanExtra("INTENT_KEY_FAVORITE_EDIT_FROM_HOME", false);
		}

		// From API 33 the platform back dispatcher is used, and older versions register an
		// always-enabled androidx callback instead, so both paths end in finishActivity.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
				OnBackInvokedDispatcher.PRIORITY_DEFAULT,
				this::finishActivity
			);
		} else {
			getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
				@Override
				public void handleOnBackPressed() {
					finishActivity();
				}
			});
		}

	}

	/**
	 * Plays the slide-right exit only when the screen was not opened from home; when opened from
	 * home, the default transition is kept.
	 */
	private void finishActivity() {
		if (!fromHome) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
		finish();
	}


	@Override
	public void initViews() {
		// Nothing to do
	}

	@Override
	public void refreshOnResume() {
		// Nothing to do
	}

	@Override
	public void refreshData() {
		// Nothing to do
	}


}

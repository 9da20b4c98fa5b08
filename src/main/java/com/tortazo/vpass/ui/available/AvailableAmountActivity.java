/*
 * Adds the fragment with the in-activity flag set, so the fragment shows close instead of back. On
 * refreshData the screen is reported to tracking together with the caller's origin read from the
 * intent.
 */
package com.tortazo.vpass.ui.available;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.AvailableAmountActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 利用可能金額: hosts AvailableAmountFragment as a screen of its own. Opened from the useful menu
 * (CommonIntent), the menu and the F-Pay available amount; FROM_TO_AVAILABLE_AMOUNT names the
 * screen it was opened from and goes with the screen tracking.
 */
public class AvailableAmountActivity extends BaseActivity {

    public static final String INTENT_KEY_FROM = "FROM_TO_AVAILABLE_AMOUNT";

    public AvailableAmountActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.available_amount_activity);
        binding.setLifecycleOwner(this);
        // The fragment is added only on first creation, so a recreation keeps the restored
        // fragment instead of replacing it with a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.availableAmountContainer.getId(), AvailableAmountFragment.newInstance(true))
                    .commit();
        }
    }

    @Override
    public void refreshData() {
        // A missing or empty FROM_TO_AVAILABLE_AMOUNT extra sends the screen event with an empty
        // map rather than with an empty "from" value.
        Map<String, String> params = new HashMap<>();
        String from = getIntent().getStringExtra(INTENT_KEY_FROM);
        if (from != null && !from.isEmpty()) {
            params.put("from", from);
        }
        VpassApplication.getInstance().trackScreen("available_amount", params);
    }
}

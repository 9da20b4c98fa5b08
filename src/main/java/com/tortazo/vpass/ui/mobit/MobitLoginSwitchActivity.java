/*
 * Sets up the mobit login screen: it inflates the layout, gets a view model from a
 * ViewModelProvider, and fills the pager with one login page titled with the user-ID label. The
 * tab strip is then linked to that pager. The close button finishes the activity without setting a
 * result here.
 */
package com.tortazo.vpass.ui.mobit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.MobitLoginSwitchActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;

/**
 * Mobit login: hosts the login tab (member ID and password) in a pager under a tab strip. Extras
 * "FROM_TO_MOBIT_LOGIN" and "FROM_TO_MOBIT_LOGIN_API" are read by the login fragment; on success
 * the fragment finishes this activity with RESULT_OK.
 */
public class MobitLoginSwitchActivity extends BaseActivity {

    public MobitLoginSwitchActivityBinding binding;
    public MobitCardLoginViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mobit_login_switch_activity);
        // NewInstanceFactory builds the model with its no-argument constructor, and the provider
        // returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MobitCardLoginViewModel.class);
        binding.mViewModel = viewModel;

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed; with a single
        // page, that is always the login fragment.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MobitUserLoginFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.label_mobit_user_id);
            }
        });
        // The tab strip takes its single tab title from getPageTitle.
        binding.loginSwitchTab.setupWithViewPager(binding.pager);
        binding.closeButton.setOnClickListener(v -> finish());
    }
}

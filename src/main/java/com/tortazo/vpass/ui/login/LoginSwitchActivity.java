/*
 * Hosts the login tabs in a ViewPager2 whose adapter maps LoginType codes to fragments, and
 * loginSwitchTab labels the pages. All tabs share one VpassLoginViewModel scoped to this activity.
 * When the login-method setting returns RESULT_OK, every attached CommonLoginFragment is told to
 * go on with its login.
 */
package com.tortazo.vpass.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.LoginSwitchActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.cedyna.login.CedynaLoginFragment;

/**
 * Login switch: one tab per login type (LoginType: common ID, member ID, partner-card ID). The
 * INTENT_KEY_TAB_POSITION extra picks the tab shown first.
 */
public class LoginSwitchActivity extends BaseActivity {
    public static final String INTENT_KEY_TAB_POSITION = "INTENT_KEY_TAB_POSITION";
    /**
     * Request code for AutoLoginActivity; only this code together with RESULT_OK continues a
     * login.
     */
    private static final int REQUEST_LOGIN_SETTING = 102;

    public LoginSwitchActivityBinding binding;
    public VpassLoginViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_switch_activity);
        viewModel = new ViewModelProvider(this).get(VpassLoginViewModel.class);
        binding.mViewModel = viewModel;
        // Needed so LiveData bound in the layout updates the views while the activity is active.
        binding.setLifecycleOwner(this);

        binding.appbarTitle.setText(getString(R.string.title_login_switch));
        binding.backButton.setOnClickListener(v -> finish());
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position that is neither the member-ID code nor the partner-card code gets
                // the common-ID fragment.
                if (position == LoginType.TAB_VPASS.getCode()) {
                    return VpassLoginFragment.newInstance();
                } else if (position == LoginType.TAB_CEDYNA.getCode()) {
                    return new CedynaLoginFragment();
                }
                return CommonLoginFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                // One page per LoginType constant. A new constant adds a page, which shows the
                // common-ID fragment unless it is mapped above.
                return LoginType.values().length;
            }
        });
        // Labels are matched to pages by array order, so this order must follow the LoginType
        // codes.
        binding.loginSwitchTab.attachViewPager(binding.pager, new String[]{
                getString(R.string.label_fa_id), getString(R.string.label_vpass_id),
                getString(R.string.label_cedyna_id)});
        // Without the extra the common-ID tab is shown; any other value is passed on to
        // setCurrentItem unchanged.
        int position = getIntent().getIntExtra(INTENT_KEY_TAB_POSITION, LoginType.TAB_COMMON.getCode());
        // Passing false skips the scroll animation, so the chosen tab shows directly.
        binding.pager.setCurrentItem(position, false);
    }

    /** Shows the member-ID tab. */
    public void selectVpassTab() {
        binding.pager.setCurrentItem(LoginType.TAB_VPASS.getCode());
    }

    /**
     * After a first common-ID login: the login-method setting; once it is left, the login finishes
     * (the main screen's data, then the main screen).
     */
    public void openAutoLoginSetting() {
        startActivityForResult(new Intent(this, AutoLoginActivity.class), REQUEST_LOGIN_SETTING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or any other result leaves the login unfinished on the tab.
        if (requestCode == REQUEST_LOGIN_SETTING && resultCode == RESULT_OK) {
            // Goes through every attached fragment, because the adapter keeps no reference to the
            // fragments it created.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommonLoginFragment) {
                    ((CommonLoginFragment) fragment).setLoginLoading();
                }
            }
        }
    }
}

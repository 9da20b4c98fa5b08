/*
 * Shows the operation card's amounts in states driven by the view model. Masks cover the figures
 * while loading, and the figures replace them once an AvailableAmount arrives. A status message
 * fills the error area; a network error fills the retry area, whose retry masks the figures again
 * and reloads. Observers are tied to the view lifecycle and the unbinder is released in
 * onDestroyView, so nothing touches the views after they are gone. Clicks pass through onClicked
 * to the listener made in initialize. The lower part is a two-tab pager of child fragments.
 */
package com.tortazo.vpass.ui.available;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.AvailableAmount;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.WrapContentViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 利用可能金額: the operation card's available amount, its usage limit and the amount used, with
 * tabs on raising the limit and changing the payment. Shown in AvailableAmountActivity (close
 * button) or as a destination of the card detail (back button).
 */
public class AvailableAmountFragment extends BaseFragment {

    /** Set by AvailableAmountActivity: the fragment fills a screen of its own and shows close. */
    public static final String ARG_IN_ACTIVITY = "ARG_IN_ACTIVITY";

    public ImageView closeButton;
    public ImageView backButton;
    public TextView availableAmountTitleMaskText;
    public TextView availableAmountTitleText;
    public TextView availableAmountText;
    public TextView availableAmountUnitText;
    public TextView availableAmountMaskText;
    public ConstraintLayout availableAmountLayoutArea;
    public ConstraintLayout availableAmountLayoutAll;
    public ConstraintLayout availableAmountLayoutRetryArea;
    public TextView availableAmountRetryMessage;
    public ConstraintLayout availableAmountLayoutErrorArea;
    public TextView availableAmountErrorMessage;
    public TextView usageLimitAmountText;
    public TextView usageLimitUnitText;
    public TextView usageLimitAsteriskText;
    public TextView usageLimitMaskText;
    public TextView balanceAmountText;
    public TextView balanceAmountMaskText;
    public TextView balanceUnitText;
    public ConstraintLayout progressbarLayout;
    public ProgressBar progressbar;
    public ConstraintLayout delimiterLayout;
    public ConstraintLayout creditCardAreaLayout;
    public ImageView creditCardImage;
    public TextView creditCardNameText;
    public TextView usageLimitInfoText;
    public TextView revolvingInfoText;
    public WrapContentViewPager pager;
    public TabLayout tabLayout;

    /**
     * Set in onViewCreated and scoped to this fragment by ViewModelProvider(this), so it is null
     * before the view is created.
     */
    private AvailableAmountViewModel viewModel;
    /**
     * Kept so onDestroyView can release what ButterKnife bound to this view.
     */
    private Unbinder unbinder;

    public static AvailableAmountFragment newInstance(boolean inActivity) {
        AvailableAmountFragment fragment = new AvailableAmountFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IN_ACTIVITY, inActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.available_amount_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments count as not in an activity, so back is shown instead of close.
        boolean inActivity = getArguments() != null && getArguments().getBoolean(ARG_IN_ACTIVITY, false);
        closeButton.setVisibility(inActivity ? View.VISIBLE : View.GONE);
        backButton.setVisibility(inActivity ? View.GONE : View.VISIBLE);

        // The child fragment manager makes the tab pages belong to this fragment, so they go away
        // with it.
        pager.setAdapter(new TabAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(pager);

        viewModel = new ViewModelProvider(this).get(AvailableAmountViewModel.class);
        CreditCard card = viewModel.getCreditCard();
        // A missing card leaves the name blank.
        creditCardNameText.setText(card == null ? "" : card.cardName);

        // showAmount ignores null, so a null value keeps whatever is already on screen.
        viewModel.getAvailableAmountData().observe(getViewLifecycleOwner(), this::showAmount);
        // The error and retry areas each hide the other and the figures, so only one of the three
        // areas shows at a time.
        viewModel.getStatusMessage().observe(getViewLifecycleOwner(), message -> {
            availableAmountLayoutArea.setVisibility(View.GONE);
            availableAmountLayoutRetryArea.setVisibility(View.GONE);
            availableAmountLayoutErrorArea.setVisibility(View.VISIBLE);
            availableAmountErrorMessage.setText(message);
        });
        viewModel.getNetworkErrorMessage().observe(getViewLifecycleOwner(), message -> {
            availableAmountLayoutArea.setVisibility(View.GONE);
            availableAmountLayoutErrorArea.setVisibility(View.GONE);
            availableAmountLayoutRetryArea.setVisibility(View.VISIBLE);
            availableAmountRetryMessage.setText(message);
        });
        viewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {
            // The message is cleared before it is shown so it is handled once; the null check
            // skips empty values, such as one left after clearing.
            if (errorMessage != null && getActivity() instanceof BaseActivity) {
                viewModel.clearErrorMessage();
                ((BaseActivity) getActivity()).showError(AvailableAmountFragment.class.getSimpleName(), errorMessage);
            }
        });
        // Masks go up before the load starts, so empty figures never show while waiting.
        showMasks(true);
        viewModel.refreshAmount();
    }

    /** The masks stand in for the figures until the amount has arrived. */
    private void showMasks(boolean masked) {
        int mask = masked ? View.VISIBLE : View.GONE;
        // Hidden figures are INVISIBLE rather than GONE, so they keep their space and the layout
        // does not shift when the masks come off.
        int figure = masked ? View.INVISIBLE : View.VISIBLE;
        availableAmountTitleMaskText.setVisibility(mask);
        availableAmountMaskText.setVisibility(mask);
        usageLimitMaskText.setVisibility(mask);
        balanceAmountMaskText.setVisibility(mask);
        availableAmountTitleText.setVisibility(figure);
        availableAmountText.setVisibility(figure);
        usageLimitAmountText.setVisibility(figure);
        balanceAmountText.setVisibility(figure);
    }

    private void showAmount(AvailableAmount amount) {
        if (amount == null) {
            return;
        }
        availableAmountLayoutErrorArea.setVisibility(View.GONE);
        availableAmountLayoutRetryArea.setVisibility(View.GONE);
        availableAmountLayoutArea.setVisibility(View.VISIBLE);
        showMasks(false);
        // The raw strings are formatted for display, and the same strings are parsed again below
        // for the bar.
        availableAmountText.setText(Utils.formatAmount(amount.getPossible()));
        usageLimitAmountText.setText(Utils.formatAmount(amount.getLimit()));
        balanceAmountText.setText(Utils.formatAmount(amount.getBalance()));
        // The bar shows the part of the limit that is used.
        long limit = toLong(amount.getLimit());
        long balance = toLong(amount.getBalance());
        progressbar.setMax(100);
        // With limit "300,000" and balance "120,000", the bar is 120000*100/300000 = 40. A balance
        // above the limit is capped at 100, and a zero or unparsable limit gives 0 rather than
        // dividing by zero.
        progressbar.setProgress(limit <= 0 ? 0 : (int) Math.min(100, balance * 100 / limit));
    }

    private static long toLong(String value) {
        try {
            // Only commas are stripped. Any other non-digit text, such as a currency sign or a
            // decimal point, fails to parse and counts as 0.
            return value == null ? 0 : Long.parseLong(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onClicked(View v) {
        // clickListener exists only after initialize has run; every click goes through it.
        clickListener.onClick(v);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Views are matched by id, so one listener serves every clickable view. An unknown
                // id does nothing.
                switch (v.getId()) {
                    case R.id.close_button:
                        // Close is visible only in AvailableAmountActivity, so this finishes that
                        // screen.
                        requireActivity().finish();
                        break;
                    case R.id.back_button:
                        goBack();
                        break;
                    case R.id.icon_available_amount_info:
                        startActivity(new Intent(getActivity(), AvailableAmountInfoActivity.class));
                        break;
                    case R.id.available_amount_retry_action:
                        // Retry puts the screen back to its first-load look until a new result or
                        // error arrives.
                        availableAmountLayoutRetryArea.setVisibility(View.GONE);
                        showMasks(true);
                        viewModel.refreshAmount();
                        break;
                }
            }
        };
    }

    /**
     * Left empty: loading starts in onViewCreated and on retry, not through this hook.
     */
    @Override
    public void refreshData() {
    }

    @Override
    public void updateUi() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting to null keeps a later call from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Tab 0: raising the usage limit, tab 1: changing the payment. */
    private class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fm) {
            // Only the tab on screen reaches the resumed state; the other page stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the payment page; getCount keeps the positions to 0
            // and 1.
            return position == 0 ? AvailableAmountLimitFragment.newInstance() : AvailableAmountPaymentFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles come from resources, so they follow the language applied to the context's
            // resources.
            return getString(position == 0 ? R.string.available_amount_tab_limit : R.string.available_amount_tab_payment);
        }
    }
}

/*
 * Shows the current month's income and expense summary, two account lists and an alert block, and
 * routes taps to other PFM screens. onCreateView binds the views, then onActivityCreated sets
 * layout managers and observers on the fragment's own view model and on static LiveData shared
 * through PFMBaseViewModel. Each list emission or authorization change calls
 * updateAlertVisibility, which rebuilds the alert block from repository flags. Clicks arrive
 * through the debounced clickListener built in initialize, which either opens the vault or asks
 * the parent pager or the main fragment to switch.
 */
package com.tortazo.vpass.ui.pfm.income_expense.current_month;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.repository.PFMRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;
import com.tortazo.vpass.ui.pfm.PFMMainFragment;
import com.tortazo.vpass.ui.pfm.income_expense.PFMIncomeExpenseFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class PFMCurrentMonthFragment extends PFMBaseFragment {

    private PFMCurrentMonthViewModel viewModel;
    /**
     * Recreated on each non-null emission of the primary list and kept so a null emission can
     * clear its items.
     */
    private PFMIncomeExpenseAdapter creditCardAdapter;
    /**
     * Likewise rebuilt from each non-null secondary list and cleared on null.
     */
    private PFMIncomeExpenseAdapter bankAccountAdapter;

    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.pfm_alert_layout) public ConstraintLayout alertLayout;
    @BindView(R.id.pfm_alert_warning_layout) public ConstraintLayout alertWarningLayout;
    @BindView(R.id.pfm_alert_info_layout) public ConstraintLayout alertInfoLayout;
    @BindView(R.id.pfm_alert_authorization_layout) public ConstraintLayout alertAuthorizationLayout;
    @BindView(R.id.divider1) public View divider1;
    @BindView(R.id.divider2) public View divider2;
    @BindView(R.id.pfm_current_month) public Button currentMonthButton;
    @BindView(R.id.pfm_transitive_graph) public Button transitiveGraphButton;
    @BindView(R.id.current_month_title) public TextView currentMonthTitle;
    @BindView(R.id.total_amount) public TextView totalAmount;
    @BindView(R.id.total_income_amount) public TextView totalIncomeAmount;
    @BindView(R.id.total_expense_amount) public TextView totalExpenseAmount;
    @BindView(R.id.pfm_bank_account_add) public ImageView bankAccountAdd;
    @BindView(R.id.pfm_credit_card_add) public ImageView creditCardAdd;
    @BindView(R.id.pfm_bank_account_new) public ConstraintLayout bankAccountNewLayout;
    @BindView(R.id.pfm_credit_card_new) public ConstraintLayout creditCardNewLayout;
    @BindView(R.id.pfm_income_expense_credit_card_list) public RecyclerView creditCardList;
    @BindView(R.id.pfm_income_expense_bank_account_list) public RecyclerView bankAccountList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(PFMCurrentMonthViewModel.class);
        bindViewModel(viewModel);

        // set controls
        LinearLayoutManager creditCardLayoutManager = new LinearLayoutManager(getActivity());
        creditCardList.setLayoutManager(creditCardLayoutManager);
        LinearLayoutManager bankAccountLayoutManager = new LinearLayoutManager(getActivity());
        bankAccountList.setLayoutManager(bankAccountLayoutManager);

        // Posting defers the scroll to the view's message queue, so it runs after the pending
        // layout rather than before the content is measured.
        scrollView.post(() -> scrollView.scrollTo(0, 0));

        // First pass at the alert block, before any list emission arrives.
        updateAlertVisibility(this);

        // The primary list fills creditCardList. A null list means no data, so the add icon
        // becomes INVISIBLE, keeping its space, and the 'new' layout is shown in place of the
        // list.
        viewModel.getIncomeExpenseListLiveData().observe(this, incomeExpenseList -> {
            if (incomeExpenseList != null) {
                // A fresh adapter is built for each emission, with false where the secondary list
                // uses true.
                creditCardAdapter = new PFMIncomeExpenseAdapter(false, incomeExpenseList);
                creditCardList.setAdapter(creditCardAdapter);
                creditCardAdd.setVisibility(View.VISIBLE);
                creditCardNewLayout.setVisibility(View.GONE);
            } else {
                if (creditCardAdapter != null)
                    creditCardAdapter.clearItems();
                creditCardAdd.setVisibility(View.INVISIBLE);
                creditCardNewLayout.setVisibility(View.VISIBLE);
            }
            // Alerts are rebuilt after each emission so they follow the latest repository flags.
            updateAlertVisibility(this);
        });

        viewModel.getSecondaryListLiveData().observe(this, secondaryList -> {
            if (secondaryList != null) {
                bankAccountAdapter = new PFMIncomeExpenseAdapter(true, secondaryList);
                bankAccountList.setAdapter(bankAccountAdapter);
                bankAccountAdd.setVisibility(View.VISIBLE);
                bankAccountNewLayout.setVisibility(View.GONE);
            } else {
                if (bankAccountAdapter != null)
                    bankAccountAdapter.clearItems();
                bankAccountAdd.setVisibility(View.INVISIBLE);
                bankAccountNewLayout.setVisibility(View.VISIBLE);
            }

            updateAlertVisibility(this);
        });

        viewModel.getSummaryLiveData().observe(this, summary -> {
            if (summary != null) {

                // The month label comes from a format string filled with summary.category.
                currentMonthTitle.setText(String.format(getString(R.string.pfm_current_month_total), summary.category));

                // Only the non-null parts are summed. With amount 120 and total null, income shows
                // formatted 120, expense shows '-', and the combined figure formats 120. With both
                // null, every field shows '-'.
                double total = 0;
                if (summary.amount != null) {
                    total += summary.amount;
                    totalIncomeAmount.setText(Utils.formatWholeNumber(summary.amount));
                } else
                    totalIncomeAmount.setText("-");

                // summary.total is added, not subtracted, into the combined figure.
                if (summary.total != null) {
                    total += summary.total;
                    totalExpenseAmount.setText(Utils.formatWholeNumber(summary.total));
                } else
                    totalExpenseAmount.setText("-");

                if (summary.amount == null && summary.total == null)
                    totalAmount.setText("-");
                else
                    totalAmount.setText(Utils.formatWholeNumber(total));
            }
        });

        // Shared static LiveData keeps the two toggle buttons exclusive: true selects the
        // current-month button and false selects the graph button.
        PFMBaseViewModel.currentMonthSelected.observe(this, mFavorite -> {
            if (mFavorite) {
                transitiveGraphButton.setSelected(false);
                currentMonthButton.setSelected(true);
            } else {
                transitiveGraphButton.setSelected(true);
                currentMonthButton.setSelected(false);
            }
        });

        // Applies one visibility value to both add icons at once, overriding what the list
        // observers last set.
        PFMBaseViewModel.addButtonVisibility.observe(this, status->{
            creditCardAdd.setVisibility(status);
            bankAccountAdd.setVisibility(status);
        });

        // State 1 hides both 'new' layouts, 2 shows both, and any other value leaves them
        // unchanged.
        PFMBaseViewModel.newAccountLayoutState.observe(this, status->{
            switch(status){
                case 1:
                    creditCardNewLayout.setVisibility(View.GONE);
                    bankAccountNewLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    creditCardNewLayout.setVisibility(View.VISIBLE);
                    bankAccountNewLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        // Runs the authorization hook once at setup. The hook ignores the passed value and
        // rebuilds the alert block from isAuthorizationNeeded.
        onAuthorizationNeededChanged(PFMBaseViewModel.authorizationNeededLive.getValue());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_current_month_fragment, container, false);
        ButterKnife.bind(this, view);

        // Starts with the current-month toggle selected before the shared LiveData delivers a
        // value.
        currentMonthButton.setSelected(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the inherited vaultOpening flag whenever the fragment resumes.
        if(vaultOpening) {
            vaultOpening=false;
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onDataLoaded() {
        viewModel.onRefresh();
    }

    /**
     * Static, so it can be called with any instance. It does nothing while viewModel or
     * alertLayout is null, that is before onActivityCreated or after the views are unbound.
     */
    public static void updateAlertVisibility(PFMCurrentMonthFragment fragment) {
        if (fragment.viewModel != null && fragment.alertLayout != null) {
            // show records whether an earlier alert is visible, so a divider appears only between
            // two visible alerts. For example, no shortfall plus an upcoming due plus
            // authorization needed gives divider1 gone, info shown, divider2 shown and the whole
            // block shown.
            boolean show = false;
            // Update shortfall alert
            if (PFMRepository.getInstance().hasShortfall()) {
                fragment.alertWarningLayout.setVisibility(View.VISIBLE);
                show = true;
            } else {
                fragment.alertWarningLayout.setVisibility(View.GONE);
            }

            // Update upcoming due alert
            if(PFMRepository.getInstance().hasUpcomingDue()) {
                if (show)
                    fragment.divider1.setVisibility(View.VISIBLE);
                else
                    fragment.divider1.setVisibility(View.GONE);
                fragment.alertInfoLayout.setVisibility(View.VISIBLE);
                show = true;
            } else {
                fragment.divider1.setVisibility(View.GONE);
                fragment.alertInfoLayout.setVisibility(View.GONE);
            }

            // Update cc-authentication alert
            if(fragment.isAuthorizationNeeded()) {
                if (show)
                    fragment.divider2.setVisibility(View.VISIBLE);
                else
                    fragment.divider2.setVisibility(View.GONE);
                fragment.alertAuthorizationLayout.setVisibility(View.VISIBLE);
                show = true;
            } else {
                fragment.divider2.setVisibility(View.GONE);
                fragment.alertAuthorizationLayout.setVisibility(View.GONE);
            }

            // The outer block is hidden when none of the three alerts is shown.
            if (show)
                fragment.alertLayout.setVisibility(View.VISIBLE);
            else
                fragment.alertLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAuthorizationNeededChanged(Boolean needed) {
        // Same guard as updateAlertVisibility, so calls made before the views exist do nothing.
        if (viewModel != null && alertLayout != null)
            updateAlertVisibility(this);
    }

    @Override
    public void initialize() {

        // Assigned to the inherited clickListener that every bound click handler forwards to, so
        // it must be set before the first tap.
        clickListener = new DebouncedOnClickListener() {

            @Override
            public void onDebouncedClick(final View v) {
                switch (v.getId()) {
                    case R.id.pfm_alert_authorization_layout:
                    case R.id.pfm_credit_card_new:
                    case R.id.pfm_bank_account_new:
                    case R.id.pfm_credit_card_add:
                    case R.id.pfm_bank_account_add:
                        // The authorization alert, both 'new' layouts and both add icons open the
                        // vault.
                        openVault();
                        break;

                    case R.id.pfm_alert_warning_layout:
                    case R.id.pfm_alert_info_layout:
                        ((PFMMainFragment)((PFMIncomeExpenseFragment)getParentFragment()).getParentFragment()).selectTab(1);
                        break;
                    case R.id.pfm_transitive_graph://switch to the graph page
                        ((PFMIncomeExpenseFragment) getParentFragment()).selectPage(1);
                        break;
                }
            }
        };
    }
}

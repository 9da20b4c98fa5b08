/*
 * Lists the user's accounts so that one can be picked. If the launching intent sets
 * CREDIT_CARD_PAYMENT, the pick is the bank account that pays a given card; otherwise it becomes
 * the operation account. onCreate creates the view model, binds the layout and views, reads the
 * intent extras, shows a loading dialog and observes the account list. showAccounts closes the
 * dialog, wraps each account in an expandable group and installs a click handler. A tap saves the
 * choice through the view model, returns the chosen id under ACCOUNT_KEY with RESULT_OK, and
 * finishes the activity.
 */
package com.tortazo.vpass.ui.pfm.option;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.PfmAccountOptionActivityBinding;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTAccountExpandableGroup;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class PFMAccountOptionActivity extends BaseActivity {

    public PFMAccountOptionAdapter adapter;
    public PFMAccountOptionViewModel viewModel;
    public LoadingDialog loadingDialog;
    /**
     * Read from the intent in onCreate; it decides the toolbar title, the marker shown on each row
     * and which save method runs.
     */
    public boolean isCreditCardPayment;
    /**
     * Set only in payment mode, and 0 when that extra is absent.
     */
    public long creditCardAccountId;

    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.bank_account_list_view)
    public RecyclerView listView;
    @BindView(R.id.appbar_title)
    public TextView toolbarTitle;

    /**
     * The generated binding wires only close_button here. Clicks go through
     * clickListener, which is assigned in initViews, so a click before that would reach a
     * null listener.
     */
    @OnClick
    public void onClicked(View view){
        clickListener.onClick(view);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void refreshOnResume() {
    }

    @Override
    public void initViews() {

        // Only close_button is handled. It finishes without calling setResult, so the caller gets
        // RESULT_CANCELED.
        this.clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (v.getId() == R.id.close_button) {
                    finish();
                }
            }
        };

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model's constructor starts the account fetch before the observer is attached.
        // LiveData delivers the latest value once the observer becomes active, so a result that
        // arrives early is not lost.
        viewModel = new PFMAccountOptionViewModel();

        PfmAccountOptionActivityBinding binding = DataBindingUtil.setContentView(
                this,
                R.layout.pfm_account_option_activity);

        binding.setViewModel(viewModel);
        // Butterknife
        ButterKnife.bind(this);
        // Must be read before setupToolbarTitle and before the observer fires, since both branch
        // on it. ButterKnife.bind above has already filled toolbarTitle and listView.
        isCreditCardPayment = getIntent().getBooleanExtra("CREDIT_CARD_PAYMENT", false);

        if (isCreditCardPayment) {
            creditCardAccountId = getIntent().getLongExtra("CREDIT_CARD_ACCOUNT_ID", 0);
        }

        setupToolbarTitle();
        // Layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        // Loading Dialog
        loadingDialog = LoadingDialog.newInstance("Loading");
        // The dialog is closed only in showAccounts, so it stays on screen until the accounts
        // arrive.
        loadingDialog.show(getSupportFragmentManager(), "bank_account_list_progress_dialog");
        // Show Data
        viewModel.getAccounts().observe(this, this::showAccounts);
    }

    private void setupToolbarTitle() {
        if (isCreditCardPayment) {
            toolbarTitle.setText(getString(R.string.label_pfm_payment_option));
        } else {
            toolbarTitle.setText(getString(R.string.label_pfm_bank_account_option));
        }
    }

    private void showAccounts(List<? extends MTAccount> mtAccounts) {

        // The dialog is closed even for a null list. In that case no adapter is set and the list
        // stays empty.
        loadingDialog.cancelLoading();

        if (mtAccounts != null) {

            List<MTAccountExpandableGroup> mtAccountsGroups = new ArrayList<>();

            for (MTAccount a : mtAccounts) {

                MTAccountExpandableGroup group = new MTAccountExpandableGroup(a);

                // In payment mode the operation marker is cleared, so the view holder hides its
                // action icon on every row.
                if (group.isOperationAccount() && isCreditCardPayment) {
                    group.setOperationAccount(false);
                }

                if (! isCreditCardPayment) {
                    // In normal mode the flagged account preselects accountId; if several accounts
                    // are flagged, the last one wins.
                    if (a.getOperationAccount()) {
                        viewModel.setAccountId(a.getId());
                    }
                }

                // Each account's institution key is looked up so that the row can show the
                // institution's display name.
                MTInstitution institution = viewModel.getInstitution(a.getInstitutionEntityKey());
                group.setInstitutionAccountName(institution.getDisplayName());

                mtAccountsGroups.add(group);
            }

            adapter = new PFMAccountOptionAdapter(mtAccountsGroups);

            listView.setAdapter(adapter);

            // Groups are built one per account and in the same order as mtAccounts, so the clicked
            // position indexes the matching account.
            adapter.setOnGroupClickListener(position -> {
                viewModel.setAccountId(mtAccounts.get(position).getId());

                if (isCreditCardPayment) {
                    // Links the card to the chosen bank account; the other branch stores the
                    // choice as the operation account.
                    viewModel.savePaymentAccount(creditCardAccountId);
                } else {
                    viewModel.saveSelectedAccount();
                }

                Intent returnIntent = new Intent();

                // Returns the id that was just set from the clicked account.
                returnIntent.putExtra("ACCOUNT_KEY", viewModel.getAccountId());

                setResult(RESULT_OK, returnIntent);

                finish();

                return false;
            });
        }
    }
}

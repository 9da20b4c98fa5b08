/*
 * Presents the user's bank accounts as a pick list and hands the tapped account back to the
 * activity that started it. onCreate does the setup in order: it creates the view model, whose
 * constructor starts the account request; it binds the layout and views; it shows a loading
 * dialog; and it observes the account list. When a non-null list arrives, the dialog is dismissed
 * and an adapter is installed whose group clicks store the account key, return the account as the
 * result and finish. Error messages are observed from refreshOnResume, and the close button
 * finishes through the listener built in initViews.
 */
package com.tortazo.vpass.ui.bank_account.option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.BankAccountOptionActivityBinding;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.io.Serializable;
import java.util.List;

public class BankAccountOptionActivity extends BaseActivity {
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.bank_account_list_view)
    public RecyclerView listView;

    public BankAccountOptionViewModel viewModel;

    public BankAccountOptionAdapter adapter;

    public LoadingDialog loadingDialog;

    @OnClick(R.id.close_button)
    public void onClicked(final View view) {
        // Routes the tap through clickListener, so initViews must have run before any click
        // arrives.
        clickListener.onClick(view);
    }

    /**
     * The loading dialog is dismissed on every emission, even a null one. Only a non-null message
     * is cleared in the view model and shown.
     */
    private void handleErrorMessage(final ErrorMessage message) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (message != null) {
            viewModel.clearErrorMessage();
            showError(BankAccountOptionActivity.class.getSimpleName(), message);
        }
    }

    /**
     * A null list leaves the loading dialog up and the list empty. The click lambda captures this
     * same list, so an adapter position indexes directly into it.
     */
    private void onAccountsLoaded(final List<BankAccount> accounts) {
        if (accounts != null) {
            loadingDialog.cancelLoading();
            adapter = new BankAccountOptionAdapter(accounts);
            listView.setAdapter(adapter);

            adapter.setOnGroupClickListener((position) -> {
                return onAccountSelected(accounts, position);
            });
        }
    }

    /**
     * Stores the account's code/branch key in the repository through the view model. It then
     * returns the account under "ACCOUNT" and the same key under "ACCOUNT_KEY" with RESULT_OK and
     * closes the screen; the false return value is passed back to the adapter's click handling.
     */
    private boolean onAccountSelected(final List<BankAccount> accounts, final int position) {
        viewModel.selectAccount(accounts.get(position));
        final Intent intent = new Intent();
        // The cast selects the Serializable overload of putExtra; it throws ClassCastException if
        // BankAccount does not implement Serializable.
        intent.putExtra("ACCOUNT", (Serializable) accounts.get(position));
        intent.putExtra("ACCOUNT_KEY", accounts.get(position).formatCodeBranchNumber());
        setResult(Activity.RESULT_OK, intent);
        finish();
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is constructed directly rather than obtained from a provider, so every
        // onCreate, including one after rotation, creates a new instance and starts a new account
        // request.
        viewModel = new BankAccountOptionViewModel();
        BankAccountOptionActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.bank_account_option_activity);
        binding.setModel(viewModel);

        // Binding has to come after setContentView so that listView exists when the layout manager
        // is set.
        ButterKnife.bind(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        // The dialog is created and shown before the list is observed, so it is non-null when
        // onAccountsLoaded cancels it.
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.show(getSupportFragmentManager(), "bank_account_list_progress_dialog");

        viewModel.getAccounts().observe(this, this::onAccountsLoaded);
    }

    @Override
    public void refreshOnResume() {
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> handleErrorMessage(errorMessage));
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {
        // Only the close button is handled; any other view id is ignored.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(final View view) {
                if (view.getId() == R.id.close_button) {
                    finish();
                }
            }
        };
    }
}

/*
 * Shows one bank account's header (type name, branch plus masked number, amounts) and its
 * transactions, grouped under date headers. onActivityCreated resolves the account, shows a
 * loading dialog, asks the view model to load when direct access is authorized, and observes the
 * transaction LiveData. Each result is posted to the main looper, where it fills the amounts and
 * the list and dismisses the loading dialog. Errors observed in updateUi either show an inline
 * message or go to the host activity. Clicks pass through a debounced listener built in
 * initialize. Picking a list-dialog item asks for confirmation before an external URL opens.
 */
package com.tortazo.vpass.ui.bank_account.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListActivity;
import com.tortazo.vpass.ui.bank_account.list.BankAccountListDialogFragment;
import com.tortazo.vpass.ui.pfm.asset.list.RecyclerSectionItemDecoration;
import com.tortazo.vpass.ui.dialog.ActionSheetDialogFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BankAccountDetailFragment extends BaseFragment implements ListDialogFragment.Listener, ActionSheetDialogFragment.Listener {
    /**
     * Starts as the empty list handed to the adapter; bindTransaction later points this field at
     * the loaded details, which the section callback reads.
     */
    public BankAccountDetailAdapter detailAdapter;
    //入出金情報
    public ArrayList<BankAccountDetail> accountDetails;

    @BindView(R.id.appbar)
    public AppBarLayout appBar;
    @BindView(R.id.title)
    public TextView toolbarTitle;
    @BindView(R.id.number)
    public TextView number;
    @BindView(R.id.amount)
    public TextView amount;
    @BindView(R.id.balance)
    public TextView balance;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.nested_scroll_view)
    public FrameLayout mNestedScrollView;
    @BindView(R.id.warning_area_sunday_night)
    public ConstraintLayout sundayNightWarningArea;
    @BindView(R.id.message)
    public TextView messageView;
    @BindView(R.id.bank_account_divider)
    public View bankAccountDivider;

    public BankAccountDetailViewModel viewModel;
    public BankAccount bankAccount;
    public boolean fromHome = false;

    public LoadingDialog loadingDialog;
    /**
     * Final ints set from constant expressions are compile-time constants, which is what lets them
     * serve as case labels; their values run from 0 (pointIndex) to 4 (directIndex).
     */
    public final int pointIndex = 0;
    public final int transferIndex = pointIndex + 1;
    public final int payEasyIndex = transferIndex + 1;
    public final int otherIndex = payEasyIndex + 1;
    public final int directIndex = otherIndex + 1;

    @OnClick({
        R.id.menu_bank_account_menu, R.id.menu_bank_account_transfer, R.id.menu_bank_account_list, R.id.back_button,
        R.id.bank_account_detail_change_card, R.id.bank_account_name_toolbar, R.id.bank_account_detail_search, R.id.refresh_button
    })
    public void onClicked(View view) {
        // Every bound view goes through clickListener so taps are debounced. That listener is
        // assigned in initialize, so clicks depend on initialize having run first.
        clickListener.onClick(view);
    }

    /**
     * Intentionally empty; reloads go through refresh() from the refresh button instead.
     */
    @Override
    public void refreshData() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank_account_detail_fragment, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager =  new LinearLayoutManager(getActivity());

        // The adapter keeps this same list instance and clears or refills it in place.
        accountDetails = new ArrayList<>();
        detailAdapter = new BankAccountDetailAdapter(accountDetails);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(detailAdapter);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(BankAccountDetailViewModel.class);
        // The view model's account wins; the "account" argument is only a fallback.
        bankAccount = viewModel.getAccount();

        if (bankAccount == null) {
            bankAccount = (BankAccount) getArguments().getSerializable("account");
        }

        // With no account at all, the method returns before the loading dialog exists and before
        // the transaction observer is registered.
        if (bankAccount == null) return;

        // The arguments bundle is read unconditionally from here on, so the fragment must be
        // created with one.
        fromHome = getArguments().getBoolean("bank_account_detail_from_home");

        boolean accountProvided = getArguments().getBoolean("is_bank_account_list_req");

        bindAccountHeader();
        updateWarningVisibility();
        loadingDialog = LoadingDialog.newInstance("Loading");
        loadingDialog.show(getFragmentManager(), BankAccountDetailFragment.class.getSimpleName());

        // When direct access is not authorized, no request is made and the just-shown loading
        // dialog is cancelled at once. The observer below is still registered.
        if (viewModel.isDirectAuthorized()) {
            // The list-request flag decides whether the view model is told to select the account
            // or to set it and load its transactions.
            if (accountProvided == true) {
                viewModel.selectAccount(bankAccount);
            } else {
                viewModel.setAccountAndLoadTransactions(bankAccount);
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
        }

        // Registered after the request starts. LiveData hands its latest value to a newly active
        // observer, so an earlier result still reaches postTransactionUpdate.
        viewModel.getTransactionData().observe(this, this::postTransactionUpdate);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.back_button:
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;

                    // The three menu entries open the app store with different title strings but
                    // the same package resource.
                    case R.id.menu_bank_account_list:
                        ((BaseActivity) requireActivity())
                                .openAppStore(getString(R.string.smbc_direct_list), getString(R.string.menu_smbc_app_package));
                        break;

                    case R.id.menu_bank_account_menu:
                        ((BaseActivity) requireActivity())
                                .openAppStore(getString(R.string.smbc_direct_menu), getString(R.string.menu_smbc_app_package));
                        break;

                    case R.id.menu_bank_account_transfer:
                        ((BaseActivity) requireActivity())
                                .openAppStore(getString(R.string.smbc_direct_transfer), getString(R.string.menu_smbc_app_package));
                        break;

                    // The toolbar name and the change-card button both open the account list
                    // dialog; a pick comes back through onAccountSelected.
                    case R.id.bank_account_detail_change_card:
                    case R.id.bank_account_name_toolbar:
                        //口座一覧ダイアログを表示
                        BankAccountListDialogFragment dialog = BankAccountListDialogFragment.newInstance(bankAccount, fromHome);
                        dialog.setListener(this::onAccountSelected);
                        dialog.show(getChildFragmentManager(), getTag());

                        Map<String, String> analyticsParams = null;
                        VpassApplication.getInstance().logEvent("smbc_account_detail_list", analyticsParams);
                        break;

                    case R.id.refresh_button:
                        refresh();
                        break;

                    // Passes the current account, the view model's transaction and the currently
                    // shown message text on to the search screen.
                    case R.id.bank_account_detail_search:
                        Bundle bundle = new Bundle();
                        BankAccountTransaction ba;
                        ba = viewModel.getTransaction();
                        bundle.putSerializable("account", bankAccount);
                        bundle.putSerializable("transactions", ba);
                        bundle.putString("message", String.valueOf(messageView.getText()));
                        // The casts assume the host is MainActivity when opened from home and
                        // BankAccountListActivity otherwise; any other host would throw
                        // ClassCastException.
                        if (fromHome == true) {
                            ((MainActivity) getActivity()).navigateTo(R.id.action_bankAccountDetailFragment_to_bankAccountDetailSearchFragment, bundle);
                        } else {
                            ((BankAccountListActivity) getActivity()).navigateToDestination(R.id.action_bankAccountDetailFragment_to_bankAccountDetailSearchFragment, bundle);
                        }
                        break;
                }
            }

            private void onAccountSelected(BankAccount account, boolean fromBack) {
                switchAccount(account, fromBack);
            }
        };
    }

    /**
     * When the flag is true, the back stack is popped and nothing is reloaded. Otherwise the
     * screen resets, the header is rebound with "-" as the balance until the new result arrives,
     * and the loading dialog shows again. The view model gets the account before
     * requestTransactions, so the request uses the new account.
     */
    private void switchAccount(BankAccount account, boolean fromBanner) {
        if (fromBanner) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            resetScroll();
            detailAdapter.clearItems();

            bankAccount = account;

            bindAccountHeader();
            loadingDialog.show(getFragmentManager(), BankAccountDetailFragment.class.getSimpleName());

            viewModel.setAccount(account);
            viewModel.requestTransactions();
        }
    }

    /**
     * Reuses loadingDialog, so it assumes onActivityCreated got past the account check where the
     * dialog is created.
     */
    private void refresh() {
        loadingDialog.show(getFragmentManager(), BankAccountDetailFragment.class.getSimpleName());

        viewModel.requestTransactions();
    }

    private void bindAccountHeader() {
        toolbarTitle.setText(bankAccount.getAccountTypeName());
        number.setText(String.format("%s %s", bankAccount.getBranchName(), bankAccount.maskAccountNumber()));
        amount.setText(bankAccount.formatCurrentAmount());
        // Placeholder until bindTransaction writes the available amount.
        balance.setText("-");
        balance.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateUi() {
        viewModel.getObservableErrorMessage().observe(this, this::handleError);
    }

    private void postTransactionUpdate(BankAccountTransaction response) {
        // Defers binding to a later main-thread message instead of running it inside the LiveData
        // callback.
        new Handler(Looper.getMainLooper()).post(() -> this.onTransactionLoaded(response));
    }

    private void onTransactionLoaded(BankAccountTransaction transaction) {
        bindTransaction(transaction);

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /**
     * A null transaction changes nothing here; the caller still cancels the loading dialog.
     */
    public void bindTransaction(BankAccountTransaction transaction) {
        if (transaction != null) {
            updateWarningVisibility();
            messageView.setVisibility(View.GONE);
            amount.setText(transaction.formatCurrentAmount());
            balance.setText(transaction.formatAvailableAmount());

            if (transaction.getTransactionDetails() != null && transaction.getTransactionDetails().size() > 0) {
                // Removes every earlier section decoration so that repeated loads don't stack
                // duplicate date headers.
                while (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                // Drops only the top margin and keeps the other three.
                params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
                recyclerView.setLayoutParams(params);

                // The cast requires the details to be an ArrayList.
                accountDetails = (ArrayList<BankAccountDetail>) transaction.getTransactionDetails();

                int pixelSize = getResources().getDimensionPixelSize(R.dimen.bank_account_detail_section_header_height);
                RecyclerSectionItemDecoration sectionItemDecoration = new RecyclerSectionItemDecoration(pixelSize, true, createSectionCallback(accountDetails));
                recyclerView.addItemDecoration(sectionItemDecoration);

            } else {
                // An empty or missing detail list shows the empty-state text instead of rows. Old
                // decorations stay, but no rows are left to decorate.
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(R.string.error_bank_account_transaction_empty);
            }

            detailAdapter.updateItems(transaction.getTransactionDetails());
        }
    }

    /**
     * Position 0 always starts a section; any later row starts one when its formatted date differs
     * from the row before it. For dates A, A, B, headers appear at positions 0 and 2.
     */
    private RecyclerSectionItemDecoration.SectionCallback createSectionCallback(ArrayList<BankAccountDetail> list) {
        return new RecyclerSectionItemDecoration.SectionCallback() {

            @Override
            public boolean isSection(int position) {
                return position == 0
                        || !list
                        .get(position)
                        .formatDate()
                        .equals(list.get(position - 1)
                                .formatDate());
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                return list.get(position).formatDate();
            }
        };
    }

    /**
     * Scrolls the content to the top and re-expands the app bar so a switched account starts from
     * the header.
     */
    private void resetScroll() {
        mNestedScrollView.scrollTo(0, 0);
        appBar.setExpanded(true);
    }

    private void updateWarningVisibility() {
        // The warning area and its divider always switch together.
        if(viewModel.isSundayNightWarningEnabled()) {
            sundayNightWarningArea.setVisibility(View.VISIBLE);
            bankAccountDivider.setVisibility(View.VISIBLE);
        } else {
            sundayNightWarningArea.setVisibility(View.GONE);
            bankAccountDivider.setVisibility(View.GONE);
        }
    }

    private void handleError(ErrorMessage error) {
        // Cancelled for every emission, including null, so the loading dialog never outlives an
        // error.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (error != null) {
            viewModel.clearErrorMessage();
            updateWarningVisibility();

            // Error code 0 is shown inline as the footer text with the list emptied; any other
            // code goes to the activity's showError, tagged with this class name.
            if (error.getErrorCode() == 0) {
                messageView.setText(error.getFooter());
                messageView.setVisibility(View.VISIBLE);

                detailAdapter.clearItems();
            } else {
                ((BaseActivity) getActivity()).showError(BankAccountDetailFragment.class.getSimpleName(), error);
            }
        }
    }

    @Override
    public void onItemSelected(String key, String label, int position) {
        // Only positions 0 to 2 act, each mapped to a different index: 0 leads to the pay-easy
        // URL, 1 to the other URL, and 2 to the direct URL. Any other position does nothing.
        switch (position) {
            case pointIndex:
                showDirectConfirm(payEasyIndex);
                break;

            case transferIndex:
                showDirectConfirm(otherIndex);
                break;

            case payEasyIndex:
                showDirectConfirm(directIndex);
                break;
        }
    }

    private void showDirectConfirm(final int index) {
        // Logs the confirm event with this screen as its source before the dialog appears.
        Map<String, String> analyticsParams = new HashMap<String, String>();
        analyticsParams.put("from", "smbc_account_detail");
        VpassApplication.getInstance().logEvent( "smbc_web_confirm", analyticsParams);

        BaseDialog dialog = new BaseDialog();
        dialog.setMessage(getString(R.string.dialog_direct_message));
        // A null listener means "No" just closes the dialog; only "Yes" reaches openDirectUrl.
        dialog.setNegativeButton(getString(R.string.common_close_confirm_no), null);
        dialog.setPositiveButton(getString(R.string.common_close_confirm_yes),
            (dialogInterface, which) -> openDirectUrl(dialog, index, dialogInterface, which)
        );

        dialog.show(getFragmentManager(), "goto_direct_confirm");
    }

    /**
     * index is one of the index constants; any other value leaves url null and nothing opens.
     */
    private void openDirectUrl(BaseDialog dialog, int index, DialogInterface dialogInterface, int which) {
        String url = null;
        // The dialog is dismissed before the URL is looked up, so it closes even when no URL
        // opens.
        dialog.dismiss();
        switch (index) {
            case pointIndex:
                url =  getString(R.string.smbc_direct_point_url);
                break;

            case transferIndex:
                url =  getString(R.string.smbc_direct_transfer_url);
                break;

            case payEasyIndex:
                url =  getString(R.string.smbc_direct_pay_easy_url);
                break;

            case otherIndex:
                url =  getString(R.string.smbc_direct_other_url);
                break;

            case directIndex:
                url =  getString(R.string.smbc_direct_url);
                break;
        }

        if (url != null) {
            ((BaseActivity) getActivity()).openExternalUrl(url);
        }
    }
}

/*
 * Shows the user's bank accounts in a RecyclerView with a total, warning banners and a loading
 * dialog, driven by BankAccountListViewModel. onActivityCreated gets the view model, reads the
 * launch arguments, posts the first load and subscribes to the accounts and total LiveData, while
 * updateUi adds the error subscription. Each loaded list rebuilds the adapter. Its group clicks
 * either return the account to the hosting activity, open the detail screen, or offer to open
 * another app from the store. Close and refresh clicks pass through onClicked into the debounced
 * listener built in initialize.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankAccountListFragment extends BaseFragment {
    public BankAccountListViewModel viewModel;
    /**
     * Read from the fragment arguments and echoed back in the result intent when an account is
     * picked in dialog mode; it is false when no arguments were given.
     */
    public boolean refreshRequested;
    /**
     * True when the fragment was opened to pick an account for a caller, in which case a click
     * returns the account through listener instead of navigating.
     */
    public boolean fromDialog;
    @BindView(R.id.bank_account_list_view)
    public RecyclerView listView;
    @BindView(R.id.sunday_night_warning_area)
    public ConstraintLayout sundayNightWarningArea;
    @BindView(R.id.non_liquid_warning_area)
    public ConstraintLayout nonLiquidWarningArea;
    @BindView(R.id.account_total_amount)
    public TextView totalAmount;

    public BankAccountListAdapter adapter;
    /**
     * Null unless the host context implements ActivityResultToFragmentListener, and
     * onAccountClicked then skips the result callback.
     */
    public ActivityResultToFragmentListener listener;
    public LoadingDialog loadingDialog;

    @OnClick
    public void onClicked(View view) {
        // clickListener must already be assigned by initialize, since it is dereferenced here
        // without a check.
        clickListener.onClick(view);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.close_button:
                        ((BankAccountListActivity) getContext()).onBackPressed();
                        break;
                    case R.id.refresh_button:
                        BankAccountListFragment.this.loadingDialog.show(getFragmentManager(), "bank_account_list_progress_dialog");
                        // A manual refresh passes true, while the first load in
                        // showProgressAndLoad passes false.
                        BankAccountListFragment.this.viewModel.loadAccounts(true);
                        break;
                }
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ActivityResultToFragmentListener) {
            listener = (ActivityResultToFragmentListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank_account_list_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(BankAccountListViewModel.class);
        if (getArguments() != null) {
            fromDialog = getArguments().getBoolean("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG", false);
            refreshRequested = getArguments().getBoolean("INTENT_KEY_BANK_ACCOUNT_LIST_REQ_FROM_DIALOG", false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);

        // The dialog is created once and reused, so the refresh button and later loads show the
        // same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        // Posting to the main looper runs the first load in a later message, after
        // onActivityCreated returns, rather than while the fragment is still being set up.
        new Handler(Looper.getMainLooper()).post(this::showProgressAndLoad);
        viewModel.getAccounts().observe(this, this::showAccounts);
        viewModel.getTotalAmount().observe(this, this::setTotalAmount);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void updateUi() {
        // set observables
        viewModel.getObservableErrorMessage().observe(this, this::handleErrorMessage);
    }

    private void handleErrorMessage(ErrorMessage errorMessage) {
        // The dialog is cancelled for every emission, null values included.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (errorMessage != null) {
            viewModel.clearErrorMessage();
            // Error code 3 gets a plain error. Any other code gets a dialog whose dismissal runs
            // onDialogDismissed, which updates the warning and refetches accounts.
            if (errorMessage.getErrorCode() == 3) {
                ((BaseActivity) this.getActivity()).showError(getClass().getSimpleName(), errorMessage);
            } else {
                ((BaseActivity) this.getActivity()).showErrorWithListener(getClass().getSimpleName(), errorMessage, di -> onDialogDismissed(di));
            }
        }
    }

    private void showProgressAndLoad() {
        loadingDialog.show(getFragmentManager(), "bank_account_list_progress_dialog");
        // Without direct authorization no request is made, and the dialog is cancelled right after
        // being shown.
        if (viewModel.isDirectAuthorized()) {
            viewModel.loadAccounts(false);
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
        }
    }

    private void setTotalAmount(String amount) {
        // Null values are ignored, so the previous text stays.
        if (amount != null) {
            totalAmount.setText(amount);
        }
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        updateSundayNightWarning();
        viewModel.refreshAccounts();
    }

    private boolean onAccountClicked(List<BankAccount> accountList, int position) {

        // position indexes the same list that built the adapter, which the click lambda in
        // showAccounts captured.
        BankAccount selectedAccount = accountList.get(position);
        // Only special-type accounts are handled in-app; the others lead to the confirm dialog for
        // the external app.
        if (selectedAccount.isSpecialType()) {
            if (fromDialog) {
                // In picker mode the account id and the refresh flag go to the host as an Intent;
                // without a listener, the click does nothing beyond logging.
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_BANK_ACCOUNT_ID", selectedAccount.getAccountId());
                intent.putExtra("INTENT_KEY_BANK_ACCOUNT_REFRESH", refreshRequested);
                if (listener != null) {
                    listener.onResult(intent);
                }
            } else {
                // selectedAccount is Serializable object
                Bundle bundle = new Bundle();
                bundle.putSerializable("account", selectedAccount);
                bundle.putBoolean("bank_account_detail_from_home", false);
                bundle.putBoolean("is_bank_account_list_req", false);

                ((BankAccountListActivity) getActivity()).navigateToDestination(R.id.action_bankAccountListFragment_to_bankAccountDetailFragment, bundle);
            }
            // The analytics event is logged in both branches for special accounts.
            Map<String, String> param = new HashMap<>();
            param.put("from", "smbc_account_list");
            VpassApplication.getInstance().logEvent("smbc_account_detail", param);
        } else {
            showDirectAppConfirm();
        }

        // The result is always false.
        return false;
    }

    private void showAccounts(List<BankAccount> accountList) {

        // Null values are skipped, so the loading dialog stays up until a list or an error
        // arrives.
        if (accountList != null) {
            loadingDialog.cancelLoading();
            updateSundayNightWarning();
            updateNonLiquidWarning();
            // A new adapter is built for every emission with selection mode off, so rows show the
            // full name and amount.
            adapter = new BankAccountListAdapter(accountList, false);
            listView.setAdapter(adapter);
            adapter.setOnGroupClickListener(position -> onAccountClicked(accountList, position));
        }
    }

    private void updateSundayNightWarning() {
        if (viewModel.isSundayNightWarningEnabled()) {
            sundayNightWarningArea.setVisibility(View.VISIBLE);
        } else {
            sundayNightWarningArea.setVisibility(View.GONE);
        }
    }

    private void updateNonLiquidWarning() {
        if (viewModel.isNonLiquidWarningEnabled()) {
            nonLiquidWarningArea.setVisibility(View.GONE);
        } else {
            nonLiquidWarningArea.setVisibility(View.VISIBLE);
        }
    }

    private void showDirectAppConfirm() {
        Map<String, String> param = new HashMap<>();
        param.put("from", "smbc_account_list");
        VpassApplication.getInstance().logEvent("smbc_app_confirm", param);
        BaseDialog baseDialog = new BaseDialog();
        baseDialog.setMessage(getString(R.string.dialog_direct_app_message));
        baseDialog.setNegativeButton(getString(R.string.common_close_confirm_no), null);
        baseDialog.setPositiveButton(getString(R.string.common_close_confirm_yes), (dialogInterface, which) -> onDirectAppConfirmed(baseDialog, dialogInterface, which));
        baseDialog.show(getFragmentManager(), "goto_direct_confirm");
    }

    private void onDirectAppConfirmed(BaseDialog baseDialog, DialogInterface dialogInterface, int which) {
        // The dialog is dismissed before the store listing for the package named in resources is
        // opened.
        baseDialog.dismiss();
        ((BaseActivity) requireActivity()).openAppStore(getString(R.string.smbc_direct_list), getString(R.string.menu_smbc_app_package));
    }

    /**
     * Implemented by a host activity that wants the chosen account back as an Intent carrying the
     * account id and the refresh flag.
     */
    public interface ActivityResultToFragmentListener {
        void onResult(Intent intent);
    }
}

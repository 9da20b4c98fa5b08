/*
 * Shows credit-card payments in two lists, unlinked ones in emptyPaymentList and linked ones in
 * paymentList, and drives the add-card, remove-account and add-bank-account actions. Three
 * LiveData streams from PFMPaymentViewModel feed it: each list emission builds a fresh
 * PFMPaymentAdapter, and a true empty flag clears any existing adapters and swaps the add-account
 * row for the new-card prompt. Clicks from the two bound views and from paymentListener land in
 * the debounced clickListener built in initialize, which branches on view id. The view model's
 * timestamp carries the chosen payment from the row click to the removal dialog result or the
 * account-option activity.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.repository.PFMRepository;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.option.PFMAccountOptionActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class PFMPaymentFragment extends PFMBaseFragment implements ListDialogFragment.Listener {

    @BindView(R.id.pfm_empty_payment_list)
    public RecyclerView emptyPaymentList;

    @BindView(R.id.pfm_payment_list)
    public RecyclerView paymentList;

    @BindView(R.id.pfm_credit_card_new)
    public ConstraintLayout creditCardNew;

    @BindView(R.id.pfm_account_add_layout)
    public ConstraintLayout accountAdd;

    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;

    /**
     * Adapter for linked payments; null until the first linked-list emission, which is why the
     * empty handler checks it.
     */
    private PFMPaymentAdapter paymentAdapter;
    /**
     * Adapter for unlinked payments shown in emptyPaymentList; likewise null until its first
     * emission.
     */
    private PFMPaymentAdapter accountAdapter;
    public PFMPaymentViewModel paymentViewModel;

    public PFMPaymentAdapter.PaymentListener paymentListener = new PFMPaymentAdapter.PaymentListener() {
        @Override
        public void onSettingClick(View itemView, long timestamp) {
            // The timestamp is stored before dispatching because the click handler, and later
            // onItemSelected, read it back from the view model rather than from the click.
            paymentViewModel.timestamp = timestamp;
            PFMPaymentFragment.this.clickListener.onClick(itemView);
        }

        @Override
        public void onBankAccountAddClick(View itemView, long timestamp) {
            paymentViewModel.timestamp = timestamp;
            PFMPaymentFragment.this.clickListener.onClick(itemView);
        }
    };

    public static PFMPaymentFragment newInstance() {
        return new PFMPaymentFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        paymentViewModel = ViewModelProviders.of(this).get(PFMPaymentViewModel.class);

        bindViewModel(paymentViewModel);

        // A new adapter and layout manager are attached on every emission, so the list shows
        // exactly the latest data; a null emission leaves the current list in place.
        paymentViewModel.getUnlinkedPayments().observe(this, emptyList -> {
            if (emptyList != null) {
                accountAdapter = new PFMPaymentAdapter(emptyList, paymentListener);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                emptyPaymentList.setLayoutManager(linearLayoutManager);
                emptyPaymentList.setAdapter(accountAdapter);
            }
        });

        paymentViewModel.getLinkedPayments().observe(this, paymentList -> {
            if (paymentList != null) {
                // Jumps the scroll view back to the top whenever linked payments are reloaded.
                scrollView.scrollTo(0, 0);
                paymentAdapter = new PFMPaymentAdapter(paymentList, paymentListener);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                this.paymentList.setLayoutManager(linearLayoutManager);
                this.paymentList.setAdapter(paymentAdapter);
            }
        });

        paymentViewModel.getEmpty().observe(this, empty -> {
            // With no payments, both lists are emptied and the new-card prompt replaces the
            // add-account row; otherwise the add-account row shows and the prompt hides.
            if (empty) {
                if (paymentAdapter != null)
                    paymentAdapter.clearPayments();
                if (accountAdapter != null)
                    accountAdapter.clearPayments();

                accountAdd.setVisibility(View.GONE);
                creditCardNew.setVisibility(View.VISIBLE);
            } else {
                accountAdd.setVisibility(View.VISIBLE);
                creditCardNew.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the startActivityForResult call for the account-option
        // activity; only a successful return scrolls to the top, and any other result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            scrollView.fullScroll(NestedScrollView.FOCUS_UP);
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pfm_payment_fragment, container, false);
        // Binding fills the @BindView fields and attaches click listeners that forward to
        // clickListener, so initialize has to set clickListener before a user can click.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initialize() {
        this.clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    // The add-account row and the new-card prompt both lead to the same openVault
                    // call.
                    case R.id.pfm_account_add:
                    case R.id.pfm_credit_card_new:
                        openVault();
                        break;
                    case R.id.pfm_credit_card_setting: {
                        ArrayList<String> options = new ArrayList<>();
                        options.add(getString(R.string.label_pfm_payment_remove_bank_account));
                        // The dialog offers a single option, removing the bank account; the choice
                        // comes back through onItemSelected.
                        ListDialogFragment dialog = ListDialogFragment.newInstance(
                                options, "Credit Card Setting");

                        dialog.show(getChildFragmentManager(), dialog.getTag());
                        break;
                    }
                    case R.id.pfm_bank_account_add: {
                        PFMRepository.getInstance();
                        // The account-option activity opens only when at least one bank account
                        // asset exists; a null or empty list shows an explanatory dialog instead.
                        List<?> bankAccounts = MoneytreeDAO.Companion.getInstance().getBankAccountAssets();
                        if (bankAccounts != null && !bankAccounts.isEmpty()) {
                            Intent intent = new Intent(getActivity(),
                                    PFMAccountOptionActivity.class);
                            intent.putExtra("CREDIT_CARD_PAYMENT", true);
                            // The timestamp saved by the row click is passed as the credit-card
                            // account id.
                            intent.putExtra("CREDIT_CARD_ACCOUNT_ID", paymentViewModel.timestamp);
                            startActivityForResult(intent, 100);

                        } else {
                            BaseDialog dialog = new BaseDialog();
                            dialog.message = getString(R.string.message_pfm_payment_no_bank_account);
                            dialog.positiveText = getString(R.string.action_close);
                            dialog.positiveListener = (dialogInterface, which) -> dialogInterface.dismiss();
                            dialog.show(getFragmentManager(), "dialog_no_bank_account");
                        }
                        break;
                    }
                }
            }
        };
    }

    @Override
    public void onItemSelected(String dialogTag, String value, int position) {
        // The selected option is not inspected because the dialog has only one; payments for the
        // stored timestamp are deleted and the lists reloaded.
        PFMRepository.getInstance().deleteCreditCardPayments(paymentViewModel.timestamp);
        onDataLoaded();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onDataLoaded() {
        // Reloading goes through the view model, whose LiveData emissions rebuild both lists and
        // the empty state through the observers set in onActivityCreated.
        paymentViewModel.onRefresh();
    }
}

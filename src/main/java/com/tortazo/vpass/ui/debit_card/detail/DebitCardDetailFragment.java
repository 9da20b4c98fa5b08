/*
 * Shows one bank account's debit card transactions. onActivityCreated resolves the account from
 * the view model or the arguments, shows a loading dialog and asks the view model to load; the
 * transaction LiveData then fills in the amount, a list sectioned by date and a message. Taps
 * arrive through onClicked and are dispatched by id in the listener that initialize builds,
 * covering back, app launches, switching account, refresh and search. View model errors with code
 * 0 are shown inline and all others through the activity, and the loading dialog is cancelled on
 * both the transaction path and the error path.
 */
package com.tortazo.vpass.ui.debit_card.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.tortazo.vpass.ui.pfm.asset.list.RecyclerSectionItemDecoration;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListActivity;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListDialogFragment;
import com.tortazo.vpass.ui.debit_card.tutorial.DebitCardTutorialActivity;
import com.tortazo.vpass.ui.dialog.ActionSheetDialogFragment;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * デビットカード詳細
 */
public class DebitCardDetailFragment extends BaseFragment
        implements
            ListDialogFragment.Listener,
            ActionSheetDialogFragment.Listener
{

    /**
     * Scroll container reset to the top when switching accounts.
     */
    @BindView(R.id.nested_scroll_view)
    public FrameLayout mNestedScrollView;

    @BindView(R.id.list_detail)
    public RecyclerView recyclerView;

    @BindView(R.id.bank_account_amount)
    public TextView amount;

    @BindView(R.id.debit_card_detail_message)
    public TextView messageView;

    /**
     * Row that opens the account picker; its clickability follows has_multi_debit_card.
     */
    @BindView(R.id.debit_card_detail_change_card)
    public ConstraintLayout changeDebitCard;

    @BindView(R.id.change_debit_card_chevron)
    public ImageView changeDebitCardChevron;

    @BindView(R.id.debit_card_name_toolbar)
    public TextView toolbarTitle;

    /**
     * onActivityCreated shows one of these two layouts and hides the other, depending on
     * isDirectOptionAvailable.
     */
    @BindView(R.id.layout_google_pay_off)
    public ConstraintLayout googlePayOff;

    @BindView(R.id.layout_google_pay_on)
    public ConstraintLayout googlePayOn;

    @BindView(R.id.smbc_app_button)
    public ConstraintLayout smbcApp;

    @BindView(R.id.container_summary)
    public ConstraintLayout containerSummary;

    @BindView(R.id.app_bar)
    public AppBarLayout appBar;

    /**
     * Created in onActivityCreated only after an account is found, so it stays null if that method
     * returns early.
     */
    public LoadingDialog progressDialog;
    /**
     * Account currently displayed; replaced by loadAccount when the user picks another.
     */
    public BankAccount account;
    /**
     * At first this is the list handed to the adapter; later it points at the loaded transaction
     * list that the section headers read.
     */
    public ArrayList<BankAccountDetail> accountDetails;
    public DebitCardDetailAdapter adapter;

    public DebitCardDetailViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.debit_card_detail_fragment, container, false);
        ButterKnife.bind(this, v);

        // The adapter starts on an empty list, and rows appear only after transactions arrive.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        accountDetails = new ArrayList<>();
        adapter = new DebitCardDetailAdapter(accountDetails);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void initialize() {
        // Builds the dispatcher that onClicked forwards every bound tap to, so it must be set
        // before the first click.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.back_button:
                        requireActivity().getSupportFragmentManager().popBackStack();
                        break;
                    // Both buttons lead to the same tutorial activity.
                    case R.id.smbc_app_button:
                    case R.id.smbc_app_button_googlepay_on:
                        ((BaseActivity) requireActivity()).launchActivity(DebitCardTutorialActivity.class);
                        break;
                    // Opens the app whose package name is the google_pay_app_package string.
                    case R.id.google_pay_button:
                        ((BaseActivity) requireActivity()).openLaunchIntent(getString(R.string.google_pay_app_package));
                        break;
                    // The toolbar title and the change-card row both open the account picker, and
                    // a chosen account reloads the screen through loadAccount.
                    case R.id.debit_card_name_toolbar:
                    case R.id.debit_card_detail_change_card:
                        DebitCardListDialogFragment dialog = DebitCardListDialogFragment.newInstance(account);
                        dialog.setListener(selectedAccount -> loadAccount(selectedAccount));
                        dialog.show(getChildFragmentManager(), getTag());
                        VpassApplication.getInstance().logEvent("smbc_debit_detail_list");
                        break;
                    // Shows the dialog before reloading; it is cancelled again when the
                    // transaction observer or the error observer fires.
                    case R.id.refresh_button:
                        progressDialog.show(getFragmentManager(), "debit_detail_progress_dialog");
                        viewModel.loadDetails();
                        break;
                    // Passes the account, the transaction value the view model holds now and the
                    // current message text to the search screen. The same action id is used with
                    // either of the two host activities, and any other host gets no navigation.
                    case R.id.bank_account_detail_search:
                        Bundle args = new Bundle();
                        BankAccountTransaction transactions = viewModel.getTransactionValue();
                        args.putSerializable("account", account);
                        args.putSerializable("transactions", transactions);
                        args.putString("message", (String) messageView.getText());
                        if (requireActivity() instanceof DebitCardListActivity) {
                            ((DebitCardListActivity)requireActivity()).navigateTo(
                                    R.id.action_debitCardDetailFragment_to_debitCardDetailSearchFragment,
                                    args
                            );
                        }
                        else if(requireActivity() instanceof MainActivity) {
                            ((MainActivity) requireActivity()).navigateTo(
                                    R.id.action_debitCardDetailFragment_to_debitCardDetailSearchFragment,
                                    args
                            );
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void updateUi() {
        // Observed with the fragment itself as owner, unlike the transaction data, which uses the
        // view lifecycle.
        viewModel.getObservableErrorMessage().observe(this, this::showErrorMessage);
    }

    @Override
    public void onItemSelected(String dialog, String item, int index) {
    }


    @Override
    public void refreshData() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so an account kept in the view model is reused when the
        // fragment is recreated, and the arguments are only a fallback.
        viewModel = ViewModelProviders.of(this).get(DebitCardDetailViewModel.class);

        account = viewModel.getAccount();

        if (account == null) {
            account = (BankAccount) requireArguments().getSerializable("account");
            // With no account anywhere the screen stays empty: no dialog is shown, no load is
            // requested and no observers are set up.
            if (account == null) {
                return;
            }
        }

        boolean hasMultiDebitCard = requireArguments().getBoolean(
                "has_multi_debit_card"
        );

        // The title is the branch name followed by the masked account number, joined by one space.
        toolbarTitle.setText(String.format("%s %s", account.getBranchName(), account.maskAccountNumber()));

        updateChangeCardState(hasMultiDebitCard);

        progressDialog = LoadingDialog.newInstance("Loading");
        progressDialog.show(getFragmentManager(), "debit_detail_progress_dialog");

        // Without direct authorization no load is requested, so the dialog just shown is cancelled
        // at once.
        if (viewModel.isDirectAuthorized()) {
            viewModel.setAccountAndLoad(
                    account,
                    requireActivity() instanceof DebitCardListActivity
            );
        } else {
            if (progressDialog != null) {
                progressDialog.cancelLoading();
            }
        }


        if (viewModel.isDirectOptionAvailable()) {
            googlePayOff.setVisibility(View.GONE);
            googlePayOn.setVisibility(View.VISIBLE);
        } else {
            googlePayOff.setVisibility(View.VISIBLE);
            googlePayOn.setVisibility(View.GONE);
        }

        sendAnalytics("smbc_debit_list");

        // Registered last; LiveData still hands over any value already set, so data loaded earlier
        // is not missed.
        viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), this::scheduleTransactionHandling);
    }

    /**
     * Each transaction update is handled on a later turn of the main thread's message queue rather
     * than inside the observer call.
     */
    private void scheduleTransactionHandling(BankAccountTransaction transaction) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> handleTransaction(transaction));
    }

    private void handleTransaction(BankAccountTransaction transaction) {
        // When the view model's isSundayNightFlagSet is true, the transactions are not shown and a
        // maintenance error is raised instead, and dismissing it runs closeOnError.
        if (viewModel.isSundayNightFlagSet()) {
            ErrorMessage err = new ErrorMessage();
            err.setFooter(getString(R.string.error_maintenance));
            err.setSummaryWithErrorCode(getString(R.string.action_close), 0);

            ((BaseActivity)requireActivity()).showErrorWithListener(
                    DebitCardDetailFragment.class.getSimpleName(),
                    err,
                    this::closeOnError
            );
        } else {
            showTransactions(transaction);
        }

        // Cancelled on both branches, ending the loading started by onActivityCreated, refresh or
        // loadAccount.
        if (progressDialog != null) {
            progressDialog.cancelLoading();
        }
    }

    public void showTransactions(BankAccountTransaction transactions) {
        // A null update leaves the screen as it was.
        if (transactions == null) {
            return;
        }

        // The title is rebuilt from account, which loadAccount has already replaced before
        // requesting the new load.
        toolbarTitle.setText(String.format("%s %s", account.getBranchName(), account.maskAccountNumber()));
        amount.setText(transactions.formatCurrentMonthDebitAmount());

        // For a non-empty list, old section decorations are removed first so they do not pile up
        // on each reload, and the top margin is set to zero.
        if (transactions.getDebitDetails() != null && transactions.getDebitDetails().size() > 0) {
            messageView.setVisibility(View.GONE);
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
            recyclerView.setLayoutParams(params);
            // The section callback reads this list by position, so it must hold the same rows in
            // the same order as the adapter after replaceItems.
            accountDetails = (ArrayList<BankAccountDetail>) transactions.getDebitDetails();
            RecyclerSectionItemDecoration sectionItemDecoration =
                    new RecyclerSectionItemDecoration(getResources()
                            .getDimensionPixelSize(R.dimen.bank_account_detail_section_header_height),
                            true,
                            createSectionCallback(accountDetails));
            recyclerView.addItemDecoration(sectionItemDecoration);
            adapter.replaceItems(transactions.getDebitDetails());
        } else {
            // For a null or empty detail list, the list is emptied and the empty-transactions
            // message is shown instead.
            adapter.clearItems();
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(getString(R.string.error_bank_account_transaction_empty));
        }
    }

    private void resetScrollPosition() {
        mNestedScrollView.scrollTo(0, 0);
        appBar.setExpanded(true);
    }

    /**
     * A row starts a section when it is first or when its formatted date differs from the row
     * before; for dates A, A, B, positions 0 and 2 get headers and position 1 does not.
     */
    private RecyclerSectionItemDecoration.SectionCallback createSectionCallback(ArrayList<BankAccountDetail> bankAccountDetails) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                return position == 0
                        || !bankAccountDetails.get(position).formatDate()
                        .equals(bankAccountDetails.get(position - 1).formatDate());
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                return bankAccountDetails.get(position).formatDate();
            }
        };
    }

    /**
     * With a single card the chevron is hidden and taps on the title and the row are disabled, but
     * the row itself stays visible.
     */
    private void updateChangeCardState(boolean hasMultiDebitCard) {
        if (hasMultiDebitCard) {
            changeDebitCard.setVisibility(View.VISIBLE);
            changeDebitCardChevron.setVisibility(View.VISIBLE);

            changeDebitCard.setClickable(true);
            toolbarTitle.setClickable(true);
        } else {
            changeDebitCardChevron.setVisibility(View.INVISIBLE);

            changeDebitCard.setClickable(false);
            toolbarTitle.setClickable(false);
        }
    }

    /**
     * Forwards to the dispatcher from initialize, which picks the action by view id.
     */
    @OnClick({
            R.id.back_button,
            R.id.smbc_app_button,
            R.id.smbc_app_button_googlepay_on,
            R.id.google_pay_button,
            R.id.debit_card_name_toolbar,
            R.id.debit_card_detail_change_card,
            R.id.refresh_button,
            R.id.bank_account_detail_search
    })
    public void onClicked(View v) {
        this.clickListener.onClick(v);
    }

    /**
     * Logs the detail event with google_pay set to on or off according to isDirectOptionAvailable,
     * and with from set to the caller's event name.
     */
    private void sendAnalytics(String event) {
        Map<String, String> analyticsParams = new HashMap<>();

        if (viewModel.isDirectOptionAvailable()) {
            analyticsParams.put("google_pay", "on");
        } else {
            analyticsParams.put("google_pay", "off");
        }

        analyticsParams.put("from", event);

        VpassApplication.getInstance().logEvent("smbc_debit_detail", analyticsParams);
    }

    /**
     * Dismissing the maintenance error finishes the list activity, or pops the back stack inside
     * the main activity; any other host is left as it is.
     */
    private void closeOnError(DialogInterface dialogInterface) {
        if (requireActivity() instanceof DebitCardListActivity) {
            requireActivity().finish();
        } else if (requireActivity() instanceof MainActivity) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * The dialog is cancelled even for a null message, and a non-null message is cleared from the
     * view model before it is shown.
     */
    private void showErrorMessage(ErrorMessage message) {
        if (progressDialog != null) {
            progressDialog.cancelLoading();
        }

        if (message != null) {
            viewModel.clearErrorMessage();

            // Code 0 is shown inline: the footer becomes the message, the amount shows a dash and
            // the list is emptied. Any other code goes to the activity's error display.
            if (message.getErrorCode() == 0) {
                messageView.setText(message.getFooter());
                messageView.setVisibility(View.VISIBLE);
                amount.setText("-");
                adapter.clearItems();
            } else {
                ((BaseActivity)requireActivity()).showError(DebitCardDetailFragment.class.getSimpleName(), message);
            }
        }
    }

    /**
     * Static accessors that let other code read the fragment's account, dialog and view model, or
     * trigger loadAccount.
     */
    public static BankAccount delegateGetAccount(DebitCardDetailFragment fragment) {
        return fragment.account;
    }

    public static LoadingDialog delegateGetProgressDialog(DebitCardDetailFragment fragment) {
        return fragment.progressDialog;
    }

    public static void delegateLoadAccount(DebitCardDetailFragment fragment, BankAccount account) {
        fragment.loadAccount(account);
    }

    /**
     * Order matters: account is replaced before the view model loads, so the title rebuilt in
     * showTransactions names the new account. The old rows are cleared and the scroll position
     * reset so the previous account's list is not left on screen.
     */
    private void loadAccount(BankAccount account) {
        this.resetScrollPosition();
        adapter.clearItems();
        this.account = account;
        progressDialog.show(getFragmentManager(), "debit_detail_progress_dialog");
        this.viewModel.setAccount(account);
        this.viewModel.loadDetails();
        // Reports with from set to the list event name, which tells a switch apart from the first
        // load.
        sendAnalytics("smbc_debit_detail_list");
    }

    public static DebitCardDetailViewModel delegateGetViewModel(DebitCardDetailFragment fragment) {
        return fragment.viewModel;
    }
}

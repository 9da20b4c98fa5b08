/*
 * Shows a debit card's transactions for a date range, with the total amount, a sort spinner and
 * date section headers. onCreateView inflates and binds the views and builds the adapter.
 * onActivityCreated then reads the "account" and "transactions" arguments, sets the toolbar range,
 * opens the search dialog and observes the view model's transaction. Each update is posted to the
 * main thread and rendered by showTransaction. Picking a range in the dialog calls
 * onDateRangeSelected, which shows a loading dialog and asks the view model to search. A spinner
 * choice sets a sort code on searchOption and asks the view model to re-sort. Errors arrive
 * through the observer registered in updateUi.
 */
package com.tortazo.vpass.ui.debit_card.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.ui.bank_account.search.SearchDialogFragment;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail;
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.debit_card.detail.DebitCardDetailAdapter;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.pfm.asset.list.RecyclerSectionItemDecoration;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DebitCardDetailSearchFragment extends BaseFragment implements SearchDialogFragment.Listener {

    /**
     * The fields below are filled by DebitCardDetailSearchFragment_ViewBinding when
     * ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.debit_card_amount)
    public TextView amount;
    @BindView(R.id.bank_account_detail_search_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.search_sort)
    public Spinner sortOptions;
    @BindView(R.id.debit_card_detail_search_message)
    public TextView messageView;
    @BindView(R.id.list_detail)
    public RecyclerView recyclerView;

    public String accountNumber, accountName, startDate, endDate;
    public BankAccount account;
    public ArrayList<BankAccountDetail> details;
    public DebitCardDetailSearchViewModel viewModel;
    public BankAccountSearchOption searchOption;
    public DebitCardDetailAdapter adapter;
    public LoadingDialog loadingDialog;
    public RecyclerSectionItemDecoration sectionDecoration;
    public SearchDialogFragment searchDialog;

    /**
     * The callback reads searchOption at draw time, so a new sort code changes the grouping
     * without a new decoration. For codes 12 and 13, the amount sorts, only position 0 gets a
     * header, and its title is blank, so entries are not split by date. Otherwise a header starts
     * at position 0 and wherever the date differs from the previous item; dates A, A, B give
     * headers at 0 and 2.
     */
    private RecyclerSectionItemDecoration.SectionCallback createSectionCallback(final ArrayList<BankAccountDetail> items) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                if (searchOption.getPageSize() == 13 || searchOption.getPageSize() == 12) {
                    return position == 0;
                }
                return position == 0 || !items.get(position).getDate().equals(items.get(position - 1).getDate());
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                if (searchOption.getPageSize() == 13 || searchOption.getPageSize() == 12) {
                    return " ";
                }
                return items.get(position).getDate();
            }
        };
    }

    /**
     * Takes dates as yyyy-MM-dd and keeps them in the display format in startDate and endDate. It
     * shows them as "start~end" in the toolbar and builds a new search dialog seeded with those
     * dates and the account number and name. Both the search button and onActivityCreated open
     * that dialog.
     */
    private void updateDateRange(String start, String end) {
        startDate = Utils.convertDate(start, "yyyy-MM-dd", "yyyy年M月d日");
        endDate = Utils.convertDate(end, "yyyy-MM-dd", "yyyy年M月d日");
        toolbarTitle.setText(String.format("%s~%s", startDate, endDate));

        searchDialog = SearchDialogFragment.newInstance(startDate, endDate, accountNumber, accountName);
    }

    /**
     * Maps the chosen label to a sort code by comparing it with string resources: newest date 10,
     * oldest 11, highest amount 12, lowest 13. A label matching none leaves the code as it was,
     * and the re-sort still runs.
     */
    @OnItemSelected(R.id.search_sort)
    public void OnItemSelected(Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        String[] sortOptions = getResources().getStringArray(R.array.bank_account_detail_search_sort);
        String currentSelect = sortOptions[position];

        if (currentSelect.equals(getString(R.string.sort_new_date))) {
            searchOption.setPageSize(10);
        } else if (currentSelect.equals(getString(R.string.sort_old_date))) {
            searchOption.setPageSize(11);
        } else if (currentSelect.equals(getString(R.string.sort_amount_high))) {
            searchOption.setPageSize(12);
        } else if (currentSelect.equals(getString(R.string.sort_amount_low))) {
            searchOption.setPageSize(13);
        }
        viewModel.sortTransactions(searchOption);
    }

    /**
     * Runs after onCreateView, so the views and adapter used below already exist; the fragment
     * needs arguments, since getArguments() is read without a null check.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(DebitCardDetailSearchViewModel.class);

        account = (BankAccount) getArguments().getSerializable("account");
        BankAccountTransaction bankAccountTransaction = (BankAccountTransaction) getArguments().getSerializable("transactions");
        viewModel.setTransaction(bankAccountTransaction);
        if (bankAccountTransaction != null) {
            // termFrom and termTo serve as the account number and name passed to the search
            // dialog, and only when termFrom is present.
            if (bankAccountTransaction.getTermFrom() != null) {
                accountNumber = bankAccountTransaction.getTermFrom();
                accountName = bankAccountTransaction.getTermTo();
            }
            updateDateRange(bankAccountTransaction.getStartDate(), bankAccountTransaction.getEndDate());

        } else {
            // Without a transaction, a non-empty "message" argument is shown in place of the list
            // and the sort spinner is hidden.
            String message = getArguments().getString("message");

            if (message != null && !message.isEmpty()) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
                sortOptions.setVisibility(View.GONE);
                adapter.clearItems();
            }

            // Default range: from the first day of the previous month to today, both formatted as
            // yyyy-MM-dd for updateDateRange.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
            final String endDate = simpleDateFormat.format(calendar.getTime());
            calendar.add(Calendar.MONTH, -1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            String startDate = simpleDateFormat.format(calendar.getTime());
            updateDateRange(startDate, endDate);
        }
        // Both branches above call updateDateRange, which builds searchDialog, so the dialog opens
        // as soon as the screen is set up.
        if (searchDialog != null) {
            searchDialog.show(getChildFragmentManager(), searchDialog.getTag());
        }

        searchOption = new BankAccountSearchOption();

        // Posting defers rendering to a later main-thread message instead of drawing inside the
        // observer call.
        viewModel.getTransaction().observe(this, bankAccountTransactions -> new Handler(Looper.getMainLooper()).post(() -> showTransaction(bankAccountTransactions)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debit_card_detail_search_fragment, container, false);
        ButterKnife.bind(this, view);

        // The adapter starts empty; displayTransaction later fills it with replaceItems.
        details = new ArrayList<>();
        adapter = new DebitCardDetailAdapter(details);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * The dialog argument is ignored; this is the dismiss listener that closes the host activity
     * after the maintenance error.
     */
    private void finishActivity(DialogInterface dialog) {
        requireActivity().finish();
    }

    /**
     * In maintenance, an error dialog whose close action finishes the activity is shown instead of
     * the data. Either way, any loading dialog opened by onDateRangeSelected is cancelled.
     */
    private void showTransaction(BankAccountTransaction transaction) {
        if (viewModel.isUnderMaintenance()) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setFooter(getString(R.string.error_maintenance));
            errorMessage.setSummaryWithErrorCode(getString(R.string.action_close), 0);
            ((BaseActivity) requireActivity()).showErrorWithListener(DebitCardDetailSearchFragment.class.getSimpleName(), errorMessage, this::finishActivity);
        } else {
            displayTransaction(transaction);
        }
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /**
     * A null error is ignored. Code 0 is shown inline, with "-" as the amount and an empty list;
     * any other code goes to the activity's error dialog. The view model's error is cleared before
     * it is shown.
     */
    private void handleError(ErrorMessage error) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (error != null) {
            viewModel.clearErrorMessage();
            if (error.getErrorCode() == 0) {
                messageView.setText(error.getFooter());
                messageView.setVisibility(View.VISIBLE);
                amount.setText("-");
                sortOptions.setVisibility(View.GONE);
                adapter.clearItems();

            } else {
                ((BaseActivity) getActivity()).showError(DebitCardDetailSearchFragment.class.getSimpleName(), error);
            }
        }
    }

    /**
     * The error observer is registered here, with this fragment as its lifecycle owner.
     */
    @Override
    public void updateUi() {
        viewModel.getObservableErrorMessage().observe(this, this::handleError);
    }

    /**
     * The single debounced listener serves both buttons and is chosen by view id. onClicked
     * forwards to it, so initialize must run before any click.
     */
    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.bank_account_detail_search:
                        searchDialog.show(getChildFragmentManager(), searchDialog.getTag());
                        break;
                    case R.id.back_button:
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                }
            }
        };
    }

    @OnClick({R.id.back_button, R.id.bank_account_detail_search})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }


    /**
     * A null transaction changes nothing. The toolbar range and amount come from the transaction.
     * A non-empty list gets fresh section headers, the spinner and the items, while an empty list
     * shows the empty-result message and hides the spinner.
     */
    public void displayTransaction(BankAccountTransaction transaction) {
        if (transaction == null) return;
        messageView.setVisibility(View.GONE);
        updateDateRange(transaction.getStartDate(), transaction.getEndDate());

        amount.setText(transaction.formatDebitAmount());
        if (transaction.getTransactionDetails().size() > 0) {
            // Old decorations are removed before one is added, so repeated searches do not stack
            // section headers.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(sectionDecoration);
            }

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
            recyclerView.setLayoutParams(layoutParams);
            // The cast requires getTransactionDetails to return an ArrayList; the section callback
            // keeps this list.
            details = (ArrayList<BankAccountDetail>) transaction.getTransactionDetails();
            sectionDecoration = new RecyclerSectionItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.bank_account_detail_section_header_height),
                        true,
                        createSectionCallback(details));
            recyclerView.addItemDecoration(sectionDecoration);
            sortOptions.setVisibility(View.VISIBLE);
            adapter.replaceItems(transaction.getTransactionDetails());
        } else {
            adapter.clearItems();
            messageView.setVisibility(View.VISIBLE);
            sortOptions.setVisibility(View.GONE);
            messageView.setText(getString(R.string.error_bank_account_transaction_empty));
        }
    }

    /**
     * Records a screen view through the application's tracking method with a fixed screen name.
     */
    @Override
    public void refreshData() {
        VpassApplication.getInstance().trackScreen("smbc_debit_detail_search_result", null);
    }

    /**
     * The dialog returns dates in the display format, which are converted to yyyy-MM-dd before
     * updating the title and searching. The loading dialog is reused across searches and is
     * cancelled at once when canSearch is false. Otherwise it is cancelled by showTransaction or
     * handleError.
     */
    @Override
    public void onDateRangeSelected(Bundle params) {
        final String start = params.getString("startDate");
        final String end = params.getString("endDate");

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        loadingDialog.show(getFragmentManager(), "progress_dialog");

        searchDialog = SearchDialogFragment.newInstance(startDate, endDate, accountNumber, accountName);
        String realStart = Utils.convertDate(start, "yyyy年M月dd日", "yyyy-MM-dd");
        String realEnd = Utils.convertDate(end, "yyyy年M月dd日", "yyyy-MM-dd");
        updateDateRange(realStart, realEnd);
        if (viewModel.canSearch()) {
            viewModel.searchTransactions(account, realStart, realEnd, searchOption);
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
        }
    }
}

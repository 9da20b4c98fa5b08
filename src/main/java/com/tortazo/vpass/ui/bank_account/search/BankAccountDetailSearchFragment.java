/*
 * Shows one bank account's transactions for a date range, with an all/deposit/withdrawal filter, a
 * sort spinner and a search dialog for choosing a new range. The arguments supply the account and
 * either an initial transaction result or a message. onActivityCreated seeds the view model, date
 * range and dialog, then observes transaction results, which are posted to the main thread and
 * drawn with section headers. Filter and sort choices are encoded in BankAccountSearchOption as
 * page and page size and trigger a reload. A range picked in the dialog is converted back to
 * yyyy-MM-dd and searched only when the view model reports direct authorization.
 */
package com.tortazo.vpass.ui.bank_account.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail;
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption;
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.bank_account.detail.BankAccountDetailAdapter;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.pfm.asset.list.RecyclerSectionItemDecoration;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class BankAccountDetailSearchFragment extends BaseFragment implements SearchDialogFragment.Listener {
    @BindView(R.id.filter_all)
    public Button filterAll;

    @BindView(R.id.filter_deposit)
    public Button filterDeposit;

    @BindView(R.id.filter_withdrawal)
    public Button filterWithdrawal;

    @BindView(R.id.filter_layout)
    public LinearLayout filterLayout;

    @BindView(R.id.search_sort)
    public Spinner sortOptions;

    @BindView(R.id.bank_account_detail_search_toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.list_detail)
    public RecyclerView recyclerView;

    @BindView(R.id.bank_account_detail_search_message)
    public TextView messageView;

    /**
     * Read from the arguments and sent with every date-range search.
     */
    public BankAccount account;
    /**
     * Tracks the one highlighted filter button, so that it can be deselected when another filter
     * is tapped.
     */
    public Button selectedFilterButton;
    /**
     * Replaced by the detail list of each non-empty result; the section callback reads that list.
     */
    public ArrayList<BankAccountDetail> transactionDetails;
    public BankAccountDetailAdapter adapter;
    public BankAccountDetailSearchViewModel viewModel;
    /**
     * Both values are kept in display form as produced by setDateRange, not in yyyy-MM-dd.
     */
    public String startDate, endDate;
    /**
     * Rebuilt by every setDateRange call, so it opens with the current range, keyword and
     * category.
     */
    public SearchDialogFragment searchDialog;
    /**
     * page carries the filter (0 all, 1 deposit, 2 withdrawal) and pageSize carries the sort code.
     * It is recreated in onActivityCreated, so both choices reset when the fragment is recreated.
     */
    public BankAccountSearchOption searchOption;
    /**
     * Kept so that the next result can remove it before adding a new decoration.
     */
    public RecyclerSectionItemDecoration sectionDecoration;
    public String keyword, category;
    /**
     * Stays null until the first dialog search creates it, which is why every use checks for null.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(BankAccountDetailSearchViewModel.class);
        // Assumes arguments were set; if they are missing, getArguments returns null and this line
        // throws.
        account = (BankAccount) getArguments().getSerializable("account");

        final BankAccountTransaction transaction = (BankAccountTransaction) getArguments().getSerializable("transactions");
        // The transaction is saved even when it is null.
        viewModel.saveTransaction(transaction);
        if (transaction != null) {
            // keyword and category are taken only when getTermFrom is non-null; otherwise they
            // keep their current values.
            if (transaction.getTermFrom() != null) {
                keyword = transaction.getTermFrom();
                category = transaction.getTermTo();
            }
            setDateRange(transaction.getStartDate(), transaction.getEndDate());
        } else {
            final String message = getArguments().getString("message");
            // onCreateView has already created the adapter and bound the views, so they can be
            // changed here.
            if (message != null && !message.isEmpty()) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
                sortOptions.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                adapter.clearItems();
            }

            // Default range: first day of last month until today
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
            Calendar calendar = Calendar.getInstance();
            final String end = dateFormat.format(calendar.getTime());
            calendar.add(Calendar.MONTH, -1);
            // The day is set after the month is subtracted. For example, on March 31 the
            // subtraction gives February 28 (or 29), and setting the day to 1 gives February 1
            // without skipping a month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            final String start = dateFormat.format(calendar.getTime());
            setDateRange(start, end);
        }

        // Both branches above call setDateRange, which rebuilds the dialog, so it opens at once
        // with the current range.
        if (searchDialog != null) {
            searchDialog.show(getChildFragmentManager(), searchDialog.getTag());
        }

        // Created before the observer below is registered, because the section callback reads its
        // page size when results are drawn.
        searchOption = new BankAccountSearchOption();
        // "All" is highlighted at start, matching filter page 0.
        selectedFilterButton = filterAll;
        selectedFilterButton.setSelected(true);

        // Registered last so that results arrive only after the filter state exists.
        viewModel.getTransactionLiveData().observe(this, this::onTransactionLoaded);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bank_account_detail_search_fragment, container, false);
        ButterKnife.bind(this, rootView);

        // The list and adapter are created here, before onActivityCreated, so that the message
        // path there can clear the adapter.
        transactionDetails = new ArrayList<>();
        adapter = new BankAccountDetailAdapter(transactionDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @OnClick({R.id.back_button, R.id.filter_all, R.id.filter_deposit, R.id.filter_withdrawal, R.id.bank_account_detail_search})
    public void onClicked(final View view) {
        clickListener.onClick(view);
    }

    @OnItemSelected(R.id.search_sort)
    public void OnItemSelected(Spinner spinner) {
        // The selected position indexes the sort label array, and codes are matched by label text.
        // A label that matches none of the four keeps the previous code but still reloads.
        final int index = spinner.getSelectedItemPosition();
        final String[] options = getResources().getStringArray(R.array.bank_account_detail_search_sort);
        final String option = options[index];
        // 10: newest first, 11: oldest first, 12: highest amount, 13: lowest amount
        if (option.equals(getString(R.string.sort_new_date))) {
            searchOption.setPageSize(10);
        } else if (option.equals(getString(R.string.sort_old_date))) {
            searchOption.setPageSize(11);
        } else if (option.equals(getString(R.string.sort_amount_high))) {
            searchOption.setPageSize(12);
        } else if (option.equals(getString(R.string.sort_amount_low))) {
            searchOption.setPageSize(13);
        }
        viewModel.loadTransactions(searchOption);
    }

    @Override
    public void updateUi() {
        // Adds an error observer each time updateUi runs.
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> handleErrorMessage(errorMessage));
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(final View view) {
                switch (view.getId()) {
                    case R.id.back_button:
                        // Pops the activity's fragment back stack, not this fragment's child
                        // manager.
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    case R.id.filter_all:
                        selectedFilterButton.setSelected(false);
                        selectedFilterButton = filterAll;
                        selectedFilterButton.setSelected(true);
                        // For example, tapping Deposit deselects the old button, highlights
                        // Deposit, sets page 1 and reloads with the current sort code.
                        searchOption.setPage(0);
                        viewModel.loadTransactions(searchOption);
                        break;
                    case R.id.filter_deposit:
                        selectedFilterButton.setSelected(false);
                        selectedFilterButton = filterDeposit;
                        selectedFilterButton.setSelected(true);
                        searchOption.setPage(1);
                        viewModel.loadTransactions(searchOption);
                        break;
                    case R.id.filter_withdrawal:
                        selectedFilterButton.setSelected(false);
                        selectedFilterButton = filterWithdrawal;
                        selectedFilterButton.setSelected(true);
                        searchOption.setPage(2);
                        viewModel.loadTransactions(searchOption);
                        break;
                    case R.id.bank_account_detail_search:
                        // Opens the dialog built by the latest setDateRange call.
                        searchDialog.show(getChildFragmentManager(), searchDialog.getTag());
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData() {
        VpassApplication.getInstance().logEvent("smbc_account_detail_search_result");
    }

    private void handleErrorMessage(final ErrorMessage message) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (message != null) {
            viewModel.clearErrorMessage();
            // Error code 0 is shown inline: its footer replaces the list, and the sort and filter
            // controls are hidden. Any other code goes to the hosting activity, which must be a
            // BaseActivity.
            if (message.getErrorCode() == 0) {
                messageView.setText(message.getFooter());
                messageView.setVisibility(View.VISIBLE);
                sortOptions.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                adapter.clearItems();
            } else {
                ((BaseActivity) getActivity()).showError(BankAccountDetailSearchFragment.class.getSimpleName(), message);
            }
        }
    }

    private void onTransactionLoaded(final BankAccountTransaction transaction) {
        // Posting to the main looper means the views are updated on the main thread, on its next
        // message rather than inside the observer call.
        new Handler(Looper.getMainLooper()).post(() -> {
            showTransaction(transaction);
        });
    }

    private void showTransaction(final BankAccountTransaction transaction) {
        // The loading dialog is dismissed after the update, whatever the result was.
        updateTransactions(transaction);

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    private void setDateRange(final String start, final String end) {
        // Converts yyyy-MM-dd into a year/month/day display pattern; the toolbar shows the range
        // as "start~end".
        startDate = Utils.convertDate(start, "yyyy-MM-dd", "yyyy年M月d日");
        endDate = Utils.convertDate(end, "yyyy-MM-dd", "yyyy年M月d日");
        toolbarTitle.setText(String.format("%s~%s", startDate, endDate));
        // The dialog is rebuilt so that the next time it opens it starts from this range.
        searchDialog = SearchDialogFragment.newInstance(startDate, endDate, keyword, category);
    }

    private RecyclerSectionItemDecoration.SectionCallback createSectionCallback(final ArrayList<BankAccountDetail> transactions) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                boolean isHeader = false;
                // Amount orderings use a single header instead of one per date
                if (searchOption.getPageSize() == 13
                        || searchOption.getPageSize() == 12) {
                    if (position == 0) {
                        isHeader = true;
                    }
                } else if (position == 0 || !transactions.get(position).formatDate().equals(
                        transactions.get(position - 1).formatDate())) {
                    isHeader = true;
                }
                return isHeader;
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                if (searchOption.getPageSize() == 13
                        || searchOption.getPageSize() == 12) {
                    // Amount orderings get a single blank header instead of a date.
                    return " ";
                }
                return transactions.get(position).formatDate();
            }
        };
    }

    public void updateTransactions(final BankAccountTransaction transaction) {
        // A null transaction leaves the screen unchanged.
        if (transaction != null) {
            messageView.setVisibility(View.GONE);
            filterLayout.setVisibility(View.VISIBLE);
            setDateRange(transaction.getStartDate(), transaction.getEndDate());
            if (transaction.getTransactionDetails().size() > 0) {
                // Removes the previous result's section decoration until no decorations remain, so
                // headers are not drawn twice.
                while (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecoration(sectionDecoration);
                }

                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                // Sets the top margin to 0 and keeps the other three margins.
                layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
                recyclerView.setLayoutParams(layoutParams);

                // The cast requires getTransactionDetails to return an ArrayList. The new callback
                // captures this list, so it indexes the same items the adapter receives below.
                transactionDetails = (ArrayList<BankAccountDetail>) transaction.getTransactionDetails();
                sectionDecoration = new RecyclerSectionItemDecoration(getResources().getDimensionPixelSize(R.dimen.bank_account_detail_section_header_height),
                        true,
                        createSectionCallback(transactionDetails));
                recyclerView.addItemDecoration(sectionDecoration);
                messageView.setVisibility(View.GONE);
                sortOptions.setVisibility(View.VISIBLE);
                adapter.updateItems(transaction.getTransactionDetails());
            } else {
                // An empty result clears the list and hides sorting but leaves the filters
                // visible, so another filter can still be chosen.
                adapter.clearItems();
                sortOptions.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(getString(R.string.error_bank_account_transaction_empty));
            }
        }
    }

    @Override
    public void onDateRangeSelected(final Bundle searchSetting) {
        // The dialog returns its dates in display form.
        String start = searchSetting.getString("startDate");
        String end = searchSetting.getString("endDate");

        if (loadingDialog == null) {
            // A single dialog instance is reused for every later search.
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        loadingDialog.show(getFragmentManager(), "progress_dialog");

        searchDialog = SearchDialogFragment.newInstance(startDate, endDate, keyword, category);
        // Converted back to yyyy-MM-dd, the form both setDateRange and the search request expect.
        start = Utils.convertDate(start, "yyyy年M月d日", "yyyy-MM-dd");
        end = Utils.convertDate(end, "yyyy年M月d日", "yyyy-MM-dd");
        setDateRange(start, end);

        // The search runs only when isDirectAuthorized returns true. Otherwise the dialog just
        // shown is dismissed again.
        if (viewModel.isDirectAuthorized()) {
            // searchOption carries the current filter and sort code into the search.
            viewModel.searchTransactions(account, start, end, searchOption);
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
        }
    }
}

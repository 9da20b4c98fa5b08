package com.tortazo.vpass.ui.debit_card.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.debit_card.detail.DebitCardDetailFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen listing bank accounts with their debit card status and a total amount. It shows a loading
 * dialog while data is fetched, and offers a refresh button for the total.
 */
public class DebitCardListFragment extends BaseFragment {
    public final String SCREEN_NAME = "smbc_debit_list";
    public DebitCardListViewModel viewModel;

    public LoadingDialog loadingDialog;

    /**
     * The list view
     */
    @BindView(R.id.bank_account_list_view)
    public RecyclerView listView;

    /**
     * Total amount container
     */
    @BindView(R.id.debit_card_amount)
    public ConstraintLayout debitCardAmountGroup;

    /**
     * The total amount label
     */
    @BindView(R.id.label_total_amount)
    public TextView totalAmountLabel;

    /**
     * The bank total amount
     */
    @BindView(R.id.account_total_amount)
    public TextView totalAmount;

    /**
     * The money unit
     */
    @BindView(R.id.money_unit)
    public TextView moneyUnit;

    /**
     * The warning icon
     */
    @BindView(R.id.warning_icon)
    public ImageView warningImage;

    /**
     * The refresh button
     */
    @BindView(R.id.refresh_button)
    public ImageView refreshButton;

    /**
     * The list status
     */
    @BindView(R.id.list_message)
    public TextView messageText;

    /**
     * The Adapter
     */
    public DebitCardListAdapter adapter;

    /**
     * Navigation to the item detail screen
     * @param items The displayed accounts
     * @param position The position of the item selected
     * @return return value
     */
    private boolean onAccountSelected(List<BankAccount> items, int position) {
        // content view widget
        BankAccount selectedItem = items.get(position);

        // get count debit card status = 0
        int countMultiDebit = 0;
        // Counts every account with status code 0, not only the tapped one. The detail screen
        // receives true for has_multi_debit_card only when two or more accounts have that status.
        for (BankAccount account : items) {
            if (account.getDebitStatusCode() == 0) {
                countMultiDebit++;
            }
        }

        // only when the loading dialog is not showing
        if (!loadingDialog.isShowing() && selectedItem.isDebitAvailable()) {
            // detail is only available for these accounts
            if (!selectedItem.isPageSizeCustomized()) return false;

            // parameters
            Bundle params = new Bundle();
            // Navigation happens only when no loading dialog is showing, debit is available and
            // isPageSizeCustomized() is true. Otherwise the tap is ignored.
            params.putSerializable("account", selectedItem);
            params.putBoolean("has_multi_debit_card", countMultiDebit > 1);

            // navigate to item detail
            ((DebitCardListActivity) getActivity()).navigateTo(R.id.action_debitCardListFragment_to_debitCardDetailFragment, params);
        }

        // The result is false whether or not navigation took place.
        return false;
    }

    /**
     * On click Event
     * @param clickedView The clicked view instance
     */
    @OnClick({R.id.close_button, R.id.refresh_button})
    public void onClicked(View clickedView) {
        // Hands clicks from both bound buttons to the debounced listener. That listener is created
        // in initialize(), so it must run before any click arrives.
        clickListener.onClick(clickedView);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.debit_card_list_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initialize() {
        // on click listener
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                // switch view id
                switch (clickedView.getId()) {

                    // close button
                    case R.id.close_button:
                        ((DebitCardListActivity) getContext()).onBackPressed();
                        break;

                    // Refresh is disabled until showAmountState() enables it again. This stops
                    // repeated taps from starting overlapping fetches.
                    case R.id.refresh_button:
                        // disable refresh button
                        setRefreshButtonEnabled(false);

                        // hide error icon
                        warningImage.setVisibility(View.INVISIBLE);

                        // show loading dialog
                        loadingDialog.show(getFragmentManager(), "debit_card_list_progress_dialog");

                        // do refresh action
                        viewModel.refreshAccounts(true, false);
                        break;
                }
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initiate view model
        viewModel = ViewModelProviders.of(this).get(DebitCardListViewModel.class);

        // Initialize loading dialog
        if (loadingDialog == null) {
            // The dialog is kept if it already exists, so one instance serves the fragment across
            // view re-creation.
            loadingDialog = LoadingDialog.newInstance("Loading");
        }

        // Set the layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(mLayoutManager);

        // fetch and display progress
        loadingDialog.show(getFragmentManager(), "debit_card_list_progress_dialog");
        // This adapter starts empty and is not attached to the list. It gives handleErrorMessage()
        // something to clear if an error arrives before the first list.
        adapter = new DebitCardListAdapter(new ArrayList<BankAccount>(), null, false);

        // account list
        viewModel.getAccounts().observe(this, list -> showDebitCardList(list));

        // total amount
        viewModel.getTotalAmountText().observe(this, this::showTotalAmount);

        // Loading flag
        viewModel.getLoading().observe(this, this::handleLoadingFlag);

        // Fetch all data in first time
        if (!viewModel.isAccountsLoaded()) {
            // Only the first load fetches. On later creations the view model keeps its LiveData
            // values, so the dialog is simply dismissed.
            viewModel.fetchAll = true;
            viewModel.refreshAccounts(false, false);
        } else {
            // Dismiss loading
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
        }
    }

    /**
     * show debit card list
     * @param items The accounts to show
     */
    private void showDebitCardList(List<BankAccount> items) {
        // A null list is ignored. Maintenance is checked first so that no list is built while the
        // service is down.
        if (items != null) {

            // check maintenance
            if (viewModel.isSundayNightMode()) {
                // create error
                ErrorMessage maintenance = new ErrorMessage();
                maintenance.setFooter(getString(R.string.error_maintenance));
                // Closing this error dialog finishes the whole activity through finishActivity().
                maintenance.setSummaryWithErrorCode(getString(R.string.action_close), 0);

                // show error
                ((BaseActivity) requireActivity()).showErrorWithListener(
                        DebitCardDetailFragment.class.getSimpleName(),
                        maintenance, dialog -> finishActivity(dialog));

                return;
            }

            // inject adapter with the new data
            adapter = new DebitCardListAdapter(items, () -> openDirectWeb(), false);

            // reset total amount
            totalAmount.setText("-");

            // Set to list view
            listView.setAdapter(adapter);

            // When user selected the account item
            adapter.setOnGroupClickListener(position -> onAccountSelected(items, position));

            // if items is empty
            if (items.isEmpty()) {
                // An empty list shows the empty-state message. A non-empty list passes null, which
                // hides it.
                showMessage(getString(R.string.label_debit_card_list_empty));
            } else {
                showMessage(null);
            }
        }
    }

    /**
     * show or hide the card amount views
     * @param flag true to show
     */
    private void setAmountGroupVisible(boolean flag) {
        // Showing does not restore the warning icon or the refresh button. showAmountState() sets
        // both of those.
        if (flag) {
            debitCardAmountGroup.setVisibility(View.VISIBLE);
            totalAmount.setVisibility(View.VISIBLE);
            totalAmountLabel.setVisibility(View.VISIBLE);
            moneyUnit.setVisibility(View.VISIBLE);
        } else {
            debitCardAmountGroup.setVisibility(View.GONE);
            totalAmount.setVisibility(View.INVISIBLE);
            totalAmountLabel.setVisibility(View.INVISIBLE);
            warningImage.setVisibility(View.INVISIBLE);
            refreshButton.setVisibility(View.INVISIBLE);
            moneyUnit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Show total amount
     * @param totalAmountStr The total amount string
     */
    private void showTotalAmount(String totalAmountStr) {
        // Show the total amount
        if (totalAmountStr != null) {

            // Format amount
            totalAmount.setText(Utils.formatAsLong(totalAmountStr));

            // The formatted text is set before the checks. "" hides the whole amount group, "-"
            // shows the error state with the warning icon, and any other value shows normally.
            if (totalAmountStr.equals("")) {
                setAmountGroupVisible(false);
            }
            else {
                // Show amount state
                showAmountState(totalAmountStr.equals("-"));
            }
        }
    }

    /**
     * handle refresh button state
     * @param enabled type of state
     */
    private void setRefreshButtonEnabled(boolean enabled) {
        // When disabled, the button ignores taps and is drawn at 40% opacity.
        refreshButton.setClickable(enabled);
        refreshButton.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * show refresh button, warning icon
     * @param showError whether the amount is in error
     */
    private void showAmountState(boolean showError) {
        // show refresh button
        setRefreshButtonEnabled(true);

        // show hide amount group
        setAmountGroupVisible(true);

        // show hide error mark and action
        if (showError) {
            // In the error state "-" replaces whatever the formatter produced.
            totalAmount.setText("-");
        }
        warningImage.setVisibility(showError ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * handle error
     * @param errorMessage the error message
     */
    private void handleErrorMessage(ErrorMessage errorMessage) {
        // The loading dialog is dismissed on every emission, including null.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        // Error code 0 is shown inline: the message, the warning icon and an empty list. Any other
        // code goes to the activity's error dialog.
        if (errorMessage != null) {
            // clear internal error
            viewModel.clearErrorMessage();

            // error code 0: show the message inline
            if (errorMessage.getErrorCode() == 0) {
                // show error
                showMessage(errorMessage.getFooter());

                // show view amount status
                showAmountState(true);

                // clear item list
                adapter.clearItems();
            }
            // otherwise show the error dialog
            else {
                // Show the error to user
                ((BaseActivity) getActivity()).showError(DebitCardListFragment.class.getSimpleName(), errorMessage);
            }
        }
    }

    /**
     * handle loading status
     * @param loading the loading flag
     */
    private void handleLoadingFlag(Boolean loading) {
        // Check for loading flag
        if (loading) {
            // Only true dismisses the dialog; false leaves it as it is.
            loadingDialog.cancelLoading();
        }
    }

    /**
     * Errors are observed from here, not from onActivityCreated().
     */
    @Override
    public void updateUi() {
        // Observe the error message LiveData
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> handleErrorMessage(errorMessage));
    }

    /**
     * Logs the screen view each time data is refreshed.
     */
    @Override
    public void refreshData() {
        // Logging
        VpassApplication.getInstance().logEvent(SCREEN_NAME);
    }

    /**
     * finish activity
     * @param dialog the dismissed dialog
     */
    private void finishActivity(DialogInterface dialog) {
        // Finishes the host activity, whichever dialog triggered it.
        requireActivity().finish();
    }

    /**
     * show message in screen
     * @param message the message, hidden when null or empty
     */
    private void showMessage(String message) {
        // Null or empty text hides the message with GONE, so it takes no layout space.
        if (message != null && !message.isEmpty()) {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        } else {
            messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Check direct debit statement
     */
    private void openDirectWeb() {
        // log the event
        Map <String, String> param = new HashMap<String, String>();
        // The event is tagged with this screen's name before the confirmation dialog opens.
        param.put("from", SCREEN_NAME);
        VpassApplication.getInstance().logEvent("smbc_web_confirm", param);

        // just show the confirmation dialog
        showDirectConfirmDialog();
    }

    /**
     * Show the direct web confirmation dialog
     */
    private void showDirectConfirmDialog() {
        // show dialog
        BaseDialog dialog = new BaseDialog();
        // The positive button dismisses the dialog and then opens the external URL. The negative
        // button has no listener, so it only closes the dialog.
        dialog.setMessage(getString(R.string.dialog_direct_message));

        // Negative button
        dialog.setNegativeButton(getString(R.string.common_close_confirm_no), null);

        // Positive button
        dialog.setPositiveButton(getString(R.string.common_close_confirm_yes), (confirmDialog, p) -> onDirectConfirmed(dialog, confirmDialog, p));

        // Shown with the fragment manager under this tag.
        dialog.show(getFragmentManager(), "goto_direct_confirm");
    }

    /**
     * Handle event when direct web confirmed
     *
     * @param parentDialog  The parent dialog
     * @param confirmDialog The confirmation dialog
     * @param which         The position
     */
    private void onDirectConfirmed(BaseDialog parentDialog, DialogInterface confirmDialog, int which) {
        // dismiss
        parentDialog.dismiss();

        // Open the debit web page
        ((BaseActivity) getActivity()).openExternalUrl(getString(R.string.smbc_kojin_debit_url));
    }
}

/*
 * Bottom-sheet dialog listing the bank accounts so one can be picked for the detail screen.
 * onViewCreated builds its own view model, observes accounts and errors, and loads accounts when
 * direct authorization holds; each load rebuilds the adapter. A pick comes either from tapping a
 * row or from the list activity started with request code 100. That activity's returned ID waits
 * in selectedAccountId with pendingSelection set until a later load contains it. Picks reach the
 * Listener, and analytics events are logged as the dialog closes.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BankAccountListDialogFragment extends ListDialogFragment {
  @BindView(R.id.list_bank_account)
  public RecyclerView listView;
  @BindView(R.id.dialog_bank_account_divider)
  public View headerDivider;
  @BindView(R.id.non_liquid_warning_area)
  public ConstraintLayout nonLiquidWarningArea;

  public DebouncedOnClickListener clickListener;
  public BankAccountListViewModel viewModel;
  public BankAccount currentAccount;
  public BankAccountListAdapter adapter;
  public boolean fromHome = false;
  /**
   * While true, onAccountsLoaded matches on selectedAccountId instead of currentAccount.
   */
  public boolean pendingSelection = false;
  public String selectedAccountId = "";
  public boolean refreshRequired = false;

  public BankAccountListDialogFragment.Listener listener;

  /**
   * Values go into arguments so they survive fragment recreation. fromHome decides whether the
   * all-accounts button opens the list activity or pops the back stack.
   */
  public static BankAccountListDialogFragment newInstance(BankAccount currentAccount, boolean fromHome) {
    BankAccountListDialogFragment fragment = new BankAccountListDialogFragment();
    Bundle args = new Bundle();
    args.putSerializable("current_bank", currentAccount);
    args.putBoolean("bank_account_detail_from_home", fromHome);
    fragment.setArguments(args);
    return fragment;
  }

  @OnClick({R.id.all_list_bank_account, R.id.non_liquid_retry})
  public void onViewClicked(View v) {
    clickListener.onClick(v);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.bank_account_list_dialog, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    viewModel = new BankAccountListViewModel();

    initClickListener();

    listView.setLayoutManager(new LinearLayoutManager(getContext()));

    currentAccount = (BankAccount) Objects.requireNonNull(getArguments()).getSerializable("current_bank");

    fromHome = getArguments().getBoolean("bank_account_detail_from_home");

    pendingSelection = false;
    viewModel.getAccounts().observe(this, this::onAccountsLoaded);
    // Accounts are loaded only when isDirectAuthorized reports true.
    if (viewModel.isDirectAuthorized()) viewModel.loadAccounts(false);

    observeErrorMessages();
  }

  public void observeErrorMessages() {
    viewModel.getObservableErrorMessage().observe(this, this::onErrorMessage);
  }

  /**
   * Null is ignored. With no pending selection, each account whose ID equals currentAccount's goes
   * to viewModel.selectAccount, and then the list is rebuilt. With a pending selection, the first
   * account whose ID matches is passed to selectAccount, and the method returns without
   * rebuilding. For example, with ID B and accounts A, B, it selects B and stops.
   */
  private void onAccountsLoaded(List<BankAccount> accounts) {
    if (accounts != null) {
      updateNonLiquidWarning();

      for (BankAccount account : accounts) {
        if (pendingSelection) {
          if (selectedAccountId.equals(account.getAccountId())) {
            pendingSelection = false;
            selectAccount(account, false);
            return;
          }
        } else {
          if (account.getAccountId().equals(currentAccount.getAccountId())) {
            viewModel.selectAccount(account);
          }
        }
      }
      if (pendingSelection) {
        // the account chosen on the list screen is no longer in the loaded list
        dismiss();
      } else {
        adapter = new BankAccountListAdapter(accounts, true);
        listView.setAdapter(adapter);
        adapter.setOnGroupClickListener((flatPos) -> onGroupClicked(accounts, flatPos));
      }
    }
  }

  /**
   * A non-null error is cleared and answered by refreshing the account list; no message is shown
   * here.
   */
  private void onErrorMessage(ErrorMessage errorMessage) {
    if (Objects.nonNull(errorMessage)) {
      viewModel.clearErrorMessage();
      viewModel.refreshAccounts();
    }
  }

  private boolean onGroupClicked(List<BankAccount> accounts, int flatPos) {
    BankAccount account = accounts.get(flatPos);

    selectAccount(account, false);

    return false;
  }

  public void setListener(BankAccountListDialogFragment.Listener listener) {
    this.listener = listener;
  }

  /**
   * Only request code 100 is handled. On OK with a non-empty ID, the pick is deferred:
   * pendingSelection is set and accounts are reloaded, refreshed as requested, so onAccountsLoaded
   * can match it. Without direct authorization the dialog just closes. Null data changes nothing.
   * On cancel, the listener gets a null account with needRefresh true.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 100:
        if (resultCode == Activity.RESULT_OK) {
          if (data != null) {
            selectedAccountId = data.getStringExtra("INTENT_KEY_BANK_ACCOUNT_ID");
            refreshRequired = data.getBooleanExtra("INTENT_KEY_BANK_ACCOUNT_REFRESH", false);
            if (!Util.isEmptyString(selectedAccountId)) {
              pendingSelection = true;
              if (viewModel.isDirectAuthorized()) {
                viewModel.loadAccounts(refreshRequired);
              } else {
                pendingSelection = false;
                dismiss();
                trackEvent("smbc_account_detail", "smbc_account_list");
              }
            }
          }
        } else if (resultCode == Activity.RESULT_CANCELED) {
          selectAccount(null, true);
          dismiss();
          trackEvent("smbc_account_detail", "smbc_account_list");
        }
        break;
    }
  }

  /**
   * With selectionFromResult, the account, possibly null, goes straight to the listener. Otherwise
   * it must be non-null. An account already marked selected just closes the dialog. One not of the
   * special type opens the store confirmation and leaves the dialog open. A special-type account
   * closes the dialog and is reported with needRefresh false.
   */
  private void selectAccount(BankAccount selectedAccount, boolean selectionFromResult) {
    if (selectionFromResult) {
      if (listener != null) listener.onAccountSelected(selectedAccount, true);
      return;
    }
    if (selectedAccount.getSelected()) {
      dismiss();
      trackEvent("smbc_account_detail", "smbc_account_detail_list");
    } else if (!selectedAccount.isSpecialType()) {
      showDirectAppConfirm();
    } else {
      dismiss();
      if (listener != null) listener.onAccountSelected(selectedAccount, false);
      trackEvent("smbc_account_detail", "smbc_account_detail_list");
    }
  }

  /**
   * Closes the confirmation first. The hosting activity must be a BaseActivity, or the cast throws
   * ClassCastException.
   */
  private void openDirectAppStore(BaseDialog dialog, DialogInterface dialogInterface, int which) {
    dialog.dismiss();
    ((BaseActivity) requireActivity()).openAppStore(getString(R.string.smbc_direct_list), getString(R.string.menu_smbc_app_package));
  }

  private void showDirectAppConfirm() {
    Map<String, String> params = new HashMap<String, String>();
    params.put("from", "smbc_account_detail_list");
    VpassApplication.getInstance().logEvent("smbc_web_confirm", params);

    BaseDialog dialog = new BaseDialog();
    dialog.setMessage(getString(R.string.dialog_direct_app_message));
    dialog.setNegativeButton(getString(R.string.common_close_confirm_no), null);
    dialog.setPositiveButton(getString(R.string.common_close_confirm_yes), (dialogInterface, which) -> openDirectAppStore(dialog, dialogInterface, which));
    dialog.show(Objects.requireNonNull(getFragmentManager()), "goto_direct_confirm");
  }

  private void trackEvent(String tag, String from) {
    Map<String, String> params = new HashMap<String, String>();
    params.put("from", from);
    VpassApplication.getInstance().logEvent(tag, params);
  }

  /**
   * Re-read on every load: when isNonLiquidWarningEnabled returns true, the warning area is hidden
   * and the divider shown, and otherwise the reverse.
   */
  private void updateNonLiquidWarning() {
    if (viewModel.isNonLiquidWarningEnabled()) {
      nonLiquidWarningArea.setVisibility(View.GONE);
      headerDivider.setVisibility(View.VISIBLE);
    } else {
      nonLiquidWarningArea.setVisibility(View.VISIBLE);
      headerDivider.setVisibility(View.GONE);
    }
  }

  /**
   * Both buttons behave the same except for one extra. When fromHome is set, they start the list
   * activity for a result, with the second extra true only for the retry button. Otherwise the
   * dialog closes and the activity's back stack is popped. The list event is logged either way.
   */
  public void initClickListener() {
    clickListener = new DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        if (v.getId() == R.id.all_list_bank_account || v.getId() == R.id.non_liquid_retry) {
          if (fromHome) {
            Intent intent = new Intent(getActivity(), BankAccountListActivity.class);
            intent.putExtra("INTENT_KEY_BANK_ACCOUNT_LIST_FROM_DIALOG", true);
            intent.putExtra("INTENT_KEY_BANK_ACCOUNT_LIST_REQ_FROM_DIALOG", (v.getId() == R.id.non_liquid_retry));
            startActivityForResult(intent, 100);
          } else {
            dismiss();
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
          }
          trackEvent("smbc_account_list", "smbc_account_detail_list");
        }
      }
    };
  }

  /**
   * needRefresh is true only on the cancel path of the list activity result.
   */
  public interface Listener {
    void onAccountSelected(BankAccount account, boolean needRefresh);
  }
}

/*
 * Gives the one navigation action out of the bank account list screen, returned as argument-free
 * NavDirections wrapping the generated action id.
 */
package com.tortazo.vpass.ui.bank_account.list;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class BankAccountListFragmentDirections {
  private BankAccountListFragmentDirections() {
  }

  @NonNull
  public static NavDirections toBankAccountDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_bankAccountListFragment_to_bankAccountDetailFragment);
  }
}

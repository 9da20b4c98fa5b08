/*
 * Gives the one navigation action out of the bank account detail screen, as argument-free
 * NavDirections built from the generated action id in R.
 */
package com.tortazo.vpass.ui.bank_account.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class BankAccountDetailFragmentDirections {
  private BankAccountDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections toBankAccountDetailSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_bankAccountDetailFragment_to_bankAccountDetailSearchFragment);
  }
}

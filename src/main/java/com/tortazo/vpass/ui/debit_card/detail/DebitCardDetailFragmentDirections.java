/*
 * Supplies the single navigation action from the debit card detail screen to its search screen. It
 * returns a NavDirections that holds only an action ID and passes no arguments.
 */
package com.tortazo.vpass.ui.debit_card.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class DebitCardDetailFragmentDirections {
  private DebitCardDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToDebitCardDetailSearch() {
    return new ActionOnlyNavDirections(R.id.action_debitCardDetailFragment_to_debitCardDetailSearchFragment);
  }
}

/*
 * Supplies the one navigation action from the debit card list to the debit card detail screen. It
 * returns an ActionOnlyNavDirections with an action ID and no arguments.
 */
package com.tortazo.vpass.ui.debit_card.list;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class DebitCardListFragmentDirections {
  private DebitCardListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToDebitCardDetail() {
    return new ActionOnlyNavDirections(R.id.action_debitCardListFragment_to_debitCardDetailFragment);
  }
}

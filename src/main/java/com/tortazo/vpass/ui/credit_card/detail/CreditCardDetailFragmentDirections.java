/*
 * Supplies the one navigation action out of the credit card detail screen. It returns a
 * NavDirections that carries only an action ID and no arguments.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class CreditCardDetailFragmentDirections {
  private CreditCardDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToCreditCardPoint() {
    return new ActionOnlyNavDirections(R.id.action_cardDetailFragment_to_creditCardPointFragment);
  }
}

package com.tortazo.vpass.ui.prepaid.list;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

/**
 * Provides the navigation directions that leave the prepaid card list. The one action goes to the
 * card detail screen and carries no arguments.
 */
public class PrepaidCardListFragmentDirections {
  /**
   * Private because the class only exposes static factories.
   */
  private PrepaidCardListFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPrepaidCardDetail() {
    return new ActionOnlyNavDirections(R.id.action_prepaidCardListFragment_to_prepaidCardDetailFragment);
  }
}

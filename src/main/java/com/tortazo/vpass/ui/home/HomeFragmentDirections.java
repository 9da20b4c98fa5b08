/*
 * Collects the home screen's ten outgoing navigation actions as static factories for a
 * NavController to follow. Each one wraps a single action ID in an ActionOnlyNavDirections, so no
 * destination receives arguments through these directions.
 */
package com.tortazo.vpass.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class HomeFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToHomeAssetDetail() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_HomeAssetDetailFragment);
  }
  @NonNull
  public static NavDirections actionToBankAccountDetail() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_bankAccountDetailFragment);
  }

  @NonNull
  public static NavDirections actionToPfmTutorial() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_PFMTutorial);
  }

  @NonNull
  public static NavDirections actionToPrepaidCardDetail() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_prepaidCardDetailFragment);
  }

  @NonNull
  public static NavDirections actionToStampCard() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_stampCardActivity);
  }

  @NonNull
  public static NavDirections actionToRedeem() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_redeemFragment);
  }

  @NonNull
  public static NavDirections actionToCardDetail() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_cardDetailFragment);
  }

  @NonNull
  public static NavDirections actionToMenu() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_menuFragment);
  }

  @NonNull
  public static NavDirections actionToPfmMain() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_PFMMainFragment);
  }

  /**
   * Not interchangeable with CreditCardDetailFragmentDirections.actionToCreditCardPoint, because
   * it wraps a different action ID; pick the factory of the screen being left.
   */
  @NonNull
  public static NavDirections actionToCreditCardPoint() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_creditCardPointFragment);
  }
}

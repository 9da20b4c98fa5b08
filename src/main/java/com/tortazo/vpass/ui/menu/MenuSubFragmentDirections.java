/*
 * Supplies the navigation actions leaving the category menu screen, built the same way as the main
 * menu's: each factory wraps one action id in ActionOnlyNavDirections with no arguments. It
 * reaches the same settings and license destinations but has no action back to the category menu
 * itself.
 */
package com.tortazo.vpass.ui.menu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class MenuSubFragmentDirections {
  private MenuSubFragmentDirections() {
  }

  @NonNull
  public static NavDirections toConnectionSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoryMenuFragment_to_connectionSettingFragment);
  }

  @NonNull
  public static NavDirections toLicenseFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoryMenuFragment_to_licenseFragment);
  }

  @NonNull
  public static NavDirections toNotificationSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoryMenuFragment_to_notificationSettingFragment);
  }

  @NonNull
  public static NavDirections toLoginSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoryMenuFragment_to_loginSettingFragment);
  }
}

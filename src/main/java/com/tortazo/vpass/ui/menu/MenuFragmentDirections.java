/*
 * Supplies the navigation actions leaving the menu screen, one static factory per destination:
 * connection settings, license, notification settings, category menu and login settings. Each
 * returns an ActionOnlyNavDirections that carries only the action id and no arguments, so a caller
 * passes the result straight to the navigation controller. The private constructor keeps the class
 * from being instantiated.
 */
package com.tortazo.vpass.ui.menu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class MenuFragmentDirections {
  private MenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections toConnectionSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_connectionSettingFragment);
  }

  @NonNull
  public static NavDirections toLicenseFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_licenseFragment);
  }

  @NonNull
  public static NavDirections toNotificationSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_notificationSettingFragment);
  }

  @NonNull
  public static NavDirections toCategoryMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_menu_to_categoryMenuFragment);
  }

  @NonNull
  public static NavDirections toLoginSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_loginSettingFragment);
  }
}

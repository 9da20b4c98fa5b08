/*
 * Supplies the navigation actions leaving the PFM main screen, to asset detail, category detail
 * and the tutorial. Each wraps one action id in ActionOnlyNavDirections with no arguments, so the
 * destinations receive no data through these actions.
 */
package com.tortazo.vpass.ui.pfm;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class PFMMainFragmentDirections {
  private PFMMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPFMAssetDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_asset_to_PFMAssetDetailFragment);
  }

  @NonNull
  public static NavDirections toPFMCategoryDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_asset_to_PFMCategoryDetailFragment);
  }

  @NonNull
  public static NavDirections toPFMTutorialFragment() {
    return new ActionOnlyNavDirections(R.id.action_PFMMainFragment_to_PFMTutorial);
  }
}

/*
 * Supplies the single argument-free navigation action from the PFM tutorial to the PFM main
 * screen, the reverse of the main screen's tutorial action.
 */
package com.tortazo.vpass.ui.pfm;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortazo.vpass.R;

public class PFMTutorialFragmentDirections {
  private PFMTutorialFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPFMMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_PFMTutorial_to_PFMMainFragment);
  }
}

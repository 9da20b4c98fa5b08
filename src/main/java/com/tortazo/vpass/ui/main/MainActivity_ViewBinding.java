/*
 * Fills MainActivity's view fields by looking up each id in the source view and casting it to the
 * field's type. Utils.findRequiredViewAsType throws when a view is missing or has another type,
 * and the description string names the field in that error. unbind does nothing, so the fields
 * keep their views afterwards.
 */
package com.tortazo.vpass.ui.main;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.common.CanvasView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding filled; it stays referenced because unbind does not
   * clear it.
   */
  public MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;

    activity.navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'navigation'", BottomNavigationView.class);
    activity.overlayViewContainer = Utils.findRequiredViewAsType(source, R.id.overlay_view_container, "field 'overlayViewContainer'", ConstraintLayout.class);
    activity.overlayView = Utils.findRequiredViewAsType(source, R.id.overlay_view, "field 'overlayView'", CanvasView.class);
    activity.closeButton = Utils.findRequiredViewAsType(source, R.id.overlay_close_button, "field 'closeButton'", Button.class);
    activity.balloon1 = Utils.findRequiredViewAsType(source, R.id.tutorial_balloon1, "field 'balloon1'", ConstraintLayout.class);
    activity.balloon2 = Utils.findRequiredViewAsType(source, R.id.tutorial_balloon2, "field 'balloon2'", ConstraintLayout.class);
    activity.balloon3 = Utils.findRequiredViewAsType(source, R.id.tutorial_balloon3, "field 'balloon3'", ConstraintLayout.class);
    activity.overlayViewContainerCampaignListTutorial = Utils.findRequiredViewAsType(source, R.id.overlay_view_container_campaign_list_tutorial, "field 'overlayViewContainerCampaignListTutorial'", ConstraintLayout.class);
    activity.overlayViewCampaignListTutorial = Utils.findRequiredViewAsType(source, R.id.overlay_view_campaign_list_tutorial, "field 'overlayViewCampaignListTutorial'", CanvasView.class);
    activity.closeCampaignListTutorialButton = Utils.findRequiredViewAsType(source, R.id.overlay_close_button_campaign_list_tutorial, "field 'closeCampaignListTutorialButton'", Button.class);
  }

    @Override
  public void unbind() {
  }
}

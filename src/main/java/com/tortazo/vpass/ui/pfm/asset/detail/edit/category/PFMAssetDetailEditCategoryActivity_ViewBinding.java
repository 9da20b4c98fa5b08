/*
 * Connects the category activity's annotated fields to views in the given source view, and routes
 * the close button to its onClicked method. The constructor does all the lookups at once, and
 * unbind undoes them and detaches the click listener. After unbind the activity's view fields are
 * null, so code that runs later must not touch them.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit.category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAssetDetailEditCategoryActivity_ViewBinding implements Unbinder {
  public PFMAssetDetailEditCategoryActivity target;

  public View closeButtonView;

  @UiThread
  public PFMAssetDetailEditCategoryActivity_ViewBinding(PFMAssetDetailEditCategoryActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing or the view has the wrong type,
    // rather than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_list_empty, "field 'messageText'", TextView.class);
    target.pfmSearch = Utils.findRequiredViewAsType(source, R.id.pfm_category_search, "field 'pfmSearch'", SearchView.class);
    target.pfmSearchLayout = Utils.findRequiredViewAsType(source, R.id.pfm_category_search_layout, "field 'pfmSearchLayout'", FrameLayout.class);
    target.pfmAssetDetailEditCategoryContainer = Utils.findRequiredViewAsType(source, R.id.pfm_assert_detail_edit_category_container, "field 'pfmAssetDetailEditCategoryContainer'", CoordinatorLayout.class);
    closeButtonView = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    // The debouncing listener drops rapid repeat taps before they reach the activity, which then
    // applies its own debounce through clickListener.
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMAssetDetailEditCategoryActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.messageText = null;
    target.pfmSearch = null;
    target.pfmSearchLayout = null;
    target.pfmAssetDetailEditCategoryContainer = null;

    // Detaches the listener so the button no longer holds a reference back to the activity.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}

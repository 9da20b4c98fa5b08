/*
 * Connects the useful-menu holder to its layout. The two RecyclerViews and the commonly used
 * container are stored in holder fields, and the all-useful-menu button, which has no field, gets
 * a debounced listener that calls the holder's onClick. unbind clears the three fields and
 * detaches that listener. It can be called only once; a second call throws IllegalStateException.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetUsefulMenuViewHolder_ViewBinding implements Unbinder {
  public HomeWidgetUsefulMenuViewHolder target;

  /**
   * The only reference to the all-useful-menu button, kept so unbind can remove its listener.
   */
  public View allUsefulMenuButtonView;

  @UiThread
  public HomeWidgetUsefulMenuViewHolder_ViewBinding(final HomeWidgetUsefulMenuViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong type throws IllegalStateException here, naming the
    // quoted field.
    target.commonlyUsedList = Utils.findRequiredViewAsType(source, R.id.commonly_used_list, "field 'commonlyUsedList'", RecyclerView.class);
    target.recommendedList = Utils.findRequiredViewAsType(source, R.id.recommended_list, "field 'recommendedList'", RecyclerView.class);
    target.commonnlyArea = Utils.findRequiredViewAsType(source, R.id.commonly_used, "field 'commonnlyArea'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.all_useful_menu_button, "method 'onClick'");
    allUsefulMenuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWidgetUsefulMenuViewHolder target = this.target;
    // A null target means unbind already ran, because the next line clears it before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonlyUsedList = null;
    target.recommendedList = null;
    target.commonnlyArea = null;

    allUsefulMenuButtonView.setOnClickListener(null);
    allUsefulMenuButtonView = null;
  }
}

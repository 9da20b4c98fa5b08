/*
 * Binds the views of one sub-menu list row into a view holder. It makes the row's root layout a
 * click target that forwards to the holder's onClick. The root view is kept so that unbind can
 * remove its listener, and unbind can run only once because it nulls the stored target first.
 */
package com.tortazo.vpass.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MenuSubViewHolder_ViewBinding implements Unbinder {
  private MenuSubViewHolder target;

  /**
   * Kept only so unbind can detach the listener on the row layout.
   */
  private View viewMenuLayout;

  @UiThread
  public MenuSubViewHolder_ViewBinding(final MenuSubViewHolder target, View source) {
    this.target = target;

    View view;
    // The layout is found untyped, with a message naming both the field and the method, then cast,
    // so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'layout' and method 'onClick'");
    target.layout = Utils.castView(view, R.id.menu_layout, "field 'layout'", ConstraintLayout.class);
    viewMenuLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'menuIcon'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.action_img, "field 'actionIcon'", ImageView.class);
    // The divider is bound as a plain View with no type check, so any view class at that id is
    // accepted.
    target.divider = Utils.findRequiredView(source, R.id.menu_divider, "field 'divider'");
    target.sectionHeaderName = Utils.findRequiredViewAsType(source, R.id.section_header_name, "field 'sectionHeaderName'", TextView.class);
    target.sectionHeaderArea = Utils.findRequiredViewAsType(source, R.id.section_header_area, "field 'sectionHeaderArea'", ConstraintLayout.class);
    target.menuSubDescription = Utils.findRequiredViewAsType(source, R.id.menu_sub_description, "field 'menuSubDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuSubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.menuIcon = null;
    target.menuTitle = null;
    target.actionIcon = null;
    target.divider = null;
    target.sectionHeaderName = null;
    target.sectionHeaderArea = null;
    target.menuSubDescription = null;

    // Detaches the listener, which captures the holder, before dropping the view reference.
    viewMenuLayout.setOnClickListener(null);
    viewMenuLayout = null;
  }
}

/*
 * Binds the views of one main-menu list row into a view holder and routes clicks on the row's root
 * layout to the holder's onClick. The root view is stored so that unbind can remove its listener.
 * unbind clears the stored target first, so it succeeds once and throws on any later call.
 */
package com.tortazo.vpass.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MenuViewHolder_ViewBinding implements Unbinder {
  private MenuViewHolder target;

  /**
   * Kept only so unbind can clear the listener set on the row layout.
   */
  private View menuLayoutView;

  @UiThread
  public MenuViewHolder_ViewBinding(final MenuViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'layout' and method 'onClick'");
    // The untyped view is stored before the cast, so a cast failure leaves this field set though
    // the constructor throws.
    menuLayoutView = view;
    target.layout = Utils.castView(view, R.id.menu_layout, "field 'layout'", ConstraintLayout.class);
    // Debounced, so a tap that follows a handled one too quickly does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'menuIcon'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.action_img, "field 'actionIcon'", ImageView.class);
    // Throws if menu_description is absent or is not a TextView, as the other lookups do for their
    // ids.
    target.menuDescription = Utils.findRequiredViewAsType(source, R.id.menu_description, "field 'menuDescription'", TextView.class);
    target.menuItemTextContainer = Utils.findRequiredViewAsType(source, R.id.menu_item_text_container, "field 'menuItemTextContainer'", LinearLayout.class);
    target.menuSubDescription = Utils.findRequiredViewAsType(source, R.id.menu_sub_description, "field 'menuSubDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuViewHolder target = this.target;
    // Fails on a second call before clearing anything, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.menuIcon = null;
    target.menuTitle = null;
    target.actionIcon = null;
    target.menuDescription = null;
    target.menuItemTextContainer = null;
    target.menuSubDescription = null;

    // Removing the listener lets the row view stop referencing the holder through the anonymous
    // class.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
  }
}

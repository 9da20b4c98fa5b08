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
  @UiThread
  public MenuSubViewHolder_ViewBinding(final MenuSubViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'layout' and method 'onClick'");
    target.layout = Utils.castView(view, R.id.menu_layout, "field 'layout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'menuIcon'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, R.id.action_img, "field 'actionIcon'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.menu_divider, "field 'divider'");
    target.sectionHeaderName = Utils.findRequiredViewAsType(source, R.id.section_header_name, "field 'sectionHeaderName'", TextView.class);
    target.sectionHeaderArea = Utils.findRequiredViewAsType(source, R.id.section_header_area, "field 'sectionHeaderArea'", ConstraintLayout.class);
    target.menuSubDescription = Utils.findRequiredViewAsType(source, R.id.menu_sub_description, "field 'menuSubDescription'", TextView.class);
  }
}

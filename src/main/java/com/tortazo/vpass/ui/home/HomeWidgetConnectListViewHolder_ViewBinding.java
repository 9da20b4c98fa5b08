/*
 * Connects a HomeWidgetConnectListViewHolder to its views. The constructor looks up the three
 * images and the item container by id and stores them in the holder's fields. It also attaches to
 * the container a click listener that forwards to the holder's onClick. unbind reverses all of
 * this and may run only once per binding.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetConnectListViewHolder_ViewBinding implements Unbinder {
  public HomeWidgetConnectListViewHolder target;

  public View clickSourceView;

  @UiThread
  public HomeWidgetConnectListViewHolder_ViewBinding(HomeWidgetConnectListViewHolder target, View source) {
    this.target = target;

    target.iconImage = Utils.findRequiredViewAsType(source, R.id.connect_image, "field 'iconImage'", ImageView.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_connect, "field 'addImage'", ImageView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_connect, "field 'checkImage'", ImageView.class);
    View view;
    // The container is looked up once as a plain View, so it serves both as the background field
    // and as the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.connect_item, "field 'background' and method 'onClick'");
    target.background = Utils.castView(view, R.id.connect_item, "field 'background'", ConstraintLayout.class);
    clickSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWidgetConnectListViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImage = null;
    target.addImage = null;
    target.checkImage = null;
    target.background = null;

    // Removing the listener stops the container from forwarding clicks to the holder and drops the
    // listener's reference to it.
    clickSourceView.setOnClickListener(null);
    clickSourceView = null;
  }
}

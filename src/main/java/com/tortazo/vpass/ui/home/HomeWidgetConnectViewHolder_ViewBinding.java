/*
 * Looks up the connect list RecyclerView by id and stores it in the holder's listView field.
 * unbind clears that field and throws if called again, because the first call sets the target
 * reference to null.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeWidgetConnectViewHolder_ViewBinding implements Unbinder {
  public HomeWidgetConnectViewHolder target;

  @UiThread
  public HomeWidgetConnectViewHolder_ViewBinding(HomeWidgetConnectViewHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.connect_list_view, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeWidgetConnectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

/*
 * Finds the activity's three views by id and stores them in its fields, then routes debounced
 * clicks on close_button to onClicked. unbind clears all of these again.
 */
package com.tortazo.vpass.ui.pfm.option;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAccountOptionActivity_ViewBinding implements Unbinder {
  public PFMAccountOptionActivity target;

  public View closeButton;

  @UiThread
  public PFMAccountOptionActivity_ViewBinding(final PFMAccountOptionActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'toolbarTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.bank_account_list_view, "field 'listView'", RecyclerView.class);
    // findRequiredView throws if the layout has no close_button, so a missing id fails at bind
    // time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMAccountOptionActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.toolbarTitle = null;
    target.listView = null;

    // Clearing the listener drops the button's reference to the activity, which the anonymous
    // listener captures.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}

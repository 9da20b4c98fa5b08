/*
 * Binds a sub-menu fragment's list and title into its fields and routes clicks on a back button
 * and a link to the fragment's OnClicked. The constructor stores the target, and unbind uses it to
 * clear the two fields exactly once. The clickable views are not stored, so unbind leaves their
 * listeners in place.
 */
package com.tortazo.vpass.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MenuSubFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws because of it.
   */
  private MenuSubFragment target;

  @UiThread
  public MenuSubFragment_ViewBinding(final MenuSubFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
    View view;
    // Found only to attach a listener, so the view is neither cast nor kept.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_qa_link, "method 'OnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MenuSubFragment target = this.target;
    // Guards against a double unbind before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields exist in the fragment's bindings; the click views had no fields.
    target.recyclerView = null;
    target.menuTitle = null;
  }
}

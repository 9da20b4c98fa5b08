/*
 * Wires MultiCardServiceActivity's list, buttons and message text to views by id, and routes
 * clicks on OK, cancel and the info icon to onViewClicked. Each click listener is a
 * DebouncingOnClickListener. The three clickable views are kept in fields so unbind can detach
 * their listeners; unbind clears every field and may run only once.
 */
package com.tortazo.vpass.ui.login.multicard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MultiCardServiceActivity_ViewBinding implements Unbinder {
  public MultiCardServiceActivity target;

  public View btnOkView;
  public View btnCancelView;
  public View iconInfoView;

  @UiThread
  public MultiCardServiceActivity_ViewBinding(final MultiCardServiceActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.card_list_view, "field 'listView'", RecyclerView.class);
    // One local is reused for each view that needs both a field and a click listener: find it by
    // id, cast it to the field type, keep it, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
    // The info icon has no field on the activity, only the click handler, so just the view
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.icon_info, "method 'onViewClicked'");
    iconInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCardServiceActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btnOk = null;
    target.btnCancel = null;
    target.messageText = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    iconInfoView.setOnClickListener(null);
    iconInfoView = null;
  }
}

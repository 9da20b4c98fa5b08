/*
 * Connects a PushDetailDialog to its inflated layout. The constructor looks up each required view
 * by id, writes the ones declared as fields into the dialog, and wires four views to the dialog's
 * onClicked through debouncing listeners. The clickable views are also kept here so that unbind
 * can detach their listeners. unbind clears the dialog's view fields and this object's references,
 * and may run only once; a second call throws IllegalStateException.
 */
package com.tortazo.vpass.ui.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PushDetailDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public PushDetailDialog target;

  /**
   * Kept so unbind can remove the click listener; the same view is also written into the dialog's
   * allLayout field.
   */
  public View viewAllLayout;

  public View viewDialogFrame;

  public View viewCloseButton;

  public View viewMainButton;

  @UiThread
  public PushDetailDialog_ViewBinding(final PushDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.all_layout, "field 'allLayout' and method 'onClicked'");
    target.allLayout = Utils.castView(view, R.id.all_layout, "field 'allLayout'", ConstraintLayout.class);
    viewAllLayout = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_frame, "field 'dialogFrame' and method 'onClicked'");
    target.dialogFrame = Utils.castView(view, R.id.dialog_frame, "field 'dialogFrame'", ConstraintLayout.class);
    viewDialogFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // These views are bound as fields only; no click handling is attached to them.
    target.messageDetail = Utils.findRequiredViewAsType(source, R.id.message_detail, "field 'messageDetail'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.webViewExpenseReport = Utils.findRequiredViewAsType(source, R.id.webview_expense_report, "field 'webViewExpenseReport'", WebView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", ConstraintLayout.class);
    // The close and main buttons get click handlers but no dialog field, so their views are held
    // only by this binding.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_button, "method 'onClicked'");
    viewMainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushDetailDialog target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allLayout = null;
    target.dialogFrame = null;
    target.messageDetail = null;
    target.title = null;
    target.date = null;
    target.body = null;
    target.errorMessage = null;
    target.webViewExpenseReport = null;
    target.buttonLayout = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the dialog.
    viewAllLayout.setOnClickListener(null);
    viewAllLayout = null;
    viewDialogFrame.setOnClickListener(null);
    viewDialogFrame = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewMainButton.setOnClickListener(null);
    viewMainButton = null;
  }
}

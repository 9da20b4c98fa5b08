/*
 * Binds PFMClipFragment's views and button clicks from an inflated root view and clears them again
 * on unbind. Three fragment fields are looked up by id with a type check. Three button views get
 * DebouncingOnClickListeners that call onClicked, and they are kept here so unbind can detach
 * them.
 */
package com.tortazo.vpass.ui.pfm.clip.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to detect a second unbind.
   */
  public PFMClipFragment target;

  public View accountAddCaseView;

  public View clipEditView;

  public View accountAddView;

  @UiThread
  public PFMClipFragment_ViewBinding(final PFMClipFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.pfmNoAccountView = Utils.findRequiredViewAsType(source, R.id.pfm_no_account_view, "field 'pfmNoAccountView'", ConstraintLayout.class);
    target.assetScrollView = Utils.findRequiredViewAsType(source, R.id.asset_scroll_view, "field 'assetScrollView'", NestedScrollView.class);
    target.clipList = Utils.findRequiredViewAsType(source, R.id.pfm_clip_list, "field 'clipList'", RecyclerView.class);
    // The local view is reused for each of the three buttons in turn.
    view = Utils.findRequiredView(source, R.id.pfm_case_0_account_add, "method 'onClicked'");
    accountAddCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clip_edit, "method 'onClicked'");
    clipEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_add, "method 'onClicked'");
    accountAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMClipFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfmNoAccountView = null;
    target.assetScrollView = null;
    target.clipList = null;

    // Removing the listeners drops the references from the views back to the fragment.
    accountAddCaseView.setOnClickListener(null);
    accountAddCaseView = null;
    clipEditView.setOnClickListener(null);
    clipEditView = null;
    accountAddView.setOnClickListener(null);
    accountAddView = null;
  }
}

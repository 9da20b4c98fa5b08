/*
 * Binds the fragment's annotated fields to views in a given hierarchy and wires three views to
 * onClicked through debouncing click listeners. unbind reverses every step, clearing the fields
 * and listeners so the views no longer reference the fragment.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMCategoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public PFMCategoryDetailFragment target;

  /**
   * The view references are kept only so that unbind can remove their click listeners.
   */
  public View toolbarView;

  public View backButtonView;

  public View chevronView;

  @UiThread
  public PFMCategoryDetailFragment_ViewBinding(final PFMCategoryDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
    target.detailHeaderTitle = Utils.findRequiredViewAsType(source, R.id.billing_header_month3, "field 'detailHeaderTitle'", TextView.class);
    target.detailAmount = Utils.findRequiredViewAsType(source, R.id.billing_header_amount3, "field 'detailAmount'", TextView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.label_detail_title, "field 'detailTitle'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_list_empty, "field 'messageText'", TextView.class);
    target.subtotalMius = Utils.findRequiredViewAsType(source, R.id.subtotql_minus, "field 'subtotalMius'", TextView.class);
    target.subtotalPlus = Utils.findRequiredViewAsType(source, R.id.subtotql_plus, "field 'subtotalPlus'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.pfm_transitive_chart, "field 'mChart'", CustomCombinedChart.class);
    // The toolbar is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.pfm_category_detail_toolbar, "field 'toolbarText' and method 'onClicked'");
    target.toolbarText = Utils.castView(view, R.id.pfm_category_detail_toolbar, "field 'toolbarText'", TextView.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The back button and the chevron are only click targets and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pfm_category_detail_chevron, "method 'onClicked'");
    chevronView = view;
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
    PFMCategoryDetailFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.detailHeaderTitle = null;
    target.detailAmount = null;
    target.detailTitle = null;
    target.messageText = null;
    target.subtotalMius = null;
    target.subtotalPlus = null;
    target.mChart = null;
    target.toolbarText = null;

    // Removing the listeners stops the views from keeping the fragment reachable through target.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    chevronView.setOnClickListener(null);
    chevronView = null;
  }
}

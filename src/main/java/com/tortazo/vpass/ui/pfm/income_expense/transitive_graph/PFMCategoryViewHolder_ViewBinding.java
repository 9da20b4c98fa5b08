/*
 * Assigns the four view fields of PFMCategoryViewHolder by resource id when constructed, and
 * clears them to null on unbind.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.tortazo.vpass.R;

public class PFMCategoryViewHolder_ViewBinding implements Unbinder {
  public PFMCategoryViewHolder target;

  @UiThread
  public PFMCategoryViewHolder_ViewBinding(PFMCategoryViewHolder target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent from source or its view has the wrong type.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.pfm_usage_label, "field 'categoryName'", TextView.class);
    target.categoryAmount = Utils.findRequiredViewAsType(source, R.id.pfm_usage_amount, "field 'categoryAmount'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    PFMCategoryViewHolder target = this.target;
    // unbind works only once. A second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.categoryAmount = null;
    target.pieChart = null;
    target.divider = null;
  }
}

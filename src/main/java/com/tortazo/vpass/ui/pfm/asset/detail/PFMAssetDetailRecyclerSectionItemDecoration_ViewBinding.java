/*
 * Binds the section decoration's four header views. ButterKnife.bind(this, view) in the decoration
 * reaches this constructor, which looks each view up by id in source and throws if one is missing
 * or has another type. unbind clears the same fields and may run only once per binding.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMAssetDetailRecyclerSectionItemDecoration_ViewBinding implements Unbinder {
  public PFMAssetDetailRecyclerSectionItemDecoration target;

  @UiThread
  public PFMAssetDetailRecyclerSectionItemDecoration_ViewBinding(
      PFMAssetDetailRecyclerSectionItemDecoration target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.pfm_assert_detail_section_layout, "field 'headerLayout'", ConstraintLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.list_item_section_text, "field 'header'", TextView.class);
    target.subtotalMinus = Utils.findRequiredViewAsType(source, R.id.subtotql_minus, "field 'subtotalMinus'", TextView.class);
    target.subtotalPlus = Utils.findRequiredViewAsType(source, R.id.subtotql_plus, "field 'subtotalPlus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMAssetDetailRecyclerSectionItemDecoration target = this.target;
    // A second unbind finds target null and throws before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.header = null;
    target.subtotalMinus = null;
    target.subtotalPlus = null;
  }
}

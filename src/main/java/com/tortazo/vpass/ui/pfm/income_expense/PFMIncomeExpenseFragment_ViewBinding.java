/*
 * Connects the pager field of PFMIncomeExpenseFragment to the inflated layout and later releases
 * it. The constructor requires the pager view and checks that it is an InnerViewPager; unbind
 * clears the field and may run only once.
 */
package com.tortazo.vpass.ui.pfm.income_expense;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.InnerViewPager;

public class PFMIncomeExpenseFragment_ViewBinding implements Unbinder {
  private PFMIncomeExpenseFragment target;

  @UiThread
  public PFMIncomeExpenseFragment_ViewBinding(PFMIncomeExpenseFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.pfm_income_expense_content_pager, "field 'viewPager'"), R.id.pfm_income_expense_content_pager, "field 'viewPager'", InnerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMIncomeExpenseFragment target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}

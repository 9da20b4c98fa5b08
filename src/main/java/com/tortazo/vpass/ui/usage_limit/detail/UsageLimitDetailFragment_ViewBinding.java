/*
 * Binds UsageLimitDetailFragment to its layout with ButterKnife. The constructor looks up the
 * pager, tab layout and done button by id and assigns them to the fragment's fields. It then gives
 * the done, close and info views click listeners that forward to onClicked. A lookup throws if its
 * view is absent, and unbind reverses all of this; calling unbind a second time throws
 * IllegalStateException.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class UsageLimitDetailFragment_ViewBinding implements Unbinder {
  private UsageLimitDetailFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View doneButtonView;

  private View closeButtonView;

  private View infoIconView;

  @UiThread
  public UsageLimitDetailFragment_ViewBinding(final UsageLimitDetailFragment target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", UsageLimitDetailViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.usage_limit_detail_tab, "field 'tabLayout'", UsageLimitDetailCustomTabLayout.class);
    view = Utils.findRequiredView(source, R.id.button_done, "field 'doneButton' and method 'onClicked'");
    target.doneButton = Utils.castView(view, R.id.button_done, "field 'doneButton'", TextView.class);
    doneButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onClicked, which then passes
    // through the fragment's own debounced listener as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_usage_limit_detail_info, "method 'onClicked'");
    infoIconView = view;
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
    UsageLimitDetailFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views and removes the click listeners, so
    // neither side keeps the other reachable.
    target.pager = null;
    target.tabLayout = null;
    target.doneButton = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    infoIconView.setOnClickListener(null);
    infoIconView = null;
  }
}

/*
 * Binds and clears the fragment's recycler view field for ButterKnife: the constructor looks the
 * view up in the inflated layout, and unbind nulls the field.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class UsageLimitDetailSettingFragment_ViewBinding implements Unbinder {
  public UsageLimitDetailSettingFragment target;

  @UiThread
  public UsageLimitDetailSettingFragment_ViewBinding(UsageLimitDetailSettingFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with that id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsageLimitDetailSettingFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

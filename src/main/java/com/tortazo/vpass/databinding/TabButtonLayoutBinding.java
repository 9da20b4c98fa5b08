/*
 * Holds the three views of a tab button layout: the root LinearLayout and two TabLayout instances,
 * tabLayout and tabLayoutDisable. The subclass fills them once through the constructor. The
 * binding has no variable slot.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabButtonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayoutDisable;

  /**
   * Both tab parameters share a type, so their order here must match the subclass's casts exactly;
   * a swap would still compile.
   */
  public TabButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LinearLayout rootLayout, TabLayout tabLayoutDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.tabLayoutDisable = tabLayoutDisable;
  }
}

/*
 * Declares handles for a tab strip: a background View, a TabLayout and a ConstraintLayout named
 * tabContainer. Each is assigned once in the constructor by a subclass that has located the views.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View tabBackgroundView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. This binding has no variable slot.
   */
  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabBackgroundView, TabLayout tabLayout, ConstraintLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBackgroundView = tabBackgroundView;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
  }
}

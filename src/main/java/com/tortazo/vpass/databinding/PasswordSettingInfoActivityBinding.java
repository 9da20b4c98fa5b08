/*
 * Holds final references to the close button, scroll view and title of the password setting info
 * screen; a subclass that locates those views sets them once through the constructor.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordSettingInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView toolbarTitle;

  public PasswordSettingInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, NestedScrollView nestedScrollView,
      TextView toolbarTitle) {
    // The local field count is handed to ViewDataBinding before the three views are stored. The
    // fields are final, so this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nestedScrollView = nestedScrollView;
    this.toolbarTitle = toolbarTitle;
  }
}

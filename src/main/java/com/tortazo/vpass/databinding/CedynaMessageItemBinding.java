/*
 * Declares the five views of one message list row and inflates the cedyna_message_item layout into
 * this binding type; both inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel;
import com.tortazo.vpass.ui.message.CustomEllipsizeTextView;

public abstract class CedynaMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomEllipsizeTextView messageText;

  /**
   * Bindable slot typed as CedynaMessageViewModel, the same view model the list screen binding
   * takes.
   */
  @Bindable
  public CedynaMessageViewModel mViewModel;

  /**
   * The first view parameter, title, is stored in titleText; each view is assigned once into a
   * final field.
   */
  public CedynaMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView imageView, TextView dateText, View divider,
      CustomEllipsizeTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.imageView = imageView;
    this.dateText = dateText;
    this.divider = divider;
    this.messageText = messageText;
  }

  @NonNull
  public static CedynaMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not pass one; attachToRoot true adds
    // the inflated row to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CedynaMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while inflateInternal returns the binding made for this layout id.
    return (CedynaMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cedyna_message_item, root, attachToRoot, component);
  }
}

/*
 * Declares the five views of a credit card list row as final fields and offers static inflate
 * methods. Both inflate overloads end in inflateInternal for R.layout.fpay_credit_card_list_item.
 * The two-flag overload supplies DataBindingUtil's default component, and the deprecated one takes
 * a component directly.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class FpayCreditCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout creditCardList;

  @NonNull
  public final ImageView creditCardListImg;

  @NonNull
  public final TextView creditCardListName;

  @NonNull
  public final ImageView creditCardListSelectedImg;

  /**
   * The views are passed in by the subclass after mapping. Here they are only assigned, in
   * constructor-argument order.
   */
  public FpayCreditCardListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout creditCardList,
      ImageView creditCardListImg, TextView creditCardListName,
      ImageView creditCardListSelectedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.creditCardList = creditCardList;
    this.creditCardListImg = creditCardListImg;
    this.creditCardListName = creditCardListName;
    this.creditCardListSelectedImg = creditCardListSelectedImg;
  }

  @NonNull
  public static FpayCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FpayCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: the row is added to root only when attachToRoot
    // is true, and root may be null.
    return ViewDataBinding.<FpayCreditCardListItemBinding>inflateInternal(inflater, R.layout.fpay_credit_card_list_item, root, attachToRoot, component);
  }
}

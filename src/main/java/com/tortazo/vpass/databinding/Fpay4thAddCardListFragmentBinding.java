/*
 * Declares the view references and the Fpay4thCardViewModel slot for a card list layout, and
 * leaves rebinding to a subclass. Fpay4thAddCardListFragmentBindingImpl resolves each view from
 * the inflated layout and passes them to the constructor in a fixed order. It also implements
 * setViewModel, which stores the model and schedules a rebind.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.ui.fa.fourth.Fpay4thCardViewModel;

public abstract class Fpay4thAddCardListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noneItemText;

  @NonNull
  public final AppCompatImageView smbcAddCardBanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewModel and null until then. The subclass reads it on each rebind
   * and each click and skips the model calls while it is null.
   */
  @Bindable
  public Fpay4thCardViewModel mViewModel;

  /**
   * Arguments are positional. Five are TextViews and two are AppCompatImageViews, so swapping two
   * of the same type still compiles but wires the wrong view.
   */
  public Fpay4thAddCardListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatImageView closeButton, RecyclerView cardList, TextView confirmText,
      TextView explainText, TextView linkText, NestedScrollView nestedScrollView, TextView noneItemText,
      AppCompatImageView smbcAddCardBanner, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.cardList = cardList;
    this.confirmText = confirmText;
    this.explainText = explainText;
    this.linkText = linkText;
    this.nestedScrollView = nestedScrollView;
    this.noneItemText = noneItemText;
    this.smbcAddCardBanner = smbcAddCardBanner;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, which leaves the model-dependent work skipped.
   */
  public abstract void setViewModel(@Nullable Fpay4thCardViewModel viewModel);
}

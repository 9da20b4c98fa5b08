/*
 * Declares the views of one message detail page and an abstract setViewModel, which the Impl
 * overrides to mark its flags and schedule a rebind; the constructor stores each view once into a
 * final field.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailContentViewModel;

public abstract class CedynaMessageDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cedynaMessageDetail;

  @NonNull
  public final TextView cedynaMessgeDetailErrorMessage;

  @NonNull
  public final WebView cedynaWebviewExpenseReport;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final ConstraintLayout detailButtonLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView textAnnotation;

  @NonNull
  public final TextView infoMessage;

  @Bindable
  public CedynaMessageDetailContentViewModel mViewModel;

  /**
   * Parameter names do not match the fields they fill: the first view, title, is stored in
   * infoMessage, and titleText is stored in title. The Impl passes slot 1 as the first view and
   * slot 6, found by R.id.title, as titleText.
   */
  public CedynaMessageDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ConstraintLayout mailLayout,
      TextView errorMessage, WebView expenseReportWebView, TextView dateText, Button detailButton,
      ConstraintLayout detailButtonLayout, TextView messageText, NestedScrollView scrollView,
      TextView titleText, TextView annotationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cedynaMessageDetail = mailLayout;
    this.cedynaMessgeDetailErrorMessage = errorMessage;
    this.cedynaWebviewExpenseReport = expenseReportWebView;
    this.date = dateText;
    this.detailButton = detailButton;
    this.detailButtonLayout = detailButtonLayout;
    this.message = messageText;
    this.scrollview = scrollView;
    this.title = titleText;
    this.textAnnotation = annotationText;
    // Assigned last although it is the first view parameter; infoMessage is the TextView whose
    // text and visibility the Impl binds to the card info values.
    this.infoMessage = title;
  }

  public abstract void setViewModel(@Nullable CedynaMessageDetailContentViewModel viewModel);
}

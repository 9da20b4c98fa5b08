/*
 * Binds a StampCardViewHolder's view fields to views found under a given root, and sends clicks on
 * four of those views to the holder's onClicked. The constructor looks up each view by id through
 * ButterKnife's Utils, which raises an error naming the field or method when the view is absent or
 * has the wrong type. It also keeps its own reference to each clickable view so that unbind can
 * detach the listeners. unbind works only once: it nulls the holder's fields, clears the
 * listeners, and a second call throws.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class StampCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value means the bindings were already cleared.
   */
  public StampCardViewHolder target;

  /**
   * This and the next three fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  public View viewStampShowPresentThisTime;

  public View viewStampShowPresent;

  public View viewStampExpandLink;

  public View viewStampShowTransaction;

  @UiThread
  public StampCardViewHolder_ViewBinding(final StampCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.stampList = Utils.findRequiredViewAsType(source, R.id.stamp_list, "field 'stampList'", RecyclerView.class);
    target.stampCardName = Utils.findRequiredViewAsType(source, R.id.stamp_card_name, "field 'stampCardName'", TextView.class);
    target.stampDisplayEndDate = Utils.findRequiredViewAsType(source, R.id.stamp_present_expire, "field 'stampDisplayEndDate'", TextView.class);
    // Fetched as a plain View first because it is both a field and a click source; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.stamp_show_present_this_time, "field 'stampShowPresentThisTime' and method 'onClicked'");
    target.stampShowPresentThisTime = Utils.castView(view, R.id.stamp_show_present_this_time, "field 'stampShowPresentThisTime'", TextView.class);
    viewStampShowPresentThisTime = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stamp_show_present, "field 'stampShowPresent' and method 'onClicked'");
    target.stampShowPresent = Utils.castView(view, R.id.stamp_show_present, "field 'stampShowPresent'", TextView.class);
    viewStampShowPresent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // spacer is kept as a plain View, so no type check is made.
    target.spacer = Utils.findRequiredView(source, R.id.spacer, "field 'spacer'");
    target.stampFlag = Utils.findRequiredViewAsType(source, R.id.stamp_flag, "field 'stampFlag'", ConstraintLayout.class);
    target.stampWarningLink = Utils.findRequiredViewAsType(source, R.id.stamp_warning_link, "field 'stampWarningLink'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.stamp_expand_link, "field 'stampExpandLink' and method 'onClicked'");
    target.stampExpandLink = Utils.castView(view, R.id.stamp_expand_link, "field 'stampExpandLink'", ConstraintLayout.class);
    viewStampExpandLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.stampExpandChevron = Utils.findRequiredViewAsType(source, R.id.stamp_button_expand, "field 'stampExpandChevron'", ImageView.class);
    target.labelStampExpandDescription = Utils.findRequiredViewAsType(source, R.id.label_stamp_expand_description, "field 'labelStampExpandDescription'", TextView.class);
    target.stampTransactionArea = Utils.findRequiredViewAsType(source, R.id.stamp_transaction_area, "field 'stampTransactionArea'", ConstraintLayout.class);
    // This view has no field on the holder, only a click binding, so viewStampShowTransaction is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.stamp_show_transaction, "method 'onClicked'");
    viewStampShowTransaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StampCardViewHolder target = this.target;
    // A second unbind fails here instead of hitting null listener fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stampList = null;
    target.stampCardName = null;
    target.stampDisplayEndDate = null;
    target.stampShowPresentThisTime = null;
    target.stampShowPresent = null;
    target.spacer = null;
    target.stampFlag = null;
    target.stampWarningLink = null;
    target.stampExpandLink = null;
    target.stampExpandChevron = null;
    target.labelStampExpandDescription = null;
    target.stampTransactionArea = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the holder, reachable after unbind.
    viewStampShowPresentThisTime.setOnClickListener(null);
    viewStampShowPresentThisTime = null;
    viewStampShowPresent.setOnClickListener(null);
    viewStampShowPresent = null;
    viewStampExpandLink.setOnClickListener(null);
    viewStampExpandLink = null;
    viewStampShowTransaction.setOnClickListener(null);
    viewStampShowTransaction = null;
  }
}

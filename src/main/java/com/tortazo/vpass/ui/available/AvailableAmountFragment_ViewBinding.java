/*
 * Connects an AvailableAmountFragment to its inflated layout. The constructor looks up each
 * required view under the given root, stores most of them in the fragment's fields, and routes
 * clicks on four views to the fragment's onClicked. The four clicked views are also kept in this
 * binder so that unbind can detach their listeners later. unbind is meant to run once, when the
 * fragment's views go away; it nulls every field the constructor filled and throws if called
 * again.
 */
package com.tortazo.vpass.ui.available;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.view.WrapContentViewPager;

/**
 * Holds the fragment and the clickable views between binding and unbinding; target also serves as
 * the bound flag, since it becomes null only inside unbind.
 */
public class AvailableAmountFragment_ViewBinding implements Unbinder {
  public AvailableAmountFragment target;

  /**
   * Kept so unbind can remove the click listener; the same view also sits in the fragment's
   * closeButton field.
   */
  public View closeButtonView;

  public View backButtonView;

  /**
   * The info icon and retry action are bound for clicks only, so the fragment has no field for
   * them and this reference is the only way unbind can reach their listeners.
   */
  public View infoIconView;

  public View retryActionView;

  /**
   * source must be a root that contains every listed id. Each lookup is required, so a missing id
   * or a view of the wrong class throws IllegalStateException whose message carries the quoted
   * field or method description, and fields assigned before that point stay set.
   */
  @UiThread
  public AvailableAmountFragment_ViewBinding(final AvailableAmountFragment target, View source) {
    this.target = target;

    View view;
    // close_button is both a field and a click source, so it is fetched once and then cast, and
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. A second tap on any bound view before that post
    // runs is dropped. All four listeners pass the tapped view unchanged to the same onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // From here up to tab_layout every view is field-only: it is found and type-checked in one
    // call, and no listener is attached.
    target.availableAmountTitleMaskText = Utils.findRequiredViewAsType(source, R.id.available_amount_title_mask, "field 'availableAmountTitleMaskText'", TextView.class);
    target.availableAmountTitleText = Utils.findRequiredViewAsType(source, R.id.available_amount_title, "field 'availableAmountTitleText'", TextView.class);
    target.availableAmountText = Utils.findRequiredViewAsType(source, R.id.available_amount, "field 'availableAmountText'", TextView.class);
    target.availableAmountUnitText = Utils.findRequiredViewAsType(source, R.id.available_amount_unit, "field 'availableAmountUnitText'", TextView.class);
    target.availableAmountMaskText = Utils.findRequiredViewAsType(source, R.id.available_amount_mask, "field 'availableAmountMaskText'", TextView.class);
    target.availableAmountLayoutArea = Utils.findRequiredViewAsType(source, R.id.available_amount_layout_area, "field 'availableAmountLayoutArea'", ConstraintLayout.class);
    target.availableAmountLayoutAll = Utils.findRequiredViewAsType(source, R.id.available_amount_layout_all, "field 'availableAmountLayoutAll'", ConstraintLayout.class);
    target.availableAmountLayoutRetryArea = Utils.findRequiredViewAsType(source, R.id.available_amount_layout_retry_area, "field 'availableAmountLayoutRetryArea'", ConstraintLayout.class);
    target.availableAmountRetryMessage = Utils.findRequiredViewAsType(source, R.id.available_amount_retry_message, "field 'availableAmountRetryMessage'", TextView.class);
    target.availableAmountLayoutErrorArea = Utils.findRequiredViewAsType(source, R.id.available_amount_layout_error_area, "field 'availableAmountLayoutErrorArea'", ConstraintLayout.class);
    target.availableAmountErrorMessage = Utils.findRequiredViewAsType(source, R.id.available_amount_error_message, "field 'availableAmountErrorMessage'", TextView.class);
    target.usageLimitAmountText = Utils.findRequiredViewAsType(source, R.id.usage_limit_amount, "field 'usageLimitAmountText'", TextView.class);
    target.usageLimitUnitText = Utils.findRequiredViewAsType(source, R.id.usage_limit_unit, "field 'usageLimitUnitText'", TextView.class);
    target.usageLimitAsteriskText = Utils.findRequiredViewAsType(source, R.id.usage_limit_asterisk, "field 'usageLimitAsteriskText'", TextView.class);
    target.usageLimitMaskText = Utils.findRequiredViewAsType(source, R.id.usage_limit_mask, "field 'usageLimitMaskText'", TextView.class);
    target.balanceAmountText = Utils.findRequiredViewAsType(source, R.id.balance_amount, "field 'balanceAmountText'", TextView.class);
    target.balanceAmountMaskText = Utils.findRequiredViewAsType(source, R.id.balance_amount_mask, "field 'balanceAmountMaskText'", TextView.class);
    target.balanceUnitText = Utils.findRequiredViewAsType(source, R.id.balance_unit, "field 'balanceUnitText'", TextView.class);
    target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_layout, "field 'progressbarLayout'", ConstraintLayout.class);
    // Field names do not always mirror ids: progressbar maps to available_amount_progressbar and
    // delimiterLayout to delimiter_layout1.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.available_amount_progressbar, "field 'progressbar'", ProgressBar.class);
    target.delimiterLayout = Utils.findRequiredViewAsType(source, R.id.delimiter_layout1, "field 'delimiterLayout'", ConstraintLayout.class);
    target.creditCardAreaLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_area, "field 'creditCardAreaLayout'", ConstraintLayout.class);
    target.creditCardImage = Utils.findRequiredViewAsType(source, R.id.credit_card_image, "field 'creditCardImage'", ImageView.class);
    target.creditCardNameText = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'creditCardNameText'", TextView.class);
    target.usageLimitInfoText = Utils.findRequiredViewAsType(source, R.id.usage_limit_info, "field 'usageLimitInfoText'", TextView.class);
    target.revolvingInfoText = Utils.findRequiredViewAsType(source, R.id.revolving_info, "field 'revolvingInfoText'", TextView.class);
    // The type check accepts WrapContentViewPager or a subclass, so a plain ViewPager under the
    // pager id would throw.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", WrapContentViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_available_amount_info, "method 'onClicked'");
    infoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.available_amount_retry_action, "method 'onClicked'");
    retryActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field first, so a second call finds null and throws
   * instead of clearing twice. The local is then used to null the fragment's view fields, so the
   * fragment no longer holds views of a discarded layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    AvailableAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.backButton = null;
    target.availableAmountTitleMaskText = null;
    target.availableAmountTitleText = null;
    target.availableAmountText = null;
    target.availableAmountUnitText = null;
    target.availableAmountMaskText = null;
    target.availableAmountLayoutArea = null;
    target.availableAmountLayoutAll = null;
    target.availableAmountLayoutRetryArea = null;
    target.availableAmountRetryMessage = null;
    target.availableAmountLayoutErrorArea = null;
    target.availableAmountErrorMessage = null;
    target.usageLimitAmountText = null;
    target.usageLimitUnitText = null;
    target.usageLimitAsteriskText = null;
    target.usageLimitMaskText = null;
    target.balanceAmountText = null;
    target.balanceAmountMaskText = null;
    target.balanceUnitText = null;
    target.progressbarLayout = null;
    target.progressbar = null;
    target.delimiterLayout = null;
    target.creditCardAreaLayout = null;
    target.creditCardImage = null;
    target.creditCardNameText = null;
    target.usageLimitInfoText = null;
    target.revolvingInfoText = null;
    target.pager = null;
    target.tabLayout = null;

    // Each listener is removed before its field is dropped, because this field is the binder's
    // only route to that view and the listener holds the fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    infoIconView.setOnClickListener(null);
    infoIconView = null;
    retryActionView.setOnClickListener(null);
    retryActionView = null;
  }
}

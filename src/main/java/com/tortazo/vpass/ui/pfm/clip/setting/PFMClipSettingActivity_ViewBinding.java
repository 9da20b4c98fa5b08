/*
 * Connects a PFMClipSettingActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it where a type is needed and stores it in the activity's fields. It
 * also gives six views debouncing click listeners that all call target.onClicked with the clicked
 * view, and keeps those six views in this object so their listeners can be removed later. unbind
 * nulls every activity field the constructor set and detaches every listener; it can run only
 * once, after the constructor has run on the UI thread.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null first and relies on that null to reject a second
   * call.
   */
  public PFMClipSettingActivity target;

  /**
   * Each View field here keeps one clickable view only so that unbind can remove its listener; the
   * close, add-account and expiration-info views are held nowhere else.
   */
  public View alertAuthorizationView;

  public View detailInfoView;

  public View removeClipView;

  public View closeButtonView;

  public View addAccountButtonView;

  public View expirationInfoView;

  /**
   * Every lookup uses ButterKnife's required variants, so a layout missing any of these ids fails
   * here with an exception that quotes the description string, such as "field 'scrollView'",
   * instead of leaving a field null.
   */
  @UiThread
  public PFMClipSettingActivity_ViewBinding(final PFMClipSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast lookup result so that the same reference
    // can be cast into the activity field, stored in the matching View field and given a listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_main_title, "field 'mainTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_sub_title, "field 'subTitle'", TextView.class);
    target.alertLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_alert_layout, "field 'alertLayout'", ConstraintLayout.class);
    // The description names both the field and the method because this one view is cast into
    // alertAuthorizationLayout and also sends its clicks to onClicked.
    view = Utils.findRequiredView(source, R.id.pfm_clip_setting_authorization_layout, "field 'alertAuthorizationLayout' and method 'onClicked'");
    target.alertAuthorizationLayout = Utils.castView(view, R.id.pfm_clip_setting_authorization_layout, "field 'alertAuthorizationLayout'", ConstraintLayout.class);
    alertAuthorizationView = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending, so a quick double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the activity reachable until unbind
        // clears the listener.
        target.onClicked(p0);
      }
    });
    // Dividers are bound without a cast, so any View type with this id is accepted.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.alertBalanceLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_balance_layout, "field 'alertBalanceLayout'", ConstraintLayout.class);
    target.alertBalanceMessage = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_balance_message, "field 'alertBalanceMessage'", TextView.class);
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.alertWithdrawalLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_withdrawal_layout, "field 'alertWithdrawalLayout'", ConstraintLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_header_layout, "field 'headerLayout'", ConstraintLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_header_text, "field 'headerText'", TextView.class);
    target.headerDescription = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_header_description, "field 'headerDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_list_view, "field 'recyclerView'", RecyclerView.class);
    target.expirationrecyclerView = Utils.findRequiredViewAsType(source, R.id.expiration_detail_list, "field 'expirationrecyclerView'", RecyclerView.class);
    target.pointExpirationEmptyAlert = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_expiration_empty, "field 'pointExpirationEmptyAlert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pfm_clip_setting_detail_info, "field 'detailInfoImageView' and method 'onClicked'");
    // castView fails with an exception that names detailInfoImageView if the view with this id is
    // not an ImageView.
    target.detailInfoImageView = Utils.castView(view, R.id.pfm_clip_setting_detail_info, "field 'detailInfoImageView'", ImageView.class);
    detailInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.amountUnfixedLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount_unfixed_layout, "field 'amountUnfixedLayout'", ConstraintLayout.class);
    target.unfixedAmount = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_unfixed_amount, "field 'unfixedAmount'", TextView.class);
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.amountFixedLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount_fixed_layout, "field 'amountFixedLayout'", ConstraintLayout.class);
    target.fixedAmount = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_fixed_amount, "field 'fixedAmount'", TextView.class);
    target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
    target.amountRevolvingLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount_revolving_layout, "field 'amountRevolvingLayout'", ConstraintLayout.class);
    target.resolvingAmount = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_revolving_amount, "field 'resolvingAmount'", TextView.class);
    target.detailAmountLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount_layout, "field 'detailAmountLayout'", ConstraintLayout.class);
    target.detailAmountLabel = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount_label, "field 'detailAmountLabel'", TextView.class);
    target.detailAmountCurrencyOther = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount_currency_other, "field 'detailAmountCurrencyOther'", TextView.class);
    target.detailAmount = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount, "field 'detailAmount'", TextView.class);
    target.detailAmountUnit = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_amount_unit, "field 'detailAmountUnit'", TextView.class);
    // The view with this id must be a LinearLayout or a subclass of it, or the cast fails at bind
    // time.
    target.clipDescriptionImage = Utils.findRequiredViewAsType(source, R.id.pfm_clip_description_image, "field 'clipDescriptionImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.remove_clip, "field 'removeClip' and method 'onClicked'");
    // removeClip is the third view that is both stored in an activity field and given a click
    // handler.
    target.removeClip = Utils.castView(view, R.id.remove_clip, "field 'removeClip'", TextView.class);
    removeClipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.pointExpirationLayout = Utils.findRequiredViewAsType(source, R.id.pfm_clip_setting_expiration_layout, "field 'pointExpirationLayout'", ConstraintLayout.class);
    // The close, add-account and expiration-info views are looked up only for their click
    // handlers; the activity has no field for them, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_add, "method 'onClicked'");
    addAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // This is the last listener attached; unbind removes all six, in the same order in which the
    // constructor added them.
    view = Utils.findRequiredView(source, R.id.pfm_clip_setting_expiration_info, "method 'onClicked'");
    expirationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any view is touched, so a
    // second call sees null and throws instead of clearing twice.
    PFMClipSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor so the activity holds no references into the
    // layout after unbinding.
    target.scrollView = null;
    target.mainTitle = null;
    target.subTitle = null;
    target.alertLayout = null;
    target.alertAuthorizationLayout = null;
    target.divider1 = null;
    target.alertBalanceLayout = null;
    target.alertBalanceMessage = null;
    target.divider2 = null;
    target.alertWithdrawalLayout = null;
    target.headerLayout = null;
    target.headerText = null;
    target.headerDescription = null;
    target.recyclerView = null;
    target.expirationrecyclerView = null;
    target.pointExpirationEmptyAlert = null;
    target.detailInfoImageView = null;
    target.amountUnfixedLayout = null;
    target.unfixedAmount = null;
    target.divider3 = null;
    target.amountFixedLayout = null;
    target.fixedAmount = null;
    target.divider4 = null;
    target.amountRevolvingLayout = null;
    target.resolvingAmount = null;
    target.detailAmountLayout = null;
    target.detailAmountLabel = null;
    target.detailAmountCurrencyOther = null;
    target.detailAmount = null;
    target.detailAmountUnit = null;
    target.clipDescriptionImage = null;
    target.removeClip = null;
    target.pointExpirationLayout = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer reach the activity.
    alertAuthorizationView.setOnClickListener(null);
    alertAuthorizationView = null;
    detailInfoView.setOnClickListener(null);
    detailInfoView = null;
    removeClipView.setOnClickListener(null);
    removeClipView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    addAccountButtonView.setOnClickListener(null);
    addAccountButtonView = null;
    expirationInfoView.setOnClickListener(null);
    expirationInfoView = null;
  }
}

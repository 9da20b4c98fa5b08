/*
 * Connects the fragment's view fields to views in its inflated layout and attaches click handlers.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the target. The info icon and the back button both forward clicks to the fragment's onClicked.
 * unbind clears every field and listener and may run only once.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;

public class PFMAssetDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public PFMAssetDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener it added.
   */
  public View iconDetailInfoView;

  public View backButtonView;

  @UiThread
  public PFMAssetDetailFragment_ViewBinding(final PFMAssetDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the layout lacks the view or it has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailNickname = Utils.findRequiredViewAsType(source, R.id.detail_nickname, "field 'detailNickname'", TextView.class);
    target.detailCurrency = Utils.findRequiredViewAsType(source, R.id.detail_currency, "field 'detailCurrency'", TextView.class);
    target.detailCurrencyOther = Utils.findRequiredViewAsType(source, R.id.detail_currency_other, "field 'detailCurrencyOther'", TextView.class);
    target.detailAmount = Utils.findRequiredViewAsType(source, R.id.detail_amount, "field 'detailAmount'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_list_empty, "field 'messageText'", TextView.class);
    target.creditCardDetailLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_sub_layout, "field 'creditCardDetailLayout'", ConstraintLayout.class);
    target.detailAmountUnfixed = Utils.findRequiredViewAsType(source, R.id.detail_amount_unfixed, "field 'detailAmountUnfixed'", TextView.class);
    target.detailAmountFixed = Utils.findRequiredViewAsType(source, R.id.detail_amount_fixed, "field 'detailAmountFixed'", TextView.class);
    target.detailAmountRevolving = Utils.findRequiredViewAsType(source, R.id.detail_amount_revolving, "field 'detailAmountRevolving'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The info icon is looked up once and serves both as a field and as a click source, so its
    // failure message names both.
    view = Utils.findRequiredView(source, R.id.icon_detail_info, "field 'detailInfoImage' and method 'onClicked'");
    target.detailInfoImage = Utils.castView(view, R.id.icon_detail_info, "field 'detailInfoImage'", ImageView.class);
    iconDetailInfoView = view;
    // ButterKnife's debouncing listener drops repeat clicks arriving in quick succession before
    // calling onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.pfmSearch = Utils.findRequiredViewAsType(source, R.id.pfm_search, "field 'pfmSearch'", SearchView.class);
    target.pfmSearchLayout = Utils.findRequiredViewAsType(source, R.id.pfm_search_layout, "field 'pfmSearchLayout'", FrameLayout.class);
    target.pfmAssertDetailContainer = Utils.findRequiredViewAsType(source, R.id.pfm_assert_detail_container, "field 'pfmAssertDetailContainer'", CoordinatorLayout.class);
    target.containerSummary = Utils.findRequiredViewAsType(source, R.id.container_summary, "field 'containerSummary'", ConstraintLayout.class);
    // The back button only gets a click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PFMAssetDetailFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.detailName = null;
    target.detailNickname = null;
    target.detailCurrency = null;
    target.detailCurrencyOther = null;
    target.detailAmount = null;
    target.messageText = null;
    target.creditCardDetailLayout = null;
    target.detailAmountUnfixed = null;
    target.detailAmountFixed = null;
    target.detailAmountRevolving = null;
    target.appBar = null;
    target.toolbarTitle = null;
    target.detailInfoImage = null;
    target.pfmSearch = null;
    target.pfmSearchLayout = null;
    target.pfmAssertDetailContainer = null;
    target.containerSummary = null;

    // Removing the listeners stops these views from keeping a reference back to the fragment.
    iconDetailInfoView.setOnClickListener(null);
    iconDetailInfoView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}

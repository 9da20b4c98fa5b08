/*
 * Binds a RedeemFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches page-change and debounced
 * click listeners that forward to campaignPagerChanged, bannerPagerChanged and onClicked. The
 * listener-bearing views and the two page listeners are also kept in this object's own fields, so
 * unbind can detach exactly those instances later. Call unbind once, after construction: it nulls
 * every bound fragment field, removes the listeners, and throws if called again.
 */
package com.tortazo.vpass.ui.redeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;

public class RedeemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  public RedeemFragment target;

  /**
   * Pager and listener are stored together because removeOnPageChangeListener must be given the
   * very instance that was added.
   */
  public View campaignPagerView;

  public ViewPager.OnPageChangeListener campaignPagerListener;

  /**
   * Views that got click listeners, kept only so unbind can clear those listeners.
   */
  public View campaignViewAllView;

  public View bannerPagerView;

  public ViewPager.OnPageChangeListener bannerPagerListener;

  public View stampAreaView;

  public View stampToolbarIconView;

  public View showCampaignEntryView;

  public View campaignArrowEntryView;

  @UiThread
  public RedeemFragment_ViewBinding(final RedeemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // description is used in that error message.
    target.bannerWebView = Utils.findRequiredViewAsType(source, R.id.banner_web_view, "field 'bannerWebView'", BannerWebView.class);
    target.bannerLoading = Utils.findRequiredViewAsType(source, R.id.redeem_banner_loading, "field 'bannerLoading'", ConstraintLayout.class);
    // Lookup and cast are split here because the same view also gets a listener; the description
    // names both the field and the method, so a missing view points at both.
    view = Utils.findRequiredView(source, R.id.campaign_pager, "field 'campaignPager' and method 'campaignPagerChanged'");
    target.campaignPager = Utils.castView(view, R.id.campaign_pager, "field 'campaignPager'", ViewPager.class);
    campaignPagerView = view;
    // Only onPageSelected forwards to the fragment; scroll offsets and drag states are ignored, so
    // swiping from page 0 to page 1 reaches the fragment as campaignPagerChanged(1).
    campaignPagerListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.campaignPagerChanged(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(campaignPagerListener);
    view = Utils.findRequiredView(source, R.id.campaign_view_all, "field 'campaignViewAll' and method 'onClicked'");
    target.campaignViewAll = Utils.castView(view, R.id.campaign_view_all, "field 'campaignViewAll'", TextView.class);
    campaignViewAllView = view;
    // DebouncingOnClickListener drops a second tap that arrives in quick succession, so a fast
    // double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares onClicked, so the fragment must tell them apart by the
        // view it is passed, for example by its id.
        target.onClicked(p0);
      }
    });
    target.campaignEmptyContainer = Utils.findRequiredViewAsType(source, R.id.campaign_empty_container, "field 'campaignEmptyContainer'", ConstraintLayout.class);
    target.campaignErrorContainer = Utils.findRequiredViewAsType(source, R.id.campaign_error_container, "field 'campaignErrorContainer'", ConstraintLayout.class);
    target.campaignErrorMessage = Utils.findRequiredViewAsType(source, R.id.campaign_error_message, "field 'campaignErrorMessage'", TextView.class);
    target.campaignPagerContainer = Utils.findRequiredViewAsType(source, R.id.campaign_pager_container, "field 'campaignPagerContainer'", ConstraintLayout.class);
    target.campaignPagerIndex = Utils.findRequiredViewAsType(source, R.id.campaign_pager_index, "field 'campaignPagerIndex'", LinearLayout.class);
    // No type is given, so campaignDistributeLoading is bound as a plain View and may be any view
    // class.
    target.campaignDistributeLoading = Utils.findRequiredView(source, R.id.campaign_distribute_loading, "field 'campaignDistributeLoading'");
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", ConstraintLayout.class);
    target.usedRedeemBannerArea = Utils.findRequiredViewAsType(source, R.id.used_redeem_banner_area, "field 'usedRedeemBannerArea'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.banner_pager, "field 'bannerPager' and method 'bannerPagerChanged'");
    target.bannerPager = Utils.castView(view, R.id.banner_pager, "field 'bannerPager'", BannerInfoViewPager.class);
    bannerPagerView = view;
    // Same forwarding rule as the campaign pager: only the selected banner page index reaches
    // bannerPagerChanged.
    bannerPagerListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.bannerPagerChanged(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(bannerPagerListener);
    target.bannerPagerIndex = Utils.findRequiredViewAsType(source, R.id.banner_pager_index, "field 'bannerPagerIndex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stamp_area, "field 'stampArea' and method 'onClicked'");
    target.stampArea = Utils.castView(view, R.id.stamp_area, "field 'stampArea'", LinearLayout.class);
    stampAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.stampMessageTriangle = Utils.findRequiredViewAsType(source, R.id.stamp_message_triangle, "field 'stampMessageTriangle'", ImageView.class);
    target.labelStampCheck = Utils.findRequiredViewAsType(source, R.id.label_stamp_check, "field 'labelStampCheck'", TextView.class);
    target.stampPresentAnimation = Utils.findRequiredViewAsType(source, R.id.stamp_present_animation, "field 'stampPresentAnimation'", LottieAnimationView.class);
    target.stampPresentRed = Utils.findRequiredViewAsType(source, R.id.stamp_present_red, "field 'stampPresentRed'", ImageView.class);
    target.stampPresentGreen = Utils.findRequiredViewAsType(source, R.id.stamp_present_green, "field 'stampPresentGreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stamp_toolbar_icon, "field 'stampToolbarIcon' and method 'onClicked'");
    target.stampToolbarIcon = Utils.castView(view, R.id.stamp_toolbar_icon, "field 'stampToolbarIcon'", ImageView.class);
    stampToolbarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // show_campaign_entry and campaign_arrow_entry have no fragment field; they are bound only for
    // their click listener, so this object holds the only reference used to clear it.
    view = Utils.findRequiredView(source, R.id.show_campaign_entry, "method 'onClicked'");
    showCampaignEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.campaign_arrow_entry, "method 'onClicked'");
    campaignArrowEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is reset, so its fields can still be
    // nulled below.
    RedeemFragment target = this.target;
    // A second call finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views of a layout that is being released.
    target.bannerWebView = null;
    target.bannerLoading = null;
    target.campaignPager = null;
    target.campaignViewAll = null;
    target.campaignEmptyContainer = null;
    target.campaignErrorContainer = null;
    target.campaignErrorMessage = null;
    target.campaignPagerContainer = null;
    target.campaignPagerIndex = null;
    target.campaignDistributeLoading = null;
    target.bannerContainer = null;
    target.usedRedeemBannerArea = null;
    target.bannerPager = null;
    target.bannerPagerIndex = null;
    target.stampArea = null;
    target.stampMessageTriangle = null;
    target.labelStampCheck = null;
    target.stampPresentAnimation = null;
    target.stampPresentRed = null;
    target.stampPresentGreen = null;
    target.stampToolbarIcon = null;
    target.scrollView = null;

    ((ViewPager) campaignPagerView).removeOnPageChangeListener(campaignPagerListener);
    campaignPagerListener = null;
    campaignPagerView = null;
    // setOnClickListener(null) detaches the debounced listener so further taps no longer reach
    // onClicked.
    campaignViewAllView.setOnClickListener(null);
    campaignViewAllView = null;
    ((ViewPager) bannerPagerView).removeOnPageChangeListener(bannerPagerListener);
    bannerPagerListener = null;
    bannerPagerView = null;
    stampAreaView.setOnClickListener(null);
    stampAreaView = null;
    stampToolbarIconView.setOnClickListener(null);
    stampToolbarIconView = null;
    showCampaignEntryView.setOnClickListener(null);
    showCampaignEntryView = null;
    campaignArrowEntryView.setOnClickListener(null);
    campaignArrowEntryView = null;
  }
}

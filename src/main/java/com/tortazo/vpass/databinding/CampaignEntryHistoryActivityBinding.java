/*
 * Declares the data-binding base type for the campaign_entry_history_activity layout. It holds one
 * final reference for each view with an ID and a bindable view-model field, and leaves
 * setViewModel to a subclass. The static inflate and bind methods go through ViewDataBinding,
 * which builds the concrete binding and passes the views to this constructor. The non-deprecated
 * overloads fill in DataBindingUtil's default component.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.redeem.entry_history.CampaignEntryHistoryViewModel;

public abstract class CampaignEntryHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appbarTitleLayout;

  @NonNull
  public final TextView campaignEntryHistoryMessage;

  @NonNull
  public final TextView campaignListToolbar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView entryCampaignEntryHistoryDetail;

  @NonNull
  public final ImageView iconCampaignInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last view model given to setViewModel, and is null until one is set.
   */
  @Bindable
  public CampaignEntryHistoryViewModel mViewModel;

  /**
   * Receives views already found in the layout. The subclass passes them in this field-name order,
   * so the two parameter lists must stay in step; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public CampaignEntryHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appbarTitleLayout, TextView campaignEntryHistoryMessage,
      TextView campaignListToolbar, ImageView closeButton, RecyclerView entryCampaignEntryHistoryDetail,
      ImageView iconCampaignInfo, NestedScrollView nestedScrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitleLayout = appbarTitleLayout;
    this.campaignEntryHistoryMessage = campaignEntryHistoryMessage;
    this.campaignListToolbar = campaignListToolbar;
    this.closeButton = closeButton;
    this.entryCampaignEntryHistoryDetail = entryCampaignEntryHistoryDetail;
    this.iconCampaignInfo = iconCampaignInfo;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  /**
   * The generated subclass implements this and decides whether setting the view model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CampaignEntryHistoryViewModel viewModel);

  @Nullable
  public CampaignEntryHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CampaignEntryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignEntryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignEntryHistoryActivityBinding>inflateInternal(inflater, R.layout.campaign_entry_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignEntryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout parameters come from a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampaignEntryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampaignEntryHistoryActivityBinding>inflateInternal(inflater, R.layout.campaign_entry_history_activity, null, false, component);
  }

  public static CampaignEntryHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignEntryHistoryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding generated for campaign_entry_history_activity,
    // so the view must come from that layout.
    return (CampaignEntryHistoryActivityBinding)bind(component, view, R.layout.campaign_entry_history_activity);
  }
}

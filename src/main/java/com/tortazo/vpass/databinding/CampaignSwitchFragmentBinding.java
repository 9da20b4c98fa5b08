/*
 * Abstract binding for the campaign_switch_fragment layout, exposing three views: a TextView named
 * as a back button, a TabLayout and a ViewPager2. The protected constructor receives those views
 * already located and stores them in final fields, so they stay fixed for the binding's lifetime.
 * The static inflate and bind overloads mirror each other. Forms without a component argument fall
 * back to DataBindingUtil's default component, and each ends in ViewDataBinding's inflateInternal
 * or bind with this layout id.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortazo.vpass.R;

public abstract class CampaignSwitchFragmentBinding extends ViewDataBinding {
  /**
   * A TextView rather than a Button, so any click handling is attached by whoever holds the
   * binding.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TabLayout campaignSwitchTab;

  /**
   * Exposed beside campaignSwitchTab; this type links neither to the other, so connecting tabs to
   * pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Views arrive already cast by the subclass, and the order must match the parameters: back
   * button, tab layout, pager.
   */
  protected CampaignSwitchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, TabLayout campaignSwitchTab, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.campaignSwitchTab = campaignSwitchTab;
    this.pager = pager;
  }

  @NonNull
  public static CampaignSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampaignSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root is used only to supply
    // layout params.
    return ViewDataBinding.<CampaignSwitchFragmentBinding>inflateInternal(inflater, R.layout.campaign_switch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampaignSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<CampaignSwitchFragmentBinding>inflateInternal(inflater, R.layout.campaign_switch_fragment, null, false, component);
  }

  public static CampaignSwitchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CampaignSwitchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id on view to this type.
    return (CampaignSwitchFragmentBinding)bind(component, view, R.layout.campaign_switch_fragment);
  }
}

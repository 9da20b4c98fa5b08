/*
 * Abstract binding type for the campaign_entry_history_frgament layout, declaring no view fields
 * and no variables. Callers get an instance in one of two ways: they inflate the layout through an
 * inflate overload, or they wrap an already inflated view with bind. Overloads without a component
 * argument pass DataBindingUtil's default component, and every path ends in ViewDataBinding's
 * inflateInternal or bind with this one layout id.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class CampaignEntryHistoryFrgamentBinding extends ViewDataBinding {
  protected CampaignEntryHistoryFrgamentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CampaignEntryHistoryFrgamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampaignEntryHistoryFrgamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the inflated tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<CampaignEntryHistoryFrgamentBinding>inflateInternal(inflater, R.layout.campaign_entry_history_frgament, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignEntryHistoryFrgamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CampaignEntryHistoryFrgamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so no container layout params apply and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<CampaignEntryHistoryFrgamentBinding>inflateInternal(inflater, R.layout.campaign_entry_history_frgament, null, false, component);
  }

  public static CampaignEntryHistoryFrgamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CampaignEntryHistoryFrgamentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and narrows it to this
    // type.
    return (CampaignEntryHistoryFrgamentBinding)bind(component, view, R.layout.campaign_entry_history_frgament);
  }
}

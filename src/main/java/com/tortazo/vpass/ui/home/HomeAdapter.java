/*
 * Shows the home screen as a RecyclerView list of widgets, one row per entry in widgetSettings.
 * Each row's view type is its widget type's id. onCreateViewHolder maps that id back to a
 * WidgetType and inflates the matching layout and holder. Binding hands the holder the setting and
 * the entry of items at the same position, so the two lists are parallel, and items must be at
 * least as long as widgetSettings. The click listener is copied into each holder when the holder
 * is created, so it has to be set before the list first lays out.
 */
package com.tortazo.vpass.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    public List<HomeWidgetSetting> widgetSettings;
    public List<Object> items;

    public Fragment fragment;

    public View.OnClickListener clickListener;


    public HomeAdapter(Fragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // The count comes only from widgetSettings, and null means an empty list until
        // setWidgetSettings is called.
        return widgetSettings == null ? 0 : widgetSettings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each setting needs a widget type. Its id becomes the view type, so RecyclerView only
        // recycles a holder into a row of the same widget type.
        return widgetSettings.get(position).getWidgetType().getId();
    }

    /**
     * The setting is bound before the data because the column holder's bindData reads
     * setting.isLoaded() to decide whether to show the skeleton. Every holder returned by
     * onCreateViewHolder extends HomeWidgetBaseViewHolder, so the casts hold.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HomeWidgetBaseViewHolder) holder).bindSetting(widgetSettings.get(position));
        ((HomeWidgetBaseViewHolder) holder).bindData(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Payloads are ignored, so a partial change rebinds the whole row.
        onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This is the fallback when no WidgetType has an id equal to viewType.
        HomeWidgetSetting.WidgetType widgetType = HomeWidgetSetting.WidgetType.Connect;

        // The loop does not break, so if two types shared an id, the later one in values() would
        // win.
        for (HomeWidgetSetting.WidgetType type : HomeWidgetSetting.WidgetType.values()) {
            if (type.getId() == viewType) {
                widgetType = type;
            }
        }

        HomeWidgetBaseViewHolder holder;

        switch (widgetType) {
            case SMBC:
                // ダイレクト
                holder = new HomeWidgetDirectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_direct, parent, false));
                break;
            case PrepaidCard:
                // プリペイド
                holder = new HomeWidgetPrepaidViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_prepaid, parent, false));
                break;
            case UsefulMenu:
                // 便利メニュー
                holder = new HomeWidgetUsefulMenuViewHolder(fragment, parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_useful_menu, parent, false));
                break;
            case MoneyTree:
                // マネーツリー
                holder = new HomeWidgetMoneyTreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_moneytree, parent, false));
                break;
            case SbiSec:
                // SBI証券
                holder = new HomeWidgetSbiSecViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_sbi_sec, parent, false));
                break;

            case Mobit:
                // Mobit
                holder = new HomeWidgetMobitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_mobit, parent, false));
                break;

            case Connect:
                // 外部コンテンツウィジェット
                holder = new HomeWidgetConnectViewHolder(fragment, parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_connect, parent, false));
                break;

            // Any widget type not listed above is shown with the column layout.
            default:
                // 一覧型
                holder = new HomeWidgetColumnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_widget_column, parent, false));
                break;
        }

        // Holders keep the listener they received here. A later setClickListener on the adapter
        // does not reach holders that already exist.
        holder.setClickListener(clickListener);
        return holder;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * No change notification is sent, so the caller refreshes the RecyclerView and keeps items
     * aligned with these settings.
     */
    public void setWidgetSettings(List<HomeWidgetSetting> widgetSettings) {

        this.widgetSettings = widgetSettings;
    }

    public void setItems(List<Object> items) {

        this.items = items;
    }
}

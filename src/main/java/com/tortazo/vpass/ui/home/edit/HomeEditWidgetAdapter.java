/*
 * Shows a list of `HomeWidgetSetting` entries, each in a `HomeEditWidgetViewHolder` inflated from
 * `home_edit_widget_item`. The list and the two listeners are supplied from outside. On every bind
 * the adapter passes the holder its position flag, its setting and the shared listeners.
 * `updateMessageByType` edits settings in place. Rows show the new text only after the adapter is
 * notified and rebinds them.
 */
package com.tortazo.vpass.ui.home.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import java.util.List;

public class HomeEditWidgetAdapter extends RecyclerView.Adapter {
    public HomeEditWidgetViewHolder.ButtuonPushListener buttonPushListener;
    public List<HomeWidgetSetting> settings;

    public HomeEditWidgetViewHolder.RemoveItemListener removeItemListener;

    @Override
    public int getItemCount() {
        List<HomeWidgetSetting> list = this.settings;
        // A null list counts as empty, so the RecyclerView can attach before `setSettings` is
        // called.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeEditWidgetViewHolder viewHolder = (HomeEditWidgetViewHolder) holder;
        // Must come before `setSetting`, because `setSetting` redraws at once and reads `first` to
        // choose divider visibility; only position 0 gets true.
        viewHolder.setFirst(position == 0);
        viewHolder.setSetting(getSettings().get(position));
        // Listeners are read only when a click occurs, so setting them after the redraw is enough.
        viewHolder.setRemoveItemListener(this.removeItemListener);
        viewHolder.setButtonPushListener(this.buttonPushListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the RecyclerView adds the item view itself.
        return new HomeEditWidgetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_edit_widget_item, parent, false));
    }

    public List<HomeWidgetSetting> getSettings() {
        return this.settings;
    }

    public void setSettings(List<HomeWidgetSetting> settings) {
        this.settings = settings;
    }

    public void setRemoveItemListener(HomeEditWidgetViewHolder.RemoveItemListener removeItemListener) {
        this.removeItemListener = removeItemListener;
    }

    public void setButtonPushListener(HomeEditWidgetViewHolder.ButtuonPushListener buttonPushListener) {
        this.buttonPushListener = buttonPushListener;
    }

    public void updateMessageByType(HomeWidgetSetting.WidgetType type, String message) {
        // Unlike `getItemCount`, there is no null check, so `settings` must be set before this is
        // called. Every setting of the given type is updated, not just the first match.
        for (HomeWidgetSetting setting : getSettings()) {
            if (setting.getWidgetType() == type) {
                setting.setMessage(message);
            }
        }
    }
}

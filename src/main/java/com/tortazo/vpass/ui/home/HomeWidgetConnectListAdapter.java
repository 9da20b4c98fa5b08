/*
 * Feeds the settings of an OuterServiceWidgetData into a RecyclerView, one item per setting, and
 * sizes each item so that all of them share the screen width. onCreateViewHolder inflates the row
 * layout. onBindViewHolder looks up the setting for the position and hands it, with first and last
 * flags, to the holder. It also passes on the listener given to setConnectClickListener, so that
 * listener must be set before items are bound.
 */
package com.tortazo.vpass.ui.home;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;

public class HomeWidgetConnectListAdapter extends RecyclerView.Adapter<HomeWidgetConnectListViewHolder> {

    /**
     * Item height in dp; it is converted to pixels on every bind using the holder's context.
     */
    public int iconSizeDp = 92;
    public int marginDp = 50;
    public HomeWidgetConnectViewHolder.OuterServiceWidgetData data;
    public HomeWidgetConnectListViewHolder.ClickConnectListener listener;

    public HomeWidgetConnectListAdapter(HomeWidgetConnectViewHolder.OuterServiceWidgetData data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.getSettingCount();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeWidgetConnectListViewHolder holder, int position) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, (int) Utils.dpToPx(iconSizeDp, holder.iconImage.getContext()));

        // Each item is (screen width in px minus marginDp in px) divided by the item count. For
        // example, 1080 px at density 3 gives (1080 - 150) / 3 = 310 px per item. The system
        // display metrics are used, not the parent's width.
        params.width = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - Utils.dpToPx(marginDp, holder.iconImage.getContext())) / data.getSettingCount());
        holder.itemView.setLayoutParams(params);

        HomeWidgetConnectViewHolder.OuterServiceWidgetData.Setting setting = data.getSetting(position);
        // getSetting returns null for an out-of-range position; such a row keeps its new size but
        // is not bound.
        if (setting != null) {
            boolean isFirst = position == 0;
            boolean isLast = position == getItemCount() - 1;

            holder.bind(setting, isFirst, isLast);
            holder.setListener(listener);
        }
    }

    @NonNull
    @Override
    public HomeWidgetConnectListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_fragment_widget_connect_item, parent, false);

        return new HomeWidgetConnectListViewHolder(view);
    }

    public void setConnectClickListener(HomeWidgetConnectListViewHolder.ClickConnectListener listener) {
        this.listener = listener;
    }
}

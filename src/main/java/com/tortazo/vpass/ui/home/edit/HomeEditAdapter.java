/*
 * Backs a single-choice list in a RecyclerView. items holds title and subtitle pairs, and
 * selectedPosition marks the one checked row. Each bound HomeEditViewHolder receives its position,
 * its checked state and a HomeEditCheckListener built on this adapter. toggleSelection changes
 * selectedPosition and redraws all rows, so at most one row shows the checked icon. Subtitles
 * appear only when the adapter was built with showDetails set to true.
 */
package com.tortazo.vpass.ui.home.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;

import java.util.List;

public class HomeEditAdapter extends RecyclerView.Adapter {
    /**
     * Assigned directly by callers; a null list counts as empty for getItemCount.
     */
    public List<HomeEditViewHolder.ItemData> items;
    /**
     * -1 means no row is selected. It starts at 0, so the first row shows as checked before any
     * toggle.
     */
    public int selectedPosition = 0;
    public HomeEditViewHolder.OnItemSelectListener itemSelectListener;
    private boolean showDetails = false;

    public HomeEditAdapter(HomeEditViewHolder.OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public HomeEditAdapter(HomeEditViewHolder.OnItemSelectListener itemSelectListener, boolean showDetails) {
        this.itemSelectListener = itemSelectListener;
        this.showDetails = showDetails;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HomeEditViewHolder homeEditViewHolder = (HomeEditViewHolder) holder;

        // A new listener is made on every bind and receives only this adapter; the row's position
        // is stored separately on the holder.
        HomeEditCheckListener checkListener = new HomeEditCheckListener(this);
        String title = items.get(position).title;
        String detail = items.get(position).subtitle;
        boolean showDetails = this.showDetails;
        boolean checked = position == selectedPosition;

        homeEditViewHolder.itemPosition = position;

        homeEditViewHolder.textView.setText(title);

        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous row left behind.
        if (showDetails) {
            homeEditViewHolder.textView2.setVisibility(View.VISIBLE);
            homeEditViewHolder.textView2.setText(detail);
        } else {
            homeEditViewHolder.textView2.setVisibility(View.GONE);
        }

        homeEditViewHolder.checkListener = checkListener;
        homeEditViewHolder.checked = checked;

        // Every bind redraws the icon from selectedPosition, so after notifyDataSetChanged the
        // icon matches the current selection.
        if (checked) {
            homeEditViewHolder.checkbox.setImageDrawable(homeEditViewHolder.checkbox.getContext().getDrawable(R.drawable.icon_circle_checked));
        } else {
            homeEditViewHolder.checkbox.setImageDrawable(homeEditViewHolder.checkbox.getContext().getDrawable(R.drawable.icon_circle));
        }
        homeEditViewHolder.checked = checked;

        if (position == 0)
        {
            homeEditViewHolder.divider.setVisibility(View.GONE);
        }else
        {
            homeEditViewHolder.divider.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.home_edit_item, parent, false);
        // Return a new holder instance
        HomeEditViewHolder homeEditViewHolder = new HomeEditViewHolder(contactView);
        return homeEditViewHolder;
    }

    /**
     * Checking a row moves the selection to it, and unchecking a row clears the selection only if
     * that row was the selected one. Example: with row 2 selected, unchecking row 4 returns with
     * no change, while unchecking row 2 sets -1 and leaves no row checked. Only a real change
     * calls notifyDataSetChanged, which rebinds all rows.
     */
    public static void toggleSelection(HomeEditAdapter adapter, int position, boolean checked) {
        if (checked) {
            if (adapter.selectedPosition == position) return;
            adapter.selectedPosition = position;
        } else {
            if (adapter.selectedPosition != position) return;
            adapter.selectedPosition = -1;
        }

        adapter.notifyDataSetChanged();
    }
}

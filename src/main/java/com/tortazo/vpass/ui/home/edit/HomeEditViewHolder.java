/*
 * Defines a list row that shows two text lines, a check image and a divider, plus `ItemData`, a
 * model that also serves as an `ExpandableGroup`. The adapter writes the row's position, listener
 * and check state on every bind. A tap on the row asks the adapter to set that row to the opposite
 * of its current check state.
 */
package com.tortazo.vpass.ui.home.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.tortazo.vpass.R;

public class HomeEditViewHolder extends RecyclerView.ViewHolder {

    public static class ItemData extends ExpandableGroup {
        public boolean enabled;
        public int id;
        public String subtitle;
        public String title;

        public ItemData(int id, String title, String subtitle, boolean enabled) {
            // The group is built from the title and a null item list, and the fields below repeat
            // the title alongside the id, subtitle and enabled flag.
            super(title, null);
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.enabled = enabled;
        }
    }

    public interface OnItemSelectListener {
    }

    public TextView textView;
    public TextView textView2;
    public ImageView checkbox;
    public View divider;

    /** Set by the adapter on every bind: the row's position, its check listener and check state. */
    public int itemPosition;
    public HomeEditCheckListener checkListener;
    public boolean checked;

    public HomeEditViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.text1);
        textView2 = view.findViewById(R.id.text2);
        checkbox = view.findViewById(R.id.checkbox);
        divider = view.findViewById(R.id.divider);
        // A tap flips this row's check in the adapter's single selection.
        view.setOnClickListener(v -> {
            // Taps before the first bind have no listener and are ignored.
            if (checkListener != null) {
                // Passes the desired new state (`!checked`), not the current one, so
                // `toggleSelection` receives the value the row should take.
                HomeEditAdapter.toggleSelection(checkListener.adapter, itemPosition, !checked);
            }
        });
    }
}

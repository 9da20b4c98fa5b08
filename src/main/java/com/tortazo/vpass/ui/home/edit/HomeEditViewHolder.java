package com.tortazo.vpass.ui.home.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class HomeEditViewHolder extends RecyclerView.ViewHolder {

    /**
     * Group holding the row's id, texts and enabled flag. The title is kept both in the group and
     * in its own field.
     */
    public static class ItemData extends ExpandableGroup {
        public boolean enabled;
        public int id;
        public String subtitle;
        public String title;

        public ItemData(int id, String title, String subtitle, boolean enabled) {
            super(title, null);
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.enabled = enabled;
        }
    }

    public interface OnItemSelectListener {
    }

    protected HomeEditViewHolder() {
        super(null);
    }
}

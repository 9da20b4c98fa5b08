/*
 * Feeds a list of shortcut items to a RecyclerView, one shortcut_edit_item row per item, and gives
 * every row the same remove listener and owning fragment. The fragment uses two instances, one for
 * shown shortcuts and one for hidden ones. It edits the lists itself and then notifies the
 * adapter.
 */
package com.tortazo.vpass.ui.shortcut.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;

import java.util.List;

public class FavoriteEditAdapter extends RecyclerView.Adapter<FavoriteEditViewHolder> {

    public List<ShortcutItem> items;
    public FavoriteEditViewHolder.RemoveItemListener removeItemListener;
    public FavoriteEditFragment fragment;
    public View placeholderView = null;

    /**
     * The fragment must be a FavoriteEditFragment; any other type fails the cast with
     * ClassCastException.
     */
    public FavoriteEditAdapter(Fragment fragment) {
        this.fragment = (FavoriteEditFragment) fragment;
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as empty.
        if (items == null) return 0;
        return items.size();
    }

    public List<ShortcutItem> getItems() {
        return items;
    }

    public void setRemoveItemListener(FavoriteEditViewHolder.RemoveItemListener removeItemListener) {
        this.removeItemListener = removeItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteEditViewHolder holder, int position) {
        // isFirst must be set before bind, because bind reads it to hide the divider on row 0.
        holder.setFirst(position == 0);
        holder.bind(items.get(position));
        holder.setRemoveItemListener(removeItemListener);
    }

    @NonNull
    @Override
    public FavoriteEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.shortcut_edit_item, parent, false);
        return new FavoriteEditViewHolder(fragment, root);
    }

    /**
     * Stores the list reference without notifying; callers call notifyDataSetChanged themselves
     * after edits.
     */
    public void setItems(List<ShortcutItem> items) {
        this.items = items;
    }

}

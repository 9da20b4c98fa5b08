/*
 * Supplies one inflated shortcut row per ShortcutItem to a RecyclerView. Each time a holder is
 * bound, it also receives the adapter's star and message listeners.
 */
package com.tortazo.vpass.ui.shortcut.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;

import java.util.List;

public class ShortCutCategoryListAdapter extends RecyclerView.Adapter<ShortCutCategoryListViewHolder> {

	public List<ShortcutItem> items;

	public ShortCutCategoryListViewHolder.MessageClickListener messageClickListener;

	public ShortCutCategoryListViewHolder.StarClickListener starClickListener;

	@NonNull
	@Override
	public ShortCutCategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
		// the row's layout params resolve.
		View view = layoutInflater.inflate(R.layout.shortcut_list_dialog_item, parent, false);
		return new ShortCutCategoryListViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ShortCutCategoryListViewHolder holder, int position) {
		holder.bindGroup(items.get(position));
		// Listeners are reassigned on every bind, so a recycled holder carries the adapter's
		// current ones. A listener changed later reaches a row only when that row is bound again.
		holder.setStarClickListener(starClickListener);
		holder.setMessageClickListener(messageClickListener);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before setItems is called.
		if (items == null) return 0;
		return items.size();
	}

	/**
	 * Only the reference is stored and no change notification is sent.
	 */
	public void setItems(List<ShortcutItem> items) {
		this.items = items;
	}

	public void setStarClickListener(ShortCutCategoryListViewHolder.StarClickListener starClickListener) {
		this.starClickListener = starClickListener;
	}

	public void setMessageClickListener(ShortCutCategoryListViewHolder.MessageClickListener messageClickListener) {
		this.messageClickListener = messageClickListener;
	}
}

/*
 * Holds a favorite's list position, item id and order. It is an ExpandableGroup with an empty
 * title and a null child list, and only position and order can change after construction.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public final class FavoriteItem extends ExpandableGroup<Parcelable> {
	public int position;
	public final int itemId;
	public int order;

	public FavoriteItem(int position, int itemId, int order) {
		super("", null);
		this.position = position;
		this.itemId = itemId;
		this.order = order;
	}

	public final int getOrder() {
		return order;
	}

	public final int getItemId() {
		return itemId;
	}

	public final int getPosition() {
		return position;
	}
}

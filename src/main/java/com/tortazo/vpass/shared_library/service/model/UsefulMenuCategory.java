/*
 * Groups menu entries under a heading, subtitle and sort order as an expandable group for a
 * RecyclerView list, and is Serializable. Its own typed item list is held apart from the group
 * data passed to the base class.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;
import java.util.List;

public final class UsefulMenuCategory extends ExpandableGroup<Parcelable> implements Serializable {

    public String    heading;

    public String    subtitle;

    public List<UsefulMenuItem> items;

    /**
     * Defaults to 0 until setSortOrder is called.
     */
    public int sortOrder;

    /**
     * The base group receives a fixed title and a null item list; heading, subtitle and items live
     * in this class's fields instead.
     */
    public UsefulMenuCategory(){
        super("", null);
    }

    public final void setMenuItems(List<UsefulMenuItem> items) {
        this.items = items;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setHeading(String heading) {
        this.heading = heading;
    }

    public final List<UsefulMenuItem> getMenuItems() {
        return items;
    }
}

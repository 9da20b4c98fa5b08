/*
 * Expandable-list group with no state of its own; its constructor passes null to ExpandableGroup's
 * one-argument constructor.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public final class Menu extends ExpandableGroup<Parcelable> {
    protected Menu() {
        super(null);
    }
}

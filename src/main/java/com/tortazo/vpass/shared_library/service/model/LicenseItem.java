/*
 * One group of an expandable license list: the title goes to ExpandableGroup as its display title
 * with a null child list, and the license text is kept beside it.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public final class LicenseItem extends ExpandableGroup<Parcelable> {

    public final String groupTitle;
    public final String licenseText;

    public LicenseItem(String groupTitle, String licenseText) {
        super(groupTitle, null);
        this.groupTitle = groupTitle;
        this.licenseText = licenseText;
    }

    public final String getLicenseText() {
        return this.licenseText;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }
}

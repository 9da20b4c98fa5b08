/*
 * Pairs a license title with its text as an expandable group given a null child list; the title is
 * also kept in its own public field.
 */
package com.tortazo.vpass.service.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class LicenseItem extends ExpandableGroup{

    public String title;
    public String licenseText;

    public LicenseItem(String title, String licenseText) {
        super(title, null);
        this.title = title;
        this.licenseText = licenseText;
    }

    public void setLicenseTitle(String licenseTitle) {
    }

    public void setLicenseText(String licenseText) {
    }
}

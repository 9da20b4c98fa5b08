package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;

/**
 * Group row for an expandable list. Serializable, so it can be carried between screens by Java
 * serialization.
 */
public final class CreditCardPointExchangeIcon extends ExpandableGroup<Parcelable> implements Serializable {

    public CreditCardPointExchangeIcon(){
        // The group title is left empty and the child list null. The text for the row is held in
        // iconTitle instead.
        super("",null);
    }

    public int iconResId;

    /**
     * Display slot for the icon. Nothing here checks it for range or duplicates.
     */
    public int iconPosition;

    public String iconTitle;

    /**
     * Get the position at which the icon should be displayed.
     * @return position of the icon
     */
    public final int getIconPosition() {
        return this.iconPosition;
    }

    /**
     * Set the position at which the icon should be displayed.
     * @param position position of the icon
     */
    public final void setIconPosition(int position) {
        this.iconPosition = position;
    }

    /**
     * Set the resource value of the icon displayed.
     * @param resId resource value of the icon displayed
     */
    public final void setIconResId(int resId) {
        this.iconResId = resId;
    }

    /**
     * Get the resource value of the icon displayed.
     * @return resource value of the icon displayed
     */
    public final int getIconResId() {
        return this.iconResId;
    }

    /**
     * Set the title of the icon displayed.
     * @param title title of the icon displayed
     */
    public final void setIconTitle(String title) {
        this.iconTitle = title;
    }

    /**
     * Get the title of the icon displayed.
     * @return title of the icon displayed
     */
    public final String getIconTitle() {
        return this.iconTitle;
    }

    /**
     * ExpandableGroup is not Serializable and has no no-argument constructor, so the icon is written
     * as SerialForm, which reads back through the constructor above.
     */
    private Object writeReplace() {
        return new SerialForm(this);
    }

    private static final class SerialForm implements Serializable {
        private final int iconResId;
        private final int iconPosition;
        private final String iconTitle;

        SerialForm(CreditCardPointExchangeIcon icon) {
            this.iconResId = icon.iconResId;
            this.iconPosition = icon.iconPosition;
            this.iconTitle = icon.iconTitle;
        }

        private Object readResolve() {
            CreditCardPointExchangeIcon icon = new CreditCardPointExchangeIcon();
            icon.iconResId = this.iconResId;
            icon.iconPosition = this.iconPosition;
            icon.iconTitle = this.iconTitle;
            return icon;
        }
    }
}

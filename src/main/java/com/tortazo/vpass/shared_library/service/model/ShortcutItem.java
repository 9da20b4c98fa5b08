package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;

/**
 * A single shortcut entry: display text, code, icon, order, flags, and the code of how it is
 * launched.
 */
public final class ShortcutItem extends ExpandableGroup<Parcelable> implements Serializable {
    public String name;
    public String code;
    public String description;
    public int iconResource;
    public int sortOrder;
    public int position;
    /**
     * Holds a LauncherType code such as "0", not the enum name; compare it against getValue().
     */
    public String launcherType;
    public boolean enabled;
    public boolean pinned;
    public int id;
    public int categoryId;
    public String categoryName;
    public boolean favorite;
    public String type;
    public String url;

    /**
     * All fields start null, 0 or false until the setters run.
     */
    public ShortcutItem() {
        super("", null);
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLauncherType() {
        return this.launcherType;
    }

    public final void setSortOrder(int i) {
        this.sortOrder = i;
    }

    public final void setLauncherType(String str) {
        this.launcherType = str;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIconResource(int i) {
        this.iconResource = i;
    }

    public final int getIconResource() {
        return this.iconResource;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public final void setPinned(boolean z) {
        this.pinned = z;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(int i) {
        this.categoryId = i;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String str) {
        this.categoryName = str;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean z) {
        this.favorite = z;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    /**
     * Maps each launch style to the string code kept in launcherType; for example,
     * Native.getValue() is "0".
     */
    public enum LauncherType {
        Native("0"),
        WebView("1"),
        OpenWebBrowserWithSSO("2"),
        OpenWebBrowser("3");

        public final String value;

        LauncherType(String str) {
            this.value = str;
        }

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static final LauncherType[] getAll() {
            return new LauncherType[]{Native, WebView, OpenWebBrowserWithSSO, OpenWebBrowser};
        }

        public final String getValue() {
            return this.value;
        }
    }
}

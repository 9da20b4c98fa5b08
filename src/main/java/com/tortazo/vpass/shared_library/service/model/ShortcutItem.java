/*
 * Mutable model of one shortcut entry, with its name, code, icon, ordering, launch type, flags,
 * category and URL exposed through plain getters and setters. It extends ExpandableGroup with an
 * empty title and no children, and it is Serializable. The nested LauncherType enum defines the
 * string codes stored in launcherType.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.Serializable;

public final class ShortcutItem extends ExpandableGroup<Parcelable> implements Serializable {
    public String name;
    public String code;
    public String description;
    public int iconResource;
    public int sortOrder;
    public int position;
    /**
     * Holds a LauncherType code, for example "0" for Native; the home shortcut widget compares it
     * with Native's value to choose between the native path and the web path.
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
     * ExpandableGroup gets an empty title and a null item list; every field keeps its Java default
     * until a setter runs.
     */
    public ShortcutItem() {
        super("", null);
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLauncherType() {
        return this.launcherType;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setLauncherType(String launcherType) {
        this.launcherType = launcherType;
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

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public final int getIconResource() {
        return this.iconResource;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each constant carries the string code that is written into launcherType.
     */
    public enum LauncherType {
        Native("0"),
        WebView("1"),
        OpenWebBrowserWithSSO("2"),
        OpenWebBrowser("3");

        public final String value;

        LauncherType(String value) {
            this.value = value;
        }

        /**
         * Builds a new array on each call, in declaration order, so a caller can change the array
         * without affecting the enum.
         */
        public static final LauncherType[] getAll() {
            return new LauncherType[]{Native, WebView, OpenWebBrowserWithSSO, OpenWebBrowser};
        }

        public final String getValue() {
            return this.value;
        }
    }
}

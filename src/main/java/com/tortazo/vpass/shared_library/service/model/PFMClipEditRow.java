/*
 * Holds one row of an editable list of clipped assets. The constructor copies every value and
 * derives assetType from assetKey through PFMClip.Companion.assetTypeOf. After that only
 * timestamp, selected and checked have setters, though every field except assetType is public and
 * can be written directly.
 */
package com.tortazo.vpass.shared_library.service.model;

public final class PFMClipEditRow {

    /**
     * Row kinds a list can hold; nothing in this class reads or stores one.
     */
    public enum PFMClipEditRowType {
        clipped,
        notClipped,
        section,
        emptyNotClipped
    }

    /**
     * Final and set once in the constructor, so assigning a new assetKey later leaves this value
     * unchanged.
     */
    public final PFMClip.AssetType assetType;
    public long timestamp;
    public boolean selected;

    public long rowId;
    public String description;
    public String name;
    public boolean checked;
    public String assetKey;
    public boolean clipped;
    public String memo;
    public boolean editable;

    public PFMClipEditRow(long rowId, String description, String name, boolean checked, long timestamp, String assetKey, boolean clipped, String memo, boolean selected, boolean editable) {
        this.rowId = rowId;
        this.description = description;
        this.name = name;
        this.checked = checked;
        this.timestamp = timestamp;
        this.assetKey = assetKey;
        this.clipped = clipped;
        this.memo = memo;
        // Computed from the constructor argument, so it matches assetKey only as passed at
        // construction.
        this.assetType = PFMClip.Companion.assetTypeOf(assetKey);
        this.selected = selected;
        this.editable = editable;
    }

    public final PFMClip.AssetType getAssetType() {
        return assetType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isEditable() {
        return editable;
    }

    public final long getRowId() {
        return rowId;
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isClipped() {
        return clipped;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}

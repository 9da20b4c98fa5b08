/*
 * Describes one row in a clip-editing list: a clip's id, name, subtitle, memo and type key, plus
 * clipped, expanded, visible and enabled flags. PFMClipEditRowType names the kinds of row such a
 * list may hold. The constructor derives assetType from typeKey through PFMClip.parseAssetType.
 */
package com.tortazo.vpass.service.model;

public class PFMClipEditRow {
    // row type
    public enum PFMClipEditRowType{
        clipped,
        notClipped,
        section,
        emptyNotClipped
    }

    public String name;
    public String subtitle;
    public String typeKey;
    public String memo;
    public PFMClip.AssetType assetType;
    public long clipId;
    public long timestamp;
    public boolean clipped;
    public boolean expanded;
    public boolean visible;
    public boolean enabled;

    public PFMClipEditRow(long clipId, String name, String subtitle, boolean clipped,
                          long timestamp, String typeKey, boolean enabled,
                          String memo, boolean expanded, boolean visible){
        this.clipId = clipId;
        this.name = name;
        this.subtitle = subtitle;
        this.clipped = clipped;
        this.timestamp = timestamp;
        this.typeKey = typeKey;
        this.enabled = enabled;
        this.memo = memo;
        // A typeKey that is null or matches no asset value yields Point.
        this.assetType = PFMClip.parseAssetType(typeKey);
        this.visible = visible;
        this.expanded = expanded;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMemo() {
        return memo;
    }

    public void setClipId(long clipId) {
        this.clipId = clipId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Only the raw key changes here, and assetType keeps the value derived in the constructor, so
     * update both if they must agree.
     */
    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTypeKey() {
        return typeKey;
    }
}

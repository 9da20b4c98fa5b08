/*
 * Keeps the display state of one menu row in an expandable RecyclerView group. It calls the
 * ExpandableGroup superclass with an empty title and no child items, so the row's text lives in
 * label rather than in the group title. Label, depth and index are fixed at construction, while
 * the boolean flags and position are changed through setters.
 */
package com.tortazo.vpass.service.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class Menu extends ExpandableGroup {
    private String label;
    private int depth;
    private int index;
    private boolean enabled;
    private boolean hidden;
    private boolean flagged;
    private boolean checked;
    private boolean locked;
    private boolean selected;
    private boolean pinned;
    private boolean removable;
    /**
     * Stays 0 until setPosition is called; the constructor never sets it.
     */
    private int position;

    public Menu(String label, int depth, int index) {
        // The group title is "" and the child list is null, so getTitle() on this object yields ""
        // and the text to show must come from getLabel().
        super("", null);
        this.label = label;
        this.depth = depth;
        this.index = index;
        // These assignments repeat Java's false default. enabled and hidden are not assigned, so
        // they also start false, and enabled must be turned on through setEnabled.
        flagged = false;
        checked = false;
        locked = false;
        selected = false;
        pinned = false;
        removable = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public int getPosition() {
        return position;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getLabel() {
        return label;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isRemovable() {
        return removable;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

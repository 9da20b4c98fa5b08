/*
 * Plain row object, not stored by Realm, holding a label with its order key, a sub-label with its
 * sub-order key, and a selection flag that starts false. Only the flag has a setter, though every
 * field is public and can be changed directly.
 */
package com.tortazo.vpass.shared_library.service.model;

public final class PFMCategoryEditRow {
    /**
     * The order keys are boxed Longs and are stored as passed, so either may be null.
     */
    public PFMCategoryEditRow(String label, Long orderKey, String subLabel, Long subOrderKey) {
        this.label = label;
        this.orderKey = orderKey;
        this.subLabel = subLabel;
        this.subOrderKey = subOrderKey;
    }
    public final String getLabel() {
        return label;
    }
    public final Long getOrderKey() {
        return orderKey;
    }
    public final String getSubLabel() {
        return subLabel;
    }
    public final Long getSubOrderKey() {
        return subOrderKey;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    public String label;
    public Long orderKey;
    public String subLabel;
    public Long subOrderKey;

    public boolean selected;
}

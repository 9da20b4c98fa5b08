/*
 * Mutable row for a category-editing list that pairs a category name, id and label with an item
 * count, plus a selection flag that the constructor leaves false.
 */
package com.tortazo.vpass.service.model;

public class PFMCategoryEditRow {
    public boolean selected;
    public String name;
    /**
     * Boxed, so a row may carry no id.
     */
    public Long categoryId;

    public String label;
    public long count;

    public PFMCategoryEditRow(String name, Long categoryId, String label, long count){
        this.name = name;
        this.categoryId = categoryId;
        this.label = label;
        this.count = count;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(long count) {
        this.count = count;
    }
}

/*
 * Expandable list group for one category. The category name is its title, it has no child items,
 * and it carries an amount and a total.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public final class PFMIncomeExpense extends ExpandableGroup<Parcelable> {

    public String category;
    public Double amount;
    public Double total;

    public PFMIncomeExpense(String categoryName, Double amount, Double total) {
        // A null item list gives the group no children to expand.
        super(categoryName, null);
        this.category = categoryName;
        this.amount = amount;
        this.total = total;
    }

    public final Double getTotal() {
        return total;
    }

    public final Double getAmount() {
        return amount;
    }

    public final String getCategory() {
        return category;
    }
}

package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public final class PFMIncomeExpense extends ExpandableGroup<Parcelable> {

    public String category;
    public double amount;
    public double total;

    public PFMIncomeExpense(String categoryName, double amount, double total) {
        // The group title is the category name, and no child items are passed.
        super(categoryName, null);
        this.category = categoryName;
        this.amount = amount;
        this.total = total;
    }

    public final double getTotal() {
        return total;
    }

    public final double getAmount() {
        return amount;
    }

    public final String getCategory() {
        return category;
    }
}

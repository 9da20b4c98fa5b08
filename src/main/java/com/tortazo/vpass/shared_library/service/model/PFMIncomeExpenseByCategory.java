/*
 * Expandable group for one category's amount against a total. The constructor also computes the
 * amount's share as a display percentage. The percentage is fixed at construction, so setAmount
 * and setTotal change the stored values without recomputing it. index starts at 0 until setIndex
 * is called.
 */
package com.tortazo.vpass.shared_library.service.model;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public final class PFMIncomeExpenseByCategory extends ExpandableGroup<Parcelable> {

    public long categoryId;
    public String categoryName;
    public String label;
    public double total;
    public double amount;
    public float percentage;
    public int index;

    public PFMIncomeExpenseByCategory(long categoryId, String categoryName, double amount, double total,
                                      String label) {
        super(categoryName, null);
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.amount = amount;
        this.total = total;
        this.label = label;
        // A zero total would make the double division give Infinity or NaN, so the share is shown
        // as 0 instead.
        if (total == 0) {
            this.percentage = 0;
        } else {
            double percentageValue = amount / total;
            double percentage100 = percentageValue * 100;
            // Any share under 0.05 percent, including zero or negative amounts, is shown as 0.1 so
            // it never reads as nothing.
            if (percentage100 < 0.05) {
                this.percentage = 0.1f;
            } else if (percentage100 < 1) {
                // below 1%, keep one decimal place
                percentageValue *= 1000;
                // Example: amount 3, total 1000 gives 0.003, times 1000 is 3, rounded 3, divided
                // by 10 gives 0.3.
                this.percentage = (float)Math.round(percentageValue)/10;
            } else {
                // Example: amount 256, total 1000 gives 25.6, which rounds to 26.
                this.percentage = (float)Math.round(percentage100);
            }
        }
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int value) {
        index = value;
    }

    public final String getLabel() {
        return label;
    }

    public final double getAmount() {
        return amount;
    }

    public final void setTotal(double value) {
        total = value;
    }

    public final double getTotal() {
        return total;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final long getCategoryId() {
        return categoryId;
    }

    /**
     * String.valueOf of a float keeps a decimal part, so 26 prints as 26.0 and a small share as
     * 0.3.
     */
    public final String getPercentageText() {
        if (this.percentage >= 1) {
            return String.valueOf(this.percentage);
        }

        return String.valueOf(this.percentage);
    }


    public final float getPercentage() {
        return percentage;
    }

    public final void setAmount(double value) {
        amount = value;
    }
}

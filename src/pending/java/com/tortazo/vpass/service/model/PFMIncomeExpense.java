/*
 * Expandable group for one income and expense pair, titled by groupTitle and created with no child
 * items; income and expense are boxed and may be null.
 */
package com.tortazo.vpass.service.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class PFMIncomeExpense extends ExpandableGroup {
    public String groupTitle;
    public Double income;
    public Double expense;
    public long categoryId;
    public String label;
    public PFMIncomeExpense(final String groupTitle,  final Double income, final Double expense) {
        super(groupTitle, null);
        this.groupTitle = groupTitle;
        this.income = income;
        this.expense = expense;
    }
}

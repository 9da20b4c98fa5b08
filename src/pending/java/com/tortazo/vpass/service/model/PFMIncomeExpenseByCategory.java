/*
 * Expandable category group holding an amount, the total it is a share of, a colour, a sort index
 * and a display percentage that the constructor computes.
 */
package com.tortazo.vpass.service.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class PFMIncomeExpenseByCategory extends ExpandableGroup {
    public String categoryName;
    public double amount;
    public double total;
    public float percentage;
    public long categoryId;
    public String colorHex = "";
    public int sortIndex;

    public PFMIncomeExpenseByCategory(final long categoryId, final String categoryName, final  double amount,
                                      final double total, final  String colorHex) {
        super(categoryName, null);
        this.categoryName = categoryName;
        this.amount = amount;
        this.total = total;
        this.categoryId = categoryId;
        this.colorHex = colorHex;
        double percentagevalue = 0.0;
        // Shares below 0.05 percent, negative ones included, show as 0.1, and shares below 1
        // percent are rounded to one decimal. Larger shares are rounded to a whole number, and a
        // zero total gives 0. For example, 3 of 1000 gives 0.3 and 257 of 1000 gives 26.
        if(total != 0) {
            percentagevalue = 100 * (amount / total);
            if (percentagevalue < 0.05) {
                this.percentage = (float) 0.1;
            }else if (percentagevalue < 1){
                this.percentage = Math.round(10 * 100 * (amount / total)) / 10.0F;
            }else{
                this.percentage = (int) Math.round(100 * (amount / total));
            }
        }else{
            this.percentage = 0;
        }
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /**
     * Values of 1 or more print without decimals and smaller ones print as the float, so 26.0
     * gives "26" and 0.3 gives "0.3".
     */
    public String getPercentageText(){
        if(this.percentage >= 1.0){
            return String.valueOf((int)this.percentage);
        }
        else{
            return String.valueOf(this.percentage);
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}

/*
 * Holds one month's income and expense category items for a month-by-month chart and formats that
 * month as labels. Each label method builds a new Japan-locale SimpleDateFormat and needs month to
 * be non-null.
 */
package com.tortazo.vpass.service.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PFMTransitiveChart {

    public List<PFMIncomeExpenseByCategory> incomeItems;
    public List<PFMIncomeExpenseByCategory> expenseItems;
    public Date month;

    public PFMTransitiveChart(Date month, List<PFMIncomeExpenseByCategory> incomeItems,
                              List<PFMIncomeExpenseByCategory> expenseItems){
        this.month = month;
        this.incomeItems = incomeItems;
        this.expenseItems = expenseItems;
    }

    public String getMonthLabel(){
        SimpleDateFormat s = new SimpleDateFormat("yyyy年M月", Locale.JAPAN);
        return s.format(this.month);
    }

    public String getShortMonthLabel(){
        SimpleDateFormat s = new SimpleDateFormat("yy年M月", Locale.JAPAN);
        return s.format(this.month);
    }

    /**
     * Gives six zero-padded digits of year and month, so keys for four-digit years sort in time
     * order when compared as strings.
     */
    public String getMonthKey(){
        SimpleDateFormat s = new SimpleDateFormat("yyyyMM", Locale.JAPAN);
        return s.format(this.month);
    }

    public void setIncomeItems(List<PFMIncomeExpenseByCategory> incomeItems) {
        this.incomeItems = incomeItems;
    }

    public void setExpenseItems(List<PFMIncomeExpenseByCategory> expenseItems) {
        this.expenseItems = expenseItems;
    }

    public void setMonth(Date month) {
        this.month = month;
    }

}

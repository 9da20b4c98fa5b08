/*
 * View model for the income and expense pager; its refresh hook performs no work.
 */
package com.tortazo.vpass.ui.pfm.income_expense;

import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

public class PFMIncomeExpenseViewModel extends PFMBaseViewModel {

    @Override
    public void onRefresh() {

    }
}

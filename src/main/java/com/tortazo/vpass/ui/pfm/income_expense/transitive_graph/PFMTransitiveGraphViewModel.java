/*
 * Builds the data for a monthly income and expense screen. onRefresh turns the login timestamp
 * into a month key and pulls two breakdowns for that month from the repository singleton: by
 * category for expenses and by name for income. It sorts each, publishes it, builds a summary from
 * the totals on the first sorted elements, and then loads the chart series. The public setters
 * sort a caller's list before publishing it. Every LiveData here is written with setValue, so
 * these methods must run on the main thread.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.common.SortingUtils;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory;
import com.tortazo.vpass.shared_library.service.model.PFMTransitiveChart;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PFMTransitiveGraphViewModel extends PFMBaseViewModel {

    /**
     * Only stored and returned by its accessors; no method in this class reads it.
     */
    public boolean monthlyView = false;
    public final MutableLiveData<List<PFMIncomeExpenseByCategory>> incomeByCategory = new MutableLiveData<>();
    public final MutableLiveData<List<PFMIncomeExpenseByCategory>> expenseByCategory = new MutableLiveData<>();
    public final MutableLiveData<PFMIncomeExpense> monthlySummary = new MutableLiveData<>();
    public final MutableLiveData<List<PFMTransitiveChart>> transitiveChart = new MutableLiveData<>();

    public void setMonthlyView(boolean monthlyView) {
        this.monthlyView = monthlyView;
    }

    public boolean isMonthlyView() {
        return monthlyView;
    }

    public void setIncomeByCategory(List<PFMIncomeExpenseByCategory> incomeByCategory) {
        // Income is ordered by ascending amount before observers see it.
        SortingUtils.sort(incomeByCategory, PFMTransitiveGraphViewModel::compareAmountAscendingStable);
        this.incomeByCategory.setValue(incomeByCategory);
    }

    public void setExpenseByCategory(List<PFMIncomeExpenseByCategory> expenseByCategory) {
        // Expense is ordered by descending amount, the reverse of the income order.
        SortingUtils.sort(expenseByCategory, PFMTransitiveGraphViewModel::compareAmountDescending);
        this.expenseByCategory.setValue(expenseByCategory);
    }

    public MutableLiveData<List<PFMIncomeExpenseByCategory>> getIncomeByCategory() {
        return incomeByCategory;
    }

    public MutableLiveData<List<PFMIncomeExpenseByCategory>> getExpenseByCategory() {
        return expenseByCategory;
    }

    public MutableLiveData<PFMIncomeExpense> getMonthlySummary() {
        return monthlySummary;
    }

    /**
     * Reverses the Double.compare arguments, so larger amounts sort first: amounts 500 and 1200
     * give Double.compare(1200, 500) = 1, placing 1200 ahead. Equal amounts return 0 because the
     * second comparison reads the same two values.
     */
    public static int compareAmountDescending(PFMIncomeExpenseByCategory o1, PFMIncomeExpenseByCategory o2) {
        int result;

        result = Double.compare(o2.getAmount(), o1.getAmount());
        if (result != 0) return result;

        return Double.compare(o2.getAmount(), o1.getAmount());
    }

    /**
     * Smaller amounts sort first: 500 against 1200 gives -1. Equal amounts return 0.
     */
    public static int compareAmountAscending(PFMIncomeExpenseByCategory o1, PFMIncomeExpenseByCategory o2) {
        int result;

        result = Double.compare(o1.getAmount(), o2.getAmount());
        if (result != 0) return result;

        return Double.compare(o1.getAmount(), o2.getAmount());
    }

    /**
     * Orders exactly as compareAmountAscending does. Ties return 0, so whether equal amounts keep
     * their input order depends on SortingUtils.sort.
     */
    public static int compareAmountAscendingStable(PFMIncomeExpenseByCategory o1, PFMIncomeExpenseByCategory o2) {
        int result;

        result = Double.compare(o1.getAmount(), o2.getAmount());
        if (result != 0) return result;

        return Double.compare(o1.getAmount(), o2.getAmount());
    }

    /**
     * Descending by amount. The second comparison runs only when the first returned 0, and in that
     * case it also returns 0.
     */
    public static int compareAmountDescendingStable(PFMIncomeExpenseByCategory o1, PFMIncomeExpenseByCategory o2) {
        int result;

        result = Double.compare(o2.getAmount(), o1.getAmount());
        if (result != 0) return result;

        return Double.compare(o1.getAmount(), o2.getAmount());
    }

    @Override
    public void onRefresh() {
        updatePendingFlag();

        // The month comes from the login timestamp, not from the current clock, and is formatted
        // in the default time zone.
        long timestamp = LoginRepository.getInstance().getLoginTimestamp();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.JAPAN);
        Date date = new Date(timestamp);
        String monthOfInterest = dateFormat.format(date);

        // Each total stays 0 when its list is null or empty.
        double amountIncome = 0;
        double amountExpense = 0;

        List<PFMIncomeExpenseByCategory> mtIncomeExpenseByCategory =
                MoneytreeRepository.getInstance().getIncomeExpenseByCategory(monthOfInterest, null);

        // Publishing an empty list rather than null gives observers a non-null value in every
        // case.
        if (mtIncomeExpenseByCategory == null || mtIncomeExpenseByCategory.isEmpty()) {
            expenseByCategory.setValue(new ArrayList<>());
        } else {
            // After this sort the first element has the largest amount, and the expense total is
            // read from that element's getTotal.
            SortingUtils.sort(mtIncomeExpenseByCategory, PFMTransitiveGraphViewModel::compareAmountDescendingStable);

            amountExpense = mtIncomeExpenseByCategory.get(0).getTotal();

            expenseByCategory.setValue(mtIncomeExpenseByCategory);
        }

        List<PFMIncomeExpenseByCategory> mtIncomeExpenseByName =
                MoneytreeRepository.getInstance().getIncomeExpenseByName(monthOfInterest, null);

        // The name-based breakdown is the list published as incomeByCategory.
        if (mtIncomeExpenseByName == null || mtIncomeExpenseByName.isEmpty()) {
            incomeByCategory.setValue(new ArrayList<>());
        } else {
            // Ascending, so the income total is read from the element with the smallest amount.
            SortingUtils.sort(mtIncomeExpenseByName, PFMTransitiveGraphViewModel::compareAmountAscending);

            amountIncome = mtIncomeExpenseByName.get(0).getTotal();

            incomeByCategory.setValue(mtIncomeExpenseByName);
        }

        // The display label uses M rather than MM, so the month has no leading zero.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年M月", Locale.JAPAN);

        // The arguments go label, expense, income, with expense before income.
        monthlySummary.setValue(new PFMIncomeExpense(df.format(date), amountExpense, amountIncome));

        // The chart loads last, after the summary has been published.
        loadTransitiveChart();
    }

    private void loadTransitiveChart() {
        // A null result is replaced by an empty list so that observers never receive null.
        List<PFMTransitiveChart> mtTransitiveCharts = MoneytreeRepository.getInstance().getTransitiveCharts(null);

        if (mtTransitiveCharts == null) {
            mtTransitiveCharts = new ArrayList<>();
        }

        transitiveChart.setValue(mtTransitiveCharts);
    }

    public MutableLiveData<List<PFMTransitiveChart>> getTransitiveChart() {
        return transitiveChart;
    }
}

/*
 * Builds the data for a single category's monthly detail screen: a ranked list of entries, an
 * income or expense summary, the category's transaction rows and its trend chart. The constructor
 * sorts the category ids into separate income and expense maps, kept in ascending id order. The
 * index helpers use that same order to convert between list positions and ids. onRefresh reads
 * yearMonth, income and categoryId, so those must be set before it runs. It publishes every result
 * through the LiveData fields for the UI to observe.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.common.SortingUtils;
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.PFMDetailRow;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory;
import com.tortazo.vpass.shared_library.service.model.PFMTransitiveChart;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class PFMCategoryDetailViewModel extends PFMBaseViewModel {
    public String yearMonth = "";
    public boolean income = false;

    public final MutableLiveData<List<PFMIncomeExpenseByCategory>> expenseList = new MutableLiveData<>();
    public final MutableLiveData<List<PFMIncomeExpenseByCategory>> incomeList = new MutableLiveData<>();
    public final MutableLiveData<PFMIncomeExpense> summary = new MutableLiveData<>();
    public final MutableLiveData<List<PFMTransitiveChart>> chartData = new MutableLiveData<>();
    public MutableLiveData<List<PFMDetailRow>> detailRows = new MutableLiveData<>();

    /**
     * Loaded in a field initializer, so it is already filled when the constructor body reads it.
     */
    public HashMap<Long, String> categoryNames = MoneytreeRepository.getInstance().getCategoryNameMap();
    public final TreeMap<Long, String> incomeCategories;
    public final TreeMap<Long, String> expenseCategories;

    public PFMCategoryDetailViewModel() {
        // init category dicts
        HashMap<Boolean, List<Long>> incomeExpenseDict = MoneytreeRepository.getInstance().getTransactionCategoryFlags();
        incomeCategories = new TreeMap<>();
        expenseCategories = new TreeMap<>();
        // The Boolean key picks the target map: true goes to incomeCategories and false to
        // expenseCategories.
        for (Boolean income : incomeExpenseDict.keySet()) {
            TreeMap<Long, String> categories = income ? incomeCategories : expenseCategories;
            for (Long id : incomeExpenseDict.get(income)) {
                // An id with no entry in the name map still gets a slot, with an empty name, so
                // positions stay aligned with ids.
                categories.put(id, categoryNames.containsKey(id) ? categoryNames.get(id) : "");
            }
        }
    }

    // 状態
    public String selectedLabel = "";
    public long categoryId = 0;

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public boolean getIncome() {
        return income;
    }

    public void setIncome(boolean income) {
        this.income = income;
    }

    public String getSelectedLabel() {
        return selectedLabel;
    }

    public void setSelectedLabel(String selectedLabel) {
        // 選択したラベルを保持
        this.selectedLabel = selectedLabel;
    }

    public void setCategoryId(long category) {
        categoryId = category;
    }

    public String getCategoryName() {
        return categoryNames.containsKey(categoryId) ? categoryNames.get(categoryId) : "";
    }

    public int getCategoryIndex() {
        // Position of categoryId in ascending id order within the map chosen by the income flag.
        // For ids {3, 7, 12}, category 7 gives 1, and an unknown id such as 5 falls back to 0.
        ArrayList<Long> ids = income ? new ArrayList<>(incomeCategories.navigableKeySet()) : new ArrayList<>(expenseCategories.navigableKeySet());

        return ids.contains(categoryId) ? ids.indexOf(categoryId) : 0;
    }

    public long getCategoryIdAt(int index) {
        ArrayList<Long> ids = income ? new ArrayList<>(incomeCategories.navigableKeySet()) : new ArrayList<>(expenseCategories.navigableKeySet());

        // Inverse of getCategoryIndex for the same flag. An index outside the list throws
        // IndexOutOfBoundsException.
        return ids.get(index);
    }

    /**
     * 対象の月の収入合計と支出合計
     */
    public MutableLiveData<PFMIncomeExpense> getSummary() {
        return summary;
    }

    /**
     * 詳細な明細の行データ
     */
    public MutableLiveData<List<PFMDetailRow>> getDetailRows() {
        return detailRows;
    }

    /**
     * 推移グラフのデータ
     */
    public MutableLiveData<List<PFMTransitiveChart>> getChartData() {
        return chartData;
    }

    /**
     * 収支区分ごとのカテゴリ名一覧を取得
     */
    public ArrayList<String> getCategoryNames(boolean income) {
        // Names come out in ascending id order, so position i here matches getCategoryIdAt(i) when
        // the same flag is used.
        TreeMap<Long, String> map = income ? incomeCategories : expenseCategories;

        ArrayList<String> list = new ArrayList<>();
        for (long id : map.navigableKeySet()) {
            list.add(map.get(id));
        }

        return list;
    }

    @Override
    public void onRefresh() {
        updatePendingFlag();

        // サマリを読み込む
        double income = 0.0;
        // Only one of these two totals is filled for a given flag, and the other stays 0.0 in the
        // summary.
        double expense = 0.0;
        if (this.income) {
            List<PFMIncomeExpenseByCategory> list = MoneytreeRepository.getInstance().getIncomeExpenseByCategory(yearMonth, categoryId);
            if (list != null && !list.isEmpty()) {
                // 金額順にソート
                SortingUtils.sort(list, (o1, o2) -> compareDescending(o1, o2));
                income = list.get(0).getTotal();
                incomeList.setValue(list);
            }
            else {
                // 空データ
                incomeList.setValue(new ArrayList<>());
            }
        }
        else {
            List<PFMIncomeExpenseByCategory> list = MoneytreeRepository.getInstance().getIncomeExpenseByName(yearMonth, categoryId);
            if (list != null && !list.isEmpty()) {
                // 金額順にソート
                SortingUtils.sort(list, (o1, o2) -> compareAscending(o1, o2));
                expense = list.get(0).getTotal();
                expenseList.setValue(list);
            }
            else {
                // 空データ
                expenseList.setValue(new ArrayList<>());
            }
        }
        Calendar cal = Calendar.getInstance(Locale.JAPAN);
        // yearMonth must be at least six characters long. Characters 0–3 are the year, index 4 is
        // skipped, and the rest is the month. Calendar months are zero based, so month 4 becomes
        // 3, and the day is pinned to 1. The default empty string throws
        // StringIndexOutOfBoundsException here.
        cal.set(Integer.parseInt(yearMonth.substring(0, 4)), Integer.parseInt(yearMonth.substring(5)) - 1, 1);
        // The month is not zero padded, so month 4 appears as "4月" after the year and "年".
        DateFormat format = new SimpleDateFormat("yyyy年M月", Locale.JAPAN);
        PFMIncomeExpense model = new PFMIncomeExpense(format.format(cal.getTime()), income, expense);
        summary.setValue(model);

        // 明細を読み込む
        detailRows.setValue(loadDetailRows());

        // チャートを読み込む
        loadChart();
    }

    public static int compareAscending(PFMIncomeExpenseByCategory o1, PFMIncomeExpenseByCategory o2) {
        // Double.compare puts NaN after every number and -0.0 before 0.0.
        int result = Double.compare(o1.getAmount(), o2.getAmount());
        if (result == 0) result = Double.valueOf(o1.getAmount()).compareTo(o2.getAmount());
        return result;
    }

    public static int compareDescending(PFMIncomeExpenseByCategory o1, PFMIncomeExpenseByCategory o2) {
        // The operands are swapped relative to compareAscending, which reverses the order to
        // largest amount first.
        int result = Double.compare(o2.getAmount(), o1.getAmount());
        if (result == 0) result = Double.valueOf(o1.getAmount()).compareTo(o2.getAmount());
        return result;
    }

    public List<PFMDetailRow> loadDetailRows() {
        // Filters by the current month, income flag and category. A null or empty result yields an
        // empty list, never null.
        List<MTAccountTransaction> transactions = MoneytreeRepository.getInstance().getFilteredTransactions(yearMonth, income, categoryId);
        ArrayList<PFMDetailRow> rows = new ArrayList<>();
        if (transactions != null && !transactions.isEmpty()) {
            String categoryName = getCategoryName();
            String currency = "JPY";
            for (MTAccountTransaction transaction : transactions) {
                // Every row takes the current category name and the fixed currency "JPY", not
                // per-transaction values.
                PFMDetailRow row = new PFMDetailRow(transaction.getDate(), categoryName, currency, true, transaction.getAmount(), true, transaction.getId());
                // The guest description wins when it is non-empty; otherwise the pretty
                // description is used.
                if (transaction.getDescriptionGuest() != null && !transaction.getDescriptionGuest().isEmpty()) {
                    row.setDescription(transaction.getDescriptionGuest());
                }
                else {
                    row.setDescription(transaction.getDescriptionPretty());
                }
                rows.add(row);
            }
            // 最新順
            PFMDetailRow[] array = rows.toArray(new PFMDetailRow[rows.size()]);
            Arrays.sort(array, (o1, o2) -> compareDetailRows(o1, o2));
            rows.clear();
            rows.addAll(Arrays.asList(array));
        }
        return rows;
    }

    public static int compareDetailRows(PFMDetailRow o1, PFMDetailRow o2) {
        // Date texts are compared as plain strings in descending order, so rows come out newest
        // first only if the text format sorts lexically. On equal dates the higher transaction id
        // comes first, for example 12 before 10.
        if (o1.getDateText().equals(o2.getDateText())) {
            // 日付が同じなら新着順
            return Long.compare(o2.getTransactionId(), o1.getTransactionId());
        } else {
            // 日付が異なるなら降順
            return o2.getDateText().compareTo(o1.getDateText());
        }
    }

    public void loadChart() {
        // カテゴリごとの内訳円グラフ
        List<PFMTransitiveChart> charts = MoneytreeRepository.getInstance().getTransitiveCharts(categoryId);
        if (charts == null) charts = new ArrayList<>();
        // 各項目の金額と合計をゼロにする
        for (PFMTransitiveChart chart : charts) {
            // Takes the items opposite to the flag: expense items when income is true, income
            // items otherwise. They are zeroed in place on the objects the repository returned.
            List<PFMIncomeExpenseByCategory> items = income ? chart.getExpenseItems() : chart.getIncomeItems();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setAmount(0.0);
                items.get(i).setTotal(0.0);
            }
        }
        chartData.setValue(charts);
    }
}

/*
 * Shows a monthly income and expense chart with totals and per-category lists below it. A view
 * model supplies the chart months, the month summary and the two category lists as LiveData.
 * Observers registered in onActivityCreated redraw the chart, the totals and the lists when these
 * change. Tapping a bar recolours the bars, picks the matching month, collapses both lists and
 * pushes that month's category lists back through the view model while rendering its totals. The
 * more and close panels toggle the expanded flags, and tapping a category row opens its detail
 * screen with the month and category id.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory;
import com.tortazo.vpass.shared_library.service.model.PFMTransitiveChart;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.PFMMainFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

import io.realm.internal.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Views are bound by ButterKnife in onCreateView, so every bound field is null before that and
 * after unbind; the view model is only set from onActivityCreated on.
 */
public class PFMTransitiveGraphFragment extends PFMBaseFragment {
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.total_income_amount)
    public TextView totalIncome;
    @BindView(R.id.total_expense_amount)
    public TextView totalExpense;
    @BindView(R.id.total_summary_amount)
    public TextView totalAmount;
    @BindView(R.id.pfm_transitive_chart)
    public CustomCombinedChart mChart;
    @BindView(R.id.pfm_transitive_chart_empty)
    public TextView chartEmptyText;

    @BindView(R.id.category_total_amount_label)
    public TextView categoryTotalLabel;
    @BindView(R.id.category_expense_total_amount_label)
    public TextView categoryExpenseTotalLabel;
    @BindView(R.id.category_total_amount)
    public TextView categoryTotalAmount;
    @BindView(R.id.category_expense_total_amount)
    public TextView categoryExpenseTotalAmount;

    @BindView(R.id.pfm_usage_list)
    public RecyclerView listView;
    @BindView(R.id.pfm_usage_expense_list)
    public RecyclerView expenseListView;
    @BindView(R.id.pfm_usage_more_layout)
    public ConstraintLayout moreLayout;
    @BindView(R.id.pfm_usage_expense_more_layout)
    public ConstraintLayout expenseMoreLayout;
    @BindView(R.id.pfm_usage_more_close_layout)
    public ConstraintLayout moreCloseLayout;
    @BindView(R.id.pfm_usage_expense_more_close_layout)
    public ConstraintLayout expenseMoreCloseLayout;
    @BindView(R.id.category_income_layout)
    public LinearLayout categoryIncomeLayout;
    @BindView(R.id.category_expense_layout)
    public LinearLayout categoryExpenseLayout;

    /**
     * Assigned in onActivityCreated; the chart listener, click handler and callbacks below use it
     * without a null check, so they must not run before then.
     */
    public PFMTransitiveGraphViewModel transitiveViewModel;

    /**
     * These flags decide whether the income list shows all rows or only the first five, and the
     * expense list all rows or the first ten; both are reset to false whenever a new month is
     * picked in the chart.
     */
    public boolean incomeExpanded = false;
    public boolean expenseExpanded = false;
    /**
     * Month picked in the chart, stored as yyyy-MM; it is handed to the chart on the next redraw,
     * and is not passed while still empty.
     */
    public String defaultMonth = "";

    /**
     * Handles taps on chart bars; it is installed on the chart in onCreateView.
     */
    public OnChartValueSelectedListener chartListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            List<Integer> clrs = new ArrayList<>();
            // Bars sit at whole x positions, so the tapped entry's x is used as its slot index.
            int indexSelected = (int) e.getX();

            // highlight the bars at the selected x position and reset all others
            for (int j = 0; j < mChart.getBarData().getDataSetCount(); j++) {
                // One colour is added per entry, in data-set then entry order, so two data sets of
                // six bars give twelve colours; the same list goes to the value labels and the
                // x-axis renderer.
                for (int k = 0; k < mChart.getBarData().getDataSetByIndex(j).getEntryCount(); k++) {
                    BarEntry barEntry = mChart.getBarData().getDataSetByIndex(j).getEntryForIndex(k);
                    if (barEntry.getX() == e.getX()) {
                        // The tag string marks the entry as selected, and every other bar's tag is
                        // cleared to null so only one x position stays marked.
                        barEntry.setData("highlight");
                        clrs.add(getResources().getColor(R.color.colorChartTransitive));
                    } else {
                        barEntry.setData(null);
                        clrs.add(Color.BLACK);
                    }
                }
            }

            mChart.getBarData().setValueTextColors(clrs);
            ((CustomXAxisRender) mChart.getRendererXAxis()).setColors(clrs);

            List<PFMTransitiveChart> chartItems = transitiveViewModel.getTransitiveChart().getValue();
            // leading slots without data when fewer than six months are loaded
            int skip = chartItems.size() < 6 ? 6 - chartItems.size() : 0;

            // A tap on a padding slot has no month data, e.g. x=1 with four months loaded (skip
            // 2), so both category lists are cleared and the totals are set to zero.
            if (indexSelected < skip) {
                // The month key is turned into yyyy-MM by putting a dash after the fourth
                // character, e.g. 202401 becomes 2024-01; a slot past the end of the keys leaves
                // defaultMonth unchanged.
                if (!mChart.monthKeys.isEmpty() && indexSelected < mChart.monthKeys.size()) {
                    defaultMonth = mChart.monthKeys.get(indexSelected).substring(0, 4) + "-" + mChart.monthKeys.get(indexSelected).substring(4);
                }
                transitiveViewModel.setIncomeByCategory(new ArrayList<>());
                transitiveViewModel.setExpenseByCategory(new ArrayList<>());

                // Zero amounts are not null, so renderSummary writes 0 into all three totals
                // instead of leaving the old values.
                renderSummary(new PFMIncomeExpense("", 0.0d, 0.0d));
            } else {
                // Drops the chart's own highlight; the selected bar stays marked through the
                // colours and entry tags set above.
                mChart.clearHighlights();

                List<PFMTransitiveChart> items = transitiveViewModel.getTransitiveChart().getValue();
                if (items != null) {
                    // Subtracting the padding maps the slot back to a list index: with four months
                    // loaded skip is 2, and a tap at x=3 reads items[1].
                    PFMTransitiveChart item = items.get((int) e.getX() - skip);
                    String label = item.getMonthLabel();

                    DateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.JAPAN);
                    // Stored so the next chart redraw can reselect this month.
                    defaultMonth = sdf.format(item.getDate());

                    List<PFMIncomeExpenseByCategory> expenseByCategories = item.getExpenseItems();
                    // Each month total is read from the first category entry's total; a null or
                    // empty list counts as 0.
                    double totalExpense = (expenseByCategories != null) && !expenseByCategories.isEmpty()
                            ? expenseByCategories.get(0).getTotal() : 0.0d;

                    List<PFMIncomeExpenseByCategory> incomeByCategories = item.getIncomeItems();
                    double totalIncome = (incomeByCategories != null) && !incomeByCategories.isEmpty()
                            ? incomeByCategories.get(0).getTotal() : 0.0d;

                    // Reset before the lists are published, so the redraw they trigger shows both
                    // lists collapsed.
                    PFMTransitiveGraphFragment.this.expenseExpanded = false;
                    PFMTransitiveGraphFragment.this.incomeExpanded = false;

                    // Empty lists replace null because the list observers ignore null, and an
                    // empty list is still needed to hide the sections.
                    expenseByCategories = expenseByCategories == null ? new ArrayList<>() : expenseByCategories;
                    incomeByCategories = incomeByCategories == null ? new ArrayList<>() : incomeByCategories;

                    transitiveViewModel.setIncomeByCategory(expenseByCategories);
                    transitiveViewModel.setExpenseByCategory(incomeByCategories);

                    // The month label becomes the category text in both total labels.
                    renderSummary(new PFMIncomeExpense(label, totalIncome, totalExpense));
                }
            }
        }

        @Override
        public void onNothingSelected() {}
    };

    public static PFMTransitiveGraphFragment newInstance() {
        return new PFMTransitiveGraphFragment();
    }

    /**
     * Writes income (from getAmount), expense (from getTotal) and their sum. A null amount leaves
     * its text unchanged, and the sum is written only if at least one amount is present; e.g. 300
     * and 120 are added as given and show 420. The first call while the view model is not in
     * monthly view logs the graph-view event and then switches that mode on, so later calls do not
     * log again.
     */
    private void renderSummary(PFMIncomeExpense incomeExpense) {
        Double income = incomeExpense.getAmount();
        Double expense = incomeExpense.getTotal();

        double sum = 0.0d;
        if (income != null) {
            sum += income;
            totalIncome.setText(Utils.formatWholeNumber(income));
            categoryTotalLabel.setText(String.format(getString(R.string.label_pfm_category_income), incomeExpense.getCategory()));
        }

        if (expense != null) {
            sum += expense;
            categoryExpenseTotalLabel.setText(String.format(getString(R.string.label_pfm_category_expense), incomeExpense.getCategory()));
            totalExpense.setText(Utils.formatWholeNumber(expense));
        }

        if (income != null || expense != null) {
            totalAmount.setText(Utils.formatWholeNumber(sum));
        }

        if (!transitiveViewModel.isMonthlyView()) {
            trackGraphView();
            transitiveViewModel.setMonthlyView(true);
        }
    }

    /**
     * When collapsed, more than ten categories are cut to the first ten and the more panel is
     * shown; otherwise every row is shown and both panels are hidden. Each call builds a new
     * adapter, and the total shown is the first entry's total even when the list is cut.
     */
    private void updateExpenseCategories(List<PFMIncomeExpenseByCategory> categories) {
        if (categories != null && !categories.isEmpty()) {
            categoryExpenseLayout.setVisibility(View.VISIBLE);
            if (categories.size() > 10 && !expenseExpanded) {
                // subList is a view over the caller's list, so the adapter shares its backing data
                // rather than holding a copy.
                categories = categories.subList(0, 10);
                expenseMoreLayout.setVisibility(View.VISIBLE);
                expenseMoreCloseLayout.setVisibility(View.GONE);
            } else if (categories.size() > 10 && expenseExpanded) {
                expenseMoreLayout.setVisibility(View.GONE);
                expenseMoreCloseLayout.setVisibility(View.GONE);
            } else {
                expenseMoreLayout.setVisibility(View.GONE);
                expenseMoreCloseLayout.setVisibility(View.GONE);
            }
            ExpandableRecyclerViewAdapter adapter = new PFMCategoryAdapter(false, categories);
            adapter.setOnGroupClickListener(this::onExpenseItemClick);
            expenseListView.setAdapter(adapter);
            expenseListView.setVisibility(View.VISIBLE);

            // invalidate and requestLayout make the text view redraw and re-measure for the new
            // amount's width.
            categoryExpenseTotalAmount.setText(Utils.formatWholeNumber(categories.get(0).getTotal()));
            categoryExpenseTotalAmount.invalidate();
            categoryExpenseTotalAmount.requestLayout();
        } else {
            // An empty list hides the whole expense section and resets its total text to 0.
            categoryExpenseLayout.setVisibility(View.GONE);
            categoryExpenseTotalAmount.setText("0");
            categoryExpenseTotalAmount.invalidate();
            categoryExpenseTotalAmount.requestLayout();
            expenseMoreLayout.setVisibility(View.GONE);
            expenseMoreCloseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the expense section but with a limit of five rows: eight categories shown
     * collapsed give rows 0 to 4 plus the more panel, and after that panel is tapped all eight
     * rows show and both panels hide. An empty list also hides the list view itself.
     */
    private void updateIncomeCategories(List<PFMIncomeExpenseByCategory> categories) {
        if (categories != null && !categories.isEmpty()) {
            categoryIncomeLayout.setVisibility(View.VISIBLE);
            if (categories.size() > 5 && !incomeExpanded) {
                categories = categories.subList(0, 5);
                moreLayout.setVisibility(View.VISIBLE);
                moreCloseLayout.setVisibility(View.GONE);
            } else if (categories.size() > 5 && incomeExpanded) {
                moreLayout.setVisibility(View.GONE);
                moreCloseLayout.setVisibility(View.GONE);
            } else {
                moreLayout.setVisibility(View.GONE);
                moreCloseLayout.setVisibility(View.GONE);
            }
            ExpandableRecyclerViewAdapter adapter = new PFMCategoryAdapter(true, categories);
            adapter.setOnGroupClickListener(this::onIncomeItemClick);
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);

            categoryTotalAmount.setText(Utils.formatWholeNumber(categories.get(0).getTotal()));
            categoryTotalAmount.invalidate();
            categoryTotalAmount.requestLayout();
        } else {
            categoryIncomeLayout.setVisibility(View.GONE);
            categoryTotalAmount.setText("0");
            categoryTotalAmount.invalidate();
            categoryTotalAmount.requestLayout();
            listView.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            moreCloseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_transitive_graph_fragment, container, false);
        // Binds through the generated _ViewBinding class; this must run before any bound field is
        // used, including the chart setup below.
        ButterKnife.bind(this, view);

        // Hands the bar-tap listener to the chart.
        mChart.setChartView(chartListener);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance is
        // returned across configuration changes.
        transitiveViewModel = ViewModelProviders.of(this).get(PFMTransitiveGraphViewModel.class);
        if (transitiveViewModel != null) {
            // Reset so the first summary rendered after creation logs the graph view once.
            transitiveViewModel.setMonthlyView(false);
        }
        bindViewModel(transitiveViewModel);
        observeTabChange();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        expenseListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        categoryIncomeLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        categoryExpenseLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        scrollView.scrollTo(0, 0);

        transitiveViewModel.getExpenseByCategory().observe(this, this::updateIncomeFromList);
        transitiveViewModel.getIncomeByCategory().observe(this, this::updateExpenseFromList);
        // Observers are tied to this fragment's lifecycle, so they fire only while it is started
        // and are removed when it is destroyed.
        transitiveViewModel.getMonthlySummary().observe(this, this::onSummaryChanged);
        transitiveViewModel.getTransitiveChart().observe(this, this::scheduleChartUpdate);
    }

    /**
     * Null values from the LiveData are skipped, so the totals keep what they already show.
     */
    private void onSummaryChanged(PFMIncomeExpense incomeExpense) {
        if (incomeExpense != null) {
            renderSummary(incomeExpense);
        }
    }

    private void updateExpenseFromList(List<PFMIncomeExpenseByCategory> categories) {
        if (categories != null) {
            updateExpenseCategories(categories);
        }
    }

    private void updateIncomeFromList(List<PFMIncomeExpenseByCategory> categories) {
        if (categories != null) {
            updateIncomeCategories(categories);
        }
    }

    private boolean onIncomeItemClick(int position) {
        return onCategoryClick(position, true);
    }

    private boolean onExpenseItemClick(int position) {
        return onCategoryClick(position, false);
    }

    /**
     * position is the group index in the adapter; it indexes the full view-model list, whose first
     * rows match the possibly cut list in the adapter, so the third visible row maps to element 2.
     * The item's label as target month, its category id and the income flag go to the detail
     * screen, and the host activity is cast to MainActivity.
     */
    private boolean onCategoryClick(int position, boolean isIncome) {
        PFMIncomeExpenseByCategory item;

        if (isIncome) {
            item = transitiveViewModel.getExpenseByCategory().getValue().get(position);
        } else {
            item = transitiveViewModel.getIncomeByCategory().getValue().get(position);
        }

        Bundle bundle = new Bundle();
        bundle.putString("TARGET_MONTH", item.getLabel());
        bundle.putLong("CATEGORY_ID", item.getCategoryId());
        bundle.putBoolean("IS_INCOME", isIncome);
        ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_asset_to_PFMCategoryDetailFragment, bundle);
        return true;
    }

    /**
     * Defers the redraw to a later turn of the main looper instead of running it inside the
     * LiveData callback; null lists are ignored.
     */
    private void scheduleChartUpdate(List<PFMTransitiveChart> items) {
        if (items != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = () -> updateChart(items);
            handler.post(myRunnable);
        }
    }

    private void updateChart(List<PFMTransitiveChart> items) {
        if (mChart != null) {
            // An empty list gets one placeholder month dated now with no items, so the chart
            // always has a slot to draw; this is added to the list passed in, which is the
            // LiveData's own value.
            if (items.isEmpty()) {
                final PFMTransitiveChart empty = new PFMTransitiveChart(new Date(), new ArrayList<>(), new ArrayList<>());
                items.add(empty);
            }
            // A month picked by an earlier tap is handed to the chart before the data is set.
            if (!Util.isEmptyString(defaultMonth)) {
                mChart.setDefaultMonth(defaultMonth);
            }
            mChart.setDataList(items);
            mChart.updateChartData(items);
        }

        if ((mChart != null) && (items != null) && !items.isEmpty()) {
            mChart.setVisibility(View.VISIBLE);
            chartEmptyText.setVisibility(View.GONE);
        } else {
            chartEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initialize() {
        // Each more or close panel sets its expanded flag and redraws its list from the view
        // model's current value, and the add view calls openVault; initialize must run before the
        // first click, since onClicked uses clickListener without a check.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.pfm_usage_more_layout:
                        PFMTransitiveGraphFragment.this.incomeExpanded = true;
                        updateIncomeCategories(transitiveViewModel.getExpenseByCategory().getValue());
                        break;

                    case R.id.pfm_usage_expense_more_layout:
                        PFMTransitiveGraphFragment.this.expenseExpanded = true;
                        updateExpenseCategories(transitiveViewModel.getIncomeByCategory().getValue());
                        break;

                    case R.id.pfm_usage_more_close_layout:
                        PFMTransitiveGraphFragment.this.incomeExpanded = false;
                        updateIncomeCategories(transitiveViewModel.getExpenseByCategory().getValue());
                        break;

                    case R.id.pfm_usage_expense_more_close_layout:
                        PFMTransitiveGraphFragment.this.expenseExpanded = false;
                        updateExpenseCategories(transitiveViewModel.getIncomeByCategory().getValue());
                        break;

                    case R.id.pfm_account_add:
                        PFMTransitiveGraphFragment.this.openVault();
                        break;
                }
            }
        };
    }

    @Override
    public void onDataLoaded() {
        // Asks the view model to reload; the results arrive through the observers registered in
        // onActivityCreated.
        transitiveViewModel.onRefresh();
    }

    @Override
    public void refreshData() {

    }

    /**
     * Receives clicks from the four more or close panels and the add view, as wired in the view
     * binding; the view's id picks the branch in clickListener.
     */
    @OnClick
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    /**
     * Logs the graph-view event with the parent's fromScreen as its source, or information_detail
     * when that is empty; the parent fragment must be a PFMMainFragment.
     */
    private void trackGraphView() {
        PFMMainFragment parent = (PFMMainFragment) getParentFragment();
        Map<String, String> prop = new HashMap<>();
        prop.put("from", !parent.fromScreen.isEmpty() ? parent.fromScreen : "information_detail");
        VpassApplication.getInstance().logEvent("pfm_income_expend_graph", prop);
    }
}

/*
 * Shows one income or expense category month by month: a bar chart of recent months, a header with
 * the selected month's total, and a list of that month's detail rows. The fragment arguments
 * (category id, target month, income flag) seed the view model in onActivityCreated. The fragment
 * then observes three LiveData values (chart data, detail rows, summary), and each one feeds its
 * own bind method. Tapping a bar changes the month. A padding bar clears the list and posts a zero
 * summary. A real bar pushes that month's totals and reloads the rows. Picking another category in
 * the dialog refreshes the view model for the month currently selected.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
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
import com.tortazo.vpass.shared_library.service.model.PFMDetailRow;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory;
import com.tortazo.vpass.shared_library.service.model.PFMTransitiveChart;
import com.tortazo.vpass.ui.dialog.CheckedListAndTitleDialogFragment;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.asset.detail.PFMAssetDetailAdapter;
import com.tortazo.vpass.ui.pfm.asset.detail.edit.PFMAssetDetailEditActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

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
 * Serves as the listener for the category dialog (onItemSelected) and for row taps from the
 * adapter (onItemClick).
 */
public class PFMCategoryDetailFragment
        extends PFMBaseFragment
        implements ListDialogFragment.Listener, PFMAssetDetailAdapter.ChildClickListener {

    @BindView(R.id.list_detail) public RecyclerView recyclerView;
    @BindView(R.id.billing_header_month3) public TextView detailHeaderTitle;
    @BindView(R.id.billing_header_amount3) public TextView detailAmount;
    @BindView(R.id.label_detail_title) public TextView detailTitle;
    @BindView(R.id.message_list_empty) public TextView messageText;
    @BindView(R.id.subtotql_minus) public TextView subtotalMius;
    @BindView(R.id.subtotql_plus) public TextView subtotalPlus;
    @BindView(R.id.pfm_category_detail_toolbar) public TextView toolbarText;
    /**
     * Told in onActivityCreated to draw only the income side or only the expense side;
     * chartListener is attached to it in onCreateView.
     */
    @BindView(R.id.pfm_transitive_chart) public CustomCombinedChart mChart;

    public PFMCategoryDetailViewModel viewModel;
    public PFMAssetDetailAdapter adapter;
    /**
     * The month currently shown, as "yyyy-MM". It starts from the argument and changes with chart
     * selection. It can be null when the argument is absent, and it becomes empty for a padding
     * bar that has no month key.
     */
    public String targetMonth = "";

    public PFMCategoryDetailFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments() must not be null here; a missing key gives 0, null or false according to
        // the Bundle defaults.
        long categoryId = getArguments().getLong("CATEGORY_ID");
        targetMonth = getArguments().getString("TARGET_MONTH");
        boolean isIncome = getArguments().getBoolean("IS_INCOME");

        // Scoped to this fragment, so the same view model instance comes back across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(PFMCategoryDetailViewModel.class);
        viewModel.setCategoryId(categoryId);
        viewModel.setYearMonth(targetMonth);
        viewModel.setSelectedLabel(targetMonth);
        viewModel.setIncome(isIncome);

        // Exactly one of the two flags is true, so the chart shows only the side this screen is
        // about.
        if (isIncome) {
            mChart.setIncomeOnly(true);
            mChart.setExpenseOnly(false);
        } else {
            mChart.setIncomeOnly(false);
            mChart.setExpenseOnly(true);
        }
        mChart.setDefaultMonth(targetMonth);
        bindViewModel(viewModel);
        // Only an explicit false from this LiveData navigates away; see onSessionChanged.
        viewModel.getPendingLive().observe(this, this::onSessionChanged);

        // if PFM is not set up yet, redirect to tutorial page
        if (!viewModel.isConnected()) {
            // redirect to setup pfm
            Bundle bundle = new Bundle();
            bundle.putString("FROM_TO_PFM", viewModel.getIncome() ? "pfm_income_detail" : "pfm_expense_detail");
            ((MainActivity) getActivity()).navigateWithOptions(R.id.PFMTutorialFragment, bundle, null);
        } else {
            // without a target month, go back to the asset page
            if (targetMonth == null || targetMonth.isEmpty()) {
                ((MainActivity) getActivity()).navigateWithOptions(R.id.navigation_asset, null, null);

            }
        }

        // These observers are registered even after a redirect above; navigation does not stop
        // this method.
        viewModel.getChartData().observe(this, this::onChartDataChanged);
        viewModel.getDetailRows().observe(this, this::onDetailRowsChanged);
        viewModel.getSummary().observe(this, this::onExpenseChanged);
    }

    /**
     * A null value means nothing is known yet and is ignored, as is true; only false returns to
     * the asset page.
     */
    private void onSessionChanged(Boolean IDPSessionAlive) {
        if (IDPSessionAlive != null && !IDPSessionAlive) {
            ((MainActivity) getActivity()).navigateWithOptions(R.id.navigation_asset, null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one openAssetDetailEdit uses; other request codes and other result
        // codes are ignored.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        onDataLoaded();
                        break;
                    }
                    // A result of 7 from the edit screen sends the user to the same tutorial
                    // redirect as the not-connected case in onActivityCreated.
                    case 7:
                        // redirect to setup pfm
                        Bundle bundle = new Bundle();
                        bundle.putString("FROM_TO_PFM", viewModel.getIncome() ? "pfm_income_detail" : "pfm_expense_detail");
                        ((MainActivity) getActivity()).navigateWithOptions(R.id.PFMTutorialFragment, bundle, null);
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.pfm_category_detail_toolbar, R.id.back_button, R.id.pfm_category_detail_chevron})
    public void onClicked(View view) {
        // Relies on initialize() having assigned clickListener, which debounces the three views.
        clickListener.onClick(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_category_detail_fragment, container, false);
        ButterKnife.bind(this, view);

        // mChart is only set by ButterKnife.bind above, so the listener must be attached after
        // that call.
        mChart.setChartView(chartListener);

        return view;
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, @Nullable Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    @Override
    public void onItemClick(long id) {
        // The id comes from the tapped row and is passed to the edit screen as its key.
        openAssetDetailEdit(id);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.pfm_category_detail_chevron:
                    case R.id.pfm_category_detail_toolbar:
                        // The dialog preselects the current category index; its choice comes back
                        // through onItemSelected.
                        CheckedListAndTitleDialogFragment dialog = CheckedListAndTitleDialogFragment
                                .newInstanceWithTitle(viewModel.getCategoryNames(viewModel.getIncome()),
                                        "items",
                                        viewModel.getCategoryIndex(),
                                        getString(R.string.label_pfm_category_detail_category_select_dialog_header)
                                );
                        dialog.show(getChildFragmentManager(), dialog.getTag());
                        // Only logs an analytics event and does not load any data.
                        fetchCategoryList();
                        break;
                    case R.id.back_button:
                        ((MainActivity) getContext()).onBackPressed();
                        break;
                }
            }

        };

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onDataLoaded() {
        // The view model reloads and the observers registered in onActivityCreated redraw the
        // screen.
        viewModel.onRefresh();
    }

    @Override
    public void onItemSelected(String title, String selectedLabel, int position) {
        // The passed title and label are not used. The month is the one currently selected on
        // the chart, and position indexes the category names shown in the dialog.
        viewModel.setYearMonth(targetMonth);
        // position is resolved through the view model, so it must index the same list that
        // getCategoryNames supplied to the dialog.
        viewModel.setCategoryId(viewModel.getCategoryIdAt(position));
        viewModel.onRefresh();

    }

    private void openAssetDetailEdit(long id) {
        Intent intent = new Intent(getActivity(), PFMAssetDetailEditActivity.class);
        intent.putExtra("asset_detail_key", id);
        intent.putExtra("from", viewModel.getIncome() ? "pfm_income_detail" : "pfm_expense_detail");
        // Request code 1 ties this call to the handling in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private void showDetailRows(List<PFMDetailRow> rows) {
        // A null list leaves the previous adapter in place. Otherwise a new adapter is built on
        // every update.
        if (rows != null) {
            adapter = new PFMAssetDetailAdapter(rows, this);
            recyclerView.setAdapter(adapter);

            // show empty text
            if (rows.size() == 0) {
                messageText.setText(getText(R.string.error_pfm_category_detail_empty));
                messageText.setVisibility(View.VISIBLE);
            } else {
                messageText.setVisibility(View.GONE);
            }
        }
    }

    private void bindSummary(PFMIncomeExpense summary) {
        // Without a summary, none of the header fields change.
        if (summary == null) return;
        toolbarText.setText(viewModel.getCategoryName());

        // selectedLabel is rendered with the pattern from label_past_month, and yearMonth turns
        // "yyyy-MM" into "yyyy.MM".
        String selectedLabel = Utils.convertDate(viewModel.getYearMonth(), "yyyy-MM", getString(R.string.label_past_month));
        String yearMonth = Utils.convertDate(viewModel.getYearMonth(), "yyyy-MM", "yyyy.MM");

        // set detail header
        if (viewModel.getIncome()) {
            String headerTitle = String.format(getString(R.string.label_pfm_category_detail_income), selectedLabel);
            detailHeaderTitle.setText(headerTitle);
            detailHeaderTitle.requestLayout(); detailHeaderTitle.invalidate();
        } else {
            String headerTitle = String.format(getString(R.string.label_pfm_category_detail_expense), selectedLabel);
            detailHeaderTitle.setText(headerTitle);
            detailHeaderTitle.requestLayout(); detailHeaderTitle.invalidate();
        }

        // set detail title
        detailTitle.setText(yearMonth);

        // set amount
        if (viewModel.getIncome()) {
            detailAmount.setText(Utils.formatWholeNumber(summary.getAmount()));
            subtotalMius.setVisibility(View.GONE);
            if (summary.getAmount() > 0) {
                subtotalPlus.setVisibility(View.VISIBLE);
                subtotalPlus.setText(String.format(this.getString(R.string.label_pfm_subtotal), Utils.formatWholeNumber(summary.getAmount())));
                subtotalPlus.requestLayout(); subtotalPlus.invalidate();
            } else {
                subtotalPlus.setVisibility(View.GONE);
            }
        } else {
            detailAmount.setText(Utils.formatWholeNumber(summary.getTotal()));
            subtotalPlus.setVisibility(View.GONE);
            if (summary.getTotal() < 0) {
                subtotalMius.setVisibility(View.VISIBLE);
                subtotalMius.setText(String.format(this.getString(R.string.label_pfm_subtotal), Utils.formatWholeNumber(summary.getTotal())));
                subtotalMius.requestLayout(); subtotalMius.invalidate();
            } else {
                subtotalMius.setVisibility(View.GONE);
            }
        }
        detailAmount.requestLayout(); detailAmount.invalidate();
    }

    private void onExpenseChanged(PFMIncomeExpense summary) {
        bindSummary(summary);
    }

    /**
     * Runs on the main thread through onChartDataChanged. The default month is applied again
     * before the data is set, so the chart positions itself on targetMonth.
     */
    private void onChartDataLoaded(List<PFMTransitiveChart> data) {
        if (mChart != null) {
            if (!Util.isEmptyString(targetMonth)) {
                mChart.setDefaultMonth(targetMonth);
            }
            mChart.setDataList(data);
            mChart.updateChartData(data);
        }
        // The chart is made visible only when there is data; it is never hidden here.
        if (mChart != null && data!=null && !data.isEmpty()) mChart.setVisibility(View.VISIBLE);
        // Posting delays the highlight reset until the chart has processed the new data.
        mChart.post(
            () -> clearChartHighlight()
        );

    }

    /**
     * Null chart data is ignored. Posting to the main looper defers drawing to a later message,
     * even when this already runs on the main thread.
     */
    private void onChartDataChanged(List<PFMTransitiveChart> chartData) {
        if (chartData != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> onChartDataLoaded(chartData));
        }
    }

    private void onDetailRowsChanged(List<PFMDetailRow> detailRow) {
        showDetailRows(detailRow);
    }

    public OnChartValueSelectedListener chartListener = new OnChartValueSelectedListener() {
        /**
         * Called whenever a value of the chart is selected
         *
         * @param e          the selected Entry
         * @param h          the corresponding highlight object that contains information
         *                   about the highlighted position
         */

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // Builds one color per bar entry, walking every data set in order. Entries at the
            // selected x get the transitive color and all others get black. The same list colors
            // both the value texts and the x-axis labels.
            List<Integer> colors = new ArrayList<>();

            int xValue = (int)e.getX();
            for(int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {
                for(int j = 0; j < mChart.getBarData().getDataSetByIndex(i).getEntryCount(); j++) {
                    BarEntry be = mChart.getBarData().getDataSetByIndex(i).getEntryForIndex(j);
                    if (be.getX() == e.getX()) {
                        // The "highlight" tag on the entry marks the selected bar; every other
                        // entry's tag is cleared.
                        be.setData("highlight");
                        colors.add(getResources().getColor(R.color.colorChartTransitive));
                    } else {
                        be.setData(null);
                        colors.add(Color.BLACK);
                    }
                }
            }

            mChart.getBarData().setValueTextColors(colors);
            ((CustomXAxisRender) mChart.getRendererXAxis()).setColors(colors);

            // with fewer than 6 months of data, the first bars are empty padding
            int paddingCount = 0;
            List<PFMTransitiveChart> data = getViewModel().getChartData().getValue();
            // With 4 months of data, paddingCount is 2, so bars 0 and 1 are padding and bar 2 maps
            // to data index 0.
            if (data.size() < 6) paddingCount = 6-data.size();

            if (xValue < paddingCount) {
                initEmptyAdapter();
                recyclerView.setAdapter(getAdapter());
                messageText.setText(getText(R.string.error_pfm_category_detail_empty));
                messageText.setVisibility(View.VISIBLE);
                String selectedLabel = "";
                // A month key holds a four-character year followed by the month number. The month
                // is zero-padded, so a key ending in "3" becomes year + "-03". If no key exists
                // for this x, the label stays empty.
                if (!mChart.monthKeys.isEmpty() && xValue < mChart.monthKeys.size()) {
                    selectedLabel = mChart.monthKeys.get(xValue).substring(0,4)+"-"+String.format("%02d",Integer.parseInt(mChart.monthKeys.get(xValue).substring(4)));
                }
                setTargetMonth(selectedLabel);
                getViewModel().setYearMonth(selectedLabel);
                // Pushes a zero income and zero expense summary for the padding month; setValue
                // requires the main thread.
                getViewModel().getSummary().setValue(new PFMIncomeExpense(selectedLabel, 0.0, 0.0));
                return;
            } else {
                mChart.clearHighlights();
            }

            data = getViewModel().getChartData().getValue();

            if (data != null) {
                // Subtracts the padding so the bar index lines up with the chart data list.
                PFMTransitiveChart monthData = data.get(xValue-paddingCount);
                String selectedMonth = monthData.getMonthLabel();
                List<PFMIncomeExpenseByCategory>expenseData = monthData.getExpenseItems();

                double expenseTotalOnlyOneCategory = 0;
                if (expenseData != null && !expenseData.isEmpty()) {
                    // Only the first item's total is used, and it is 0 when the list is null or
                    // empty; the same applies to income below.
                    expenseTotalOnlyOneCategory = (expenseData.get(0)).getTotal();
                }

                List<PFMIncomeExpenseByCategory>incomeData = monthData.getIncomeItems();
                double incomeTotalOnlyOneCategory = 0;
                if (incomeData != null && !incomeData.isEmpty()) {
                    incomeTotalOnlyOneCategory = (incomeData.get(0)).getTotal();
                }

                List<PFMIncomeExpenseByCategory> incomeExpenseListNotUsing = (expenseData == null)?new ArrayList<>():expenseData;
                List<PFMIncomeExpenseByCategory> incomeListNotUsing = (incomeData == null)?new ArrayList<>():incomeData;

                // The summary label is taken from the chart data, while the month is formatted
                // from monthData's date.
                setSelectedMonth(new PFMIncomeExpense(selectedMonth, incomeTotalOnlyOneCategory, expenseTotalOnlyOneCategory), monthData.getDate());
            }
        }

        @Override
        public void onNothingSelected() {
        }
    };

    private void initEmptyAdapter() {
        // Holds no rows; it is shown for padding bars.
        this.adapter = new PFMAssetDetailAdapter(new ArrayList<>(), this);
    }
    private void fetchCategoryList() {

        // The event name depends only on which side, income or expense, this screen shows.
        String event = (viewModel.getIncome()) ? "pfm_income_detail_list_category" : "pfm_expense_detail_list_category";
        VpassApplication.getInstance().logEvent(event);
    }

    private void setSelectedMonth(PFMIncomeExpense summary, Date date) {

        // The year and month must be set on the view model before loadDetailRows runs, because the
        // rows are loaded synchronously for that month. The summary is posted next, and the
        // analytics event is logged last.
        DateFormat format = new SimpleDateFormat("yyyy-MM", Locale.JAPAN);
        String selectedLabel = format.format(date);
        targetMonth = selectedLabel;
        viewModel.setYearMonth(format.format(date));
        viewModel.getDetailRows().setValue(viewModel.loadDetailRows());
        viewModel.getSummary().setValue(summary);
        fetchDetails();
    }

    private void fetchDetails() {
        Map<String, String> params = new HashMap<>();
        String event = (viewModel.getIncome()) ? "pfm_income_detail" : "pfm_expense_detail";
        // The filter parameter is the selected month reduced to "yyyyMM".
        params.put("filter", Utils.convertDate(viewModel.getYearMonth(), "yyyy-MM", "yyyyMM"));
        params.put("category", viewModel.getCategoryName());
        VpassApplication.getInstance().logEvent(event, params);
    }

    private void clearChartHighlight() {
        // An index of -1 asks the chart to scroll to no bar, which drops the visible selection.
        mChart.scrollToIndex(-1);
    }

    private void setTargetMonth(String targetMonth) {
        this.targetMonth = targetMonth;
    }
    private PFMCategoryDetailViewModel getViewModel() {
        return viewModel;
    }
    private PFMAssetDetailAdapter getAdapter() { return adapter;}

}

/*
 * Renders one group row of an expandable list: the category name, its formatted amount, and a
 * donut chart with two slices showing the category's percentage. The constructor binds the views
 * and configures the chart once. bindGroup then fills the row for each group, and the income flag
 * chooses the slice color.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;

public class PFMCategoryViewHolder extends GroupViewHolder {
    public final Context context;

    @BindView(R.id.pfm_usage_label) public TextView categoryName;
    @BindView(R.id.pfm_usage_amount) public TextView categoryAmount;
    @BindView(R.id.pie_chart) public PieChart pieChart;
    @BindView(R.id.divider) public View divider;

    public PFMCategoryViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        // Must run before the chart setup below, because pieChart stays null until it is bound.
        ButterKnife.bind(this, itemView);
        this.context = context;
        // 円グラフの初期化
        pieChart.setDrawHoleEnabled(true);
        // A hole radius of 75 percent leaves a thin ring. The 270 degree rotation starts the first
        // slice at the top.
        pieChart.setHoleRadius(75f);
        pieChart.setTransparentCircleRadius(75f);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationAngle(270f);
        pieChart.setRotationEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDescription(null);
        pieChart.setPadding(0, 0, 0, 0);
        pieChart.setCenterTextSize(8f);
    }

    public void bindGroup(boolean income, ExpandableGroup group) {
        // The group must be a PFMIncomeExpenseByCategory, or the cast throws ClassCastException.
        PFMIncomeExpenseByCategory model = (PFMIncomeExpenseByCategory) group;
        categoryName.setText(model.getCategoryName());
        categoryAmount.setText(Utils.formatWholeNumber(model.getAmount()));

        pieChart.setData(createPieData(model, income));
        pieChart.setCenterText(model.getPercentageText() + "%");

        // 区切り線の表示
        if (model.getIndex() == 0) {
            divider.setVisibility(View.INVISIBLE);
        }
        else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    private PieData createPieData(PFMIncomeExpenseByCategory model, boolean income) {
        ArrayList<PieEntry> values = new ArrayList<>();
        // Two slices sum to 100. For example, a percentage of 35 gives slices of 35 and 65. The
        // first slice takes the income or expense color and the second takes gray.
        values.add(new PieEntry(model.getPercentage(),0));
        values.add(new PieEntry(100.0f - model.getPercentage(), 1));
        PieDataSet dataSet = new PieDataSet(values, "チャートのラベル");
        if (income) {
            dataSet.setColors(context.getResources().getColor(R.color.colorChartIncome), context.getResources().getColor(R.color.colorChartGray));
        }
        else {
            dataSet.setColors(context.getResources().getColor(R.color.colorChartExpanse), context.getResources().getColor(R.color.colorChartGray));
        }

        dataSet.setDrawValues(true);
        PieData returnData = new PieData(dataSet);
        // A color value of 0 is fully transparent, so slice values are drawn but cannot be seen.
        // The dataset label is never shown because the legend is disabled.
        returnData.setValueTextColor(0);

        return returnData;
    }
}

/*
 * Draws monthly income and expense as stacked bars on one chart, with an optional net line, on a
 * right Y axis centred on zero and six month columns in view, scrolled sideways by drag. Call
 * setChartView once to set up the chart and its listeners. Then set the income/expense flags, the
 * month to preselect and the list, and call updateChartData, which builds the data sets, month
 * labels and axis range. After each drag gesture ends, scrollToIndex(-1) re-fits the Y range to
 * the columns in view. The fields currentIndex, currentMonth, monthLabels and monthKeys are shared
 * by the label formatter, the Y-range code and the preselection logic.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMTransitiveChart;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each month is one column at an integer x starting at 0. When there are fewer than six data
 * items, the columns are padded at the front with empty months so that there are always at least
 * six.
 */
public class CustomCombinedChart extends CombinedChart {

    /**
     * updateChartData never assigns this field; it uses its own parameter. The defaultMonth lookup
     * and scrollToIndex read this field, so set it (via setDataList) to the same list before
     * calling updateChartData.
     */
    public List<PFMTransitiveChart> dataList;

    /**
     * When exactly one of incomeOnly and expenseOnly is true, the net line is left out and the Y
     * axis covers only one side of zero with three labels. When both flags are equal, the axis is
     * symmetric with five labels. buildChartData reads both flags, so set them before updating.
     */
    public boolean incomeOnly = false;

    public boolean expenseOnly = false;

    /**
     * Empty means no preselection. Otherwise updateChartData reads the year from the first four
     * characters and the month number from index 5 onward, so one separator character must sit at
     * index 4.
     */
    public String defaultMonth  = "";
    /**
     * Month number (1-12) of column 0. The X label formatter uses it to find January columns:
     * column index i is January when (currentMonth + i) % 12 == 1.
     */
    public int currentMonth = 0;
    /**
     * Column that is highlighted and scrolled into view. It starts at the last column and may be
     * moved by the defaultMonth lookup.
     */
    public int currentIndex; // 表示する月のindex
    /**
     * The lowest visible x recorded when a gesture starts.
     */
    public float visibleStartX;
    /**
     * Fractional x of the first column in view, rounded to a whole column in scrollToIndex before
     * the Y range is computed.
     */
    public float scrollPosition;

    public String getDefaultMonth() {
        return defaultMonth;
    }

    /**
     * Twelve "N月" labels starting at column 0. The formatter reads them with value % 12.
     */
    public ArrayList<String> monthLabels = new ArrayList<>();
    /**
     * Filled only when there are fewer than six data items: one key per label, the four-digit year
     * followed by the month number without zero padding (for example a year plus "1", not "01").
     */
    public ArrayList<String> monthKeys = new ArrayList<>();

    /**
     * The only constructor takes an AttributeSet, so the chart is created from a layout.
     */
    public CustomCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultMonth(String defaultMonth) {
        this.defaultMonth = defaultMonth;
    }

    public List<PFMTransitiveChart> getDataList() {
        return dataList;
    }

    public void setDataList(List<PFMTransitiveChart> dataList) {
        this.dataList = dataList;
    }

    /**
     * Of these callbacks, only gesture start and gesture end do any work.
     */
    public OnChartGestureListener gestureListener = new OnChartGestureListener() {
        @Override
        public void onChartLongPressed(MotionEvent me) {
        }

        @Override
        public void onChartScale(MotionEvent me, float dX, float dY) {
        }

        @Override
        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            // Re-fits the Y axis to whatever columns the drag left in view.
            scrollToIndex(-1);
        }

        @Override
        public void onChartTranslate(MotionEvent me, float dX, float dY) {
        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {
        }

        @Override
        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            // Routed through the static setter; records where the viewport began before the
            // gesture.
            setVisibleStartX(CustomCombinedChart.this, CustomCombinedChart.this.getLowestVisibleX());
        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {
        }
    };

    /**
     * グラフViewを設定する。
     */
    public void setChartView(OnChartValueSelectedListener valueSelectedListener) {

        // //////////////////////////////////////////////////////
        // チャート本体
        // //////////////////////////////////////////////////////

        // チャートの説明が表示されるかどうか
        // ※ここでは表示しない
        this.getDescription().setEnabled(false);

        // チャートの背景
        this.setBackgroundColor(18481);

        // グリッドの背景が表示されるかどうか
        // ※ここでは表示しない
        this.setDrawGridBackground(false);

        // バーの影が表示されるかどうか
        // ※ここでは表示しない
        this.setDrawBarShadow(false);

        // 積み上げバー全体をハイライトするかどうか
        // ※ここではしない
        this.setHighlightFullBarEnabled(false);

        // ズーム機能を有効にするかどうか
        // ※ここでは無効にする
        this.setScaleEnabled(false);

        // The listener is notified when a bar is selected. Highlighting is turned off on the line
        // set, so only bars can be selected.
        this.setOnChartValueSelectedListener(valueSelectedListener);

        this.setOnChartGestureListener(gestureListener);

        // The library draws value labels only while fewer than this many entries are visible. Both
        // data sets also turn value drawing off.
        this.setMaxVisibleValueCount(120);

        // Scaling is turned off above, so horizontal drag with deceleration is the only way to
        // move through the months. A friction of 0.6 makes a fling stop fairly quickly.
        this.setDragEnabled(true);
        this.setDragXEnabled(true);
        this.setDragDecelerationEnabled(true);
        this.setDragDecelerationFrictionCoef(0.6f);

        this.animateY(2000);

        // This stock renderer is replaced by CustomCombinedChartRender in updateChartData, after
        // setData.
        setRenderer(new CombinedChartRenderer(this, this.getAnimator(), this.getViewPortHandler()));
        // The X labels are drawn by a custom renderer, positioned through the left axis
        // transformer even though the left axis itself is disabled.
        setXAxisRenderer(new CustomXAxisRender(this.getViewPortHandler(), getXAxis(), this.getTransformer(YAxis.AxisDependency.LEFT)));

        // チャートの描画順
        this.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        // //////////////////////////////////////////////////////
        // チャートの凡例（表示する記号とか）
        // //////////////////////////////////////////////////////

        // このチャートは凡例を表示しない
        this.getLegend().setEnabled(false);

        // //////////////////////////////////////////////////////
        // Y軸（右）
        // //////////////////////////////////////////////////////

        YAxis rightAxis = this.getAxisRight();

        // Y軸のグリッドの表示／非表示
        rightAxis.setDrawGridLines(false);

        // Y軸の横軸の表示／非表示
        rightAxis.setDrawAxisLine(false);

        // The zero line divides income, stacked above, from expense, stacked below.
        rightAxis.setDrawZeroLine(true);

        rightAxis.setZeroLineColor(0xff888888);

        rightAxis.setZeroLineWidth(0.7f);

        // Tick values are shown in yen with Japanese large-number units.
        rightAxis.setValueFormatter(new MyValueFormatter());

        rightAxis.setTextColor(Color.BLACK);

        // With a symmetric range -max..max and five forced labels, ticks fall on -max, -max/2, 0,
        // max/2 and max, which is where updateChartData places its limit lines.
        rightAxis.setLabelCount(5, true);

        // //////////////////////////////////////////////////////
        // Y軸（左）
        // //////////////////////////////////////////////////////

        YAxis leftaxis = this.getAxisLeft();

        // Y軸のグリッドの表示／非表示
        leftaxis.setDrawGridLines(false);

        // Y軸の表示／非表示
        leftaxis.setEnabled(false);

        XAxis xAxis = this.getXAxis();
        // Labels go below the chart with no grid or axis line; only the zero line and the limit
        // lines are drawn across the chart.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(15f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        // Column 0 sits at x=0, so starting the axis at -0.5 keeps its bar and label clear of the
        // left edge. The label formatter returns an empty string for negative x.
        xAxis.setAxisMinimum(-0.5f);
        // Granularity 1 yields one label per whole column, with none at fractional x.
        xAxis.setGranularity(1f);
        xAxis.setYOffset(10f);

        xAxis.setTextColor(Color.BLACK);


        // /////////////////////////////////////////////////
        // タッチリスナー
        // /////////////////////////////////////////////////
        final OnTouchListener previousTouchListener = this.getOnTouchListener();
        // Wraps the touch listener the library had installed, which is captured above, so drag and
        // highlight handling still run. Each touch is passed on after a broadcast that tells
        // listeners of "CHART_SCROLL_EVENT" whether a touch on the chart is in progress.
        OnTouchListener touchListener = new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On finger down, the extra disableTouch is set to true.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent = new Intent();
                    intent.setAction("CHART_SCROLL_EVENT");
                    intent.putExtra("disableTouch",true);
                    CustomCombinedChart.this.getContext().sendBroadcast(intent);
                }

                // Cancel is handled along with up, so the broadcast flag is cleared even when the
                // gesture is taken over by a parent.
                if (event.getAction() == MotionEvent.ACTION_UP||event.getAction() == MotionEvent.ACTION_CANCEL) {
                    Intent intent = new Intent();
                    intent.setAction("CHART_SCROLL_EVENT");
                    intent.putExtra("disableTouch",false);
                    CustomCombinedChart.this.getContext().sendBroadcast(intent);
                }

                // 元のタッチベントを実行する
                return previousTouchListener.onTouch(v, event);
            }
        };

        this.setOnTouchListener(touchListener);
    }

    /**
     * グラフデータを設定する。
     *
     * @param dataList グラフのデータ
     */
    public void updateChartData(final List<PFMTransitiveChart> dataList) {

        // /////////////////////////////////////////////////
        // グラフデータ生成
        // /////////////////////////////////////////////////
        CustomCombinedChartData data = new CustomCombinedChartData();
        // Builds the data sets and also installs the marker. It runs before the empty check, so
        // the marker is set even for an empty list. dataList must be non-null here because isEmpty
        // is called on it next.
        buildChartData(data, dataList);

        int size = 12;

        monthLabels.clear();
        monthKeys.clear();

        // An empty list only hides the X labels and returns before setData, so the chart keeps
        // whatever data it showed before.
        if (dataList.isEmpty()) {
            getXAxis().setDrawLabels(false);
            return;
        }
        // Padding keeps the last column at index 5 for short lists. For example, with 3 items,
        // currentIndex = 2 + (6 - 3) = 5.
        currentIndex = dataList.size() - 1;

        if (dataList.size() < 6) {
            currentIndex = (6-dataList.size())+currentIndex;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dataList.get(0).getDate());
        // Calendar.MONTH is zero-based, so one is added to get 1-12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;

        int c = calendar.get(Calendar.MONTH) + 1;

        // The month key is read as yyyyMM: the year from characters 0-4 and, in the formatter, the
        // month from characters 4-6.
        String baseMonth = dataList.get(0).getMonthKey();

        // monthLabels に12ヶ月分の文字列を追加
        for (int i = 0; i < size; i++) {
            // Padded case: label months are shifted back by the number of padding columns, and
            // years are adjusted. Example: 3 items, first month 2, so pad 3. For i=0, month = 2 +
            // 0 - 3 = -1, which becomes 11 of the previous year. For i=1, 0 becomes 12 of the
            // previous year. For i=2, 1 of the base year. currentMonth then becomes 11.
            if (dataList.size() < 6) {
                int month = c + i - (6-dataList.size());
                String year = "";

                if (month <= 0) {
                    int yearInt = Integer.parseInt(baseMonth.substring(0, 4)) - 1;
                    year = String.valueOf(yearInt);
                    month = 12 + month;
                } else if (month > 12) {
                    int yearInt = Integer.parseInt(baseMonth.substring(0, 4)) + 1;
                    year = String.valueOf(yearInt);
                } else {
                    year = baseMonth.substring(0, 4);
                }

                month = month % 12;
                if (month == 0) {
                    month = 12;
                }


                monthLabels.add(i, String.valueOf(month) + "月");

                String s = String.valueOf(month);

                String keys = year + s;

                monthKeys.add(i, keys);

                if (i == 0){
                    currentMonth = month;
                }
            } else {
                // Full case: twelve labels wrapping from the first item's month. For example, c =
                // 11 gives 11, 12, 1, and so on up to 10.
                monthLabels.add(i, String.valueOf((c + i) % 12 == 0 ? 12 : (c + i) % 12) + "月");
            }
        }

        // Adds 17 units of extra bottom offset for the X labels, some of which take two lines.
        setExtraOffsets(0.0f, 0.0f, 0.0f, 17.0f);
        XAxis xAxis = getXAxis();
        // The last column is at getXMax(), and the quarter-column margin keeps its bar inside the
        // axis.
        xAxis.setAxisMaximum(data.getXMax()+0.25f);

        // Resolves a column x to a label. Labels use the two-line "yyyy年\nM月" form on January
        // columns and on padded column 0; all other columns use the short label. Keys shorter than
        // six characters fall back to monthLabels. Columns past the data get an empty string.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {


                if (value < 0) return "";
                if (dataList == null || dataList.size() == 0) {
                    String labels = monthLabels.get((int) value % monthLabels.size());
                    return labels;
                } else if (dataList.size() < 6) {
                  // Padding column: its month is counted back from the first data item's key.
                  // Example: pad 3, first key month 02, value 0. Then corregMonth = 3, 2 - 3 <= 0,
                  // so the year drops by one and month = 2 + 12 - 3 = 11.
                  if ((int) value<6-dataList.size()){
                      String baseMonth = dataList.get(0).getMonthKey();
                      if (baseMonth.length()<6){
                          return monthLabels.get((int) value % monthLabels.size());
                      }

                      int corregMonth = 6-dataList.size()-(int) value;

                      String labels;
                      if (Float.parseFloat(baseMonth.substring(4,6))-corregMonth <= 0) {
                          String yearInt = String.valueOf(Integer.parseInt(baseMonth.substring(0, 4)) - 1);
                          int month = Integer.parseInt(baseMonth.substring(4, 6)) + 12 - corregMonth;
                          labels = yearInt + "年\n" + String.valueOf(month) + "月";
                      } else {
                          String yearInt = baseMonth.substring(0, 4);
                          int month = Integer.parseInt(baseMonth.substring(4, 6)) - corregMonth;
                          labels = yearInt + "年\n" + String.valueOf(month) + "月";
                      }

                      int index = (int) value % monthLabels.size();

                      // Padded column 0 always shows the year, so the first column in the chart
                      // carries one.
                      if (index==0||(getCurrentMonth(CustomCombinedChart.this)+index)%12 == 1) {
                          return labels;
                      } else {
                          return monthLabels.get(index);
                      }
                    }
                    else {
                      // Data column in the padded case: subtract the padding to index dataList.
                      int dataIndex = (int) value-(6-dataList.size());
                      if (dataIndex<dataList.size()) {
                          String baseMonth = dataList.get(dataIndex).getMonthKey();
                          if (baseMonth.length()<6){
                              return monthLabels.get((int) value % monthLabels.size());
                          }

                          String labels = baseMonth.substring(0, 4) + "年\n" + Integer.parseInt(baseMonth.substring(4, 6)) + "月";

                          int index = (int) value % monthLabels.size();
                          if ((getCurrentMonth(CustomCombinedChart.this)+index)%12 == 1) {
                              return labels;
                          } else {
                              return monthLabels.get(index);
                          }
                      } else {
                          return "";
                      }
                    }
                } else if (value < dataList.size() ) {
                    String baseMonth = dataList.get((int) value).getMonthKey();
                    if (baseMonth.length()<6){
                        return monthLabels.get((int) value % monthLabels.size());
                    }
                    String labels = baseMonth.substring(0, 4) + "年\n" + Integer.parseInt(baseMonth.substring(4, 6)) + "月";


                    int index = (int) value % monthLabels.size();
                    if ((getCurrentMonth(CustomCombinedChart.this)+index)%12 == 1) {
                        return labels;
                    } else {
                        return monthLabels.get(index);
                    }
                } else {
                    return "";
                }
            }

        });

        YAxis axis = getAxisRight();
        double maxValue = 0;
        double minValue = 0;

        for (PFMTransitiveChart chart : dataList) {
            if (chart.getExpenseItems() != null && !chart.getExpenseItems().isEmpty()) {
                double tmp = chart.getExpenseItems().get(0).getTotal();
                if (minValue > tmp) {
                    minValue = tmp;
                }
            }

            if (chart.getIncomeItems() != null && !chart.getIncomeItems().isEmpty()) {
                double tmp = chart.getIncomeItems().get(0).getTotal();
                if (tmp > maxValue) {
                    maxValue = tmp;
                }
            }
        }

        double max = 0;
        double min = 0;
        float maxV = 0;
        float minV = 0;

        // The initial Y range is taken from at most six columns: the first six, or the six ending
        // at currentIndex when currentIndex > 5. Stack value 0 is income, taken as the maximum.
        // Stack value 1 is expense, and only values below zero count, taken as the minimum. Both
        // start at 0, so zero is always inside the range.
        int visibleRange = 6;
        if( data.getBarData().getEntryCount()<6){
            visibleRange = data.getBarData().getEntryCount();
        }

        for( int i=0;i<visibleRange;i++){
            int maxDataSetIndex = 5;

            DataSet<?> entries = (BarDataSet) data.getBarData().getDataSets().get(0);
            if(entries.getEntryCount()<6){
                maxDataSetIndex = entries.getEntryCount()-1;
            }
            if (currentIndex > 5) {
                maxDataSetIndex = currentIndex;
            }
            if(maxDataSetIndex-i < entries.getEntryCount()) {
                BarEntry entry = (BarEntry) entries.getEntryForIndex(maxDataSetIndex-i);
                float[] vals = entry.getYVals();
                if(vals[0]> maxV){
                    maxV = vals[0];
                }
                if(vals[1] < minV){
                    minV = vals[1];
                }
            }

        }

        maxValue = maxV;
        minValue = minV;

        // Each side is rounded up to an axis bound. Example: income peak 73,000 becomes 100,000,
        // and expense -5,000 gives 5,000, which becomes 10,000. Outside the one-sided modes, both
        // sides are then set to the larger value, giving an axis from -100,000 to 100,000.
        max = roundAxisValue(maxValue);
        min = roundAxisValue(-minValue);

        // In a one-sided mode the opposite bound is set to 0, so the axis spans only 0..max or
        // -min..0.
        if (expenseOnly && !incomeOnly) {
            max = 0;
        } else if (incomeOnly && !expenseOnly) {
            min = 0;
        } else {
            max = Math.max(Math.abs(min), Math.abs(max));
            min = max;
        }

        // Three labels fall on 0, the half-way point and the outer edge of a one-sided axis.
        if (incomeOnly ^ expenseOnly) {
            axis.setLabelCount(3, true);
        } else {
            axis.setLabelCount(5, true);
        }


        getAxisRight().setDrawLabels(true);
        axis.setAxisMinimum((float) -min);
        axis.setAxisMaximum((float) max);

        // Lines at the half-way ticks on each side. In a one-sided mode, one of them falls on
        // zero.
        LimitLine line1 = new LimitLine( (float) (max / 2));
        LimitLine line2 = new LimitLine( (float) (-min / 2));

        line1.setLineColor(0xff888888);
        line2.setLineColor(0xff888888);
        line1.setLineWidth(0.7f);
        line2.setLineWidth(0.7f);

        // Cleared first so that repeated updates do not stack up duplicate lines.
        axis.removeAllLimitLines();

        axis.addLimitLine(line1);
        axis.addLimitLine(line2);

        // A heavier line marks the outer edge: the top edge when incomeOnly is set, and the bottom
        // edge in every other case.
        if (incomeOnly) {
            LimitLine line3 = new LimitLine((float) (max));
            line3.setLineColor(0xff888888);
            line3.setLineWidth(1);
            axis.addLimitLine(line3);
        } else {
            LimitLine line4 = new LimitLine((float) (-min));
            line4.setLineColor(0xff888888);
            line4.setLineWidth(1);
            axis.addLimitLine(line4);
        }

        getXAxis().setDrawLabels(true);

        // Data is attached only after the axes are configured. The custom renderer is installed
        // after setData.
        this.setData(data);

        this.setRenderer(new CustomCombinedChartRender(this, this.getAnimator(), this.getViewPortHandler()));
        // Setting both the minimum and maximum to 6 fixes the view at six columns; scaling is
        // already off.
        this.setVisibleXRangeMaximum(6);
        this.setVisibleXRangeMinimum(6);

        if (!(defaultMonth).isEmpty()) {
            int year = Integer.parseInt(defaultMonth.substring(0, 4));

            Calendar cal = Calendar.getInstance(Locale.JAPAN);

            // Padded case: defaultMonth is matched against monthKeys, whose index equals the
            // column x. Keys are not zero-padded, so both sides are compared as integers.
            if (dataList.size()<6) {
                int month = Integer.parseInt(defaultMonth.substring(5));

                for (int i=0;i<monthKeys.size();i++) {
                    int keyYear = Integer.parseInt(monthKeys.get(i).substring(0, 4));
                    int keyMonth = Integer.parseInt(monthKeys.get(i).substring(4));
                    if (keyYear == year && keyMonth == month) {
                        currentIndex = i;
                        break;
                    }
                }
            } else {
                // Full case: defaultMonth is matched against each item's date in this.dataList.
                // The month is compared against the zero-based Calendar.MONTH, hence month - 1.
                // With no match, currentIndex stays at the last column.
                int month = Integer.parseInt(defaultMonth.substring(5));
                for (int i = 0; i < this.dataList.size(); i++) {
                    cal.setTime(this.dataList.get(i).getDate());

                    int getYear = cal.get(Calendar.YEAR);
                    int getMonth = cal.get(Calendar.MONTH);
                    if (getYear == year && getMonth == month - 1) {
                        currentIndex = i;
                        break;
                    }
                }
            }
        }
        // Selects the bar column at currentIndex in data set 0.
        highlightValue(currentIndex, 0);

        // Places the left edge half a column before column currentIndex - 4. For currentIndex <=
        // 4, it uses the axis minimum -0.5, which shows columns 0-5.
        moveViewToX(currentIndex > 4 ? currentIndex - 4.5f : -0.5f);

        // Recomputes the y range for the six columns that start at the first one in view.
        if (this.dataList != null && this.dataList.size() > 6) {
            // Example: 10 items and currentIndex 9 give index 5. Since 10 - 5 <= 6, scrollToIndex
            // uses position 4 and takes the range from columns 4-9.
            scrollToIndex(currentIndex > 4 ? currentIndex - 4 : 0);
        }

        invalidate();

    }


    /**
     * Fills data with the bar set and, when both flags are equal, the net line set, then returns
     * the same object. It also sets the zero line colour and installs the marker view. Bars and
     * line points share the same x values.
     */
    private CombinedData buildChartData(final CombinedData data, final List<PFMTransitiveChart> dataList) {

        LineData d = new LineData();

        YAxis axis = getAxisRight();
        axis.getAxisMaximum();

        int size = 0;
        if (dataList == null || dataList.size() == 0) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
            long dt = System.currentTimeMillis();
            String month = sdf.format(new Date(dt));
            for (int i = 0; i < 6; i++) {
                int year;
                Integer monthNumber;
                if (month.length() > 4) {
                    if (Integer.parseInt(month.substring(4, 6)) - i <= 0) {
                        year = Integer.parseInt(month.substring(0, 4)) - 1;
                        monthNumber = Integer.parseInt(month.substring(4, 6)) + 12 - i;
                    } else {
                        year = Integer.parseInt(month.substring(0, 4));
                        monthNumber = Integer.parseInt(month.substring(4, 6)) - i;
                    }
                } else {
                    year = Integer.parseInt(month.substring(0, 4));
                    monthNumber = 0 - i;
                }

                String.format("%02d", year);
                String.format("%02d", monthNumber);

            }

        } else if (dataList.size() < 6) {

            String month = dataList.get(0).getMonthKey();

            int count = dataList.size();
            for (int i = 0; i < 6-dataList.size(); i++) {
                int corregMonth = 6-count-i;
                int monthInt;
                int yearInt;
                if (month.length()>4) {
                    if (Integer.parseInt(month.substring(4, 6))-corregMonth <= 0) {
                        yearInt = Integer.parseInt(month.substring(0, 4)) - 1;
                        monthInt = Integer.parseInt(month.substring(4, 6)) + 12-corregMonth;
                    } else {
                        yearInt = Integer.parseInt(month.substring(0, 4));
                        monthInt = Integer.parseInt(month.substring(4,6)) - corregMonth;
                    }
                }else{
                    yearInt = Integer.parseInt(month.substring(0, 4));
                    monthInt = 0 - corregMonth;
                }
            }

        }

        List<Entry> lineEntries = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();

        // Short lists are padded at the front to six columns. Example: 4 items give beforeCount =
        // 2, with zero entries at x 0 and 1 and the items at x 2-5.
        int beforeCount = 0;
        int i = 0;
        if (dataList != null && dataList.size() > 0) {
            size = Math.max(6, dataList.size());

            beforeCount = 0;
            if (dataList.size() < size) {
                beforeCount = size - dataList.size();
            }

            for (i = 0; i < size; i++) {
                if (i >= beforeCount) {
                    PFMTransitiveChart item = dataList.get(i - beforeCount);

                    float amount = 0;
                    float expense = 0;
                    float income = 0;

                    // Only the first element's total is used from each list. A null or empty list
                    // counts as 0.
                    if (item.getExpenseItems() != null && item.getExpenseItems().size() > 0) {
                        expense = (float) item.getExpenseItems().get(0).getTotal();
                    }

                    if (item.getIncomeItems() != null && item.getIncomeItems().size() > 0) {
                        income = (float) item.getIncomeItems().get(0).getTotal();
                    }

                    // The Y-range code counts only expense values below zero, and with negative
                    // expenses this sum is the month's net amount.
                    amount = income + expense;

                    lineEntries.add(new Entry(i, amount));

                    // Stack order matters: index 0 (income) and index 1 (expense) are read by the
                    // range code, and they match the two colours set below.
                    barEntries.add(new BarEntry(i, new float[] {income, expense}));

                } else {

                    lineEntries.add(new Entry(i, 0f));
                    barEntries.add(new BarEntry(i, new float[] {0f, 0f}));

                }
            }

        }

        // The net line is drawn only when both flags are equal, meaning neither or both of the
        // one-sided modes is set.
        if (!(this.expenseOnly ^ this.incomeOnly)) { // line graph
            LineDataSet set = new LineDataSet(lineEntries, "");
            set.setDrawValues(false);
            set.setColor(getResources().getColor(R.color.colorChartTransitive));
            set.setLineWidth(2.5f);
            set.setCircleColor(getResources().getColor(R.color.colorChartTransitive));
            set.setCircleRadius(4f);
            set.setDrawCircleHole(false);

            set.setCircleHoleColor(getResources().getColor(R.color.colorChartTransitive));
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setValueTextSize(10f);

            // Line points cannot be highlighted, so taps and highlightValue go to the bars.
            set.setHighlightEnabled(false);
            set.setValueTextColor(getResources().getColor(R.color.colorChartTransitive));

            set.setAxisDependency(YAxis.AxisDependency.RIGHT);

            d.addDataSet(set);

            data.setData(d);
        }

        axis.setZeroLineColor(Color.GRAY);

        CustomChartMakerView mv = new CustomChartMakerView(this.getContext(), R.layout.pfm_report_marker_view);

        // Shifts the marker 20dp to the left of the touched point.
        mv.setOffset(-dpToPx(20), 0);
        mv.setChartView(this);
        setMarker(mv);

        BarDataSet set1 = new BarDataSet(barEntries, "収支（月単位）");



        set1.setStackLabels(new String[]{
                ""
        });

        // The first colour is used for the income stack value and the second for expense.
        set1.setColors(Color.rgb(160, 200, 30), Color.rgb(119, 180, 229));

        set1.setValueTextColor(Color.rgb(160, 200, 30));

        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);

        set1.setBarShadowColor(Color.TRANSPARENT);
        set1.setDrawValues(false);

        // After the loop, i is 0 only when there was no data, so an empty chart cannot be
        // highlighted.
        if (i == 0) {
            set1.setHighlightEnabled(false);
        } else {
            set1.setHighlightEnabled(true);
        }

        BarData barData = new BarData(set1);

        // Bars are 0.3 wide. scrollToIndex uses half of this width as the threshold for rounding
        // the scroll position.
        barData.setBarWidth(0.3f);
        data.setData(barData);


        return data;

    }

    /**
     * Static accessor used by the anonymous X label formatter.
     */
    public static int getCurrentMonth(CustomCombinedChart chart) {
        return chart.currentMonth;
    }


    /**
     * The library passes null to clear the selection, for example on a tap with no entry or a
     * repeat tap. Ignoring null keeps a column selected.
     */
    @Override
    public void highlightValue(Highlight highlight, boolean callListener) {
        if (highlight == null) return;
        super.highlightValue(highlight, callListener);
    }

    /**
     * The pattern has no grouping separators and always two decimals, so the integer part's length
     * equals the digit count, which roundAxisValue relies on. Zero is special-cased because the
     * pattern alone would give ".00".
     */
    public static String formatAmount(double amount) {
        if (amount != 0d) {
            return new DecimalFormat("########.00").format(amount);
        } else {
            return "0.00";
        }
    }

    /**
     * Converts an axis value to yen, using 万 for 10^4, 億 for 10^8 and 兆 for 10^12, with integer
     * truncation toward zero. Examples: 150,000 gives "15万円"; -50,000 gives "-5万円"; 250,000,000
     * gives (25,000)/10,000 = "2億円"; 9,999 gives "9999円".
     */
    public class MyValueFormatter implements IAxisValueFormatter {

        public final float baseValue;

        public MyValueFormatter() {
            this.baseValue = 0;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            if (value == 0) {
                return "0";
            } else {
                if (Math.abs(value) >= 10000) {
                    if ((int) (Math.abs(value) / 10000) >= 10000) {
                        if ((int) (Math.abs(value) / 10000 / 10000) >= 10000) {
                            return String.valueOf((int) (value / 10000 / 10000 / 10000)) + "兆円";
                        } else {
                            return String.valueOf((int) (value / 10000) / 10000) + "億円";
                        }
                    } else {
                        return String.valueOf((int) (value / 10000)) + "万円";
                    }
                } else {
                    return String.valueOf((int) value) + "円";
                }
            }
        }
    }

    public static void setVisibleStartX(CustomCombinedChart customCombinedChart, float lowestVisibleX) {
        customCombinedChart.visibleStartX = lowestVisibleX;
    }

    /**
     * Recomputes the Y range for the six columns starting at a whole-column position. An index of
     * -1 takes the position from the current viewport. Any other index is clamped so the window
     * ends no later than the last item. The axis is changed, animated and redrawn only when the
     * rounded bounds differ from the current ones.
     */
    public void scrollToIndex(int index) {
        if (this.getBarData() == null) return;
        if (index == -1) {
            scrollPosition = this.getLowestVisibleX();
            // When the left edge is past the middle of a column, that column's bar is already out
            // of view. Example: 3.3 becomes 4.3 and then rounds to column 4; 3.7 stays and also
            // rounds to column 4.
            if (scrollPosition > 0) {

                int floor = (int) scrollPosition;

                if ((scrollPosition - floor) < 0.5) {
                    scrollPosition += 1;
                }
            }
        } else if (dataList != null && dataList.size() != 0) {
            int size = dataList.size();
            // Example with 10 items: index 5 gives 10 - 5 <= 6, so position 4 (columns 4-9); index
            // 2 stays 2.
            if ((size - index) <= 6 ) {
                scrollPosition = size - 6.0f;
            } else {
                scrollPosition = index;
            }
        } else return;

        // The cast truncates toward zero, so -0.5 becomes column 0. A fractional part above half
        // the bar width, 0.15, rounds to the nearest column.
        int xScrollPosition = (int) scrollPosition;
        float floatScroll = scrollPosition - ((int) scrollPosition);

        if (floatScroll > this.getBarData().getBarWidth()/2) {
            xScrollPosition = Math.round(scrollPosition);
        }

        CombinedData curData = this.getCombinedData();

        double maxValue = 0;
        double minValue = 0;

        if (this.dataList != null) {
            for (PFMTransitiveChart chart : dataList) {
                if (chart.getExpenseItems() != null && !chart.getExpenseItems().isEmpty()) {
                    double tmp = chart.getExpenseItems().get(0).getTotal();
                    if (minValue > tmp) {
                        minValue = tmp;
                    }
                }

                if (chart.getIncomeItems() != null && !chart.getIncomeItems().isEmpty()) {
                    double tmp = chart.getIncomeItems().get(0).getTotal();
                    if (tmp > maxValue) {
                        maxValue = tmp;
                    }
                }
            }
        }

        double max = 0;
        double min = 0;

        float maxV = 0;
        float minV = 0;

        int visibleRange = 6;
        if (curData.getBarData().getEntryCount()<6){
            visibleRange = curData.getBarData().getEntryCount();
        }

        // The window stops early at the last entry, so fewer than six columns may be checked.
        for( int i=0;i<visibleRange;i++){
            BarEntry entry = null;

            DataSet<?> entries = (BarDataSet) curData.getBarData().getDataSets().get(0);
            if(xScrollPosition+i < entries.getEntryCount()) {
                entry = (BarEntry) entries.getEntryForIndex(xScrollPosition+i);
            }else{
                break;
            }

            float[] vals = entry.getYVals();
            if(vals[0]> maxV){
                maxV = vals[0];
            }
            if(vals[1] < minV){
                minV = vals[1];
            }
        }

        maxValue = maxV;
        minValue = minV;

        // Uses the same rounding and one-sided rules as updateChartData, so the two paths produce
        // the same bounds for the same columns.
        max = roundAxisValue(maxValue);
        min = roundAxisValue(-minValue);

        if (incomeOnly && !expenseOnly) {
            min  = 0d;
        } else if (expenseOnly && !incomeOnly) {
            max = 0d;
        } else {
            max = Math.max(Math.abs(min), Math.abs(max));
            min = max;
        }

        YAxis rightAxis = this.getAxisRight();

        if (incomeOnly ^ expenseOnly) {
            rightAxis.setLabelCount(3, true);
        } else {
            rightAxis.setLabelCount(5, true);
        }

        if (this.dataList == null || this.dataList.size() == 0) {
            this.getXAxis().setDrawLabels(false);
            return;
        }

        this.getAxisRight().setDrawLabels(true);

        // Skipping an unchanged range avoids re-animating on every small drag. When the range
        // changes, the axis, limit lines and animation are rebuilt as in updateChartData.
        if (max != rightAxis.getAxisMaximum() || -min != rightAxis.getAxisMinimum()) {

            rightAxis.setAxisMinimum((float) -min);
            rightAxis.setAxisMaximum((float) max);

            rightAxis.removeAllLimitLines();

            LimitLine line1 = new LimitLine((float) max / 2);
            LimitLine line2 = new LimitLine((float) -min / 2);

            line1.setLineColor(0xff888888);
            line2.setLineColor(0xff888888);
            line1.setLineWidth(0.7f);
            line2.setLineWidth(0.7f);

            rightAxis.addLimitLine(line1);
            rightAxis.addLimitLine(line2);

            if (incomeOnly) {
                LimitLine line3 = new LimitLine((float) (max));
                line3.setLineColor(0xff888888);
                line3.setLineWidth(1);
                rightAxis.addLimitLine(line3);
            } else {
                LimitLine line4 = new LimitLine((float) (-min));
                line4.setLineColor(0xff888888);
                line4.setLineWidth(1);
                rightAxis.addLimitLine(line4);
            }

            this.animateY(2000);
            this.notifyDataSetChanged();
            this.invalidate();

        }

        this.getXAxis().setDrawLabels(true);

    }

    /**
     * Rounds a positive peak up to an axis bound in tiers. Any amount up to 10,000, including zero
     * and negatives, gives 10,000. Bands below 10^6, between 10^9 and 10^10 and between 10^13 and
     * 10^14 raise the leading digit. Bands between 10^6 and 10^8, between 10^10 and 10^12 and from
     * 10^14 up step the first two digits to the next half unit. The bands ending at 10^9 and
     * 10^13, and the exact values 10^6, 10^8, 10^10, 10^12 and 10^14, return a fixed bound.
     */
    public double roundAxisValue(double amount) {
        double result = 0;
        double base = 0;
        if (amount <= 10000) {
            return 10000;
        }
        else if (amount <= 100000) {
            return 100000;
        }
        else if (amount < 1000000) {
            // Example: 234,567 has leading digit '2', so base = 3. The integer part of "234567.00"
            // has 6 digits, giving 3 × 10^5 = 300,000.
            base = Double.parseDouble(String.valueOf(String.valueOf(amount).charAt(0))) + 1;
            String amountStr = formatAmount(Math.ceil(amount));
            int digit = amountStr.length();
            int keta = amountStr.contains(".") ? amountStr.substring(0, amountStr.indexOf(".")).length() : digit;
            result = base * Math.pow(10,keta-1);
            return result;
        } else if (amount == 1000000) {
            return 1000000;
        } else if (amount < 100000000) {
            // Example: 4,230,000 gives "42", then 4.2, then floor(4.7) = 4. Since 4 <= 4.2, this
            // becomes 4.5, then 45 × 10^5 = 4,500,000. Also, 4,560,000 gives floor(5.06) = 5, so
            // 5,000,000. An exact 4,000,000 still goes up to 4,500,000.
            base = Double.parseDouble(formatAmount(amount).substring(0, 2));
            base /= 10;
            base = Math.floor(base + 0.5);
            if (base <= Double.parseDouble(formatAmount(amount).substring(0, 2)) / 10) {
                base += 0.5;
            }
            base *= 10;
            String amountStr = formatAmount(Math.ceil(amount));
            int digit = amountStr.length();
            int keta = amountStr.contains(".") ? amountStr.substring(0, amountStr.indexOf(".")).length() : digit;
            result = base * Math.pow(10,keta-2);
            return result;
        } else if (amount == 100000000) {
            return 100000000;
        } else if (amount > 100000000 && amount <= 1000000000) {
            return 1000000000;
        } else if (amount < 10000000000l) {
            // String.valueOf uses E notation here, but character 0 is still the leading digit. An
            // odd result is raised to even. Example: 2.5E9 gives 3, then 4, so 4 × 10^9.
            base = Double.parseDouble(String.valueOf(String.valueOf(amount).charAt(0))) + 1;
            if (base % 2 == 1) {
                base += 1;
            }
            String amountStr = formatAmount(Math.ceil(amount));
            int digit = amountStr.length();
            int keta = amountStr.contains(".") ? amountStr.substring(0, amountStr.indexOf(".")).length() : digit;
            result = base * Math.pow(10,keta-1);
            return result;
        } else if (amount == 10000000000l) {
            return 10000000000l;
        } else if (amount < 1000000000000l) {
            base = Double.parseDouble(formatAmount(amount).substring(0, 2));
            base /= 10;
            base = Math.floor(base + 0.5);
            if (base <= Double.parseDouble(formatAmount(amount).substring(0, 2)) / 10) {
                base += 0.5;
            }
            base *= 10;
            String amountStr = formatAmount(Math.ceil(amount));
            int digit = amountStr.length();
            int keta = amountStr.contains(".") ? amountStr.substring(0, amountStr.indexOf(".")).length() : digit;
            result = base * Math.pow(10,keta-2);
            return result;
        }else if (amount == 1000000000000l) {
            return 1000000000000l;
        }else if (amount > 1000000000000l && amount <= 10000000000000l) {
            return 10000000000000l;
        }else if (amount < 100000000000000l) {
            base = Double.parseDouble(String.valueOf(String.valueOf(amount).charAt(0))) + 1;
            if (base % 2 == 1) {
                base += 1;
            }
            String amountStr = formatAmount(Math.ceil(amount));
            int digit = amountStr.length();
            int keta = amountStr.contains(".") ? amountStr.substring(0, amountStr.indexOf(".")).length() : digit;
            result = base * Math.pow(10,keta-1);
            return result;
        }else if (amount == 100000000000000l) {
            return 100000000000000l;
        } else {
            base = Double.parseDouble(formatAmount(amount).substring(0, 2));
            base /= 10;
            base = Math.floor(base + 0.5);
            if (base <= Double.parseDouble(formatAmount(amount).substring(0, 2)) / 10) {
                base += 0.5;
            }
            base *= 10;
            String amountStr = formatAmount(Math.ceil(amount));
            int digit = amountStr.length();
            int keta = amountStr.contains(".") ? amountStr.substring(0, amountStr.indexOf(".")).length() : digit;
            result = base * Math.pow(10,keta-2);
            return result;
        }
    }

    /**
     * Read by buildChartData and by the range code, so set it before updateChartData.
     */
    public void setIncomeOnly(boolean incomeOnly) {
        this.incomeOnly = incomeOnly;
    }

    public void setExpenseOnly(boolean expenseOnly) {
        this.expenseOnly = expenseOnly;
    }

    /**
     * Adds 0.5 so that a later cast to int rounds instead of truncating. Example: density 2 and
     * 20dp give 40.5.
     */
    public float dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return dp * density + 0.5f;
    }
}

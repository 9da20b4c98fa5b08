/*
 * Formats chart axis values as yen labels, stepping up through units of ten thousand (万), one
 * hundred million (億) and one trillion (兆), with each result cut to a whole number.
 */
package com.tortazo.vpass.ui.pfm.income_expense.transitive_graph;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class CustomValueFormatter implements IAxisValueFormatter {
  private final float offset;

  public CustomValueFormatter() {
    this.offset = 0;
  }
  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    String output = "";
    if (value != 0) {
      // Worked cases: 250000 gives "25万円", and 123456789 gives an integer part of 12345
      // tenthousands, which is at least 10000, so it becomes "1億円".
      if (Math.abs(value) >= 10000) {
        output =
            (int) (Math.abs(value) / 10000) >= 10000
                ? (int) (Math.abs(value) / 10000 / 10000) >= 10000
                ? String.valueOf((int) (value / 10000 / 10000 / 10000)) + "兆円"
                : String.valueOf(((int) (value / 10000)) / 10000) + "億円"
                : String.valueOf((int) (value / 10000)) + "万円";
      } else {
        // Below ten thousand in magnitude the value is truncated toward zero, so -500.7 gives
        // "-500円".
        output = String.valueOf((int) value) + "円";
      }
    } else {
      // Zero is shown as "0" with no unit.
      output = "0";
    }
    return output;
  }
}

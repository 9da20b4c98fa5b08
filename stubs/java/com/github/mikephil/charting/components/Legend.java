// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's legend (only switched on/off).
package com.github.mikephil.charting.components;

/**
 * Holds no legend settings, unlike MPAndroidChart.
 */
public class Legend extends ComponentBase {
}

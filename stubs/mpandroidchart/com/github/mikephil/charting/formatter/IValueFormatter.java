/*
 * Part of the MPAndroidChart stand-in: what ChartData.setValueFormatter takes, the text drawn
 * for one value of a data set (the app passes a PercentFormatter).
 */
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {

    String getFormattedValue(float value);
}

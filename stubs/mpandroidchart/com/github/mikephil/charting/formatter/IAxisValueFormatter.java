/*
 * Stand-in for MPAndroidChart's IAxisValueFormatter: turns a position on an axis into the label
 * drawn there (the app maps x indexes to month, day, tag and type names). Only what the app calls.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}

/*
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener: told when a tap selects a value of a
 * chart (the slice of a pie) or selects nothing. Only what the app calls.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}

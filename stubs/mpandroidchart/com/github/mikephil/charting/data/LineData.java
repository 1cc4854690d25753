/*
 * Stand-in for MPAndroidChart's LineData: the lines of a chart, added with addDataSet.
 * Only what the app calls.
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
    }
}

/*
 * Stand-in for MPAndroidChart's BarData: the bar series of a chart and the width of a bar, in
 * x units (0.45 leaves a gap of 0.55 between neighbours). Only what the app calls.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        for (BarDataSet set : sets) addDataSet(set);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}

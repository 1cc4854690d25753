/*
 * Stand-in for MPAndroidChart's CombinedData: bars and lines drawn in one chart. Its data sets are
 * those of both parts, so its ranges cover both. Only what the app calls.
 */
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData<DataSet<?>> {

    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
    }

    public void setData(BarData data) {
        mBarData = data;
        rebuild();
    }

    public void setData(LineData data) {
        mLineData = data;
        rebuild();
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    private void rebuild() {
        mDataSets.clear();
        if (mBarData != null) mDataSets.addAll(mBarData.getDataSets());
        if (mLineData != null) mDataSets.addAll(mLineData.getDataSets());
    }
}

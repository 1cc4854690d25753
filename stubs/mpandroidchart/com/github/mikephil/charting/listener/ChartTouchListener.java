/*
 * Stand-in for MPAndroidChart's ChartTouchListener: a touch listener bound to one chart. The app
 * subclasses it with an onTouch that consumes every touch, so the charts cannot be dragged or
 * tapped. Only what the app calls.
 */
package com.github.mikephil.charting.listener;

import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public abstract class ChartTouchListener<T extends Chart<?>> implements View.OnTouchListener {

    /** The chart this listener is set on. */
    protected T mChart;

    public ChartTouchListener(T chart) {
        this.mChart = chart;
    }
}

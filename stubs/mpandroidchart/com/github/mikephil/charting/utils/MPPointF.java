/*
 * Stand-in for MPAndroidChart's MPPointF (the library is not to be had here): a point of two
 * floats, as the app passes one to PieDataSet.setIconsOffset. Only what the app calls.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

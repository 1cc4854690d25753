/*
 * Stand-in for MPAndroidChart's BarEntry: one bar, its height y at position x.
 * Only what the app calls.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}

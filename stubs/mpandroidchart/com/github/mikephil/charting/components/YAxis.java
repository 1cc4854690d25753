/*
 * Stand-in for MPAndroidChart's YAxis: one of the two value axes (left, right) of a bar/line
 * chart; each data set is scaled against the one it depends on. Only what the app calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }
}

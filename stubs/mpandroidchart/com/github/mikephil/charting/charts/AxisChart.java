/*
 * Part of the MPAndroidChart stand-in: a chart with an x axis and two value axes (left, right),
 * drawn plainly: the grid background, grid lines, axis labels, then bars as rectangles and lines
 * as paths with a circle on each point. Each data set is scaled against the axis it depends on.
 * A horizontal chart lays the x axis down the left side and the values across.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AxisChart<T extends ChartData<?>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground = false;
    private boolean mDrawBarShadow = false;
    private boolean mHighlightFullBarEnabled = false;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Set at the start of each draw: the plot area and the ranges it shows.
    private final RectF mPlot = new RectF();
    private float mXMin, mXMax;
    private final float[] mYMin = new float[2];
    private final float[] mYMax = new float[2];

    public AxisChart(Context context) {
        super(context);
    }

    public AxisChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AxisChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Fills the plot area with light grey behind the data. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** Draws a grey column the full height of the plot behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /** Kept only: bars are not selected by touch in this stand-in (the app consumes every touch). */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    /** Whether the x axis runs down the side and the values across. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Draws the data sets (bars, lines) once the axes are in place. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (DataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        computeRanges();

        // Labels of each axis, to know the room they take.
        List<Float> xValues = xLabelValues();
        List<String> xLabels = new ArrayList<>();
        for (float v : xValues) xLabels.add(mXAxis.getFormattedLabel(v));
        List<String> leftLabels = yLabels(mAxisLeft, 0);
        List<String> rightLabels = yLabels(mAxisRight, 1);

        setLabelPaint(mXAxis);
        float xLabelHeight = textHeight();
        float xLabelWidth = maxWidth(xLabels);
        setLabelPaint(mAxisLeft);
        float leftHeight = textHeight();
        float leftWidth = maxWidth(leftLabels);
        setLabelPaint(mAxisRight);
        float rightHeight = textHeight();
        float rightWidth = maxWidth(rightLabels);

        mPlot.set(content);
        if (isHorizontal()) {
            if (mXAxis.isEnabled()) mPlot.left += xLabelWidth + dp(mXAxis.getXOffset());
            if (mAxisLeft.isEnabled()) mPlot.top += leftHeight + dp(mAxisLeft.getYOffset());
            if (mAxisRight.isEnabled()) mPlot.bottom -= rightHeight + dp(mAxisRight.getYOffset());
            // room for the first and last value label
            mPlot.right -= Math.max(leftWidth, rightWidth) / 2f;
        } else {
            if (mAxisLeft.isEnabled()) mPlot.left += leftWidth + dp(mAxisLeft.getXOffset());
            if (mAxisRight.isEnabled()) mPlot.right -= rightWidth + dp(mAxisRight.getXOffset());
            if (mXAxis.isEnabled()) mPlot.bottom -= xLabelHeight + dp(mXAxis.getYOffset());
            mPlot.top += Math.max(leftHeight, rightHeight) / 2f;
        }
        if (mPlot.width() <= 0 || mPlot.height() <= 0) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mPlot, mPaint);
        }

        // grid lines and labels
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.7f));
        mPaint.setColor(Color.rgb(200, 200, 200));
        if (mXAxis.isEnabled()) {
            setLabelPaint(mXAxis);
            for (int i = 0; i < xValues.size(); i++) {
                float pos = xPos(xValues.get(i));
                if (isHorizontal()) {
                    if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(mPlot.left, pos, mPlot.right, pos, mPaint);
                    mLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(xLabels.get(i), mPlot.left - dp(mXAxis.getXOffset()), pos + textHeight() / 3f, mLabelPaint);
                } else {
                    if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(pos, mPlot.top, pos, mPlot.bottom, mPaint);
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(xLabels.get(i), pos, mPlot.bottom + dp(mXAxis.getYOffset()) + textHeight() * 0.8f, mLabelPaint);
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, 0, leftLabels);
        drawYAxis(canvas, mAxisRight, 1, rightLabels);

        // axis lines
        mPaint.setColor(Color.GRAY);
        if (isHorizontal()) {
            canvas.drawLine(mPlot.left, mPlot.top, mPlot.left, mPlot.bottom, mPaint);
        } else {
            canvas.drawLine(mPlot.left, mPlot.bottom, mPlot.right, mPlot.bottom, mPaint);
        }

        canvas.save();
        canvas.clipRect(mPlot);
        // Values marked with highlightValues get no highlight drawn here, unlike MPAndroidChart,
        // which draws a highlight over each selected value.
        drawData(canvas);
        canvas.restore();
    }

    /** Draws the bars of each set: from 0 to the (growing) value, barWidth x units wide. */
    protected void drawBars(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            int axis = axisIndex(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (mDrawBarShadow) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(rect(e.getX() - half, e.getX() + half, mYMin[axis], mYMax[axis], axis), mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                float base = Math.max(mYMin[axis], Math.min(0f, mYMax[axis]));
                RectF bar = rect(e.getX() - half, e.getX() + half, base, e.getY() * mPhaseY, axis);
                canvas.drawRect(bar, mPaint);
                drawValue(canvas, data, set, e.getY(), isHorizontal() ? bar.right : bar.centerX(), isHorizontal() ? bar.centerY() : bar.top);
            }
        }
    }

    /** Draws each line through its points in x order, straight or curved, with a circle on each point. */
    protected void drawLines(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            int axis = axisIndex(set);
            List<Entry> entries = new ArrayList<>(set.getEntries());
            // Entries are drawn in x order even when the set holds them unsorted; MPAndroidChart
            // draws them in list order and expects them already sorted by x.
            Collections.sort(entries, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    return Float.compare(a.getX(), b.getX());
                }
            });
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < entries.size(); i++) {
                float[] p = point(entries.get(i).getX(), entries.get(i).getY() * mPhaseY, axis);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both control points sit halfway between the two points, so the curve takes
                    // no cubic intensity into account, unlike MPAndroidChart's cubic mode.
                    if (isHorizontal()) {
                        float midY = prevY + (p[1] - prevY) / 2f;
                        path.cubicTo(prevX, midY, p[0], midY, p[0], p[1]);
                    } else {
                        float midX = prevX + (p[0] - prevX) / 2f;
                        path.cubicTo(midX, prevY, midX, p[1], p[0], p[1]);
                    }
                } else {
                    path.lineTo(p[0], p[1]);
                }
                prevX = p[0];
                prevY = p[1];
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            for (Entry e : entries) {
                float[] p = point(e.getX(), e.getY() * mPhaseY, axis);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setColor(set.getColor(0));
                canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), mPaint);
                drawValue(canvas, data, set, e.getY(), p[0], p[1] - dp(set.getCircleRadius()));
            }
        }
    }

    private void drawValue(Canvas canvas, ChartData<?> data, DataSet<?> set, float value, float x, float y) {
        float size = data.getValueTextSize(set);
        if (!set.isDrawValuesEnabled() || size <= 0f) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(sp(size));
        p.setColor(data.getValueTextColor());
        // Without a formatter a value shows with grouping and at most one decimal;
        // MPAndroidChart's default formatter picks its number of decimals from the data's range.
        String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value)
                : new DecimalFormat("#,##0.#").format(value);
        if (isHorizontal()) {
            p.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(text, x + dp(3f), y + p.getTextSize() / 3f, p);
        } else {
            p.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, x, y - dp(3f), p);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, int index, List<String> labels) {
        if (!axis.isEnabled()) return;
        setLabelPaint(axis);
        for (int i = 0; i < labels.size(); i++) {
            float value = mYMin[index] + (mYMax[index] - mYMin[index]) * i / (labels.size() - 1);
            float pos = yPos(value, index);
            if (isHorizontal()) {
                if (axis.isDrawGridLinesEnabled()) canvas.drawLine(pos, mPlot.top, pos, mPlot.bottom, mPaint);
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                float y = index == 0 ? mPlot.top - dp(axis.getYOffset()) : mPlot.bottom + dp(axis.getYOffset()) + textHeight() * 0.8f;
                canvas.drawText(labels.get(i), pos, y, mLabelPaint);
            } else {
                if (axis.isDrawGridLinesEnabled()) canvas.drawLine(mPlot.left, pos, mPlot.right, pos, mPaint);
                mLabelPaint.setTextAlign(index == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = index == 0 ? mPlot.left - dp(axis.getXOffset()) : mPlot.right + dp(axis.getXOffset());
                canvas.drawText(labels.get(i), x, pos + textHeight() / 3f, mLabelPaint);
            }
        }
    }

    /** The ranges shown: fixed ends where the app set them, else the data's with some room. */
    private void computeRanges() {
        float dataXMin = mData.getXMin();
        float dataXMax = mData.getXMax();
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : dataXMin - 0.5f;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : dataXMax + 0.5f + mXAxis.getSpaceMax();
        if (mXMax <= mXMin) mXMax = mXMin + 1f;
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (int i = 0; i < 2; i++) {
            YAxis axis = axes[i];
            float dataMin = mData.getYMin(axis.getAxisDependency());
            float dataMax = mData.getYMax(axis.getAxisDependency());
            // Without a set minimum the axis always reaches down to 0, and the top gets 10% of the
            // span plus spaceMax; MPAndroidChart by default pads both ends by 10% of the data
            // range instead of starting at 0.
            float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, dataMin);
            float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax + (dataMax - min) * 0.1f + axis.getSpaceMax();
            if (max <= min) max = min + 1f;
            mYMin[i] = min;
            mYMax[i] = max;
        }
    }

    /** Positions of the x labels: every granularity step (about six when none is set). */
    private List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : (mXMax - mXMin) / 6f;
        while ((mXMax - mXMin) / step > 60) step *= 2;
        for (float v = (float) Math.ceil(mXMin / step) * step; v <= mXMax; v += step) {
            values.add(v);
        }
        return values;
    }

    /** Six labels from the bottom to the top of a value axis. */
    private List<String> yLabels(YAxis axis, int index) {
        List<String> labels = new ArrayList<>();
        if (!axis.isEnabled()) return labels;
        // Six evenly spaced values, not rounded to neat steps; MPAndroidChart rounds its axis
        // interval to a neat number unless the label count is forced.
        for (int i = 0; i <= 5; i++) {
            labels.add(axis.getFormattedLabel(mYMin[index] + (mYMax[index] - mYMin[index]) * i / 5f));
        }
        return labels;
    }

    private int axisIndex(DataSet<?> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 1 : 0;
    }

    /** Pixel position of an x value along the x axis. */
    private float xPos(float x) {
        float f = (x - mXMin) / (mXMax - mXMin);
        return isHorizontal() ? mPlot.top + f * mPlot.height() : mPlot.left + f * mPlot.width();
    }

    /** Pixel position of a value along its value axis. */
    private float yPos(float y, int axis) {
        float f = (y - mYMin[axis]) / (mYMax[axis] - mYMin[axis]);
        return isHorizontal() ? mPlot.left + f * mPlot.width() : mPlot.bottom - f * mPlot.height();
    }

    private float[] point(float x, float y, int axis) {
        return isHorizontal() ? new float[]{yPos(y, axis), xPos(x)} : new float[]{xPos(x), yPos(y, axis)};
    }

    private RectF rect(float x0, float x1, float y0, float y1, int axis) {
        float a = xPos(x0), b = xPos(x1), c = yPos(y0, axis), d = yPos(y1, axis);
        return isHorizontal()
                ? new RectF(Math.min(c, d), Math.min(a, b), Math.max(c, d), Math.max(a, b))
                : new RectF(Math.min(a, b), Math.min(c, d), Math.max(a, b), Math.max(c, d));
    }

    private void setLabelPaint(AxisBase axis) {
        mLabelPaint.setTextSize(sp(axis.getTextSize()));
        mLabelPaint.setColor(axis.getTextColor());
    }

    private float textHeight() {
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxWidth(List<String> labels) {
        float max = 0f;
        for (String s : labels) max = Math.max(max, mLabelPaint.measureText(s));
        return max;
    }
}

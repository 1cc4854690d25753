/*
 * Stand-in for MPAndroidChart's Chart (the library is not to be had here): a View holding chart
 * data, drawn plainly in onDraw: the "no data" text while it has none, else its legend and the
 * chart the subclass draws. animateY grows the values from 0 to full over the given time.
 * Only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    /** getPaint(PAINT_INFO) is the paint of the "no data" text. */
    public static final int PAINT_INFO = 7;

    protected T mData;
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mHighlighted;
    /** How far the values have grown (0..1) while animateY runs; 1 otherwise. */
    protected float mPhaseY = 1f;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(sp(12f));
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the chart shows its "no data" text again. */
    public void clear() {
        mData = null;
        mHighlighted = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
        invalidate();
    }

    public Paint getPaint(int which) {
        return which == PAINT_INFO ? mInfoPaint : null;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Marks these values as selected; null or none clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mHighlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Extra room (dp) kept free around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing == null) {
            animator.setInterpolator(new LinearInterpolator());
        } else {
            animator.setInterpolator(easing::getInterpolation);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseY = 0f;
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            Paint.FontMetrics fm = mInfoPaint.getFontMetrics();
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, mInfoPaint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight), getHeight() - getPaddingBottom() - dp(mExtraBottom));
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (mLegend.isEnabled() && !labels.isEmpty()) {
            content = drawLegend(canvas, content, labels, colors);
        }
        drawChart(canvas, content);
    }

    /** The legend's entries: a label and its colour for each named set (each slice of a pie). */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Draws the data into the given part of the view. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /**
     * Draws the legend at its place in content: a colour box and a label for each entry, in a row
     * (wrapped onto more rows when asked) or a column. Returns the part of content left for the
     * chart: all of it when the legend is drawn inside, else what the legend does not take.
     */
    private RectF drawLegend(Canvas canvas, RectF content, List<String> labels, List<Integer> colors) {
        mLegendPaint.setTextSize(sp(mLegend.getTextSize()));
        mLegendPaint.setColor(mLegend.getTextColor());
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float box = lineHeight * 0.6f;
        float boxGap = dp(4f);
        float xSpace = dp(mLegend.getXEntrySpace());
        float ySpace = dp(mLegend.getYEntrySpace());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        // Entries grouped into rows; a column is one entry per row.
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < labels.size(); i++) {
            float w = box + boxGap + mLegendPaint.measureText(labels.get(i));
            float added = row.isEmpty() ? w : rowWidth + xSpace + w;
            if (!row.isEmpty() && (vertical || (mLegend.isWordWrapEnabled() && added > content.width()))) {
                rows.add(row);
                rowWidths.add(rowWidth);
                row = new ArrayList<>();
                added = w;
            }
            row.add(i);
            rowWidth = added;
        }
        rows.add(row);
        rowWidths.add(rowWidth);

        float width = 0f;
        for (float w : rowWidths) width = Math.max(width, w);
        float height = rows.size() * lineHeight + (rows.size() - 1) * ySpace;
        float xOffset = dp(mLegend.getXOffset());
        float yOffset = dp(mLegend.getYOffset());

        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? content.top + yOffset : content.bottom - yOffset - height;
        for (int r = 0; r < rows.size(); r++) {
            float left;
            switch (mLegend.getHorizontalAlignment()) {
                case RIGHT:
                    left = content.right - xOffset - (vertical ? width : rowWidths.get(r));
                    break;
                case CENTER:
                    left = content.centerX() - rowWidths.get(r) / 2f;
                    break;
                default:
                    left = content.left + xOffset;
                    break;
            }
            float baseline = top + r * (lineHeight + ySpace) - fm.ascent;
            for (int i : rows.get(r)) {
                Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                boxPaint.setColor(colors.get(i));
                float boxTop = baseline + (fm.ascent + fm.descent) / 2f - box / 2f;
                canvas.drawRect(left, boxTop, left + box, boxTop + box, boxPaint);
                canvas.drawText(labels.get(i), left + box + boxGap, baseline, mLegendPaint);
                left += box + boxGap + mLegendPaint.measureText(labels.get(i)) + xSpace;
            }
        }

        RectF rest = new RectF(content);
        if (mLegend.isDrawInsideEnabled()) {
            return rest;
        }
        if (vertical && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            rest.right -= width + xOffset;
        } else if (vertical && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            rest.left += width + xOffset;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            rest.top += height + yOffset;
        } else {
            rest.bottom -= height + yOffset;
        }
        return rest;
    }
}

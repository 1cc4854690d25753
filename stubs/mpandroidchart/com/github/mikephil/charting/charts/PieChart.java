/*
 * Stand-in for MPAndroidChart's PieChart: a View that draws its PieData plainly as slices of a
 * circle (from the rotation angle, clockwise, each its share of the total), with a hole, a faint
 * ring round the hole and the centre text, and the slice labels and values when their text size is
 * above 0. A tap on a slice selects it (it stands out by the set's selection shift) and tells the
 * listener; a tap elsewhere clears the selection. Only what the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Set at each draw, read when a tap is placed on a slice.
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(sp(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Writes each slice's value as its percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    /** Kept only: this stand-in's pie does not turn, so it never spins on after a drag. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    /** Centre text size in sp. */
    public void setCenterTextSize(float size) {
        mCenterTextPaint.setTextSize(sp(size));
        invalidate();
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
        invalidate();
    }

    /** Alpha (0..255) of the ring drawn round the hole. */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
        invalidate();
    }

    /** Hole radius as a percentage of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
        invalidate();
    }

    /** Radius of the ring round the hole, as a percentage of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    /** Kept only: this stand-in's pie never turns on a drag (the app switches turning off). */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
        invalidate();
    }

    /** Slice label size in sp; 0 writes no labels. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
        invalidate();
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && label.length() > 0) {
                labels.add(label);
                colors.add(set.getColor(i));
            }
        }
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getEntries()) total += Math.abs(e.getValue());
        return total;
    }

    private int highlightedIndex() {
        return mHighlighted == null ? -1 : (int) mHighlighted[0].getX();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.min(content.width(), content.height()) / 2f - shift;
        if (mRadius <= 0) return;
        float total = total(set);
        if (total <= 0f) return;

        // slices, growing with the animation phase
        float angle = mRotationAngle;
        int selected = highlightedIndex();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mPhaseY;
            float r = i == selected ? mRadius + shift : mRadius;
            RectF oval = new RectF(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            if (set.getSliceSpace() > 0f) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getSliceSpace()));
                mPaint.setColor(mHoleColor);
                canvas.drawArc(oval, angle, sweep, true, mPaint);
            }
            angle += sweep;
        }

        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, mPaint);
        }

        // slice labels and values, halfway between the hole and the edge
        float valueSize = mData.getValueTextSize(set);
        angle = mRotationAngle;
        float inner = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        float middle = inner + (mRadius - inner) / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = mCenterX + (float) Math.cos(mid) * middle;
            float y = mCenterY + (float) Math.sin(mid) * middle;
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextAlign(Paint.Align.CENTER);
            if (mEntryLabelTextSize > 0f && e.getLabel() != null) {
                p.setTextSize(sp(mEntryLabelTextSize));
                p.setColor(mEntryLabelColor);
                canvas.drawText(e.getLabel(), x, y, p);
                y += p.getTextSize();
            }
            if (set.isDrawValuesEnabled() && valueSize > 0f) {
                float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(value)
                        : new DecimalFormat("#,##0.#").format(value);
                p.setTextSize(sp(valueSize));
                p.setColor(mData.getValueTextColor());
                canvas.drawText(text, x, y, p);
            }
            angle += sweep;
        }

        if (mDrawCenterText && mCenterText.length() > 0) {
            String[] lines = mCenterText.toString().split("\n");
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            float lineHeight = fm.descent - fm.ascent;
            float top = mCenterY - lines.length * lineHeight / 2f - fm.ascent;
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], mCenterX, top + i * lineHeight, mCenterTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTapEnabled || mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            selectAt(event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the slice under (x, y); a second tap on it, or a tap off the pie, clears the selection. */
    private void selectAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float dx = x - mCenterX, dy = y - mCenterY;
        int index = -1;
        if (Math.sqrt(dx * dx + dy * dy) <= mRadius) {
            float tap = (float) Math.toDegrees(Math.atan2(dy, dx));
            float fromStart = ((tap - mRotationAngle) % 360f + 360f) % 360f;
            float total = total(set);
            float angle = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                angle += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
                if (fromStart <= angle) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0 || index == highlightedIndex()) {
            highlightValues(null);
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            return;
        }
        PieEntry entry = set.getEntryForIndex(index);
        Highlight h = new Highlight(index, entry.getValue(), 0);
        highlightValues(new Highlight[]{h});
        if (mSelectionListener != null) mSelectionListener.onValueSelected(entry, h);
    }
}

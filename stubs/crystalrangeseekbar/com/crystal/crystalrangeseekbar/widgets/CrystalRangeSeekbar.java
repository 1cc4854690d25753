/*
 * Stand-in for crystalrangeseekbar's CrystalRangeSeekbar (the library is not to be had here): a
 * View holding a range of whole numbers, from android:min to android:max in the layout (0 to 100
 * when not given), and a selected part of it, at first the whole range. It draws a plain bar with
 * the selected part coloured and a thumb at each end of it; dragging a thumb moves that end (the
 * minimum never passes the maximum) and reports the selected minimum and maximum to the listener.
 * Only what the app calls.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private static final int THUMB_NONE = 0;
    private static final int THUMB_MIN = 1;
    private static final int THUMB_MAX = 2;

    private long mMinValue = 0;
    private long mMaxValue = 100;
    private long mSelectedMin;
    private long mSelectedMax;
    private int mDragging = THUMB_NONE;
    private OnRangeSeekbarChangeListener mListener;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // obtainStyledAttributes wants the ids in ascending order: max (0x01010136) before min.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.min});
            mMaxValue = a.getInt(0, 100);
            mMinValue = a.getInt(1, 0);
            a.recycle();
        }
        if (mMaxValue < mMinValue) mMaxValue = mMinValue;
        mSelectedMin = mMinValue;
        mSelectedMax = mMaxValue;
        mBarPaint.setColor(Color.LTGRAY);
        mRangePaint.setColor(Color.rgb(0x2b, 0x6c, 0xb0));
        mThumbPaint.setColor(Color.rgb(0x2b, 0x6c, 0xb0));
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        mListener = listener;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float thumbRadius() {
        return dp(10f);
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(long value) {
        if (mMaxValue == mMinValue) return barLeft();
        return barLeft() + (barRight() - barLeft()) * (value - mMinValue) / (float) (mMaxValue - mMinValue);
    }

    private long valueAt(float x) {
        float width = barRight() - barLeft();
        if (width <= 0) return mMinValue;
        float f = Math.max(0f, Math.min(1f, (x - barLeft()) / width));
        return mMinValue + Math.round(f * (mMaxValue - mMinValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2 + dp(8f)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = dp(2f);
        canvas.drawRect(barLeft(), cy - half, barRight(), cy + half, mBarPaint);
        float left = xOf(mSelectedMin);
        float right = xOf(mSelectedMax);
        canvas.drawRect(left, cy - half, right, cy + half, mRangePaint);
        canvas.drawCircle(left, cy, thumbRadius(), mThumbPaint);
        canvas.drawCircle(right, cy, thumbRadius(), mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(event.getX() - xOf(mSelectedMin));
                float toMax = Math.abs(event.getX() - xOf(mSelectedMax));
                // When both thumbs sit together, a touch on their right moves the maximum.
                mDragging = toMin < toMax || (toMin == toMax && event.getX() < xOf(mSelectedMin)) ? THUMB_MIN : THUMB_MAX;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging != THUMB_NONE) moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging != THUMB_NONE) moveTo(event.getX());
                mDragging = THUMB_NONE;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = THUMB_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the dragged thumb to x and reports the range when it changed. */
    private void moveTo(float x) {
        long value = valueAt(x);
        long min = mSelectedMin;
        long max = mSelectedMax;
        if (mDragging == THUMB_MIN) {
            min = Math.min(value, mSelectedMax);
        } else if (mDragging == THUMB_MAX) {
            max = Math.max(value, mSelectedMin);
        }
        if (min == mSelectedMin && max == mSelectedMax) return;
        mSelectedMin = min;
        mSelectedMax = max;
        invalidate();
        if (mListener != null) mListener.valueChanged(mSelectedMin, mSelectedMax);
    }
}

package com.welvimex.www.Comman_class;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.LinearLayout;

import com.welvimex.www.R;

/**
 * LinearLayout that draws a dimmed layer over its children, with a transparent rounded window at
 * (left, top, right, bottom) and the arrow at x = start, y = stop, all in pixels as the tutorial
 * pages compute them. The layer is cached in a bitmap the size of the view, as in
 * InfluencerdashboardOverlayView.
 */
public class BusinessInfluencerlistOverlayView extends LinearLayout {
    private final int left, top, right, bottom, start, stop;
    private Bitmap bitmap;

    public BusinessInfluencerlistOverlayView(Context context, int left, int top, int right, int bottom, int start, int stop) {
        super(context);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.start = start;
        this.stop = stop;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            createWindowFrame();
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    protected void createWindowFrame() {
        bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas osCanvas = new Canvas(bitmap);

        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(R.color.transparentcolor));
        osCanvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), backgroundPaint);

        // cut a transparent hole out of the dimmed background
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        osCanvas.drawRoundRect(new RectF(left, top, right, bottom), 15, 15, backgroundPaint);

        Bitmap tipArrowDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.arrow);
        osCanvas.drawBitmap(tipArrowDrawable, start, stop, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Drops the cached overlay so the next draw rebuilds it at the new size.
        bitmap = null;
    }
}

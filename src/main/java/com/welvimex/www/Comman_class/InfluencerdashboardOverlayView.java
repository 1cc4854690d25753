/*
 * Draws a dimmed overlay with one transparent rounded window and a pointer arrow on top of this
 * layout's children, positioned from integer resources measured from the top edge. dispatchDraw
 * renders the children first and then paints a cached full-size bitmap over them. The bitmap is
 * built on the first draw after each layout, because onLayout discards it, so it always matches
 * the current size. The view's context must be an InfluencerHome_Activity, because
 * createWindowFrame casts it to read the display metrics.
 */
package com.welvimex.www.Comman_class;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.R;

public class InfluencerdashboardOverlayView extends  LinearLayout{
    public InfluencerdashboardOverlayView(Context context) {
        super(context);
    }

    public InfluencerdashboardOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfluencerdashboardOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InfluencerdashboardOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private Bitmap bitmap;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Builds the overlay lazily here rather than in onLayout, so the bitmap is created only
        // when a draw actually happens at the laid-out size.
        if(bitmap == null){
            createWindowFrame();
        }

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    protected void createWindowFrame() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((InfluencerHome_Activity) getContext()).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        // Bitmap.createBitmap throws if the width or height is zero, so the view must have a
        // nonzero size by the time it first draws.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas osCanvas = new Canvas(bitmap);

        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(R.color.transparentcolor));
        // The first pass fills the whole bitmap with the dimming colour from resources.
        osCanvas.drawRect(outerRectangle, backgroundPaint);

        // cut a transparent hole out of the dimmed background
        backgroundPaint.setColor(Color.TRANSPARENT);
        // With SRC_OUT, each pixel drawn becomes the source times one minus the existing alpha;
        // because the source is fully transparent, anything drawn with this paint clears those
        // pixels and leaves a see-through hole.
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        int rectWidth = getWidth() / 2;
        int rectHeight = getHeight() / 2;

        int borderPadding = getResources().getDimensionPixelSize(R.dimen.text20);

        Log.e("getHeight","getHeight "+getHeight());
        Log.e("xxxxx","xxxxx "+ GlobalClass.x);
        Log.e("yyyyyy","yyyyyyy "+ GlobalClass.y);
        Bitmap tipArrowDrawable = BitmapFactory.decodeResource(getResources(),R.drawable.arrow);
        Paint arrowPaint =new Paint();
        // Half the arrow's width, subtracted from the view's midpoint so the arrow is centred
        // horizontally.
        int bitmapWidth=tipArrowDrawable.getWidth()/2;

        boolean isArabic = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar");

        if (isArabic) {
                // Each position is a resource integer times the density divided by that density
                // rounded up, then cut to an int: 100 at density 2.0 stays 100, at 2.625 gives
                // 262.5 / 3 = 87, and at 1.5 gives 150 / 2 = 75. Left, top and bottom are measured
                // from the top-left corner, and the right edge sits that many pixels in from the
                // view's width.
                osCanvas.drawRoundRect(new RectF((int)((getResources().getInteger(R.integer.influencer_dashboard_left)*displayMetrics.density)/Math.ceil(displayMetrics.density)), (int)((getResources().getInteger(R.integer.influencer_dashboard_top)*displayMetrics.density)/Math.ceil(displayMetrics.density)),  getWidth()-(int)((getResources().getInteger(R.integer.influencer_dashboard_right)*displayMetrics.density)/Math.ceil(displayMetrics.density)),  (int)((getResources().getInteger(R.integer.influencer_dashboard_bottom)*displayMetrics.density)/Math.ceil(displayMetrics.density))), 15, 15, backgroundPaint);
                // The arrow is drawn with a plain paint, so it sits over the dimmed area instead
                // of cutting a hole.
                osCanvas.drawBitmap(tipArrowDrawable,(rectWidth - bitmapWidth),(int)((getResources().getInteger(R.integer.influencer_dashboard_stop)*displayMetrics.density)/Math.ceil(displayMetrics.density)),arrowPaint);

        } else {
                osCanvas.drawRoundRect(new RectF((int)((getResources().getInteger(R.integer.influencer_dashboard_left)*displayMetrics.density)/Math.ceil(displayMetrics.density)), (int)((getResources().getInteger(R.integer.influencer_dashboard_top)*displayMetrics.density)/Math.ceil(displayMetrics.density)),  getWidth()-(int)((getResources().getInteger(R.integer.influencer_dashboard_right)*displayMetrics.density)/Math.ceil(displayMetrics.density)),  (int)((getResources().getInteger(R.integer.influencer_dashboard_bottom)*displayMetrics.density)/Math.ceil(displayMetrics.density))), 15, 15, backgroundPaint);
                osCanvas.drawBitmap(tipArrowDrawable,(rectWidth - bitmapWidth),(int)((getResources().getInteger(R.integer.influencer_dashboard_stop)*displayMetrics.density)/Math.ceil(displayMetrics.density)),arrowPaint);
        }

    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    protected void onLayout (boolean changed, int left, int top, int right, int bottom){
        super.onLayout(changed, left, top, right, bottom);
        // Dropping the cached bitmap forces dispatchDraw to rebuild it at the new size.
        bitmap = null;
    }


}

/*
 * Stand-in for android-gif-drawable's GifDrawable. It reads the GIF's own frame delays from the
 * file (the blocks are walked; no pixel is decoded), shows the first frame as the platform decodes
 * it, and plays the animation once: when the frames' total time has passed, each listener gets
 * onAnimationCompleted(0). Only what the app calls.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable implements Animatable {
    private final Bitmap firstFrame;
    private final long duration;
    private final List<AnimationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    /**
     * The animation plays once in this stub and reports loop 0, while android-gif-drawable plays
     * as many loops as the GIF asks for.
     */
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            running = false;
            for (AnimationListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCompleted(0);
            }
        }
    };

    public GifDrawable(Resources res, int id) {
        byte[] data = read(res.openRawResource(id));
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        duration = totalDelayMillis(data);
    }

    /** Sums the delays of the graphic control extensions (hundredths of a second); a frame without one counts 100 ms. */
    static long totalDelayMillis(byte[] gif) {
        int pos = 13;
        int flags = gif[10] & 0xff;
        if ((flags & 0x80) != 0) pos += 3 * (1 << ((flags & 7) + 1));
        long total = 0;
        int frames = 0;
        int delayed = 0;
        while (pos < gif.length) {
            int block = gif[pos] & 0xff;
            if (block == 0x21) {
                if ((gif[pos + 1] & 0xff) == 0xf9) {
                    total += 10L * ((gif[pos + 4] & 0xff) | (gif[pos + 5] & 0xff) << 8);
                    delayed++;
                }
                pos = skipSubBlocks(gif, pos + 2);
            } else if (block == 0x2c) {
                frames++;
                int local = gif[pos + 9] & 0xff;
                pos += 10;
                if ((local & 0x80) != 0) pos += 3 * (1 << ((local & 7) + 1));
                pos = skipSubBlocks(gif, pos + 1);
            } else {
                break;
            }
        }
        return total + 100L * Math.max(0, frames - delayed);
    }

    private static int skipSubBlocks(byte[] gif, int pos) {
        while (pos < gif.length && gif[pos] != 0) pos += (gif[pos] & 0xff) + 1;
        return pos + 1;
    }

    private static byte[] read(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        handler.postAtTime(completion, SystemClock.uptimeMillis() + duration);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the first frame is ever drawn in this stub, whereas the library draws each frame in
        // turn.
        if (firstFrame != null) canvas.drawBitmap(firstFrame, null, getBounds(), null);
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }

    /**
     * Alpha is ignored here, and so is the colour filter below; the library's GifDrawable applies
     * both to what it draws.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

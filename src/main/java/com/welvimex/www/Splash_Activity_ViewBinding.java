/*
 * Generated ButterKnife binding for Splash_Activity. The constructor looks up the required
 * GifImageView with id gif_imageview, using the window's decor view as the default search root,
 * and unbind clears that field again. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class Splash_Activity_ViewBinding implements Unbinder {
    private Splash_Activity target;

    @UiThread
    public Splash_Activity_ViewBinding(Splash_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Splash_Activity_ViewBinding(Splash_Activity target, View source) {
        this.target = target;

        target.gif_imageview = Utils.findRequiredViewAsType(source, R.id.gif_imageview, "field 'gif_imageview'", GifImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Splash_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gif_imageview = null;
    }
}

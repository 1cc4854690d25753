/*
 * Generated ButterKnife binding that fills the activity's four view fields from a root view and
 * clears them on unbind. The constructor does the lookups, and unbind nulls the same fields.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfluencerDashboardTermscondition_Activity_ViewBinding implements Unbinder {
    private InfluencerDashboardTermscondition_Activity target;

    @UiThread
    public InfluencerDashboardTermscondition_Activity_ViewBinding(InfluencerDashboardTermscondition_Activity target) {
        // The window's decor view is used as the search root, so it can find any view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfluencerDashboardTermscondition_Activity_ViewBinding(InfluencerDashboardTermscondition_Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout mismatches fail at bind time.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.txt_terms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txt_terms'", TextView.class);
        target.ll_emailcopy = Utils.findRequiredViewAsType(source, R.id.ll_emailcopy, "field 'll_emailcopy'", LinearLayout.class);
        target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfluencerDashboardTermscondition_Activity target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.txt_terms = null;
        target.ll_emailcopy = null;
        target.rl_no_internet = null;
    }
}

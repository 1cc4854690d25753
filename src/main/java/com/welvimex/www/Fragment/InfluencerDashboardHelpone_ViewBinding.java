/*
 * Looks up R.id.txt_skip in the inflated view and assigns it to the fragment's txt_skip field,
 * throwing if the view is missing. unbind clears the field again.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerDashboardHelpone_ViewBinding implements Unbinder
{
    private InfluencerDashboardHelpone target;

    @UiThread
    public InfluencerDashboardHelpone_ViewBinding(InfluencerDashboardHelpone target, View source)
    {
        this.target = target;

        target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfluencerDashboardHelpone target = this.target;
        // Because target is nulled below, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_skip = null;
    }
}

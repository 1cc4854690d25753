/*
 * Assigns the five views of BusinessRejectedProjectList_Fragment from an inflated layout and
 * clears them again on unbind.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessRejectedProjectList_Fragment_ViewBinding implements Unbinder {
    private BusinessRejectedProjectList_Fragment target;

    @UiThread
    public BusinessRejectedProjectList_Fragment_ViewBinding(BusinessRejectedProjectList_Fragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view is of another
        // type, with the field name in the message.
        target.recycler_rejectedprojects = Utils.findRequiredViewAsType(source, R.id.recycler_rejectedprojects, "field 'recycler_rejectedprojects'", RecyclerView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
        target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
        target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessRejectedProjectList_Fragment target = this.target;
        // A second unbind throws, because the target reference was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the fragment.
        this.target = null;

        target.recycler_rejectedprojects = null;
        target.ll_back = null;
        target.rl_no_internet = null;
        target.ll_mainlayout = null;
        target.rl_nodatafound = null;
    }
}

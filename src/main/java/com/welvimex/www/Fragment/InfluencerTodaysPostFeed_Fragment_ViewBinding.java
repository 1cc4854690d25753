/*
 * Connects the ten views of the today's post feed layout to InfluencerTodaysPostFeed_Fragment and
 * later disconnects them. The constructor resolves each required id under source and assigns the
 * view to the fragment, failing with an exception that names the field when an id is missing or
 * the view is of another class. unbind nulls the same fields and the stored target, so calling it
 * a second time throws IllegalStateException.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerTodaysPostFeed_Fragment_ViewBinding implements Unbinder {
    private InfluencerTodaysPostFeed_Fragment target;

    @UiThread
    public InfluencerTodaysPostFeed_Fragment_ViewBinding(InfluencerTodaysPostFeed_Fragment target, View source) {
        this.target = target;

        target.ll_todaypost = Utils.findRequiredViewAsType(source, R.id.ll_todaypost, "field 'll_todaypost'", LinearLayout.class);
        target.ll_upcomingpost = Utils.findRequiredViewAsType(source, R.id.ll_upcomingpost, "field 'll_upcomingpost'", LinearLayout.class);
        target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
        target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
        // scrollMain must be a ScrollView and explst_upcommingpost an ExpandableListView. The
        // fragment's fields must accept those classes for these assignments to compile.
        target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
        target.explst_upcommingpost = Utils.findRequiredViewAsType(source, R.id.explst_upcommingpost, "field 'explst_upcommingpost'", ExpandableListView.class);
        target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
        target.rl_upcomingpost_title = Utils.findRequiredViewAsType(source, R.id.rl_upcomingpost_title, "field 'rl_upcomingpost_title'", RelativeLayout.class);
        target.rl_todayspost_title = Utils.findRequiredViewAsType(source, R.id.rl_todayspost_title, "field 'rl_todayspost_title'", RelativeLayout.class);
        // Here ll_mainlayout is requested as a RelativeLayout despite its prefix, unlike the
        // LinearLayout field of the same name in the sign-up binding. The fragment's field must
        // therefore be a RelativeLayout or a supertype.
        target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    }

    /**
     * Clears the fields in the order they were bound. The fragment must not use any of them after
     * this returns.
     */
    @Override
    @CallSuper
    public void unbind() {
        InfluencerTodaysPostFeed_Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_todaypost = null;
        target.ll_upcomingpost = null;
        target.rl_no_internet = null;
        target.rl_nodatafound = null;
        target.scrollMain = null;
        target.explst_upcommingpost = null;
        target.ll_drawer = null;
        target.rl_upcomingpost_title = null;
        target.rl_todayspost_title = null;
        target.ll_mainlayout = null;
    }
}

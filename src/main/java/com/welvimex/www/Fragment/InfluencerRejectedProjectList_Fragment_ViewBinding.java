/*
 * Links each view field of InfluencerRejectedProjectList_Fragment to the view with the matching id
 * in the inflated root, and nulls them all again on unbind. The constructor does the lookups;
 * unbind may run only once.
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

public class InfluencerRejectedProjectList_Fragment_ViewBinding implements Unbinder {
  private InfluencerRejectedProjectList_Fragment target;

  @UiThread
  public InfluencerRejectedProjectList_Fragment_ViewBinding(InfluencerRejectedProjectList_Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or of another type; the quoted text
    // names the field in that error.
    target.recycler_rejectedprojects = Utils.findRequiredViewAsType(source, R.id.recycler_rejectedprojects, "field 'recycler_rejectedprojects'", RecyclerView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerRejectedProjectList_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of silently
    // running again.
    this.target = null;

    target.recycler_rejectedprojects = null;
    target.ll_back = null;
    target.rl_no_internet = null;
    target.ll_mainlayout = null;
    target.rl_nodatafound = null;
  }
}

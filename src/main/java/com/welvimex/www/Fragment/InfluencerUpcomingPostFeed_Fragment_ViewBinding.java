/*
 * Binds the fragment's six view fields to the views with matching ids in the inflated layout, and
 * nulls them again on unbind. ButterKnife.bind(this, view) in the fragment creates it.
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

public class InfluencerUpcomingPostFeed_Fragment_ViewBinding implements Unbinder {
  private InfluencerUpcomingPostFeed_Fragment target;

  /**
   * Each lookup throws if its id is missing from the layout or the view has another type. The
   * quoted field name is used in that error message.
   */
  @UiThread
  public InfluencerUpcomingPostFeed_Fragment_ViewBinding(InfluencerUpcomingPostFeed_Fragment target,
      View source) {
    this.target = target;

    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.explst_upcommingpost = Utils.findRequiredViewAsType(source, R.id.explst_upcommingpost, "field 'explst_upcommingpost'", ExpandableListView.class);
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.rl_upcomingpost_title = Utils.findRequiredViewAsType(source, R.id.rl_upcomingpost_title, "field 'rl_upcomingpost_title'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
  }

  /**
   * target is nulled before the fields are cleared, so a second unbind throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    InfluencerUpcomingPostFeed_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed layout be collected while the fragment
    // object lives on.
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.explst_upcommingpost = null;
    target.ll_drawer = null;
    target.rl_upcomingpost_title = null;
    target.scrollMain = null;
  }
}

/*
 * Connects the post-feed fragment's fields to the views in its layout with ButterKnife and
 * releases them when the view goes away. The constructor resolves each field by resource id from
 * `source`, and every lookup is required. `unbind` runs once at teardown and nulls the same
 * fields.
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

/**
 * The fragment keeps this binder and calls `unbind` on it when its view is torn down.
 */
public class InfluencerPostFeed_Fragment_ViewBinding implements Unbinder {
  private InfluencerPostFeed_Fragment target;

  /**
   * A missing id or a view of another class makes the matching lookup throw, naming the field in
   * the message.
   */
  @UiThread
  public InfluencerPostFeed_Fragment_ViewBinding(InfluencerPostFeed_Fragment target, View source) {
    this.target = target;

    // Containers for today's posts and upcoming posts, which the fragment fills and shows or
    // hides.
    target.ll_todaypost = Utils.findRequiredViewAsType(source, R.id.ll_todaypost, "field 'll_todaypost'", LinearLayout.class);
    target.ll_upcomingpost = Utils.findRequiredViewAsType(source, R.id.ll_upcomingpost, "field 'll_upcomingpost'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    // The upcoming posts list is an `ExpandableListView`, so its field must be declared with that
    // type or a supertype of it.
    target.explst_upcommingpost = Utils.findRequiredViewAsType(source, R.id.explst_upcommingpost, "field 'explst_upcommingpost'", ExpandableListView.class);
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.rl_upcomingpost_title = Utils.findRequiredViewAsType(source, R.id.rl_upcomingpost_title, "field 'rl_upcomingpost_title'", RelativeLayout.class);
    target.rl_todayspost_title = Utils.findRequiredViewAsType(source, R.id.rl_todayspost_title, "field 'rl_todayspost_title'", RelativeLayout.class);
    // Here `ll_mainlayout` is bound as a `RelativeLayout`, while the detail binding binds a field
    // of the same name as a `LinearLayout`; each fragment's field type must match its own binder.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerPostFeed_Fragment target = this.target;
    // A second `unbind` throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the fragment from holding the destroyed view tree.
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

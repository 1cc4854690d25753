/*
 * Connects the activity's two drawer fields to their views, which is the wiring ButterKnife.bind
 * does. The one-argument constructor searches the window's decor view, and the other searches the
 * given source view. The lookup fails when a view is missing or of another type. unbind nulls both
 * fields and throws if called a second time.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfluencerHome_Activity_ViewBinding implements Unbinder {
  private InfluencerHome_Activity target;

  @UiThread
  public InfluencerHome_Activity_ViewBinding(InfluencerHome_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfluencerHome_Activity_ViewBinding(InfluencerHome_Activity target, View source) {
    this.target = target;

    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.layout_drawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'layout_drawer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerHome_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
    target.layout_drawer = null;
  }
}

/*
 * Attaches the six drawer menu rows of InfluencerDrawer_Fragment to views found by id in a root
 * view, and detaches them again. The constructor fills each LinearLayout field, and unbind sets
 * the same fields back to null, so unbind must come after the constructor and can run only once
 * per binding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerDrawer_Fragment_ViewBinding implements Unbinder {
  private InfluencerDrawer_Fragment target;

  @UiThread
  public InfluencerDrawer_Fragment_ViewBinding(InfluencerDrawer_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not a LinearLayout,
    // and the quoted field name goes into that error message.
    target.ll_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_dashboard, "field 'll_dashboard'", LinearLayout.class);
    target.ll_postfeed = Utils.findRequiredViewAsType(source, R.id.ll_postfeed, "field 'll_postfeed'", LinearLayout.class);
    target.ll_projects = Utils.findRequiredViewAsType(source, R.id.ll_projects, "field 'll_projects'", LinearLayout.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.ll_logout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'll_logout'", LinearLayout.class);
    target.ll_language = Utils.findRequiredViewAsType(source, R.id.ll_language, "field 'll_language'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerDrawer_Fragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dashboard = null;
    target.ll_postfeed = null;
    target.ll_projects = null;
    target.ll_setting = null;
    target.ll_logout = null;
    target.ll_language = null;
  }
}

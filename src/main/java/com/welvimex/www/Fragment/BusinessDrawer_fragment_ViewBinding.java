/*
 * Connects BusinessDrawer_fragment's eight row fields to views in an inflated layout and later
 * releases them. The constructor looks each id up in source and assigns it straight into the
 * fragment's non-private fields. unbind nulls the same fields and drops the target reference.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessDrawer_fragment_ViewBinding implements Unbinder {
  private BusinessDrawer_fragment target;

  @UiThread
  public BusinessDrawer_fragment_ViewBinding(BusinessDrawer_fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // LinearLayout, so the layout must contain all eight rows.
    target.ll_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_dashboard, "field 'll_dashboard'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_favourite = Utils.findRequiredViewAsType(source, R.id.ll_favourite, "field 'll_favourite'", LinearLayout.class);
    target.ll_projects = Utils.findRequiredViewAsType(source, R.id.ll_projects, "field 'll_projects'", LinearLayout.class);
    target.ll_addcredit = Utils.findRequiredViewAsType(source, R.id.ll_addcredit, "field 'll_addcredit'", LinearLayout.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.ll_language = Utils.findRequiredViewAsType(source, R.id.ll_language, "field 'll_language'", LinearLayout.class);
    target.ll_logout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'll_logout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDrawer_fragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dashboard = null;
    target.ll_category = null;
    target.ll_favourite = null;
    target.ll_projects = null;
    target.ll_addcredit = null;
    target.ll_setting = null;
    target.ll_language = null;
    target.ll_logout = null;
  }
}

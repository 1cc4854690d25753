/*
 * Binds the eight dashboard views into BusinessDashboard_Fragment's fields, and clears them again.
 * The constructor looks up each id in the inflated view and throws if one is missing or of another
 * type. unbind nulls the same fields and may be called only once.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessDashboard_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  private BusinessDashboard_Fragment target;

  /**
   * The source view must contain every id listed here. The fragment's onCreateView passes in its
   * inflated layout.
   */
  @UiThread
  public BusinessDashboard_Fragment_ViewBinding(BusinessDashboard_Fragment target,
      View source) {
    this.target = target;

    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_favourite = Utils.findRequiredViewAsType(source, R.id.ll_favourite, "field 'll_favourite'", LinearLayout.class);
    target.ll_projects = Utils.findRequiredViewAsType(source, R.id.ll_projects, "field 'll_projects'", LinearLayout.class);
    target.ll_addcredit = Utils.findRequiredViewAsType(source, R.id.ll_addcredit, "field 'll_addcredit'", LinearLayout.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.txt_businessname = Utils.findRequiredViewAsType(source, R.id.txt_businessname, "field 'txt_businessname'", TextView.class);
    target.txt_appex_credit = Utils.findRequiredViewAsType(source, R.id.txt_appex_credit, "field 'txt_appex_credit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDashboard_Fragment target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_category = null;
    target.ll_favourite = null;
    target.ll_projects = null;
    target.ll_addcredit = null;
    target.ll_setting = null;
    target.ll_search = null;
    target.txt_businessname = null;
    target.txt_appex_credit = null;
  }
}

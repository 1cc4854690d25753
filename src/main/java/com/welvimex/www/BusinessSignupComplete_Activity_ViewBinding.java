/*
 * Binds the four views of BusinessSignupComplete_Activity into the activity's fields: its contact
 * button, two text views and the cancel icon. unbind sets them back to null. The fields must be
 * non-private for these direct assignments to compile. ButterKnife throws if any of the four ids
 * is missing from the layout or has the wrong view type.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusinessSignupComplete_Activity_ViewBinding implements Unbinder {
  private BusinessSignupComplete_Activity target;

  @UiThread
  public BusinessSignupComplete_Activity_ViewBinding(BusinessSignupComplete_Activity target) {
    // With no root given, lookups run against the decor view, so setContentView must come before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSignupComplete_Activity_ViewBinding(BusinessSignupComplete_Activity target,
      View source) {
    this.target = target;

    target.layout_contactadmin = Utils.findRequiredViewAsType(source, R.id.layout_contactadmin, "field 'layout_contactadmin'", LinearLayout.class);
    target.title_two = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'title_two'", TextView.class);
    target.txt_explore_contactadmin = Utils.findRequiredViewAsType(source, R.id.txt_explore_contactadmin, "field 'txt_explore_contactadmin'", TextView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSignupComplete_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_contactadmin = null;
    target.title_two = null;
    target.txt_explore_contactadmin = null;
    target.iv_cancel = null;
  }
}

/*
 * Connects BusinessHome_Activity to its drawer views. The constructors look up drawer_layout and
 * layout_drawer under the given root and store them in the activity's fields, and unbind clears
 * them. The one-argument form searches the window's decor view. ButterKnife's
 * findRequiredViewAsType throws if a view is absent or has another type.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusinessHome_Activity_ViewBinding implements Unbinder {
  private BusinessHome_Activity target;

  @UiThread
  public BusinessHome_Activity_ViewBinding(BusinessHome_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHome_Activity_ViewBinding(BusinessHome_Activity target, View source) {
    this.target = target;

    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.layout_drawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'layout_drawer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHome_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.drawer_layout = null;
    target.layout_drawer = null;
  }
}

/*
 * Copies three required views (two TextViews and a LinearLayout) from an inflated layout into the
 * fields of a BusinessProjectCreateHelptwo instance, and clears them again in unbind. The
 * constructor has to run on the inflated view before those fields are read. unbind nulls the
 * fields and the stored target, so a second unbind call throws IllegalStateException.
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

public  class BusinessProjectCreateHelptwo_ViewBinding implements Unbinder {
  private BusinessProjectCreateHelptwo target;

  @UiThread
  public BusinessProjectCreateHelptwo_ViewBinding(BusinessProjectCreateHelptwo target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, and the quoted field name appears in that
    // error message.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProjectCreateHelptwo target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.ll_lyaout = null;
  }
}

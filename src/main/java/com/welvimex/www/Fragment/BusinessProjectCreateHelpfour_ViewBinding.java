/*
 * Fills BusinessProjectCreateHelpfour's txt_gotit and ll_lyaout from the inflated root view when
 * ButterKnife.bind runs, and nulls them again in unbind.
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

public class BusinessProjectCreateHelpfour_ViewBinding implements Unbinder {
  private BusinessProjectCreateHelpfour target;

  @UiThread
  public BusinessProjectCreateHelpfour_ViewBinding(BusinessProjectCreateHelpfour target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has another type; the quoted
    // string names the field in that message.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProjectCreateHelpfour target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.ll_lyaout = null;
  }
}

/*
 * Binds txt_gotit and ll_lyaout of a BusinessProjectCreateSummaryHelptwo from its inflated view,
 * and nulls both in unbind. Both ids are required, so a layout lacking either one makes the
 * constructor throw. The target fields must be non-private, because this class assigns them
 * directly.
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

public  class BusinessProjectCreateSummaryHelptwo_ViewBinding implements Unbinder {
  private BusinessProjectCreateSummaryHelptwo target;

  @UiThread
  public BusinessProjectCreateSummaryHelptwo_ViewBinding(BusinessProjectCreateSummaryHelptwo target, View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProjectCreateSummaryHelptwo target = this.target;
    // Because target is nulled just below, a second unbind call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.ll_lyaout = null;
  }
}

/*
 * Fills the txt_gotit, txt_skip and ll_lyaout fields of a BusinessProjectCreateSummaryHelpone from
 * its inflated view, and nulls them in unbind. The fragment's ButterKnife.bind call in
 * onCreateView is what leads to this constructor. Java access rules require those fields to be
 * non-private, because this class assigns them directly from the same package.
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

public  class BusinessProjectCreateSummaryHelpone_ViewBinding implements Unbinder {
  private BusinessProjectCreateSummaryHelpone target;

  @UiThread
  public BusinessProjectCreateSummaryHelpone_ViewBinding(BusinessProjectCreateSummaryHelpone target, View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProjectCreateSummaryHelpone target = this.target;
    // Clearing this.target before the fields makes unbind one-shot: a repeat call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.ll_lyaout = null;
  }
}

/*
 * Connects ten view fields of BusinessRejectedProjectDetail_Fragment to its layout by id and
 * clears them on unbind. The fields are the project name, date, order number and grand total
 * texts, the name row, the reorder row, the back row, the scroll view, and the no-internet and
 * no-data panels.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessRejectedProjectDetail_Fragment_ViewBinding implements Unbinder {
  private BusinessRejectedProjectDetail_Fragment target;

  @UiThread
  public BusinessRejectedProjectDetail_Fragment_ViewBinding(BusinessRejectedProjectDetail_Fragment target,
      View source) {
    this.target = target;

    // Every listed id must exist with the declared type; otherwise findRequiredViewAsType throws
    // IllegalStateException and the constructor stops at that field.
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field 'txt_ordernumber'", TextView.class);
    target.txt_grndtotal = Utils.findRequiredViewAsType(source, R.id.txt_grndtotal, "field 'txt_grndtotal'", TextView.class);
    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_reorderwithdifferentinf = Utils.findRequiredViewAsType(source, R.id.ll_reorderwithdifferentinf, "field 'll_reorderwithdifferentinf'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRejectedProjectDetail_Fragment target = this.target;
    // unbind is single-use: once target is null, a further call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code reading any of these fields gets null, so it must not touch them
    // once the binding is released.
    target.txt_projectname = null;
    target.txt_date = null;
    target.txt_ordernumber = null;
    target.txt_grndtotal = null;
    target.ll_inflencername = null;
    target.rl_no_internet = null;
    target.ll_reorderwithdifferentinf = null;
    target.ll_back = null;
    target.scrollMain = null;
    target.rl_nodatafound = null;
  }
}

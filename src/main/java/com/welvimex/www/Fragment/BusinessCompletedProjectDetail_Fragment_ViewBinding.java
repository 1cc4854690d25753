/*
 * Binds twelve views of a layout to fields of BusinessCompletedProjectDetail_Fragment and nulls
 * them on unbind. It uses the same required-lookup pattern as the other binding classes.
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

public class BusinessCompletedProjectDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private BusinessCompletedProjectDetail_Fragment target;

  @UiThread
  public BusinessCompletedProjectDetail_Fragment_ViewBinding(
      BusinessCompletedProjectDetail_Fragment target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent or the view is of another class. So in the layout,
    // scrollMain must be a ScrollView, ll_mainlayout a LinearLayout and the two rl_ views
    // RelativeLayouts.
    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.txt_placeorderdate = Utils.findRequiredViewAsType(source, R.id.txt_placeorderdate, "field 'txt_placeorderdate'", TextView.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field 'txt_ordernumber'", TextView.class);
    target.txt_totalamount = Utils.findRequiredViewAsType(source, R.id.txt_totalamount, "field 'txt_totalamount'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.ll_reportproject = Utils.findRequiredViewAsType(source, R.id.ll_reportproject, "field 'll_reportproject'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCompletedProjectDetail_Fragment target = this.target;
    // unbind works once; after it target is null and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twelve fields drops the fragment's references to the old views, so code running
    // after unbind sees null rather than stale views.
    target.ll_inflencername = null;
    target.txt_placeorderdate = null;
    target.txt_projectname = null;
    target.txt_ordernumber = null;
    target.txt_totalamount = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_mainlayout = null;
    target.ll_reportproject = null;
    target.ll_back = null;
    target.txt_name = null;
    target.scrollMain = null;
  }
}

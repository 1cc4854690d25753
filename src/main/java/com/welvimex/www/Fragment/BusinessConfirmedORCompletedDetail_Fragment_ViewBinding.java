/*
 * Connects eighteen view fields of BusinessConfirmedORCompletedDetail_Fragment to an inflated
 * layout by id and nulls them in unbind. The constructor fills seven LinearLayouts, two
 * ImageViews, six TextViews, two RelativeLayouts and a ScrollView. Because both title rows and
 * both images are required, the layout has to contain all of them.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessConfirmedORCompletedDetail_Fragment_ViewBinding implements Unbinder {
  private BusinessConfirmedORCompletedDetail_Fragment target;

  /**
   * Binding stops with IllegalStateException at the first id that is missing or that belongs to a
   * view of another type; the message carries the field description string, such as field
   * 'txt_status'.
   */
  @UiThread
  public BusinessConfirmedORCompletedDetail_Fragment_ViewBinding(
      BusinessConfirmedORCompletedDetail_Fragment target, View source) {
    this.target = target;

    target.ll_confirmed_title = Utils.findRequiredViewAsType(source, R.id.ll_confirmed_title, "field 'll_confirmed_title'", LinearLayout.class);
    target.ll_completed_title = Utils.findRequiredViewAsType(source, R.id.ll_completed_title, "field 'll_completed_title'", LinearLayout.class);
    // Both images are required ImageViews; an ImageView subclass with the same id also passes the
    // cast.
    target.img_projecttobeposted = Utils.findRequiredViewAsType(source, R.id.img_projecttobeposted, "field 'img_projecttobeposted'", ImageView.class);
    target.img_completed = Utils.findRequiredViewAsType(source, R.id.img_completed, "field 'img_completed'", ImageView.class);
    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.txt_placeorderdate = Utils.findRequiredViewAsType(source, R.id.txt_placeorderdate, "field 'txt_placeorderdate'", TextView.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field 'txt_ordernumber'", TextView.class);
    target.txt_totalamount = Utils.findRequiredViewAsType(source, R.id.txt_totalamount, "field 'txt_totalamount'", TextView.class);
    // The no-internet and no-data panels are RelativeLayouts here, matching the types used in the
    // list fragment's binding.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    // scrollMain must be a ScrollView; a HorizontalScrollView would fail because it doesn't extend
    // ScrollView.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_reportproject = Utils.findRequiredViewAsType(source, R.id.ll_reportproject, "field 'll_reportproject'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.ll_synkdate = Utils.findRequiredViewAsType(source, R.id.ll_synkdate, "field 'll_synkdate'", LinearLayout.class);
  }

  /**
   * Clears the target before the fields, so calling unbind twice throws; afterwards the fragment
   * holds none of these views, and overrides must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessConfirmedORCompletedDetail_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_confirmed_title = null;
    target.ll_completed_title = null;
    target.img_projecttobeposted = null;
    target.img_completed = null;
    target.ll_inflencername = null;
    target.txt_placeorderdate = null;
    target.txt_projectname = null;
    target.txt_ordernumber = null;
    target.txt_totalamount = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_mainlayout = null;
    target.scrollMain = null;
    target.ll_reportproject = null;
    target.ll_back = null;
    target.txt_status = null;
    target.txt_name = null;
    target.ll_synkdate = null;
  }
}

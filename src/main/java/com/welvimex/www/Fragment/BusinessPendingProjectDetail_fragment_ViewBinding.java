/*
 * Fills the view fields of BusinessPendingProjectDetail_fragment from its inflated layout and
 * clears them again on unbind. The constructor resolves twenty-two ids in source, and each lookup
 * checks that the view has the expected class. unbind nulls the same fields and the target
 * reference, so it may be called only once per binding.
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

public class BusinessPendingProjectDetail_fragment_ViewBinding implements Unbinder {
  private BusinessPendingProjectDetail_fragment target;

  /**
   * Must run on the UI thread, as the annotation marks. Lookups run in the listed order, and the
   * first missing or mistyped view throws and aborts the rest.
   */
  @UiThread
  public BusinessPendingProjectDetail_fragment_ViewBinding(BusinessPendingProjectDetail_fragment target,
      View source) {
    this.target = target;

    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.txt_placeorderdate = Utils.findRequiredViewAsType(source, R.id.txt_placeorderdate, "field 'txt_placeorderdate'", TextView.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field 'txt_ordernumber'", TextView.class);
    target.txt_totalamount = Utils.findRequiredViewAsType(source, R.id.txt_totalamount, "field 'txt_totalamount'", TextView.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.txt_cancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    // img1 to img5 share ids with the BusinessOfferHelpone binding, which does not clash because
    // each binding searches only its own source view.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    // ll_mainlayout must be a RelativeLayout in the layout despite its prefix, because a
    // LinearLayout with this id would fail the type check.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    target.txt_newtable = Utils.findRequiredViewAsType(source, R.id.txt_newtable, "field 'txt_newtable'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_finalizeproject = Utils.findRequiredViewAsType(source, R.id.ll_finalizeproject, "field 'll_finalizeproject'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPendingProjectDetail_fragment target = this.target;
    // A null target means unbind already ran for this binding, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment and
    // the guard above trips on any later call.
    this.target = null;

    // Nulling every bound view lets the fragment drop its hold on the old view tree, and any later
    // use of these fields sees null.
    target.ll_inflencername = null;
    target.txt_placeorderdate = null;
    target.txt_projectname = null;
    target.txt_ordernumber = null;
    target.txt_totalamount = null;
    target.ll_cancel = null;
    target.txt_cancel = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.ll_mainlayout = null;
    target.txt_newtable = null;
    target.txt_status = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_finalizeproject = null;
    target.ll_back = null;
    target.scrollMain = null;
    target.ll_view = null;
    target.txt_name = null;
  }
}

/*
 * Connects the views of a BusinessFlexibleOrderDetail_Fragment's layout to that fragment's fields,
 * and later lets go of them. The constructor takes the fragment and its root view and finds 29
 * required views by resource id through Butter Knife's Utils, storing each in the matching field.
 * unbind drops the fragment reference and nulls the same 29 fields. The fragment reference is the
 * only state, so unbind follows construction and may run only once.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

/**
 * Implementing Unbinder lets the fragment release all bound views through one interface call.
 */
public class BusinessFlexibleOrderDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are gone.
   */
  private BusinessFlexibleOrderDetail_Fragment target;

  /**
   * Each lookup throws when the id is absent from the source tree or the found view is not of the
   * given class. The quoted label names the field in the message. Because assignments are
   * sequential, a missing ll_fromdate would leave the fields before it set and every field from
   * ll_fromdate on unassigned.
   */
  @UiThread
  public BusinessFlexibleOrderDetail_Fragment_ViewBinding(
      BusinessFlexibleOrderDetail_Fragment target, View source) {
    this.target = target;

    // Assignment goes straight into the fragment's fields, so those fields have to be reachable
    // from this package.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_influencername = Utils.findRequiredViewAsType(source, R.id.txt_influencername, "field 'txt_influencername'", TextView.class);
    target.ll_twitter = Utils.findRequiredViewAsType(source, R.id.ll_twitter, "field 'll_twitter'", LinearLayout.class);
    target.ll_instagram = Utils.findRequiredViewAsType(source, R.id.ll_instagram, "field 'll_instagram'", LinearLayout.class);
    target.ll_snapchat = Utils.findRequiredViewAsType(source, R.id.ll_snapchat, "field 'll_snapchat'", LinearLayout.class);
    target.ll_youtube = Utils.findRequiredViewAsType(source, R.id.ll_youtube, "field 'll_youtube'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    target.ll_eventcoverage = Utils.findRequiredViewAsType(source, R.id.ll_eventcoverage, "field 'll_eventcoverage'", LinearLayout.class);
    target.ll_eventhosting = Utils.findRequiredViewAsType(source, R.id.ll_eventhosting, "field 'll_eventhosting'", LinearLayout.class);
    target.ll_packageone = Utils.findRequiredViewAsType(source, R.id.ll_packageone, "field 'll_packageone'", LinearLayout.class);
    target.ll_packagetwo = Utils.findRequiredViewAsType(source, R.id.ll_packagetwo, "field 'll_packagetwo'", LinearLayout.class);
    // Every recycler field here is checked as RecyclerView. A layout using another widget for one
    // of these ids fails when binding, not when the list is filled.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_instagram = Utils.findRequiredViewAsType(source, R.id.recycler_instagram, "field 'recycler_instagram'", RecyclerView.class);
    target.recycler_snapchat = Utils.findRequiredViewAsType(source, R.id.recycler_snapchat, "field 'recycler_snapchat'", RecyclerView.class);
    target.recycler_youtube = Utils.findRequiredViewAsType(source, R.id.recycler_youtube, "field 'recycler_youtube'", RecyclerView.class);
    target.recycler_blog = Utils.findRequiredViewAsType(source, R.id.recycler_blog, "field 'recycler_blog'", RecyclerView.class);
    target.recycler_eventcoverage = Utils.findRequiredViewAsType(source, R.id.recycler_eventcoverage, "field 'recycler_eventcoverage'", RecyclerView.class);
    target.recycler_eventhosting = Utils.findRequiredViewAsType(source, R.id.recycler_eventhosting, "field 'recycler_eventhosting'", RecyclerView.class);
    target.recycler_packageone = Utils.findRequiredViewAsType(source, R.id.recycler_packageone, "field 'recycler_packageone'", RecyclerView.class);
    target.recycler_packagetwo = Utils.findRequiredViewAsType(source, R.id.recycler_packagetwo, "field 'recycler_packagetwo'", RecyclerView.class);
    // The from-date and to-date rows each bind a LinearLayout container and a TextView. Both ids
    // must exist in the layout for binding to succeed.
    target.ll_fromdate = Utils.findRequiredViewAsType(source, R.id.ll_fromdate, "field 'll_fromdate'", LinearLayout.class);
    target.txt_fromdate = Utils.findRequiredViewAsType(source, R.id.txt_fromdate, "field 'txt_fromdate'", TextView.class);
    target.ll_todate = Utils.findRequiredViewAsType(source, R.id.ll_todate, "field 'll_todate'", LinearLayout.class);
    target.txt_todate = Utils.findRequiredViewAsType(source, R.id.txt_todate, "field 'txt_todate'", TextView.class);
    target.txt_timeapplyall = Utils.findRequiredViewAsType(source, R.id.txt_timeapplyall, "field 'txt_timeapplyall'", TextView.class);
    target.ll_continue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'll_continue'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment usable for the nulling after the field is reset.
    BusinessFlexibleOrderDetail_Fragment target = this.target;
    // A repeated unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so the fragment stops
    // holding these views. Later reads give null.
    target.ll_mainlayout = null;
    target.txt_time = null;
    target.txt_influencername = null;
    target.ll_twitter = null;
    target.ll_instagram = null;
    target.ll_snapchat = null;
    target.ll_youtube = null;
    target.ll_blog = null;
    target.ll_eventcoverage = null;
    target.ll_eventhosting = null;
    target.ll_packageone = null;
    target.ll_packagetwo = null;
    target.recycler_view = null;
    target.recycler_instagram = null;
    target.recycler_snapchat = null;
    target.recycler_youtube = null;
    target.recycler_blog = null;
    target.recycler_eventcoverage = null;
    target.recycler_eventhosting = null;
    target.recycler_packageone = null;
    target.recycler_packagetwo = null;
    target.ll_fromdate = null;
    target.txt_fromdate = null;
    target.ll_todate = null;
    target.txt_todate = null;
    target.txt_timeapplyall = null;
    target.ll_continue = null;
    target.ll_time = null;
    target.ll_back = null;
  }
}

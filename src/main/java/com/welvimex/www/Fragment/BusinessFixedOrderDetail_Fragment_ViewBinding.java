/*
 * Connects the views of a BusinessFixedOrderDetail_Fragment's layout to that fragment's fields,
 * and later lets go of them. The constructor takes the fragment and the root view of its layout.
 * It finds each required view by resource id using Butter Knife's Utils and stores it in the
 * matching field, 30 in all. unbind drops the fragment reference and sets those same 30 fields
 * back to null. The only state is the fragment reference, so binding must happen before unbind,
 * and unbind works only once.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

/**
 * The fragment can keep this object as an Unbinder and call unbind when its views go away, so it
 * does not need to know about this class.
 */
public class BusinessFixedOrderDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from the constructor until unbind. Being null afterwards is what shows the
   * bindings are already cleared.
   */
  private BusinessFixedOrderDetail_Fragment target;

  /**
   * Each lookup throws if the source tree has no view with that id, or if the view is not of the
   * requested class. The quoted text names the field in the error message. Lookups run in order,
   * so a failure partway leaves the earlier fields set on the fragment. For example, if ll_blog is
   * missing, the fields from ll_eventcoverage onward stay unassigned.
   */
  @UiThread
  public BusinessFixedOrderDetail_Fragment_ViewBinding(BusinessFixedOrderDetail_Fragment target,
      View source) {
    this.target = target;

    // Fields are written straight into the fragment, so they must not be private there. This also
    // means the fragment sees each view as soon as its line runs.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.ll_selectDate = Utils.findRequiredViewAsType(source, R.id.ll_selectDate, "field 'll_selectDate'", LinearLayout.class);
    target.txt_fixeddate = Utils.findRequiredViewAsType(source, R.id.txt_fixeddate, "field 'txt_fixeddate'", TextView.class);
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
    // The class check makes each of these recycler fields a real RecyclerView. A layout that uses
    // a different widget for the same id fails here at bind time, not later.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_instagram = Utils.findRequiredViewAsType(source, R.id.recycler_instagram, "field 'recycler_instagram'", RecyclerView.class);
    target.recycler_snapchat = Utils.findRequiredViewAsType(source, R.id.recycler_snapchat, "field 'recycler_snapchat'", RecyclerView.class);
    target.recycler_youtube = Utils.findRequiredViewAsType(source, R.id.recycler_youtube, "field 'recycler_youtube'", RecyclerView.class);
    target.recycler_blog = Utils.findRequiredViewAsType(source, R.id.recycler_blog, "field 'recycler_blog'", RecyclerView.class);
    // scrollMain is the only NestedScrollView in this set. Its lookup is checked against that
    // class, just as the LinearLayout and TextView lookups are checked against theirs.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", NestedScrollView.class);
    target.recycler_eventcoverage = Utils.findRequiredViewAsType(source, R.id.recycler_eventcoverage, "field 'recycler_eventcoverage'", RecyclerView.class);
    target.recycler_eventhosting = Utils.findRequiredViewAsType(source, R.id.recycler_eventhosting, "field 'recycler_eventhosting'", RecyclerView.class);
    target.recycler_packageone = Utils.findRequiredViewAsType(source, R.id.recycler_packageone, "field 'recycler_packageone'", RecyclerView.class);
    target.recycler_packagetwo = Utils.findRequiredViewAsType(source, R.id.recycler_packagetwo, "field 'recycler_packagetwo'", RecyclerView.class);
    target.ll_continue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'll_continue'", LinearLayout.class);
    target.txt_dateapplyall = Utils.findRequiredViewAsType(source, R.id.txt_dateapplyall, "field 'txt_dateapplyall'", TextView.class);
    target.txt_timeapplyall = Utils.findRequiredViewAsType(source, R.id.txt_timeapplyall, "field 'txt_timeapplyall'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment in reach for the nulling below, even after the field is
    // cleared.
    BusinessFixedOrderDetail_Fragment target = this.target;
    // A second unbind on the same instance fails fast here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields the constructor set are cleared, so the fragment stops holding these views.
    // Any code in the fragment that reads them after unbind gets null.
    target.ll_mainlayout = null;
    target.ll_selectDate = null;
    target.txt_fixeddate = null;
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
    target.scrollMain = null;
    target.recycler_eventcoverage = null;
    target.recycler_eventhosting = null;
    target.recycler_packageone = null;
    target.recycler_packagetwo = null;
    target.ll_continue = null;
    target.txt_dateapplyall = null;
    target.txt_timeapplyall = null;
    target.ll_date = null;
    target.ll_time = null;
    target.ll_back = null;
  }
}

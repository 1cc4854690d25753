/*
 * Binds the views of the post-detail fragment's layout to that fragment's fields with ButterKnife,
 * and later releases them. The constructor looks up each view in the `source` tree by resource id
 * and assigns it straight into the fragment. `unbind` then detaches this binder from the fragment
 * and clears every one of those fields. The constructor has to run once on the UI thread before
 * the fragment touches these fields, and `unbind` may be called at most once afterwards.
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

/**
 * Holds the fragment between binding and unbinding; implementing `Unbinder` lets the fragment keep
 * this object and release the views through it.
 */
public class InfluencerPostFeedDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in `unbind`; a null value marks this binder as already
   * released.
   */
  private InfluencerPostFeedDetail_Fragment target;

  /**
   * Each lookup must succeed: ButterKnife's `findRequiredViewAsType` throws when the id is missing
   * from `source` or the view is not of the given class, using the quoted field description in the
   * message, so a layout change that drops one of these ids fails here rather than later.
   */
  @UiThread
  public InfluencerPostFeedDetail_Fragment_ViewBinding(InfluencerPostFeedDetail_Fragment target,
      View source) {
    this.target = target;

    // Header views for the post: its icon, title text, company name, address, time, caption value
    // and project description.
    target.icon_post = Utils.findRequiredViewAsType(source, R.id.icon_post, "field 'icon_post'", ImageView.class);
    target.txt_post = Utils.findRequiredViewAsType(source, R.id.txt_post, "field 'txt_post'", TextView.class);
    target.txt_companyname = Utils.findRequiredViewAsType(source, R.id.txt_companyname, "field 'txt_companyname'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_captionvalue = Utils.findRequiredViewAsType(source, R.id.txt_captionvalue, "field 'txt_captionvalue'", TextView.class);
    target.txt_projectdesc = Utils.findRequiredViewAsType(source, R.id.txt_projectdesc, "field 'txt_projectdesc'", TextView.class);
    // The link rows come in pairs, a container `LinearLayout` bound next to the `TextView` it
    // holds, so the fragment can hide a whole row or just set its text.
    target.ll_twitter = Utils.findRequiredViewAsType(source, R.id.ll_twitter, "field 'll_twitter'", LinearLayout.class);
    target.txt_twitter = Utils.findRequiredViewAsType(source, R.id.txt_twitter, "field 'txt_twitter'", TextView.class);
    target.ll_instagram = Utils.findRequiredViewAsType(source, R.id.ll_instagram, "field 'll_instagram'", LinearLayout.class);
    target.txt_instagram = Utils.findRequiredViewAsType(source, R.id.txt_instagram, "field 'txt_instagram'", TextView.class);
    target.ll_snap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'll_snap'", LinearLayout.class);
    target.txt_snap = Utils.findRequiredViewAsType(source, R.id.txt_snap, "field 'txt_snap'", TextView.class);
    target.ll_website = Utils.findRequiredViewAsType(source, R.id.ll_website, "field 'll_website'", LinearLayout.class);
    target.txt_caption = Utils.findRequiredViewAsType(source, R.id.txt_caption, "field 'txt_caption'", TextView.class);
    target.txt_website = Utils.findRequiredViewAsType(source, R.id.txt_website, "field 'txt_website'", TextView.class);
    // The no-internet and no-data overlays and the scroll container are bound together, so the
    // fragment can switch between the error states and the content.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_today = Utils.findRequiredViewAsType(source, R.id.ll_today, "field 'll_today'", LinearLayout.class);
    target.txt_today = Utils.findRequiredViewAsType(source, R.id.txt_today, "field 'txt_today'", TextView.class);
    // `ll_back`, `ll_upcomingdata` and `ll_mainlayout` are all typed `LinearLayout` here, so the
    // matching fields in the fragment must accept that type.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_upcomingdata = Utils.findRequiredViewAsType(source, R.id.ll_upcomingdata, "field 'll_upcomingdata'", LinearLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerPostFeedDetail_Fragment target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above even if clearing were
    // interrupted.
    this.target = null;

    // Nulling each field drops the fragment's references to views of the old layout, so they are
    // not kept alive after the view is destroyed.
    target.icon_post = null;
    target.txt_post = null;
    target.txt_companyname = null;
    target.txt_address = null;
    target.txt_time = null;
    target.txt_captionvalue = null;
    target.txt_projectdesc = null;
    target.ll_twitter = null;
    target.txt_twitter = null;
    target.ll_instagram = null;
    target.txt_instagram = null;
    target.ll_snap = null;
    target.txt_snap = null;
    target.ll_website = null;
    target.txt_caption = null;
    target.txt_website = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
    target.ll_today = null;
    target.txt_today = null;
    target.ll_back = null;
    target.ll_upcomingdata = null;
    target.ll_mainlayout = null;
  }
}

/*
 * Binds each view field of InfluencerProjectDetailFlexible_Fragment to a child of an inflated
 * layout, and later clears those fields again. The constructor runs findRequiredViewAsType once
 * per field against the source view and writes each result straight into the fragment, so those
 * fields cannot be private. unbind must follow the constructor, works only once, and nulls the
 * same fields so the fragment stops holding the views.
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

public class InfluencerProjectDetailFlexible_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private InfluencerProjectDetailFlexible_Fragment target;

  /**
   * Must run on the main thread. Source is the root view that holds every id below. Each lookup
   * throws IllegalStateException if its id is missing or the view is not of the requested class,
   * so a layout lacking one of these ids fails here rather than later.
   */
  @UiThread
  public InfluencerProjectDetailFlexible_Fragment_ViewBinding(
      InfluencerProjectDetailFlexible_Fragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error message when the lookup fails.
    target.txt_fromdate = Utils.findRequiredViewAsType(source, R.id.txt_fromdate, "field 'txt_fromdate'", TextView.class);
    target.txt_todate = Utils.findRequiredViewAsType(source, R.id.txt_todate, "field 'txt_todate'", TextView.class);
    // The social, event and package rows are checked as LinearLayout, so changing any of them to
    // another ViewGroup type fails the class check.
    target.ll_twitter = Utils.findRequiredViewAsType(source, R.id.ll_twitter, "field 'll_twitter'", LinearLayout.class);
    target.ll_instagram = Utils.findRequiredViewAsType(source, R.id.ll_instagram, "field 'll_instagram'", LinearLayout.class);
    target.ll_snapchat = Utils.findRequiredViewAsType(source, R.id.ll_snapchat, "field 'll_snapchat'", LinearLayout.class);
    target.ll_youtube = Utils.findRequiredViewAsType(source, R.id.ll_youtube, "field 'll_youtube'", LinearLayout.class);
    target.ll_website = Utils.findRequiredViewAsType(source, R.id.ll_website, "field 'll_website'", LinearLayout.class);
    target.ll_eventcover = Utils.findRequiredViewAsType(source, R.id.ll_eventcover, "field 'll_eventcover'", LinearLayout.class);
    target.ll_eventhost = Utils.findRequiredViewAsType(source, R.id.ll_eventhost, "field 'll_eventhost'", LinearLayout.class);
    target.ll_packageone = Utils.findRequiredViewAsType(source, R.id.ll_packageone, "field 'll_packageone'", LinearLayout.class);
    target.ll_packagetwo = Utils.findRequiredViewAsType(source, R.id.ll_packagetwo, "field 'll_packagetwo'", LinearLayout.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_totaltop = Utils.findRequiredViewAsType(source, R.id.txt_totaltop, "field 'txt_totaltop'", TextView.class);
    target.txt_businessname = Utils.findRequiredViewAsType(source, R.id.txt_businessname, "field 'txt_businessname'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.txt_tweetid = Utils.findRequiredViewAsType(source, R.id.txt_tweetid, "field 'txt_tweetid'", TextView.class);
    target.txt_instaid = Utils.findRequiredViewAsType(source, R.id.txt_instaid, "field 'txt_instaid'", TextView.class);
    target.txt_snapid = Utils.findRequiredViewAsType(source, R.id.txt_snapid, "field 'txt_snapid'", TextView.class);
    target.txt_blogid = Utils.findRequiredViewAsType(source, R.id.txt_blogid, "field 'txt_blogid'", TextView.class);
    target.ll_approve = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'll_approve'", LinearLayout.class);
    target.ll_reject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'll_reject'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // Five separate ImageView fields, each with its own id; nothing here groups them.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.ll_tweet = Utils.findRequiredViewAsType(source, R.id.ll_tweet, "field 'll_tweet'", LinearLayout.class);
    target.ll_insta = Utils.findRequiredViewAsType(source, R.id.ll_insta, "field 'll_insta'", LinearLayout.class);
    target.ll_snap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'll_snap'", LinearLayout.class);
    target.ll_counteroffer = Utils.findRequiredViewAsType(source, R.id.ll_counteroffer, "field 'll_counteroffer'", LinearLayout.class);
    // ll_selectdate is checked as a RelativeLayout despite its prefix, as is ll_mainlayout below,
    // so the field type and the layout element must both stay RelativeLayout.
    target.ll_selectdate = Utils.findRequiredViewAsType(source, R.id.ll_selectdate, "field 'll_selectdate'", RelativeLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    target.ll_backtooriginal = Utils.findRequiredViewAsType(source, R.id.ll_backtooriginal, "field 'll_backtooriginal'", LinearLayout.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    // rl_no_internet and rl_nodatafound are bound like the other fields, so both must exist in the
    // layout even when they are hidden.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    // scrollMain is the only ScrollView and is looked up last, so an exception from any earlier
    // lookup leaves it unset.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the local still reaches the
    // fragment.
    InfluencerProjectDetailFlexible_Fragment target = this.target;
    // Example: the first unbind finds the fragment, clears target and nulls the views, and a
    // second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 42 fields set in the constructor is nulled here in the same order. A field added
    // to the constructor needs a matching line here, or the fragment keeps that view after unbind.
    target.txt_fromdate = null;
    target.txt_todate = null;
    target.ll_twitter = null;
    target.ll_instagram = null;
    target.ll_snapchat = null;
    target.ll_youtube = null;
    target.ll_website = null;
    target.ll_eventcover = null;
    target.ll_eventhost = null;
    target.ll_packageone = null;
    target.ll_packagetwo = null;
    target.txt_total = null;
    target.txt_projectname = null;
    target.txt_totaltop = null;
    target.txt_businessname = null;
    target.txt_location = null;
    target.txt_description = null;
    target.txt_tweetid = null;
    target.txt_instaid = null;
    target.txt_snapid = null;
    target.txt_blogid = null;
    target.ll_approve = null;
    target.ll_reject = null;
    target.ll_back = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.ll_tweet = null;
    target.ll_insta = null;
    target.ll_snap = null;
    target.ll_counteroffer = null;
    target.ll_selectdate = null;
    target.ll_blog = null;
    target.ll_backtooriginal = null;
    target.ll_status = null;
    target.ll_mainlayout = null;
    target.rl_no_internet = null;
    target.ll_view = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
  }
}

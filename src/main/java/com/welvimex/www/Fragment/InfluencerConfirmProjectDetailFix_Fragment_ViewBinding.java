/*
 * Wires the views of an inflated layout into the fields of an
 * InfluencerConfirmProjectDetailFix_Fragment and later clears them. The constructor finds each
 * view under the given root by its resource id, checks it against the expected widget class and
 * stores it on the fragment; unbind reverses this by nulling the same fields. The fragment's view
 * fields are usable only between construction and unbind, and unbind may run just once per binding
 * object.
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

/**
 * Instances are handed back as an Unbinder, so the fragment holds this object and calls unbind
 * when its view is torn down, after which the fields it filled must not be touched.
 */
public class InfluencerConfirmProjectDetailFix_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how unbind detects a
   * second call.
   */
  private InfluencerConfirmProjectDetailFix_Fragment target;

  /**
   * Must run on the main thread after the fragment's layout has been inflated into source, since
   * every lookup below searches that view tree.
   */
  @UiThread
  public InfluencerConfirmProjectDetailFix_Fragment_ViewBinding(
      InfluencerConfirmProjectDetailFix_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text only names the field in that error message. Adding or renaming a view id
    // in the layout must be mirrored here, or binding stops at the first missing one and leaves
    // the later fields unassigned.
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
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.txt_tweetid = Utils.findRequiredViewAsType(source, R.id.txt_tweetid, "field 'txt_tweetid'", TextView.class);
    target.txt_instaid = Utils.findRequiredViewAsType(source, R.id.txt_instaid, "field 'txt_instaid'", TextView.class);
    target.txt_snapid = Utils.findRequiredViewAsType(source, R.id.txt_snapid, "field 'txt_snapid'", TextView.class);
    target.txt_blogid = Utils.findRequiredViewAsType(source, R.id.txt_blogid, "field 'txt_blogid'", TextView.class);
    target.ll_copycaption = Utils.findRequiredViewAsType(source, R.id.ll_copycaption, "field 'll_copycaption'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // The RelativeLayout lookups return that type, so the matching fragment fields must accept a
    // RelativeLayout or this assignment will not compile.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_synkdate = Utils.findRequiredViewAsType(source, R.id.ll_synkdate, "field 'll_synkdate'", LinearLayout.class);
    // scrollMain is checked as a ScrollView, so the layout must declare a ScrollView or a subclass
    // of it under this id.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_tweet = Utils.findRequiredViewAsType(source, R.id.ll_tweet, "field 'll_tweet'", LinearLayout.class);
    target.ll_insta = Utils.findRequiredViewAsType(source, R.id.ll_insta, "field 'll_insta'", LinearLayout.class);
    target.ll_snap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'll_snap'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
  }

  /**
   * The annotation requires subclasses that override unbind to call this implementation too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local lets the field be cleared first while the views are still
    // released through the local reference.
    InfluencerConfirmProjectDetailFix_Fragment target = this.target;
    // A second unbind on the same object throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the fragment no longer keeps
    // the old view tree reachable; any new field bound above needs a matching line here.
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
    target.ll_mainlayout = null;
    target.txt_location = null;
    target.txt_description = null;
    target.txt_tweetid = null;
    target.txt_instaid = null;
    target.txt_snapid = null;
    target.txt_blogid = null;
    target.ll_copycaption = null;
    target.ll_back = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_synkdate = null;
    target.scrollMain = null;
    target.ll_tweet = null;
    target.ll_insta = null;
    target.ll_snap = null;
    target.ll_blog = null;
  }
}

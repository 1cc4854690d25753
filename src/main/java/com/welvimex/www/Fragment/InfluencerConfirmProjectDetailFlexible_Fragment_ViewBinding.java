/*
 * Connects an InfluencerConfirmProjectDetailFlexible_Fragment to the widgets of its inflated
 * layout and disconnects it again. Construction resolves every field by resource id under the
 * supplied root view, verifying the widget class, and assigns it directly onto the fragment;
 * unbind clears each of those fields and drops the fragment reference. Field access on the
 * fragment is valid only in that window, and the binding cannot be reused after unbind.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

/**
 * The fragment keeps this Unbinder and is expected to call unbind once when its view is destroyed.
 */
public class InfluencerConfirmProjectDetailFlexible_Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * already released.
   */
  private InfluencerConfirmProjectDetailFlexible_Fragment target;

  /**
   * Runs on the UI thread once the layout is inflated, and source must be the root that contains
   * every id used below.
   */
  @UiThread
  public InfluencerConfirmProjectDetailFlexible_Fragment_ViewBinding(
      InfluencerConfirmProjectDetailFlexible_Fragment target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first id missing from the layout, or bound to a view of
    // another class, throws an exception naming the quoted field, leaving every field after it
    // unassigned.
    target.txt_fromdate = Utils.findRequiredViewAsType(source, R.id.txt_fromdate, "field 'txt_fromdate'", TextView.class);
    target.txt_todate = Utils.findRequiredViewAsType(source, R.id.txt_todate, "field 'txt_todate'", TextView.class);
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
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.txt_blogid = Utils.findRequiredViewAsType(source, R.id.txt_blogid, "field 'txt_blogid'", TextView.class);
    target.ll_copycaption = Utils.findRequiredViewAsType(source, R.id.ll_copycaption, "field 'll_copycaption'", LinearLayout.class);
    // rl_no_internet is the only RelativeLayout looked up here, so the layout's view for this id
    // must be a RelativeLayout or a subclass of it.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.ll_tweet = Utils.findRequiredViewAsType(source, R.id.ll_tweet, "field 'll_tweet'", LinearLayout.class);
    target.ll_insta = Utils.findRequiredViewAsType(source, R.id.ll_insta, "field 'll_insta'", LinearLayout.class);
    target.ll_snap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'll_snap'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    target.ll_synkdate = Utils.findRequiredViewAsType(source, R.id.ll_synkdate, "field 'll_synkdate'", LinearLayout.class);
  }

  /**
   * The annotation obliges overriding subclasses to invoke this method as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local before nulling it keeps the fragment reachable for the
    // clearing steps below while making any later unbind fail.
    InfluencerConfirmProjectDetailFlexible_Fragment target = this.target;
    // Unbinding twice is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field filled in the constructor is reset to null here so the destroyed view hierarchy
    // is not held by the fragment; keep this list in step with the lookups above when adding or
    // removing a view.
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
    target.ll_back = null;
    target.txt_blogid = null;
    target.ll_copycaption = null;
    target.rl_no_internet = null;
    target.ll_mainlayout = null;
    target.ll_tweet = null;
    target.ll_insta = null;
    target.ll_snap = null;
    target.ll_blog = null;
    target.ll_synkdate = null;
  }
}

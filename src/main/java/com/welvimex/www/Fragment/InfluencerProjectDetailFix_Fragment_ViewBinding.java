/*
 * Generated ButterKnife binding for InfluencerProjectDetailFix_Fragment. The constructor looks up
 * 41 views in the inflated source view and writes them straight into the fragment's fields, and
 * unbind writes null back into the same 41 fields. The fragment's fields must stay non-private and
 * keep these names and types. Adding, renaming or retyping a bound view means changing both the
 * constructor and unbind. Binding runs on the UI thread after inflation, and unbind may run only
 * once.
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

public class InfluencerProjectDetailFix_Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. That clearing is how a repeated unbind is
   * detected.
   */
  private InfluencerProjectDetailFix_Fragment target;

  /**
   * source is the root of the fragment's inflated layout, and every lookup below searches only
   * within it.
   */
  @UiThread
  public InfluencerProjectDetailFix_Fragment_ViewBinding(InfluencerProjectDetailFix_Fragment target,
      View source) {
    this.target = target;

    // Each call is a required lookup. A missing id, or a view of another class, throws at bind
    // time with the quoted field name, so layout edits must keep these ids and types.
    target.ll_twitter = Utils.findRequiredViewAsType(source, R.id.ll_twitter, "field 'll_twitter'", LinearLayout.class);
    target.ll_instagram = Utils.findRequiredViewAsType(source, R.id.ll_instagram, "field 'll_instagram'", LinearLayout.class);
    target.ll_snapchat = Utils.findRequiredViewAsType(source, R.id.ll_snapchat, "field 'll_snapchat'", LinearLayout.class);
    target.ll_youtube = Utils.findRequiredViewAsType(source, R.id.ll_youtube, "field 'll_youtube'", LinearLayout.class);
    target.ll_website = Utils.findRequiredViewAsType(source, R.id.ll_website, "field 'll_website'", LinearLayout.class);
    target.ll_eventcover = Utils.findRequiredViewAsType(source, R.id.ll_eventcover, "field 'll_eventcover'", LinearLayout.class);
    target.ll_eventhost = Utils.findRequiredViewAsType(source, R.id.ll_eventhost, "field 'll_eventhost'", LinearLayout.class);
    target.ll_packageone = Utils.findRequiredViewAsType(source, R.id.ll_packageone, "field 'll_packageone'", LinearLayout.class);
    target.ll_packagetwo = Utils.findRequiredViewAsType(source, R.id.ll_packagetwo, "field 'll_packagetwo'", LinearLayout.class);
    // TextView fields are cast to TextView, so the layout may use TextView or any subclass at
    // these ids.
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_totaltop = Utils.findRequiredViewAsType(source, R.id.txt_totaltop, "field 'txt_totaltop'", TextView.class);
    target.txt_businessname = Utils.findRequiredViewAsType(source, R.id.txt_businessname, "field 'txt_businessname'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.txt_tweetid = Utils.findRequiredViewAsType(source, R.id.txt_tweetid, "field 'txt_tweetid'", TextView.class);
    target.txt_instaid = Utils.findRequiredViewAsType(source, R.id.txt_instaid, "field 'txt_instaid'", TextView.class);
    target.txt_snapid = Utils.findRequiredViewAsType(source, R.id.txt_snapid, "field 'txt_snapid'", TextView.class);
    target.ll_approve = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'll_approve'", LinearLayout.class);
    target.txt_blogid = Utils.findRequiredViewAsType(source, R.id.txt_blogid, "field 'txt_blogid'", TextView.class);
    target.ll_reject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'll_reject'", LinearLayout.class);
    // Despite its ll_ prefix, this field is bound as a RelativeLayout. The view with this id must
    // be a RelativeLayout or a subclass of it.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    // rl_no_internet, rl_nodatafound and ll_back reuse the ids bound by the privacy-policy
    // fragment. Lookups search only within source, so each fragment gets the views from its own
    // layout.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_counteroffer = Utils.findRequiredViewAsType(source, R.id.ll_counteroffer, "field 'll_counteroffer'", LinearLayout.class);
    target.ll_tweet = Utils.findRequiredViewAsType(source, R.id.ll_tweet, "field 'll_tweet'", LinearLayout.class);
    target.ll_insta = Utils.findRequiredViewAsType(source, R.id.ll_insta, "field 'll_insta'", LinearLayout.class);
    target.ll_snap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'll_snap'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    // The view at this id must extend ScrollView. Any other scrolling container fails this cast.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
    target.rl_total = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rl_total'", RelativeLayout.class);
    // This is the last of the 41 lookups. A view added to the fragment needs a matching line here
    // and a matching null assignment in unbind.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerProjectDetailFix_Fragment target = this.target;
    // Throws if unbind already ran, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view hierarchy from the fragment. After this, fragment code
    // that touches these fields gets a NullPointerException.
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
    target.ll_approve = null;
    target.txt_blogid = null;
    target.ll_reject = null;
    target.ll_mainlayout = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_back = null;
    target.ll_counteroffer = null;
    target.ll_tweet = null;
    target.ll_insta = null;
    target.ll_snap = null;
    target.ll_blog = null;
    target.scrollMain = null;
    target.ll_status = null;
    target.ll_details = null;
    target.rl_setting = null;
    target.rl_total = null;
    // This list mirrors the constructor's one for one. A field bound above but left out here would
    // keep its view after unbind.
    target.ll_view = null;
  }
}

/*
 * Binds the views of the influencer detail screen to the fields of
 * BusinessInfluencerDetail_Fragment and later clears them. The constructor looks up each view by
 * resource id in the inflated source view, checks its type, and stores it straight into the
 * fragment's package-visible fields. The binding keeps the fragment in target until unbind() runs.
 * unbind() nulls every field it set, so the fragment stops holding views once its view is torn
 * down. The fragment must not use any of these fields before binding or after unbinding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessInfluencerDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live; unbind() sets it to null and uses that null to
   * detect a second call.
   */
  private BusinessInfluencerDetail_Fragment target;

  /**
   * Must run on the UI thread, and source must already hold the whole layout, because each lookup
   * below needs its id present.
   */
  @UiThread
  public BusinessInfluencerDetail_Fragment_ViewBinding(BusinessInfluencerDetail_Fragment target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the stated class. If the id is absent or the view has another type, it throws an
    // exception naming the quoted field, so a layout edit that drops or retypes one of these ids
    // fails here rather than later with a null field.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.txt_influencername = Utils.findRequiredViewAsType(source, R.id.txt_influencername, "field 'txt_influencername'", TextView.class);
    target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
    target.txt_two = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txt_two'", TextView.class);
    target.txt_third = Utils.findRequiredViewAsType(source, R.id.txt_third, "field 'txt_third'", TextView.class);
    target.txt_four = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txt_four'", TextView.class);
    target.txt_five = Utils.findRequiredViewAsType(source, R.id.txt_five, "field 'txt_five'", TextView.class);
    target.img_influencerimag = Utils.findRequiredViewAsType(source, R.id.img_influencerimag, "field 'img_influencerimag'", ImageView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    target.ll_fifth = Utils.findRequiredViewAsType(source, R.id.ll_fifth, "field 'll_fifth'", LinearLayout.class);
    target.ll_sixth = Utils.findRequiredViewAsType(source, R.id.ll_sixth, "field 'll_sixth'", LinearLayout.class);
    target.ll_seventh = Utils.findRequiredViewAsType(source, R.id.ll_seventh, "field 'll_seventh'", LinearLayout.class);
    target.ll_eightth = Utils.findRequiredViewAsType(source, R.id.ll_eightth, "field 'll_eightth'", LinearLayout.class);
    target.ll_nineth = Utils.findRequiredViewAsType(source, R.id.ll_nineth, "field 'll_nineth'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    // Although named like the LinearLayout fields, ll_main is typed as a RelativeLayout, so the
    // layout's view with this id must be a RelativeLayout or the cast fails.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", RelativeLayout.class);
    target.ll_completeorder = Utils.findRequiredViewAsType(source, R.id.ll_completeorder, "field 'll_completeorder'", LinearLayout.class);
    target.ll_sendquestion = Utils.findRequiredViewAsType(source, R.id.ll_sendquestion, "field 'll_sendquestion'", LinearLayout.class);
    target.txt_edititem = Utils.findRequiredViewAsType(source, R.id.txt_edititem, "field 'txt_edititem'", TextView.class);
    // Each of these nine RecyclerViews gets its own field, so the fragment can fill them with
    // separate adapters and data sets.
    target.twitrecycler_view = Utils.findRequiredViewAsType(source, R.id.twitrecycler_view, "field 'twitrecycler_view'", RecyclerView.class);
    target.instarecycler_view = Utils.findRequiredViewAsType(source, R.id.instarecycler_view, "field 'instarecycler_view'", RecyclerView.class);
    target.snaprecycler_view = Utils.findRequiredViewAsType(source, R.id.snaprecycler_view, "field 'snaprecycler_view'", RecyclerView.class);
    target.youtuberecycler_view = Utils.findRequiredViewAsType(source, R.id.youtuberecycler_view, "field 'youtuberecycler_view'", RecyclerView.class);
    target.blogrecycler_view = Utils.findRequiredViewAsType(source, R.id.blogrecycler_view, "field 'blogrecycler_view'", RecyclerView.class);
    target.eventcoveragerecycler_view = Utils.findRequiredViewAsType(source, R.id.eventcoveragerecycler_view, "field 'eventcoveragerecycler_view'", RecyclerView.class);
    target.eventhostrecycler_view = Utils.findRequiredViewAsType(source, R.id.eventhostrecycler_view, "field 'eventhostrecycler_view'", RecyclerView.class);
    target.packageonerecycler_view = Utils.findRequiredViewAsType(source, R.id.packageonerecycler_view, "field 'packageonerecycler_view'", RecyclerView.class);
    target.packagetworecycler_view = Utils.findRequiredViewAsType(source, R.id.packagetworecycler_view, "field 'packagetworecycler_view'", RecyclerView.class);
    // The no-internet and no-data panels are plain RelativeLayouts bound here; the fragment
    // decides elsewhere when each one shows.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    // scrollMain, ll_view and ll_view1 are the views that BusinessInfluencerdetailHelpeight takes
    // in its constructor and later hands to scrollUp.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.img_fav = Utils.findRequiredViewAsType(source, R.id.img_fav, "field 'img_fav'", ImageView.class);
    target.ll_contactadmin = Utils.findRequiredViewAsType(source, R.id.ll_contactadmin, "field 'll_contactadmin'", LinearLayout.class);
    target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.img_four = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'img_four'", ImageView.class);
    target.img_website = Utils.findRequiredViewAsType(source, R.id.img_website, "field 'img_website'", ImageView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.ll_view1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'll_view1'", LinearLayout.class);
    target.img_tweetanalitics = Utils.findRequiredViewAsType(source, R.id.img_tweetanalitics, "field 'img_tweetanalitics'", ImageView.class);
    target.img_instaanalitics = Utils.findRequiredViewAsType(source, R.id.img_instaanalitics, "field 'img_instaanalitics'", ImageView.class);
    target.img_youtubeanalitics = Utils.findRequiredViewAsType(source, R.id.img_youtubeanalitics, "field 'img_youtubeanalitics'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared first, so a second unbind() call finds
    // null and throws instead of running again.
    BusinessInfluencerDetail_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order, so the fragment keeps no
    // views after teardown; a field added to the constructor also needs a line here.
    target.ll_back = null;
    target.txt_influencername = null;
    target.txt_first = null;
    target.txt_two = null;
    target.txt_third = null;
    target.txt_four = null;
    target.txt_five = null;
    target.img_influencerimag = null;
    target.ll_first = null;
    target.ll_second = null;
    target.ll_third = null;
    target.ll_four = null;
    target.ll_fifth = null;
    target.ll_sixth = null;
    target.ll_seventh = null;
    target.ll_eightth = null;
    target.ll_nineth = null;
    target.ll_category = null;
    target.ll_main = null;
    target.ll_completeorder = null;
    target.ll_sendquestion = null;
    target.txt_edititem = null;
    target.twitrecycler_view = null;
    target.instarecycler_view = null;
    target.snaprecycler_view = null;
    target.youtuberecycler_view = null;
    target.blogrecycler_view = null;
    target.eventcoveragerecycler_view = null;
    target.eventhostrecycler_view = null;
    target.packageonerecycler_view = null;
    target.packagetworecycler_view = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
    target.ll_search = null;
    target.txt_description = null;
    target.img_share = null;
    target.img_fav = null;
    target.ll_contactadmin = null;
    target.img_first = null;
    target.img_two = null;
    target.img_four = null;
    target.img_website = null;
    target.ll_view = null;
    target.ll_view1 = null;
    target.img_tweetanalitics = null;
    target.img_instaanalitics = null;
    target.img_youtubeanalitics = null;
  }
}

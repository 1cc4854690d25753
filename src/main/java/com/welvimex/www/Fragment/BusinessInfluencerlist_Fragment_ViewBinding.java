/*
 * Wires the influencer list screen's views into the fields of BusinessInfluencerlist_Fragment by
 * resource ID and releases them again. The constructor fills every field from the given root view,
 * and unbind reverses it, dropping the fragment reference first so a binding can be released only
 * once. The views cover the list itself, the empty and offline states, a featured influencer card
 * with per-network counts and icons, and navigation controls such as drawer, search, country and
 * back.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessInfluencerlist_Fragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the binding as already released.
   */
  private BusinessInfluencerlist_Fragment target;

  /**
   * Must run on the UI thread, after source has been inflated from a layout that contains all of
   * these IDs; any missing or wrongly typed view stops the binding with an exception that names
   * the field.
   */
  @UiThread
  public BusinessInfluencerlist_Fragment_ViewBinding(BusinessInfluencerlist_Fragment target,
      View source) {
    this.target = target;

    // Lookups run in field order, so the first absent ID is the one reported.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.txt_categoryname = Utils.findRequiredViewAsType(source, R.id.txt_categoryname, "field 'txt_categoryname'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    // The featured card views from here on are required as well, so the layout must contain the
    // whole card.
    target.rl_featured = Utils.findRequiredViewAsType(source, R.id.rl_featured, "field 'rl_featured'", RelativeLayout.class);
    target.img_influencerphoto = Utils.findRequiredViewAsType(source, R.id.img_influencerphoto, "field 'img_influencerphoto'", ImageView.class);
    target.txt_influencername = Utils.findRequiredViewAsType(source, R.id.txt_influencername, "field 'txt_influencername'", TextView.class);
    target.ll_twitter = Utils.findRequiredViewAsType(source, R.id.ll_twitter, "field 'll_twitter'", LinearLayout.class);
    target.img_twiter = Utils.findRequiredViewAsType(source, R.id.img_twiter, "field 'img_twiter'", ImageView.class);
    target.txt_twittercount = Utils.findRequiredViewAsType(source, R.id.txt_twittercount, "field 'txt_twittercount'", TextView.class);
    target.txt_youtubecount = Utils.findRequiredViewAsType(source, R.id.txt_youtubecount, "field 'txt_youtubecount'", TextView.class);
    target.txt_snapcount = Utils.findRequiredViewAsType(source, R.id.txt_snapcount, "field 'txt_snapcount'", TextView.class);
    target.txt_instacount = Utils.findRequiredViewAsType(source, R.id.txt_instacount, "field 'txt_instacount'", TextView.class);
    target.ll_insta = Utils.findRequiredViewAsType(source, R.id.ll_insta, "field 'll_insta'", LinearLayout.class);
    target.ll_snap = Utils.findRequiredViewAsType(source, R.id.ll_snap, "field 'll_snap'", LinearLayout.class);
    target.ll_youtube = Utils.findRequiredViewAsType(source, R.id.ll_youtube, "field 'll_youtube'", LinearLayout.class);
    target.img_instagram = Utils.findRequiredViewAsType(source, R.id.img_instagram, "field 'img_instagram'", ImageView.class);
    target.img_snap = Utils.findRequiredViewAsType(source, R.id.img_snap, "field 'img_snap'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.ll_favourite = Utils.findRequiredViewAsType(source, R.id.ll_favourite, "field 'll_favourite'", LinearLayout.class);
    target.img_favourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'img_favourite'", ImageView.class);
    target.ll_countrydialog = Utils.findRequiredViewAsType(source, R.id.ll_countrydialog, "field 'll_countrydialog'", LinearLayout.class);
    // The back container is the last required view; a field added here needs a matching reset in
    // unbind.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the check and the reset happen before any fragment field is
    // touched.
    BusinessInfluencerlist_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the view tree, so any later use of these views
    // in the fragment sees null.
    target.recycler_view = null;
    target.ll_drawer = null;
    target.ll_mainlayout = null;
    target.ll_search = null;
    target.txt_categoryname = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.rl_featured = null;
    target.img_influencerphoto = null;
    target.txt_influencername = null;
    target.ll_twitter = null;
    target.img_twiter = null;
    target.txt_twittercount = null;
    target.txt_youtubecount = null;
    target.txt_snapcount = null;
    target.txt_instacount = null;
    target.ll_insta = null;
    target.ll_snap = null;
    target.ll_youtube = null;
    target.img_instagram = null;
    target.img_snap = null;
    target.img_youtube = null;
    target.txt_nodata = null;
    target.ll_favourite = null;
    target.img_favourite = null;
    target.ll_countrydialog = null;
    target.ll_back = null;
  }
}

/*
 * Binds the views of the influencer search-and-filter screen to the fields of
 * BusinessInfluencerSearchlist_Fragment, then clears them. The constructor finds each view by id
 * in the source view, casts it to its declared type and stores it in the fragment. Besides
 * standard widgets, two CrystalRangeSeekbar controls and a MaterialEditText are bound, so those
 * library classes must match the layout's tags. unbind() nulls each field and can run only once
 * for each binding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.rengwuxian.materialedittext.MaterialEditText;

public class BusinessInfluencerSearchlist_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value means the bindings are already
   * cleared.
   */
  private BusinessInfluencerSearchlist_Fragment target;

  /**
   * Call on the UI thread with the fully inflated fragment view as source.
   */
  @UiThread
  public BusinessInfluencerSearchlist_Fragment_ViewBinding(
      BusinessInfluencerSearchlist_Fragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the call throw an exception naming the quoted
    // field, so layout and field types must stay in step.
    target.ll_country = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'll_country'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_categorysecond = Utils.findRequiredViewAsType(source, R.id.ll_categorysecond, "field 'll_categorysecond'", LinearLayout.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", ImageView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    // range_post and range_paltform must be CrystalRangeSeekbar widgets in the layout; a plain
    // SeekBar there would fail the type check.
    target.range_post = Utils.findRequiredViewAsType(source, R.id.range_post, "field 'range_post'", CrystalRangeSeekbar.class);
    target.txt_platform = Utils.findRequiredViewAsType(source, R.id.txt_platform, "field 'txt_platform'", TextView.class);
    target.range_paltform = Utils.findRequiredViewAsType(source, R.id.range_paltform, "field 'range_paltform'", CrystalRangeSeekbar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.scroll_main = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'scroll_main'", ScrollView.class);
    // The keyword box is bound as a MaterialEditText, so the fragment can use that widget's own
    // API on it.
    target.edt_searchkeyword = Utils.findRequiredViewAsType(source, R.id.edt_searchkeyword, "field 'edt_searchkeyword'", MaterialEditText.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.btn_apply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btn_apply'", Button.class);
    // These nine platform and package icons are bound one by one, so each has its own field and
    // can take its own click handling or state.
    target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    target.img_instagram = Utils.findRequiredViewAsType(source, R.id.img_instagram, "field 'img_instagram'", ImageView.class);
    target.img_snapchat = Utils.findRequiredViewAsType(source, R.id.img_snapchat, "field 'img_snapchat'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    target.img_blog = Utils.findRequiredViewAsType(source, R.id.img_blog, "field 'img_blog'", ImageView.class);
    target.img_eventhost = Utils.findRequiredViewAsType(source, R.id.img_eventhost, "field 'img_eventhost'", ImageView.class);
    target.img_eventcover = Utils.findRequiredViewAsType(source, R.id.img_eventcover, "field 'img_eventcover'", ImageView.class);
    target.img_packageone = Utils.findRequiredViewAsType(source, R.id.img_packageone, "field 'img_packageone'", ImageView.class);
    target.img_packagetwo = Utils.findRequiredViewAsType(source, R.id.img_packagetwo, "field 'img_packagetwo'", ImageView.class);
  }

  /**
   * Subclass overrides must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields makes a repeated call throw "Bindings already
    // cleared." rather than run twice.
    BusinessInfluencerSearchlist_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 25 fields set in the constructor.
    target.ll_country = null;
    target.ll_category = null;
    target.ll_categorysecond = null;
    target.img_filter = null;
    target.txt_rate = null;
    target.range_post = null;
    target.txt_platform = null;
    target.range_paltform = null;
    target.recycler_view = null;
    target.ll_mainlayout = null;
    target.ll_drawer = null;
    target.scroll_main = null;
    target.edt_searchkeyword = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.btn_apply = null;
    target.img_twitter = null;
    target.img_instagram = null;
    target.img_snapchat = null;
    target.img_youtube = null;
    target.img_blog = null;
    target.img_eventhost = null;
    target.img_eventcover = null;
    target.img_packageone = null;
    target.img_packagetwo = null;
  }
}

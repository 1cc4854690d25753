/*
 * Binds the six views that BusinessFavouriteInfluencerlist_Fragment uses and clears them again.
 * The constructor looks up each id in the inflated view and assigns it to the fragment's field,
 * and unbind sets those fields back to null.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessFavouriteInfluencerlist_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind. It is nulled on unbind.
   */
  private BusinessFavouriteInfluencerlist_Fragment target;

  @UiThread
  public BusinessFavouriteInfluencerlist_Fragment_ViewBinding(BusinessFavouriteInfluencerlist_Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFavouriteInfluencerlist_Fragment target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.img_menu = null;
    target.ll_search = null;
    target.rl_no_internet = null;
    target.ll_mainlayout = null;
    target.rl_nodatafound = null;
  }
}

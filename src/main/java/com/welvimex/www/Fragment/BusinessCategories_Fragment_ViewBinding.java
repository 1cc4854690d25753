/*
 * Links the fragment's view fields to views in its inflated layout and clears them again. The
 * constructor finds each id in the given root view, checks its type and assigns it to the matching
 * field. unbind nulls the same fields and can succeed only once.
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

public class BusinessCategories_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BusinessCategories_Fragment target;

  @UiThread
  public BusinessCategories_Fragment_ViewBinding(BusinessCategories_Fragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted field
    // name appears in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    target.rl_allinfluencer = Utils.findRequiredViewAsType(source, R.id.rl_allinfluencer, "field 'rl_allinfluencer'", RelativeLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_countrydialog = Utils.findRequiredViewAsType(source, R.id.ll_countrydialog, "field 'll_countrydialog'", LinearLayout.class);
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCategories_Fragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.recycler_view = null;
    target.ll_mainlayout = null;
    target.img_menu = null;
    target.rl_allinfluencer = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_search = null;
    target.ll_countrydialog = null;
    target.ll_drawer = null;
  }
}

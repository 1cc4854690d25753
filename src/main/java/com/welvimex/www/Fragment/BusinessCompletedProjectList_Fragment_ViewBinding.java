/*
 * Connects the four view fields of BusinessCompletedProjectList_Fragment to views in an inflated
 * layout and releases them again in unbind.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessCompletedProjectList_Fragment_ViewBinding implements Unbinder {
  private BusinessCompletedProjectList_Fragment target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing from source or
   * the view has a different type.
   */
  @UiThread
  public BusinessCompletedProjectList_Fragment_ViewBinding(BusinessCompletedProjectList_Fragment target,
      View source) {
    this.target = target;

    target.recycler_completedprojects = Utils.findRequiredViewAsType(source, R.id.recycler_completedprojects, "field 'recycler_completedprojects'", RecyclerView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  /**
   * Drops the target first, so a second call throws, then nulls each view field so the fragment
   * stops holding the views; overrides must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessCompletedProjectList_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_completedprojects = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_back = null;
  }
}

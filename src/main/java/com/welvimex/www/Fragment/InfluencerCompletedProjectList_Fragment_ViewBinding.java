/*
 * Binds the completed-project list fragment's four view fields by resource id and nulls them again
 * on unbind. findRequiredViewAsType throws if any id is missing or its view has a different class,
 * naming the field in the message. Because unbind clears the target reference first, calling it a
 * second time throws IllegalStateException.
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

public class InfluencerCompletedProjectList_Fragment_ViewBinding implements Unbinder {
  private InfluencerCompletedProjectList_Fragment target;

  @UiThread
  public InfluencerCompletedProjectList_Fragment_ViewBinding(
      InfluencerCompletedProjectList_Fragment target, View source) {
    this.target = target;

    // The RecyclerView id must exist in the inflated layout, or creating the binding fails at this
    // line.
    target.recycler_completedprojects = Utils.findRequiredViewAsType(source, R.id.recycler_completedprojects, "field 'recycler_completedprojects'", RecyclerView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerCompletedProjectList_Fragment target = this.target;
    // A null target means the bindings were already cleared, so the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_completedprojects = null;
    target.ll_back = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
  }
}

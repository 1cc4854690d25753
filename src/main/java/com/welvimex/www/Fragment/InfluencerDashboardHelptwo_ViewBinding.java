/*
 * ButterKnife binding for InfluencerDashboardHelptwo: the constructor finds txt_skip in the
 * inflated view and assigns it to the fragment, and unbind clears it.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerDashboardHelptwo_ViewBinding implements Unbinder {
  private InfluencerDashboardHelptwo target;

  @UiThread
  public InfluencerDashboardHelptwo_ViewBinding(InfluencerDashboardHelptwo target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.txt_skip or that view is not a TextView.
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerDashboardHelptwo target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_skip = null;
  }
}

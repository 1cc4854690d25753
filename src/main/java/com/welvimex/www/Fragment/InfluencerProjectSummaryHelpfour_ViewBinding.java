/*
 * Connects InfluencerProjectSummaryHelpfour to its inflated view. The constructor looks up
 * txt_gotit and txt_msg by id and assigns them to the fragment, throwing with the quoted field
 * name if an id is absent or has another type. unbind nulls both fields so the fragment stops
 * holding the views.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerProjectSummaryHelpfour_ViewBinding implements Unbinder {
  private InfluencerProjectSummaryHelpfour target;

  @UiThread
  public InfluencerProjectSummaryHelpfour_ViewBinding(InfluencerProjectSummaryHelpfour target,
      View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerProjectSummaryHelpfour target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_msg = null;
  }
}

/*
 * Binds txt_gotit and txt_skip of InfluencerProjectFlexibleSummaryHelpthree. The fragment's
 * clickEvents attaches its listener to txt_skip, and onCreateView calls it only after binding, so
 * binding must come first. unbind nulls both fields once and throws on a repeated call.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerProjectFlexibleSummaryHelpthree_ViewBinding implements Unbinder {
  private InfluencerProjectFlexibleSummaryHelpthree target;

  @UiThread
  public InfluencerProjectFlexibleSummaryHelpthree_ViewBinding(
      InfluencerProjectFlexibleSummaryHelpthree target, View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    // Throws IllegalStateException if txt_skip is absent, before the listener can be attached.
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerProjectFlexibleSummaryHelpthree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
  }
}

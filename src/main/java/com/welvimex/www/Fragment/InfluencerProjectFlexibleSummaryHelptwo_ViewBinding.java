/*
 * Connects the second help page's text views to their fragment and later disconnects them. The
 * constructor copies each looked-up view into the target's package-visible fields. unbind forgets
 * the target first and then nulls those fields, so the views are released once and any later
 * unbind call fails.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

/**
 * Binds and clears txt_gotit and txt_skip. Both ids must exist in the second help page layout, or
 * binding throws.
 */
public class InfluencerProjectFlexibleSummaryHelptwo_ViewBinding implements Unbinder {
  private InfluencerProjectFlexibleSummaryHelptwo target;

  @UiThread
  public InfluencerProjectFlexibleSummaryHelptwo_ViewBinding(
      InfluencerProjectFlexibleSummaryHelptwo target, View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerProjectFlexibleSummaryHelptwo target = this.target;
    // A null target can only mean unbind already ran, so a repeat call throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
  }
}

/*
 * Connects InfluencerProjectSummaryHelptwo to its inflated view. The constructor finds txt_gotit
 * and txt_skip by id and stores them in the fragment, throwing with the quoted field name if an id
 * is missing or has the wrong type. unbind nulls both fields and drops its own reference.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerProjectSummaryHelptwo_ViewBinding implements Unbinder {
  private InfluencerProjectSummaryHelptwo target;

  @UiThread
  public InfluencerProjectSummaryHelptwo_ViewBinding(InfluencerProjectSummaryHelptwo target,
      View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerProjectSummaryHelptwo target = this.target;
    // The target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
  }
}

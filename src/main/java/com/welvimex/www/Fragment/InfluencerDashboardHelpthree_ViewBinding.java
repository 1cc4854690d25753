/*
 * Connects the fragment's txt_gotit field to its view at bind time and clears it on unbind; lookup
 * fails if the id is missing or not a TextView.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerDashboardHelpthree_ViewBinding implements Unbinder {
  private InfluencerDashboardHelpthree target;

  @UiThread
  public InfluencerDashboardHelpthree_ViewBinding(InfluencerDashboardHelpthree target, View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerDashboardHelpthree target = this.target;
    // Nulling target below makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view reference so that the fragment holds no destroyed views.
    target.txt_gotit = null;
  }
}

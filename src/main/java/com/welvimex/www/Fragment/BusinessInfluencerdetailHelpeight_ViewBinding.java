/*
 * Binds and clears the three views of the help overlay page, txt_gotit, txt_skip and ll_lyaout,
 * for BusinessInfluencerdetailHelpeight.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessInfluencerdetailHelpeight_ViewBinding implements Unbinder {
  private BusinessInfluencerdetailHelpeight target;

  @UiThread
  public BusinessInfluencerdetailHelpeight_ViewBinding(BusinessInfluencerdetailHelpeight target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or has another type;
    // ll_lyaout must be bound before SetLayout adds the overlay to it.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind() call throw instead of running twice.
    BusinessInfluencerdetailHelpeight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.ll_lyaout = null;
  }
}

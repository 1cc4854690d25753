/*
 * Fills the three view fields of BusinessInfluencerdetailHelptwo from a root view by id, and
 * clears them again on unbind.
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

public class BusinessInfluencerdetailHelptwo_ViewBinding implements Unbinder {
  private BusinessInfluencerdetailHelptwo target;

  @UiThread
  public BusinessInfluencerdetailHelptwo_ViewBinding(BusinessInfluencerdetailHelptwo target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the string names the field in that message.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfluencerdetailHelptwo target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.ll_lyaout = null;
  }
}

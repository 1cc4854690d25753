/*
 * Assigns the two annotated fields of BusinessInfluencerdetailHelpsix from views found in source,
 * and unbind clears them. unbind drops its target first, so calling it twice throws
 * IllegalStateException.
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

public class BusinessInfluencerdetailHelpsix_ViewBinding implements Unbinder {
  private BusinessInfluencerdetailHelpsix target;

  @UiThread
  public BusinessInfluencerdetailHelpsix_ViewBinding(BusinessInfluencerdetailHelpsix target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the view has the wrong class; only these two
    // fields exist on the target.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfluencerdetailHelpsix target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.ll_lyaout = null;
  }
}

/*
 * Generated view binding that fills the fragment's two annotated view fields from the inflated
 * layout, throwing if either id is missing or of the wrong type, and clears them on unbind.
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

public class BusinessInfluencerlistHelpthree_ViewBinding implements Unbinder {
  private BusinessInfluencerlistHelpthree target;

  @UiThread
  public BusinessInfluencerlistHelpthree_ViewBinding(BusinessInfluencerlistHelpthree target,
      View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfluencerlistHelpthree target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.ll_lyaout = null;
  }
}

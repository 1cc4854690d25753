/*
 * Binds the first help fragment's three layout views, txt_gotit, txt_skip and ll_lyaout, by id and
 * clears them on unbind; the scroll view and layouts from the constructor are left untouched.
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

public class BusinessProjectCaptionHelpone_ViewBinding implements Unbinder {
  private BusinessProjectCaptionHelpone target;

  @UiThread
  public BusinessProjectCaptionHelpone_ViewBinding(BusinessProjectCaptionHelpone target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or its view has another type.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProjectCaptionHelpone target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.ll_lyaout = null;
  }
}

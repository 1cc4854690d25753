/*
 * Binds txt_gotit and ll_lyaout of the second help fragment by id and releases them on unbind;
 * unlike the first page's binding, it has no skip view.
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

public class BusinessProjectCaptionHelptwo_ViewBinding implements Unbinder {
  private BusinessProjectCaptionHelptwo target;

  @UiThread
  public BusinessProjectCaptionHelptwo_ViewBinding(BusinessProjectCaptionHelptwo target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or its view has an unexpected type.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProjectCaptionHelptwo target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.ll_lyaout = null;
  }
}

/*
 * Binds the help fragment's three views by id into its fields and clears them on unbind.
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

public class BusinessInfluencerlistHelpone_ViewBinding implements Unbinder {
  private BusinessInfluencerlistHelpone target;

  @UiThread
  public BusinessInfluencerlistHelpone_ViewBinding(BusinessInfluencerlistHelpone target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfluencerlistHelpone target = this.target;
    // Clearing target below makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.ll_lyaout = null;
  }
}

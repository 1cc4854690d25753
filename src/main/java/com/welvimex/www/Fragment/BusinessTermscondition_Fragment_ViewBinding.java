/*
 * Binds the five view fields of BusinessTermscondition_Fragment to views found by id in the
 * inflated layout, and sets them back to null on unbind so the fragment holds no views afterwards.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessTermscondition_Fragment_ViewBinding implements Unbinder {
  private BusinessTermscondition_Fragment target;

  @UiThread
  public BusinessTermscondition_Fragment_ViewBinding(BusinessTermscondition_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted name appears in that error message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_emailacopy = Utils.findRequiredViewAsType(source, R.id.ll_emailacopy, "field 'll_emailacopy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTermscondition_Fragment target = this.target;
    // Unbinding twice is treated as an error, because the target was already cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a second unbind fails even though the
    // fields were already cleared.
    this.target = null;

    target.webview = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_back = null;
    target.ll_emailacopy = null;
  }
}

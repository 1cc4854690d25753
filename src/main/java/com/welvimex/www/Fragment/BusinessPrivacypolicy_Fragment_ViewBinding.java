/*
 * Connects the five view fields of BusinessPrivacypolicy_Fragment to views in an inflated layout
 * and later releases them. The constructor looks up each view by id and assigns it to the target.
 * unbind nulls those fields and drops the target, so each binding can be unbound only once.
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

public class BusinessPrivacypolicy_Fragment_ViewBinding implements Unbinder {
  private BusinessPrivacypolicy_Fragment target;

  @UiThread
  public BusinessPrivacypolicy_Fragment_ViewBinding(BusinessPrivacypolicy_Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or its view has another type,
    // so the layout must contain all five ids.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_emailacopy = Utils.findRequiredViewAsType(source, R.id.ll_emailacopy, "field 'll_emailacopy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPrivacypolicy_Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_back = null;
    target.ll_emailacopy = null;
  }
}

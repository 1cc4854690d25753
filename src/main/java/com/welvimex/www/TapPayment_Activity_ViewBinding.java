/*
 * Connects TapPayment_Activity's four annotated fields to views found by id, searching the
 * window's decor view or a given root. findRequiredViewAsType fails if a view is missing or has
 * the wrong type. unbind nulls those fields and forgets the target.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TapPayment_Activity_ViewBinding implements Unbinder {
  private TapPayment_Activity target;

  @UiThread
  public TapPayment_Activity_ViewBinding(TapPayment_Activity target) {
    // With no root given, the search covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TapPayment_Activity_ViewBinding(TapPayment_Activity target, View source) {
    this.target = target;

    target.txt_refid = Utils.findRequiredViewAsType(source, R.id.txt_refid, "field 'txt_refid'", TextView.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rl_refid = Utils.findRequiredViewAsType(source, R.id.rl_refid, "field 'rl_refid'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TapPayment_Activity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_refid = null;
    target.ll_cancel = null;
    target.webView = null;
    target.rl_refid = null;
  }
}

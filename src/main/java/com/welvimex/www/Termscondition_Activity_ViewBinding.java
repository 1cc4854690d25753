/*
 * Connects Termscondition_Activity's webview and txt_terms fields to views found by id. A missing
 * view or wrong type fails inside findRequiredViewAsType. unbind nulls both fields and forgets the
 * target.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Termscondition_Activity_ViewBinding implements Unbinder {
  private Termscondition_Activity target;

  @UiThread
  public Termscondition_Activity_ViewBinding(Termscondition_Activity target) {
    // With no root given, the search covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Termscondition_Activity_ViewBinding(Termscondition_Activity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.txt_terms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txt_terms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Termscondition_Activity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.txt_terms = null;
  }
}

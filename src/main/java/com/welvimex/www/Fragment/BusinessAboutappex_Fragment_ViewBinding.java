/*
 * Connects BusinessAboutappex_Fragment's five view fields to the views in an inflated layout, and
 * releases them again. The constructor looks up each id in the source view and assigns the result,
 * cast to the field's type. unbind sets those same fields back to null.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessAboutappex_Fragment_ViewBinding implements Unbinder {
  private BusinessAboutappex_Fragment target;

  @UiThread
  public BusinessAboutappex_Fragment_ViewBinding(BusinessAboutappex_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type, so binding fails early.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.txt_aboutappex = Utils.findRequiredViewAsType(source, R.id.txt_aboutappex, "field 'txt_aboutappex'", TextView.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAboutappex_Fragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ll_back = null;
    target.rl_no_internet = null;
    target.txt_aboutappex = null;
    target.ll_mainlayout = null;
  }
}

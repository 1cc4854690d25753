/*
 * Binds the about fragment's five view fields by resource id and clears them again on unbind.
 * findRequiredViewAsType throws if a view is missing or has a different type, and the quoted field
 * name appears in that error. unbind works once only: the target reference is nulled first, so a
 * second call throws IllegalStateException.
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

public class InfluencerAboutappex_Fragment_ViewBinding implements Unbinder {
  private InfluencerAboutappex_Fragment target;

  @UiThread
  public InfluencerAboutappex_Fragment_ViewBinding(InfluencerAboutappex_Fragment target,
      View source) {
    this.target = target;

    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.txt_aboutappex = Utils.findRequiredViewAsType(source, R.id.txt_aboutappex, "field 'txt_aboutappex'", TextView.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerAboutappex_Fragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.rl_no_internet = null;
    target.txt_aboutappex = null;
    target.ll_mainlayout = null;
    target.ll_back = null;
    target.webview = null;
  }
}

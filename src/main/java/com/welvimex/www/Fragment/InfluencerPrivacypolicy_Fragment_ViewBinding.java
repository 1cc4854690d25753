/*
 * Generated ButterKnife binding that writes the privacy-policy fragment's five views from an
 * inflated layout into its fields, and nulls them again on unbind.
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

public class InfluencerPrivacypolicy_Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private InfluencerPrivacypolicy_Fragment target;

  @UiThread
  public InfluencerPrivacypolicy_Fragment_ViewBinding(InfluencerPrivacypolicy_Fragment target,
      View source) {
    this.target = target;

    // Each required lookup throws at bind time if the layout lacks the id or the view there is not
    // of the stated class. The message names the field.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_emailacopy = Utils.findRequiredViewAsType(source, R.id.ll_emailacopy, "field 'll_emailacopy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerPrivacypolicy_Fragment target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_back = null;
    target.ll_emailacopy = null;
  }
}

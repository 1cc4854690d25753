/*
 * Links InfluencerRejectProject_reasons_Fragment's annotated fields to the views in its inflated
 * layout, then releases them again. The constructor looks up each id in the given root view and
 * assigns it with a checked type. unbind sets every one of those fields back to null and can run
 * only once per instance.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerRejectProject_reasons_Fragment_ViewBinding implements Unbinder {
  private InfluencerRejectProject_reasons_Fragment target;

  /**
   * Each lookup needs the id to exist under source with the stated type. The description string
   * names the field in the error raised when a view is missing or of the wrong class.
   */
  @UiThread
  public InfluencerRejectProject_reasons_Fragment_ViewBinding(InfluencerRejectProject_reasons_Fragment target,
      View source) {
    this.target = target;

    target.txt_reason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txt_reason'", TextView.class);
    target.ll_confirm_rejection = Utils.findRequiredViewAsType(source, R.id.ll_confirm_rejection, "field 'll_confirm_rejection'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_hedername = Utils.findRequiredViewAsType(source, R.id.txt_hedername, "field 'txt_hedername'", TextView.class);
    target.txt_totalamount = Utils.findRequiredViewAsType(source, R.id.txt_totalamount, "field 'txt_totalamount'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerRejectProject_reasons_Fragment target = this.target;
    // A second unbind throws instead of doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding keeps no reference to
    // the fragment afterwards.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding on to
    // the old views.
    target.txt_reason = null;
    target.ll_confirm_rejection = null;
    target.rl_no_internet = null;
    target.ll_back = null;
    target.txt_name = null;
    target.txt_hedername = null;
    target.txt_totalamount = null;
    target.txt_description = null;
    target.ll_cancel = null;
  }
}

/*
 * Connects the settings fragment's twelve annotated fields to views of its inflated layout, and
 * releases them. ButterKnife.bind in the fragment's onCreateView creates this binding with the
 * fragment and its root view. The constructor fills each field by id, and unbind nulls those
 * fields once and rejects any later call.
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

public class InfluencerSetting_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value tells a repeated unbind that the bindings are already gone.
   */
  private InfluencerSetting_Fragment target;

  @UiThread
  public InfluencerSetting_Fragment_ViewBinding(InfluencerSetting_Fragment target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of another class makes the lookup throw,
    // naming the quoted field; the fragment's onCreateView then fails at its bind call.
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field \'ll_drawer\'", LinearLayout.class);
    target.txt_onoff = Utils.findRequiredViewAsType(source, R.id.txt_onoff, "field \'txt_onoff\'", TextView.class);
    target.ll_editprofile = Utils.findRequiredViewAsType(source, R.id.ll_editprofile, "field \'ll_editprofile\'", LinearLayout.class);
    target.ll_editprofileimage = Utils.findRequiredViewAsType(source, R.id.ll_editprofileimage, "field \'ll_editprofileimage\'", LinearLayout.class);
    target.ll_editpassword = Utils.findRequiredViewAsType(source, R.id.ll_editpassword, "field \'ll_editpassword\'", LinearLayout.class);
    target.ll_aboutappex = Utils.findRequiredViewAsType(source, R.id.ll_aboutappex, "field \'ll_aboutappex\'", LinearLayout.class);
    target.ll_termscondition = Utils.findRequiredViewAsType(source, R.id.ll_termscondition, "field \'ll_termscondition\'", LinearLayout.class);
    target.ll_privacypolicy = Utils.findRequiredViewAsType(source, R.id.ll_privacypolicy, "field \'ll_privacypolicy\'", LinearLayout.class);
    target.ll_logout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field \'ll_logout\'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field \'rl_no_internet\'", RelativeLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field \'ll_mainlayout\'", LinearLayout.class);
    target.ll_tutorial = Utils.findRequiredViewAsType(source, R.id.ll_tutorial, "field \'ll_tutorial\'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member is set to null, which
    // makes a second unbind throw.
    InfluencerSetting_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any listener or callback that reads these fields gets null instead of a view
    // from the old layout.
    target.ll_drawer = null;
    target.txt_onoff = null;
    target.ll_editprofile = null;
    target.ll_editprofileimage = null;
    target.ll_editpassword = null;
    target.ll_aboutappex = null;
    target.ll_termscondition = null;
    target.ll_privacypolicy = null;
    target.ll_logout = null;
    target.rl_no_internet = null;
    target.ll_mainlayout = null;
    target.ll_tutorial = null;
  }
}

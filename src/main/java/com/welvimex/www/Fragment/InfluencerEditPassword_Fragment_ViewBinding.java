/*
 * Attaches the nine views that InfluencerEditPassword_Fragment uses to its fields, by id from a
 * root view, and detaches them again. The constructor must run with a view that contains every id,
 * because a missing id or a wrong type stops it with an exception. unbind sets each field back to
 * null and can run only once per binding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.Comman_class.MyEditView;
import com.welvimex.www.R;

public class InfluencerEditPassword_Fragment_ViewBinding implements Unbinder {
  private InfluencerEditPassword_Fragment target;

  @UiThread
  public InfluencerEditPassword_Fragment_ViewBinding(InfluencerEditPassword_Fragment target,
      View source) {
    this.target = target;

    // Each lookup checks the view's class: edt_oldpassword, edt_newpassword and
    // edt_confirmpassword must be MyEditView, and a plain EditText under that id would throw. The
    // quoted field name appears in the error message.
    target.ll_confirm_changes = Utils.findRequiredViewAsType(source, R.id.ll_confirm_changes, "field 'll_confirm_changes'", LinearLayout.class);
    target.edt_oldpassword = Utils.findRequiredViewAsType(source, R.id.edt_oldpassword, "field 'edt_oldpassword'", MyEditView.class);
    target.edt_newpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword, "field 'edt_newpassword'", MyEditView.class);
    target.edt_confirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edt_confirmpassword'", MyEditView.class);
    target.img_pass = Utils.findRequiredViewAsType(source, R.id.img_pass, "field 'img_pass'", ImageView.class);
    target.rl_mainlayout = Utils.findRequiredViewAsType(source, R.id.rl_mainlayout, "field 'rl_mainlayout'", RelativeLayout.class);
    target.img_confirmpass = Utils.findRequiredViewAsType(source, R.id.img_confirmpass, "field 'img_confirmpass'", ImageView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerEditPassword_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeat call throws at the check above instead
    // of working on a fragment whose fields are already null.
    this.target = null;

    target.ll_confirm_changes = null;
    target.edt_oldpassword = null;
    target.edt_newpassword = null;
    target.edt_confirmpassword = null;
    target.img_pass = null;
    target.rl_mainlayout = null;
    target.img_confirmpass = null;
    target.rl_no_internet = null;
    target.ll_back = null;
  }
}

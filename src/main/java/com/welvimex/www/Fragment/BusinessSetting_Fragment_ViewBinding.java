/*
 * Connects each view field of BusinessSetting_Fragment to the view with the same id in the
 * inflated layout, and later clears those fields. The constructor does all lookups at once, and
 * unbind releases them; unbind may be called only once.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessSetting_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private BusinessSetting_Fragment target;

  @UiThread
  public BusinessSetting_Fragment_ViewBinding(BusinessSetting_Fragment target, View source) {
    this.target = target;

    target.rl_notification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rl_notification'", RelativeLayout.class);
    target.txt_onoff = Utils.findRequiredViewAsType(source, R.id.txt_onoff, "field 'txt_onoff'", TextView.class);
    target.ll_editprofile = Utils.findRequiredViewAsType(source, R.id.ll_editprofile, "field 'll_editprofile'", LinearLayout.class);
    target.ll_editapexcredit = Utils.findRequiredViewAsType(source, R.id.ll_editapexcredit, "field 'll_editapexcredit'", LinearLayout.class);
    target.ll_editpassword = Utils.findRequiredViewAsType(source, R.id.ll_editpassword, "field 'll_editpassword'", LinearLayout.class);
    target.ll_aboutappex = Utils.findRequiredViewAsType(source, R.id.ll_aboutappex, "field 'll_aboutappex'", LinearLayout.class);
    target.ll_termscondition = Utils.findRequiredViewAsType(source, R.id.ll_termscondition, "field 'll_termscondition'", LinearLayout.class);
    target.ll_privacypolicy = Utils.findRequiredViewAsType(source, R.id.ll_privacypolicy, "field 'll_privacypolicy'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_logout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'll_logout'", LinearLayout.class);
    target.ll_tutorial = Utils.findRequiredViewAsType(source, R.id.ll_tutorial, "field 'll_tutorial'", LinearLayout.class);
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    target.ll_mainsetting = Utils.findRequiredViewAsType(source, R.id.ll_mainsetting, "field 'll_mainsetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSetting_Fragment target = this.target;
    // A second call finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call is rejected even if a line below fails.
    this.target = null;

    target.rl_notification = null;
    target.txt_onoff = null;
    target.ll_editprofile = null;
    target.ll_editapexcredit = null;
    target.ll_editpassword = null;
    target.ll_aboutappex = null;
    target.ll_termscondition = null;
    target.ll_privacypolicy = null;
    target.rl_no_internet = null;
    target.ll_logout = null;
    target.ll_tutorial = null;
    target.img_menu = null;
    target.ll_mainsetting = null;
  }
}

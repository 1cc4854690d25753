/*
 * Connects the nine @BindView fields of BusinessChangepassword_Fragment to their views and clears
 * them again. ButterKnife.bind in the fragment's onCreateView creates it with the inflated layout
 * as source.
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

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class BusinessChangepassword_Fragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private BusinessChangepassword_Fragment target;

  @UiThread
  public BusinessChangepassword_Fragment_ViewBinding(BusinessChangepassword_Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // stated class. A layout edit that drops or retypes one of these views therefore fails at bind
    // time rather than later.
    target.edt_oldpassword = Utils.findRequiredViewAsType(source, R.id.edt_oldpassword, "field 'edt_oldpassword'", MaterialEditText.class);
    target.edt_newpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword, "field 'edt_newpassword'", MaterialEditText.class);
    target.edt_confirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edt_confirmpassword'", MaterialEditText.class);
    target.ll_confirmchanges = Utils.findRequiredViewAsType(source, R.id.ll_confirmchanges, "field 'll_confirmchanges'", LinearLayout.class);
    target.img_pass = Utils.findRequiredViewAsType(source, R.id.img_pass, "field 'img_pass'", ImageView.class);
    target.img_confirmpass = Utils.findRequiredViewAsType(source, R.id.img_confirmpass, "field 'img_confirmpass'", ImageView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_mainlayout = Utils.findRequiredViewAsType(source, R.id.rl_mainlayout, "field 'rl_mainlayout'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChangepassword_Fragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding references to the old view tree.
    target.edt_oldpassword = null;
    target.edt_newpassword = null;
    target.edt_confirmpassword = null;
    target.ll_confirmchanges = null;
    target.img_pass = null;
    target.img_confirmpass = null;
    target.rl_no_internet = null;
    target.rl_mainlayout = null;
    target.ll_back = null;
  }
}

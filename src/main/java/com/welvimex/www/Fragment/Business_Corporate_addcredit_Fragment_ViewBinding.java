/*
 * Attaches the sixteen view fields of Business_Corporate_addcredit_Fragment to views found by id
 * in the given layout and nulls them again on unbind. The fragment may use these fields only
 * between construction and unbind(). Each field's declared type must match the class passed here,
 * or binding fails at runtime.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds the fragment only until unbind(), which makes the binding single-use.
 */
public class Business_Corporate_addcredit_Fragment_ViewBinding implements Unbinder {
  private Business_Corporate_addcredit_Fragment target;

  @UiThread
  public Business_Corporate_addcredit_Fragment_ViewBinding(Business_Corporate_addcredit_Fragment target,
      View source) {
    this.target = target;

    // ll_mainlayout is looked up as a RelativeLayout here, so the fragment field and the layout
    // view must both be of that type despite the ll_ prefix.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    // MaterialEditText comes from the com.rengwuxian library, so the layout must declare that
    // widget for this id.
    target.edt_amount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edt_amount'", MaterialEditText.class);
    target.ll_continue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'll_continue'", LinearLayout.class);
    // Four payment images are bound: knet, visacreditcard, paypal and banktransfer.
    target.img_knet = Utils.findRequiredViewAsType(source, R.id.img_knet, "field 'img_knet'", ImageView.class);
    target.img_visacreditcard = Utils.findRequiredViewAsType(source, R.id.img_visacreditcard, "field 'img_visacreditcard'", ImageView.class);
    target.img_paypal = Utils.findRequiredViewAsType(source, R.id.img_paypal, "field 'img_paypal'", ImageView.class);
    target.img_banktransfer = Utils.findRequiredViewAsType(source, R.id.img_banktransfer, "field 'img_banktransfer'", ImageView.class);
    // Three container rows are bound: ll_knet, ll_visamastercard and ll_banktransfer.
    target.ll_knet = Utils.findRequiredViewAsType(source, R.id.ll_knet, "field 'll_knet'", LinearLayout.class);
    target.ll_visamastercard = Utils.findRequiredViewAsType(source, R.id.ll_visamastercard, "field 'll_visamastercard'", LinearLayout.class);
    target.ll_banktransfer = Utils.findRequiredViewAsType(source, R.id.ll_banktransfer, "field 'll_banktransfer'", LinearLayout.class);
    target.txt_appex_credit = Utils.findRequiredViewAsType(source, R.id.txt_appex_credit, "field 'txt_appex_credit'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.txt_onetimeservicecharge = Utils.findRequiredViewAsType(source, R.id.txt_onetimeservicecharge, "field 'txt_onetimeservicecharge'", TextView.class);
    // The wallet checkbox and its ll_wallet row are bound separately, so each can be changed
    // without the other.
    target.chk_walletcredit = Utils.findRequiredViewAsType(source, R.id.chk_walletcredit, "field 'chk_walletcredit'", CheckBox.class);
    target.ll_wallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'll_wallet'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_Corporate_addcredit_Fragment target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order. A field added to one
    // list must be added to the other, or it keeps its view after unbind.
    target.ll_mainlayout = null;
    target.edt_amount = null;
    target.ll_continue = null;
    target.img_knet = null;
    target.img_visacreditcard = null;
    target.img_paypal = null;
    target.img_banktransfer = null;
    target.ll_knet = null;
    target.ll_visamastercard = null;
    target.ll_banktransfer = null;
    target.txt_appex_credit = null;
    target.rl_no_internet = null;
    target.txt_onetimeservicecharge = null;
    target.chk_walletcredit = null;
    target.ll_wallet = null;
    target.ll_back = null;
  }
}

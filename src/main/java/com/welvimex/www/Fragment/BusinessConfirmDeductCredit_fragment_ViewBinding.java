/*
 * Connects eighteen view fields of BusinessConfirmDeductCredit_fragment to views found by id in an
 * inflated layout, and clears them again in unbind. The constructor fills six LinearLayouts, eight
 * TextViews, two RelativeLayouts, a ScrollView and a MaterialEditText. unbind nulls the same
 * eighteen fields after clearing its target reference. Fields are assigned on the target directly,
 * so they can't be private in the fragment.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class BusinessConfirmDeductCredit_fragment_ViewBinding implements Unbinder {
  private BusinessConfirmDeductCredit_fragment target;

  /**
   * Lookups run in declaration order and stop at the first failure: a missing id or a view of
   * another type throws IllegalStateException whose message names the field, leaving later fields
   * unset.
   */
  @UiThread
  public BusinessConfirmDeductCredit_fragment_ViewBinding(BusinessConfirmDeductCredit_fragment target,
      View source) {
    this.target = target;

    // rl_mainlayout is read as a LinearLayout, so the view with that id in the layout must be one.
    target.rl_mainlayout = Utils.findRequiredViewAsType(source, R.id.rl_mainlayout, "field 'rl_mainlayout'", LinearLayout.class);
    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.ll_confirmdeduct = Utils.findRequiredViewAsType(source, R.id.ll_confirmdeduct, "field 'll_confirmdeduct'", LinearLayout.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.txt_grandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txt_grandtotal'", TextView.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.txt_appexrate = Utils.findRequiredViewAsType(source, R.id.txt_appexrate, "field 'txt_appexrate'", TextView.class);
    // The promo-code field is a MaterialEditText from the material edit text library, so the
    // layout must declare that widget for this id.
    target.edt_promocode = Utils.findRequiredViewAsType(source, R.id.edt_promocode, "field 'edt_promocode'", MaterialEditText.class);
    target.txt_discount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'txt_discount'", TextView.class);
    // txt_go is bound as a TextView; any view that extends TextView with this id passes the type
    // check.
    target.txt_go = Utils.findRequiredViewAsType(source, R.id.txt_go, "field 'txt_go'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_deleverycharge = Utils.findRequiredViewAsType(source, R.id.ll_deleverycharge, "field 'll_deleverycharge'", LinearLayout.class);
    target.txt_deleverycharge = Utils.findRequiredViewAsType(source, R.id.txt_deleverycharge, "field 'txt_deleverycharge'", TextView.class);
  }

  /**
   * Throws IllegalStateException if the bindings were already cleared; the target reference is
   * dropped before the fields so a repeated call fails fast.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessConfirmDeductCredit_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_mainlayout = null;
    target.ll_inflencername = null;
    target.ll_confirmdeduct = null;
    target.txt_projectname = null;
    target.txt_total = null;
    target.txt_rate = null;
    target.rl_no_internet = null;
    target.txt_grandtotal = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
    target.txt_appexrate = null;
    target.edt_promocode = null;
    target.txt_discount = null;
    target.txt_go = null;
    target.ll_discount = null;
    target.ll_back = null;
    target.ll_deleverycharge = null;
    target.txt_deleverycharge = null;
  }
}

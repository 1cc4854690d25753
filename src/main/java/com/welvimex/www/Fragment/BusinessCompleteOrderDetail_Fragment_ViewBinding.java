/*
 * Assigns twenty-one views from the given layout to fields of
 * BusinessCompleteOrderDetail_Fragment, and sets the same fields back to null in unbind. The
 * constructor is marked for the UI thread and takes the fragment's inflated view as source. unbind
 * succeeds once per binding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class BusinessCompleteOrderDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment's fields to clear; set to null once that is done.
   */
  private BusinessCompleteOrderDetail_Fragment target;

  @UiThread
  public BusinessCompleteOrderDetail_Fragment_ViewBinding(
      BusinessCompleteOrderDetail_Fragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws during construction.
    // So the layout must keep all these ids with these widget classes, and one bad id stops every
    // field from being bound.
    target.img_flexibledate = Utils.findRequiredViewAsType(source, R.id.img_flexibledate, "field 'img_flexibledate'", ImageView.class);
    target.img_fixeddate = Utils.findRequiredViewAsType(source, R.id.img_fixeddate, "field 'img_fixeddate'", ImageView.class);
    target.ll_continue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'll_continue'", LinearLayout.class);
    target.img_pendingproject = Utils.findRequiredViewAsType(source, R.id.img_pendingproject, "field 'img_pendingproject'", ImageView.class);
    target.ll_flexible = Utils.findRequiredViewAsType(source, R.id.ll_flexible, "field 'll_flexible'", LinearLayout.class);
    target.ll_fixed = Utils.findRequiredViewAsType(source, R.id.ll_fixed, "field 'll_fixed'", LinearLayout.class);
    target.img_newproject = Utils.findRequiredViewAsType(source, R.id.img_newproject, "field 'img_newproject'", ImageView.class);
    target.edt_projectname = Utils.findRequiredViewAsType(source, R.id.edt_projectname, "field 'edt_projectname'", MaterialEditText.class);
    // edt_projectdetail is checked as a plain EditText, while the project name and address fields
    // are checked as MaterialEditText.
    target.edt_projectdetail = Utils.findRequiredViewAsType(source, R.id.edt_projectdetail, "field 'edt_projectdetail'", EditText.class);
    target.edt_projectadress = Utils.findRequiredViewAsType(source, R.id.edt_projectadress, "field 'edt_projectadress'", MaterialEditText.class);
    target.txt_pendingproject = Utils.findRequiredViewAsType(source, R.id.txt_pendingproject, "field 'txt_pendingproject'", TextView.class);
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // ll_mainlayout is checked as a RelativeLayout despite its ll_ prefix. Making that view a
    // LinearLayout in the layout would throw here.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.txt_blank_projectdetail = Utils.findRequiredViewAsType(source, R.id.txt_blank_projectdetail, "field 'txt_blank_projectdetail'", TextView.class);
    // view_whiteline uses findRequiredView, which checks only that the id exists, so any View
    // class is accepted.
    target.view_whiteline = Utils.findRequiredView(source, R.id.view_whiteline, "field 'view_whiteline'");
    target.txt_charge = Utils.findRequiredViewAsType(source, R.id.txt_charge, "field 'txt_charge'", TextView.class);
    target.ll_newproject = Utils.findRequiredViewAsType(source, R.id.ll_newproject, "field 'll_newproject'", LinearLayout.class);
    target.ll_pendingproject = Utils.findRequiredViewAsType(source, R.id.ll_pendingproject, "field 'll_pendingproject'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCompleteOrderDetail_Fragment target = this.target;
    // A repeated call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all twenty-one fields to null so the fragment stops referencing views of a discarded
    // layout. Any use of them afterwards sees null.
    target.img_flexibledate = null;
    target.img_fixeddate = null;
    target.ll_continue = null;
    target.img_pendingproject = null;
    target.ll_flexible = null;
    target.ll_fixed = null;
    target.img_newproject = null;
    target.edt_projectname = null;
    target.edt_projectdetail = null;
    target.edt_projectadress = null;
    target.txt_pendingproject = null;
    target.txt_char = null;
    target.checkbox = null;
    target.ll_mainlayout = null;
    target.rl_no_internet = null;
    target.txt_blank_projectdetail = null;
    target.view_whiteline = null;
    target.txt_charge = null;
    target.ll_newproject = null;
    target.ll_pendingproject = null;
    target.ll_back = null;
  }
}

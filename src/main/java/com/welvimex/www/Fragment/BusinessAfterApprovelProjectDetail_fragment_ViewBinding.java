/*
 * Connects eighteen view fields of BusinessAfterApprovelProjectDetail_fragment to views found by
 * id in its inflated layout, and releases them again. The constructor is meant for the UI thread
 * and assigns each field from the source view, cast to its declared type. unbind is the
 * counterpart: it nulls the same eighteen fields so the fragment no longer holds views, and it can
 * succeed only once for each binding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessAfterApprovelProjectDetail_fragment_ViewBinding implements Unbinder {
  private BusinessAfterApprovelProjectDetail_fragment target;

  /**
   * source is the root view the fragment inflated; every id looked up here must exist in it with
   * the matching widget type.
   */
  @UiThread
  public BusinessAfterApprovelProjectDetail_fragment_ViewBinding(BusinessAfterApprovelProjectDetail_fragment target,
      View source) {
    this.target = target;

    // Each lookup throws on a missing id or a type mismatch, and the description string names the
    // field, so a layout change shows up at bind time and not later as a null.
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_continue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'll_continue'", LinearLayout.class);
    target.txt_influencername = Utils.findRequiredViewAsType(source, R.id.txt_influencername, "field 'txt_influencername'", TextView.class);
    target.edt_maincaption = Utils.findRequiredViewAsType(source, R.id.edt_maincaption, "field 'edt_maincaption'", EditText.class);
    target.txt_applyall = Utils.findRequiredViewAsType(source, R.id.txt_applyall, "field 'txt_applyall'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    // chk_agree is bound as a CheckBox and edt_maincaption as an EditText; changing either widget
    // type in the layout means changing the type here too.
    target.chk_agree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'chk_agree'", CheckBox.class);
    target.txt_char_captionmain = Utils.findRequiredViewAsType(source, R.id.txt_char_captionmain, "field 'txt_char_captionmain'", TextView.class);
    target.txt_lablesetting = Utils.findRequiredViewAsType(source, R.id.txt_lablesetting, "field 'txt_lablesetting'", TextView.class);
    target.rl_mainlayout = Utils.findRequiredViewAsType(source, R.id.rl_mainlayout, "field 'rl_mainlayout'", RelativeLayout.class);
    target.ll_caption = Utils.findRequiredViewAsType(source, R.id.ll_caption, "field 'll_caption'", LinearLayout.class);
    target.txt_contact = Utils.findRequiredViewAsType(source, R.id.txt_contact, "field 'txt_contact'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_view1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'll_view1'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAfterApprovelProjectDetail_fragment target = this.target;
    // A second call finds target already null and throws, since this.target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list of nulled fields mirrors the lookups in the constructor; a field added there needs
    // a matching line here.
    target.ll_detail = null;
    target.ll_continue = null;
    target.txt_influencername = null;
    target.edt_maincaption = null;
    target.txt_applyall = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
    target.chk_agree = null;
    target.txt_char_captionmain = null;
    target.txt_lablesetting = null;
    target.rl_mainlayout = null;
    target.ll_caption = null;
    target.txt_contact = null;
    target.ll_view = null;
    target.ll_bottom = null;
    target.ll_view1 = null;
    target.ll_back = null;
  }
}

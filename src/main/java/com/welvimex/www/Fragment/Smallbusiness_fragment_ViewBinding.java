/*
 * Connects twenty-nine fields of Smallbusiness_fragment to views found by id in an inflated layout
 * and clears them in unbind. The constructor is marked for the UI thread and looks up every view
 * as required. The layout must therefore hold each id with a view assignable to the stated class.
 * The types are mixed: TextViews, MaterialEditText and plain EditText inputs, LinearLayouts, one
 * CheckBox and several ImageViews.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class Smallbusiness_fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this to reject a second call.
   */
  private Smallbusiness_fragment target;

  /**
   * Lookups run in order, so a missing or mistyped view stops the constructor and leaves the later
   * fields unassigned.
   */
  @UiThread
  public Smallbusiness_fragment_ViewBinding(Smallbusiness_fragment target, View source) {
    this.target = target;

    // The first five fields are TextViews; txt_companyindustries and txt_country are bound as
    // TextView, not as editable inputs.
    target.txt_business = Utils.findRequiredViewAsType(source, R.id.txt_business, "field 'txt_business'", TextView.class);
    target.txt_signup = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'txt_signup'", TextView.class);
    target.txt_partappex = Utils.findRequiredViewAsType(source, R.id.txt_partappex, "field 'txt_partappex'", TextView.class);
    target.txt_companyindustries = Utils.findRequiredViewAsType(source, R.id.txt_companyindustries, "field 'txt_companyindustries'", TextView.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    // MaterialEditText inputs start here; edt_companybio is the exception, bound as a plain
    // EditText, so its layout view only needs to be an EditText.
    target.edt_companyname = Utils.findRequiredViewAsType(source, R.id.edt_companyname, "field 'edt_companyname'", MaterialEditText.class);
    target.edt_companybio = Utils.findRequiredViewAsType(source, R.id.edt_companybio, "field 'edt_companybio'", EditText.class);
    target.edt_adress = Utils.findRequiredViewAsType(source, R.id.edt_adress, "field 'edt_adress'", MaterialEditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", MaterialEditText.class);
    target.edt_postalcode = Utils.findRequiredViewAsType(source, R.id.edt_postalcode, "field 'edt_postalcode'", MaterialEditText.class);
    target.edt_contactperson = Utils.findRequiredViewAsType(source, R.id.edt_contactperson, "field 'edt_contactperson'", MaterialEditText.class);
    target.edt_phonenumber = Utils.findRequiredViewAsType(source, R.id.edt_phonenumber, "field 'edt_phonenumber'", MaterialEditText.class);
    target.edt_instagram = Utils.findRequiredViewAsType(source, R.id.edt_instagram, "field 'edt_instagram'", MaterialEditText.class);
    target.edt_snapchat = Utils.findRequiredViewAsType(source, R.id.edt_snapchat, "field 'edt_snapchat'", MaterialEditText.class);
    target.edt_twitter = Utils.findRequiredViewAsType(source, R.id.edt_twitter, "field 'edt_twitter'", MaterialEditText.class);
    target.edt_website = Utils.findRequiredViewAsType(source, R.id.edt_website, "field 'edt_website'", MaterialEditText.class);
    // ll_privacy and ll_terms are LinearLayouts and chk_terms is a CheckBox; the layout views must
    // match these types for the typed lookup to succeed.
    target.ll_privacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'll_privacy'", LinearLayout.class);
    target.ll_terms = Utils.findRequiredViewAsType(source, R.id.ll_terms, "field 'll_terms'", LinearLayout.class);
    target.chk_terms = Utils.findRequiredViewAsType(source, R.id.chk_terms, "field 'chk_terms'", CheckBox.class);
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    // Five image views run from img_social to img_other, with two plain EditText fields among
    // them: edt_influename after img_influe and edt_other after img_other.
    target.img_social = Utils.findRequiredViewAsType(source, R.id.img_social, "field 'img_social'", ImageView.class);
    target.img_google = Utils.findRequiredViewAsType(source, R.id.img_google, "field 'img_google'", ImageView.class);
    target.img_work = Utils.findRequiredViewAsType(source, R.id.img_work, "field 'img_work'", ImageView.class);
    target.img_friend = Utils.findRequiredViewAsType(source, R.id.img_friend, "field 'img_friend'", ImageView.class);
    target.img_influe = Utils.findRequiredViewAsType(source, R.id.img_influe, "field 'img_influe'", ImageView.class);
    target.edt_influename = Utils.findRequiredViewAsType(source, R.id.edt_influename, "field 'edt_influename'", EditText.class);
    target.img_other = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'img_other'", ImageView.class);
    target.edt_other = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edt_other'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Smallbusiness_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-nine fields in binding order, so after unbind the fragment holds no
    // references to these views.
    target.txt_business = null;
    target.txt_signup = null;
    target.txt_partappex = null;
    target.txt_companyindustries = null;
    target.txt_country = null;
    target.edt_companyname = null;
    target.edt_companybio = null;
    target.edt_adress = null;
    target.edt_city = null;
    target.edt_postalcode = null;
    target.edt_contactperson = null;
    target.edt_phonenumber = null;
    target.edt_instagram = null;
    target.edt_snapchat = null;
    target.edt_twitter = null;
    target.edt_website = null;
    target.ll_privacy = null;
    target.ll_terms = null;
    target.chk_terms = null;
    target.txt_char = null;
    target.ll_mainlayout = null;
    target.img_social = null;
    target.img_google = null;
    target.img_work = null;
    target.img_friend = null;
    target.img_influe = null;
    target.edt_influename = null;
    target.img_other = null;
    target.edt_other = null;
  }
}

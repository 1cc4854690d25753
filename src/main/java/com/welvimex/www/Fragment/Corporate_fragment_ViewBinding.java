/*
 * Connects the twenty-nine view fields of Corporate_fragment, covering company details, social
 * handles, terms and privacy links, and a set of image choices with their free-text boxes, to
 * views found by id in the given layout. unbind() nulls every one of them and can be called only
 * once. Each field is looked up with a required type, so a missing id or a mismatched widget in
 * the layout fails at construction instead of later when the fragment uses the field.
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

/**
 * Only the target reference is kept as state; it is what makes a second unbind detectable.
 */
public class Corporate_fragment_ViewBinding implements Unbinder {
  private Corporate_fragment target;

  @UiThread
  public Corporate_fragment_ViewBinding(Corporate_fragment target, View source) {
    this.target = target;

    // The first five fields are plain TextViews: header and label texts plus the industry and
    // country fields.
    target.txt_corporate = Utils.findRequiredViewAsType(source, R.id.txt_corporate, "field 'txt_corporate'", TextView.class);
    target.txt_signup = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'txt_signup'", TextView.class);
    target.txt_partappex = Utils.findRequiredViewAsType(source, R.id.txt_partappex, "field 'txt_partappex'", TextView.class);
    target.txt_companyindustries = Utils.findRequiredViewAsType(source, R.id.txt_companyindustries, "field 'txt_companyindustries'", TextView.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    // The privacy and terms links are LinearLayout rows, not buttons, so any click handling must
    // be attached to the rows themselves.
    target.ll_privacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'll_privacy'", LinearLayout.class);
    target.ll_terms = Utils.findRequiredViewAsType(source, R.id.ll_terms, "field 'll_terms'", LinearLayout.class);
    target.edt_companyname = Utils.findRequiredViewAsType(source, R.id.edt_companyname, "field 'edt_companyname'", MaterialEditText.class);
    // edt_companybio is a plain EditText, unlike the neighbouring MaterialEditText inputs, so the
    // MaterialEditText-only features cannot be used on it.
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
    // chk_terms is the acceptance checkbox that sits beside the terms and privacy rows bound
    // above.
    target.chk_terms = Utils.findRequiredViewAsType(source, R.id.chk_terms, "field 'chk_terms'", CheckBox.class);
    // Here ll_mainlayout is a LinearLayout, while the add-credit binding uses a RelativeLayout for
    // the same id name. Each binding checks against its own fragment's layout.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    // txt_char is a separate TextView bound next to the company bio input.
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
    // Six option images are bound: social, google, work, friend, influe and other.
    target.img_social = Utils.findRequiredViewAsType(source, R.id.img_social, "field 'img_social'", ImageView.class);
    target.img_google = Utils.findRequiredViewAsType(source, R.id.img_google, "field 'img_google'", ImageView.class);
    target.img_work = Utils.findRequiredViewAsType(source, R.id.img_work, "field 'img_work'", ImageView.class);
    target.img_friend = Utils.findRequiredViewAsType(source, R.id.img_friend, "field 'img_friend'", ImageView.class);
    target.img_influe = Utils.findRequiredViewAsType(source, R.id.img_influe, "field 'img_influe'", ImageView.class);
    // Only the influe and other options have an EditText paired with them; the remaining four
    // images have no text input bound.
    target.edt_influename = Utils.findRequiredViewAsType(source, R.id.edt_influename, "field 'edt_influename'", EditText.class);
    target.img_other = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'img_other'", ImageView.class);
    target.edt_other = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edt_other'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Corporate_fragment target = this.target;
    // Throws if the bindings were already cleared, so unbind() cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-nine fields set in the constructor are cleared, so after this the fragment holds
    // no views from the layout.
    target.txt_corporate = null;
    target.txt_signup = null;
    target.txt_partappex = null;
    target.txt_companyindustries = null;
    target.txt_country = null;
    target.ll_privacy = null;
    target.ll_terms = null;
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
    target.chk_terms = null;
    target.ll_mainlayout = null;
    target.txt_char = null;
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

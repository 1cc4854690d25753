/*
 * Connects BusinessEditProfile_Fragment's seventeen view fields to an inflated layout and releases
 * them again. The constructor finds each view by id in source and writes it into the fragment's
 * field of the same name. unbind clears every field and the target reference so the fragment no
 * longer holds the view tree. Both are marked to run on the UI thread.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class BusinessEditProfile_Fragment_ViewBinding implements Unbinder {
  private BusinessEditProfile_Fragment target;

  @UiThread
  public BusinessEditProfile_Fragment_ViewBinding(BusinessEditProfile_Fragment target,
      View source) {
    this.target = target;

    // Most text inputs are looked up as MaterialEditText, but edt_companybio is looked up as a
    // plain EditText, so its view and field only need that type. Each lookup throws when the id is
    // absent or the view has another type.
    target.edt_companyname = Utils.findRequiredViewAsType(source, R.id.edt_companyname, "field 'edt_companyname'", MaterialEditText.class);
    target.edt_companybio = Utils.findRequiredViewAsType(source, R.id.edt_companybio, "field 'edt_companybio'", EditText.class);
    target.txt_companyindustries = Utils.findRequiredViewAsType(source, R.id.txt_companyindustries, "field 'txt_companyindustries'", TextView.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    target.edt_adress = Utils.findRequiredViewAsType(source, R.id.edt_adress, "field 'edt_adress'", MaterialEditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", MaterialEditText.class);
    target.edt_postalcode = Utils.findRequiredViewAsType(source, R.id.edt_postalcode, "field 'edt_postalcode'", MaterialEditText.class);
    target.edt_contactperson = Utils.findRequiredViewAsType(source, R.id.edt_contactperson, "field 'edt_contactperson'", MaterialEditText.class);
    target.edt_phonenumber = Utils.findRequiredViewAsType(source, R.id.edt_phonenumber, "field 'edt_phonenumber'", MaterialEditText.class);
    target.edt_instagram = Utils.findRequiredViewAsType(source, R.id.edt_instagram, "field 'edt_instagram'", MaterialEditText.class);
    target.edt_snapchat = Utils.findRequiredViewAsType(source, R.id.edt_snapchat, "field 'edt_snapchat'", MaterialEditText.class);
    target.edt_twitter = Utils.findRequiredViewAsType(source, R.id.edt_twitter, "field 'edt_twitter'", MaterialEditText.class);
    target.edt_website = Utils.findRequiredViewAsType(source, R.id.edt_website, "field 'edt_website'", MaterialEditText.class);
    // txt_partappex and txt_char are looked up as TextView, rl_no_internet as RelativeLayout and
    // ll_back as LinearLayout, and the layout's views for these ids must be of those classes.
    target.txt_partappex = Utils.findRequiredViewAsType(source, R.id.txt_partappex, "field 'txt_partappex'", TextView.class);
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEditProfile_Fragment target = this.target;
    // Calling unbind after the target was cleared throws IllegalStateException rather than
    // silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order, so an added
    // binding needs a matching line in both places.
    target.edt_companyname = null;
    target.edt_companybio = null;
    target.txt_companyindustries = null;
    target.txt_country = null;
    target.edt_adress = null;
    target.edt_city = null;
    target.edt_postalcode = null;
    target.edt_contactperson = null;
    target.edt_phonenumber = null;
    target.edt_instagram = null;
    target.edt_snapchat = null;
    target.edt_twitter = null;
    target.edt_website = null;
    target.txt_partappex = null;
    target.txt_char = null;
    target.rl_no_internet = null;
    target.ll_back = null;
  }
}

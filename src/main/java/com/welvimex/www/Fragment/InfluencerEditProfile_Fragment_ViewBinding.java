/*
 * Binds the views of an influencer profile-editing screen into the fields of
 * InfluencerEditProfile_Fragment and later clears them. The constructor looks up each view by
 * resource id in the inflated source view and assigns it to the matching fragment field. unbind()
 * nulls those same fields so the fragment no longer keeps the view tree alive. The constructor
 * must run once on the UI thread before the fields are read, and unbind() may run only once after
 * that.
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

/**
 * Each instance serves exactly one fragment; target is the only state, and it is set to null on
 * unbind.
 */
public class InfluencerEditProfile_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect a repeated call.
   */
  private InfluencerEditProfile_Fragment target;

  /**
   * ButterKnife.bind(fragment, view) creates this object, so every field below is filled before
   * bind returns and the fragment can use them straight away.
   */
  @UiThread
  public InfluencerEditProfile_Fragment_ViewBinding(InfluencerEditProfile_Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException if the id is missing from the
    // layout or the view has another type. The quoted field name goes into that message, so a
    // layout that drops or retypes one of these ids breaks fragment creation rather than leaving a
    // null field.
    target.edt_firstname = Utils.findRequiredViewAsType(source, R.id.edt_firstname, "field 'edt_firstname'", MaterialEditText.class);
    target.edt_middlename = Utils.findRequiredViewAsType(source, R.id.edt_middlename, "field 'edt_middlename'", MaterialEditText.class);
    target.edt_lastname = Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edt_lastname'", MaterialEditText.class);
    target.edt_showname = Utils.findRequiredViewAsType(source, R.id.edt_showname, "field 'edt_showname'", MaterialEditText.class);
    target.edt_phonenumber = Utils.findRequiredViewAsType(source, R.id.edt_phonenumber, "field 'edt_phonenumber'", MaterialEditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", MaterialEditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", MaterialEditText.class);
    target.edt_postcode = Utils.findRequiredViewAsType(source, R.id.edt_postcode, "field 'edt_postcode'", MaterialEditText.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.edt_instagarme = Utils.findRequiredViewAsType(source, R.id.edt_instagarme, "field 'edt_instagarme'", MaterialEditText.class);
    target.edt_instafollowers = Utils.findRequiredViewAsType(source, R.id.edt_instafollowers, "field 'edt_instafollowers'", MaterialEditText.class);
    target.edt_snapchatuser = Utils.findRequiredViewAsType(source, R.id.edt_snapchatuser, "field 'edt_snapchatuser'", MaterialEditText.class);
    target.edt_snapvisit = Utils.findRequiredViewAsType(source, R.id.edt_snapvisit, "field 'edt_snapvisit'", MaterialEditText.class);
    target.edt_twitteruser = Utils.findRequiredViewAsType(source, R.id.edt_twitteruser, "field 'edt_twitteruser'", MaterialEditText.class);
    target.edt_twittfollower = Utils.findRequiredViewAsType(source, R.id.edt_twittfollower, "field 'edt_twittfollower'", MaterialEditText.class);
    target.edt_website = Utils.findRequiredViewAsType(source, R.id.edt_website, "field 'edt_website'", MaterialEditText.class);
    target.edt_websiteview = Utils.findRequiredViewAsType(source, R.id.edt_websiteview, "field 'edt_websiteview'", MaterialEditText.class);
    target.edt_youtube = Utils.findRequiredViewAsType(source, R.id.edt_youtube, "field 'edt_youtube'", MaterialEditText.class);
    // Unlike the other text inputs, this field is looked up as a plain EditText, so the layout
    // element for edt_description must be an EditText or a subclass of it.
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
    target.edt_youtubesubscriber = Utils.findRequiredViewAsType(source, R.id.edt_youtubesubscriber, "field 'edt_youtubesubscriber'", MaterialEditText.class);
    // The containers, the back image and the text labels are bound here as views only; any
    // listeners on them are attached elsewhere.
    target.ll_confirm_changes = Utils.findRequiredViewAsType(source, R.id.ll_confirm_changes, "field 'll_confirm_changes'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.txt_birthdate = Utils.findRequiredViewAsType(source, R.id.txt_birthdate, "field 'txt_birthdate'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
    // The five checkboxes are bound in the same order as the social and website fields above, one
    // checkbox per platform.
    target.chk_insta = Utils.findRequiredViewAsType(source, R.id.chk_insta, "field 'chk_insta'", CheckBox.class);
    target.chk_snap = Utils.findRequiredViewAsType(source, R.id.chk_snap, "field 'chk_snap'", CheckBox.class);
    target.chk_tweet = Utils.findRequiredViewAsType(source, R.id.chk_tweet, "field 'chk_tweet'", CheckBox.class);
    target.chk_website = Utils.findRequiredViewAsType(source, R.id.chk_website, "field 'chk_website'", CheckBox.class);
    target.chk_youtube = Utils.findRequiredViewAsType(source, R.id.chk_youtube, "field 'chk_youtube'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, so it can be cleared at once and the fields can
    // still be nulled through the local.
    InfluencerEditProfile_Fragment target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // at most one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that if nulling a field below ever threw, a retry would
    // report "already cleared" rather than run again.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to one list must be
    // added to the other, or it will keep its view after unbind.
    target.edt_firstname = null;
    target.edt_middlename = null;
    target.edt_lastname = null;
    target.edt_showname = null;
    target.edt_phonenumber = null;
    target.edt_address = null;
    target.edt_city = null;
    target.edt_postcode = null;
    target.img_back = null;
    target.edt_instagarme = null;
    target.edt_instafollowers = null;
    target.edt_snapchatuser = null;
    target.edt_snapvisit = null;
    target.edt_twitteruser = null;
    target.edt_twittfollower = null;
    target.edt_website = null;
    target.edt_websiteview = null;
    target.edt_youtube = null;
    target.edt_description = null;
    target.txt_char = null;
    target.edt_youtubesubscriber = null;
    target.ll_confirm_changes = null;
    target.ll_category = null;
    target.txt_birthdate = null;
    target.rl_no_internet = null;
    target.txt_country = null;
    target.chk_insta = null;
    target.chk_snap = null;
    target.chk_tweet = null;
    target.chk_website = null;
    target.chk_youtube = null;
  }
}

/*
 * Wires the views of the influencer sign-up step two layout into the matching fields of
 * InfluencerSignupsteptwo_fragment, and later clears them. The constructor looks up each view
 * under source by its resource id and assigns it straight into the fragment's field, so the
 * fragment can use those fields as soon as construction returns. unbind later sets each of the
 * same fields to null and drops the reference to the fragment. The two steps must run in that
 * order, each once, on the UI thread.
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
 * Holds the bound fragment in target between construction and unbind. A null target means the
 * bindings were already cleared.
 */
public class InfluencerSignupsteptwo_fragment_ViewBinding implements Unbinder {
    private InfluencerSignupsteptwo_fragment target;

    /**
     * source must be the view hierarchy inflated from the layout that holds all these ids. Every
     * lookup is required, so a missing id, or a view that is not an instance of the requested
     * class, stops binding with an exception whose message carries the quoted field description.
     * Any fields assigned before that point stay set.
     */
    @UiThread
    public InfluencerSignupsteptwo_fragment_ViewBinding(InfluencerSignupsteptwo_fragment target, View source) {
        this.target = target;

        // Each assignment compiles only because the fragment's field is declared with the
        // requested class or a supertype of it. Changing a class argument here means the field
        // type must change with it.
        target.edt_firstname = Utils.findRequiredViewAsType(source, R.id.edt_firstname, "field 'edt_firstname'", MaterialEditText.class);
        target.edt_middlename = Utils.findRequiredViewAsType(source, R.id.edt_middlename, "field 'edt_middlename'", MaterialEditText.class);
        target.edt_lastname = Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edt_lastname'", MaterialEditText.class);
        target.edt_showname = Utils.findRequiredViewAsType(source, R.id.edt_showname, "field 'edt_showname'", MaterialEditText.class);
        target.edt_phonenumber = Utils.findRequiredViewAsType(source, R.id.edt_phonenumber, "field 'edt_phonenumber'", MaterialEditText.class);
        target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", MaterialEditText.class);
        target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", MaterialEditText.class);
        target.edt_postcode = Utils.findRequiredViewAsType(source, R.id.edt_postcode, "field 'edt_postcode'", MaterialEditText.class);
        target.edt_instagarme = Utils.findRequiredViewAsType(source, R.id.edt_instagarme, "field 'edt_instagarme'", MaterialEditText.class);
        // txt_country sits among the MaterialEditText inputs but is requested as a plain TextView.
        // The other fields from edt_firstname to edt_youtubesubscriber are all MaterialEditText.
        target.txt_country = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txt_country'", TextView.class);
        target.edt_instafollowers = Utils.findRequiredViewAsType(source, R.id.edt_instafollowers, "field 'edt_instafollowers'", MaterialEditText.class);
        target.edt_snapchatuser = Utils.findRequiredViewAsType(source, R.id.edt_snapchatuser, "field 'edt_snapchatuser'", MaterialEditText.class);
        target.edt_snapvisit = Utils.findRequiredViewAsType(source, R.id.edt_snapvisit, "field 'edt_snapvisit'", MaterialEditText.class);
        target.edt_twitteruser = Utils.findRequiredViewAsType(source, R.id.edt_twitteruser, "field 'edt_twitteruser'", MaterialEditText.class);
        target.edt_twittfollower = Utils.findRequiredViewAsType(source, R.id.edt_twittfollower, "field 'edt_twittfollower'", MaterialEditText.class);
        target.edt_website = Utils.findRequiredViewAsType(source, R.id.edt_website, "field 'edt_website'", MaterialEditText.class);
        target.edt_websiteview = Utils.findRequiredViewAsType(source, R.id.edt_websiteview, "field 'edt_websiteview'", MaterialEditText.class);
        target.edt_youtube = Utils.findRequiredViewAsType(source, R.id.edt_youtube, "field 'edt_youtube'", MaterialEditText.class);
        target.edt_youtubesubscriber = Utils.findRequiredViewAsType(source, R.id.edt_youtubesubscriber, "field 'edt_youtubesubscriber'", MaterialEditText.class);
        // The check is an instance cast, so a layout that declares txt_birthdate, txt_influencer
        // or txt_signup as a TextView subclass still binds.
        target.txt_birthdate = Utils.findRequiredViewAsType(source, R.id.txt_birthdate, "field 'txt_birthdate'", TextView.class);
        target.txt_influencer = Utils.findRequiredViewAsType(source, R.id.txt_influencer, "field 'txt_influencer'", TextView.class);
        target.txt_signup = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'txt_signup'", TextView.class);
        // The ll_ containers here must be LinearLayout instances. That includes ll_mainlayout,
        // which the post feed binding requests as a RelativeLayout for its own layout.
        target.ll_imgprofile = Utils.findRequiredViewAsType(source, R.id.ll_imgprofile, "field 'll_imgprofile'", LinearLayout.class);
        target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
        target.chk_terms = Utils.findRequiredViewAsType(source, R.id.chk_terms, "field 'chk_terms'", CheckBox.class);
        target.txt_partappex = Utils.findRequiredViewAsType(source, R.id.txt_partappex, "field 'txt_partappex'", TextView.class);
        target.ll_privacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'll_privacy'", LinearLayout.class);
        target.ll_terms = Utils.findRequiredViewAsType(source, R.id.ll_terms, "field 'll_terms'", LinearLayout.class);
        target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
        target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
        // edt_description, edt_influename and edt_other are requested as the platform EditText
        // rather than MaterialEditText. The fragment fields for them therefore need only be
        // EditText or a supertype.
        target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
        target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
        target.img_social = Utils.findRequiredViewAsType(source, R.id.img_social, "field 'img_social'", ImageView.class);
        target.img_google = Utils.findRequiredViewAsType(source, R.id.img_google, "field 'img_google'", ImageView.class);
        target.img_work = Utils.findRequiredViewAsType(source, R.id.img_work, "field 'img_work'", ImageView.class);
        target.img_friend = Utils.findRequiredViewAsType(source, R.id.img_friend, "field 'img_friend'", ImageView.class);
        target.img_influe = Utils.findRequiredViewAsType(source, R.id.img_influe, "field 'img_influe'", ImageView.class);
        target.edt_influename = Utils.findRequiredViewAsType(source, R.id.edt_influename, "field 'edt_influename'", EditText.class);
        target.img_other = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'img_other'", ImageView.class);
        target.edt_other = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edt_other'", EditText.class);
        // The five platform check boxes are bound last. Order matters only for which fields are
        // already set when an earlier lookup throws.
        target.chk_insta = Utils.findRequiredViewAsType(source, R.id.chk_insta, "field 'chk_insta'", CheckBox.class);
        target.chk_snap = Utils.findRequiredViewAsType(source, R.id.chk_snap, "field 'chk_snap'", CheckBox.class);
        target.chk_tweet = Utils.findRequiredViewAsType(source, R.id.chk_tweet, "field 'chk_tweet'", CheckBox.class);
        target.chk_website = Utils.findRequiredViewAsType(source, R.id.chk_website, "field 'chk_website'", CheckBox.class);
        target.chk_youtube = Utils.findRequiredViewAsType(source, R.id.chk_youtube, "field 'chk_youtube'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local before the null check, so the check and the clearing
        // below both work on the same value even though this.target is reset right after.
        InfluencerSignupsteptwo_fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound. After this returns the fragment
        // must not read any of them.
        target.edt_firstname = null;
        target.edt_middlename = null;
        target.edt_lastname = null;
        target.edt_showname = null;
        target.edt_phonenumber = null;
        target.edt_address = null;
        target.edt_city = null;
        target.edt_postcode = null;
        target.edt_instagarme = null;
        target.txt_country = null;
        target.edt_instafollowers = null;
        target.edt_snapchatuser = null;
        target.edt_snapvisit = null;
        target.edt_twitteruser = null;
        target.edt_twittfollower = null;
        target.edt_website = null;
        target.edt_websiteview = null;
        target.edt_youtube = null;
        target.edt_youtubesubscriber = null;
        target.txt_birthdate = null;
        target.txt_influencer = null;
        target.txt_signup = null;
        target.ll_imgprofile = null;
        target.ll_category = null;
        target.chk_terms = null;
        target.txt_partappex = null;
        target.ll_privacy = null;
        target.ll_terms = null;
        target.img_profile = null;
        target.ll_mainlayout = null;
        target.edt_description = null;
        target.txt_char = null;
        target.img_social = null;
        target.img_google = null;
        target.img_work = null;
        target.img_friend = null;
        target.img_influe = null;
        target.edt_influename = null;
        target.img_other = null;
        target.edt_other = null;
        target.chk_insta = null;
        target.chk_snap = null;
        target.chk_tweet = null;
        target.chk_website = null;
        target.chk_youtube = null;
    }
}

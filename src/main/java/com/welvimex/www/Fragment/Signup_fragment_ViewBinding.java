/*
 * Connects forty-three fields of Signup_fragment to views found by id in a given root view and
 * disconnects them in unbind. The constructor takes the fragment and its inflated layout and is
 * marked for the UI thread. Every lookup is required, so the layout must contain each id with a
 * compatible view type. The fields form three groups of eleven with the same shape, led by
 * layout_corporate, layout_smallbusiness and layout_influencer, followed by ten views outside the
 * groups.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class Signup_fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private Signup_fragment target;

  /**
   * Lookups run in order, so a missing id stops the constructor with the earlier fields already
   * assigned and the later ones untouched.
   */
  @UiThread
  public Signup_fragment_ViewBinding(Signup_fragment target, View source) {
    this.target = target;

    // First group: the layout_corporate header and the layout_fieldcorporate container, then two
    // email and two password inputs, each followed by its image, and a continue layout.
    target.layout_corporate = Utils.findRequiredViewAsType(source, R.id.layout_corporate, "field 'layout_corporate'", LinearLayout.class);
    target.layout_fieldcorporate = Utils.findRequiredViewAsType(source, R.id.layout_fieldcorporate, "field 'layout_fieldcorporate'", LinearLayout.class);
    // The field is edt_emil but its id is edt_email; the quoted description names the field, so an
    // error message points at the Java member rather than the layout id.
    target.edt_emil = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_emil'", MaterialEditText.class);
    // Each input is paired with the ImageView bound right after it, e.g. edt_emil with img_email
    // and edit_password with img_passsword.
    target.img_email = Utils.findRequiredViewAsType(source, R.id.img_email, "field 'img_email'", ImageView.class);
    target.edit_confirmemail = Utils.findRequiredViewAsType(source, R.id.edit_confirmemail, "field 'edit_confirmemail'", MaterialEditText.class);
    target.img_confirmemail = Utils.findRequiredViewAsType(source, R.id.img_confirmemail, "field 'img_confirmemail'", ImageView.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", MaterialEditText.class);
    target.img_passsword = Utils.findRequiredViewAsType(source, R.id.img_passsword, "field 'img_passsword'", ImageView.class);
    target.edit_confirmpassword = Utils.findRequiredViewAsType(source, R.id.edit_confirmpassword, "field 'edit_confirmpassword'", MaterialEditText.class);
    target.img_comnfirmpasssword = Utils.findRequiredViewAsType(source, R.id.img_comnfirmpasssword, "field 'img_comnfirmpasssword'", ImageView.class);
    // layout_continue closes the first group; the other two groups end with
    // layout_continuebusiness and layout_continueinfluencer.
    target.layout_continue = Utils.findRequiredViewAsType(source, R.id.layout_continue, "field 'layout_continue'", LinearLayout.class);
    // Second group, same eleven-field shape as the first, with a business suffix on its inputs and
    // images and layout_smallbusiness as its header.
    target.layout_smallbusiness = Utils.findRequiredViewAsType(source, R.id.layout_smallbusiness, "field 'layout_smallbusiness'", LinearLayout.class);
    target.layout_fieldsmallbusiness = Utils.findRequiredViewAsType(source, R.id.layout_fieldsmallbusiness, "field 'layout_fieldsmallbusiness'", LinearLayout.class);
    // Inputs are looked up as MaterialEditText, so the layout must use that class or a subclass at
    // these ids or the typed lookup fails.
    target.edt_emailbusiness = Utils.findRequiredViewAsType(source, R.id.edt_emailbusiness, "field 'edt_emailbusiness'", MaterialEditText.class);
    target.img_emailbusiness = Utils.findRequiredViewAsType(source, R.id.img_emailbusiness, "field 'img_emailbusiness'", ImageView.class);
    target.edit_confirmemailbusiness = Utils.findRequiredViewAsType(source, R.id.edit_confirmemailbusiness, "field 'edit_confirmemailbusiness'", MaterialEditText.class);
    target.img_confirmemailbusiness = Utils.findRequiredViewAsType(source, R.id.img_confirmemailbusiness, "field 'img_confirmemailbusiness'", ImageView.class);
    target.edit_passwordbusiness = Utils.findRequiredViewAsType(source, R.id.edit_passwordbusiness, "field 'edit_passwordbusiness'", MaterialEditText.class);
    target.img_passwordbusiness = Utils.findRequiredViewAsType(source, R.id.img_passwordbusiness, "field 'img_passwordbusiness'", ImageView.class);
    target.edit_confirmpasswordbusiness = Utils.findRequiredViewAsType(source, R.id.edit_confirmpasswordbusiness, "field 'edit_confirmpasswordbusiness'", MaterialEditText.class);
    target.img_confirmpasswordbusiness = Utils.findRequiredViewAsType(source, R.id.img_confirmpasswordbusiness, "field 'img_confirmpasswordbusiness'", ImageView.class);
    target.layout_continuebusiness = Utils.findRequiredViewAsType(source, R.id.layout_continuebusiness, "field 'layout_continuebusiness'", LinearLayout.class);
    // Third group, same eleven-field shape, with an influencer suffix throughout.
    target.layout_influencer = Utils.findRequiredViewAsType(source, R.id.layout_influencer, "field 'layout_influencer'", LinearLayout.class);
    target.layout_fieldinfluencer = Utils.findRequiredViewAsType(source, R.id.layout_fieldinfluencer, "field 'layout_fieldinfluencer'", LinearLayout.class);
    target.edt_emailinfluencer = Utils.findRequiredViewAsType(source, R.id.edt_emailinfluencer, "field 'edt_emailinfluencer'", MaterialEditText.class);
    target.img_emailinfluencer = Utils.findRequiredViewAsType(source, R.id.img_emailinfluencer, "field 'img_emailinfluencer'", ImageView.class);
    target.edit_confirmemailinfluencer = Utils.findRequiredViewAsType(source, R.id.edit_confirmemailinfluencer, "field 'edit_confirmemailinfluencer'", MaterialEditText.class);
    target.img_confirmemailinfluencer = Utils.findRequiredViewAsType(source, R.id.img_confirmemailinfluencer, "field 'img_confirmemailinfluencer'", ImageView.class);
    target.edit_passwordinfluencer = Utils.findRequiredViewAsType(source, R.id.edit_passwordinfluencer, "field 'edit_passwordinfluencer'", MaterialEditText.class);
    target.img_passwordinfluencer = Utils.findRequiredViewAsType(source, R.id.img_passwordinfluencer, "field 'img_passwordinfluencer'", ImageView.class);
    target.edit_confirmpasswordinfluencer = Utils.findRequiredViewAsType(source, R.id.edit_confirmpasswordinfluencer, "field 'edit_confirmpasswordinfluencer'", MaterialEditText.class);
    target.img_confirmpasswordinfluencer = Utils.findRequiredViewAsType(source, R.id.img_confirmpasswordinfluencer, "field 'img_confirmpasswordinfluencer'", ImageView.class);
    target.layout_continueinfluencer = Utils.findRequiredViewAsType(source, R.id.layout_continueinfluencer, "field 'layout_continueinfluencer'", LinearLayout.class);
    // The ten views outside the groups follow: the ScrollView, three TextViews named after the
    // groups, a sign-up text, the main layout, two welcome texts and the aboutappex layout with
    // its detail layout.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.txt_corporate = Utils.findRequiredViewAsType(source, R.id.txt_corporate, "field 'txt_corporate'", TextView.class);
    target.txt_business = Utils.findRequiredViewAsType(source, R.id.txt_business, "field 'txt_business'", TextView.class);
    target.txt_influencer = Utils.findRequiredViewAsType(source, R.id.txt_influencer, "field 'txt_influencer'", TextView.class);
    // txt_signup has the same id name as in Mainscreen_fragment; ids are resolved only within the
    // source view passed in, so the two layouts do not clash.
    target.txt_signup = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'txt_signup'", TextView.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.txt_welcomeone = Utils.findRequiredViewAsType(source, R.id.txt_welcomeone, "field 'txt_welcomeone'", TextView.class);
    target.txt_welcometwo = Utils.findRequiredViewAsType(source, R.id.txt_welcometwo, "field 'txt_welcometwo'", TextView.class);
    target.layout_aboutappex = Utils.findRequiredViewAsType(source, R.id.layout_aboutappex, "field 'layout_aboutappex'", LinearLayout.class);
    target.ll_aboutappex_detail = Utils.findRequiredViewAsType(source, R.id.ll_aboutappex_detail, "field 'll_aboutappex_detail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Signup_fragment target = this.target;
    // A second call throws IllegalStateException because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all forty-three fields in the same order as binding, so afterwards the fragment holds
    // no references to these views.
    target.layout_corporate = null;
    target.layout_fieldcorporate = null;
    target.edt_emil = null;
    target.img_email = null;
    target.edit_confirmemail = null;
    target.img_confirmemail = null;
    target.edit_password = null;
    target.img_passsword = null;
    target.edit_confirmpassword = null;
    target.img_comnfirmpasssword = null;
    target.layout_continue = null;
    target.layout_smallbusiness = null;
    target.layout_fieldsmallbusiness = null;
    target.edt_emailbusiness = null;
    target.img_emailbusiness = null;
    target.edit_confirmemailbusiness = null;
    target.img_confirmemailbusiness = null;
    target.edit_passwordbusiness = null;
    target.img_passwordbusiness = null;
    target.edit_confirmpasswordbusiness = null;
    target.img_confirmpasswordbusiness = null;
    target.layout_continuebusiness = null;
    target.layout_influencer = null;
    target.layout_fieldinfluencer = null;
    target.edt_emailinfluencer = null;
    target.img_emailinfluencer = null;
    target.edit_confirmemailinfluencer = null;
    target.img_confirmemailinfluencer = null;
    target.edit_passwordinfluencer = null;
    target.img_passwordinfluencer = null;
    target.edit_confirmpasswordinfluencer = null;
    target.img_confirmpasswordinfluencer = null;
    target.layout_continueinfluencer = null;
    target.scroll = null;
    target.txt_corporate = null;
    target.txt_business = null;
    target.txt_influencer = null;
    target.txt_signup = null;
    target.layout_main = null;
    target.txt_welcomeone = null;
    target.txt_welcometwo = null;
    target.layout_aboutappex = null;
    target.ll_aboutappex_detail = null;
  }
}

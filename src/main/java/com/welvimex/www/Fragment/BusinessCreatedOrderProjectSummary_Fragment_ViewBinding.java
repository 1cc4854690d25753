/*
 * Binds the views of the order project summary layout to fields of
 * BusinessCreatedOrderProjectSummary_Fragment, and later clears them. The constructor looks up
 * each listed id inside the given source view and stores the result directly in the fragment's
 * package-visible field. unbind sets those same fields back to null. The two methods must run in
 * that order, once each: the binding holds the fragment only between them, and a second unbind
 * throws.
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

public class BusinessCreatedOrderProjectSummary_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private BusinessCreatedOrderProjectSummary_Fragment target;

  /**
   * Must run on the UI thread, with source being the inflated root that contains every id below.
   * Each lookup throws an IllegalStateException naming the field if its id is missing from source
   * or the view is not of the requested type. A layout change that drops or retypes one of these
   * views therefore makes binding fail at once instead of leaving a null field.
   */
  @UiThread
  public BusinessCreatedOrderProjectSummary_Fragment_ViewBinding(
      BusinessCreatedOrderProjectSummary_Fragment target, View source) {
    this.target = target;

    // The string argument is used only in the error message when a lookup fails. The field names,
    // including spellings such as ll_instagarm and ll_inflencername, must match the fragment's
    // declarations exactly.
    target.ll_twitter = Utils.findRequiredViewAsType(source, R.id.ll_twitter, "field 'll_twitter'", LinearLayout.class);
    target.ll_instagarm = Utils.findRequiredViewAsType(source, R.id.ll_instagarm, "field 'll_instagarm'", LinearLayout.class);
    target.ll_snapchat = Utils.findRequiredViewAsType(source, R.id.ll_snapchat, "field 'll_snapchat'", LinearLayout.class);
    target.ll_youtube = Utils.findRequiredViewAsType(source, R.id.ll_youtube, "field 'll_youtube'", LinearLayout.class);
    target.ll_website = Utils.findRequiredViewAsType(source, R.id.ll_website, "field 'll_website'", LinearLayout.class);
    target.ll_eventcover = Utils.findRequiredViewAsType(source, R.id.ll_eventcover, "field 'll_eventcover'", LinearLayout.class);
    target.ll_eventhost = Utils.findRequiredViewAsType(source, R.id.ll_eventhost, "field 'll_eventhost'", LinearLayout.class);
    target.ll_influencerapprove = Utils.findRequiredViewAsType(source, R.id.ll_influencerapprove, "field 'll_influencerapprove'", LinearLayout.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    target.txt_deliverycharge = Utils.findRequiredViewAsType(source, R.id.txt_deliverycharge, "field 'txt_deliverycharge'", TextView.class);
    target.txt_grandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txt_grandtotal'", TextView.class);
    target.txt_twitter = Utils.findRequiredViewAsType(source, R.id.txt_twitter, "field 'txt_twitter'", TextView.class);
    target.txt_instagram = Utils.findRequiredViewAsType(source, R.id.txt_instagram, "field 'txt_instagram'", TextView.class);
    target.txt_snapchat = Utils.findRequiredViewAsType(source, R.id.txt_snapchat, "field 'txt_snapchat'", TextView.class);
    target.txt_youtube = Utils.findRequiredViewAsType(source, R.id.txt_youtube, "field 'txt_youtube'", TextView.class);
    target.txt_website = Utils.findRequiredViewAsType(source, R.id.txt_website, "field 'txt_website'", TextView.class);
    target.txt_eventcover = Utils.findRequiredViewAsType(source, R.id.txt_eventcover, "field 'txt_eventcover'", TextView.class);
    target.txt_eventhost = Utils.findRequiredViewAsType(source, R.id.txt_eventhost, "field 'txt_eventhost'", TextView.class);
    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    // The two RelativeLayouts and the ScrollView are requested as their own types, so changing
    // their tags in the layout to another view class breaks these lookups.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.ll_ordersend = Utils.findRequiredViewAsType(source, R.id.ll_ordersend, "field 'll_ordersend'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_addanotherinfluencer = Utils.findRequiredViewAsType(source, R.id.ll_addanotherinfluencer, "field 'll_addanotherinfluencer'", LinearLayout.class);
    target.ll_deliverycharge = Utils.findRequiredViewAsType(source, R.id.ll_deliverycharge, "field 'll_deliverycharge'", LinearLayout.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.ll_appexrate = Utils.findRequiredViewAsType(source, R.id.ll_appexrate, "field 'll_appexrate'", LinearLayout.class);
    target.txt_setrate = Utils.findRequiredViewAsType(source, R.id.txt_setrate, "field 'txt_setrate'", TextView.class);
    target.ll_grandtotal = Utils.findRequiredViewAsType(source, R.id.ll_grandtotal, "field 'll_grandtotal'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  /**
   * Releases the view references so the fragment no longer holds views once they are gone.
   * Subclasses that override this must call through to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessCreatedOrderProjectSummary_Fragment target = this.target;
    // A second call ends here, because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used. The fields are then nulled through
    // the local copy.
    this.target = null;

    // Every field bound in the constructor is reset here. A field added there without a matching
    // line here would keep its view reachable after unbind.
    target.ll_twitter = null;
    target.ll_instagarm = null;
    target.ll_snapchat = null;
    target.ll_youtube = null;
    target.ll_website = null;
    target.ll_eventcover = null;
    target.ll_eventhost = null;
    target.ll_influencerapprove = null;
    target.txt_total = null;
    target.txt_rate = null;
    target.txt_deliverycharge = null;
    target.txt_grandtotal = null;
    target.txt_twitter = null;
    target.txt_instagram = null;
    target.txt_snapchat = null;
    target.txt_youtube = null;
    target.txt_website = null;
    target.txt_eventcover = null;
    target.txt_eventhost = null;
    target.ll_inflencername = null;
    target.ll_cancel = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
    target.ll_mainlayout = null;
    target.ll_ordersend = null;
    target.ll_main = null;
    target.ll_addanotherinfluencer = null;
    target.ll_deliverycharge = null;
    target.ll_total = null;
    target.ll_appexrate = null;
    target.txt_setrate = null;
    target.ll_grandtotal = null;
    target.ll_back = null;
  }
}

/*
 * Binds the views of BusinessFixOrderProjectSummary_Fragment from an inflated layout and releases
 * them again. The constructor looks up 32 ids, including a ScrollView and several row containers,
 * and assigns each to the fragment field of the same name. unbind nulls the same fields in the
 * same order and throws on a repeated call.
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

public class BusinessFixOrderProjectSummary_Fragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. A null value marks the binding as already cleared.
   */
  private BusinessFixOrderProjectSummary_Fragment target;

  @UiThread
  public BusinessFixOrderProjectSummary_Fragment_ViewBinding(
      BusinessFixOrderProjectSummary_Fragment target, View source) {
    this.target = target;

    // Here the id ll_mainlayout is looked up as a RelativeLayout, so the layout this fragment
    // inflates must hold a RelativeLayout at that id. Otherwise the lookup throws with the quoted
    // field name.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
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
    // The delivery-charge text and its row, ll_deliverycharge, are bound separately, so code can
    // change the row and its text independently.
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
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    // The required ScrollView is found by the id scrollMain and must be a ScrollView in the
    // layout.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_deliverycharge = Utils.findRequiredViewAsType(source, R.id.ll_deliverycharge, "field 'll_deliverycharge'", LinearLayout.class);
    target.ll_addanotherinfluencer = Utils.findRequiredViewAsType(source, R.id.ll_addanotherinfluencer, "field 'll_addanotherinfluencer'", LinearLayout.class);
    // Like every lookup here, this fails at bind time rather than later if the layout lacks
    // txt_setrate or gives it another type.
    target.txt_setrate = Utils.findRequiredViewAsType(source, R.id.txt_setrate, "field 'txt_setrate'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.ll_appexrate = Utils.findRequiredViewAsType(source, R.id.ll_appexrate, "field 'll_appexrate'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_grandtotal = Utils.findRequiredViewAsType(source, R.id.ll_grandtotal, "field 'll_grandtotal'", LinearLayout.class);
    // ll_back is the last required view. After this line every listed field of the fragment refers
    // to a view from source.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFixOrderProjectSummary_Fragment target = this.target;
    // If this binding was already unbound, this throws an IllegalStateException, so the unbind
    // call must not be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A field added to one list must be
    // added to the other.
    target.ll_mainlayout = null;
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
    target.ll_deliverycharge = null;
    target.ll_addanotherinfluencer = null;
    target.txt_setrate = null;
    target.ll_total = null;
    target.ll_appexrate = null;
    target.ll_second = null;
    target.ll_grandtotal = null;
    target.ll_back = null;
  }
}

/*
 * Binds the views of BusinessFixOrderDetailApprove_Fragment from an inflated layout and releases
 * them again. The constructor looks up 23 ids and assigns each to the fragment field of the same
 * name with a fixed type. unbind clears exactly those fields, and it may run only once per
 * binding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessFixOrderDetailApprove_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. This is what lets unbind detect a repeated call.
   */
  private BusinessFixOrderDetailApprove_Fragment target;

  @UiThread
  public BusinessFixOrderDetailApprove_Fragment_ViewBinding(BusinessFixOrderDetailApprove_Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or holds a view of another
    // type. The quoted field name appears in that error, so every view listed here must exist in
    // the inflated layout.
    target.txt_inflencername = Utils.findRequiredViewAsType(source, R.id.txt_inflencername, "field 'txt_inflencername'", TextView.class);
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
    target.txt_grandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txt_grandtotal'", TextView.class);
    target.txt_twitter = Utils.findRequiredViewAsType(source, R.id.txt_twitter, "field 'txt_twitter'", TextView.class);
    target.txt_instagram = Utils.findRequiredViewAsType(source, R.id.txt_instagram, "field 'txt_instagram'", TextView.class);
    target.txt_snapchat = Utils.findRequiredViewAsType(source, R.id.txt_snapchat, "field 'txt_snapchat'", TextView.class);
    target.txt_youtube = Utils.findRequiredViewAsType(source, R.id.txt_youtube, "field 'txt_youtube'", TextView.class);
    target.txt_website = Utils.findRequiredViewAsType(source, R.id.txt_website, "field 'txt_website'", TextView.class);
    target.txt_eventcover = Utils.findRequiredViewAsType(source, R.id.txt_eventcover, "field 'txt_eventcover'", TextView.class);
    target.txt_eventhost = Utils.findRequiredViewAsType(source, R.id.txt_eventhost, "field 'txt_eventhost'", TextView.class);
    // Each id is looked up as the type written here, so changing a view's type in the layout also
    // means changing the field type and this line together.
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_addanotherinfluencer = Utils.findRequiredViewAsType(source, R.id.ll_addanotherinfluencer, "field 'll_addanotherinfluencer'", LinearLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFixOrderDetailApprove_Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order and set of fields cleared here mirror the constructor. A field added there must
    // also be nulled here, or the fragment keeps holding that view after unbind.
    target.txt_inflencername = null;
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
    target.txt_grandtotal = null;
    target.txt_twitter = null;
    target.txt_instagram = null;
    target.txt_snapchat = null;
    target.txt_youtube = null;
    target.txt_website = null;
    target.txt_eventcover = null;
    target.txt_eventhost = null;
    target.ll_cancel = null;
    target.rl_no_internet = null;
    target.ll_addanotherinfluencer = null;
    target.ll_mainlayout = null;
  }
}

/*
 * Fills the view fields of BusinessPriceOffer_Fragment from its inflated layout and releases them
 * on unbind. The constructor resolves each required id in source and stores the typed view. unbind
 * clears the target reference first, then nulls the same fields, and a second call throws
 * IllegalStateException. The constructor and unbind must cover the same set of fields, or a view
 * left unnulled stays reachable from the fragment.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessPriceOffer_Fragment_ViewBinding implements Unbinder {
  private BusinessPriceOffer_Fragment target;

  /**
   * Must be called on the UI thread, as annotated. Lookups run in the listed order, and the first
   * missing or mistyped view throws, leaving the fields before it already assigned.
   */
  @UiThread
  public BusinessPriceOffer_Fragment_ViewBinding(BusinessPriceOffer_Fragment target, View source) {
    this.target = target;

    // The back control and five text labels are bound first, and each must exist under its exact
    // id in the inflated layout.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
    target.txt_two = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txt_two'", TextView.class);
    target.txt_third = Utils.findRequiredViewAsType(source, R.id.txt_third, "field 'txt_third'", TextView.class);
    target.txt_four = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txt_four'", TextView.class);
    target.txt_five = Utils.findRequiredViewAsType(source, R.id.txt_five, "field 'txt_five'", TextView.class);
    // Nine LinearLayout containers follow, each required, so removing any of them from the layout
    // breaks binding for the whole fragment.
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    target.ll_fifth = Utils.findRequiredViewAsType(source, R.id.ll_fifth, "field 'll_fifth'", LinearLayout.class);
    target.ll_sixth = Utils.findRequiredViewAsType(source, R.id.ll_sixth, "field 'll_sixth'", LinearLayout.class);
    target.ll_seventh = Utils.findRequiredViewAsType(source, R.id.ll_seventh, "field 'll_seventh'", LinearLayout.class);
    target.ll_eightth = Utils.findRequiredViewAsType(source, R.id.ll_eightth, "field 'll_eightth'", LinearLayout.class);
    target.ll_nineth = Utils.findRequiredViewAsType(source, R.id.ll_nineth, "field 'll_nineth'", LinearLayout.class);
    // ll_main is checked as a RelativeLayout, not a LinearLayout, so the layout must declare it
    // with that class.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", RelativeLayout.class);
    target.txt_edititem = Utils.findRequiredViewAsType(source, R.id.txt_edititem, "field 'txt_edititem'", TextView.class);
    // The nine recycler fields use the support library's RecyclerView, so the layout must use that
    // same class for the type check to pass.
    target.twitrecycler_view = Utils.findRequiredViewAsType(source, R.id.twitrecycler_view, "field 'twitrecycler_view'", RecyclerView.class);
    target.instarecycler_view = Utils.findRequiredViewAsType(source, R.id.instarecycler_view, "field 'instarecycler_view'", RecyclerView.class);
    target.snaprecycler_view = Utils.findRequiredViewAsType(source, R.id.snaprecycler_view, "field 'snaprecycler_view'", RecyclerView.class);
    target.youtuberecycler_view = Utils.findRequiredViewAsType(source, R.id.youtuberecycler_view, "field 'youtuberecycler_view'", RecyclerView.class);
    target.blogrecycler_view = Utils.findRequiredViewAsType(source, R.id.blogrecycler_view, "field 'blogrecycler_view'", RecyclerView.class);
    target.eventcoveragerecycler_view = Utils.findRequiredViewAsType(source, R.id.eventcoveragerecycler_view, "field 'eventcoveragerecycler_view'", RecyclerView.class);
    target.eventhostrecycler_view = Utils.findRequiredViewAsType(source, R.id.eventhostrecycler_view, "field 'eventhostrecycler_view'", RecyclerView.class);
    target.packageonerecycler_view = Utils.findRequiredViewAsType(source, R.id.packageonerecycler_view, "field 'packageonerecycler_view'", RecyclerView.class);
    target.packagetworecycler_view = Utils.findRequiredViewAsType(source, R.id.packagetworecycler_view, "field 'packagetworecycler_view'", RecyclerView.class);
    // The no-internet and no-data panels are bound here, and this binding only stores them without
    // changing their visibility.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    // scrollMain is typed as a plain ScrollView, so a different scroll container under this id
    // would fail the check.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    // The remaining image, text and container views are bound the same way, and the class passed
    // with each id must match what the layout declares.
    target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.txt_offer = Utils.findRequiredViewAsType(source, R.id.txt_offer, "field 'txt_offer'", TextView.class);
    target.txt_counteroffer = Utils.findRequiredViewAsType(source, R.id.txt_counteroffer, "field 'txt_counteroffer'", TextView.class);
    target.ll_finalizeproject = Utils.findRequiredViewAsType(source, R.id.ll_finalizeproject, "field 'll_finalizeproject'", LinearLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.img_four = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'img_four'", ImageView.class);
    target.img_website = Utils.findRequiredViewAsType(source, R.id.img_website, "field 'img_website'", ImageView.class);
    target.txt_appexpart = Utils.findRequiredViewAsType(source, R.id.txt_appexpart, "field 'txt_appexpart'", TextView.class);
    target.txt_grandtotal = Utils.findRequiredViewAsType(source, R.id.txt_grandtotal, "field 'txt_grandtotal'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, as CallSuper marks, so that
   * these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessPriceOffer_Fragment target = this.target;
    // A null target means this binding was already cleared, so the call fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own hold on the fragment before touching the fields, which also arms
    // the guard above for any later call.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, and a field added there
    // must be added here too.
    target.ll_back = null;
    target.txt_first = null;
    target.txt_two = null;
    target.txt_third = null;
    target.txt_four = null;
    target.txt_five = null;
    target.ll_first = null;
    target.ll_second = null;
    target.ll_third = null;
    target.ll_four = null;
    target.ll_fifth = null;
    target.ll_sixth = null;
    target.ll_seventh = null;
    target.ll_eightth = null;
    target.ll_nineth = null;
    target.ll_main = null;
    target.txt_edititem = null;
    target.twitrecycler_view = null;
    target.instarecycler_view = null;
    target.snaprecycler_view = null;
    target.youtuberecycler_view = null;
    target.blogrecycler_view = null;
    target.eventcoveragerecycler_view = null;
    target.eventhostrecycler_view = null;
    target.packageonerecycler_view = null;
    target.packagetworecycler_view = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
    target.img_first = null;
    target.img_two = null;
    target.txt_offer = null;
    target.txt_counteroffer = null;
    target.ll_finalizeproject = null;
    target.ll_cancel = null;
    target.img_four = null;
    target.img_website = null;
    target.txt_appexpart = null;
    target.txt_grandtotal = null;
  }
}

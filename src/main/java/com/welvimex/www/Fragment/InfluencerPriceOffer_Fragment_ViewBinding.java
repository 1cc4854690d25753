/*
 * Binds the price-offer fragment's layout views to its fields with ButterKnife and releases them
 * on teardown. The constructor resolves every field from `source` by resource id, and each lookup
 * is required. The bound views include the back button, numbered text labels and row containers,
 * one `RecyclerView` per media type or package, error overlays, images, and the offer and
 * counter-offer controls. `unbind` then detaches the fragment and nulls the same fields, and a
 * second call throws.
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

/**
 * The fragment stores this binder and calls `unbind` when its view is destroyed.
 */
public class InfluencerPriceOffer_Fragment_ViewBinding implements Unbinder {
  private InfluencerPriceOffer_Fragment target;

  /**
   * Every field must exist in the layout with the stated class, otherwise `findRequiredViewAsType`
   * throws and names the field in the message.
   */
  @UiThread
  public InfluencerPriceOffer_Fragment_ViewBinding(InfluencerPriceOffer_Fragment target,
      View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // Five numbered text labels, followed by nine numbered row containers.
    target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
    target.txt_two = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txt_two'", TextView.class);
    target.txt_third = Utils.findRequiredViewAsType(source, R.id.txt_third, "field 'txt_third'", TextView.class);
    target.txt_four = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txt_four'", TextView.class);
    target.txt_five = Utils.findRequiredViewAsType(source, R.id.txt_five, "field 'txt_five'", TextView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    target.ll_fifth = Utils.findRequiredViewAsType(source, R.id.ll_fifth, "field 'll_fifth'", LinearLayout.class);
    target.ll_sixth = Utils.findRequiredViewAsType(source, R.id.ll_sixth, "field 'll_sixth'", LinearLayout.class);
    target.ll_seventh = Utils.findRequiredViewAsType(source, R.id.ll_seventh, "field 'll_seventh'", LinearLayout.class);
    target.ll_eightth = Utils.findRequiredViewAsType(source, R.id.ll_eightth, "field 'll_eightth'", LinearLayout.class);
    target.ll_nineth = Utils.findRequiredViewAsType(source, R.id.ll_nineth, "field 'll_nineth'", LinearLayout.class);
    // `ll_main` is bound as a `RelativeLayout`, so the fragment's field must be declared with that
    // type or a supertype of it.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", RelativeLayout.class);
    target.txt_edititem = Utils.findRequiredViewAsType(source, R.id.txt_edititem, "field 'txt_edititem'", TextView.class);
    // One `RecyclerView` for each media type and package: Twitter, Instagram, Snapchat, YouTube,
    // blog, event coverage, event hosting, and the two packages. The fragment must attach an
    // adapter and layout manager to each before it shows items.
    target.twitrecycler_view = Utils.findRequiredViewAsType(source, R.id.twitrecycler_view, "field 'twitrecycler_view'", RecyclerView.class);
    target.instarecycler_view = Utils.findRequiredViewAsType(source, R.id.instarecycler_view, "field 'instarecycler_view'", RecyclerView.class);
    target.snaprecycler_view = Utils.findRequiredViewAsType(source, R.id.snaprecycler_view, "field 'snaprecycler_view'", RecyclerView.class);
    target.youtuberecycler_view = Utils.findRequiredViewAsType(source, R.id.youtuberecycler_view, "field 'youtuberecycler_view'", RecyclerView.class);
    target.blogrecycler_view = Utils.findRequiredViewAsType(source, R.id.blogrecycler_view, "field 'blogrecycler_view'", RecyclerView.class);
    target.eventcoveragerecycler_view = Utils.findRequiredViewAsType(source, R.id.eventcoveragerecycler_view, "field 'eventcoveragerecycler_view'", RecyclerView.class);
    target.eventhostrecycler_view = Utils.findRequiredViewAsType(source, R.id.eventhostrecycler_view, "field 'eventhostrecycler_view'", RecyclerView.class);
    target.packageonerecycler_view = Utils.findRequiredViewAsType(source, R.id.packageonerecycler_view, "field 'packageonerecycler_view'", RecyclerView.class);
    target.packagetworecycler_view = Utils.findRequiredViewAsType(source, R.id.packagetworecycler_view, "field 'packagetworecycler_view'", RecyclerView.class);
    // Overlays for no connection and no data, with the scroll container they take turns with.
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    // Image views are bound next to the offer and counter-offer text and their containers, so the
    // fragment can change icons and offer controls together.
    target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.txt_offer = Utils.findRequiredViewAsType(source, R.id.txt_offer, "field 'txt_offer'", TextView.class);
    target.txt_counteroffer = Utils.findRequiredViewAsType(source, R.id.txt_counteroffer, "field 'txt_counteroffer'", TextView.class);
    target.ll_claculate = Utils.findRequiredViewAsType(source, R.id.ll_claculate, "field 'll_claculate'", LinearLayout.class);
    target.img_four = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'img_four'", ImageView.class);
    target.img_website = Utils.findRequiredViewAsType(source, R.id.img_website, "field 'img_website'", ImageView.class);
    target.ll_counteroffer = Utils.findRequiredViewAsType(source, R.id.ll_counteroffer, "field 'll_counteroffer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the fields can still be reached after `this.target` is
    // nulled.
    InfluencerPriceOffer_Fragment target = this.target;
    // Guards against a second release of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the destroyed layout be garbage collected even if the fragment
    // object lives on, for example on the back stack.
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
    target.ll_claculate = null;
    target.img_four = null;
    target.img_website = null;
    target.ll_counteroffer = null;
  }
}

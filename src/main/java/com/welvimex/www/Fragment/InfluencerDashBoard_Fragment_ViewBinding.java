/*
 * Binds the dashboard fragment's widget fields to the views of its inflated layout and releases
 * them on request. The constructor finds each view by id under the given root and checks it
 * against the field's expected class; unbind nulls the same fields once and refuses a second call.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.Comman_class.FontSansBold;
import com.welvimex.www.R;

/**
 * Handed to the fragment as an Unbinder, to be called when the fragment's view goes away.
 */
public class InfluencerDashBoard_Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the guard in unbind checks.
   */
  private InfluencerDashBoard_Fragment target;

  /**
   * Call on the main thread with the inflated dashboard root as source.
   */
  @UiThread
  public InfluencerDashBoard_Fragment_ViewBinding(InfluencerDashBoard_Fragment target,
      View source) {
    this.target = target;

    // txt_infname must be a FontSansBold from the Comman_class package, so the layout has to
    // declare that class or a subclass under this id or binding throws.
    target.txt_infname = Utils.findRequiredViewAsType(source, R.id.txt_infname, "field 'txt_infname'", FontSansBold.class);
    target.img_full = Utils.findRequiredViewAsType(source, R.id.img_full, "field 'img_full'", ImageView.class);
    // ll_mainlayout is looked up as a RelativeLayout, so both the layout's view and the fragment
    // field must be compatible with that class.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.ll_manageproject = Utils.findRequiredViewAsType(source, R.id.ll_manageproject, "field 'll_manageproject'", LinearLayout.class);
    target.ll_todayspost = Utils.findRequiredViewAsType(source, R.id.ll_todayspost, "field 'll_todayspost'", LinearLayout.class);
    target.ll_upcomingpost = Utils.findRequiredViewAsType(source, R.id.ll_upcomingpost, "field 'll_upcomingpost'", LinearLayout.class);
    target.txt_pendingproject = Utils.findRequiredViewAsType(source, R.id.txt_pendingproject, "field 'txt_pendingproject'", TextView.class);
    target.ll_upcomingfirstraw = Utils.findRequiredViewAsType(source, R.id.ll_upcomingfirstraw, "field 'll_upcomingfirstraw'", LinearLayout.class);
    target.ll_upcomingsecondraw = Utils.findRequiredViewAsType(source, R.id.ll_upcomingsecondraw, "field 'll_upcomingsecondraw'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_todaysfirstraw = Utils.findRequiredViewAsType(source, R.id.ll_todaysfirstraw, "field 'll_todaysfirstraw'", LinearLayout.class);
    target.ll_todayssecondraw = Utils.findRequiredViewAsType(source, R.id.ll_todayssecondraw, "field 'll_todayssecondraw'", LinearLayout.class);
    target.ll_todaysthirdraw = Utils.findRequiredViewAsType(source, R.id.ll_todaysthirdraw, "field 'll_todaysthirdraw'", LinearLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
  }

  /**
   * Subclasses overriding unbind must call this one too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // repeat call hits the guard below.
    InfluencerDashBoard_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one for one; a view added above needs a null here too.
    target.txt_infname = null;
    target.img_full = null;
    target.ll_mainlayout = null;
    target.ll_setting = null;
    target.ll_manageproject = null;
    target.ll_todayspost = null;
    target.ll_upcomingpost = null;
    target.txt_pendingproject = null;
    target.ll_upcomingfirstraw = null;
    target.ll_upcomingsecondraw = null;
    target.rl_no_internet = null;
    target.ll_todaysfirstraw = null;
    target.ll_todayssecondraw = null;
    target.ll_todaysthirdraw = null;
    target.scrollMain = null;
  }
}

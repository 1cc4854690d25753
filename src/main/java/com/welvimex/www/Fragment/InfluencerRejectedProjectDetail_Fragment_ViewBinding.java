/*
 * Links the view fields of InfluencerRejectedProjectDetail_Fragment to views in the given root and
 * releases them later. The constructor resolves ten ids with typed, required lookups: text fields
 * for the title, project name, date, order number and grand total, the back and influencer-name
 * rows, the no-internet and no-data panels, and the main scroll view. unbind clears the same ten
 * fields and refuses to run twice.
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

public class InfluencerRejectedProjectDetail_Fragment_ViewBinding implements Unbinder {
  private InfluencerRejectedProjectDetail_Fragment target;

  /**
   * Every view is required. If an id is missing or the view has another type, construction fails
   * with an error naming the field.
   */
  @UiThread
  public InfluencerRejectedProjectDetail_Fragment_ViewBinding(
      InfluencerRejectedProjectDetail_Fragment target, View source) {
    this.target = target;

    // The layout id here is "title" while the field is txt_title, so renaming either one means
    // updating this lookup.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'txt_title'", TextView.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field 'txt_ordernumber'", TextView.class);
    target.txt_grndtotal = Utils.findRequiredViewAsType(source, R.id.txt_grndtotal, "field 'txt_grndtotal'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    // scrollMain is a ScrollView; changing that element's type in the layout breaks this typed
    // lookup.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerRejectedProjectDetail_Fragment target = this.target;
    // Throws if the bindings were already cleared, so unbind has to be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields the constructor set are reset to null, releasing the old views once the
    // fragment's view is gone.
    target.txt_title = null;
    target.txt_projectname = null;
    target.txt_date = null;
    target.txt_ordernumber = null;
    target.txt_grndtotal = null;
    target.ll_back = null;
    target.ll_inflencername = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
  }
}

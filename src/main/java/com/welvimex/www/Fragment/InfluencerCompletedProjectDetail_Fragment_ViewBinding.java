/*
 * Fills eleven view fields of InfluencerCompletedProjectDetail_Fragment by resource id, and unbind
 * sets each of them back to null. Each lookup goes through findRequiredViewAsType, which throws
 * when the id is absent from the inflated layout or the view has a different class. The quoted
 * "field '…'" text names the field in that error message. The binding keeps its own target
 * reference, which unbind clears before touching the fields, so unbinding a second time throws
 * IllegalStateException.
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

public class InfluencerCompletedProjectDetail_Fragment_ViewBinding implements Unbinder {
  private InfluencerCompletedProjectDetail_Fragment target;

  @UiThread
  public InfluencerCompletedProjectDetail_Fragment_ViewBinding(
      InfluencerCompletedProjectDetail_Fragment target, View source) {
    this.target = target;

    // The field name and the view id differ here: txt_title is bound to R.id.title, so renaming
    // either side requires the other line to match.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'txt_title'", TextView.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field 'txt_ordernumber'", TextView.class);
    target.txt_grndtotal = Utils.findRequiredViewAsType(source, R.id.txt_grndtotal, "field 'txt_grndtotal'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_inflencername = Utils.findRequiredViewAsType(source, R.id.ll_inflencername, "field 'll_inflencername'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    // scrollMain must be a ScrollView in the layout; any other class fails the type check when the
    // binding is created.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerCompletedProjectDetail_Fragment target = this.target;
    // The null check guards against a double unbind, which would otherwise null fields on a
    // fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the destroyed views be collected even while the fragment instance
    // lives on.
    target.txt_title = null;
    target.txt_projectname = null;
    target.txt_date = null;
    target.txt_ordernumber = null;
    target.txt_grndtotal = null;
    target.rl_no_internet = null;
    target.ll_inflencername = null;
    target.ll_back = null;
    target.ll_mainlayout = null;
    target.rl_nodatafound = null;
    target.scrollMain = null;
  }
}

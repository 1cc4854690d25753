/*
 * Copies views out of an inflated report-project layout into fourteen fields of the fragment and
 * later clears them again. The constructor looks up each view by resource id inside the given
 * source view and stores it in the matching field. unbind nulls the same fields and drops the
 * stored fragment, so a binding can be released only once.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerReportProject_fragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as released.
   */
  private InfluencerReportProject_fragment target;

  @UiThread
  public InfluencerReportProject_fragment_ViewBinding(InfluencerReportProject_fragment target,
      View source) {
    this.target = target;

    // Each lookup is required: if the source tree has no view with this id, or the view is not of
    // the requested class, Butter Knife throws, and the quoted field name appears in the error.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field \'ll_back\'", LinearLayout.class);
    target.ll_reportproject = Utils.findRequiredViewAsType(source, R.id.ll_reportproject, "field \'ll_reportproject\'", LinearLayout.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field \'txt_projectname\'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field \'txt_date\'", TextView.class);
    target.txt_projectname_small = Utils.findRequiredViewAsType(source, R.id.txt_projectname_small, "field \'txt_projectname_small\'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field \'txt_ordernumber\'", TextView.class);
    target.txt_grndtotal = Utils.findRequiredViewAsType(source, R.id.txt_grndtotal, "field \'txt_grndtotal\'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field \'img1\'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field \'img2\'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field \'img3\'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field \'img4\'", ImageView.class);
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field \'txt_char\'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field \'rl_no_internet\'", RelativeLayout.class);
    target.edt_explanation = Utils.findRequiredViewAsType(source, R.id.edt_explanation, "field \'edt_explanation\'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the fragment into a local before clearing the field, so the nulling below still
    // reaches it while any second call sees null and throws.
    InfluencerReportProject_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views of the released layout, and any use of these fields
    // meets null.
    target.ll_back = null;
    target.ll_reportproject = null;
    target.txt_projectname = null;
    target.txt_date = null;
    target.txt_projectname_small = null;
    target.txt_ordernumber = null;
    target.txt_grndtotal = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.txt_char = null;
    target.rl_no_internet = null;
    target.edt_explanation = null;
  }
}

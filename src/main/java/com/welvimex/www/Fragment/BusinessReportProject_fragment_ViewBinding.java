/*
 * Binds fifteen views from an inflated layout onto fields of a BusinessReportProject_fragment, and
 * later clears them again. The constructor runs once per inflated view hierarchy, and unbind must
 * be called at most once afterwards, since the binding keeps the fragment only until then.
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

public class BusinessReportProject_fragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the same fragment; a null value marks the bindings as already
   * cleared.
   */
  private BusinessReportProject_fragment target;

  @UiThread
  public BusinessReportProject_fragment_ViewBinding(BusinessReportProject_fragment target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts it to the given class; a missing view or a
    // wrong type makes ButterKnife throw IllegalStateException, and the quoted field name is used
    // in that message.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.ll_reportproject = Utils.findRequiredViewAsType(source, R.id.ll_reportproject, "field 'll_reportproject'", LinearLayout.class);
    target.rl_mainlayout = Utils.findRequiredViewAsType(source, R.id.rl_mainlayout, "field 'rl_mainlayout'", RelativeLayout.class);
    target.txt_projectname = Utils.findRequiredViewAsType(source, R.id.txt_projectname, "field 'txt_projectname'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_projectname_small = Utils.findRequiredViewAsType(source, R.id.txt_projectname_small, "field 'txt_projectname_small'", TextView.class);
    target.txt_ordernumber = Utils.findRequiredViewAsType(source, R.id.txt_ordernumber, "field 'txt_ordernumber'", TextView.class);
    target.txt_grndtotal = Utils.findRequiredViewAsType(source, R.id.txt_grndtotal, "field 'txt_grndtotal'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.edt_explanation = Utils.findRequiredViewAsType(source, R.id.edt_explanation, "field 'edt_explanation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the view fields are cleared.
    BusinessReportProject_fragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy, so those views
    // can be garbage collected once nothing else holds them.
    target.ll_back = null;
    target.ll_reportproject = null;
    target.rl_mainlayout = null;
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

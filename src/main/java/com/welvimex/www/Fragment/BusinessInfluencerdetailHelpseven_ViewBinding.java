/*
 * Connects the three annotated fields of BusinessInfluencerdetailHelpseven to views in an inflated
 * layout and later clears them. The constructor looks up each id in source and assigns the result.
 * unbind drops its target reference before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class BusinessInfluencerdetailHelpseven_ViewBinding implements Unbinder {
  private BusinessInfluencerdetailHelpseven target;

  @UiThread
  public BusinessInfluencerdetailHelpseven_ViewBinding(BusinessInfluencerdetailHelpseven target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class; the quoted string names the field in that error.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfluencerdetailHelpseven target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.ll_lyaout = null;
  }
}

/*
 * Connects an InfluencerProjectHelpconfirmfour fragment to the views of its inflated layout, and
 * disconnects it again. The constructor looks up seven ids in the source view and stores each view
 * in the matching package-visible field of the target. ButterKnife's findRequiredViewAsType throws
 * when an id is absent or its view has another class, and the quoted field name goes into that
 * message. unbind may run only after construction, and only once.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerProjectHelpconfirmfour_ViewBinding implements Unbinder {
  private InfluencerProjectHelpconfirmfour target;

  @UiThread
  public InfluencerProjectHelpconfirmfour_ViewBinding(
      InfluencerProjectHelpconfirmfour target, View source) {
    this.target = target;

    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.ll_lyaout = Utils.findRequiredViewAsType(source, R.id.ll_lyaout, "field 'll_lyaout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerProjectHelpconfirmfour target = this.target;
    // A second call finds target already null and throws, because the reference is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_gotit = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.ll_lyaout = null;
  }
}

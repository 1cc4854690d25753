/*
 * Binds the fields of a BusinessProjectHelpone to the views of its inflated layout, and clears
 * them again on unbind. The constructor stores eight views, txt_skip among them, directly into the
 * target. unbind nulls each of those fields and fails if called a second time.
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

public class BusinessProjectHelpone_ViewBinding implements Unbinder {
  private BusinessProjectHelpone target;

  @UiThread
  public BusinessProjectHelpone_ViewBinding(
      BusinessProjectHelpone target, View source) {
    this.target = target;

    // The lookup throws when source has no view with this id or the view has another type. The
    // quoted field name is used in that message, so a layout lacking an id fails as soon as
    // binding starts.
    target.txt_gotit = Utils.findRequiredViewAsType(source, R.id.txt_gotit, "field 'txt_gotit'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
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
    BusinessProjectHelpone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw rather than repeat the
    // cleanup.
    this.target = null;

    target.txt_gotit = null;
    target.txt_skip = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.ll_lyaout = null;
  }
}

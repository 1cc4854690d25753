/*
 * Generated ButterKnife binding that ButterKnife.bind on the activity uses to fill the activity's
 * four view fields from its window; unbind clears them again.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfluencerSignupComplete_Activity_ViewBinding implements Unbinder {
  private InfluencerSignupComplete_Activity target;

  @UiThread
  public InfluencerSignupComplete_Activity_ViewBinding(InfluencerSignupComplete_Activity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfluencerSignupComplete_Activity_ViewBinding(InfluencerSignupComplete_Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.layout_contactadmin = Utils.findRequiredViewAsType(source, R.id.layout_contactadmin, "field 'layout_contactadmin'", LinearLayout.class);
    target.layout_exploreappex = Utils.findRequiredViewAsType(source, R.id.layout_exploreappex, "field 'layout_exploreappex'", LinearLayout.class);
    target.title_two = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'title_two'", TextView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerSignupComplete_Activity target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_contactadmin = null;
    target.layout_exploreappex = null;
    target.title_two = null;
    target.iv_cancel = null;
  }
}

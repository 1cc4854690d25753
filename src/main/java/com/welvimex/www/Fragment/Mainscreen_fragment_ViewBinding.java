/*
 * Assigns the five @BindView fields of Mainscreen_fragment from an inflated view and clears them
 * again in unbind. ButterKnife.bind finds this class by the target class name plus "_ViewBinding".
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class Mainscreen_fragment_ViewBinding implements Unbinder {
  private Mainscreen_fragment target;

  @UiThread
  public Mainscreen_fragment_ViewBinding(Mainscreen_fragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is absent or the
    // view has an incompatible type.
    target.txt_signup = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'txt_signup'", TextView.class);
    target.txt_login = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txt_login'", TextView.class);
    target.img_mainscreen = Utils.findRequiredViewAsType(source, R.id.img_mainscreen, "field 'img_mainscreen'", ImageView.class);
    target.rl_mainlayout = Utils.findRequiredViewAsType(source, R.id.rl_mainlayout, "field 'rl_mainlayout'", RelativeLayout.class);
    target.txt_one = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txt_one'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mainscreen_fragment target = this.target;
    // Nulling target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_signup = null;
    target.txt_login = null;
    target.img_mainscreen = null;
    target.rl_mainlayout = null;
    target.txt_one = null;
  }
}

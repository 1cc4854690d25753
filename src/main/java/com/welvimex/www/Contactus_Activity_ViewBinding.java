/*
 * Binds the seven views of Contactus_Activity into the activity's fields: two button layouts, four
 * edit fields and the character counter. unbind clears them. Each lookup goes through
 * findRequiredViewAsType, so a missing id or a view of another type fails at bind time rather than
 * at first use.
 */
package com.welvimex.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Contactus_Activity_ViewBinding implements Unbinder {
  private Contactus_Activity target;

  @UiThread
  public Contactus_Activity_ViewBinding(Contactus_Activity target) {
    // Uses the decor view as root, which holds the content only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Contactus_Activity_ViewBinding(Contactus_Activity target, View source) {
    this.target = target;

    target.ll_contactus = Utils.findRequiredViewAsType(source, R.id.ll_contactus, "field 'll_contactus'", LinearLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", EditText.class);
    target.edt_message = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edt_message'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.txt_char = Utils.findRequiredViewAsType(source, R.id.txt_char, "field 'txt_char'", TextView.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Contactus_Activity target = this.target;
    // A second unbind on the same binding throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_contactus = null;
    target.ll_cancel = null;
    target.edt_subject = null;
    target.edt_message = null;
    target.edt_name = null;
    target.txt_char = null;
    target.edt_email = null;
  }
}

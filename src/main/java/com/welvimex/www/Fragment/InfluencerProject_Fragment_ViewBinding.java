/*
 * Attaches fifteen views from the InfluencerProject_Fragment layout to fields of that fragment and
 * detaches them again. The constructor, marked for the UI thread, looks up each id in the inflated
 * source view and casts it to the declared class. unbind drops its own target reference first,
 * then sets every one of those fields to null so the fragment no longer holds the views. Each
 * field assigned in the constructor has a matching null assignment in unbind, so a field added to
 * one list has to be added to the other.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;

public class InfluencerProject_Fragment_ViewBinding implements Unbinder {
  private InfluencerProject_Fragment target;

  @UiThread
  public InfluencerProject_Fragment_ViewBinding(InfluencerProject_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not the
    // given class. For example, ll_mainlayout has to be a RelativeLayout and scrollMain a
    // ScrollView; the quoted field name is used only in that error message.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    target.pendingrecycler_view = Utils.findRequiredViewAsType(source, R.id.pendingrecycler_view, "field 'pendingrecycler_view'", RecyclerView.class);
    target.confirmrecycler_view = Utils.findRequiredViewAsType(source, R.id.confirmrecycler_view, "field 'confirmrecycler_view'", RecyclerView.class);
    target.completerecycler_view = Utils.findRequiredViewAsType(source, R.id.completerecycler_view, "field 'completerecycler_view'", RecyclerView.class);
    target.ll_completedProject = Utils.findRequiredViewAsType(source, R.id.ll_completedProject, "field 'll_completedProject'", LinearLayout.class);
    target.canceledproject = Utils.findRequiredViewAsType(source, R.id.canceledproject, "field 'canceledproject'", ImageView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_pending_title = Utils.findRequiredViewAsType(source, R.id.ll_pending_title, "field 'll_pending_title'", LinearLayout.class);
    target.ll_approve_title = Utils.findRequiredViewAsType(source, R.id.ll_approve_title, "field 'll_approve_title'", LinearLayout.class);
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.ll_completed_title = Utils.findRequiredViewAsType(source, R.id.ll_completed_title, "field 'll_completed_title'", LinearLayout.class);
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.img_shareapp = Utils.findRequiredViewAsType(source, R.id.img_shareapp, "field 'img_shareapp'", ImageView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerProject_Fragment target = this.target;
    // target is set to null after the first call, so calling unbind twice ends here with
    // IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_mainlayout = null;
    target.pendingrecycler_view = null;
    target.confirmrecycler_view = null;
    target.completerecycler_view = null;
    target.ll_completedProject = null;
    target.canceledproject = null;
    target.rl_no_internet = null;
    target.rl_nodatafound = null;
    target.ll_pending_title = null;
    target.ll_approve_title = null;
    target.ll_drawer = null;
    target.ll_completed_title = null;
    target.scrollMain = null;
    target.img_shareapp = null;
    target.ll_view = null;
  }
}

/*
 * Wires seventeen view fields of BusinessProject_Fragment to views in its layout by id. These are
 * four RecyclerViews with their title rows, the no-internet and no-data panels, the
 * completed-project row, the drawer row, the add-project image, the canceled image, the main
 * scroll view and ll_view. unbind reverses this by nulling each field.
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

public class BusinessProject_Fragment_ViewBinding implements Unbinder {
  private BusinessProject_Fragment target;

  @UiThread
  public BusinessProject_Fragment_ViewBinding(BusinessProject_Fragment target, View source) {
    this.target = target;

    // Lookups run in the order written; the first missing id or wrong type throws
    // IllegalStateException and leaves every later field unset.
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", RelativeLayout.class);
    target.pendingrecycler_view = Utils.findRequiredViewAsType(source, R.id.pendingrecycler_view, "field 'pendingrecycler_view'", RecyclerView.class);
    target.confirmrecycler_view = Utils.findRequiredViewAsType(source, R.id.confirmrecycler_view, "field 'confirmrecycler_view'", RecyclerView.class);
    target.completerecycler_view = Utils.findRequiredViewAsType(source, R.id.completerecycler_view, "field 'completerecycler_view'", RecyclerView.class);
    target.createdrecycler_view = Utils.findRequiredViewAsType(source, R.id.createdrecycler_view, "field 'createdrecycler_view'", RecyclerView.class);
    target.canceledproject = Utils.findRequiredViewAsType(source, R.id.canceledproject, "field 'canceledproject'", ImageView.class);
    target.rl_no_internet = Utils.findRequiredViewAsType(source, R.id.rl_no_internet, "field 'rl_no_internet'", RelativeLayout.class);
    target.ll_completedProject = Utils.findRequiredViewAsType(source, R.id.ll_completedProject, "field 'll_completedProject'", LinearLayout.class);
    target.rl_nodatafound = Utils.findRequiredViewAsType(source, R.id.rl_nodatafound, "field 'rl_nodatafound'", RelativeLayout.class);
    target.ll_pending_title = Utils.findRequiredViewAsType(source, R.id.ll_pending_title, "field 'll_pending_title'", LinearLayout.class);
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.ll_confirmed_title = Utils.findRequiredViewAsType(source, R.id.ll_confirmed_title, "field 'll_confirmed_title'", LinearLayout.class);
    target.ll_completed_title = Utils.findRequiredViewAsType(source, R.id.ll_completed_title, "field 'll_completed_title'", LinearLayout.class);
    target.ll_created_title = Utils.findRequiredViewAsType(source, R.id.ll_created_title, "field 'll_created_title'", LinearLayout.class);
    target.img_addproject = Utils.findRequiredViewAsType(source, R.id.img_addproject, "field 'img_addproject'", ImageView.class);
    // scrollMain and ll_view are a ScrollView and a LinearLayout, the same types the help
    // fragments take in their constructors.
    target.scrollMain = Utils.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProject_Fragment target = this.target;
    // Target is read, checked and nulled before the fields are cleared, so a second unbind finds
    // null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all seventeen fields stops the fragment from keeping the view tree reachable,
    // including the recycler views and whatever they hold, after its view is gone.
    target.ll_mainlayout = null;
    target.pendingrecycler_view = null;
    target.confirmrecycler_view = null;
    target.completerecycler_view = null;
    target.createdrecycler_view = null;
    target.canceledproject = null;
    target.rl_no_internet = null;
    target.ll_completedProject = null;
    target.rl_nodatafound = null;
    target.ll_pending_title = null;
    target.ll_drawer = null;
    target.ll_confirmed_title = null;
    target.ll_completed_title = null;
    target.ll_created_title = null;
    target.img_addproject = null;
    target.scrollMain = null;
    target.ll_view = null;
  }
}

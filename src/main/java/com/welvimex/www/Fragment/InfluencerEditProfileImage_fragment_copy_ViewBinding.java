/*
 * Attaches the fourteen views of InfluencerEditProfileImage_fragment_copy to its fields by id, and
 * detaches them again. Besides standard widgets, it looks up two PhotoView and two CropOverlayView
 * instances, so the layout passed in must declare those exact types under these ids. The
 * constructor fills all fields, and unbind sets the same fields to null, once per binding.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albinmathew.photocrop.cropoverlay.CropOverlayView;
import com.albinmathew.photocrop.photoview.PhotoView;
import com.welvimex.www.R;

public class InfluencerEditProfileImage_fragment_copy_ViewBinding implements Unbinder {
  private InfluencerEditProfileImage_fragment_copy target;

  @UiThread
  public InfluencerEditProfileImage_fragment_copy_ViewBinding(
      InfluencerEditProfileImage_fragment_copy target, View source) {
    this.target = target;

    // Lookups run in field order, and the first id that is missing or has the wrong type throws,
    // leaving any later fields unset.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.ll_confirm_changes = Utils.findRequiredViewAsType(source, R.id.ll_confirm_changes, "field 'll_confirm_changes'", LinearLayout.class);
    target.img_influencer = Utils.findRequiredViewAsType(source, R.id.img_influencer, "field 'img_influencer'", ImageView.class);
    target.img_full = Utils.findRequiredViewAsType(source, R.id.img_full, "field 'img_full'", ImageView.class);
    // The field named ll_imgparent is typed RelativeLayout, not LinearLayout, so the layout must
    // use a RelativeLayout under that id.
    target.ll_imgparent = Utils.findRequiredViewAsType(source, R.id.ll_imgparent, "field 'll_imgparent'", RelativeLayout.class);
    target.chk_ownership = Utils.findRequiredViewAsType(source, R.id.chk_ownership, "field 'chk_ownership'", CheckBox.class);
    target.rl_croplayout = Utils.findRequiredViewAsType(source, R.id.rl_croplayout, "field 'rl_croplayout'", RelativeLayout.class);
    target.rl_covercroplayout = Utils.findRequiredViewAsType(source, R.id.rl_covercroplayout, "field 'rl_covercroplayout'", RelativeLayout.class);
    // The types are checked against the library classes, so iv_photo and iv_photo_cover must be
    // PhotoView in the layout and not a plain ImageView.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", PhotoView.class);
    target.iv_photo_cover = Utils.findRequiredViewAsType(source, R.id.iv_photo_cover, "field 'iv_photo_cover'", PhotoView.class);
    target.ll_mainlayout = Utils.findRequiredViewAsType(source, R.id.ll_mainlayout, "field 'll_mainlayout'", LinearLayout.class);
    target.txt_uploadephoto = Utils.findRequiredViewAsType(source, R.id.txt_uploadephoto, "field 'txt_uploadephoto'", TextView.class);
    // Likewise, both overlay ids must be CropOverlayView.
    target.crop_overlay = Utils.findRequiredViewAsType(source, R.id.crop_overlay, "field 'crop_overlay'", CropOverlayView.class);
    target.crop_overlay_cover = Utils.findRequiredViewAsType(source, R.id.crop_overlay_cover, "field 'crop_overlay_cover'", CropOverlayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfluencerEditProfileImage_fragment_copy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of repeating the work.
    this.target = null;

    target.img_back = null;
    target.ll_confirm_changes = null;
    target.img_influencer = null;
    target.img_full = null;
    target.ll_imgparent = null;
    target.chk_ownership = null;
    target.rl_croplayout = null;
    target.rl_covercroplayout = null;
    target.iv_photo = null;
    target.iv_photo_cover = null;
    target.ll_mainlayout = null;
    target.txt_uploadephoto = null;
    target.crop_overlay = null;
    target.crop_overlay_cover = null;
  }
}

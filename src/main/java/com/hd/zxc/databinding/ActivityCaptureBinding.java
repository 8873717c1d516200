/*
 * Binds the activity_capture layout to typed view references. inflate builds the view tree and
 * passes its root to bind; a caller with an existing tree can call bind directly. bind looks up
 * fifteen child ids in a fixed order and builds the object only when every one is found; otherwise
 * it throws with the name of the first id that failed. Each instance holds only final references
 * set once by its private constructor.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * Every public field is non-null after construction, because the private constructor is called
 * only from bind, after every lookup has passed its null check.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivShadowLeft;

  @NonNull
  public final ImageView ivShadowRight;

  @NonNull
  public final ImageView ivShadowTop;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llShadowBottom;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final ToggleButton tbLight;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references and checks nothing, so it relies on bind passing only views that were found
   * under the same root.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull SurfaceView capturePreview, @NonNull ImageView imgBack, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivShadowLeft, @NonNull ImageView ivShadowRight,
      @NonNull ImageView ivShadowTop, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llLight,
      @NonNull LinearLayout llShadowBottom, @NonNull ImageView scanLine,
      @NonNull ToggleButton tbLight, @NonNull TextView tvLight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.imgBack = imgBack;
    this.ivAlbum = ivAlbum;
    this.ivShadowLeft = ivShadowLeft;
    this.ivShadowRight = ivShadowRight;
    this.ivShadowTop = ivShadowTop;
    this.llAlbum = llAlbum;
    this.llLight = llLight;
    this.llShadowBottom = llShadowBottom;
    this.scanLine = scanLine;
    this.tbLight = tbLight;
    this.tvLight = tvLight;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a parent, since
   * the inflater has none to build them from.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent; the attach itself happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root may already be added to
    // parent.
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout, or the cast in the final step throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order decides only which id is reported: if both img_back and tv_title are absent, the
      // lookup stops at img_back and that name goes into the exception.
      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_shadow_left;
      ImageView ivShadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowLeft == null) {
        break missingId;
      }

      id = R.id.iv_shadow_right;
      ImageView ivShadowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowRight == null) {
        break missingId;
      }

      id = R.id.iv_shadow_top;
      ImageView ivShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowTop == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_shadow_bottom;
      LinearLayout llShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShadowBottom == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.tb_light;
      ToggleButton tbLight = ViewBindings.findChildViewById(rootView, id);
      if (tbLight == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((RelativeLayout) rootView, captureContainer,
          captureCropView, capturePreview, imgBack, ivAlbum, ivShadowLeft, ivShadowRight,
          ivShadowTop, llAlbum, llLight, llShadowBottom, scanLine, tbLight, tvLight, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName turns
    // it into the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

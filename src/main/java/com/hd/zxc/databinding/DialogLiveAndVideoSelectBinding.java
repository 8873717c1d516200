/*
 * Binds dialog_live_and_video_select: four TextViews and one ImageView in a LinearLayout root.
 * bind resolves the five ids in a fixed order and constructs the holder only when all are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class DialogLiveAndVideoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  /**
   * Declared as ImageView despite its prefix, so the view with id tvCancel in the layout must be
   * an ImageView or subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogLiveAndVideoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlbum, @NonNull ImageView tvCancel, @NonNull TextView tvLive,
      @NonNull TextView tvPlay, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvLive = tvLive;
    this.tvPlay = tvPlay;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAndVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAndVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below so the inflated
    // root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_live_and_video_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAndVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // The resource name tv_Play is mixed-case; resource names are case-sensitive, so this
      // reference must match the layout id exactly.
      id = R.id.tv_Play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogLiveAndVideoSelectBinding((LinearLayout) rootView, tvAlbum, tvCancel, tvLive,
          tvPlay, tvTakePhoto);
    }
    // id still holds the last resource tried, so the message names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dialog_photo_select2 layout, whose root is a
 * BLConstraintLayout from an external background library. Both inflate overloads end in bind,
 * which finds five children under the root in a fixed order, three of them BLTextView and two
 * plain TextView. The binding is constructed only when every lookup succeeds; otherwise bind
 * throws naming the first missing ID.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DialogPhotoSelect2Binding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BLTextView tvLive;

  @NonNull
  public final BLTextView tvPlay;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogPhotoSelect2Binding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView tvAlbum, @NonNull TextView tvCancel, @NonNull BLTextView tvLive,
      @NonNull BLTextView tvPlay, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvLive = tvLive;
    this.tvPlay = tvPlay;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload delegates here with a null parent and false, so the root stays
   * detached and no parent LayoutParams are applied.
   */
  @NonNull
  public static DialogPhotoSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_photo_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up by ID anywhere below rootView; the root itself must be a
   * BLConstraintLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static DialogPhotoSelect2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is kept outside the labelled block so the throw after it knows which lookup broke out.
    missingId: {
      id = R.id.tvAlbum;
      BLTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_live;
      BLTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_Play;
      BLTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogPhotoSelect2Binding((BLConstraintLayout) rootView, tvAlbum, tvCancel, tvLive,
          tvPlay, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning leaves no way to obtain a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

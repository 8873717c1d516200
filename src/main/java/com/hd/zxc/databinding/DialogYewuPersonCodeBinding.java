/*
 * Wraps the dialog_yewu_person_code layout, whose LinearLayout root contains an ImageView, a
 * RelativeLayout container and four TextViews. inflate creates the tree from XML and passes it to
 * bind; bind can also wrap a tree inflated elsewhere. Each child is located once and kept in a
 * public final field, so later code reads views directly without further searches.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;

public final class DialogYewuPersonCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * Typed as RelativeLayout, so the XML element with id rlt_view must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rltView;

  @NonNull
  public final TextView tvImageDownload;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareSave;

  private DialogYewuPersonCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode, @NonNull RelativeLayout rltView, @NonNull TextView tvImageDownload, @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend, @NonNull TextView tvShareSave) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.rltView = rltView;
    this.tvImageDownload = tvImageDownload;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvShareSave = tvShareSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYewuPersonCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYewuPersonCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_yewu_person_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYewuPersonCodeBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_code, rlt_view, then the four TextViews; a break leaves id on the view that
    // failed, and later lookups never run.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.rlt_view;
      RelativeLayout rltView = ViewBindings.findChildViewById(rootView, id);
      if (rltView == null) {
        break missingId;
      }

      id = R.id.tv_image_download;
      TextView tvImageDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      // The cast matches getRoot's declared LinearLayout return type and fails with
      // ClassCastException for any other root class.
      return new DialogYewuPersonCodeBinding((LinearLayout) rootView, ivCode, rltView, tvImageDownload, tvShareCircle, tvShareFriend, tvShareSave);
    }
    // Resolves the failing id to a readable resource name such as one ending in :id/tv_share_save
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

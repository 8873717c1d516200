/*
 * Holds typed references to an EditText, a RoundedImageView, a BLTextView and the title bar of the
 * activity_location_record layout. bind checks the four children in order, wraps the title in
 * NavTitleBinding and returns the binding only if each was found. Otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads only create the root
 * before calling bind.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public final class ActivityLocationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTopic;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout's ivVideo must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final NavTitleBinding title;

  /**
   * BLTextView comes from the noober background library; the field type ties this binding to that
   * widget class in the layout.
   */
  @NonNull
  public final BLTextView tvFb;

  private ActivityLocationRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etTopic,
      @NonNull RoundedImageView ivVideo, @NonNull NavTitleBinding title, @NonNull BLTextView tvFb) {
    this.rootView = rootView;
    this.etTopic = etTopic;
    this.ivVideo = ivVideo;
    this.title = title;
    this.tvFb = tvFb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is etTopic, ivVideo, title, tvFb; id is reassigned before each lookup, so the
    // error after the block names the first one that is absent.
    missingId: {
      id = R.id.etTopic;
      EditText etTopic = ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvFb;
      BLTextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      return new ActivityLocationRecordBinding((LinearLayout) rootView, etTopic, ivVideo,
          binding_title, tvFb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

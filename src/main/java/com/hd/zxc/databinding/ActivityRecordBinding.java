/*
 * Holds typed references to the activity_record layout's ImageView btnRecordControl and
 * SurfaceView cameraPreviewView under a ConstraintLayout root. inflate inflates the layout and
 * hands it to bind, which checks the two ids in order and throws NullPointerException naming the
 * first one absent. Only bind calls the private constructor, so a binding never exists with a null
 * view.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRecordControl;

  @NonNull
  public final SurfaceView cameraPreviewView;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRecordControl, @NonNull SurfaceView cameraPreviewView) {
    this.rootView = rootView;
    this.btnRecordControl = btnRecordControl;
    this.cameraPreviewView = cameraPreviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent alone decides whether it is
    // added to parent afterwards. A null parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.btnRecordControl;
      ImageView btnRecordControl = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordControl == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      // This check is reached only when btnRecordControl was found, so a layout missing both ids
      // reports btnRecordControl.
      SurfaceView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's root; any other root type throws
      // ClassCastException here.
      return new ActivityRecordBinding((ConstraintLayout) rootView, btnRecordControl,
          cameraPreviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

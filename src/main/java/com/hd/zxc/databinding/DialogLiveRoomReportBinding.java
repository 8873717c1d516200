/*
 * Binds dialog_live_room_report, whose root LinearLayout holds an EditText, an ImageView, two
 * nested LinearLayouts, two TextViews and a BLTextView from the com.noober.background library.
 * bind looks up all seven children in a fixed order and returns the holder only when each is
 * found; the first miss throws with that id's name. Both inflate variants funnel into bind, so the
 * two entry points check the layout in the same way.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLTextView;

public final class DialogLiveRoomReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final ImageView ivReport;

  /**
   * Exposed as whole LinearLayout containers; none of their children get a field in this binding.
   */
  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llDeviceSn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as BLTextView, so the view with id tvTitle must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvTitle;

  private DialogLiveRoomReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReportContent, @NonNull ImageView ivReport,
      @NonNull LinearLayout llDeviceName, @NonNull LinearLayout llDeviceSn,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.etReportContent = etReportContent;
    this.ivReport = ivReport;
    this.llDeviceName = llDeviceName;
    this.llDeviceSn = llDeviceSn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_live_room_report, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null, so attaching callers must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomReportBinding bind(@NonNull View rootView) {
    int id;
    // If et_report_content and iv_report are found but llDeviceName is not, control leaves here
    // with id set to llDeviceName, and the remaining four lookups never run.
    missingId: {
      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llDeviceName;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.llDeviceSn;
      LinearLayout llDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSn == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException after all lookups passed.
      return new DialogLiveRoomReportBinding((LinearLayout) rootView, etReportContent, ivReport,
          llDeviceName, llDeviceSn, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

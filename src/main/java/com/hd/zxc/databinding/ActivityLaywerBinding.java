/*
 * Holds typed references to a commit TextView, three RelativeLayout rows and the title bar of the
 * activity_laywer layout. The inflate overloads create the root view and delegate to bind. bind
 * resolves the five required children in a fixed order and wraps the title view in
 * NavTitleBinding. It builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityLaywerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with id commit must be a TextView or a subclass;
   * findChildViewById returns it through a generic cast, so a different type fails with a
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final TextView commit;

  @NonNull
  public final RelativeLayout practiceAreas;

  @NonNull
  public final RelativeLayout profileAuth;

  @NonNull
  public final RelativeLayout realNameAuth;

  @NonNull
  public final NavTitleBinding title;

  private ActivityLaywerBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull RelativeLayout practiceAreas, @NonNull RelativeLayout profileAuth,
      @NonNull RelativeLayout realNameAuth, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.commit = commit;
    this.practiceAreas = practiceAreas;
    this.profileAuth = profileAuth;
    this.realNameAuth = realNameAuth;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaywerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaywerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given; the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_laywer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaywerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.practiceAreas;
      RelativeLayout practiceAreas = ViewBindings.findChildViewById(rootView, id);
      if (practiceAreas == null) {
        break missingId;
      }

      id = R.id.profileAuth;
      RelativeLayout profileAuth = ViewBindings.findChildViewById(rootView, id);
      if (profileAuth == null) {
        break missingId;
      }

      id = R.id.realNameAuth;
      RelativeLayout realNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuth == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Called only after title is confirmed non-null; any requirements on the title's own
      // children are enforced by NavTitleBinding.bind.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityLaywerBinding((LinearLayout) rootView, commit, practiceAreas, profileAuth,
          realNameAuth, binding_title);
    }
    // Runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

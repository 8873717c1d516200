/*
 * Binds the activity_my_job_receiv layout: a look button, a RecyclerView, a title bar and five
 * text views. Each is stored in a final field by the private constructor. inflate builds the
 * layout and hands the root to bind. bind resolves the eight views in declaration order and gives
 * up at the first one it cannot find, throwing NullPointerException with that view's resource
 * name. Callers therefore get either a fully populated binding or an exception, never a partial
 * one.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLTextView;

public final class ActivityMyJobReceivBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView bltvLook;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Reached only from bind after all eight lookups succeed, so every public field is non-null.
   */
  private ActivityMyJobReceivBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView bltvLook, @NonNull RecyclerView recyclerView,
      @NonNull NavTitleBinding title, @NonNull TextView tvNickName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvType, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.bltvLook = bltvLook;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvNickName = tvNickName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJobReceivBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller is expected to
    // place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJobReceivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind needs. Attaching is then done explicitly, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_job_receiv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJobReceivBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. For example, if both tvNum and tvPrice
    // are absent, the loop breaks at tvNum and the message names tvNum.
    missingId: {
      id = R.id.bltvLook;
      BLTextView bltvLook = ViewBindings.findChildViewById(rootView, id);
      if (bltvLook == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child is handed to NavTitleBinding.bind so its inner views become reachable
      // through title.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type fails with
      // ClassCastException.
      return new ActivityMyJobReceivBinding((LinearLayout) rootView, bltvLook, recyclerView,
          binding_title, tvNickName, tvNum, tvPrice, tvType, tvVideoTitle);
    }
    // Runs only after a break, when id holds the lookup that returned null, and turns that id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

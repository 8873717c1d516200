/*
 * Binds the activity_goodlist_live layout's LinearLayout root to a CheckBox, a RecyclerView, an
 * RTextView and a nested title binding. Both inflate overloads end in bind. bind checks ids in the
 * order cb_all, recyclerView, title, tv_done and throws on the first one that is missing.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityGoodlistLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NavTitleBinding title;

  /**
   * RTextView comes from the com.ruffian widget library, so the layout must use that class, or a
   * subclass, under tv_done.
   */
  @NonNull
  public final RTextView tvDone;

  private ActivityGoodlistLiveBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,

      @NonNull RecyclerView recyclerView, @NonNull NavTitleBinding title,
      @NonNull RTextView tvDone) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodlistLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, then adds the root itself when attachToParent
   * is true; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityGoodlistLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goodlist_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no view under cb_all, the labeled block is left at once and the exception names cb_all,
   * even if the other three ids are also missing.
   */
  @NonNull
  public static ActivityGoodlistLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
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
      // Wraps the found title view in its own binding, so the title field gives typed access to
      // the title's children.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_done;
      RTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new ActivityGoodlistLiveBinding((LinearLayout) rootView, cbAll, recyclerView,
          binding_title, tvDone);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

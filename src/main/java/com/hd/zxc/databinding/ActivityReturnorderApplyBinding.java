/*
 * Holds typed references to the activity_returnorder_apply layout under a LinearLayout root: an
 * REditText, two RecyclerViews, an RTextView, a TextView and a NavTitleBinding for the included
 * title. inflate builds the tree and passes it to bind. bind resolves the six ids in a fixed
 * order, then either constructs the binding through the private constructor or throws
 * NullPointerException naming the first missing id.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActivityReturnorderApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText etContent;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final RTextView tvApply;

  @NonNull
  public final TextView tvPriceTotal;

  /**
   * Both RecyclerView parameters share a type, so swapping recyclerPhoto and recyclerView in a
   * call would compile and bind each field to the other view. bind passes them in lookup order.
   */
  private ActivityReturnorderApplyBinding(@NonNull LinearLayout rootView,
      @NonNull REditText etContent, @NonNull RecyclerView recyclerPhoto,
      @NonNull RecyclerView recyclerView, @NonNull NavTitleBinding title,
      @NonNull RTextView tvApply, @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvApply = tvApply;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnorderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnorderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching happens at most once, below. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_returnorder_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnorderApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.et_content;
      // REditText comes from the imported widget library; the assignment casts to it, so a plain
      // EditText under this id fails with ClassCastException.
      REditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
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
      // Anything NavTitleBinding.bind throws escapes here, before tv_apply and tv_price_total are
      // checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_apply;
      RTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all lookups succeed.
      return new ActivityReturnorderApplyBinding((LinearLayout) rootView, etContent, recyclerPhoto,
          recyclerView, binding_title, tvApply, tvPriceTotal);
    }
    // Example: if only tv_apply is absent, the first four checks pass and id holds R.id.tv_apply,
    // so the message names it and tv_price_total is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

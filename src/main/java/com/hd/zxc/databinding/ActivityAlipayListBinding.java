/*
 * Binds the Alipay list layout to typed fields: inflate builds the tree detached and hands it to
 * bind, which finds list, title and tv_add in that order. The first missing id ends binding with a
 * NullPointerException naming it.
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

/**
 * Binding for activity_alipay_list: the title bar, the Alipay account list and the add button.
 */
public final class ActivityAlipayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAdd;

  private ActivityAlipayListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull NavTitleBinding title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_alipay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id at the missing view's id, which the code after the block
    // turns into a name.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // NavTitleBinding.bind runs on the title view before tv_add is looked up, so anything it
      // throws comes first.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new ActivityAlipayListBinding((LinearLayout) rootView, list, binding_title, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

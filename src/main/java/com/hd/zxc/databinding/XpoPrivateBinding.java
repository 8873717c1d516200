/*
 * Binds xpo_private, a LinearLayout root holding three texts: tvKnow, tvNum3 and tvReject.
 * Inflation always goes through bind, so a binding exists only when all three are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;

public final class XpoPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvReject;

  private XpoPrivateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow, @NonNull TextView tvNum3, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvNum3 = tvNum3;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpoPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpoPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent but returns the root itself; addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.xpo_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpoPrivateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, skipping the
    // constructor; for instance, if tv_know and tv_num3 resolve but tv_reject does not, the thrown
    // message ends in the resource name of tv_reject.
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      return new XpoPrivateBinding((LinearLayout) rootView, tvKnow, tvNum3, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

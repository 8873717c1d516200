/*
 * Binds the activity_improve_sign_info layout, whose root is a LinearLayout, to an EditText, a
 * LinearLayout, six TextViews and a nested title binding. inflate builds the tree and hands its
 * root to bind. bind checks each id in a fixed order and throws on the first missing one, so a
 * binding is returned only when all nine views exist.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityImproveSignInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so unlike the TextView fields below it accepts typed input.
   */
  @NonNull
  public final EditText etEducation;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvCanbaoJine;

  @NonNull
  public final TextView tvCbd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGjjJe;

  @NonNull
  public final TextView tvMarrage;

  @NonNull
  public final TextView tvPolitical;

  /**
   * Private and reached only from bind; arguments must stay in the same order as the call there.
   */
  private ActivityImproveSignInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etEducation,

      @NonNull LinearLayout llMsg, @NonNull NavTitleBinding title,
      @NonNull TextView tvCanbaoJine, @NonNull TextView tvCbd, @NonNull TextView tvConfirm,

      @NonNull TextView tvGjjJe, @NonNull TextView tvMarrage,
      @NonNull TextView tvPolitical) {
    this.rootView = rootView;
    this.etEducation = etEducation;
    this.llMsg = llMsg;
    this.title = title;
    this.tvCanbaoJine = tvCanbaoJine;
    this.tvCbd = tvCbd;
    this.tvConfirm = tvConfirm;
    this.tvGjjJe = tvGjjJe;
    this.tvMarrage = tvMarrage;
    this.tvPolitical = tvPolitical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityImproveSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_improve_sign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that findChildViewById cannot find ends the labeled block with id still set to
   * it, and that view is the one reported in the exception.
   */
  @NonNull
  public static ActivityImproveSignInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etEducation;
      EditText etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built only after the title view was found, before the remaining
      // TextViews are checked.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvCanbaoJine;
      TextView tvCanbaoJine = ViewBindings.findChildViewById(rootView, id);
      if (tvCanbaoJine == null) {
        break missingId;
      }

      id = R.id.tvCbd;
      TextView tvCbd = ViewBindings.findChildViewById(rootView, id);
      if (tvCbd == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGjjJe;
      TextView tvGjjJe = ViewBindings.findChildViewById(rootView, id);
      if (tvGjjJe == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case, as tvCbd beside tv_marrage and tv_political do,
      // so a field name does not always spell its id the same way.
      id = R.id.tv_marrage;
      TextView tvMarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarrage == null) {
        break missingId;
      }

      id = R.id.tv_political;
      TextView tvPolitical = ViewBindings.findChildViewById(rootView, id);
      if (tvPolitical == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise a ClassCastException is thrown
      // here.
      return new ActivityImproveSignInfoBinding((LinearLayout) rootView, etEducation, llMsg,
          binding_title, tvCanbaoJine, tvCbd, tvConfirm, tvGjjJe, tvMarrage, tvPolitical);
    }
    // Gives the missing id's full resource name, so the exception points at the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

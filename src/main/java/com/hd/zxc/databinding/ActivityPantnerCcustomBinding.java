/*
 * Binds the views of the activity_pantner_ccustom layout, including a RecyclerView, two
 * RelativeLayouts, image and text views and a nested title binding, into public fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves each id in a fixed
 * order and throws with the resource name of the first missing view. Calling bind on a tree with
 * the right ids works the same way as inflating fresh.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityPantnerCcustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeNext;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RelativeLayout pantnerBtnCode;

  @NonNull
  public final RecyclerView pantnerRvCustom;

  @NonNull
  public final RelativeLayout rlCustomerView;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvExpand;

  /**
   * Only bind calls this constructor, once every view has been found, so no field is ever null.
   */
  private ActivityPantnerCcustomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeNext, @NonNull ImageView ivExpand,
      @NonNull RelativeLayout pantnerBtnCode, @NonNull RecyclerView pantnerRvCustom,
      @NonNull RelativeLayout rlCustomerView, @NonNull NavTitleBinding title,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.codeNext = codeNext;
    this.ivExpand = ivExpand;
    this.pantnerBtnCode = pantnerBtnCode;
    this.pantnerRvCustom = pantnerRvCustom;
    this.rlCustomerView = rlCustomerView;
    this.title = title;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPantnerCcustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPantnerCcustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only on request. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pantner_ccustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPantnerCcustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always holds the id currently being looked up, so the error path after the block can
      // name the view that failed.
      id = R.id.code_next;
      ImageView codeNext = ViewBindings.findChildViewById(rootView, id);
      if (codeNext == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.pantnerBtnCode;
      RelativeLayout pantnerBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (pantnerBtnCode == null) {
        break missingId;
      }

      id = R.id.pantnerRvCustom;
      RecyclerView pantnerRvCustom = ViewBindings.findChildViewById(rootView, id);
      if (pantnerRvCustom == null) {
        break missingId;
      }

      id = R.id.rlCustomerView;
      RelativeLayout rlCustomerView = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before tvExpand is checked. If tvExpand is missing, this
      // binding is discarded and the exception names tvExpand.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new ActivityPantnerCcustomBinding((LinearLayout) rootView, codeNext, ivExpand,
          pantnerBtnCode, pantnerRvCustom, rlCustomerView, binding_title, tvExpand);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package-qualified
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

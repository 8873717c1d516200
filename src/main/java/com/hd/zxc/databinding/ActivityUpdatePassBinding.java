/*
 * Exposes the views of the activity_update_pass layout as typed final fields on a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind looks up eight child ids in
 * order, wraps the title in a NavTitleBinding, and only then calls the private constructor; the
 * first absent id ends the search with a NullPointerException naming it.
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
import com.hd.zxc.widget.CountdownView;

public final class ActivityUpdatePassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout must have one at
   * the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  /**
   * Nested binding for the view found under R.id.title.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateBtnCode;

  @NonNull
  public final EditText updateEtCode;

  @NonNull
  public final EditText updateEtPass1;

  @NonNull
  public final EditText updateEtPass2;

  @NonNull
  public final EditText updateEtPhone;

  /**
   * Reached only through bind, so every argument here has passed a null check.
   */
  private ActivityUpdatePassBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull NavTitleBinding title,
      @NonNull TextView updateBtn, @NonNull TextView updateBtnCode, @NonNull EditText updateEtCode,
      @NonNull EditText updateEtPass1, @NonNull EditText updateEtPass2,
      @NonNull EditText updateEtPhone) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.title = title;
    this.updateBtn = updateBtn;
    this.updateBtnCode = updateBtnCode;
    this.updateEtCode = updateEtCode;
    this.updateEtPass1 = updateEtPass1;
    this.updateEtPass2 = updateEtPass2;
    this.updateEtPhone = updateEtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call. The root is added to parent here only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names are camelCase but several ids are snake_case, for example field updateBtn comes
   * from R.id.update_btn. If cvCountdown and the title are found but R.id.update_btn is not, the
   * block exits with id set to R.id.update_btn and the remaining five ids are never searched.
   */
  @NonNull
  public static ActivityUpdatePassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is created before update_btn is searched, so its failures come first.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_btn_code;
      TextView updateBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnCode == null) {
        break missingId;
      }

      id = R.id.update_et_code;
      EditText updateEtCode = ViewBindings.findChildViewById(rootView, id);
      if (updateEtCode == null) {
        break missingId;
      }

      id = R.id.update_et_pass1;
      EditText updateEtPass1 = ViewBindings.findChildViewById(rootView, id);
      if (updateEtPass1 == null) {
        break missingId;
      }

      id = R.id.update_et_pass2;
      EditText updateEtPass2 = ViewBindings.findChildViewById(rootView, id);
      if (updateEtPass2 == null) {
        break missingId;
      }

      id = R.id.update_et_phone;
      EditText updateEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateEtPhone == null) {
        break missingId;
      }

      return new ActivityUpdatePassBinding((LinearLayout) rootView, cvCountdown, binding_title,
          updateBtn, updateBtnCode, updateEtCode, updateEtPass1, updateEtPass2, updateEtPhone);
    }
    // Looks up the resource name of the id left by the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

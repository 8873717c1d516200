/*
 * Binds the views of the activity_update_phone layout to typed final fields under a LinearLayout
 * root. inflate creates the layout and calls bind. bind searches eight child ids in order, wraps
 * the title in a NavTitleBinding, and builds the instance only when every search succeeds;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.hd.zxc.widget.CountdownView;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from bind's argument cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final RelativeLayout layoutUpdatePhone;

  /**
   * Nested binding made from the view under R.id.title.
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
  public final EditText updateEtNewPhone;

  @NonNull
  public final EditText updateEtOldPhone;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull RelativeLayout layoutUpdatePhone,
      @NonNull NavTitleBinding title, @NonNull TextView updateBtn,
      @NonNull TextView updateBtnCode, @NonNull EditText updateEtCode,
      @NonNull EditText updateEtNewPhone, @NonNull EditText updateEtOldPhone) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.layoutUpdatePhone = layoutUpdatePhone;
    this.title = title;
    this.updateBtn = updateBtn;
    this.updateBtnCode = updateBtnCode;
    this.updateEtCode = updateEtCode;
    this.updateEtNewPhone = updateEtNewPhone;
    this.updateEtOldPhone = updateEtOldPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches and parent only shapes layout params. When attachToParent is true
   * the root is added here, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids mix styles: most are snake_case, such as R.id.update_et_new_phone for updateEtNewPhone,
   * while R.id.updateEtOldPhone and R.id.layoutUpdatePhone match their field names. Example: with
   * every view present except R.id.update_et_code, the exception names that id and the two phone
   * fields are not searched.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.layoutUpdatePhone;
      RelativeLayout layoutUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatePhone == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside NavTitleBinding.bind precedes the button and text
      // field lookups.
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

      id = R.id.update_et_new_phone;
      EditText updateEtNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateEtNewPhone == null) {
        break missingId;
      }

      id = R.id.updateEtOldPhone;
      EditText updateEtOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateEtOldPhone == null) {
        break missingId;
      }

      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, cvCountdown,
          layoutUpdatePhone, binding_title, updateBtn, updateBtnCode, updateEtCode, updateEtNewPhone,
          updateEtOldPhone);
    }
    // id holds the value assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

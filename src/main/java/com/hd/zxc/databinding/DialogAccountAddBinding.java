/*
 * Holds typed references to every view of the dialog_account_add layout: two EditTexts, two
 * LinearLayouts, eight RadioButtons, three RadioGroups and three TextViews under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves each view by id in a fixed order and
 * builds the holder only once all eighteen are found. The fields are public and final, so callers
 * read them directly after construction, and none of them can be null. The first id that cannot be
 * found stops binding with an exception that names it.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;

public final class DialogAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final EditText etBindPhoneName;

  @NonNull
  public final LinearLayout lltOtherType;

  @NonNull
  public final LinearLayout lltUpOrDown;

  @NonNull
  public final RadioButton rbActiveNo;

  @NonNull
  public final RadioButton rbActiveYes;

  @NonNull
  public final RadioButton rbBind1;

  @NonNull
  public final RadioButton rbBind2;

  @NonNull
  public final RadioButton rbDown;

  @NonNull
  public final RadioButton rbJd;

  @NonNull
  public final RadioButton rbKs;

  @NonNull
  public final RadioButton rbUp;

  @NonNull
  public final RadioGroup rgActive;

  @NonNull
  public final RadioGroup rgOtherType;

  @NonNull
  public final RadioGroup rgUpOrDown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that instances come only from bind, which guarantees that each
   * argument is a view that was found and is not null.
   */
  private DialogAccountAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etBindPhone, @NonNull EditText etBindPhoneName, @NonNull LinearLayout lltOtherType, @NonNull LinearLayout lltUpOrDown, @NonNull RadioButton rbActiveNo, @NonNull RadioButton rbActiveYes, @NonNull RadioButton rbBind1, @NonNull RadioButton rbBind2, @NonNull RadioButton rbDown, @NonNull RadioButton rbJd, @NonNull RadioButton rbKs, @NonNull RadioButton rbUp, @NonNull RadioGroup rgActive, @NonNull RadioGroup rgOtherType, @NonNull RadioGroup rgUpOrDown, @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBindPhone = etBindPhone;
    this.etBindPhoneName = etBindPhoneName;
    this.lltOtherType = lltOtherType;
    this.lltUpOrDown = lltUpOrDown;
    this.rbActiveNo = rbActiveNo;
    this.rbActiveYes = rbActiveYes;
    this.rbBind1 = rbBind1;
    this.rbBind2 = rbBind2;
    this.rbDown = rbDown;
    this.rbJd = rbJd;
    this.rbKs = rbKs;
    this.rbUp = rbUp;
    this.rgActive = rgActive;
    this.rgOtherType = rgOtherType;
    this.rgUpOrDown = rgUpOrDown;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; a parent, when given, only supplies layout params, and
    // attaching happens next by hand. So passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountAddBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up; after a break it still names the view that was
    // not found, which is what the error below reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. Example: if rb_jd is
      // not in the layout, the nine lookups before it succeed and the tenth returns null. The
      // break leaves id equal to R.id.rb_jd, and the later views are never searched.
      id = R.id.et_bind_phone;
      EditText etBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.et_bind_phone_name;
      EditText etBindPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhoneName == null) {
        break missingId;
      }

      id = R.id.llt_other_type;
      LinearLayout lltOtherType = ViewBindings.findChildViewById(rootView, id);
      if (lltOtherType == null) {
        break missingId;
      }

      id = R.id.llt_up_or_down;
      LinearLayout lltUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (lltUpOrDown == null) {
        break missingId;
      }

      id = R.id.rb_active_no;
      RadioButton rbActiveNo = ViewBindings.findChildViewById(rootView, id);
      if (rbActiveNo == null) {
        break missingId;
      }

      id = R.id.rb_active_yes;
      RadioButton rbActiveYes = ViewBindings.findChildViewById(rootView, id);
      if (rbActiveYes == null) {
        break missingId;
      }

      id = R.id.rb_bind_1;
      RadioButton rbBind1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBind1 == null) {
        break missingId;
      }

      id = R.id.rb_bind_2;
      RadioButton rbBind2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBind2 == null) {
        break missingId;
      }

      id = R.id.rb_down;
      RadioButton rbDown = ViewBindings.findChildViewById(rootView, id);
      if (rbDown == null) {
        break missingId;
      }

      id = R.id.rb_jd;
      RadioButton rbJd = ViewBindings.findChildViewById(rootView, id);
      if (rbJd == null) {
        break missingId;
      }

      id = R.id.rb_ks;
      RadioButton rbKs = ViewBindings.findChildViewById(rootView, id);
      if (rbKs == null) {
        break missingId;
      }

      id = R.id.rb_up;
      RadioButton rbUp = ViewBindings.findChildViewById(rootView, id);
      if (rbUp == null) {
        break missingId;
      }

      id = R.id.rg_active;
      RadioGroup rgActive = ViewBindings.findChildViewById(rootView, id);
      if (rgActive == null) {
        break missingId;
      }

      id = R.id.rg_other_type;
      RadioGroup rgOtherType = ViewBindings.findChildViewById(rootView, id);
      if (rgOtherType == null) {
        break missingId;
      }

      id = R.id.rg_up_or_down;
      RadioGroup rgUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (rgUpOrDown == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded. The cast requires the
      // layout's root to be a LinearLayout; any other root type fails here with ClassCastException
      // even though every child was found.
      return new DialogAccountAddBinding((LinearLayout) rootView, etBindPhone, etBindPhoneName, lltOtherType, lltUpOrDown, rbActiveNo, rbActiveYes, rbBind1, rbBind2, rbDown, rbJd, rbKs, rbUp, rgActive, rgOtherType, rgUpOrDown, tvCancel, tvOk, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // the example above, the message ends in id/rb_jd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

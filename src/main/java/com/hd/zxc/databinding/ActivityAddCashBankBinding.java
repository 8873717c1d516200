/*
 * Binds the activity_add_cash_bank layout to typed fields covering four text inputs, a
 * RelativeLayout, a Switch, a title include and two text views. Both inflate overloads produce the
 * view tree and pass it to bind. bind resolves the nine ids in declaration order, wraps the title
 * in a NavTitleBinding, and passes every view to the private constructor. If any id is absent, it
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

/**
 * Immutable once built: the root plus nine final child references, all supplied by bind.
 */
public final class ActivityAddCashBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindCard;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etPeople;

  @NonNull
  public final EditText etPhone;

  /**
   * Bound as a RelativeLayout container rather than a text view, so callers get layout-level
   * access, such as click listeners, on it.
   */
  @NonNull
  public final RelativeLayout rlSelectName;

  @NonNull
  public final Switch swDefault;

  /**
   * Nested binding whose own fields come from the title include.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAddCashBankBinding(@NonNull LinearLayout rootView, @NonNull TextView bindCard,
      @NonNull EditText etBankCard, @NonNull EditText etBankName, @NonNull EditText etPeople,
      @NonNull EditText etPhone, @NonNull RelativeLayout rlSelectName, @NonNull Switch swDefault,
      @NonNull NavTitleBinding title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bindCard = bindCard;
    this.etBankCard = etBankCard;
    this.etBankName = etBankName;
    this.etPeople = etPeople;
    this.etPhone = etPhone;
    this.rlSelectName = rlSelectName;
    this.swDefault = swDefault;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCashBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is returned without being attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCashBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with true it would return parent
    // instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_add_cash_bank, parent, false);
    // parent must be non-null here; the Nullable annotation only holds when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCashBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; each later id is never queried, and id keeps the failing
    // value for the message below.
    missingId: {
      id = R.id.bind_card;
      TextView bindCard = ViewBindings.findChildViewById(rootView, id);
      if (bindCard == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_people;
      EditText etPeople = ViewBindings.findChildViewById(rootView, id);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rlSelectName;
      RelativeLayout rlSelectName = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectName == null) {
        break missingId;
      }

      id = R.id.swDefault;
      Switch swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the include inside the block lets a missing title id fall through to the same
      // error path as the plain views.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all nine children found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAddCashBankBinding((LinearLayout) rootView, bindCard, etBankCard,
          etBankName, etPeople, etPhone, rlSelectName, swDefault, binding_title, tvName);
    }
    // Turns the failing numeric id into its resource name, e.g. com.hd.zxc:id/rlSelectName when
    // that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

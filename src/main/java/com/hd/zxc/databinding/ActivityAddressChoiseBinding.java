/*
 * Binds the address-choice layout: inflate builds the view tree detached, optionally adds it to a
 * parent, and then bind looks up each required child by id. Any missing child aborts binding with
 * a NullPointerException naming its id, so a returned binding never holds a null view.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;

/**
 * Binding for activity_address_choise: the title bar and the province and city lists side by side.
 */
public final class ActivityAddressChoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView otherTypeOne;

  @NonNull
  public final RecyclerView otherTypeTwo;

  @NonNull
  public final NavTitleBinding title;

  private ActivityAddressChoiseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView otherTypeOne, @NonNull RecyclerView otherTypeTwo, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.otherTypeOne = otherTypeOne;
    this.otherTypeTwo = otherTypeTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_choise, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressChoiseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the constructor call.
    missingId: {
      id = R.id.other_type_one;
      RecyclerView otherTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeOne == null) {
        break missingId;
      }

      id = R.id.other_type_two;
      RecyclerView otherTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeTwo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child is wrapped in its own NavTitleBinding instead of being stored as a raw
      // view.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      return new ActivityAddressChoiseBinding((LinearLayout) rootView, otherTypeOne, otherTypeTwo, binding_title);
    }
    // For example, a missing second list gives a name of the form package:id/other_type_two, which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

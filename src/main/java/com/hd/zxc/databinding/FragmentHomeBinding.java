/*
 * Wraps the inflated fragment_home layout, giving typed access to ten named views under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes its root to bind.
 * bind can also be called on a view already inflated from that layout. bind looks up every
 * required view by id in a fixed order and builds the object only when all are present, so a
 * returned binding never holds a null field.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSys;

  @NonNull
  public final TextView noVideo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout type;

  @NonNull
  public final TextView typeFj;

  @NonNull
  public final TextView typeGz;

  @NonNull
  public final TextView typePy;

  @NonNull
  public final TextView typeTj;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSys, @NonNull TextView noVideo, @NonNull RecyclerView rv,
      @NonNull LinearLayout top, @NonNull LinearLayout type, @NonNull TextView typeFj,
      @NonNull TextView typeGz, @NonNull TextView typePy, @NonNull TextView typeTj) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.llSys = llSys;
    this.noVideo = noVideo;
    this.rv = rv;
    this.top = top;
    this.type = type;
    this.typeFj = typeFj;
    this.typeGz = typeGz;
    this.typePy = typePy;
    this.typeTj = typeTj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs. Attaching is then done by hand, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in declaration order, so if both llSys and rv are absent the exception names
    // llSys, the earlier one.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSys;
      LinearLayout llSys = ViewBindings.findChildViewById(rootView, id);
      if (llSys == null) {
        break missingId;
      }

      id = R.id.no_video;
      TextView noVideo = ViewBindings.findChildViewById(rootView, id);
      if (noVideo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_fj;
      TextView typeFj = ViewBindings.findChildViewById(rootView, id);
      if (typeFj == null) {
        break missingId;
      }

      id = R.id.type_gz;
      TextView typeGz = ViewBindings.findChildViewById(rootView, id);
      if (typeGz == null) {
        break missingId;
      }

      id = R.id.type_py;
      TextView typePy = ViewBindings.findChildViewById(rootView, id);
      if (typePy == null) {
        break missingId;
      }

      id = R.id.type_tj;
      TextView typeTj = ViewBindings.findChildViewById(rootView, id);
      if (typeTj == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException even after every lookup has succeeded.
      return new FragmentHomeBinding((RelativeLayout) rootView, llSearch, llSys, noVideo, rv, top,
          type, typeFj, typeGz, typePy, typeTj);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

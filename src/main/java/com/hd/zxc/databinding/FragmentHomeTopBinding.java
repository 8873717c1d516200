/*
 * Binds the fragment_home_top layout, holding its RelativeLayout root plus thirteen required child
 * views: a FrameLayout, three LinearLayouts and nine TextViews. The inflate overloads create the
 * view tree and delegate to bind, which resolves each id under the root. The object is created
 * only after all thirteen lookups succeed. The first absent id stops the search and is reported by
 * resource name in a NullPointerException, so no partial binding is ever returned.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class FragmentHomeTopBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; callers typically attach this to the screen rather than any
   * child field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flyShortView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSys;

  @NonNull
  public final TextView noVideo;

  @NonNull
  public final LinearLayout type;

  @NonNull
  public final TextView typeAnswer;

  @NonNull
  public final TextView typeBd;

  @NonNull
  public final TextView typeFj;

  @NonNull
  public final TextView typeGz;

  @NonNull
  public final TextView typePy;

  @NonNull
  public final TextView typeShort;

  @NonNull
  public final TextView typeSmall;

  @NonNull
  public final TextView typeTj;

  private FragmentHomeTopBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flyShortView, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSys,
      @NonNull TextView noVideo, @NonNull LinearLayout type, @NonNull TextView typeAnswer,
      @NonNull TextView typeBd, @NonNull TextView typeFj, @NonNull TextView typeGz,
      @NonNull TextView typePy, @NonNull TextView typeShort, @NonNull TextView typeSmall,
      @NonNull TextView typeTj) {
    this.rootView = rootView;
    this.flyShortView = flyShortView;
    this.llSearch = llSearch;
    this.llSys = llSys;
    this.noVideo = noVideo;
    this.type = type;
    this.typeAnswer = typeAnswer;
    this.typeBd = typeBd;
    this.typeFj = typeFj;
    this.typeGz = typeGz;
    this.typePy = typePy;
    this.typeShort = typeShort;
    this.typeSmall = typeSmall;
    this.typeTj = typeTj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns the layout root instead of the parent
    // group. bind needs that root; when the flag is true, the root is added to the parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the code after the
    // block knows exactly which one was absent.
    missingId: {
      // fly_short_view is checked first, so if it and any later view are both missing, the message
      // names fly_short_view.
      id = R.id.fly_short_view;
      FrameLayout flyShortView = ViewBindings.findChildViewById(rootView, id);
      if (flyShortView == null) {
        break missingId;
      }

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

      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_answer;
      TextView typeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (typeAnswer == null) {
        break missingId;
      }

      id = R.id.type_bd;
      TextView typeBd = ViewBindings.findChildViewById(rootView, id);
      if (typeBd == null) {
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

      id = R.id.type_short;
      TextView typeShort = ViewBindings.findChildViewById(rootView, id);
      if (typeShort == null) {
        break missingId;
      }

      id = R.id.type_small;
      TextView typeSmall = ViewBindings.findChildViewById(rootView, id);
      if (typeSmall == null) {
        break missingId;
      }

      id = R.id.type_tj;
      TextView typeTj = ViewBindings.findChildViewById(rootView, id);
      if (typeTj == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root has that type; a different root throws
      // ClassCastException at this point.
      return new FragmentHomeTopBinding((RelativeLayout) rootView, flyShortView, llSearch, llSys,
          noVideo, type, typeAnswer, typeBd, typeFj, typeGz, typePy, typeShort, typeSmall, typeTj);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the failure
    // traceable to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

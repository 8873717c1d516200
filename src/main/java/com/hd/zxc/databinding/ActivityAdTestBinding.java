/*
 * Binds the activity_ad_test layout, a LinearLayout holding a title include and nine text views,
 * to typed fields. inflate builds the tree and always delegates to bind. bind resolves each id in
 * a fixed order and wraps the title in a NavTitleBinding. It then constructs the binding, or
 * throws a NullPointerException naming the first id it could not find.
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

/**
 * Immutable holder: the root and every child reference are final and set once by the private
 * constructor.
 */
public final class ActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the title include's root view, not a TextView like the other fields.
   */
  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvAdBd;

  @NonNull
  public final TextView tvAdBdNum;

  @NonNull
  public final TextView tvAdKs;

  @NonNull
  public final TextView tvAdKsNum;

  @NonNull
  public final TextView tvAdTt;

  @NonNull
  public final TextView tvAdTtNum;

  @NonNull
  public final TextView tvAdTx;

  @NonNull
  public final TextView tvAdTxNum;

  @NonNull
  public final TextView tvClear;

  /**
   * Callable only from bind, which guarantees that no argument is null.
   */
  private ActivityAdTestBinding(@NonNull LinearLayout rootView, @NonNull NavTitleBinding title,
      @NonNull TextView tvAdBd, @NonNull TextView tvAdBdNum, @NonNull TextView tvAdKs,
      @NonNull TextView tvAdKsNum, @NonNull TextView tvAdTt, @NonNull TextView tvAdTtNum,
      @NonNull TextView tvAdTx, @NonNull TextView tvAdTxNum, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.title = title;
    this.tvAdBd = tvAdBd;
    this.tvAdBdNum = tvAdBdNum;
    this.tvAdKs = tvAdKs;
    this.tvAdKsNum = tvAdKsNum;
    this.tvAdTt = tvAdTt;
    this.tvAdTtNum = tvAdTtNum;
    this.tvAdTx = tvAdTx;
    this.tvAdTxNum = tvAdTxNum;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root rather than parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
    // attachToParent true with a null parent fails inside addView, so callers asking to attach
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // title is resolved first, so if it and a text view are both absent, the error names title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the title inside the labelled block means a missing title id never reaches
      // NavTitleBinding.bind.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_ad_bd;
      TextView tvAdBd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBd == null) {
        break missingId;
      }

      id = R.id.tv_ad_bd_num;
      TextView tvAdBdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBdNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_ks;
      TextView tvAdKs = ViewBindings.findChildViewById(rootView, id);
      if (tvAdKs == null) {
        break missingId;
      }

      id = R.id.tv_ad_ks_num;
      TextView tvAdKsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdKsNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_tt;
      TextView tvAdTt = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTt == null) {
        break missingId;
      }

      id = R.id.tv_ad_tt_num;
      TextView tvAdTtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTtNum == null) {
        break missingId;
      }

      id = R.id.tv_ad_tx;
      TextView tvAdTx = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTx == null) {
        break missingId;
      }

      id = R.id.tv_ad_tx_num;
      TextView tvAdTxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTxNum == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; casting the root assumes the layout's top
      // element is a LinearLayout.
      return new ActivityAdTestBinding((LinearLayout) rootView, binding_title, tvAdBd, tvAdBdNum,
          tvAdKs, tvAdKsNum, tvAdTt, tvAdTtNum, tvAdTx, tvAdTxNum, tvClear);
    }
    // Translates the numeric id of the failed lookup into its resource name for the message, e.g.
    // com.hd.zxc:id/tv_clear when tv_clear is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

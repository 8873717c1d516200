/*
 * Binds the activity_my_shops_add form layout. It holds five EditText fields for shop details, a
 * logo image inside a RelativeLayout, a title bar, and two text views for commit and logo upload.
 * inflate creates the layout and passes the root to bind. bind resolves the ten views in a fixed
 * order and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id, so no caller ever sees a partially bound
 * form.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityMyShopsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopDesc;

  @NonNull
  public final EditText etShopLoaderName;

  @NonNull
  public final EditText etShopLoaderPhone;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final RelativeLayout rltShopLogo;

  @NonNull
  public final NavTitleBinding title;

  @NonNull
  public final TextView tvShopAddCommit;

  @NonNull
  public final TextView tvShopLogoUpload;

  /**
   * Private so that the only way to obtain an instance is bind, which has checked all ten views
   * for null.
   */
  private ActivityMyShopsAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShopAddress, @NonNull EditText etShopDesc,
      @NonNull EditText etShopLoaderName, @NonNull EditText etShopLoaderPhone,
      @NonNull EditText etShopName, @NonNull ImageView ivShopLogo,
      @NonNull RelativeLayout rltShopLogo, @NonNull NavTitleBinding title,
      @NonNull TextView tvShopAddCommit, @NonNull TextView tvShopLogoUpload) {
    this.rootView = rootView;
    this.etShopAddress = etShopAddress;
    this.etShopDesc = etShopDesc;
    this.etShopLoaderName = etShopLoaderName;
    this.etShopLoaderPhone = etShopLoaderPhone;
    this.etShopName = etShopName;
    this.ivShopLogo = ivShopLogo;
    this.rltShopLogo = rltShopLogo;
    this.title = title;
    this.tvShopAddCommit = tvShopAddCommit;
    this.tvShopLogoUpload = tvShopLogoUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is not attached,
    // which suits an activity that passes getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only determines layout params, because attachToRoot is false. The
    // view is then attached by hand, which throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_my_shops_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopsAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and id is overwritten before each one. For example, if
    // rlt_shop_logo is absent but the five EditText fields and iv_shop_logo exist, the block
    // breaks with id equal to R.id.rlt_shop_logo and that name is reported.
    missingId: {
      id = R.id.et_shop_address;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_desc;
      EditText etShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (etShopDesc == null) {
        break missingId;
      }

      id = R.id.et_shop_loader_name;
      EditText etShopLoaderName = ViewBindings.findChildViewById(rootView, id);
      if (etShopLoaderName == null) {
        break missingId;
      }

      id = R.id.et_shop_loader_phone;
      EditText etShopLoaderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etShopLoaderPhone == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      // The logo ImageView and its RelativeLayout container are looked up separately. Both must
      // exist, though ivShopLogo is not required to be inside rltShopLogo by this code.
      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.rlt_shop_logo;
      RelativeLayout rltShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rltShopLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding so its children can be reached through title.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.tv_shop_add_commit;
      TextView tvShopAddCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddCommit == null) {
        break missingId;
      }

      id = R.id.tv_shop_logo_upload;
      TextView tvShopLogoUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLogoUpload == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityMyShopsAddBinding((LinearLayout) rootView, etShopAddress, etShopDesc,
          etShopLoaderName, etShopLoaderPhone, etShopName, ivShopLogo, rltShopLogo, binding_title,
          tvShopAddCommit, tvShopLogoUpload);
    }
    // Only reachable through a break, so id is always the lookup that just failed. getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

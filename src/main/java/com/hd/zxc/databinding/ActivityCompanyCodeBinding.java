/*
 * Binds R.layout.activity_company_code to an image view, a text view and a nested NavTitleBinding
 * under a LinearLayout root. inflate creates the layout and passes it to bind, which checks
 * code_image, company_name and title in that order. It builds the instance only if all three
 * exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityCompanyCodeBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; its LinearLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeImage;

  /**
   * Looked up as a TextView; a view of another class under company_name makes bind throw
   * ClassCastException at that assignment.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final NavTitleBinding title;

  private ActivityCompanyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeImage, @NonNull TextView companyName, @NonNull NavTitleBinding title) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.companyName = companyName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind;
    // with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_company_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first absent id. For example, if code_image is found but company_name is not,
    // id holds R.id.company_name when the block is left and title is never searched.
    missingId: {
      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Created only after title passed its null check, so the nested bind never gets null.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      // Reached only when all three lookups succeeded.
      return new ActivityCompanyCodeBinding((LinearLayout) rootView, codeImage, companyName,
          binding_title);
    }
    // Converts the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

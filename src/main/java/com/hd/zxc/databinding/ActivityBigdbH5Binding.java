/*
 * Binds the activity_bigdb_h5 layout, a LinearLayout root holding a TextView and a WebView from
 * com.tencent.smtt.sdk, to typed fields. bind resolves tvNetError first and webView second. There
 * is no included title here, so no nested binding is made.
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
import com.tencent.smtt.sdk.WebView;

@SuppressWarnings("all")
public final class ActivityBigdbH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNetError;

  /**
   * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so code using this field
   * works with that SDK's API.
   */
  @NonNull
  public final WebView webView;

  private ActivityBigdbH5Binding(@NonNull LinearLayout rootView, @NonNull TextView tvNetError,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvNetError = tvNetError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigdbH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigdbH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; only the addView below attaches
    // it.
    View root = inflater.inflate(R.layout.activity_bigdb_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigdbH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ActivityBigdbH5Binding((LinearLayout) rootView, tvNetError, webView);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

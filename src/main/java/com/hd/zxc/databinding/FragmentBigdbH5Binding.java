/*
 * Binds fragment_bigdb_h5, a FrameLayout root holding an error TextView and a WebView from
 * com.tencent.smtt.sdk rather than android.webkit. inflate builds the tree and bind finds both
 * children, throwing on the first that is missing.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hd.zxc.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentBigdbH5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNetError;

  /**
   * Declared with the com.tencent.smtt.sdk type, so the element under this id must be that class;
   * an android.webkit.WebView there fails the cast in bind.
   */
  @NonNull
  public final WebView webView;

  private FragmentBigdbH5Binding(@NonNull FrameLayout rootView, @NonNull TextView tvNetError, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvNetError = tvNetError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigdbH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigdbH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the FrameLayout root itself; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bigdb_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigdbH5Binding bind(@NonNull View rootView) {
    int id;
    // tvNetError is checked before webView, so if both are missing only tvNetError is reported.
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

      // getRoot's FrameLayout type rests on this cast; a root of another class throws
      // ClassCastException.
      return new FragmentBigdbH5Binding((FrameLayout) rootView, tvNetError, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_rechange layout: a TextView, an EditText, a
 * WebView and a NavTitleBinding for the included title bar, under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks each required id up in a fixed order, then either
 * builds the instance through the private constructor or throws, naming the first missing id.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityRechangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmRechange;

  @NonNull
  public final EditText rechangeMoney;

  /**
   * The included title is wrapped in its own NavTitleBinding rather than held as a raw View, so
   * its inner views are reached through that object.
   */
  @NonNull
  public final NavTitleBinding title;

  /**
   * This is the WebView class from the imported SDK package, not android.webkit.WebView, so a
   * layout element of the platform class would fail the cast in bind.
   */
  @NonNull
  public final WebView webView;

  private ActivityRechangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmRechange, @NonNull EditText rechangeMoney,
      @NonNull NavTitleBinding title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.confirmRechange = confirmRechange;
    this.rechangeMoney = rechangeMoney;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without
    // attaching, so attaching happens at most once, below. The one-argument overload passes a null
    // parent; a null parent with attachToParent true makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_rechange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.confirm_rechange;
      TextView confirmRechange = ViewBindings.findChildViewById(rootView, id);
      if (confirmRechange == null) {
        break missingId;
      }

      id = R.id.rechangeMoney;
      EditText rechangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechangeMoney == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Anything NavTitleBinding.bind throws escapes here, before webView is looked up.
      NavTitleBinding binding_title = NavTitleBinding.bind(title);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown even after all four lookups succeed.
      return new ActivityRechangeBinding((LinearLayout) rootView, confirmRechange, rechangeMoney,
          binding_title, webView);
    }
    // Example: if confirm_rechange is found but rechangeMoney is not, id still holds
    // R.id.rechangeMoney. The message then names that id, and title and webView are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ilr_view_live_message layout into an existing container: the layout's children are
 * inflated straight into the given parent, and the parent then serves as the root in which a
 * FlyView and a LimitSizeRecyclerView are looked up. There is no detached inflate here; the caller
 * must always supply the parent.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.hd.zxc.custom.live.FlyView;
import com.hd.zxc.custom.live.LimitSizeRecyclerView;

import java.util.Objects;

public final class IlrViewLiveMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlyView messageFlyView;

  @NonNull
  public final LimitSizeRecyclerView messageRecyclerView;

  private IlrViewLiveMessageBinding(@NonNull View rootView, @NonNull FlyView messageFlyView,
      @NonNull LimitSizeRecyclerView messageRecyclerView) {
    this.rootView = rootView;
    this.messageFlyView = messageFlyView;
    this.messageRecyclerView = messageRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrViewLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the children are
    // already in place when bind searches parent for them.
    inflater.inflate(R.layout.ilr_view_live_message, parent);
    return bind(parent);
  }

  @NonNull
  public static IlrViewLiveMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_fly_view;
      FlyView messageFlyView = ViewBindings.findChildViewById(rootView, id);
      if (messageFlyView == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      LimitSizeRecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // rootView is kept as a plain View and not cast, so getRoot returns whatever container was
      // passed in.
      return new IlrViewLiveMessageBinding(rootView, messageFlyView, messageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

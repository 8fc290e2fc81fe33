/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and a title TextView. bind looks up
 * rvPacksAndOtherApps first and tvTitle second. The first one missing stops the lookup and is
 * named in the thrown NullPointerException; otherwise both are wrapped together with the cast
 * root.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class ItemMainAdapterParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPacksAndOtherApps;

  @NonNull
  public final TextView tvTitle;

  private ItemMainAdapterParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPacksAndOtherApps, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPacksAndOtherApps = rvPacksAndOtherApps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdapterParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdapterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout parameters. If attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_main_adapter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdapterParentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves id on the ID that
    // was not found.
    missingId: {
      id = R.id.rvPacksAndOtherApps;
      RecyclerView rvPacksAndOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (rvPacksAndOtherApps == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      // This can only happen after both children were found.
      return new ItemMainAdapterParentBinding((LinearLayout) rootView, rvPacksAndOtherApps, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

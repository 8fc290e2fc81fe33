/*
 * Binds the views of the game layout to typed fields. The two-argument inflate creates the layout
 * and hands its root to bind. bind finds each required child by ID and builds the instance, or
 * throws NullPointerException naming the first ID it could not find. The app bar and banner come
 * back as their own bindings, built from the included child views. rlGame is the root view itself.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class GameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarMainBinding appbar;

  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlGame;

  private GameBinding(@NonNull RelativeLayout rootView, @NonNull AppBarMainBinding appbar,
      @NonNull BannerBinding banner, @NonNull RelativeLayout container,
      @NonNull RelativeLayout rlGame) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.container = container;
    this.rlGame = rlGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. When a lookup fails and breaks out of this block, id
    // still holds the ID of the first missing view, and the message below uses it.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppBarMainBinding binding_appbar = AppBarMainBinding.bind(appbar);

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      BannerBinding binding_banner = BannerBinding.bind(banner);

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rlGame is the same object as the root, so it is cast rather than searched for among the
      // children. A root that is not a RelativeLayout throws ClassCastException here, after all
      // three lookups have passed.
      RelativeLayout rlGame = (RelativeLayout) rootView;

      return new GameBinding((RelativeLayout) rootView, binding_appbar, binding_banner, container,
          rlGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

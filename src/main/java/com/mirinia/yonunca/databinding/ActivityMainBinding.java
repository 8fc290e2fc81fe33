/*
 * Looks up the views of the main layout once and holds them in final fields, so the activity can
 * reach them without repeated lookups. inflate builds the layout and passes its root to bind. bind
 * finds each required child by id in turn and, at the first one missing, stops and throws with
 * that id's resource name. The layout's root must be a DrawerLayout, because bind casts it.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mirinia.yonunca.R;

/**
 * Binds the main screen: drawer root, included app bar, pack list, start button and the settings
 * drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appbar;

  @NonNull
  public final Button btPlay;

  /**
   * The root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvPacks;

  @NonNull
  public final TextView tvSelectedPacks;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appbar,
      @NonNull Button btPlay, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull RecyclerView rvPacks, @NonNull TextView tvSelectedPacks) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btPlay = btPlay;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.rvPacks = rvPacks;
    this.tvSelectedPacks = tvSelectedPacks;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards only when the flag is
    // set; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, so the single throw below can name it; for example, if btPlay is absent, id is
    // R.id.btPlay when the break lands.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar is wrapped in its own binding class rather than kept as a bare view.
      AppBarMainBinding binding_appbar = AppBarMainBinding.bind(appbar);

      id = R.id.btPlay;
      Button btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is itself the drawer; the cast throws
      // ClassCastException if the layout's root is another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rvPacks;
      RecyclerView rvPacks = ViewBindings.findChildViewById(rootView, id);
      if (rvPacks == null) {
        break missingId;
      }

      id = R.id.tvSelectedPacks;
      TextView tvSelectedPacks = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPacks == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appbar, btPlay, drawerLayout,
          navView, rvPacks, tvSelectedPacks);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

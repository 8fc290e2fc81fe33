/*
 * Binds the card list screen layout, a RelativeLayout root with a RecyclerView and a title
 * TextView, to typed fields. inflate inflates the layout detached, optionally adds the root to the
 * parent and calls bind. bind resolves rvCards and then tvTitle, and throws naming the first one
 * it cannot find.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

/**
 * Binds the card stack screen: the title and the card list below it.
 */
public final class FragmentGameZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvTitle;

  private FragmentGameZoneBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvCards,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCards = rvCards;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the addView below is what attaches it, and that requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvCards is checked first, so a layout lacking both views reports rvCards.
      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentGameZoneBinding((RelativeLayout) rootView, rvCards, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

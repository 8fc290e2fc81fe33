/*
 * Binds a RelativeLayout that holds a swipe ImageView and an action and a title TextView;
 * ItemCardGameBinding uses it for its included special card. bind checks ivSpecialCardSwipe, then
 * takes the root as rlSpecialCardGame, then checks tvActionSpecialCard and tvTitleSpecialCard. The
 * first missing child ends the lookup with a NullPointerException that names its resource.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class ItemSpecialCardGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpecialCardSwipe;

  @NonNull
  public final RelativeLayout rlSpecialCardGame;

  @NonNull
  public final TextView tvActionSpecialCard;

  @NonNull
  public final TextView tvTitleSpecialCard;

  private ItemSpecialCardGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpecialCardSwipe, @NonNull RelativeLayout rlSpecialCardGame,
      @NonNull TextView tvActionSpecialCard, @NonNull TextView tvTitleSpecialCard) {
    this.rootView = rootView;
    this.ivSpecialCardSwipe = ivSpecialCardSwipe;
    this.rlSpecialCardGame = rlSpecialCardGame;
    this.tvActionSpecialCard = tvActionSpecialCard;
    this.tvTitleSpecialCard = tvTitleSpecialCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialCardGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters. addView
    // follows when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_special_card_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialCardGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. When a check fails, the break leaves id on exactly
    // the view that is absent, and the code after the block reports it.
    missingId: {
      id = R.id.ivSpecialCardSwipe;
      ImageView ivSpecialCardSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCardSwipe == null) {
        break missingId;
      }

      // The cast comes after the first lookup. For a root that is not a RelativeLayout and lacks
      // ivSpecialCardSwipe, NullPointerException is thrown first. ClassCastException appears only
      // once that image was found.
      RelativeLayout rlSpecialCardGame = (RelativeLayout) rootView;

      id = R.id.tvActionSpecialCard;
      TextView tvActionSpecialCard = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSpecialCard == null) {
        break missingId;
      }

      id = R.id.tvTitleSpecialCard;
      TextView tvTitleSpecialCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpecialCard == null) {
        break missingId;
      }

      return new ItemSpecialCardGameBinding((RelativeLayout) rootView, ivSpecialCardSwipe,
          rlSpecialCardGame, tvActionSpecialCard, tvTitleSpecialCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a card layout whose CardView root holds two included layouts, a normal and a special card,
 * each wrapped in its own binding. bind finds both included views in a fixed order, normal first,
 * and passes each to that type's bind. A failure at either level aborts binding of the whole card.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class ItemCardGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ItemNormalCardGameBinding itemNormalCardGame;

  @NonNull
  public final ItemSpecialCardGameBinding itemSpecialCardGame;

  private ItemCardGameBinding(@NonNull CardView rootView,
      @NonNull ItemNormalCardGameBinding itemNormalCardGame,
      @NonNull ItemSpecialCardGameBinding itemSpecialCardGame) {
    this.rootView = rootView;
    this.itemNormalCardGame = itemNormalCardGame;
    this.itemSpecialCardGame = itemSpecialCardGame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, since inflation never attaches. addView
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_card_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_normal_card_game;
      View itemNormalCardGame = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalCardGame == null) {
        break missingId;
      }
      // ItemNormalCardGameBinding.bind casts this view to RelativeLayout and requires its tvAction
      // and tvTitle children. It throws ClassCastException or NullPointerException otherwise.
      ItemNormalCardGameBinding binding_itemNormalCardGame = ItemNormalCardGameBinding.bind(itemNormalCardGame);

      id = R.id.item_special_card_game;
      View itemSpecialCardGame = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCardGame == null) {
        break missingId;
      }
      // ItemSpecialCardGameBinding.bind likewise requires a RelativeLayout holding
      // ivSpecialCardSwipe, tvActionSpecialCard and tvTitleSpecialCard.
      ItemSpecialCardGameBinding binding_itemSpecialCardGame = ItemSpecialCardGameBinding.bind(itemSpecialCardGame);

      return new ItemCardGameBinding((CardView) rootView, binding_itemNormalCardGame,
          binding_itemSpecialCardGame);
    }
    // getResourceName turns the numeric ID of the failed lookup into its resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

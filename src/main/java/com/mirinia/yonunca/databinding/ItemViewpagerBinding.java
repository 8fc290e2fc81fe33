/*
 * Binds a CardView item that holds a purchase button, icon and pack images, a title row, a
 * selection switch and texts for description, new-pack marker, price and title. bind looks up nine
 * children in declaration order and takes the root itself as cardView. The first missing child
 * stops the process with a NullPointerException naming its resource, so all nine must exist for
 * any instance to be built.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPurchaseDeck;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwitchCompat swSelectPack;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewPack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemViewpagerBinding(@NonNull CardView rootView, @NonNull Button btnPurchaseDeck,
      @NonNull CardView cardView, @NonNull ImageView ivIcon, @NonNull ImageView ivPack,
      @NonNull LinearLayout llTitle, @NonNull SwitchCompat swSelectPack,
      @NonNull TextView tvDescription, @NonNull TextView tvNewPack, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPurchaseDeck = btnPurchaseDeck;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivPack = ivPack;
    this.llTitle = llTitle;
    this.swSelectPack = swSelectPack;
    this.tvDescription = tvDescription;
    this.tvNewPack = tvNewPack;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent as a source of layout parameters only.
    // The view is added afterwards if requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search. For example, if tvNewPack is missing, the seven
    // earlier lookups succeed, id becomes R.id.tvNewPack, and the thrown message names that view.
    missingId: {
      id = R.id.btnPurchaseDeck;
      Button btnPurchaseDeck = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseDeck == null) {
        break missingId;
      }

      // cardView is the same view as the root, so no child lookup is done for it. A root that is
      // not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPack;
      ImageView ivPack = ViewBindings.findChildViewById(rootView, id);
      if (ivPack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.swSelectPack;
      // findChildViewById returns the type it is assigned to. A view with this ID that is not a
      // SwitchCompat throws ClassCastException at this assignment instead of returning null.
      SwitchCompat swSelectPack = ViewBindings.findChildViewById(rootView, id);
      if (swSelectPack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNewPack;
      TextView tvNewPack = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPack == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemViewpagerBinding((CardView) rootView, btnPurchaseDeck, cardView, ivIcon, ivPack,
          llTitle, swSelectPack, tvDescription, tvNewPack, tvPrice, tvTitle);
    }
    // Only reached through a break, so id always holds a real ID that was just searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

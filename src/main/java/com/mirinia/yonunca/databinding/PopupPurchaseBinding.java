/*
 * Binds a purchase popup whose RelativeLayout root holds three buttons, a pack image, a content
 * LinearLayout and five TextViews. bind finds the ten children in declaration order and stores
 * them in matching fields. Unlike several other bindings here, no field aliases the root; it is
 * reachable only through getRoot(). The first missing child ends binding with a
 * NullPointerException that names it.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class PopupPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllPacks;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivPack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAllPacks;

  @NonNull
  public final TextView tvBuyPack;

  @NonNull
  public final TextView tvDescriptionOfAllPacks;

  @NonNull
  public final TextView tvPackDescription;

  @NonNull
  public final TextView tvPackName;

  private PopupPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllPacks,
      @NonNull Button btnBuy, @NonNull Button btnCancel, @NonNull ImageView ivPack,
      @NonNull LinearLayout llContent, @NonNull TextView tvAllPacks,
      @NonNull TextView tvBuyPack, @NonNull TextView tvDescriptionOfAllPacks,
      @NonNull TextView tvPackDescription, @NonNull TextView tvPackName) {
    this.rootView = rootView;
    this.btnAllPacks = btnAllPacks;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.ivPack = ivPack;
    this.llContent = llContent;
    this.tvAllPacks = tvAllPacks;
    this.tvBuyPack = tvBuyPack;
    this.tvDescriptionOfAllPacks = tvDescriptionOfAllPacks;
    this.tvPackDescription = tvPackDescription;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout parameters and never attaches. If
    // attachToParent is true, addView is called on parent, so it must not be null then.
    View root = inflater.inflate(R.layout.popup_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. If, say, tvAllPacks is missing, the five
    // lookups before it succeed, id becomes R.id.tvAllPacks, and the break sends that value to the
    // error message.
    missingId: {
      id = R.id.btnAllPacks;
      // Each lookup returns the type it is assigned to. A view with a matching ID but a different
      // class throws ClassCastException rather than counting as missing.
      Button btnAllPacks = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPacks == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivPack;
      ImageView ivPack = ViewBindings.findChildViewById(rootView, id);
      if (ivPack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAllPacks;
      TextView tvAllPacks = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPacks == null) {
        break missingId;
      }

      id = R.id.tvBuyPack;
      TextView tvBuyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPack == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOfAllPacks;
      TextView tvDescriptionOfAllPacks = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOfAllPacks == null) {
        break missingId;
      }

      id = R.id.tvPackDescription;
      TextView tvPackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDescription == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // The root is cast only here, after all ten children were found. A root that is not a
      // RelativeLayout throws ClassCastException only when no child is missing.
      return new PopupPurchaseBinding((RelativeLayout) rootView, btnAllPacks, btnBuy, btnCancel,
          ivPack, llContent, tvAllPacks, tvBuyPack, tvDescriptionOfAllPacks, tvPackDescription,
          tvPackName);
    }
    // getResourceName converts the numeric ID left by the failed lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a CardView item with a download button, two images, a footer row and price and title
 * texts. bind checks btnDownload, ivIcon, ivPack, llFooter, tvPrice and tvTitle in that order, and
 * the root itself fills cardView. Any missing ID throws NullPointerException with its resource
 * name, so the layout must contain all six children.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class ItemViewpager2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPack;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemViewpager2Binding(@NonNull CardView rootView, @NonNull Button btnDownload,
      @NonNull CardView cardView, @NonNull ImageView ivIcon, @NonNull ImageView ivPack,
      @NonNull LinearLayout llFooter, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivPack = ivPack;
    this.llFooter = llFooter;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters. The parent is attached by
    // hand afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpager2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if only ivPack is absent, btnDownload and
    // ivIcon pass, id is set to R.id.ivPack, and the break sends that ID to the message.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // cardView is the root itself, not a child, so it is cast instead of looked up. getRoot()
      // and cardView return the same object.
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

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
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

      // Every child was found when this line is reached, so each field the constructor receives is
      // non-null.
      return new ItemViewpager2Binding((CardView) rootView, btnDownload, cardView, ivIcon, ivPack,
          llFooter, tvPrice, tvTitle);
    }
    // getResourceName yields the full name in package:type/entry form, and the message embeds it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

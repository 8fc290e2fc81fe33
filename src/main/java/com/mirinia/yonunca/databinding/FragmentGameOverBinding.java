/*
 * Binds the game over layout, a LinearLayout root with an animation, two buttons and a title, to
 * final typed fields. inflate inflates the layout without attaching, adds the root to the parent
 * only on request and calls bind. bind looks up all four views in a fixed order and returns a
 * binding only when every one is found.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirinia.yonunca.R;

/**
 * Binds the game over screen: title, animation and its two buttons.
 */
public final class FragmentGameOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnBackToMenu;

  @NonNull
  public final Button btnRateYoNunca;

  @NonNull
  public final TextView tvTitle;

  private FragmentGameOverBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnBackToMenu,
      @NonNull Button btnRateYoNunca, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBackToMenu = btnBackToMenu;
    this.btnRateYoNunca = btnRateYoNunca;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the parent provide layout params without attaching the view.
    // Attachment, if any, is the addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go animationView, btnBackToMenu, btnRateYoNunca, tvTitle. The first absent view
      // stops the rest, so the exception names one id even if several are missing.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBackToMenu;
      Button btnBackToMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToMenu == null) {
        break missingId;
      }

      id = R.id.btnRateYoNunca;
      Button btnRateYoNunca = ViewBindings.findChildViewById(rootView, id);
      if (btnRateYoNunca == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGameOverBinding((LinearLayout) rootView, animationView, btnBackToMenu,
          btnRateYoNunca, tvTitle);
    }
    // Reached only by a break. For example, with btnRateYoNunca absent, id holds
    // R.id.btnRateYoNunca and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

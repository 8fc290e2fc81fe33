/*
 * Wraps the settings layout so callers reach its root and 27 child views through final fields,
 * among them switches, language radio buttons and groups, labels, a rate button and a close image.
 * Both inflate overloads funnel into bind, which resolves the children by id in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id not
 * found. The root RelativeLayout is exposed twice, through getRoot() and as rlSettings. Fields are
 * assigned once and never reassigned.
 */
package com.mirinia.yonunca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirinia.yonunca.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; getRoot returns it
   * with the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRateYoNunca;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final RadioButton rbCatalan;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbPortuguese;

  @NonNull
  public final RadioButton rbRussian;

  @NonNull
  public final RadioButton rbSpanish;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final RadioGroup rgLanguage2;

  /**
   * Not a child: bind stores the cast root itself here, so this field and getRoot() always return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final Space spacer;

  @NonNull
  public final SwitchCompat swAudio;

  @NonNull
  public final SwitchCompat swRemoveAds;

  @NonNull
  public final SwitchCompat swVibration;

  @NonNull
  public final TextView tvAboutUsDescription;

  @NonNull
  public final TextView tvAboutUsTitle;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCatalan;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvExtras;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPortuguese;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvRussian;

  @NonNull
  public final TextView tvSpanish;

  @NonNull
  public final TextView tvVibration;

  /**
   * Only bind calls this. Many parameters share a type, so a swapped argument here or in bind's
   * call would still compile and silently bind the wrong view; keep both lists in the same order
   * as the fields.
   */
  private SettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRateYoNunca,
      @NonNull ImageView ivClose, @NonNull ImageView ivSeparator, @NonNull RadioButton rbCatalan,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbPortuguese,
      @NonNull RadioButton rbRussian, @NonNull RadioButton rbSpanish,
      @NonNull RadioGroup rgLanguage, @NonNull RadioGroup rgLanguage2,
      @NonNull RelativeLayout rlSettings, @NonNull Space spacer, @NonNull SwitchCompat swAudio,
      @NonNull SwitchCompat swRemoveAds, @NonNull SwitchCompat swVibration,
      @NonNull TextView tvAboutUsDescription, @NonNull TextView tvAboutUsTitle,
      @NonNull TextView tvAudio, @NonNull TextView tvCatalan, @NonNull TextView tvEnglish,
      @NonNull TextView tvExtras, @NonNull TextView tvInfo, @NonNull TextView tvLanguage,
      @NonNull TextView tvPortuguese, @NonNull TextView tvRemoveAds, @NonNull TextView tvRussian,
      @NonNull TextView tvSpanish, @NonNull TextView tvVibration) {
    this.rootView = rootView;
    this.btnRateYoNunca = btnRateYoNunca;
    this.ivClose = ivClose;
    this.ivSeparator = ivSeparator;
    this.rbCatalan = rbCatalan;
    this.rbEnglish = rbEnglish;
    this.rbPortuguese = rbPortuguese;
    this.rbRussian = rbRussian;
    this.rbSpanish = rbSpanish;
    this.rgLanguage = rgLanguage;
    this.rgLanguage2 = rgLanguage2;
    this.rlSettings = rlSettings;
    this.spacer = spacer;
    this.swAudio = swAudio;
    this.swRemoveAds = swRemoveAds;
    this.swVibration = swVibration;
    this.tvAboutUsDescription = tvAboutUsDescription;
    this.tvAboutUsTitle = tvAboutUsTitle;
    this.tvAudio = tvAudio;
    this.tvCatalan = tvCatalan;
    this.tvEnglish = tvEnglish;
    this.tvExtras = tvExtras;
    this.tvInfo = tvInfo;
    this.tvLanguage = tvLanguage;
    this.tvPortuguese = tvPortuguese;
    this.tvRemoveAds = tvRemoveAds;
    this.tvRussian = tvRussian;
    this.tvSpanish = tvSpanish;
    this.tvVibration = tvVibration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below, and a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both ivClose and tvInfo
      // were absent the message would name only ivClose.
      id = R.id.btnRateYoNunca;
      // findChildViewById is generic, so the result is cast to the variable's type at the
      // assignment; a view with a matching id but a different class throws ClassCastException
      // instead of breaking out.
      Button btnRateYoNunca = ViewBindings.findChildViewById(rootView, id);
      if (btnRateYoNunca == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.rbCatalan;
      RadioButton rbCatalan = ViewBindings.findChildViewById(rootView, id);
      if (rbCatalan == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbPortuguese;
      RadioButton rbPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (rbPortuguese == null) {
        break missingId;
      }

      id = R.id.rbRussian;
      RadioButton rbRussian = ViewBindings.findChildViewById(rootView, id);
      if (rbRussian == null) {
        break missingId;
      }

      id = R.id.rbSpanish;
      RadioButton rbSpanish = ViewBindings.findChildViewById(rootView, id);
      if (rbSpanish == null) {
        break missingId;
      }

      id = R.id.rgLanguage;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      // rgLanguage2 is a second, separate RadioGroup; the five language radio buttons are bound
      // individually, so which group holds which button is decided by the layout, not here.
      id = R.id.rgLanguage2;
      RadioGroup rgLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage2 == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, so this step never breaks out, but a root that
      // is not a RelativeLayout throws ClassCastException before spacer and the later children are
      // checked.
      RelativeLayout rlSettings = (RelativeLayout) rootView;

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The three switches are typed as SwitchCompat, so each must inflate as that class or a
      // subclass for these assignments to succeed.
      id = R.id.swAudio;
      SwitchCompat swAudio = ViewBindings.findChildViewById(rootView, id);
      if (swAudio == null) {
        break missingId;
      }

      id = R.id.swRemoveAds;
      SwitchCompat swRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (swRemoveAds == null) {
        break missingId;
      }

      id = R.id.swVibration;
      SwitchCompat swVibration = ViewBindings.findChildViewById(rootView, id);
      if (swVibration == null) {
        break missingId;
      }

      // From here on every lookup is a TextView; the labels are required just like the controls,
      // so a missing label fails bind even if every control exists.
      id = R.id.tvAboutUsDescription;
      TextView tvAboutUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsDescription == null) {
        break missingId;
      }

      id = R.id.tvAboutUsTitle;
      TextView tvAboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsTitle == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvCatalan;
      TextView tvCatalan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalan == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvExtras;
      TextView tvExtras = ViewBindings.findChildViewById(rootView, id);
      if (tvExtras == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPortuguese;
      TextView tvPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (tvPortuguese == null) {
        break missingId;
      }

      id = R.id.tvRemoveAds;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tvRussian;
      TextView tvRussian = ViewBindings.findChildViewById(rootView, id);
      if (tvRussian == null) {
        break missingId;
      }

      id = R.id.tvSpanish;
      TextView tvSpanish = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanish == null) {
        break missingId;
      }

      // Last lookup; if it fails, id still holds R.id.tvVibration when the block is left, and that
      // is what the message below reports.
      id = R.id.tvVibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; rootView is cast again for the first argument,
      // the same object already held as rlSettings, so both constructor slots receive one view.
      return new SettingsBinding((RelativeLayout) rootView, btnRateYoNunca, ivClose, ivSeparator,
          rbCatalan, rbEnglish, rbPortuguese, rbRussian, rbSpanish, rgLanguage, rgLanguage2,
          rlSettings, spacer, swAudio, swRemoveAds, swVibration, tvAboutUsDescription,
          tvAboutUsTitle, tvAudio, tvCatalan, tvEnglish, tvExtras, tvInfo, tvLanguage, tvPortuguese,
          tvRemoveAds, tvRussian, tvSpanish, tvVibration);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; the
    // failure is thrown as a NullPointerException, so code that guards against a broken layout
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Drives the settings panel inside the navigation drawer: it finds its views, attaches listeners,
 * writes every label in the current language and sets the language radios and the three switches
 * from the constructor values. User actions go to the presenter (sound, language, audio,
 * vibration, ads, rating, closing), and language changes also relabel this panel locally. The
 * constructor builds the listeners first, then initUI attaches them, then the instance registers
 * itself with the presenter. After that, the presenter can move the ads switch through
 * setSwitchAds. The language choice is split across two radio groups and a standalone Portuguese
 * button, which are kept mutually exclusive by hand.
 */
package com.mirinia.yonunca.ui.main;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.navigation.NavigationView;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.utils.Constants;

public class Settings implements SettingsImp {

    // UI
    private NavigationView navView;

    private TextView tvLanguages, tvEnglish, tvSpanish, tvCatalan, tvRussian, tvPortuguese, tvInfo, tvExtras, tvAudio, tvVibration, tvRemoveAds;
    private TextView tvAboutUsTitle, tvAboutUsDescription;
    /**
     * The first group holds Spanish (child 0) and English (child 1); the second holds Catalan
     * (child 0) and Russian (child 1), as the index lookups below assume.
     */
    private RadioGroup rgLanguage, rgLanguage2;
    /**
     * Sits outside both groups, so its exclusivity with them is enforced by the listeners rather
     * than by a RadioGroup.
     */
    private RadioButton rbPortuguese;
    private SwitchCompat swAudio, swVibration, swRemoveAds;
    private Button btnRateYoNunca;

    // Listeners
    private View.OnClickListener ivCloseListener, tvLanguageListener, swAudioListener, swVibrationListener, swRemoveAdsListener, btnRateYoNuncaListener;
    private RadioGroup.OnCheckedChangeListener rgLanguageListener, rgLanguageListener2;
    private CompoundButton.OnCheckedChangeListener rbPortugueseListener;

    /**
     * Starting language, read only in initUI; later changes are passed straight to updateLanguage
     * and are not stored here.
     */
    private String language;
    /**
     * Starting switch states only; after initUI the switches themselves hold the state.
     */
    private boolean vibration, audio, ads;

    private MainMVP.Presenter presenter;

    /**
     * setupListener must run before initUI, because initUI attaches the listener fields and would
     * otherwise attach nulls. initUI checks the starting language radio after its group listener
     * is attached, so constructing this object already calls presenter.playSound and
     * presenter.updateLanguage.
     */
    public Settings(NavigationView navView, String language, boolean vibration, boolean audio, boolean ads, MainMVP.Presenter presenter) {
        // Params
        this.navView = navView;
        this.language = language;
        this.vibration = vibration;
        this.audio = audio;
        this.ads = ads;
        this.presenter = presenter;

        // Set listeners
        setupListener();

        // Init UI
        initUI();

        // Set settings in presenter
        presenter.setSettingsImpl(this);
    }

    /**
     * Define the listeners of the UI
     */
    private void setupListener() {
        ivCloseListener = view -> presenter.closeDrawer();

        // The other group's listener is detached around clearCheck so the clear does not re-enter
        // that listener, which would clear this group and update the language a second time. Any
        // id other than English or Spanish, such as the -1 a clear reports, changes nothing.
        rgLanguageListener = (radioGroup, checkedId) -> {
            // Play sound
            presenter.playSound(R.raw.interface_button);

            // Uncheck second RadioGroup
            rgLanguage2.setOnCheckedChangeListener(null);
            rgLanguage2.clearCheck();
            rgLanguage2.setOnCheckedChangeListener(rgLanguageListener2);

            // This fires rbPortugueseListener, which returns at once because the button is now
            // unchecked.
            rbPortuguese.setChecked(false);

            // Update the language
            if (checkedId == R.id.rbEnglish) {
                presenter.updateLanguage("english");
                updateLanguage("english");
            } else if (checkedId == R.id.rbSpanish) {
                presenter.updateLanguage("spanish");
                updateLanguage("spanish");
            }
        };

        // Mirror of rgLanguageListener for the second group. For example, with English checked,
        // picking Catalan silently clears the first group, unchecks Portuguese, and then updates
        // the presenter and the labels to "catalan".
        rgLanguageListener2 = (radioGroup, checkedId) -> {
            // Play sound
            presenter.playSound(R.raw.interface_button);

            // Uncheck first RadioGroup
            rgLanguage.setOnCheckedChangeListener(null);
            rgLanguage.clearCheck();
            rgLanguage.setOnCheckedChangeListener(rgLanguageListener);

            rbPortuguese.setChecked(false);

            // Update the language
            if (checkedId == R.id.rbCatalan) {
                presenter.updateLanguage("catalan");
                updateLanguage("catalan");
            } else if (checkedId == R.id.rbRussian) {
                presenter.updateLanguage("russian");
                updateLanguage("russian");
            }
        };

        // OnCheckedChangeListener fires on unchecks too, including the ones the group listeners
        // trigger, so only a real check plays sound and switches to Portuguese.
        rbPortugueseListener = (compoundButton, isChecked) -> {
            if (compoundButton.isChecked()) {
                // Play sound
                presenter.playSound(R.raw.interface_button);

                // Uncheck above RadioGroups
                rgLanguage.setOnCheckedChangeListener(null);
                rgLanguage.clearCheck();
                rgLanguage.setOnCheckedChangeListener(rgLanguageListener);

                rgLanguage2.setOnCheckedChangeListener(null);
                rgLanguage2.clearCheck();
                rgLanguage2.setOnCheckedChangeListener(rgLanguageListener2);

                // Update the language
                presenter.updateLanguage("portuguese");
                updateLanguage("portuguese");
            }
        };

        // Language names are separate TextViews next to the radios; tapping one checks the radio
        // at the matching child index, and that radio's own listener does the work. Note that
        // English is child 1 and Spanish is child 0.
        tvLanguageListener = view -> {
            if (view == tvEnglish) {
                ((RadioButton) rgLanguage.getChildAt(1)).setChecked(true);
            } else if (view == tvSpanish) {
                ((RadioButton) rgLanguage.getChildAt(0)).setChecked(true);
            } else if (view == tvCatalan) {
                ((RadioButton) rgLanguage2.getChildAt(0)).setChecked(true);
            } else if (view == tvRussian) {
                ((RadioButton) rgLanguage2.getChildAt(1)).setChecked(true);
            } else if (view == tvPortuguese) {
                rbPortuguese.setChecked(true);
            }
        };

        // A click listener is used instead of a checked-change listener, so setChecked calls from
        // initUI or setSwitchAds do not reach the presenter. By click time the switch already
        // shows its new state.
        swAudioListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.playSound(R.raw.interface_button);
                presenter.updateAudio(swAudio.isChecked());
            }
        };

        swVibrationListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.playSound(R.raw.interface_button);
                presenter.updateVibration(swVibration.isChecked());
            }
        };

        // The presenter receives the inverse of the switch: checking "remove ads" sends false,
        // unchecking sends true.
        swRemoveAdsListener = view -> {
            presenter.playSound(R.raw.interface_button);
            presenter.updateAds(!swRemoveAds.isChecked());
        };

        btnRateYoNuncaListener = view -> {
            presenter.playSound(R.raw.interface_button);
            presenter.rateYoNunca();
        };
    }

    /**
     * Initialize UI
     */
    private void initUI() {
        // Init
        ImageView ivClose = navView.findViewById(R.id.ivClose);
        // Every view is looked up inside navView, so these ids must exist in the drawer layout or
        // the calls below hit null.
        tvLanguages = navView.findViewById(R.id.tvLanguage);
        rgLanguage = navView.findViewById(R.id.rgLanguage);
        rgLanguage2 = navView.findViewById(R.id.rgLanguage2);
        rbPortuguese = navView.findViewById(R.id.rbPortuguese);
        tvEnglish = navView.findViewById(R.id.tvEnglish);
        tvSpanish = navView.findViewById(R.id.tvSpanish);
        tvCatalan = navView.findViewById(R.id.tvCatalan);
        tvRussian = navView.findViewById(R.id.tvRussian);
        tvPortuguese = navView.findViewById(R.id.tvPortuguese);
        tvInfo = navView.findViewById(R.id.tvInfo);
        tvExtras = navView.findViewById(R.id.tvExtras);
        tvAudio = navView.findViewById(R.id.tvAudio);
        swAudio = navView.findViewById(R.id.swAudio);
        tvVibration = navView.findViewById(R.id.tvVibration);
        swVibration = navView.findViewById(R.id.swVibration);
        tvRemoveAds = navView.findViewById(R.id.tvRemoveAds);
        swRemoveAds = navView.findViewById(R.id.swRemoveAds);
        tvAboutUsTitle = navView.findViewById(R.id.tvAboutUsTitle);
        tvAboutUsDescription = navView.findViewById(R.id.tvAboutUsDescription);
        btnRateYoNunca = navView.findViewById(R.id.btnRateYoNunca);

        //Listeners
        ivClose.setOnClickListener(ivCloseListener);
        tvEnglish.setOnClickListener(tvLanguageListener);
        tvSpanish.setOnClickListener(tvLanguageListener);
        tvCatalan.setOnClickListener(tvLanguageListener);
        tvRussian.setOnClickListener(tvLanguageListener);
        tvPortuguese.setOnClickListener(tvLanguageListener);
        // The group listeners are attached before the starting radio is checked below, so that
        // check runs the full listener path.
        rgLanguage.setOnCheckedChangeListener(rgLanguageListener);
        rgLanguage2.setOnCheckedChangeListener(rgLanguageListener2);
        rbPortuguese.setOnCheckedChangeListener(rbPortugueseListener);
        swAudio.setOnClickListener(swAudioListener);
        swVibration.setOnClickListener(swVibrationListener);
        swRemoveAds.setOnClickListener(swRemoveAdsListener);
        btnRateYoNunca.setOnClickListener(btnRateYoNuncaListener);

        // Set the texts with the correct language
        updateLanguage(language);

        // Init the switches and radio buttons depending the settings
        if (language.equals("spanish")) {
            ((RadioButton) rgLanguage.getChildAt(0)).setChecked(true);
        } else if (language.equals("english")) {
            ((RadioButton) rgLanguage.getChildAt(1)).setChecked(true);
        } else if (language.equals("catalan")) {
            ((RadioButton) rgLanguage2.getChildAt(0)).setChecked(true);
        } else if (language.equals("russian")) {
            ((RadioButton) rgLanguage2.getChildAt(1)).setChecked(true);
        } else if (language.equals("portuguese")) {
            // A language matching none of these five strings leaves every radio unchecked,
            // although the labels were still set through updateLanguage.
            rbPortuguese.setChecked(true);
        }

        // setChecked does not fire the switches' click listeners, so restoring these states sends
        // nothing to the presenter.
        swVibration.setChecked(vibration);
        swAudio.setChecked(audio);
        swRemoveAds.setChecked(ads);

        // Font
        Typeface typeface = Typeface.createFromAsset(navView.getContext().getAssets(), "fonts/Avenir.ttc");
        // A single typeface is loaded from assets once and shared by all labels and the button.
        tvLanguages.setTypeface(typeface);
        tvEnglish.setTypeface(typeface);
        tvSpanish.setTypeface(typeface);
        tvCatalan.setTypeface(typeface);
        tvRussian.setTypeface(typeface);
        tvPortuguese.setTypeface(typeface);
        tvInfo.setTypeface(typeface);
        tvExtras.setTypeface(typeface);
        tvAudio.setTypeface(typeface);
        tvVibration.setTypeface(typeface);
        tvRemoveAds.setTypeface(typeface);
        tvAboutUsTitle.setTypeface(typeface);
        tvAboutUsDescription.setTypeface(typeface);
        btnRateYoNunca.setTypeface(typeface);

        // Set text size
        tvLanguages.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_header_section_2));
        // getDimension returns a value already scaled to pixels, so COMPLEX_UNIT_PX applies it
        // without a second density scaling.
        tvEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvSpanish.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvCatalan.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvRussian.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvPortuguese.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_help_us_translate_2));
        tvExtras.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_header_section_2));
        tvAudio.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvVibration.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvRemoveAds.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_options_2));
        tvAboutUsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_header_section_2));
        tvAboutUsDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_about_us_description_2));
        btnRateYoNunca.setTextSize(TypedValue.COMPLEX_UNIT_PX, navView.getContext().getResources().getDimension(R.dimen.settings_rate_button_2));
    }

    /**
     * Update the language of the UI
     *
     * @param language Language displayed
     */
    private void updateLanguage(String language) {
        // Each label is looked up with Constants.getString keyed by language and a text constant;
        // this covers both the first render and every later language switch.
        tvLanguages.setText(Constants.getString(language, Constants.LANGUAGE));
        tvEnglish.setText(Constants.getString(language, Constants.ENGLISH_LABEL));
        tvSpanish.setText(Constants.getString(language, Constants.SPANISH_LABEL));
        tvCatalan.setText(Constants.getString(language, Constants.CATALAN_LABEL));
        tvRussian.setText(Constants.getString(language, Constants.RUSSIAN_LABEL));
        tvPortuguese.setText(Constants.getString(language, Constants.PORTUGUESE_LABEL));
        tvInfo.setText(Constants.getString(language, Constants.HELP_US_TO_TRANSLATE));
        tvExtras.setText(Constants.getString(language, Constants.MORE));
        tvAudio.setText(Constants.getString(language, Constants.AUDIO));
        tvVibration.setText(Constants.getString(language, Constants.VIBRATION));
        tvRemoveAds.setText(Constants.getString(language, Constants.REMOVE_ADS));
        tvAboutUsTitle.setText(Constants.getString(language, Constants.ABOUT_NEVER_HAVE_I_EVER));
        // The description and the responsibility note are joined with a blank line between them.
        tvAboutUsDescription.setText(Constants.getString(language, Constants.DESCRIPTION_OF_NEVER_HAVE_I_EVER) + "\n\n" + Constants.getString(language, Constants.WKS_RESPONSABILITY));
        btnRateYoNunca.setText(Constants.getString(language, Constants.RATE_WITH_FIVE_STARS));
    }

    @Override
    public void setSwitchAds(boolean checked) {
        // The presenter calls this through SettingsImp; setChecked does not fire
        // swRemoveAdsListener, so updateAds is not called back.
        swRemoveAds.setChecked(checked);
    }
}

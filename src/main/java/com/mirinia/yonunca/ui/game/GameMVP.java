/*
 * Groups the game screen's contract. View is what the presenter drives on screen. Presenter takes
 * the screen's calls and decides what to show. Model supplies the stored language, the ad flag and
 * the localized exit-dialog texts.
 */
package com.mirinia.yonunca.ui.game;

import com.mirinia.yonunca.data.model.Deck;

public interface GameMVP {

    interface View {

        void startGameFragment(Deck deck);

        void startGameOverFragment();

        void loadInterstitial();

        void showInterstitial();

        void loadBanner();

        void hideBanner();
        
        void setAppbarImage(int imageResId);
    }

    interface Presenter {

        void startGameFragment(Deck deck);

        void startGameOverFragment();

        void loadInterstitial();

        void showInterstitial();

        void loadBanner();

        /**
         * The presenter holds no view until this is called, so it must come before any other
         * presenter call that reaches the view.
         */
        void setView(View view);

        void removeActivity();

        void showExitDialog();

        void setAppbarImage();
    }

    interface Model {

        String getLanguage();

        boolean getAds();

        String getAlertMessage();

        String getAlertTitle();

        String getAlertYes();

        String getAlertNo();
    }
}

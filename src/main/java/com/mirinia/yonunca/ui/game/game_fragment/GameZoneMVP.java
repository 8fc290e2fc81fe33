/*
 * Defines the contracts linking the game screen: the view builds and fills the card stack and
 * routes ad and game-over requests, the presenter reacts to setup and swipes, and the model
 * supplies the localized title and the stored language, audio and vibration settings.
 */
package com.mirinia.yonunca.ui.game.game_fragment;

import android.os.Bundle;

import com.mirinia.yonunca.data.model.Card;

import java.util.List;

public interface GameZoneMVP {
    interface View {
        void setupSwipeCard();
        void setupRecyclerView();
        void addItemsToRecyclerView(List<Card> cards);
        void setTitle(String title);
        void showInterstitial();
        void loadInterstitial();
        void resizeCard();
        void startGameOverFragment();
    }

    interface Presenter {
        void setView(GameZoneMVP.View view);
        void init(Bundle args);
        void playSound(int resId);
        void vibrate(int ms);
        void checkIsLastCard(int itemCount);
    }

    interface Model {
        String getTitle(int currentPosition, int deckSize);
        String getLanguage();
        boolean getAudio();
        boolean isVibrationActive();
    }
}

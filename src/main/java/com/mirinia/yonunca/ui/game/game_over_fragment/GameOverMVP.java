/*
 * Contracts for the game-over screen: the model supplies localized texts and the audio flag, the
 * view receives them, and the presenter connects the two and handles the button actions.
 */
package com.mirinia.yonunca.ui.game.game_over_fragment;

public interface GameOverMVP {

    interface Model {
        String getTitle();

        String getRateDrinktonicText();

        String getBackToMenuText();

        boolean getAudio();
    }

    interface View {
        void setTitle(String value);

        void setRateDrinktonicText(String value);

        void setBackToMenuText(String value);

        void setSpeedAnimation(float value);
    }

    interface Presenter {
        void init();

        void rateDrinktonic();

        void backToMenu();

        void playSound(int sound);

        void setView(View view);
    }
}

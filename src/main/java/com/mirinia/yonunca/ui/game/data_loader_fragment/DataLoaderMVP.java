/*
 * Declares the contracts of the loader screen. The presenter drives a View that sets the title and
 * animation speed and receives the finished deck. The presenter reads localized texts, and card
 * lists keyed by pack file name, from a Model.
 */
package com.mirinia.yonunca.ui.game.data_loader_fragment;

import android.os.Bundle;

import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.data.model.Deck;

import java.util.List;

public interface DataLoaderMVP {

    interface View {

        void startGameZoneFragment(Deck deckOfCards);

        void setTitle(String title);

        void setSpeedAnimation(float speed);
    }

    interface Presenter {

        /**
         * The bundle must hold the list of pack file names under the key that the presenter reads.
         */
        void startGameZoneFragment(Bundle bundle);

        void setView(View view);

        void lottieAnimationFinished();
    }

    interface Model {

        List<Card> getJSONCards(String fileName, String packName);

        String getJSONPackName(String fileName);

        String getTitle();

        String getSpecialCardStartTitle();

        String getSpecialCardStartDescription();
    }
}

/*
 * Builds the game deck on a background thread while the loading animation plays, and starts the
 * game only once both have finished. setView must be called before startGameZoneFragment.
 * startGameZoneFragment sets the title, posts the speed change to the handler's thread, then
 * loads, shuffles and tags the cards. The thread then polls two volatile flags: the deck build
 * sets one, and the view's lottieAnimationFinished sets the other. Only then is the deck posted
 * back to the view.
 */
package com.mirinia.yonunca.ui.game.data_loader_fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.data.model.Deck;
import com.mirinia.yonunca.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataLoaderPresenter implements DataLoaderMVP.Presenter {

    private AppCompatActivity appCompatActivity;
    private DataLoaderMVP.Model model;
    private DataLoaderMVP.View view;
    /**
     * Poll interval in milliseconds, so the game starts at most about 50 ms after the later of the
     * two flags is set.
     */
    private static final int SLEEP_TIME = 50;
    /**
     * Written and read on different threads, so volatile lets the wait loop see each new value.
     */
    private volatile boolean
            isLottieAnimationFinished = false,
            isDeckFilled = false;

    public DataLoaderPresenter(AppCompatActivity appCompatActivity, DataLoaderMVP.Model model) {
        this.appCompatActivity = appCompatActivity;
        this.model = model;

    }

    @Override
    public void startGameZoneFragment(Bundle listOfPacksBundle) {
        setTitle();
        // The Handler binds to the calling thread's looper, so this method must run on a thread
        // that has one. Every view call below goes through it.
        Handler handler = new Handler();
        new Thread(() -> {
            // The view call is posted to the main thread.
            handler.post(this::manageLottieAnimation);
            final Deck deck = convertListOfPacksToDeck(listOfPacksBundle);
            // wait until both the deck is built and the animation has ended
            while (true) {
                if (isDeckFilled && isLottieAnimationFinished) {
                    break;
                }
                try {
                    Thread.sleep(SLEEP_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            handler.post(() -> this.view.startGameZoneFragment(deck));
        }).start();
    }

    private void setTitle() {
        this.view.setTitle(model.getTitle());
    }

    private void manageLottieAnimation() {
        this.view.setSpeedAnimation(Constants.SPEED_LOTTIE_ANIMATION_3);
    }

    private Deck convertListOfPacksToDeck(Bundle listOfPacksBundle) {
        Deck deck = new Deck();
        List<Card> cards = new ArrayList<>();
        // The file names are read under the key given by the list_of_packs string resource. If
        // that key is missing, the list is null and the loop throws.
        for (String fileName : listOfPacksBundle.getStringArrayList(appCompatActivity.getResources().getString(R.string.list_of_packs))) {
            cards.addAll(getJSONCards(fileName));
        }
        Collections.shuffle(cards);
        // Inserted after the shuffle, so the start card is always at index 0. For example, packs
        // of 3 and 2 cards give 6 cards with the start card first.
        cards.add(0, new Card(model.getSpecialCardStartTitle(), Constants.SPECIAL_CARD, model.getSpecialCardStartDescription()));
        deck.setCards(cards);
        // Set only after the list is complete, so the waiting loop never proceeds with a partly
        // built deck.
        isDeckFilled = true;
        return deck;
    }

    private List<Card> getJSONCards(String fileName) {
        // Each pack is read twice: once from its data file for the name, then from its sentences
        // file for cards tagged with that name.
        return model.getJSONCards(fileName, getJSONPackName(fileName));
    }

    private String getJSONPackName(String fileName) {
        return model.getJSONPackName(fileName);
    }

    @Override
    public void lottieAnimationFinished() {
        isLottieAnimationFinished = true;
    }

    @Override
    public void setView(DataLoaderMVP.View view) {
        this.view = view;
    }
}

/*
 * Keeps the game state for one deck: the card position, the random penalty text added to each
 * card, the paging of cards into the view and the countdown to the next interstitial ad. init must
 * run after setView, since it calls the view at once; it builds the stack, sends at most the first
 * 50 cards and sets the title. After each swipe checkIsLastCard advances the position, then either
 * ends the game or refreshes the title, tops up the view and may trigger an ad. Sound and
 * vibration run only when the stored settings allow them.
 */
package com.mirinia.yonunca.ui.game.game_fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.data.model.Deck;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.SoundUtils;

import java.util.List;

public class GameZonePresenter implements GameZoneMVP.Presenter {

    private static final int MIN_TO_DRINK = 1;
    private static final int MAX_TO_DRINK = 4;
    private static final int START_NUMBER_OF_ITEMS = 50;
    private static final int STEP_NUMBER_OF_ITEMS = 20;
    private static final int MIN_REMAINING_CARDS = 3;
    private static final int MIN_COUNTDOWN_INTERSTITAL = 15;
    private static final int MAX_COUNTDOWN_INTERSTITAL = 25;
    private GameZoneMVP.View view;
    private GameZoneMVP.Model model;
    private AppCompatActivity appCompatActivity;
    private Deck deck;
    private int countdownInterstitial = 0;
    /**
     * The first ad comes on the 21st non-final swipe: calls 1 to 20 raise the counter to 20, and
     * call 21 sees 20 >= 20.
     */
    private int valueToShowInterstitial = STEP_NUMBER_OF_ITEMS;

    public GameZonePresenter(AppCompatActivity appCompatActivity, GameZoneMVP.Model model) {
        this.model = model;
        this.appCompatActivity = appCompatActivity;
    }

    @Override
    public void init(Bundle args) {
        this.deck = getDeck(args);
        view.setupSwipeCard();
        view.setupRecyclerView();
        // A deck of 120 cards sends indices 0 to 49; a deck of 30 sends all 30.
        List<Card> cards = deck.getCards().size() > START_NUMBER_OF_ITEMS ? deck.getCards().subList(0, START_NUMBER_OF_ITEMS) : deck.getCards();
        view.addItemsToRecyclerView(cards);
        setTitle();
        view.resizeCard();
    }

    @Override
    public void playSound(int sound) {
        if (model.getAudio())
            SoundUtils.playSound(appCompatActivity.getApplicationContext(), sound);
    }

    private Deck getDeck(Bundle args) {
        // The deck is read from the arguments under the key held in the deck string resource.
        Deck deckTemp = args.getParcelable(appCompatActivity.getResources().getString(R.string.deck));
        for (Card card : deckTemp.getCards()) {
            if (!card.getCardType().equals(Constants.SPECIAL_CARD)) {
                setPenalty(card);
            }
        }
        return deckTemp;
    }

    private void setPenalty(Card card) {
        int randomNumber = generateRandomNumber();
        if (randomNumber == MIN_TO_DRINK) {
            // A roll of 1 uses the single-shot text; 2 to 4 fill the X placeholder of the plural
            // text. Both go after a blank line.
            card.setAction(card.getAction() + "\n\n" + Constants.getString(model.getLanguage(), Constants.PENALTY_1_SHOT));
        } else {
            String message = Constants.getString(model.getLanguage(), Constants.PENALTY_MORE_1_SHOT).replace(Constants.X, randomNumber + "");
            card.setAction(card.getAction() + "\n\n" + message);
        }
    }

    private int generateRandomNumber() {
        // Math.random() is in [0, 1), so the value lies in [1, 5) and truncates to 1, 2, 3 or 4.
        return (int) (Math.random() * MAX_TO_DRINK + MIN_TO_DRINK);
    }

    private void setTitle() {
        view.setTitle(model.getTitle(deck.getCurrentPosition(), deck.getCards().size() - 1));
    }

    @Override
    public void vibrate(int duration) {
        if(model.isVibrationActive())
            SoundUtils.vibrate(appCompatActivity.getApplicationContext(), duration);
    }

    @Override
    public void checkIsLastCard(int itemCount) {
        updateCurrentPosition();
        // The position is raised before this check, so with 10 cards the 10th swipe makes it 10
        // and ends the game.
        if(deck.getCurrentPosition() >= deck.getCards().size()) {
            playSound(R.raw.victory_success);
            vibrate(Constants.VIBRATE_LONG_DURATION);
            view.startGameOverFragment();
        } else {
            setTitle();
            loadMoreItems(itemCount);
            if(isInterstitialToBeShowed()) {
                view.showInterstitial();
                view.loadInterstitial();
            }
        }
    }

    private void updateCurrentPosition() {
        deck.setCurrentPosition(deck.getCurrentPosition() + 1);
    }

    private void loadMoreItems(int itemCount) {
        // Tops up only for decks over 50 cards, when at most 3 cards remain in the stack and the
        // deck still has cards past those.
        if(deck.getCards().size() > START_NUMBER_OF_ITEMS && itemCount <= MIN_REMAINING_CARDS && deck.getCards().size() > deck.getCurrentPosition() + itemCount)
            view.addItemsToRecyclerView(deck.getCards().subList(getFromIndex(itemCount), getToIndex(itemCount)));
    }

    private int getFromIndex(int itemCount) {
        return deck.getCurrentPosition() + itemCount ;
    }

    private int getToIndex(int itemCount) {
        // With position 47 and 3 cards left in a 120-card deck, cards 50 to 70 are added; near the
        // end the range is capped at the deck size.
        int index = deck.getCurrentPosition() + itemCount + STEP_NUMBER_OF_ITEMS + 1;
        return deck.getCards().size() >= index ? index : deck.getCards().size();
    }

    private boolean isInterstitialToBeShowed() {
        if(countdownInterstitial >= valueToShowInterstitial) {
            countdownInterstitial = 0;
            // The new threshold lies between 15 and 24, since the random part is below 10 and is
            // truncated.
            valueToShowInterstitial = (int) ((Math.random() * 10) + MIN_COUNTDOWN_INTERSTITAL);
            return true;
        }
        countdownInterstitial += 1;
        return false;
    }

    @Override
    public void setView(GameZoneMVP.View view) {
        this.view = view;
    }
}

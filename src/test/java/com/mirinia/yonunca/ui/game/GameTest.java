/*
 * Tests the game from the main screen to game over. setUp launches MainActivity through Host and
 * counts every MediaPlayer the app creates. The UI tests pick a pack and press Start to get the
 * GameActivity intent, wait until the loader fragment gives way to GameZoneFragment, then drive
 * the card stack with synthetic drags and answer the leave dialog. Other tests skip the views and
 * wire DataLoaderPresenter or GameZonePresenter to stub views, checking deck contents, penalty
 * lines, batch feeding and interstitial pacing. Waits through Host.run and Host.runUntil sit
 * between steps, and many assertions depend on them.
 */
package com.mirinia.yonunca.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mirinia.yonunca.App;
import com.mirinia.yonunca.Host;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.data.model.Deck;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderMVP;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderModel;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderPresenter;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneMVP;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneModel;
import com.mirinia.yonunca.ui.game.game_fragment.GameZonePresenter;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment;
import com.mirinia.yonunca.ui.main.MainActivity;
import com.mirinia.yonunca.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private App app;
    private MainActivity main;
    private Vibrator vibrator;
    /**
     * Incremented by the media info provider, so a test can compare the count before and after a
     * swipe.
     */
    private int players;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        main = Host.launch().get();
        vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Counts every MediaPlayer.create of the app from here on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            players++;
            // Every sound gets a 400 ms duration and no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
    }

    @Test
    public void loaderBuildsTheDeckAndOpensTheStack() {
        Intent start = pressStart();
        // Frames come with the clock, as on a device; else the whole animation runs within the
        // start and the loader may be gone before its title is read.
        ShadowChoreographer.setPaused(true);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, start).setup().get();
        // The first loader title is read right after setup, while the loader is still on screen.
        assertEquals(Constants.DATA_LOADER_TITLE[0], text(game, R.id.tvSubtitle));
        LottieAnimationView animation = game.findViewById(R.id.animationView);
        assertTrue(animation.isShown());
        RecyclerView cards = toStack(game);
        // By the time the stack is shown, the loader animation has finished at full progress.
        assertEquals(1f, animation.getProgress(), 0f);
        // Nine items: the start card plus eight sentences, matching the eight "Card i of 8" rounds
        // after it.
        assertEquals(9, cards.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Welcome!", Constants.SPECIAL_CARD_START_DESCRIPTION[0]), topCard(cards));
    }

    @Test
    public void aRecreatedGameKeepsItsScreens() {
        ActivityController<GameActivity> controller = startGameController();
        toStack(controller.get());
        // Recreating the activity must keep GameZoneFragment in the container and both back stack
        // entries.
        controller.recreate();
        Host.run(300);
        assertTrue(fragment(controller.get()) instanceof GameZoneFragment);
        assertEquals(2, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void swipesShowTheNextCardWithSoundAndVibrationUntilGameOver() {
        // Vibration is switched on in the settings before the game starts.
        main.findViewById(R.id.swVibration).performClick();
        GameActivity game = startGame();
        RecyclerView cards = toStack(game);
        for (int i = 0; i < 8; i++) {
            assertEquals("Card " + i + " of 8", text(game, R.id.tvTitle));
            List<String> before = topCard(cards);
            int played = players;
            swipe(cards);
            // Each ordinary swipe creates exactly one sound and vibrates for 200 ms.
            assertEquals(played + 1, players);
            assertEquals(200, shadowOf(vibrator).getMilliseconds());
            List<String> next = topCard(cards);
            assertNotEquals(before, next);
            // Each card is a sentence, a blank line, then a penalty of 1 shot or 2 to 4 shots.
            assertTrue(next.get(1), next.get(1).matches("Never have I ever .*\n\n"
                    + "(Who made this action drink 1 shot|Who made this action drinks [2-4] shots)\\."));
        }
        int played = players;
        swipe(cards);
        // The last swipe plays the swipe sound and the victory sound.
        assertEquals(played + 2, players);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        assertTrue(fragment(game) instanceof GameOverFragment);
    }

    @Test
    public void gameOverRatesAndGoesBackToTheMenu() {
        GameActivity game = startGame();
        RecyclerView cards = toStack(game);
        // Nine swipes clear the start card and the eight sentences.
        for (int i = 0; i < 9; i++) {
            swipe(cards);
        }
        assertTrue(Host.runUntil(() -> fragment(game) instanceof GameOverFragment, 2000));
        // Vibration is off unless turned on in the settings.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertEquals(Arrays.asList("The game is over!", "Give 5 stars", "Back to Main Menu"),
                Host.visibleTexts(game.findViewById(R.id.container)));
        game.findViewById(R.id.btnRateYoNunca).performClick();
        Intent rate = Host.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button opens the URL stored in the rate_yonunca_path string.
        assertEquals(app.getString(R.string.rate_yonunca_path), rate.getDataString());
        // Rating leaves the game open; only the menu button finishes it.
        assertFalse(game.isFinishing());
        game.findViewById(R.id.btnBackToMenu).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void backAndUpAskBeforeLeavingAndTheBannerShowsWithoutBoughtAds() {
        GameActivity game = startGame();
        toStack(game);
        // Without bought ads, the banner container shows a view whose only text is "Ad".
        assertEquals(Arrays.asList("Ad"), Host.visibleTexts(game.findViewById(R.id.adView)));
        // Back needs both the down and the up event to be handled.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Declining keeps the game open on the same fragment.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        assertTrue(fragment(game) instanceof GameZoneFragment);
        ViewGroup toolbar = game.findViewById(R.id.toolbar);
        // The toolbar's up control is an ImageButton child, so clicking each ImageButton triggers
        // the same leave dialog.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void boughtAdsHideTheBanner() {
        // Stored before the game starts, so the banner is gone and left empty from the first
        // layout.
        app.getLocalDB().updateAds(true);
        GameActivity game = startGame();
        toStack(game);
        ViewGroup adView = game.findViewById(R.id.adView);
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void deckHoldsEveryPickedSentenceInTheLanguageAfterTheStartCard() {
        app.getLocalDB().updateLanguage(Constants.SPANISH);
        List<String> previous = null;
        for (int run = 0; run < 2; run++) {
            // One-element array, so the anonymous view can hand the deck back to the test.
            Deck[] deck = {null};
            DataLoaderPresenter presenter = new DataLoaderPresenter(main, new DataLoaderModel(app, app.getLocalDB()));
            presenter.setView(new DataLoaderMVP.View() {
                public void startGameZoneFragment(Deck built) { deck[0] = built; }

                public void setTitle(String title) { }

                public void setSpeedAnimation(float speed) { }
            });
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(app.getString(R.string.list_of_packs), new ArrayList<>(Arrays.asList("basic", "party", "friends", "travel")));
            presenter.startGameZoneFragment(bundle);
            // The presenter must hold the deck back until lottieAnimationFinished is called, then
            // deliver it within 2 s.
            Host.run(300);
            assertNull("no deck while the animation runs", deck[0]);
            presenter.lottieAnimationFinished();
            assertTrue(Host.runUntil(() -> deck[0] != null, 2000));
            // The first card is the Spanish start card, index 1 of the start descriptions.
            Card start = deck[0].getCards().get(0);
            assertEquals(Arrays.asList("Empezamos...", Constants.SPECIAL_CARD, Constants.SPECIAL_CARD_START_DESCRIPTION[1]),
                    Arrays.asList(start.getPack(), start.getCardType(), start.getAction()));
            List<String> sentences = new ArrayList<>();
            Map<String, Integer> perPack = new TreeMap<>();
            for (Card card : deck[0].getCards().subList(1, deck[0].getCards().size())) {
                // Every later card is a Spanish sentence and none repeats.
                assertTrue(card.getAction(), card.getAction().startsWith("Yo nunca") && !sentences.contains(card.getAction()));
                sentences.add(card.getAction());
                perPack.merge(card.getPack(), 1, Integer::sum);
            }
            // The TreeMap sorts by pack name for a stable string; 8 + 6 + 5 + 5 gives the 24
            // picked sentences.
            assertEquals("{Nivel: Amigos=5, Nivel: Clásico=8, Nivel: Fiesta=6, Nivel: Viajes=5}", perPack.toString());
            // Two shuffles of 24 cards in one order would be a 1 in 24! chance.
            assertNotEquals(previous, sentences);
            previous = sentences;
        }
    }

    @Test
    public void penaltyLineFollowsTheLanguage() {
        for (String language : new String[]{Constants.SPANISH, Constants.RUSSIAN}) {
            app.getLocalDB().updateLanguage(language);
            Recorder view = new Recorder();
            // With no swipes, the test reads back the deck it built and expects each action to
            // carry a penalty line after a blank line.
            Deck deck = play(80, view, 0);
            // The X placeholder becomes 2, 3 and 4 in the multi-shot line.
            String more = Constants.getString(language, Constants.PENALTY_MORE_1_SHOT);
            List<String> lines = Arrays.asList(Constants.getString(language, Constants.PENALTY_1_SHOT),
                    more.replace("X", "2"), more.replace("X", "3"), more.replace("X", "4"));
            assertEquals("Start", deck.getCards().get(0).getAction());
            List<String> seen = new ArrayList<>();
            for (int i = 1; i < 80; i++) {
                String[] text = deck.getCards().get(i).getAction().split("\n\n");
                assertEquals("Sentence " + i, text[0]);
                assertTrue(text[1], lines.contains(text[1]) && !text[1].contains("X"));
                seen.add(text[1]);
            }
            // Over 79 cards, all four penalty lines must appear.
            assertTrue(seen.containsAll(lines));
        }
    }

    @Test
    public void bigDecksLoadInBatchesAdsArePacedAndTheLastSwipeEndsTheGame() {
        Recorder view = new Recorder();
        Deck deck = play(75, view, 75);
        // 75 cards are fed as 50, 21 and 4, and what was fed is exactly the deck in order.
        assertEquals(Arrays.asList(50, 21, 4), view.sizes);
        assertEquals(deck.getCards(), view.fed);
        // Refills come when 3 cards are left: after 47 and after 68 swipes.
        assertEquals(Arrays.asList(0, 47, 68), view.feedSwipes);
        // The first interstitial comes at swipe 21, and the next one 16 to 25 swipes later.
        assertEquals(21, (int) view.interstitials.get(0));
        int gap = view.interstitials.get(1) - view.interstitials.get(0);
        assertTrue("gap " + gap, gap >= 16 && gap <= 25);
        // Game over comes only on swipe 75, when 75 fed minus 75 swiped leaves 0.
        assertEquals(Integer.valueOf(75), view.gameOver);
        // The title counts the 74 cards after the start card.
        assertEquals("Card 74 of 74", view.title);
    }

    /** Feeds a deck of the given size to a real GameZonePresenter and swipes as the stack would. */
    private Deck play(int size, Recorder view, int swipes) {
        // A start card plus size - 1 numbered sentences, so the penalty test can match "Sentence
        // i" at index i.
        List<Card> cards = new ArrayList<>();
        cards.add(new Card("Welcome!", Constants.SPECIAL_CARD, "Start"));
        for (int i = 1; i < size; i++) {
            cards.add(new Card("Pack", "", "Sentence " + i));
        }
        Deck deck = new Deck();
        deck.setCards(cards);
        Bundle bundle = new Bundle();
        bundle.putParcelable(app.getString(R.string.deck), deck);
        GameZonePresenter presenter = new GameZonePresenter(main, new GameZoneModel(app, app.getLocalDB()));
        presenter.setView(view);
        presenter.init(bundle);
        // The loop sets view.swipe so the Recorder stamps each callback with the current swipe
        // number; with 0 swipes only init runs.
        for (view.swipe = 1; view.swipe <= swipes; view.swipe++) {
            assertNull(view.gameOver);
            // The stack holds what was fed minus what was swiped.
            presenter.checkIsLastCard(view.fed.size() - view.swipe);
        }
        return deck;
    }

    /**
     * Records fed batches and the swipe on which each feed, interstitial and game over happened;
     * the layout callbacks do nothing.
     */
    private static class Recorder implements GameZoneMVP.View {
        final List<Card> fed = new ArrayList<>();
        final List<Integer> sizes = new ArrayList<>();
        final List<Integer> feedSwipes = new ArrayList<>();
        final List<Integer> interstitials = new ArrayList<>();
        String title;
        Integer gameOver;
        int swipe;

        public void addItemsToRecyclerView(List<Card> cards) {
            fed.addAll(cards);
            sizes.add(cards.size());
            feedSwipes.add(swipe);
        }

        public void setTitle(String title) { this.title = title; }

        public void showInterstitial() { interstitials.add(swipe); }

        public void startGameOverFragment() { gameOver = swipe; }

        public void setupSwipeCard() { }

        public void setupRecyclerView() { }

        public void resizeCard() { }

        public void loadInterstitial() { }
    }

    /** Picks the first pack of the first row, presses Start and opens the game as the system would. */
    private GameActivity startGame() {
        return startGameController().get();
    }

    private ActivityController<GameActivity> startGameController() {
        return Host.start(pressStart());
    }

    /**
     * The first child of the inner list in the first row is a pack; after a 200 ms wait, Play
     * starts the game intent that this returns.
     */
    private Intent pressStart() {
        RecyclerView rows = main.findViewById(R.id.rvPacks);
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rvPacksAndOtherApps)).getChildAt(0).performClick();
        Host.run(200);
        main.findViewById(R.id.btPlay).performClick();
        return Host.nextStartedActivity();
    }

    private static RecyclerView toStack(GameActivity game) {
        // Up to 10 s for the loader to hand over, then 300 ms for the stack to lay out.
        assertTrue(Host.runUntil(() -> fragment(game) instanceof GameZoneFragment, 10_000));
        Host.run(300);
        return game.findViewById(R.id.rvCards);
    }

    private static Object fragment(GameActivity game) {
        return game.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static List<String> topCard(RecyclerView cards) {
        // Texts of the view at adapter position 0, the card on top of the stack.
        return Host.visibleTexts(cards.findViewHolderForAdapterPosition(0).itemView);
    }

    /** A real drag across 0.6 of the stack's width. */
    private static void swipe(RecyclerView cards) {
        long t = SystemClock.uptimeMillis();
        // Drags from the centre to the right by 0.6 of the width in ten 10 ms moves and lifts at
        // 120 ms, then waits 150 ms for the card to settle.
        float x = cards.getWidth() / 2f, y = cards.getHeight() / 2f, dx = cards.getWidth() * 0.6f;
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
        Host.run(150);
    }

    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Back and up must both show the same leave question before the chosen button is pressed.
        assertEquals("Do you want to leave?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        Host.run(100);
    }
}

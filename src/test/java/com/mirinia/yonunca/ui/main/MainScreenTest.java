package com.mirinia.yonunca.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.LocalStore;
import com.mirinia.yonunca.App;
import com.mirinia.yonunca.Host;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.ui.game.GameActivity;
import com.mirinia.yonunca.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final int[] LANGUAGE_BUTTONS = {R.id.rbSpanish, R.id.rbEnglish, R.id.rbCatalan, R.id.rbRussian, R.id.rbPortuguese};

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        LocalStore.reset();
    }

    @Test
    public void mainScreenListsPacksAndOtherApps() {
        LocalStore.setPrice("pack_party", "1,99 €");
        launch();

        ImageView appBar = main.findViewById(R.id.ivAppbar);
        assertEquals(R.drawable.yonunca_i, shadowOf(appBar.getDrawable()).getCreatedFromResId());

        View packs = row(0);
        assertEquals("Levels available", title(packs));
        assertEquals(4, cards(packs).getAdapter().getItemCount());
        View classic = card(packs, 0);
        assertEquals(List.of("Classic", "Questions to start playing."), Host.visibleTexts(classic));
        assertNotNull(((ImageView) classic.findViewById(R.id.ivIcon)).getDrawable());
        assertTrue(classic.findViewById(R.id.swSelectPack).isShown());
        assertEquals(List.of("Party", "For party nights with friends.", "1,99 €", "Get level"), Host.visibleTexts(card(packs, 1)));
        assertEquals(List.of("Friends", "How well do you really know each other?", "Free", "Get level"), Host.visibleTexts(card(packs, 2)));

        View apps = row(1);
        assertEquals("Other apps for more party", title(apps));
        View app = card(apps, 0);
        assertEquals(List.of("Party Quiz", "Download"), Host.visibleTexts(app));
        app.findViewById(R.id.btnDownload).performClick();
        Intent intent = Host.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.example/store/apps/details?id=com.example.party"), intent.getData());
    }

    @Test
    public void pickingPacksCountsThemAndStartOpensTheGameWithThem() {
        launch();
        View classic = card(row(0), 0);
        View start = main.findViewById(R.id.btPlay);
        assertFalse(start.isShown());

        classic.performClick();
        assertEquals("You have selected 1 of the 1 available levels", selectedPacksLine());
        assertTrue(start.isShown());
        classic.findViewById(R.id.swSelectPack).performClick();
        assertEquals("Select the levels to play", selectedPacksLine());
        assertFalse(start.isShown());
        classic.findViewById(R.id.swSelectPack).performClick();
        assertTrue(start.isShown());

        start.performClick();
        Intent intent = Host.nextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(List.of("basic"), intent.getStringArrayListExtra(main.getString(R.string.list_of_packs)));
    }

    @Test
    public void everyLanguageChoiceSwitchesTextsPictureAndPacksAndResetsThePicks() {
        launch();
        View drawer = openDrawer();
        // label, its button, language, app-bar picture, name of the first pack
        Object[][] choices = {
                {R.id.tvSpanish, R.id.rbSpanish, "spanish", R.drawable.yonunca, "Clásico"},
                {R.id.tvCatalan, R.id.rbCatalan, "catalan", R.drawable.yonunca_c, "Clàssic"},
                {R.id.tvRussian, R.id.rbRussian, "russian", R.drawable.yonunca_r, "Классика"},
                {R.id.tvPortuguese, R.id.rbPortuguese, "portuguese", R.drawable.yonunca_p, "Clássico"},
                {R.id.tvEnglish, R.id.rbEnglish, "english", R.drawable.yonunca_i, "Classic"}};
        card(row(0), 0).performClick();
        for (Object[] choice : choices) {
            String language = (String) choice[2];
            drawer.findViewById((int) choice[0]).performClick();
            Host.run(100);

            assertEquals(List.of((Integer) choice[1]), checkedLanguageButtons(drawer));
            assertEquals(language, localDB().getParameters().getLanguage());
            assertEquals(Constants.getString(language, Constants.SELECTED_0_PACKS), selectedPacksLine());
            assertFalse(main.findViewById(R.id.btPlay).isShown());
            assertEquals(Constants.getString(language, Constants.START), ((TextView) main.findViewById(R.id.btPlay)).getText().toString());
            assertEquals(Constants.getString(language, Constants.ENGLISH_LABEL), ((TextView) drawer.findViewById(R.id.tvEnglish)).getText().toString());
            ImageView appBar = main.findViewById(R.id.ivAppbar);
            assertEquals((int) choice[3], shadowOf(appBar.getDrawable()).getCreatedFromResId());
            View packs = row(0);
            assertEquals(Constants.getString(language, Constants.LEVELS_AVAILABLE), title(packs));
            assertEquals(choice[4], ((TextView) card(packs, 0).findViewById(R.id.tvTitle)).getText().toString());

            // A new pick counts from 0 again; both placeholders are filled, and Russian always
            // reads a total of 5.
            card(packs, 0).performClick();
            String total = language.equals("russian") ? "5" : "1";
            assertEquals(Constants.getString(language, Constants.SELECTED_PACKS)
                    .replace("{nº seleccionadas}", "1").replace("{nº total}", total), selectedPacksLine());
        }

        drawer.findViewById(R.id.rbSpanish).performClick();
        Host.run(100);
        assertEquals("spanish", localDB().getParameters().getLanguage());
        assertEquals(List.of(R.id.rbSpanish), checkedLanguageButtons(drawer));

        // The next start of the app keeps the stored language.
        launch();
        assertEquals(Constants.getString("spanish", Constants.SELECTED_0_PACKS), selectedPacksLine());
    }

    @Test
    public void drawerAudioVibrationRateAndClose() {
        launch();
        int[] players = {0};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            players[0]++;
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
        DrawerLayout drawer = openDrawer();
        CompoundButton audio = drawer.findViewById(R.id.swAudio);
        CompoundButton vibration = drawer.findViewById(R.id.swVibration);
        View classic = card(row(0), 0);
        assertTrue(audio.isChecked());
        assertFalse(vibration.isChecked());

        audio.performClick();
        assertFalse(localDB().getParameters().getAudio());
        int silent = players[0];
        classic.performClick();
        assertEquals(silent, players[0]);
        vibration.performClick();
        assertTrue(localDB().getParameters().getVibration());
        // The drawer is rebuilt from the stored settings on every focus gain.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertFalse(audio.isChecked());
        assertTrue(vibration.isChecked());

        audio.performClick();
        assertTrue(localDB().getParameters().getAudio());
        classic.performClick();
        assertTrue(players[0] > silent);

        drawer.findViewById(R.id.btnRateYoNunca).performClick();
        Intent intent = Host.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(main.getString(R.string.rate_yonunca_path)), intent.getData());

        drawer.findViewById(R.id.ivClose).performClick();
        assertTrue(drawUntil(() -> !drawer.isDrawerOpen(GravityCompat.START)));
    }

    @Test
    public void backClosesTheDrawerThenAsksToCloseTheApp() {
        launch();
        DrawerLayout drawer = openDrawer();
        drawer.findViewById(R.id.tvCatalan).performClick();

        back();
        assertTrue(drawUntil(() -> !drawer.isDrawerOpen(GravityCompat.START)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Constants.getString("catalan", Constants.MAIN_ALERT_TITLE), shadowOf(dialog).getTitle().toString());
        assertEquals(Constants.getString("catalan", Constants.MAIN_ALERT_MESSAGE), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.run(100);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        back();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        assertTrue(main.isFinishing());
    }

    private void launch() {
        controller = Host.launch();
        main = controller.get();
    }

    private LocalDB localDB() {
        return ((App) main.getApplication()).getLocalDB();
    }

    /** Opens the drawer with the app bar's menu button, as a person would. */
    private DrawerLayout openDrawer() {
        ArrayList<View> buttons = new ArrayList<>();
        main.findViewById(R.id.toolbar).findViewsWithText(buttons, main.getString(R.string.s1), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(drawUntil(() -> drawer.isDrawerOpen(GravityCompat.START)));
        return drawer;
    }

    /**
     * Runs the looper and draws the window's frames, as the screen does, until the condition
     * holds: the drawer slides only while it is drawn.
     */
    private boolean drawUntil(BooleanSupplier condition) {
        View root = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        return Host.runUntil(() -> {
            root.draw(canvas);
            return condition.getAsBoolean();
        }, 3000);
    }

    /** The back key: the system calls onBackPressed for an app that targets API 30. */
    private void back() {
        main.onBackPressed();
        Host.run(100);
    }

    /** Row 0 holds the packs, row 1 the other apps; scrolled into view. */
    private View row(int position) {
        RecyclerView rows = main.findViewById(R.id.rvPacks);
        rows.scrollToPosition(position);
        assertTrue(Host.runUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 3000));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView cards(View row) {
        return row.findViewById(R.id.rvPacksAndOtherApps);
    }

    private static View card(View row, int position) {
        return cards(row).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    private String selectedPacksLine() {
        return ((TextView) main.findViewById(R.id.tvSelectedPacks)).getText().toString();
    }

    private static List<Integer> checkedLanguageButtons(View drawer) {
        List<Integer> checked = new ArrayList<>();
        for (int id : LANGUAGE_BUTTONS) {
            if (((CompoundButton) drawer.findViewById(id)).isChecked()) {
                checked.add(id);
            }
        }
        return checked;
    }
}

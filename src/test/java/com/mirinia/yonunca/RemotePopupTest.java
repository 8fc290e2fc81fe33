/*
 * Checks the full-screen popup that a Firestore document turns on. Each test writes the document,
 * or leaves it deleted, and launches the main screen through Host under a chosen locale. It then
 * inspects the last dialog Robolectric recorded. The document's isActive flag, the device region
 * and the network state decide whether a dialog appears, which page its WebView loads and which
 * link its info button opens. Because the in-memory document persists between tests, setUp deletes
 * it first, so any test that expects a popup must call writeDocument before launching.
 */
package com.mirinia.yonunca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.mirinia.yonunca.data.network.FirestoreAPI;
import com.mirinia.yonunca.ui.custom.popup.VerkamiDialog;
import com.mirinia.yonunca.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The remote popup that Firestore switches on for Spanish players. */
@RunWith(RobolectricTestRunner.class)
public class RemotePopupTest {

    /**
     * The two pages are what the WebView must load for region ES and for any other Spanish region;
     * the two URLs are written into the document and must come back as the data of the info
     * button's ACTION_VIEW intent.
     */
    private static final String SPAIN_PAGE = "https://www.partyapp.example/yonunca-modal-espanol-espana/";
    private static final String OTHER_PAGE = "https://www.partyapp.example/yonunca-modal-espanol-otros-paises/";
    private static final String SPAIN_URL = "https://info.example/es";
    private static final String LATAM_URL = "https://info.example/latam";

    @Before
    public void setUp() {
        // The in-memory Firestore outlives each test: start from an unreachable document.
        FirestoreAPI.getInstance().getDocument().delete();
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void spanishOnlineWithFlagOpensSpainPopup() {
        // The document has to exist before launch, since the dialog is asserted right after the
        // main screen starts.
        writeDocument(true);
        MainActivity main = Host.launch().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Matching the dialog's decor view to the activity's decor view in width and height checks
        // that the popup covers the whole screen.
        View window = dialog.getWindow().getDecorView();
        View screen = main.getWindow().getDecorView();
        assertEquals(screen.getWidth(), window.getWidth());
        assertEquals(screen.getHeight(), window.getHeight());
        assertEquals(SPAIN_PAGE, shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());

        // The button label is the document's name field.
        Button info = dialog.findViewById(R.id.btInfo);
        assertEquals("Apoya el juego", info.getText().toString());
        info.performClick();
        Intent opened = Host.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(SPAIN_URL, opened.getDataString());

        // The close icon must dismiss the dialog.
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "es-rMX")
    public void spanishOutsideSpainGetsOtherCountriesPage() {
        // Same document as in the Spain test, but region MX switches both the loaded page and the
        // opened link to the other-countries pair.
        writeDocument(true);
        Host.launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(OTHER_PAGE, shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        dialog.findViewById(R.id.btInfo).performClick();
        assertEquals(LATAM_URL, Host.nextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void noPopupWhenDocumentUnreachableFlagOffOrOffline() {
        // Nothing written yet, so this covers the deleted document; any dialog shown at one stage
        // would stay the latest and also fail the later asserts.
        relaunch();
        assertNull("document unreachable", ShadowDialog.getLatestDialog());

        writeDocument(false);
        relaunch();
        assertNull("flag off", ShadowDialog.getLatestDialog());

        writeDocument(true);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report the device as offline while
        // the flag is on.
        shadowOf(network).setActiveNetworkInfo(null);
        Host.launch();
        assertNull("offline", ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void infoTapBeforeTheDocumentLoadsOpensNothing() {
        MainActivity main = Host.launch().get();
        // With activity checking on, starting an intent that no activity resolves throws instead
        // of being recorded; the test expects the click to start nothing.
        shadowOf(main.getApplication()).checkActivities(true);
        // The dialog is built by hand with a no-op callback before any document exists, so the
        // info button has no URL to open.
        new VerkamiDialog(main, () -> { }).findViewById(R.id.btInfo).performClick();
        assertNull(Host.nextStartedActivity());
    }

    @Test
    public void noPopupInOtherLanguage() {
        writeDocument(true);
        Host.launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Launches the app again (settings stay stored) and closes the main screen it opened. */
    private static void relaunch() {
        ActivityController<MainActivity> main = Host.launch();
        // Pausing, stopping and destroying in order ends the main screen before the next launch.
        main.pause().stop().destroy();
    }

    /**
     * Builds never_have_i_ever.btnModal with the flag, the button label and both URLs; set
     * replaces the whole document.
     */
    private static void writeDocument(boolean active) {
        Map<String, Object> modal = new HashMap<>();
        modal.put("isActive", active);
        modal.put("name", "Apoya el juego");
        modal.put("spanishUrl", SPAIN_URL);
        modal.put("latinAmericaUrl", LATAM_URL);
        Map<String, Object> game = new HashMap<>();
        game.put("btnModal", modal);
        Map<String, Object> document = new HashMap<>();
        document.put("never_have_i_ever", game);
        FirestoreAPI.getInstance().getDocument().set(document);
    }
}

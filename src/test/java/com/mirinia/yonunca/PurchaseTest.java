/*
 * Drives the app end to end under Robolectric to check pack purchases and unlocks, the remove-ads
 * switch, restoring purchases at launch, and the filters in Billing, SplashPresenter and
 * MainPresenter. LocalStore is reset before each test and given prices and paid ids. Host.launch
 * runs the app from splash to the main screen. The helpers at the bottom reach cards in the nested
 * lists, read rows from LocalDB and build store Purchase objects from JSON; private fields of
 * activities and presenters are read by reflection.
 */
package com.mirinia.yonunca;

import static com.android.billingclient.api.BillingClient.BillingResponseCode.OK;
import static com.android.billingclient.api.BillingClient.SkuType.INAPP;
import static com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED;
import static com.android.billingclient.api.Purchase.PurchaseState.PENDING;
import static com.android.billingclient.api.Purchase.PurchaseState.PURCHASED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.LocalStore;
import com.android.billingclient.api.Purchase;
import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.data.db.model.Parameters;
import com.mirinia.yonunca.data.db.model.PurchaseDao;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.ui.game.GameActivity;
import com.mirinia.yonunca.ui.main.MainActivity;
import com.mirinia.yonunca.ui.main.MainPresenter;
import com.mirinia.yonunca.ui.splash.SplashActivity;
import com.mirinia.yonunca.ui.splash.SplashPresenter;
import com.mirinia.yonunca.utils.Billing;
import com.mirinia.yonunca.utils.BillingImp;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    // Card positions in the pack list (packs.json order).
    private static final int BASIC = 0, PARTY = 1, FRIENDS = 2, TRAVEL = 3;

    @Before
    public void setUp() {
        // Runs before each test because LocalStore is set through static methods and the tests
        // below mark different ids as paid.
        LocalStore.reset();
    }

    @Test
    public void purchasePopupShowsPackPricesAndRewards() {
        // Prices are set before launch; the expected "Buy for 1,99 €" and "Buy for 4,99 €" labels
        // come from these two values.
        LocalStore.setPrice("pack_party", "1,99 €");
        LocalStore.setPrice("all_packs", "4,99 €");
        MainActivity main = Host.launch().get();

        Dialog party = openPopup(card(main, PARTY));
        List<String> texts = texts(party);
        assertTrue(texts.toString(), texts.containsAll(List.of("Party (6 sentences)",
                "Buy this level ...", "Buy for 1,99 €", "... or get them all!", "Buy for 4,99 €", "Back")));
        party.findViewById(R.id.btnCancel).performClick();
        assertFalse(party.isShowing());

        // FRIENDS is opened through its purchase button instead of the card. Its popup offers
        // rating, and the all-packs offer is checked to be absent.
        Dialog friends = openPopup(card(main, FRIENDS).findViewById(R.id.btnPurchaseDeck));
        texts = texts(friends);
        assertTrue(texts.toString(), texts.containsAll(List.of("Friends (5 sentences)",
                "Get this level...", "Rate this app")));
        assertFalse(texts.contains("... or get them all!"));
        friends.findViewById(R.id.btnCancel).performClick();

        assertTrue(texts(openPopup(card(main, TRAVEL))).contains("Watch video"));
    }

    @Test
    public void buyingAPackStoresAndUnlocksIt() {
        MainActivity main = Host.launch().get();
        card(main, BASIC).performClick();
        // At this point only the free basic pack is available, so selecting it gives 1 of 1.
        assertEquals("You have selected 1 of the 1 available levels", selectedText(main));

        // The store answers unpaid: neither button changes anything.
        openPopup(card(main, PARTY)).findViewById(R.id.btnBuy).performClick();
        openPopup(card(main, PARTY)).findViewById(R.id.btnAllPacks).performClick();
        // Gives any asynchronous store answer time to arrive before checking that nothing changed.
        Host.run(300);
        assertFalse(unlocked(main, PARTY));
        assertNull(stored("pack_party"));
        assertNull(stored("all_packs"));

        // Once pack_party is marked paid, the same button completes the purchase: the card
        // unlocks, the row is stored and the count rises to 2 available while FRIENDS stays
        // locked.
        LocalStore.markPaid("pack_party");
        openPopup(card(main, PARTY)).findViewById(R.id.btnBuy).performClick();
        assertTrue(Host.runUntil(() -> unlocked(main, PARTY), 3000));
        assertNotNull(stored("pack_party"));
        assertFalse(unlocked(main, FRIENDS));
        assertEquals("You have selected 1 of the 2 available levels", selectedText(main));
        // The rebuilt cards show the selection that the count holds.
        assertTrue(((SwitchCompat) card(main, BASIC).findViewById(R.id.swSelectPack)).isChecked());

        // A fresh launch reads the stored row, so the pack stays unlocked across restarts.
        assertTrue(unlocked(Host.launch().get(), PARTY));
    }

    @Test
    public void ratingUnlocksTheRewardPackLaterAndVideoDoesNothing() {
        MainActivity main = Host.launch().get();
        openPopup(card(main, FRIENDS)).findViewById(R.id.btnBuy).performClick();
        // Rating opens an ACTION_VIEW intent whose data is the rate_yonunca_path string, recorded
        // by Robolectric rather than started.
        Intent rate = Host.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(main.getString(R.string.rate_yonunca_path), rate.getDataString());
        // Time is measured from the click: the unlock must come no sooner than 2900 ms after it
        // and within the 5000 ms wait.
        long clicked = System.currentTimeMillis();
        assertTrue(Host.runUntil(() -> unlocked(main, FRIENDS), 5000));
        assertTrue(System.currentTimeMillis() - clicked >= 2900);
        assertNotNull(stored("pack_rate"));

        // The video option must leave travel locked and store no pack_video row.
        openPopup(card(main, TRAVEL)).findViewById(R.id.btnBuy).performClick();
        Host.run(300);
        assertFalse(unlocked(main, TRAVEL));
        assertNull(stored("pack_video"));
    }

    @Test
    public void removeAdsSwitchBuysAdsAndHidesTheGameBanner() {
        MainActivity main = Host.launch().get();
        // The switch sits inside the navigation drawer, so it is found through nav_view.
        SwitchCompat removeAds = main.findViewById(R.id.nav_view).findViewById(R.id.swRemoveAds);
        removeAds.performClick();
        Host.run(300);
        // When the purchase is unpaid, the click reverts the switch and stores nothing.
        assertFalse(removeAds.isChecked());
        assertNull(stored("ads"));

        LocalStore.markPaid("ads");
        removeAds.performClick();
        assertTrue(Host.runUntil(() -> stored("ads") != null, 3000));
        assertTrue(removeAds.isChecked());
        assertTrue(localDB().getParameters().getAds());
        // Ads turned back on after buying keep the switch off when the drawer is rebuilt.
        removeAds.performClick();
        // onWindowFocusChanged(true) rebuilds the drawer; the switch must then show off. The next
        // click sets the ads parameter again with no looper run in between.
        main.onWindowFocusChanged(true);
        assertFalse(removeAds.isChecked());
        removeAds.performClick();
        assertTrue(localDB().getParameters().getAds());

        card(main, BASIC).performClick();
        main.findViewById(R.id.btPlay).performClick();
        // Host.start launches GameActivity from the intent the play button recorded; with ads
        // bought, its banner view must be GONE.
        GameActivity game = Host.<GameActivity>start(Host.nextStartedActivity()).get();
        assertEquals(View.GONE, game.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void launchRestoresOwnedPurchasesAndDropsOthers() {
        // Both ids are paid before the first launch, so the purchases made through the UI complete
        // at once.
        LocalStore.markPaid("all_packs");
        LocalStore.markPaid("ads");
        MainActivity first = Host.launch().get();
        openPopup(card(first, PARTY)).findViewById(R.id.btnAllPacks).performClick();
        assertTrue(Host.runUntil(() -> unlocked(first, PARTY) && unlocked(first, FRIENDS)
                && unlocked(first, TRAVEL), 3000));
        first.findViewById(R.id.nav_view).findViewById(R.id.swRemoveAds).performClick();
        assertTrue(Host.runUntil(() -> stored("ads") != null, 3000));

        // Forget what the purchase flow stored, so only the splash can bring it back.
        LocalDB db = localDB();
        db.deletePurchasesExceptSubscription();
        db.updateAds(false);
        db.updateAllPacks(false);
        // Rows for pack_video and a subs-type monthly are added, so the second launch can be
        // checked to drop the first and keep the second.
        db.unblockRewardPack(row("pack_video", "inapp"));
        db.unblockRewardPack(row("monthly", "subs"));

        // The second launch must restore all_packs and ads from the store into both the purchase
        // rows and the parameters.
        MainActivity second = Host.launch().get();
        assertNotNull(stored("all_packs"));
        assertNotNull(stored("ads"));
        assertTrue(db.getParameters().getAllPacks());
        assertTrue(db.getParameters().getAds());
        assertNull(stored("pack_video"));
        assertNotNull(stored("monthly"));
        assertTrue(unlocked(second, FRIENDS));
    }

    @Test
    public void offlineLaunchKeepsStoredPurchases() {
        // Clearing the active network makes the launch run offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // A row stored beforehand must survive the offline launch and still unlock the party card.
        localDB().unblockRewardPack(row("pack_party", "inapp"));

        MainActivity main = Host.launch().get();
        assertNotNull(stored("pack_party"));
        assertTrue(unlocked(main, PARTY));
    }

    @Test
    public void billingReportsOnlySuccessfulResults() throws Exception {
        List<String> calls = new ArrayList<>();
        // recorder logs each callback name, so calls shows exactly which results Billing passed
        // on.
        Billing billing = new Billing(RuntimeEnvironment.getApplication(), recorder(calls));
        // Not connected yet, so the store answers SERVICE_UNAVAILABLE.
        billing.querySkuDetailsAsync(List.of("pack_party"), INAPP);
        // The three calls pass a cancelled result, an OK result with a null list, and an OK result
        // with a pending purchase and an acknowledged one; none of them may produce a callback.
        billing.onPurchasesUpdated(new BillingResult(USER_CANCELED, ""),
                List.of(storePurchase("pack_party", PURCHASED, false)));
        billing.onPurchasesUpdated(new BillingResult(OK, ""), null);
        // A pending purchase, and a purchased one already acknowledged.
        billing.onPurchasesUpdated(new BillingResult(OK, ""), List.of(
                storePurchase("pack_party", PENDING, false), storePurchase("all_packs", PURCHASED, true)));
        Host.run(200);
        assertEquals(List.of(), calls);

        // Only after initWithQuerySkuDetails does the product query reach the listener, once, as
        // onQueryProductsResponse.
        billing.initWithQuerySkuDetails(List.of("pack_party"), INAPP);
        assertTrue(Host.runUntil(() -> !calls.isEmpty(), 2000));
        assertEquals(List.of("onQueryProductsResponse"), calls);
    }

    @Test
    public void splashStoresOnlyCompletedPurchases() throws Exception {
        // create() runs only onCreate, so the presenter is fed directly without the splash flow
        // running on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        SplashPresenter presenter = (SplashPresenter) field(splash, "presenter");
        // A parameters row is inserted first so the presenter has one to update.
        localDB().insertParameters(new Parameters(null, "english", true, false, false, false));

        // The pending all_packs purchase must leave no row and allPacks false. The purchased,
        // acknowledged ads purchase must be stored and must set ads.
        presenter.onQueryProductsPurchase(List.of(storePurchase("all_packs", PENDING, false),
                storePurchase("ads", PURCHASED, true)));
        assertNull(stored("all_packs"));
        assertFalse(localDB().getParameters().getAllPacks());
        assertNotNull(stored("ads"));
        assertTrue(localDB().getParameters().getAds());
    }

    @Test
    public void managePacksUnlocksOnlyBoughtNonFreePacks() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        MainPresenter presenter = (MainPresenter) field(activity, "presenter");
        localDB().insertParameters(new Parameters(null, "english", true, false, false, false));
        localDB().unblockRewardPack(row("pack_party", "inapp"));

        // With only pack_party stored, just party is marked purchased. After allPacks is set, the
        // three non-basic packs are all marked.
        presenter.managePacks(null);
        assertEquals(List.of("party"), purchasedPacks(presenter));
        localDB().updateAllPacks(true);
        presenter.managePacks(null);
        assertEquals(List.of("party", "friends", "travel"), purchasedPacks(presenter));
    }

    /**
     * Clicks, runs the looper for 100 ms so the dialog can appear, and returns the newest dialog
     * Robolectric saw, failing if it is not showing.
     */
    private static Dialog openPopup(View tapped) {
        tapped.performClick();
        Host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static List<String> texts(Dialog dialog) {
        return Host.visibleTexts(dialog.getWindow().getDecorView());
    }

    /**
     * Cards sit in a nested list: the first row of rvPacks holds rvPacksAndOtherApps, and its item
     * at position is the card. A position that has not been laid out gives a null holder and a
     * NullPointerException.
     */
    private static View card(MainActivity main, int position) {
        RecyclerView rows = main.findViewById(R.id.rvPacks);
        RecyclerView packs = rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rvPacksAndOtherApps);
        return packs.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A card counts as unlocked only when its selection switch is visible and its purchase button
     * is gone; either condition alone is not enough.
     */
    private static boolean unlocked(MainActivity main, int position) {
        View card = card(main, position);
        return card.findViewById(R.id.swSelectPack).getVisibility() == View.VISIBLE
                && card.findViewById(R.id.btnPurchaseDeck).getVisibility() == View.GONE;
    }

    private static String selectedText(MainActivity main) {
        return Host.visibleTexts(main.findViewById(R.id.tvSelectedPacks)).get(0);
    }

    private static LocalDB localDB() {
        return ((App) RuntimeEnvironment.getApplication()).getLocalDB();
    }

    /**
     * Looks up the purchase row whose Id equals id; the tests treat a null result as not stored.
     */
    private static Object stored(String id) {
        return localDB().getPurchase(PurchaseDao.Properties.Id.eq(id));
    }

    private static com.mirinia.yonunca.data.db.model.Purchase row(String id, String type) {
        return new com.mirinia.yonunca.data.db.model.Purchase(id, "", "", 0L, "", "", type);
    }

    /**
     * Builds a store Purchase with an empty signature from the fields the tests vary. For example,
     * storePurchase("ads", PURCHASED, true) gives token "token-ads".
     */
    private static Purchase storePurchase(String id, int state, boolean acknowledged)
            throws JSONException {
        JSONObject json = new JSONObject().put("productId", id).put("purchaseState", state)
                .put("purchaseToken", "token-" + id).put("acknowledged", acknowledged);
        return new Purchase(json.toString(), "");
    }

    /**
     * Reads a field declared on the object's own class; a field declared only in a superclass is
     * not found and throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @SuppressWarnings("unchecked")
    private static List<String> purchasedPacks(MainPresenter presenter) throws Exception {
        return ((List<Pack>) field(presenter, "packs")).stream().filter(Pack::isPurchased)
                .map(Pack::getId).collect(Collectors.toList());
    }

    /** A BillingImp that records the names of the callbacks it gets. */
    private static BillingImp recorder(List<String> calls) {
        // Every call on the proxy appends the method's name; the boolean that add returns is
        // ignored for void callbacks.
        return (BillingImp) Proxy.newProxyInstance(BillingImp.class.getClassLoader(),
                new Class<?>[] {BillingImp.class}, (proxy, method, args) -> calls.add(method.getName()));
    }
}

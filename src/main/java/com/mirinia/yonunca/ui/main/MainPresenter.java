/*
 * Drives the main screen: it loads packs and other apps from the model, groups them for the view,
 * tracks which packs the user selected, and handles settings changes and in-app purchases. setView
 * has to be called before any method that reaches the view, and setSettingsImpl before updateAds
 * or enablePurchase touch the ads switch. setupCards shows only what managePacks has loaded, so
 * managePacks comes first. Selection state is a running count plus a list of pack ids;
 * managePacksSelected keeps them in step and updateLanguage resets both. Purchases go through
 * Billing, which calls back into the BillingImp methods here to launch the flow, save the purchase
 * and unlock packs in memory and on screen.
 */
package com.mirinia.yonunca.ui.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.db.model.Purchase;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.data.network.FirestoreAPI;
import com.mirinia.yonunca.ui.custom.popup.CustomAlertDialog;
import com.mirinia.yonunca.ui.game.GameActivity;
import com.mirinia.yonunca.utils.Billing;
import com.mirinia.yonunca.utils.BillingImp;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.NetworkUtils;
import com.mirinia.yonunca.utils.SoundUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainPresenter implements MainMVP.Presenter, BillingImp {

    /**
     * Values passed as mode: they are added to selectedPacks, and in updatePacksSelectedList any
     * mode other than ADD_PACK removes the id.
     */
    public static final int ADD_PACK = 1;
    public static final int REMOVE_PACK = -1;
    private AppCompatActivity appCompatActivity;
    private MainMVP.Model model;
    private Billing billing;
    private SettingsImp settingsImp;
    private MainMVP.View view;

    /**
     * Running count of selected packs. updateLanguage subtracts packNamesSelected's size before
     * clearing that list, which brings the count back to zero when both were in step.
     */
    private int selectedPacks = 0;
    private List<String> packNamesSelected = new ArrayList<String>();
    private List<Pack> packs = new ArrayList<Pack>();
    private List<Pack> otherApps = new ArrayList<Pack>();
    /**
     * Price for the all-packs purchase, filled from the bundle in managePacks; it stays empty if
     * no bundle ever carried all_packs.
     */
    private String allPacksPrice = "";
    /**
     * Stays false until setupSettings runs, so playSound is silent before the settings view is set
     * up, even when audio is on.
     */
    private boolean isAudioAvailable = false;

    public MainPresenter(AppCompatActivity appCompatActivity, MainMVP.Model model) {
        this.appCompatActivity = appCompatActivity;
        this.model = model;
        // Billing gets the application context rather than the activity, and this presenter as the
        // receiver of its callbacks.
        billing = new Billing(appCompatActivity.getApplicationContext(), this);
    }

    @Override
    public void showVerkamiPopup() {

        // Queries Firestore only when online and the stored language is spanish; otherwise the
        // method does nothing.
        if (NetworkUtils.isOnline(appCompatActivity) && model.getLanguage().equals("spanish")) {
            FirestoreAPI.getInstance().getDocument()
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(DocumentSnapshot documentSnapshot) {
                            // Reads the nested btnModal map from the document and shows the
                            // full-screen CustomAlertDialog only when its isActive flag is true;
                            // the casts expect the document to have exactly that shape.
                            Map<String, Object> data = (Map<String, Object>) documentSnapshot.get("never_have_i_ever");
                            Map<String, Object> btnModal = (Map<String, Object>) data.get("btnModal");
                            if ((boolean) btnModal.get("isActive")) {
                                new CustomAlertDialog(appCompatActivity, R.style.FullDialogTheme).setupVerkamiView().showDialog();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                        } //no hacemos nada
                    });
        }
    }

    @Override
    public void loadVideoReward() {

        view.loadVideoReward();
    }

    @Override
    public void setAppbarImage() {
        // Picks the app bar drawable by language; any other language value leaves the current
        // image unchanged.
        if (model.getLanguage().equals("spanish")) {
            view.setAppbarImage(R.drawable.yonunca);
        } else if (model.getLanguage().equals("english")) {
            view.setAppbarImage(R.drawable.yonunca_i);
        } else if (model.getLanguage().equals("catalan")) {
            view.setAppbarImage(R.drawable.yonunca_c);
        } else if (model.getLanguage().equals("russian")) {
            view.setAppbarImage(R.drawable.yonunca_r);
        } else if (model.getLanguage().equals("portuguese")) {
            view.setAppbarImage(R.drawable.yonunca_p);
        }
    }

    @Override
    public void setStartButtonText() {
        view.setStartButtonText(model.getStartButtonText());
    }

    @Override
    public void setSelectedPacksText(int mode) {
        // Adds mode to the count, then builds the text. Above zero, the first placeholder of the
        // template becomes the count and the second becomes the number of enabled decks, fixed at
        // 5 for russian; at zero or below, the zero-packs text is used instead. Example: with 2
        // selected and mode 1, the count becomes 3 and the first placeholder reads 3. Mode 0 keeps
        // the count and only recomputes the text.
        selectedPacks += mode;
        String text = selectedPacks > 0 ? model.getSelectedPacksText().replace(Constants.REPLACED_TEXT_OF_SELECTED_PACKS_1, selectedPacks + "")
                .replace(Constants.REPLACED_TEXT_OF_SELECTED_PACKS_2, model.getLanguage().equals("russian") ? 5 + "" : getEnableDecks() + "") : model.getSelected0PacksText();
        view.setSelectedPacksText(text);
    }

    @Override
    public void managePacks(Bundle bundle) {
        // Reloads every pack from JSON, so purchased flags and prices are rebuilt from scratch on
        // each call.
        List<Pack> packs = getJSONPacks(getJSONPackNames());
        for (Pack pack : packs) {
            // Free packs are left untouched. A paid pack is marked purchased when the all-packs
            // flag is set or its own purchase exists; otherwise it takes its price from the bundle
            // under its purchase id, when a bundle is given.
            if (!pack.getAccessType().equals("free")) {
                if (isAllPacksBought() || isPackPurchased(pack)) {
                    pack.setPurchased(true);
                } else {
                    if (bundle != null) {
                        pack.setPrice(bundle.getString(pack.getPurchaseId()));
                    }
                }
            }
        }

        // allPacksPrice changes only when the bundle has an all_packs entry; otherwise the earlier
        // value is kept.
        if (bundle != null && bundle.getString("all_packs") != null) {
            this.allPacksPrice = bundle.getString("all_packs");
        }

        this.packs = packs;
        addOtherApps();
    }

    private void addOtherApps() {
        otherApps = model.getOtherApps();
    }

    @Override
    public void setupSettings() {
        view.setupSettings(model.getLanguage(), model.getVibration(), model.getAudio(), model.getAds());
        isAudioAvailable = true;
    }

    @Override
    public void playSound(int mode) {
        if (model.getAudio() && isAudioAvailable) SoundUtils.playSound(appCompatActivity.getApplicationContext(), mode);
    }

    private List<String> getJSONPackNames() {
        return model.getJSONPackNames();
    }

    private List<Pack> getJSONPacks(List<String> packNames) {
        return model.getJSONPacks(packNames);
    }

    private boolean isAllPacksBought() {
        return model.getAllPacks();
    }

    private boolean isPackPurchased(Pack pack) {
        return model.isPackPurchased(pack);
    }

    private void setVisibilityOfStartButton() {
        view.setVisibilityOfStartButton(selectedPacks > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSettingsImpl(SettingsImp settingsImp) {
        this.settingsImp = settingsImp;
    }

    @Override
    public void startGameActivity() {
        Intent intent = new Intent(appCompatActivity, GameActivity.class);
        // Sends the selected pack ids, in selection order, under the key from the list_of_packs
        // string resource; the cast holds because packNamesSelected is created as an ArrayList.
        intent.putStringArrayListExtra(appCompatActivity.getString(R.string.list_of_packs), (ArrayList<String>) packNamesSelected);
        appCompatActivity.startActivity(intent);
    }

    @Override
    public void showExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);

        builder.setMessage(model.getAlertMessage())
                .setTitle(model.getAlertTitle())
                .setPositiveButton(model.getAlertYes(), (dialog, id) -> {
                    appCompatActivity.finish();
                    dialog.cancel();
                })
                .setNegativeButton(model.getAlertNo(), (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void setupCards() {
        List<List<Pack>> packsList = new ArrayList<List<Pack>>();
        List<Pack> packs = new ArrayList<Pack>();

        for (int i = 0; i < this.packs.size(); i++) {
            // A pack is shown only if its number-of-cards map has a positive count for the current
            // language, and a missing entry hides it. Example: a pack with cards only under
            // english is left out when the language is catalan.
            if (this.packs.get(i).getNumberOfCards().get(model.getLanguage()) != null && this.packs.get(i).getNumberOfCards().get(model.getLanguage()) > 0) {
                packs.add(this.packs.get(i));
            }
        }

        // Index 0 becomes the packs row and index 1 the other-apps row, the order
        // MainAdapterParent binds by position.
        packsList.add(packs);
        packsList.add(otherApps);

        view.setupCards(packsList, model.getLanguage());
    }

    private void updatePacks() {
        setupCards();
    }

    @Override
    public void managePacksSelected(Pack pack, int mode) {
        // The id list changes first, then the count and text, and only then does the start button
        // read the updated count.
        updatePacksSelectedList(pack, mode);
        setSelectedPacksText(mode);
        setVisibilityOfStartButton();
    }

    @Override
    public boolean isPackSelected(Pack pack) {
        // Selection is matched by pack id, so two Pack objects with the same id count as one
        // selection.
        return packNamesSelected.contains(pack.getId());
    }

    /**
     * Counts playable packs. With the all-packs flag, every pack name counts; otherwise each free
     * pack counts, plus each paid pack with a stored purchase. Every pack JSON file is re-read on
     * each call. Example: 5 packs, 2 free and 1 bought, gives 3.
     */
    private int getEnableDecks() {
        int enableDecks = 0;
        if (isAllPacksBought()) {
            enableDecks = getJSONPackNames().size();
        } else {
            for (Pack pack : getJSONPacks(getJSONPackNames())) {
                if (pack.getAccessType().equals("free")) {
                    enableDecks++;
                } else {
                    enableDecks += isPackPurchased(pack) ? 1 : 0;
                }
            }
        }
        return enableDecks;
    }

    private void updatePacksSelectedList(Pack pack, int mode) {
        if (mode == ADD_PACK) {
            packNamesSelected.add(pack.getId());
        } else {
            // remove(Object) drops only the first equal id, and an id not in the list is ignored.
            packNamesSelected.remove(pack.getId());
        }
    }

    @Override
    public void showPurchasePopup(Pack pack) {
        view.showPurchasePopup(pack, allPacksPrice);
    }

    @Override
    public void buyPack(Pack pack) {
        // Asks for sku details of the pack's purchase id. If Billing is not ready, it is
        // initialized with the same query, and onQueryProductsResponse then launches the purchase
        // flow.
        List<String> skuList = new ArrayList<>();
        skuList.add(pack.getPurchaseId());
        if (billing.isReady()) {
            billing.querySkuDetailsAsync(skuList, "inapp");
        } else {
            billing.initWithQuerySkuDetails(skuList, "inapp");
        }
    }

    @Override
    public void buyAllPacks() {
        List<String> skuList = new ArrayList<>();
        skuList.add("all_packs");
        if (billing.isReady()) {
            billing.querySkuDetailsAsync(skuList, "inapp");
        } else {
            billing.initWithQuerySkuDetails(skuList, "inapp");
        }
    }

    @Override
    public void showVideoReward(Pack pack) {
        view.showVideoReward(pack);
    }

    @Override
    public void showVerkami() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://projects.example/party-game"));
        appCompatActivity.startActivity(i);
    }

    @Override
    public void downloadApp(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        appCompatActivity.startActivity(i);
    }

    @Override
    public void updateLanguage(String language) {
        model.updateLanguage(language);
        setAppbarImage();
        // Subtracts the current selection size so the count returns to zero, and refreshes the
        // texts in the new language. Cards are rebuilt, so packs without cards in that language
        // drop out, and the selection is then emptied.
        setSelectedPacksText(-packNamesSelected.size());
        setStartButtonText();
        updatePacks();
        packNamesSelected.clear();
        setVisibilityOfStartButton();
    }

    @Override
    public void updateAudio(boolean audio) {
        model.updateAudio(audio);
    }

    @Override
    public void updateVibration(boolean vibration) {
        model.updateVibration(vibration);
    }

    @Override
    public void updateAds(boolean ads) {
        // The stored ads flag is written as the opposite of the argument: true stores false. False
        // stores true only if the ads purchase already exists. Otherwise setSwitchAds receives
        // false and a purchase of the ads sku starts; enablePurchase later stores true and turns
        // the switch on.
        if (ads) {
            model.updateAds(!ads);
        } else {
            if (model.isAdsPurchased()) {
                model.updateAds(!ads);
            } else {
                settingsImp.setSwitchAds(ads);
                List<String> skuList = new ArrayList<>();
                skuList.add("ads");
                if (billing.isReady()) {
                    billing.querySkuDetailsAsync(skuList, "inapp");
                } else {
                    billing.initWithQuerySkuDetails(skuList, "inapp");
                }
            }
        }
    }

    @Override
    public void closeDrawer() {
        view.closeDrawer();
    }

    @Override
    public void rateYoNunca() {
        appCompatActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appCompatActivity.getResources().getString(R.string.rate_yonunca_path))));
    }

    @Override
    public void setView(MainMVP.View view) {
        this.view = view;
    }

    @Override
    public void unblockRewardPackWithDelay(Purchase purchase, long delayInMillis) {
        // The Handler binds to the calling thread's looper, so the unlock runs on that thread
        // after the sleep; that thread needs a looper, such as the main thread. An interrupted
        // sleep prints the trace and skips the unlock.
        Handler handler = new Handler();
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(delayInMillis);
                handler.post(() -> {
                    unblockRewardPack(purchase);
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });

        thread.start();
    }

    @Override
    public void unblockRewardPack(Purchase purchase) {

        // Stores the unlock first, then marks the first in-memory pack whose purchase id equals
        // the purchase's id. It redraws that card and calls setSelectedPacksText(0) so the
        // enabled-deck count in the text is recomputed.
        model.unblockRewardPack(purchase);

        for (Pack pack : packs) {
            if (pack.getPurchaseId().equals(purchase.getId())) {
                pack.setPurchased(true);
                view.updatePack(pack);
                setSelectedPacksText(0);
                break;
            }
        }
    }

    @Override
    public void onQueryProductsResponse(List<SkuDetails> listSkus) {
        // Launches the flow for the first sku only; every request made here (pack, all packs or
        // ads) asks for exactly one sku.
        billing.launchBillingFlow(appCompatActivity, listSkus.get(0));
    }

    @Override
    public void savePurchase(com.android.billingclient.api.Purchase purchase) {
        model.insertPurchase(purchase);

        // An all_packs purchase also sets the all-packs flag, which managePacks and getEnableDecks
        // read to treat every paid pack as bought.
        if (purchase.getSkus().contains("all_packs")) {
            model.updateAllPacks(true);
        }
    }

    @Override
    public void enablePurchase(com.android.billingclient.api.Purchase purchase) {

        // For an all_packs purchase, each paid pack not yet marked is marked and redrawn.
        // Independently, the loop stops at the first pack whose purchase id equals the purchase's
        // first product. An ads purchase instead stores the ads flag as true and turns the switch
        // on.
        if (!purchase.getSkus().contains("ads")) {

            for (Pack pack : packs) {
                if (purchase.getSkus().contains("all_packs") && !pack.getAccessType().equals("free") && !pack.isPurchased()) {
                    pack.setPurchased(true);
                    view.updatePack(pack);
                    setSelectedPacksText(0);
                }
                if (pack.getPurchaseId().equals(purchase.getProducts().get(0))) {
                    pack.setPurchased(true);
                    view.updatePack(pack);
                    setSelectedPacksText(0);
                    break;
                }
            }
        } else {
            model.updateAds(true);
            settingsImp.setSwitchAds(true);
        }
    }

    /**
     * Queries of existing purchases and subscriptions are not acted on here.
     */
    @Override
    public void onQueryProductsPurchase(List<com.android.billingclient.api.Purchase> listPurchases) {

    }

    @Override
    public void onQuerySubscriptionResponse(List<SkuDetails> listSkus) {

    }

    @Override
    public void onQuerySubscriptionPurchase(List<com.android.billingclient.api.Purchase> listPurchases) {

    }
}

/*
 * Declares the main screen's model-view-presenter roles as three nested interfaces. Model reads
 * and writes stored settings, purchases and pack data; Presenter receives user actions and screen
 * events; View displays whatever the presenter decides. The presenter sits between the other two,
 * asking Model for data and pushing the results to View. Pack is the shared data type passed
 * through all three.
 */
package com.mirinia.yonunca.ui.main;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.mirinia.yonunca.data.model.Pack;

import java.util.List;

public interface MainMVP {
    interface Model {

        boolean getAds();

        String getSelectedPacksText();

        String getSelected0PacksText();

        String getStartButtonText();

        List<String> getJSONPackNames();

        List<Pack> getJSONPacks(List<String> packNames);

        List<Pack> getOtherApps();

        boolean getAllPacks();

        boolean isPackPurchased(Pack pack);

        boolean isAdsPurchased();

        String getLanguage();

        boolean getVibration();

        boolean getAudio();

        String getAlertMessage();

        String getAlertTitle();

        String getAlertYes();

        String getAlertNo();

        void updateLanguage(String language);

        void updateAudio(boolean audio);

        void updateVibration(boolean vibration);

        void updateAds(boolean ads);

        void updateAllPacks(boolean allPacks);

        /**
         * Takes the app's own database Purchase, while insertPurchase takes the billing library's
         * Purchase; both have the same simple name, so this one is written fully qualified.
         */
        void unblockRewardPack(com.mirinia.yonunca.data.db.model.Purchase purchase);

        void insertPurchase(Purchase purchase);

    }

    interface Presenter {

        void setAppbarImage();

        void setStartButtonText();

        void showVerkamiPopup();

        void loadVideoReward();

        void setupCards();

        /**
         * In MainPresenter, mode is added to a running count of selected packs: ADD_PACK,
         * REMOVE_PACK, or 0 to only refresh the text.
         */
        void setSelectedPacksText(int mode);

        void managePacks(Bundle bundle);

        void setupSettings();

        void playSound(int mode);

        void managePacksSelected(Pack pack, int mode);

        boolean isPackSelected(Pack pack);

        void setSettingsImpl(SettingsImp settingsImp);

        void showExitDialog();

        void startGameActivity();

        void showPurchasePopup(Pack pack);

        void buyPack(Pack pack);

        void buyAllPacks();

        void showVerkami();

        void downloadApp(String url);

        void updateLanguage(String language);

        void updateAudio(boolean audio);

        void updateVibration(boolean vibration);

        void updateAds(boolean ads);

        void closeDrawer();

        void rateYoNunca();

        void setView(View view);

        void showVideoReward(Pack pack);

        void unblockRewardPack(com.mirinia.yonunca.data.db.model.Purchase purchase);

        /**
         * Does the same work as unblockRewardPack, but only after waiting delayInMillis.
         */
        void unblockRewardPackWithDelay(com.mirinia.yonunca.data.db.model.Purchase purchase, long delayInMillis);
    }

    /**
     * Inside MainMVP this View shadows android.view.View, which is why MainPresenter writes
     * MainMVP.View for this type.
     */
    interface View {

        void closeDrawer();

        void loadVideoReward();

        /**
         * The first element of the outer list holds the packs and the second holds the other apps,
         * the row order MainAdapterParent binds by position.
         */
        void setupCards(List<List<Pack>> packsList, String language);

        void setSelectedPacksText(String text);

        void setupSettings(String language, boolean vibration, boolean audio, boolean ads);

        void setStartButtonText(String startButtonText);

        void setAppbarImage(int image);

        void showPurchasePopup(Pack pack, String allPacksPrice);

        void showVideoReward(Pack pack);

        /**
         * Receives an android.view.View visibility constant such as VISIBLE or GONE.
         */
        void setVisibilityOfStartButton(int visibilityOfStartButton);

        void updatePack(Pack pack);

    }
}

/*
 * Implements the main screen's data access on top of LocalDB, JSONSerializer and the Constants
 * string table. Settings such as language, audio, vibration, ads and the all-packs flag are read
 * from LocalDB's parameters on every call and written back through matching LocalDB update
 * methods, so nothing is cached here. Every localized text and every JSON read uses the language
 * stored at the moment of the call. A change made through updateLanguage therefore affects the
 * very next read. Purchase checks look up LocalDB purchase rows by id.
 */
package com.mirinia.yonunca.ui.main;

import android.content.Context;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.data.db.model.Purchase;
import com.mirinia.yonunca.data.db.model.PurchaseDao;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.JSONSerializer;

import java.util.ArrayList;
import java.util.List;

public class MainModel implements MainMVP.Model {

    private Context context;
    private LocalDB localDB;

    public MainModel(Context context, LocalDB localDB) {
        this.context = context;
        this.localDB = localDB;
    }

    @Override
    public boolean getAds() {
        return localDB.getParameters().getAds();
    }

    @Override
    public String getSelectedPacksText() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.SELECTED_PACKS);
    }

    @Override
    public String getSelected0PacksText() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.SELECTED_0_PACKS);
    }

    @Override
    public String getStartButtonText() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.START);
    }

    @Override
    public List<String> getJSONPackNames() {
        // Reads the pack names from the packs index file under the packs directory, in the current
        // language.
        return new JSONSerializer(context, localDB.getParameters().getLanguage(), JSONSerializer.PACKS_DIRECTORY + JSONSerializer.PACKS_FILE).getPackNames();
    }

    /**
     * Builds a new JSONSerializer per name and reads that pack's file at PACKS_DIRECTORY + name +
     * "/" + DATA. The result keeps the input order and length, so an empty name list gives an
     * empty list. The language is re-read from LocalDB on each iteration.
     */
    @Override
    public List<Pack> getJSONPacks(List<String> packNames) {
        List<Pack> packs = new ArrayList<Pack>();

        for (String packName : packNames) {
            packs.add(new JSONSerializer(context, localDB.getParameters().getLanguage(), JSONSerializer.PACKS_DIRECTORY + packName + "/" + JSONSerializer.DATA).getPack());
        }

        return packs;
    }

    @Override
    public List<Pack> getOtherApps() {
        return new JSONSerializer(context, localDB.getParameters().getLanguage(), JSONSerializer.OTHER_APPS_FILE).getOtherApps();
    }

    @Override
    public boolean getAllPacks() {
        return localDB.getParameters().getAllPacks();
    }

    @Override
    public boolean isPackPurchased(Pack pack) {
        // A pack counts as purchased when a stored purchase row has an id equal to the pack's
        // purchase id; a null lookup means not bought.
        return localDB.getPurchase(PurchaseDao.Properties.Id.eq(pack.getPurchaseId())) != null;
    }

    @Override
    public boolean isAdsPurchased() {
        // Ad removal is tracked as a purchase row with the fixed id ads, the same sku
        // MainPresenter requests when the ads setting is switched.
        return localDB.getPurchase(PurchaseDao.Properties.Id.eq("ads")) != null;
    }

    @Override
    public String getLanguage() {
        return localDB.getParameters().getLanguage();
    }

    @Override
    public boolean getVibration() {
        return localDB.getParameters().getVibration();
    }

    @Override
    public boolean getAudio() {
        return localDB.getParameters().getAudio();
    }

    @Override
    public String getAlertMessage() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.MAIN_ALERT_MESSAGE);
    }

    @Override
    public String getAlertTitle() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.MAIN_ALERT_TITLE);
    }

    @Override
    public String getAlertYes() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.ALERT_YES);
    }

    @Override
    public String getAlertNo() {
        return Constants.getString(localDB.getParameters().getLanguage(), Constants.ALERT_NO);
    }

    @Override
    public void updateLanguage(String language) {
        localDB.updateLanguage(language);
    }

    @Override
    public void updateAudio(boolean audio) {
        localDB.updateAudio(audio);
    }

    @Override
    public void updateVibration(boolean vibration) {
        localDB.updateVibration(vibration);
    }

    @Override
    public void updateAds(boolean ads) {
        localDB.updateAds(ads);
    }

    @Override
    public void updateAllPacks(boolean allPacks) {
        localDB.updateAllPacks(allPacks);
    }

    @Override
    public void unblockRewardPack(Purchase purchase) {
        // Receives the database Purchase type, unlike insertPurchase below, which takes the
        // billing library's Purchase and leaves its conversion to LocalDB.
        localDB.unblockRewardPack(purchase);
    }

    @Override
    public void insertPurchase(com.android.billingclient.api.Purchase purchase) {
        localDB.insertPurchase(purchase);
    }
}

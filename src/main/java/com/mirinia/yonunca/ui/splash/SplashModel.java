/*
 * Implements the splash model by forwarding each call one-to-one to LocalDB. The exception is
 * getPurchases, which reads the stored language from the parameters row and builds a
 * JSONSerializer over "purchases" to produce a list of SKU ids. The context is kept only for that
 * serializer.
 */
package com.mirinia.yonunca.ui.splash;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.data.db.model.Parameters;
import com.mirinia.yonunca.utils.JSONSerializer;

import java.util.List;

public class SplashModel implements SplashMVP.Model {
    private Context context;
    private LocalDB localDB;

    public SplashModel(Context context, LocalDB localDB) {
        this.context = context;
        this.localDB = localDB;
    }

    @Override
    public Parameters getParameters() {
        return localDB.getParameters();
    }

    @Override
    public List<String> getPurchases() {
        // getParameters must return a row here, or getLanguage fails. The presenter runs
        // checkParameters before checkPurchases, so on first launch the default row exists by this
        // point.
        return new JSONSerializer(context, localDB.getParameters().getLanguage(), "purchases").getPurchases();
    }

    @Override
    public void insertParameters(Parameters parameters) {
        localDB.insertParameters(parameters);
    }

    @Override
    public void updatePurchase(Purchase purchase) {
        // Purchases are inserted, not merged; the presenter deletes the old records first, so the
        // reinserted rows reflect the current query.
        localDB.insertPurchase(purchase);
    }

    @Override
    public void updateAllPacks(boolean allPacks) {
        localDB.updateAllPacks(allPacks);
    }

    @Override
    public void updateAds(boolean ads) {
        localDB.updateAds(ads);
    }

    @Override
    public void beginTransaction() {
        localDB.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        localDB.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        localDB.endTransaction();
    }

    @Override
    public void deletePurchases() {
        // Forwards to deletePurchasesExceptSubscription, the call the presenter uses before
        // rewriting purchase records.
        localDB.deletePurchasesExceptSubscription();
    }
}

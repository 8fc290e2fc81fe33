package com.mirinia.yonunca.data.db;

import android.content.Context;

import com.mirinia.yonunca.data.db.model.DaoMaster;
import com.mirinia.yonunca.data.db.model.DaoSession;
import com.mirinia.yonunca.data.db.model.Parameters;
import com.mirinia.yonunca.data.db.model.ParametersDao;
import com.mirinia.yonunca.data.db.model.Purchase;
import com.mirinia.yonunca.data.db.model.PurchaseDao;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * The app's database: the open helper App opens, and once given App's session, the reads and
 * writes of the settings row and the stored purchases.
 */
public class LocalDB extends DaoMaster.OpenHelper {

    /**
     * Type given to every purchase that insertPurchase stores.
     */
    private static final String TYPE_INAPP = "inapp";
    /**
     * The only type that deletePurchasesExceptSubscription keeps.
     */
    private static final String TYPE_SUBS = "subs";

    /**
     * Null until initDaoSession; every other method needs it.
     */
    private DaoSession daoSession;

    /**
     * The name is the database file the helper opens.
     */
    public LocalDB(Context context, String name) {
        super(context, name);
    }

    /**
     * Must be called before any other method, since they all use the session.
     */
    public void initDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * The settings row, or null before the first launch stored one.
     */
    public Parameters getParameters() {
        // Ordering by id with limit 1 picks the oldest row if more than one was ever inserted.
        List<Parameters> parameters = daoSession.getParametersDao().queryBuilder()
                .orderAsc(ParametersDao.Properties.Id)
                .limit(1)
                .list();
        return parameters.isEmpty() ? null : parameters.get(0);
    }

    public void insertParameters(Parameters parameters) {
        daoSession.getParametersDao().insert(parameters);
    }

    public void updateLanguage(String language) {
        // Needs the settings row to exist: with none, getParameters returns null and the setter
        // call throws. The same holds for the other update methods.
        Parameters parameters = getParameters();
        parameters.setLanguage(language);
        daoSession.getParametersDao().update(parameters);
    }

    public void updateAudio(boolean audio) {
        Parameters parameters = getParameters();
        parameters.setAudio(audio);
        daoSession.getParametersDao().update(parameters);
    }

    public void updateVibration(boolean vibration) {
        Parameters parameters = getParameters();
        parameters.setVibration(vibration);
        daoSession.getParametersDao().update(parameters);
    }

    public void updateAds(boolean ads) {
        Parameters parameters = getParameters();
        parameters.setAds(ads);
        daoSession.getParametersDao().update(parameters);
    }

    public void updateAllPacks(boolean allPacks) {
        Parameters parameters = getParameters();
        parameters.setAllPacks(allPacks);
        daoSession.getParametersDao().update(parameters);
    }

    /**
     * Stores a store purchase under its first product id, replacing any row with that id.
     */
    public void insertPurchase(com.android.billingclient.api.Purchase purchase) {
        // Needs at least one product id. Only the first is kept as the key, so a later purchase
        // with the same first id replaces the row.
        daoSession.getPurchaseDao().insertOrReplace(new Purchase(
                purchase.getProducts().get(0),
                purchase.getOrderId(),
                purchase.getPackageName(),
                purchase.getPurchaseTime(),
                purchase.getPurchaseToken(),
                purchase.getSignature(),
                TYPE_INAPP));
    }

    /**
     * The first purchase row matching the condition, or null.
     */
    public Purchase getPurchase(WhereCondition condition) {
        List<Purchase> purchases = daoSession.getPurchaseDao().queryBuilder()
                .where(condition)
                .limit(1)
                .list();
        return purchases.isEmpty() ? null : purchases.get(0);
    }

    public void unblockRewardPack(Purchase purchase) {
        // insertOrReplace overwrites a row with the same id, so unblocking twice still leaves one
        // row.
        daoSession.getPurchaseDao().insertOrReplace(purchase);
    }

    /**
     * Deletes every purchase row whose type is not "subs" (a null type included).
     */
    public void deletePurchasesExceptSubscription() {
        PurchaseDao purchaseDao = daoSession.getPurchaseDao();
        // In SQL, notEq is never true for NULL, so rows with a null type need their own isNull
        // test to be deleted.
        purchaseDao.queryBuilder()
                .whereOr(PurchaseDao.Properties.Type.notEq(TYPE_SUBS), PurchaseDao.Properties.Type.isNull())
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The delete query leaves cached rows behind, so the cache is emptied too.
        purchaseDao.detachAll();
    }

    public void beginTransaction() {
        // Pair with endTransaction in a finally. Without setTransactionSuccessful in between,
        // endTransaction rolls the work back.
        daoSession.getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        daoSession.getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        daoSession.getDatabase().endTransaction();
    }
}

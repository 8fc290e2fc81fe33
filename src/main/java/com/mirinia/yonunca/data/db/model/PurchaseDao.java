/*
 * Maps Purchase objects to PURCHASE rows and back, with the same shape as ParametersDao: DDL
 * helpers, bindValues for writes, and two readEntity forms for reads. The key is the text product
 * id, not a row id, so it must be set before insert; the NOT NULL primary key rejects a null id.
 * The Properties ordinals, the DDL order, the bind indexes (ordinal + 1) and the cursor offsets
 * must all change together.
 */
package com.mirinia.yonunca.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PURCHASE", in the form the greenDAO generator gives; the key is the product id.
 */
public class PurchaseDao extends AbstractDao<Purchase, String> {

    public static final String TABLENAME = "PURCHASE";

    /**
     * Properties of entity Purchase, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * The true flag marks Id as the key, and queries such as LocalDB.getPurchase can match on
         * it.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property PackageName = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property PurchaseTime = new Property(3, long.class, "purchaseTime", false, "PURCHASE_TIME");
        public final static Property PurchaseToken = new Property(4, String.class, "purchaseToken", false, "PURCHASE_TOKEN");
        public final static Property Signature = new Property(5, String.class, "signature", false, "SIGNATURE");
        /**
         * TYPE is nullable, which is why LocalDB's delete query tests isNull as well as notEq: in
         * SQL, NULL compared with "subs" by != is not true, so a NULL row would otherwise be
         * skipped.
         */
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
    }

    public PurchaseDao(DaoConfig config) {
        super(config);
    }

    public PurchaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ifNotExists adds IF NOT EXISTS; DaoMaster.OpenHelper.onCreate passes false, so that call
        // creates the table without the guard.
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"PACKAGE_NAME\" TEXT," + // 2: packageName
                "\"PURCHASE_TIME\" INTEGER NOT NULL ," + // 3: purchaseTime
                "\"PURCHASE_TOKEN\" TEXT," + // 4: purchaseToken
                "\"SIGNATURE\" TEXT," + // 5: signature
                "\"TYPE\" TEXT);"); // 6: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Purchase entity) {
        // Clearing drops the values bound for the previous entity, so each null field below ends
        // up as SQL NULL rather than an old value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
        // purchaseTime is a primitive long, so it is always bound, which matches its NOT NULL
        // column; every other field is skipped when null.
        stmt.bindLong(4, entity.getPurchaseTime());

        String purchaseToken = entity.getPurchaseToken();
        if (purchaseToken != null) {
            stmt.bindString(5, purchaseToken);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(6, signature);
        }

        String type = entity.getType();
        if (type != null) {
            // Index 7 is the last column; a null type stays NULL, and
            // deletePurchasesExceptSubscription deletes such rows as well.
            stmt.bindString(7, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Purchase entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as text from the first of this entity's columns, which start at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Purchase readEntity(Cursor cursor, int offset) {
        // Only purchaseTime is read without a null check, because its column is NOT NULL; every
        // other field maps NULL to null.
        Purchase entity = new Purchase( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packageName
                cursor.getLong(offset + 3), // purchaseTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // purchaseToken
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // signature
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Purchase entity, int offset) {
        // Refills the given object in place, in the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPurchaseTime(cursor.getLong(offset + 3));
        entity.setPurchaseToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSignature(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Unlike ParametersDao, the entity is not changed after insert: rowId is ignored, and the key
     * returned is the id that was inserted.
     */
    @Override
    protected final String updateKeyAfterInsert(Purchase entity, long rowId) {
        // The key is the product id, not the row id.
        return entity.getId();
    }

    @Override
    public String getKey(Purchase entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Purchase entity) {
        // Only a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks Purchase entities as updateable.
        return true;
    }
}

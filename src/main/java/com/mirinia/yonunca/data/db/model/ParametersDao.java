/*
 * Maps Parameters objects to PARAMETERS rows and back. createTable and dropTable run the DDL,
 * bindValues writes an entity into a prepared statement, and the two readEntity forms either build
 * a new entity from a cursor or refill an existing one. Column positions must agree everywhere:
 * the Properties ordinals, the DDL order, the bind indexes (ordinal + 1) and the cursor offsets
 * (offset + ordinal) all have to change together if a column is added or moved. The key is the
 * autoincrement _id, which is copied back into the entity after insert.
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
 * DAO for table "PARAMETERS", in the form the greenDAO generator gives.
 */
public class ParametersDao extends AbstractDao<Parameters, Long> {

    public static final String TABLENAME = "PARAMETERS";

    /**
     * Properties of entity Parameters, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, and its column is "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Language = new Property(1, String.class, "language", false, "LANGUAGE");
        public final static Property Audio = new Property(2, boolean.class, "audio", false, "AUDIO");
        public final static Property Vibration = new Property(3, boolean.class, "vibration", false, "VIBRATION");
        public final static Property Ads = new Property(4, boolean.class, "ads", false, "ADS");
        public final static Property AllPacks = new Property(5, boolean.class, "allPacks", false, "ALL_PACKS");
    }

    public ParametersDao(DaoConfig config) {
        super(config);
    }

    public ParametersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "PARAMETERS"
        // (...); DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PARAMETERS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LANGUAGE\" TEXT," + // 1: language
                "\"AUDIO\" INTEGER NOT NULL ," + // 2: audio
                "\"VIBRATION\" INTEGER NOT NULL ," + // 3: vibration
                "\"ADS\" INTEGER NOT NULL ," + // 4: ads
                "\"ALL_PACKS\" INTEGER NOT NULL );"); // 5: allPacks
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARAMETERS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Parameters entity) {
        // Statements can be reused, and a null field is written by skipping its bind. Clearing
        // first makes such a field SQL NULL rather than a value left over from the previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert the AUTOINCREMENT column assigns the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(2, language);
        }
        // Booleans become 1 or 0 in the NOT NULL INTEGER columns; for example, audio true and ads
        // false bind 1 at index 3 and 0 at index 5.
        stmt.bindLong(3, entity.getAudio() ? 1L : 0L);
        stmt.bindLong(4, entity.getVibration() ? 1L : 0L);
        stmt.bindLong(5, entity.getAds() ? 1L : 0L);
        stmt.bindLong(6, entity.getAllPacks() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Parameters entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so offset + 0 is the _id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Parameters readEntity(Cursor cursor, int offset) {
        // Any nonzero stored flag reads back as true, and a NULL language column gives a null
        // language.
        Parameters entity = new Parameters( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // language
                cursor.getShort(offset + 2) != 0, // audio
                cursor.getShort(offset + 3) != 0, // vibration
                cursor.getShort(offset + 4) != 0, // ads
                cursor.getShort(offset + 5) != 0 // allPacks
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Parameters entity, int offset) {
        // Refills the given object in place, field by field, in the same column order, instead of
        // creating a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLanguage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudio(cursor.getShort(offset + 2) != 0);
        entity.setVibration(cursor.getShort(offset + 3) != 0);
        entity.setAds(cursor.getShort(offset + 4) != 0);
        entity.setAllPacks(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Parameters entity, long rowId) {
        // The row id from SQLite is copied into the entity so that later updates can find the row
        // by key; for an INTEGER PRIMARY KEY column, the row id is the key itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Parameters entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Parameters entity) {
        // Only a null id counts as having no key; an id of 0 still counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

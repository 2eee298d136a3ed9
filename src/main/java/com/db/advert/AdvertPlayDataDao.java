/*
 * Maps AdvertPlayData objects to the ADVERT_PLAY_DATA table. createTable and dropTable manage the
 * schema. bindValues writes an entity's fields to statement slots 1 to 4, and readEntity reads the
 * same four columns back from a cursor starting at an offset. After an insert, the new row id is
 * copied into the entity through updateKeyAfterInsert, and that id is what getKey and hasKey use.
 */
package com.db.advert;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVERT_PLAY_DATA", written in the form greenDAO generates.
 */
public class AdvertPlayDataDao extends AbstractDao<AdvertPlayData, Long> {

    public static final String TABLENAME = "ADVERT_PLAY_DATA";

    /**
     * Ordinals 0 to 3 match the column order in createTable and the offsets used by readEntity; Id
     * maps to the "_id" column and is the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property PlacementId = new Property(2, String.class, "placementId", false, "PLACEMENT_ID");
        public final static Property PlayCount = new Property(3, int.class, "playCount", false, "PLAY_COUNT");
    }

    public AdvertPlayDataDao(DaoConfig config) {
        super(config);
    }

    public AdvertPlayDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite give new rows ids higher than any used before; PLAY_COUNT is
        // NOT NULL, while DATE and PLACEMENT_ID accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERT_PLAY_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" TEXT," +
                "\"PLACEMENT_ID\" TEXT," +
                "\"PLAY_COUNT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERT_PLAY_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvertPlayData entity) {
        // Statements are reused, so old values are cleared first; a slot left unbound below is
        // then written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 as NULL, so SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        String placementId = entity.getPlacementId();
        if (placementId != null) {
            stmt.bindString(3, placementId);
        }
        // Always bound, because the int field cannot be null and the column forbids NULL.
        stmt.bindLong(4, entity.getPlayCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertPlayData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the given offset, or null when the row has none.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AdvertPlayData readEntity(Cursor cursor, int offset) {
        AdvertPlayData entity = new AdvertPlayData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdvertPlayData entity, int offset) {
        // Reads offset to offset+3 in Properties order; a NULL text column becomes a null field.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlacementId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getInt gives 0 for NULL, though the column's NOT NULL rule keeps NULL out.
        entity.setPlayCount(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdvertPlayData entity, long rowId) {
        // Copies SQLite's row id into the entity, so hasKey becomes true after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdvertPlayData entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AdvertPlayData entity) {
        // Unlike getKey, this throws on a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

/*
 * Maps SpeedInfo to the SPEED_INFO table for greenDAO. Properties gives each field an ordinal, a
 * type and a column. createTable and dropTable build the DDL. bindValues writes an entity into a
 * statement at parameter index ordinal + 1, and readEntity reads cursor columns at offset +
 * ordinal. Properties, the CREATE statement, bindValues and readEntity must keep the same column
 * order; changing one without the others puts values in the wrong fields.
 */
package com.taldatra.signal.speed.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPEED_INFO", in the shape greenDAO generates.
 */
public class SpeedInfoDao extends AbstractDao<SpeedInfo, Long> {

    public static final String TABLENAME = "SPEED_INFO";

    /**
     * Read by greenDAO's DaoConfig through reflection.
     */
    public static class Properties {
        /**
         * true marks the primary key; ordinal 0 maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Unit = new Property(2, String.class, "unit", false, "UNIT");
        public final static Property AvgLoad = new Property(3, double.class, "avgLoad", false, "AVG_LOAD");
        public final static Property AvgUpload = new Property(4, double.class, "avgUpload", false, "AVG_UPLOAD");
        public final static Property Delay = new Property(5, String.class, "delay", false, "DELAY");
        public final static Property Diff = new Property(6, String.class, "diff", false, "DIFF");
        public final static Property Loss = new Property(7, String.class, "loss", false, "LOSS");
    }

    public SpeedInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, so creating the table a second time does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, and NOT NULL on the two
        // REAL columns matches the primitive doubles.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEED_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATA\" TEXT," +
                "\"UNIT\" TEXT," +
                "\"AVG_LOAD\" REAL NOT NULL ," +
                "\"AVG_UPLOAD\" REAL NOT NULL ," +
                "\"DELAY\" TEXT," +
                "\"DIFF\" TEXT," +
                "\"LOSS\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Example: passing true yields DROP TABLE IF EXISTS "SPEED_INFO".
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEED_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeedInfo entity) {
        // Clearing first matters because null fields are skipped rather than bound; without it, a
        // reused statement would keep the previous entity's value in those slots.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id bound to NULL, so SQLite picks the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Example: Data has ordinal 1, so it binds at index 2.
        bindString(stmt, 2, entity.getData());
        bindString(stmt, 3, entity.getUnit());
        stmt.bindDouble(4, entity.getAvgLoad());
        stmt.bindDouble(5, entity.getAvgUpload());
        bindString(stmt, 6, entity.getDelay());
        bindString(stmt, 7, entity.getDiff());
        bindString(stmt, 8, entity.getLoss());
    }

    /**
     * Skipping a null leaves that parameter NULL, since the bindings were cleared.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeedInfo entity) {
        // Wraps the platform statement so both overloads share one binding path.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SpeedInfo readEntity(Cursor cursor, int offset) {
        // Example: at offset 0, AVG_LOAD is read at 3 and LOSS at 7. The doubles need no null
        // check because their columns are NOT NULL.
        return new SpeedInfo(
                readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getDouble(offset + 3),
                cursor.getDouble(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * Entities are never refreshed in place here; a read always builds a new one.
     */
    @Override
    public void readEntity(Cursor cursor, SpeedInfo entity, int offset) {
        // Only the key is copied; every other field keeps its current value.
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(SpeedInfo entity, long rowId) {
        // The new rowid is written back, so the caller's object now carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SpeedInfo entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SpeedInfo entity) {
        // Unlike getKey, this throws on a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update(entity) on this table.
        return true;
    }
}

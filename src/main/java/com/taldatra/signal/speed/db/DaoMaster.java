/*
 * Entry point to the speed database through greenDAO. The constructor registers SpeedInfoDao's
 * config, and each newSession builds a DaoSession that shares this database and its config map.
 * DevOpenHelper creates the SPEED_INFO table on first open. On upgrade it drops the table and
 * creates it again, so saved tests do not survive a version change.
 */
package com.taldatra.signal.speed.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the "speed" database's DAOs, in the shape greenDAO generates.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes DevOpenHelper drop SPEED_INFO on the next open, which loses every
     * saved test.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the DaoConfig that each new DaoSession clones.
        registerDaoClass(SpeedInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope makes loads of the same key within one session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops and recreates all tables when the schema version goes up.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false here means the table is assumed absent, so creating it over an existing table
            // fails.
            SpeedInfoDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // true lets the drop succeed even if the table is missing; recreating afterwards keeps
            // onCreate as the single definition of the table.
            SpeedInfoDao.dropTable(db, true);
            onCreate(db);
        }
    }
}

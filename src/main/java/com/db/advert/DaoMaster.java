/*
 * Ties the advert database to schema version 2 and registers AdvertPlayDataDao, so newSession can
 * build a DaoSession from the registered configs. OpenHelper creates the table when a database is
 * first made, and DevOpenHelper handles any version change by dropping the table and creating it
 * again, which loses the stored rows.
 */
package com.db.advert;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the advert DAO schema, written in the form greenDAO generates.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * A database built with a different version makes DatabaseOpenHelper call onUpgrade.
     */
    public static final int SCHEMA_VERSION = 2;

    public static void createAllTables(Database db, boolean ifNotExists) {
        AdvertPlayDataDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AdvertPlayDataDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Creates the DaoConfig that newSession's DaoSession reads from daoConfigMap.
        registerDaoClass(AdvertPlayDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches entities by key, so loading the same row twice in one session
        // gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // The false flag makes this fail if the table already exists.
            createAllTables(db, false);
        }
    }

    /** Drops and recreates all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored play count is lost before the table is created again at the new
            // version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}

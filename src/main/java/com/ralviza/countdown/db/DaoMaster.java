/*
 * Registers the two DAO classes with greenDAO at schema version 1, creates both tables on a new
 * database, and produces DaoSession objects built from the registered configs.
 */
package com.ralviza.countdown.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs (written in the form greenDAO generates).
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Both calls take the same ifNotExists flag, so with false the run stops at the first
        // table that already exists.
        ClassEntityDao.createTable(db, ifNotExists);
        InMainDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ClassEntityDao.class);
        registerDaoClass(InMainDao.class);
    }

    public DaoSession newSession() {
        // The no-argument form uses a per-session identity scope, so loading the same row twice in
        // one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates both tables when the database file is new.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is used here because onCreate runs only for a database that is being created.
            createAllTables(db, false);
        }
    }

}

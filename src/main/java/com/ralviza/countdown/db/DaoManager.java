/*
 * Opens countdown.db once and keeps one DaoSession in a static field for the whole process.
 * getDaoSession returns null until init has run.
 */
package com.ralviza.countdown.db;

import android.app.Application;

/**
 * 数据库管理：打开 countdown.db，持有全局 DaoSession
 */
public class DaoManager {

    private static final String DB_NAME = "countdown.db";

    private static DaoSession daoSession;

    /**
     * Called once from AppApplication.onCreate, before any DAO is used.
     */
    public static void init(Application application) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(application, DB_NAME);
        // getWritableDb creates the tables on first open through OpenHelper.onCreate.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}

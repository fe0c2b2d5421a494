/*
 * Shared entry point for saving a speed test and reading all saved ones through MyApp's current
 * DaoSession.
 */
package com.taldatra.signal.speed.db;

import com.taldatra.signal.base.MyApp;

import java.util.List;

/**
 * The saved speed tests, in MyApp's "speed" database.
 */
public class SpeedHelper {
    private static final SpeedHelper INSTANCE = new SpeedHelper();

    public static SpeedHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The DAO is fetched on every call rather than cached.
     */
    private SpeedInfoDao dao() {
        return MyApp.getInstances().getDaoSession().getSpeedInfoDao();
    }

    public void addContacts(SpeedInfo info) {
        // After insert, the entity's id holds the new row's key.
        dao().insert(info);
    }

    public List<SpeedInfo> queryContacts() {
        return dao().loadAll();
    }
}

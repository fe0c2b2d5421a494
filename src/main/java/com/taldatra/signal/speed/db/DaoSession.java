/*
 * Gives one session its own SpeedInfoDao. The DAO's config is cloned from DaoMaster's shared map
 * and given this session's identity scope, and the DAO is registered so that session-level calls
 * on a SpeedInfo reach it.
 */
package com.taldatra.signal.speed.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs, in the shape greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {
    private final SpeedInfoDao speedInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps sessions from sharing one cache of entities. The get would throw if
        // SpeedInfoDao were not registered, but DaoMaster registers it.
        DaoConfig speedInfoDaoConfig = daoConfigMap.get(SpeedInfoDao.class).clone();
        speedInfoDaoConfig.initIdentityScope(type);
        speedInfoDao = new SpeedInfoDao(speedInfoDaoConfig, this);
        // This lets session-level calls such as insert(entity) route a SpeedInfo to this DAO.
        registerDao(SpeedInfo.class, speedInfoDao);
    }

    public SpeedInfoDao getSpeedInfoDao() {
        return speedInfoDao;
    }
}

/*
 * Builds one ClassEntityDao and one InMainDao for a session from the configs registered in
 * DaoMaster. It then registers them by entity class so the session's generic calls find the right
 * DAO.
 */
package com.ralviza.countdown.db;

import com.ralviza.countdown.mvp.model.entity.ClassEntity;
import com.ralviza.countdown.mvp.model.entity.InMain;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig classEntityDaoConfig;
    private final DaoConfig inMainDaoConfig;

    private final ClassEntityDao classEntityDao;
    private final InMainDao inMainDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is its own. If the DAO class was
        // never registered, get returns null and the clone call throws.
        classEntityDaoConfig = daoConfigMap.get(ClassEntityDao.class).clone();
        classEntityDaoConfig.initIdentityScope(type);

        inMainDaoConfig = daoConfigMap.get(InMainDao.class).clone();
        inMainDaoConfig.initIdentityScope(type);

        classEntityDao = new ClassEntityDao(classEntityDaoConfig, this);
        inMainDao = new InMainDao(inMainDaoConfig, this);

        // Without this mapping, session methods keyed by entity class would not find the DAO.
        registerDao(ClassEntity.class, classEntityDao);
        registerDao(InMain.class, inMainDao);
    }

    public ClassEntityDao getClassEntityDao() {
        return classEntityDao;
    }

    public InMainDao getInMainDao() {
        return inMainDao;
    }

}

/*
 * Builds the AdvertPlayDataDao for one session from the config registered by DaoMaster and exposes
 * it, with an identity scope chosen per session.
 */
package com.db.advert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final AdvertPlayDataDao advertPlayDataDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone gives each session its own identity scope; if AdvertPlayDataDao was never
        // registered, get returns null and this throws.
        DaoConfig config = daoConfigMap.get(AdvertPlayDataDao.class).clone();
        config.initIdentityScope(type);
        advertPlayDataDao = new AdvertPlayDataDao(config, this);
        // Registering lets the session's generic entity methods find this DAO for AdvertPlayData.
        registerDao(AdvertPlayData.class, advertPlayDataDao);
    }

    public AdvertPlayDataDao getAdvertPlayDataDao() {
        return advertPlayDataDao;
    }
}

/*
 * Builds one DAO per table for this session. Each DAO config from the master's map is cloned, the
 * clone gets an identity scope of the requested type, and the DAO is then built on that clone and
 * registered under its entity class. Callers reach the tables through the two getters, and clear
 * empties both scopes together.
 */
package com.mirinia.yonunca.data.db.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity; with the Session scope each row is loaded as one shared object.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig parametersDaoConfig;
    private final DaoConfig purchaseDaoConfig;

    private final ParametersDao parametersDao;
    private final PurchaseDao purchaseDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning lets this session set its own identity scope without changing the master's
        // shared config. If a DAO class had not been registered in the map, get would return null
        // and the clone call would throw.
        parametersDaoConfig = daoConfigMap.get(ParametersDao.class).clone();
        parametersDaoConfig.initIdentityScope(type);

        purchaseDaoConfig = daoConfigMap.get(PurchaseDao.class).clone();
        purchaseDaoConfig.initIdentityScope(type);

        parametersDao = new ParametersDao(parametersDaoConfig, this);
        purchaseDao = new PurchaseDao(purchaseDaoConfig, this);

        registerDao(Parameters.class, parametersDao);
        registerDao(Purchase.class, purchaseDao);
    }

    /** Empties the identity scopes, so the next loads read fresh objects. */
    public void clear() {
        parametersDaoConfig.clearIdentityScope();
        purchaseDaoConfig.clearIdentityScope();
    }

    public ParametersDao getParametersDao() {
        return parametersDao;
    }

    public PurchaseDao getPurchaseDao() {
        return purchaseDao;
    }
}

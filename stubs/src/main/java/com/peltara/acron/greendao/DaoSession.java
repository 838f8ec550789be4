/*
 * Stand-in for the task scheduler library's generated greenDAO DaoSession: holds the DAOs of the
 * task tables that DaoMaster registers.
 */
package com.peltara.acron.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Session of the task tables: one DAO per entity, each on a copy of the master's config with the
 * session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig taskStatusModelDaoConfig;
    private final DaoConfig taskInfoModelDaoConfig;

    private final TaskStatusModelDao taskStatusModelDao;
    private final TaskInfoModelDao taskInfoModelDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        taskStatusModelDaoConfig = daoConfigMap.get(TaskStatusModelDao.class).clone();
        taskStatusModelDaoConfig.initIdentityScope(type);

        taskInfoModelDaoConfig = daoConfigMap.get(TaskInfoModelDao.class).clone();
        taskInfoModelDaoConfig.initIdentityScope(type);

        taskStatusModelDao = new TaskStatusModelDao(taskStatusModelDaoConfig, this);
        taskInfoModelDao = new TaskInfoModelDao(taskInfoModelDaoConfig, this);

        registerDao(TaskStatusModel.class, taskStatusModelDao);
        registerDao(TaskInfoModel.class, taskInfoModelDao);
    }

    public TaskStatusModelDao getTaskStatusModelDao() {
        return taskStatusModelDao;
    }

    public TaskInfoModelDao getTaskInfoModelDao() {
        return taskInfoModelDao;
    }
}

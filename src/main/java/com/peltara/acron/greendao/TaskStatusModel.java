package com.peltara.acron.greendao;

import de.greenrobot.dao.DaoException;

import de.greenrobot.dao.AbstractDao;

import java.util.Date;

/**
 * Contains information about status of a task. E.g. when the task was executed last time, if
 * it's currently executing, what is the count of execution so far etc.
 *
 * This is entity to be saved in database in the form of a table.
 */
public class TaskStatusModel {

    /**
     * Nullable so a new entity can carry no id before insert.
     */
    private Long id;
    /** Date when task was last time executed. */
    private Date lastExecutedAt;
    /** TRUE if task is currently executing. */
    private boolean isExecuting;
    /** Count of failures when executing this task in the past. */
    private int failureCount;
    /** Count of executions performed so far, including successes and failures. */
    private int executionCount;
    /**
     * Foreign key to TaskInfoModel; a primitive, so it is never null and defaults to 0 when unset.
     */
    private long taskId;

    /** Used for active entity operations. */
    private transient TaskStatusModelDao myDao;

    /**
     * Transient so serialization does not carry the session; a deserialized instance is detached
     * until __setDaoSession is called again.
     */
    private transient DaoSession daoSession;

    private TaskInfoModel taskInfoModel;
    /**
     * Records which taskId the cached taskInfoModel was loaded for, so a changed taskId forces a
     * reload.
     */
    private Long taskInfoModel__resolvedKey;

    public TaskStatusModel() {
    }

    public TaskStatusModel(Long id) {
        this.id = id;
    }

    public TaskStatusModel(Long id, Date lastExecutedAt, boolean isExecuting, int failureCount, int executionCount, long taskId) {
        this.id = id;
        this.lastExecutedAt = lastExecutedAt;
        this.isExecuting = isExecuting;
        this.failureCount = failureCount;
        this.executionCount = executionCount;
        this.taskId = taskId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity; delete, refresh and update then throw.
        myDao = daoSession != null ? daoSession.getTaskStatusModelDao() : null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }

        myDao.delete(this);
    }

    public int getExecutionCount() {
        return this.executionCount;
    }

    public int getFailureCount() {
        return this.failureCount;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsExecuting() {
        return this.isExecuting;
    }

    public Date getLastExecutedAt() {
        return this.lastExecutedAt;
    }

    public long getTaskId() {
        return this.taskId;
    }

    /** To-one relationship, loaded on first access. */
    public TaskInfoModel getTaskInfoModel() {
        long __key = this.taskId;
        // Loads again only when nothing is cached or taskId changed since the last load, for
        // example after setTaskId.
        if (taskInfoModel__resolvedKey == null || !taskInfoModel__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TaskInfoModelDao targetDao = daoSession.getTaskInfoModelDao();
            // The load runs outside the lock; the result may be null if no task has this id, and
            // that null is cached for this key.
            TaskInfoModel taskInfoModelNew = targetDao.load(__key);
            // Field and key are set together under the lock so other threads never see a model
            // paired with another key.
            synchronized (this) {
                taskInfoModel = taskInfoModelNew;
            	taskInfoModel__resolvedKey = __key;
            }
        }
        return taskInfoModel;
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setExecutionCount(int executionCount) {
        this.executionCount = executionCount;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsExecuting(boolean isExecuting) {
        this.isExecuting = isExecuting;
    }

    public void setLastExecutedAt(Date lastExecutedAt) {
        this.lastExecutedAt = lastExecutedAt;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /** Sets the to-one relationship together with its foreign key. */
    public void setTaskInfoModel(TaskInfoModel taskInfoModel) {
        // taskId is a primitive foreign key with no null form, so clearing the relation is
        // rejected.
        if (taskInfoModel == null) {
            throw new DaoException("To-one property 'taskId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.taskInfoModel = taskInfoModel;
            // Takes the id from the given model; if that model has a null id, unboxing into the
            // primitive taskId throws NullPointerException.
            taskId = taskInfoModel.getId();
            taskInfoModel__resolvedKey = taskId;
        }
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}

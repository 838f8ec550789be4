/*
 * Stand-in for the task scheduler library's generated greenDAO TaskStatusModelDao: the DAO of
 * TaskStatusModel rows.
 */
package com.peltara.acron.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "TASK_STATUS_MODEL".
 */
public class TaskStatusModelDao extends AbstractDao<TaskStatusModel, Long> {

    public static final String TABLENAME = "TASK_STATUS_MODEL";

    /**
     * Properties of entity TaskStatusModel. The ordinal matches the column order of createTable,
     * bindValues and readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LastExecutedAt = new Property(1, Date.class, "lastExecutedAt", false, "LAST_EXECUTED_AT");
        public final static Property IsExecuting = new Property(2, boolean.class, "isExecuting", false, "IS_EXECUTING");
        public final static Property FailureCount = new Property(3, int.class, "failureCount", false, "FAILURE_COUNT");
        public final static Property ExecutionCount = new Property(4, int.class, "executionCount", false, "EXECUTION_COUNT");
        public final static Property TaskId = new Property(5, long.class, "taskId", false, "TASK_ID");
    }

    private DaoSession daoSession;

    public TaskStatusModelDao(DaoConfig config) {
        super(config);
    }

    public TaskStatusModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_STATUS_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LAST_EXECUTED_AT\" INTEGER," + // 1: lastExecutedAt
                "\"IS_EXECUTING\" INTEGER NOT NULL ," + // 2: isExecuting
                "\"FAILURE_COUNT\" INTEGER NOT NULL ," + // 3: failureCount
                "\"EXECUTION_COUNT\" INTEGER NOT NULL ," + // 4: executionCount
                "\"TASK_ID\" INTEGER NOT NULL );"); // 5: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_STATUS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TaskStatusModel entity) {
        // Cleared first, so a null id or date binds as NULL rather than the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Date lastExecutedAt = entity.getLastExecutedAt();
        if (lastExecutedAt != null) {
            stmt.bindLong(2, lastExecutedAt.getTime());
        }
        stmt.bindLong(3, entity.getIsExecuting() ? 1L : 0L);
        stmt.bindLong(4, entity.getFailureCount());
        stmt.bindLong(5, entity.getExecutionCount());
        stmt.bindLong(6, entity.getTaskId());
    }

    @Override
    protected void attachEntity(TaskStatusModel entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TaskStatusModel readEntity(Cursor cursor, int offset) {
        return new TaskStatusModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // lastExecutedAt
            cursor.getShort(offset + 2) != 0, // isExecuting
            cursor.getInt(offset + 3), // failureCount
            cursor.getInt(offset + 4), // executionCount
            cursor.getLong(offset + 5) // taskId
        );
    }

    @Override
    public void readEntity(Cursor cursor, TaskStatusModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLastExecutedAt(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setIsExecuting(cursor.getShort(offset + 2) != 0);
        entity.setFailureCount(cursor.getInt(offset + 3));
        entity.setExecutionCount(cursor.getInt(offset + 4));
        entity.setTaskId(cursor.getLong(offset + 5));
    }

    @Override
    protected Long updateKeyAfterInsert(TaskStatusModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaskStatusModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

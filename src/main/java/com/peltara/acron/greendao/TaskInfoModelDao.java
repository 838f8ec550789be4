/*
 * Maps TaskInfoModel entities to and from rows of the "tasks" SQLite table for greenDAO's
 * AbstractDao base class. Each Properties descriptor carries an ordinal, and one column layout is
 * shared by four places: the column order in createTable, the 1-based statement indices in
 * bindValues (ordinal + 1), and the cursor offsets in both readEntity methods. Writes flow through
 * bindValues on a prepared statement, and reads flow through readEntity or readKey on a cursor row
 * that starts at a given offset. Nullable fields become SQL NULL, Date values are stored as epoch
 * milliseconds and Booleans as 0/1 integers, so adding a column means adding it at the same
 * position in all four places.
 */
package com.peltara.acron.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.Property;

import de.greenrobot.dao.AbstractDao;

import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "tasks".
*/
public class TaskInfoModelDao extends AbstractDao<TaskInfoModel, Long> {

    /**
     * The same name is also written as a literal inside createTable and dropTable, so changing
     * this constant alone does not rename the table those methods use.
     */
    public static final String TABLENAME = "tasks";

    /**
     * Properties of entity TaskInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the cursor offset used by readEntity and one less than the bind index;
         * for example Tag, ordinal 1, is bound at index 2 and read from offset + 1.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "ID");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        /**
         * Declared as Date but kept in an INTEGER column holding Date.getTime() milliseconds,
         * which readEntity turns back into a Date.
         */
        public final static Property ScheduledAt = new Property(2, Date.class, "scheduledAt", false, "SCHEDULED_AT");
        public final static Property Extra = new Property(3, String.class, "extra", false, "EXTRA");
        public final static Property FactoryClass = new Property(4, String.class, "factoryClass", false, "FACTORY_CLASS");
        public final static Property MinLatency = new Property(5, Long.class, "minLatency", false, "MIN_LATENCY");
        public final static Property MaxDelay = new Property(6, Long.class, "maxDelay", false, "MAX_DELAY");
        public final static Property Interval = new Property(7, Long.class, "interval", false, "INTERVAL");
        public final static Property InitialBackoff = new Property(8, Long.class, "initialBackoff", false, "INITIAL_BACKOFF");
        /**
         * This and the other Boolean properties live in INTEGER columns as 1 for true and 0 for
         * false, with NULL for an unset value.
         */
        public final static Property HasLateConstraints = new Property(9, Boolean.class, "hasLateConstraints", false, "HAS_LATE_CONSTRAINTS");
        public final static Property HasEarlyConstraints = new Property(10, Boolean.class, "hasEarlyConstraints", false, "HAS_EARLY_CONSTRAINTS");
        public final static Property IsPeriodic = new Property(11, Boolean.class, "isPeriodic", false, "IS_PERIODIC");
        public final static Property IsPersisted = new Property(12, Boolean.class, "isPersisted", false, "IS_PERSISTED");
        public final static Property HasConstraints = new Property(13, Boolean.class, "hasConstraints", false, "HAS_CONSTRAINTS");
        public final static Property BatteryStatus = new Property(14, Integer.class, "batteryStatus", false, "BATTERY_STATUS");
        public final static Property NetworkType = new Property(15, Integer.class, "networkType", false, "NETWORK_TYPE");
        public final static Property RequiresCharging = new Property(16, Boolean.class, "requiresCharging", false, "REQUIRES_CHARGING");
        public final static Property RequiresIdle = new Property(17, Boolean.class, "requiresIdle", false, "REQUIRES_IDLE");
        public final static Property BackoffPolicySet = new Property(18, Boolean.class, "backoffPolicySet", false, "BACKOFF_POLICY_SET");
        public final static Property BackoffPolicy = new Property(19, Integer.class, "backoffPolicy", false, "BACKOFF_POLICY");
    };


    public TaskInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form gives the DAO access to the other DAOs of the same session; TaskStatusModel
     * reaches this DAO through daoSession.getTaskInfoModelDao() when it lazily loads its task.
     */
    public TaskInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false the CREATE fails if the table already exists; with true an
        // existing table and its rows are left untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TAG is NOT NULL UNIQUE, so a second row with an existing tag violates the constraint and
        // tag works as a second unique key beside ID.
        db.execSQL("CREATE TABLE " + constraint + "\"tasks\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE ," + // 0: id
                "\"TAG\" TEXT NOT NULL UNIQUE ," + // 1: tag
                "\"SCHEDULED_AT\" INTEGER," + // 2: scheduledAt
                "\"EXTRA\" TEXT," + // 3: extra
                "\"FACTORY_CLASS\" TEXT," + // 4: factoryClass
                "\"MIN_LATENCY\" INTEGER," + // 5: minLatency
                "\"MAX_DELAY\" INTEGER," + // 6: maxDelay
                "\"INTERVAL\" INTEGER," + // 7: interval
                "\"INITIAL_BACKOFF\" INTEGER," + // 8: initialBackoff
                "\"HAS_LATE_CONSTRAINTS\" INTEGER," + // 9: hasLateConstraints
                "\"HAS_EARLY_CONSTRAINTS\" INTEGER," + // 10: hasEarlyConstraints
                "\"IS_PERIODIC\" INTEGER," + // 11: isPeriodic
                "\"IS_PERSISTED\" INTEGER," + // 12: isPersisted
                "\"HAS_CONSTRAINTS\" INTEGER," + // 13: hasConstraints
                "\"BATTERY_STATUS\" INTEGER," + // 14: batteryStatus
                "\"NETWORK_TYPE\" INTEGER," + // 15: networkType
                "\"REQUIRES_CHARGING\" INTEGER," + // 16: requiresCharging
                "\"REQUIRES_IDLE\" INTEGER," + // 17: requiresIdle
                "\"BACKOFF_POLICY_SET\" INTEGER," + // 18: backoffPolicySet
                "\"BACKOFF_POLICY\" INTEGER);"); // 19: backoffPolicy
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tasks\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, TaskInfoModel entity) {
        // The statement is reused across entities and null fields below skip binding, so without
        // clearing, a value from the previous entity would stay at that index instead of becoming
        // NULL.
        stmt.clearBindings();
        // Id and tag are bound without null checks, matching their NOT NULL columns; Android's
        // bindString throws on a null tag rather than storing NULL.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getTag());
 
        Date scheduledAt = entity.getScheduledAt();
        if (scheduledAt != null) {
            // Stored as milliseconds since the epoch; a Date 1000 ms after the epoch is written as
            // 1000 and rebuilt by new Date(1000) when read.
            stmt.bindLong(3, scheduledAt.getTime());
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(4, extra);
        }
 
        String factoryClass = entity.getFactoryClass();
        if (factoryClass != null) {
            stmt.bindString(5, factoryClass);
        }
 
        Long minLatency = entity.getMinLatency();
        if (minLatency != null) {
            stmt.bindLong(6, minLatency);
        }
 
        Long maxDelay = entity.getMaxDelay();
        if (maxDelay != null) {
            stmt.bindLong(7, maxDelay);
        }
 
        Long interval = entity.getInterval();
        if (interval != null) {
            stmt.bindLong(8, interval);
        }
 
        Long initialBackoff = entity.getInitialBackoff();
        if (initialBackoff != null) {
            stmt.bindLong(9, initialBackoff);
        }
 
        Boolean hasLateConstraints = entity.getHasLateConstraints();
        if (hasLateConstraints != null) {
            // True binds 1 and false binds 0; a null Boolean leaves index 10 unbound, which
            // clearBindings has already made NULL.
            stmt.bindLong(10, hasLateConstraints ? 1l: 0l);
        }
 
        Boolean hasEarlyConstraints = entity.getHasEarlyConstraints();
        if (hasEarlyConstraints != null) {
            stmt.bindLong(11, hasEarlyConstraints ? 1l: 0l);
        }
 
        Boolean isPeriodic = entity.getIsPeriodic();
        if (isPeriodic != null) {
            stmt.bindLong(12, isPeriodic ? 1l: 0l);
        }
 
        Boolean isPersisted = entity.getIsPersisted();
        if (isPersisted != null) {
            stmt.bindLong(13, isPersisted ? 1l: 0l);
        }
 
        Boolean hasConstraints = entity.getHasConstraints();
        if (hasConstraints != null) {
            stmt.bindLong(14, hasConstraints ? 1l: 0l);
        }
 
        Integer batteryStatus = entity.getBatteryStatus();
        if (batteryStatus != null) {
            // The Integer is widened to long because SQLiteStatement only offers bindLong for
            // whole numbers.
            stmt.bindLong(15, batteryStatus);
        }
 
        Integer networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindLong(16, networkType);
        }
 
        Boolean requiresCharging = entity.getRequiresCharging();
        if (requiresCharging != null) {
            stmt.bindLong(17, requiresCharging ? 1l: 0l);
        }
 
        Boolean requiresIdle = entity.getRequiresIdle();
        if (requiresIdle != null) {
            stmt.bindLong(18, requiresIdle ? 1l: 0l);
        }
 
        Boolean backoffPolicySet = entity.getBackoffPolicySet();
        if (backoffPolicySet != null) {
            stmt.bindLong(19, backoffPolicySet ? 1l: 0l);
        }
 
        Integer backoffPolicy = entity.getBackoffPolicy();
        if (backoffPolicy != null) {
            // Index 20 is the last column, backoffPolicy with ordinal 19 plus one; a new column
            // would take index 21 and ordinal 20.
            stmt.bindLong(20, backoffPolicy);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TaskInfoModel entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated and
        // refreshed in place, which relies on the three-argument readEntity below.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public TaskInfoModel readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's parameter order exactly, and offset lets the row
        // start at a column other than 0. Booleans are read as getShort != 0, so any nonzero
        // stored value such as 2 comes back as true; only columns 2 to 19 are checked for NULL.
        TaskInfoModel entity = new TaskInfoModel(
            cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // tag
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)), // scheduledAt
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // extra
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // factoryClass
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // minLatency
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // maxDelay
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // interval
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // initialBackoff
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // hasLateConstraints
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // hasEarlyConstraints
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isPeriodic
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isPersisted
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // hasConstraints
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // batteryStatus
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // networkType
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // requiresCharging
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // requiresIdle
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // backoffPolicySet
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19) // backoffPolicy
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TaskInfoModel entity, int offset) {
        // Every field is overwritten, including with null, so a column that is NULL in the
        // database clears the matching field on the existing entity during a refresh.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTag(cursor.getString(offset + 1));
        entity.setScheduledAt(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        entity.setExtra(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFactoryClass(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMinLatency(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setMaxDelay(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setInterval(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setInitialBackoff(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setHasLateConstraints(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setHasEarlyConstraints(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIsPeriodic(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setIsPersisted(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setHasConstraints(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setBatteryStatus(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setNetworkType(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setRequiresCharging(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setRequiresIdle(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setBackoffPolicySet(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setBackoffPolicy(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the ID column at offset + 0 is read, so a key can be obtained without building the
        // whole entity.
        return cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(TaskInfoModel entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's row id equals the ID value, so writing it
        // back gives a freshly inserted entity the same id as its row.
        entity.setId(rowId);
        return rowId;
    }
    
}

package com.peltara.threatcore.db

/**
 * Describes the different sync job that interacts with the DB
 */
internal enum class SyncType {

    /** Represents the sync job for all active threats. */
    ACTIVE,

    /** Represents the sync job for all resolved threats. */
    RESOLVED
}

/*
 * Declares the time and grace storage operations, with the same signatures as the matching
 * DatabaseProvider members; lookups are keyed by a session plus a scan-time or grace name.
 */
package com.salesforce.security.core.secure.database.interfaces

import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.GraceTime
import com.salesforce.security.core.model.ScanTime
import com.salesforce.security.core.model.ScanTimeName

interface TimeDatabase {
    /**
     * Returns a non-null ScanTime, while findGrace may return null.
     */
    fun findTime(session: Session, type: ScanTimeName): ScanTime

    fun insertTime(session: Session, type: ScanTimeName, time: Long)

    fun findGrace(session: Session, name: String): GraceTime?

    fun insertGrace(session: Session, name: String, time: Long, expires: Long)

    fun updateExpiredGrace(id: Long, time: Long)

    fun updateCurrentGrace(id: Long, time: Long)
}

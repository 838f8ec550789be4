package grace

import app.policy.DatabaseManager
import com.salesforce.security.bridge.model.Session
import com.salesforce.security.core.model.GraceTime

/** Reads the stored grace periods of the policies, per session, from the security database. */
object GraceStore {

    val instance: GraceStore
        get() = this

    /** The grace period of the policy [name] in [session], or null when none is stored. */
    fun findGrace(session: Session, name: String): GraceTime? =
        DatabaseManager.getDatabase().graceTimeQueries.select(session.id, name).executeAsOneOrNull()

    /** Marks the grace period [id] as last applied at [time]. */
    fun updateCurrentGrace(id: Long, time: Long) {
        DatabaseManager.getDatabase().graceTimeQueries.updateTime(time, id)
    }
}

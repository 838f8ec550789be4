/*
 * Gives Java callers static ways to start a root activity on an InstrumentedSession; each overload
 * passes its arguments unchanged to the session and returns the RootActivity it gives back.
 */
package instrumentation.support

import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.RootActivity

/**
 * Static entry points to an [InstrumentedSession].
 */
object InstrumentedSessionDefaults {

    @JvmStatic
    fun startRootActivity(
        session: InstrumentedSession,
        name: String,
        isRoot: Boolean,
        parentId: String?
    ): RootActivity = session.startRootActivity(name, isRoot, parentId)

    /**
     * Same as the four-argument overload, with source passed through as well.
     */
    @JvmStatic
    fun startRootActivity(
        session: InstrumentedSession,
        name: String,
        isRoot: Boolean,
        parentId: String?,
        source: String
    ): RootActivity = session.startRootActivity(name, isRoot, parentId, source)
}

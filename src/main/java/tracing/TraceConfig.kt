package tracing

import android.os.Trace

/**
 * Whether the platform's system trace is recording, so callers build section names only when
 * [TraceLog]'s sections would be kept.
 */
object TraceConfig {

    @JvmStatic
    fun isEnabled(): Boolean = Trace.isEnabled()
}

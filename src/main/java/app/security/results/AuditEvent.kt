/*
 * Holds an audit record: a timestamp, a type label and an insertion-ordered map.
 */
package app.security.results

import java.util.LinkedHashMap

data class AuditEvent(
    val timeStamp: Long,
    val auditType: String,
    internal val data: LinkedHashMap<*, *>
)

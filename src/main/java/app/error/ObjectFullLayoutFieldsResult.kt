/*
 * Holds the extracted fields and the failures, each keyed by object API name.
 */
package app.error

import java.util.concurrent.ConcurrentHashMap

data class ObjectFullLayoutFieldsResult (
    val fields: ConcurrentHashMap<String, List<Field>>,
    val errors: ConcurrentHashMap<String, ObjectFullLayoutFieldsError>,
)

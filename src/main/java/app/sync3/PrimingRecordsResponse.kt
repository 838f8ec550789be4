/*
 * Holds one priming entry, an optional relay token and insertion-ordered, duplicate-free
 * content-version URLs.
 */
package app.sync3

import app.priming4.ObjectRecordPrimingParams

data class PrimingRecordsResponse(
    val primingEntry: ObjectRecordPrimingParams,
    val relayToken: String?,
    val contentVersionUrls: LinkedHashSet<String>
)

/*
 * Holds one record's id together with its modstamp string.
 */
package app.priming4

data class RecordEntry(
    val recordId: String,
    val sysModstamp: String
)

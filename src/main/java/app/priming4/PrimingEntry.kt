/*
 * Groups record entries under the object type they belong to.
 */
package app.priming4

data class PrimingEntry(
    val objectType: String,
    val records: List<RecordEntry>
)

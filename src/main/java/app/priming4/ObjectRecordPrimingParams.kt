/*
 * Priming parameters carrying a list of per-object-type entries.
 */
package app.priming4

data class ObjectRecordPrimingParams(
    val primingEntries: List<PrimingEntry>
) : PrimingParams() {
}

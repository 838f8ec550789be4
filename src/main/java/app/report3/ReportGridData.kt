/*
 * Pairs a string with an optional delta that Java callers may omit.
 */
package app.report3

data class ReportGridData @JvmOverloads constructor(
        val data:String,
        val delta:Any? = null
) {
}

/*
 * Lambda that ignores its string argument. It seeds the owner's record count for key if missing,
 * and returns the milliseconds elapsed since startTime.
 */
package app.analytics3

internal class RecordCountUpdate(private val owner: DashboardTableSummary, private val key: String, private val initialValue: Int, private val startTime: Long) : (String) -> Long {
    override fun invoke(it: String): Long {

        owner.recordCounts.putIfAbsent(key, initialValue)
        return System.currentTimeMillis() - startTime
    }

}

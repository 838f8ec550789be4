/*
 * Holds an event's optional start and end times, both null by default.
 */
package app.instrumentation

 data class PerfTime(
    val startTime: Long? = null,
    val endTime: Long? = null
    )

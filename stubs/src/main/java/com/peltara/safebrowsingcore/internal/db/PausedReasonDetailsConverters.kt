// Stand-in for the vendor safe-browsing SDK's PausedReasonDetailsConverters, which no registry
// serves. It keeps the pause durations (seconds) in the TEXT column pause_durations_seconds as a
// comma-separated list; the column's default '' is the empty list.
package com.peltara.safebrowsingcore.internal.db

import androidx.room.TypeConverter

class PausedReasonDetailsConverters {

    @TypeConverter
    fun fromPauseDurations(durations: List<Long>): String = durations.joinToString(",")

    @TypeConverter
    fun toPauseDurations(value: String): List<Long> =
        if (value.isEmpty()) emptyList() else value.split(",").map { it.toLong() }
}

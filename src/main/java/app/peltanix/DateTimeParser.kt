/*
 * Turns a date-time string into a LocalDateTime, choosing the pattern by which picker definition
 * the caller passes. Blank input, an unrecognised definition and any parse failure all yield null
 * instead of an exception.
 */
package app.peltanix

import copilot.ui.CopilotMessageType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateTimeParser {
    internal val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    internal val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS'Z'")
    internal val DATE_TIME_OFFSET_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    internal val DATE_TIME_MILLIS_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val TIME_12H_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    /**
     * For the string picker, the trailing numeric offset is parsed but LocalDateTime.from drops
     * it, so the local fields come back unshifted. For the other picker the Z is a quoted literal:
     * it must be present and carries no zone.
     */
    fun parseLocalDateTime(definition: String, dateTimeString: String): LocalDateTime? {
        try {
            if (dateTimeString.isBlank()) return null
            
            return when {
                CopilotMessageType.COPILOT_DATE_TIME_STRING_PICKER.definition == definition -> {
                    LocalDateTime.from(DATE_TIME_OFFSET_FORMAT.parse(dateTimeString))
                }
                CopilotMessageType.COPILOT_DATE_TIME_PICKER.definition == definition -> {
                    val dateTimeWithMillis = LocalDateTime.from(DATE_TIME_MILLIS_FORMAT.parse(dateTimeString))
                    dateTimeWithMillis
                }
                else -> null
            }
        } catch (e: Exception) {
            return null
        }
    }
}

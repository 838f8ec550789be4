package app.calendar4

import android.Manifest
import app.calendar.local.DispatchFunction
import search.screens.DefaultStateFactory
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Stateless utility functions for the Calendar card (active variant).
 *
 * [formatTimestamp] renders an epoch-millisecond value as an ISO-8601 string in the default
 * time zone. [requestCalendarPermission] requests calendar read access through the
 * platform API's permissions service.
 */
object CalendarUtils {

    /**
     * The Z pattern prints a numeric offset such as +0530, not a colon form or a zone name.
     */
    fun formatTimestamp(timestamp: Long): String {
        // Reads the zone on every call, so a change to the default zone is picked up without
        // restarting.
        val dz = Clock.systemDefaultZone()
        // A new formatter per call, because SimpleDateFormat is not thread-safe and must not be
        // shared.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val calendar = Calendar.getInstance()
        sdf.timeZone = TimeZone.getTimeZone(dz.zone.id)
        calendar.timeInMillis = timestamp
        return sdf.format(calendar.time)
    }

    // Shifts a UTC wall time to the same wall time in the default zone
    fun toLocalTime(time: Long): Long {
        val dz = Clock.systemDefaultZone()
        val timezone: TimeZone = TimeZone.getTimeZone(dz.zone.id)
        val offsetFromUTC = timezone.getOffset(time)
        // Subtracts the signed offset, so UTC midnight becomes local midnight: an offset of -5h
        // (-18000000 ms) shifts forward and one of +1h shifts back.
        return time - offsetFromUTC
    }

    /**
     * Requests the Android READ_CALENDAR permission through the platform API's
     * permissions service.
     */
    fun requestCalendarPermission(
        platformAPI: PlatformAPI?,
        interactionLogger: CalendarInteractionLogger?
    ) {
        // With a null platformAPI or permissions service the request is skipped with no callback.
        platformAPI?.permissions?.requestPermissions(
            arrayOf(Manifest.permission.READ_CALENDAR),
            DispatchFunction(
                4,
                platformAPI,
                interactionLogger
            ) as () -> Unit,
            DefaultStateFactory(12) as () -> Unit,
            null
        )
    }

    /**
     * Converts an offset timestamp to an ISO-8601 instant string; null or empty input gives "".
     */
    fun Instant_fromString(value: String?): String {
        // Null or empty input returns "" instead of throwing a parse error.
        if (value.isNullOrEmpty()) return ""
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        // Malformed input makes parse throw DateTimeParseException; the pattern requires exactly
        // three fraction digits.
        return OffsetDateTime.parse(value, formatter).toInstant().toString()
    }

    /** [Instant_fromString] under the name the event detail's create-event click calls. */
    fun toInstantString(value: String?): String = Instant_fromString(value)
}

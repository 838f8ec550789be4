package providers

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.status.ClockProviders
import app.time.LocalNow
import app.time.LocalToday
import java.time.ZoneId

/** What the hosting client hands its screens. */
object ClientLocals {
    /** The screen's arguments (a calendar's "selectedDate"); empty when the client gives none. */
    val bundleLocal = staticCompositionLocalOf { Bundle.EMPTY }
}

/** [content] with today and now taken in [zoneId] (the user's zone). */
@Composable
fun ProvideTimeZone(zoneId: ZoneId, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalToday provides ClockProviders.getCurrentDate(zoneId),
        LocalNow provides ClockProviders.getCurrentTime(zoneId).toLocalDateTime(),
        content = content
    )
}

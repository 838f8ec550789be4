package app.time

import androidx.compose.runtime.compositionLocalOf
import java.time.LocalDate
import java.time.LocalDateTime

/** The current date and time in the user's zone, as the calendar provides them (ProvideTimeZone); the device's without it. */
val LocalNow = compositionLocalOf { LocalDateTime.now() }

/** Today in the user's zone, as the calendar provides it (ProvideTimeZone); the device's without it. */
val LocalToday = compositionLocalOf { LocalDate.now() }

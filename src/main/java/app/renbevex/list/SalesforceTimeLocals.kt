/*
 * Exposes a current time and date in a given zone to composable content through two composition
 * locals; with no provider above, the time local holds the UTC epoch. ProvideSalesforceTime keeps
 * the minute-truncated time in state and derives the date from it. A disposable effect, keyed on
 * context and zone, receives that time state.
 */
package app.renbevex.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.status.ClockProviders
import app.ui.compose2.CallbackDispatcher
import java.time.ZoneId
import java.time.temporal.ChronoUnit

val LocalSalesforceTime = compositionLocalOf { EpochTimeProvider() }

val LocalSalesforceDate = compositionLocalOf { EpochDateFactory() }

// Provides the current Salesforce time, truncated to minutes, and the date derived from it to the content
@Composable
fun ProvideSalesforceTime(salesforceTimeZone: ZoneId, content: @Composable () -> Unit) {
    rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on the zone, so switching zones creates fresh state holding the time in the new zone;
    // a reading of 10:37:45 is stored as 10:37:00.
    val currentTime = remember(salesforceTimeZone) {
        mutableStateOf(
            ClockProviders
                .getCurrentTime(salesforceTimeZone)
                .truncatedTo(ChronoUnit.MINUTES)
        )
    }
    // Rebuilt along with the time state; derivedStateOf reports a new date only when the calendar
    // day of the time actually differs.
    val currentDate = remember(currentTime) { derivedStateOf { currentTime.value.toLocalDate() } }
    // The effect restarts whenever the context or zone changes; setup and disposal come from the
    // CallbackDispatcher, which is given the context, zone and time state.
    DisposableEffect(context, salesforceTimeZone, CallbackDispatcher(5, context, salesforceTimeZone, currentTime) as DisposableEffectScope.() -> DisposableEffectResult)
    // Reading the values here makes this provider recompose when the time state changes, which
    // pushes new values to readers.
    CompositionLocalProvider(
        LocalSalesforceTime provides currentTime.value,
        LocalSalesforceDate provides currentDate.value,
        content = content
    )
}

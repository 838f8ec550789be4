package app.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.status.ClockProviders
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Receives the minute tick and writes the current time in [zoneId], to the minute, into [state]:
 * the same reading SalesforceTimeLocals starts its state with.
 */
class TimeTickReceiver(
    private val zoneId: ZoneId,
    private val state: MutableState<*>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        (state as MutableState<Any?>).value = ClockProviders.getCurrentTime(zoneId).truncatedTo(ChronoUnit.MINUTES)
    }
}

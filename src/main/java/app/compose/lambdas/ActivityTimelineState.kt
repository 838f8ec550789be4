package app.compose.lambdas

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect hands back for its cleanup; [kind] 13 (the minute-tick effect of
 * CallbackDispatcher kind 5) unregisters the receiver it registered on the context.
 */
class ActivityTimelineState(
    val kind: Int,
    val context: Any?,
    val receiver: Any?
) : DisposableEffectResult {

    override fun dispose() {
        (context as Context).unregisterReceiver(receiver as BroadcastReceiver)
    }
}

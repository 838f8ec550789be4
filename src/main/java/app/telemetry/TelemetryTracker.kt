package app.telemetry

import com.salesforce.easdk.api.EaSdkManager

/**
 * The launch context of an asset opened from a list: [label] names the entry point (the home
 * section) and [eventBus] is the bus the launch events go on; [kind] selects the bus.
 */
class TelemetryTracker(
    @JvmField val label: Any?,
    @JvmField val kind: Int
) {
    val eventBus: Any?
        get() = when (kind) {
            // The analytics home's asset launches go on the EA SDK bus, as AssetLauncher posts a
            // collection's.
            2 -> EaSdkManager.eventBus
            else -> throw IllegalStateException("kind $kind")
        }
}

/*
 * Mutable holder for an offline sync step's number, label, reason, total and JSON details, exposed
 * to Java as plain fields through @JvmField.
 */
package offline.sync

import org.json.JSONArray

/**
 * Status summary of the current offline sync step.
 */
data class SyncProgress(
    @JvmField var stepNumber: Int = 0,
    @JvmField var stepLabel: String? = null,
    @JvmField var stepReason: String? = null,
    @JvmField var stepTotal: Int = 0,
    @JvmField var details: JSONArray? = null
) {
    /**
     * The printed name differs from the class name, so logs show OfflineSyncStatusSummary(...).
     */
    override fun toString(): String =
        "OfflineSyncStatusSummary(stepNumber=$stepNumber, stepLabel=$stepLabel, stepReason=$stepReason, " +
            "stepTotal=$stepTotal, details=$details)"
}

/*
 * An instrumentation event that records when a stream error occurred and the error itself, with
 * equality over both nullable fields.
 */
package ixnolio.events

import com.salesforce.android.agentforceservice.IxnolioInstrumentationEvent

internal class StreamErrorReceivedEvent(
    val startTime: Long?,
    val error: Throwable?,
) : IxnolioInstrumentationEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamErrorReceivedEvent) return false
        if (startTime != other.startTime) return false
        // Throwable does not override equals, so this compares exception identity. Two events with
        // distinct but identical-looking exceptions are unequal.
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IxnolioStreamErrorReceived(" +
                "startTime=$startTime, " +
                "error=$error)"
    }
}

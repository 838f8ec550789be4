/*
 * An instrumentation event that records when a response arrived and its event text, with equality
 * over both nullable fields.
 */
package ixnolio.events

import com.salesforce.android.agentforceservice.IxnolioInstrumentationEvent

internal class ResponseReceivedEvent(
    val startTime: Long?,
    val event: String?,
) : IxnolioInstrumentationEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseReceivedEvent) return false
        if (startTime != other.startTime) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an event with both fields null has hash 0; equal events always
        // hash the same.
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (event?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IxnolioResponseReceived(" +
                "startTime=$startTime, " +
                "event=$event)"
    }
}

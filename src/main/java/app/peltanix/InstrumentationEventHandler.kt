/*
 * Turns instrumentation events into performance log entries on session. The metric name is chosen
 * by the event type, and the trace id is forwarded with it. Nothing is logged while session is
 * null, and events of any other type are ignored.
 */
package app.peltanix

import ixnolio.events.IxnolioEvent
import ixnolio.events.ResponseReceivedEvent
import ixnolio.events.StreamErrorReceivedEvent
import app.instrumentation.PerfTime
import com.salesforce.android.agentforceservice.IxnolioInstrumentationEvent
import com.salesforce.android.agentforceservice.IxnolioInstrumentationHandler
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService

class InstrumentationEventHandler: IxnolioInstrumentationHandler {

    var session: CopilotO11yService? = null

    override fun handleInstrumentationEvent(instrumentationEvent: IxnolioInstrumentationEvent, traceId: String?) {
        // when takes the first matching branch, so the IxnolioEvent branch only sees events that
        // none of the three checks above it matched.
        when (instrumentationEvent) {
            is ResponseReceivedEvent -> {
                val perf = PerfTime(instrumentationEvent.startTime)
                session?.let {
                    it.logPerfEvent(perf, "PerceivedPlannerBotResponseTime",traceId)
                }
        }
            is StreamErrorReceivedEvent ->{
                val perf = PerfTime(instrumentationEvent.startTime)
                session?.let {
                    it.logPerfEvent(perf, "PlannerBotResponse", traceId, instrumentationEvent.error)
                }
            }
            is IxnolioInstrumentationEvent.IxnolioMultiModalEvent ->{
                val perf = PerfTime(instrumentationEvent.startTime)
                session?.let {
                    // The attachment size goes in as elapsed and the attachment count as
                    // messageCount, and the type name of each attachment is listed.
                    it.logPerfEvent(perf, "IxnolioMultimodal", traceId, instrumentationEvent.error, elapsed = instrumentationEvent.attachmentSize, messageCount = instrumentationEvent.noOfAttachments, attachmentType = instrumentationEvent.attachmentType.map { it.attachmentType().name })
                }
            }
            is IxnolioEvent -> {
                // PerfTime is built from null here rather than from an event start time.
                val perf = PerfTime(null)
                session?.let {
                    it.logPerfEvent(perf, "FetchAgents", traceId)
                }
            }
        }
    }
}

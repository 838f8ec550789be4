package ixnolio.events;

import com.salesforce.android.agentforceservice.IxnolioInstrumentationEvent;

/**
 * Marker base type for events passed to the ixnolio instrumentation interface; it adds no
 * members.
 */
public abstract class IxnolioEvent implements IxnolioInstrumentationEvent {
}

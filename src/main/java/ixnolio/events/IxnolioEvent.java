package ixnolio.events;

import com.salesforce.android.agentforceservice.IxnolioInstrumentationEvent;

/**
 * Marker base type for events passed to the ixnolio instrumentation interface; it adds no
 * members.
 */
public class IxnolioEvent implements IxnolioInstrumentationEvent {

    public final String utterance;

    public IxnolioEvent(String utterance) {
        this.utterance = utterance;
    }
}

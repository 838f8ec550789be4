package injection;

import app.events.sort.EventTimeFormatter;

import com.salesforce.event.dagger.EventSummaryComponent;

import dagger.internal.Provider;

import eventsummary.EventSummaryView;

/**
 * The event summary component built by EventSummaryRepresentation: the caller sets the scoped
 * formatter provider before registering it with EventSummaryManager.
 */
public final class EventSummaryComponentImpl implements EventSummaryComponent {
    public final int kind;
    public Provider provider;

    public EventSummaryComponentImpl(int kind) {
        this.kind = kind;
    }

    /** EventTimeFormatter has no injected members. */
    @Override
    public void inject(EventTimeFormatter injected) {
    }

    @Override
    public void inject(EventSummaryView injected) {
        injected.algorithm = (EventTimeFormatter) provider.get();
    }
}

/*
 * Turns feed events into analytics instrumentation events and stores them through an analytics
 * manager created lazily for the cached current user. Each logging method follows the same path:
 * fetch the manager, drop the event if there is none, make a builder from the app context, set
 * schema type, actor, session id, times and payload, then build and store the event. Page view
 * events also pass their page object to a second event logger after storing. Build failures and
 * out-of-memory errors are logged as warnings; the two string-based methods report success as a
 * boolean, and the others return nothing.
 */
package com.salesforce.chatter.feedsdk;

import android.content.Context;

import androidx.annotation.Nullable;

import analytics.device.EventActor;
import analytics.device.SchemaType;
import analytics2.EventLogger2;
import analytics3.AnalyticsManagerFactory;
import analytics3.EventBuildException;
import analytics3.EventBuilderFactory;
import analytics3.SdkAnalyticsManager;
import analytics3.SdkEventBuilder;

import app.log.AppLogger;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.analytics.model.InstrumentationEventBuilder;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.feedsdk.ErrorEvent;
import com.salesforce.feedsdk.InteractionEvent;
import com.salesforce.feedsdk.PageViewEvent;
import com.salesforce.feedsdk.PerformanceEvent;
import com.salesforce.feedsdk.instrumentation.EventLogger;
import com.salesforce.feedsdk.instrumentation.FeedInstrumentation;
import com.salesforce.feedsdk.instrumentation.SalesforceInstrumentationEvent;

import org.json.JSONObject;

public class LightningInstrumentation extends FeedInstrumentation {

    public SdkAnalyticsManager eventStore;

    /**
     * Created on first use and cached; if the factory yields null, the field stays null and
     * creation is tried again on the next call, with events dropped until a manager exists.
     */
    public final SdkAnalyticsManager getEventStore() {
        if (this.eventStore == null) {
            SelbeDexAbstractSDKManager selbeDexAbstractSDKManager = SelbeDexAbstractSDKManager.getInstance();
            UserAccount userAccount = selbeDexAbstractSDKManager.getUserAccountManager().getCachedCurrentUser();
            this.eventStore = AnalyticsManagerFactory.createAnalyticsManager(userAccount);
        }
        return this.eventStore;
    }

    @Override
    public final void logInteractionEvent(final InteractionEvent event) {
        SdkAnalyticsManager manager = getEventStore();

        // With no manager the event is dropped and nothing is logged.
        if (manager != null) {
            Context context = SelbeDexAbstractSDKManager.getInstance().getAppContext();
            SdkEventBuilder builder = EventBuilderFactory.createEventBuilder(manager, context);
            builder.schemaType(SchemaType.LightningInteraction);

            // The session id is read from the shared event logger on each call rather than cached
            // here.
            String sessionId = EventLogger.getInstance().getSessionUseId();
            InstrumentationEventBuilder eventBuilder = builder.builder;
            eventBuilder.g = sessionId;

            builder.eventType(EventActor.user);
            eventBuilder.e = event.getSource();
            eventBuilder.h = event.getTarget();
            eventBuilder.m = event.getScope();
            // The event's context and attribute maps are copied into new JSON objects.
            eventBuilder.i = new JSONObject(event.getContext());
            builder.startTime(event.getStartTime());
            eventBuilder.f = new JSONObject(event.getAttributes());

            try {
                if (manager != null) {
                    manager.storeEvent(builder.buildEvent());
                }
            } catch (EventBuildException | OutOfMemoryError ex) {
                // Only this event is lost, and the void method gives the caller no sign of it.
                AppLogger.logWarningWithCause("unable to build LightningInteraction event: ", ex);
            }
        }
    }

    /**
     * Matching ignores case, and anything else, null included, maps to the error actor; for
     * example "CRUD" gives crud and "click" gives error.
     */
    public static EventActor parseEventType(final String eventType) {
        if ("user".equalsIgnoreCase(eventType)) {
            return EventActor.user;
        }

        if ("crud".equalsIgnoreCase(eventType)) {
            return EventActor.crud;
        }
        if ("system".equalsIgnoreCase(eventType)) {
            return EventActor.system;
        }

        return EventActor.error;
    }

    @Override
    public final void logPerformanceEvent(final PerformanceEvent event) {
        SdkAnalyticsManager manager = getEventStore();

        if (manager != null) {
            Context context = SelbeDexAbstractSDKManager.getInstance().getAppContext();
            SdkEventBuilder builder = EventBuilderFactory.createEventBuilder(manager, context);

            builder.schemaType(SchemaType.LightningPerformance);
            String sessionId = EventLogger.getInstance().getSessionUseId();
            InstrumentationEventBuilder eventBuilder = builder.builder;
            eventBuilder.g = sessionId;
            // Performance events from this method get the user actor, while logPerfOrPageViewEvent
            // gives them the system actor.
            builder.eventType(EventActor.user);
            eventBuilder.e = event.getName();
            builder.startTime(event.getStartTime());
            builder.endTime(event.getEndTime());
            eventBuilder.f = new JSONObject(event.getAttributes());

            try {
                if (manager != null) {
                    manager.storeEvent(builder.buildEvent());
                }
            } catch (EventBuildException | OutOfMemoryError ex) {
                AppLogger.logWarningWithCause("unable to build LightningInteraction event: ", ex);
            }
        }
    }

    @Override
    public final void logErrorEvent(final ErrorEvent event) {
        SdkAnalyticsManager manager = getEventStore();

        if (manager != null) {
            Context context = SelbeDexAbstractSDKManager.getInstance().getAppContext();
            SdkEventBuilder builder = EventBuilderFactory.createEventBuilder(manager, context);

            builder.schemaType(SchemaType.LightningError);
            String sessionId = EventLogger.getInstance().getSessionUseId();
            InstrumentationEventBuilder eventBuilder = builder.builder;
            eventBuilder.g = sessionId;
            // Error events use the error actor; the other event-object methods use user.
            builder.eventType(EventActor.error);
            eventBuilder.e = event.getName();
            builder.startTime(event.getStartTime());
            builder.endTime(event.getEndTime());
            eventBuilder.f = new JSONObject(event.getAttributes());

            try {
                if (manager != null) {
                    manager.storeEvent(builder.buildEvent());
                }
            } catch (EventBuildException | OutOfMemoryError ex) {
                AppLogger.logWarningWithCause("unable to build LightningInteraction event: ", ex);
            }
        }
    }

    @Override
    public final void logPageViewEvent(final PageViewEvent event) {
        SdkAnalyticsManager manager = getEventStore();

        if (manager != null) {
            Context context = SelbeDexAbstractSDKManager.getInstance().getAppContext();
            SdkEventBuilder builder = EventBuilderFactory.createEventBuilder(manager, context);
            // The page object is built from the event's context alone, with the other two
            // arguments passed as null.
            JSONObject pageObjectFor = SalesforceInstrumentationEvent
                    .pageObjectFor(event.getContext(), null, null);

            builder.schemaType(SchemaType.LightningPageView);
            String sessionId = EventLogger.getInstance().getSessionUseId();
            InstrumentationEventBuilder eventBuilder = builder.builder;
            eventBuilder.g = sessionId;
            builder.eventType(EventActor.user);
            eventBuilder.e = event.getName();
            builder.startTime(event.getStartTime());
            builder.endTime(event.getEndTime());
            eventBuilder.o = pageObjectFor;
            eventBuilder.f = new JSONObject(event.getAttributes());
            try {
                if (manager != null) {
                    manager.storeEvent(builder.buildEvent());
                }
                // The page object is forwarded only after the event was stored; if building
                // throws, neither happens.
                if (pageObjectFor != null) {
                    EventLogger2.INSTANCE.logEvent(pageObjectFor);
                }
            } catch (EventBuildException | OutOfMemoryError ex) {
                AppLogger.logWarningWithCause("unable to build LightningInteraction event: ", ex);
            }
        }
    }

    @Override
    public final boolean logInteractionEvent(final String type,
                                             final String source,
                                             final @Nullable JSONObject pageObject,
                                             final @Nullable String target,
                                             final @Nullable String scope,
                                             final @Nullable JSONObject context,
                                             long startTime) {
        SdkAnalyticsManager manager = getEventStore();

        if (manager != null) {
            Context appContext = SelbeDexAbstractSDKManager.getInstance().getAppContext();
            SdkEventBuilder builder = EventBuilderFactory.createEventBuilder(manager, appContext);
            builder.schemaType(SchemaType.LightningInteraction);
            // Unlike the event-object overload, the actor comes from the caller's type string and
            // the start time is written straight into the builder.
            builder.eventType(parseEventType(type));
            InstrumentationEventBuilder eventBuilder = builder.builder;
            eventBuilder.e = source;
            eventBuilder.c = startTime;

            String sessionId = EventLogger.getInstance().getSessionUseId();
            eventBuilder.g = sessionId;

            eventBuilder.h = target;
            eventBuilder.m = scope;
            eventBuilder.o = pageObject;

            try {
                if (manager != null) {
                    // A null context leaves the builder's context as it was instead of clearing
                    // it.
                    if (context != null) {
                        eventBuilder.i = context;
                    }
                    manager.storeEvent(builder.buildEvent());
                }
                // True once the event reached the manager; false when no manager exists or the
                // build fails.
                return true;
            } catch (EventBuildException | OutOfMemoryError ex) {
                AppLogger.logWarningWithCause("unable to build LightningInteraction event: ", ex);
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean logPerfOrPageViewEvent(final String type,
                                                final String source,
                                                final @Nullable JSONObject pageObject,
                                                final JSONObject attrs,
                                                final long startTime,
                                                final long endTime,
                                                final String name) {
        SdkAnalyticsManager manager = getEventStore();

        if (manager != null) {
            Context appContext = SelbeDexAbstractSDKManager.getInstance().getAppContext();
            SdkEventBuilder builder = EventBuilderFactory.createEventBuilder(manager, appContext);

            // Example: name "PageView" with type "crud" gives a page view event with the crud
            // actor, while name "load" gives a performance event with the system actor whatever
            // the type is.
            boolean isPageView = "pageview".equalsIgnoreCase(name);
            InstrumentationEventBuilder eventBuilder = builder.builder;
            if (isPageView) {
                builder.schemaType(SchemaType.LightningPageView);
                builder.eventType(parseEventType(type));
                eventBuilder.e = source;
                eventBuilder.c = startTime;
                eventBuilder.d = endTime;

                String sessionId = EventLogger.getInstance().getSessionUseId();
                eventBuilder.g = sessionId;

                eventBuilder.o = pageObject;
                eventBuilder.f = attrs;
            } else {
                // The performance branch ignores the type and leaves the page object off the
                // stored event.
                builder.schemaType(SchemaType.LightningPerformance);
                eventBuilder.e = source;
                builder.eventType(EventActor.system);
                eventBuilder.c = startTime;
                eventBuilder.d = endTime;

                String sessionId = EventLogger.getInstance().getSessionUseId();
                eventBuilder.g = sessionId;

                eventBuilder.f = attrs;
            }

            try {
                if (manager != null) {
                    manager.storeEvent(builder.buildEvent());
                }

                // A non-null page object is forwarded from either branch, including the
                // performance branch that did not attach it.
                if (pageObject != null) {
                    EventLogger2.INSTANCE.logEvent(pageObject);
                }
                return true;
            } catch (EventBuildException | OutOfMemoryError ex) {
                AppLogger.logWarningWithCause("unable to build LightningInteraction event: ", ex);
            }
        }
        // Reached when there is no manager or the build failed.
        return false;
    }
}

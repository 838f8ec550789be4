/*
 * Builds and stores analytics events for Lightning interactions, page views and performance
 * timings. Each logging path creates an SdkAnalyticsManager for the given user and gets an
 * SdkEventBuilder from EventBuilderFactory. It adds carrier and memory info to an attributes
 * object, then sets schema, actor, event type, times, session id and locator fields on the
 * builder. Finally it passes the built event to storeEvent. A build failure is logged and the
 * event is dropped. storeEventsAsync hands the manager to a background Completable, but only when
 * the screen is not locked and the user is not logging out.
 */
package app.analytics4;

import app.actions2.CallbackDispatcher;
import app.logging.LogLevel;
import app.logging.Logging;

import com.salesforce.mobile.analytics.dagger.AndroidAnalyticsComponent;
import di.ComponentProvider;

import analytics2.EventLogger2;
import analytics2.Instrumentation;
import analytics2.InstrumentationLogger2;

import analytics3.AnalyticsManagerFactory;
import analytics3.EventBuildException;
import analytics3.EventBuilderFactory;
import analytics3.SdkAnalyticsManager;
import analytics3.SdkEventBuilder;

import analytics.device.EventActor;
import analytics.device.SchemaType;

import diagnostics.memory.MemoryInfoCollector;

import schedulers.AppSchedulers;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.SAppScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.util.AppInfoUtils;

import io.h_2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *   Logs Lightning interaction, page view and performance events.
 */
public final class LightningEventLogger extends InstrumentationLogger2
{
    public static final Logger LOG;
    public static final String TAG;
    public static final ConcurrentHashMap ACTIVE_EVENTS;

    static
    {
        LOG = Logging.getLogger( LightningEventLogger.class );
        TAG = LightningEventLogger.class.getSimpleName();
        ACTIVE_EVENTS = new ConcurrentHashMap();
    }

    public final JSONObject page;
    public JSONObject context;
    public final long timestamp;

    /**
     * Builds {"context":"native"} as the fallback page payload. On JSONException it logs a warning
     * and returns null, so callers can still get null.
     */
    public static JSONObject defaultPageJson()
    {
        try
        {
            final JSONObject page = new JSONObject();
            page.put( "context", "native" );
            return page;
        }
        catch (JSONException ex)
        {
            final Level warning = Level.WARNING;
            final String generateDefaultPageJSON = "generateDefaultPageJSON";
            final String unable_to_generate_a_default_json_page = "Unable to generate a default JSONObject";
            LightningEventLogger.LOG.logp( warning,
                                           LightningEventLogger.TAG,
                                           generateDefaultPageJSON,
                                           unable_to_generate_a_default_json_page,
                                           ex );
            return null;
        }
    }

    /**
     * Matching ignores case, so "USER" gives user and "Crud" gives crud. Any other text, including
     * null, gives error, because equalsIgnoreCase on a literal is false for null.
     */
    public static EventActor parseEventType( String eventActor )
    {
        if ( "user".equalsIgnoreCase( eventActor ) )
        {
            return EventActor.user;
        }
        else if ( "crud".equalsIgnoreCase( eventActor ) )
        {
            return EventActor.crud;
        }
        else if ( "system".equalsIgnoreCase( eventActor ) )
        {
            return EventActor.system;
        }
        return EventActor.error;
    }

    /**
     * Builds a flat object in which nested values are stored as strings: currentLocation via
     * toString, "action" as the string of {"eventDef": eventType}, and each payload value via
     * toString. For example, payload {"count":3} adds "count":"3". Payload keys are written after
     * "action", so a payload key named "action" or "currentLocation" replaces the earlier entry.
     */
    public static JSONObject buildActionPayload( String eventType,
                                                 JSONObject currentLocation,
                                                 JSONObject payload) throws JSONException
    {
        final JSONObject eventJSON = new JSONObject();

        if ( currentLocation != null )
        {
            eventJSON.put( "currentLocation", currentLocation.toString() );
        }

        final JSONObject action = new JSONObject();

        action.put( "eventDef", eventType );
        eventJSON.put( "action", action.toString() );

        if ( payload != null )
        {
            for ( final Iterator<String> keys = payload.keys(); keys.hasNext(); )
            {
                final String key = keys.next();

                eventJSON.put( key, payload.get( key ).toString() );
            }
        }

        // Written last, so this fixed id is kept even if the payload has a gusTeamId key.
        final String gusTeamId = "0F9B00000000GNW";
        eventJSON.put( "gusTeamId", gusTeamId );

        return eventJSON;
    }

    public static SdkEventBuilder buildLightningInteraction( String eventType,
                                                             JSONObject payload,
                                                             JSONObject locator,
                                                             JSONObject attrs,
                                                             long timestamp,
                                                             EventActor eventActor,
                                                             SdkAnalyticsManager analyticsManager )
    {
        SalesforceSDKManager.N.getClass();
        final SalesforceSDKManager salesforceSdkManager = SalesforceSDKManager.Companion.d();

        SdkEventBuilder.EventBuilderFactory.getClass();

        final SdkEventBuilder eventBuilder = EventBuilderFactory.createEventBuilder( analyticsManager,
                                                                                     salesforceSdkManager.b );

        try
        {
            // A caller-supplied attrs object is changed in place; only a null one is replaced with
            // a fresh object.
            if ( attrs == null )
            {
                attrs = new JSONObject();
            }
            final Instrumentation instance = Instrumentation.getInstance();
            attrs.put( "carrierInfo", instance.getCarrierInfo() );

            // Memory info is added here only when the app is debuggable. logPageView adds it on
            // every call.
            final boolean debuggable = AppInfoUtils.isDebuggable( SalesforceSDKManager.Companion.d().b );
            if ( debuggable )
            {
                final MemoryInfoCollector memoryInfoCollector =
                        new MemoryInfoCollector( SalesforceSDKManager.Companion.d().b );

                attrs.put( "memoryinfo", memoryInfoCollector.buildMemoryJson() );
            }
        }
        catch (JSONException je)
        {
            // A JSON failure while enriching attrs is only logged. The builder is still filled
            // with whatever attrs holds so far.
            LightningEventLogger.LOG.logp( 
                LogLevel.ERROR,
                LightningEventLogger.TAG,
                "log", "failed to get Memory Information", je );
        }

        eventBuilder.schemaType( SchemaType.LightningInteraction );
        
        eventBuilder.eventType( eventActor );

        eventBuilder.builder.e = eventType;
        eventBuilder.builder.c = timestamp;
        eventBuilder.builder.g = Instrumentation.getInstance().getSessionId();

        // locator must not be null here. opt returns null for a missing key, and String.valueOf
        // turns that into the text "null", so an absent target is stored as "null".
        final String target = String.valueOf( locator.opt( "target" ) );
        final String scope = String.valueOf( locator.opt( "scope" ) );

        eventBuilder.builder.h = target;
        eventBuilder.builder.m = scope;
        eventBuilder.builder.o = payload;
        eventBuilder.builder.f = attrs;

        return eventBuilder;
    }

    public static void logLightningInteraction( final String actor,
                                                final String eventType,
                                                final JSONObject payload,
                                                final JSONObject locator,
                                                final JSONObject attrs,
                                                final long timestamp,
                                                final UserAccount user)
    {

        // Unknown actor strings end up as EventActor.error, not as a rejected call.
        final EventActor eventActor = LightningEventLogger.parseEventType( actor );

        final Logger logger = Instrumentation.logger;
        SdkAnalyticsManager.AnalyticsManagerFactory.getClass();
        
        final SdkAnalyticsManager analyticsManager = AnalyticsManagerFactory.createAnalyticsManager(user);
        final SdkEventBuilder eventBuilder = LightningEventLogger.buildLightningInteraction(
                        eventType, payload, locator, attrs, timestamp, eventActor, analyticsManager
        );
                
        try
        {
            // optJSONObject gives null when "context" is missing or is not an object, so the
            // context field may be null.
            final JSONObject optJSONObject = locator.optJSONObject( "context" );
            eventBuilder.builder.i = optJSONObject;
            analyticsManager.storeEvent( eventBuilder.buildEvent() );
        }
        catch ( final EventBuildException exception)
        {
            final Logger log = LightningEventLogger.LOG;
            final String tag = LightningEventLogger.TAG;
            final String msg = "unable to build LightningInteraction event: ";

            // The exception is not passed to the logger, so only this message records the dropped
            // event.
            log.logp( LogLevel.ERROR, tag, "log", msg );
        }
    }

    /**
     * Returns true when the event was stored and false when building it failed. A kind of
     * "pageview", in any case, selects LightningPageView. Any other kind, including null, selects
     * LightningPerformance.
     */
    public static boolean logPageView( 
        EventActor actor,
        String eventType,
        JSONObject payload,
        JSONObject locator,
        JSONObject attrs,
        final long start,
        final long end, 
        UserAccount user, 
        String kind)
    {
        final Logger logger = Instrumentation.logger;

        SdkAnalyticsManager.AnalyticsManagerFactory.getClass();

        final SdkAnalyticsManager analyticsManager = AnalyticsManagerFactory.createAnalyticsManager(user);

        SalesforceSDKManager.N.getClass();

        final SalesforceSDKManager salesforceSdkManager = SalesforceSDKManager.Companion.d();

        SdkEventBuilder.EventBuilderFactory.getClass();

        final SdkEventBuilder sdkEventBuilder = EventBuilderFactory.createEventBuilder( analyticsManager, salesforceSdkManager.b );

        try
        {
            if ( attrs == null )
            {
                attrs = new JSONObject();
            }

            final Instrumentation instance = Instrumentation.getInstance();
            
            final JSONObject jsonObject = attrs;
            
            jsonObject.put( "carrierInfo", instance.getCarrierInfo() );

            // Memory info here comes from the analytics component's memory util on every call,
            // with no debuggable check.
            final AndroidAnalyticsComponent mainComponent = (AndroidAnalyticsComponent) ComponentProvider.getComponent();
            
            jsonObject.put( "memoryinfo", mainComponent.memoryUtil().buildMemoryJson() );
        }
        catch (JSONException je)
        {
            LightningEventLogger.LOG.logp(
                LogLevel.ERROR,
                TAG,
                "log", 
                "failed to get Memory Information", 
                je
            );
        }

        if (payload == null)
        {
            // The default payload can itself be null if building it failed.
            payload = LightningEventLogger.defaultPageJson();
        }

        final boolean check = "pageview".equalsIgnoreCase( kind );

        if ( check )
        {
            sdkEventBuilder.schemaType( SchemaType.LightningPageView );
            sdkEventBuilder.eventType( actor );
            sdkEventBuilder.builder.e = eventType;
            sdkEventBuilder.builder.c = start;
            sdkEventBuilder.builder.d = end;
            sdkEventBuilder.builder.g = Instrumentation.getInstance().getSessionId();
            sdkEventBuilder.builder.o = payload;
            sdkEventBuilder.builder.f = attrs;

            boolean b = false;
            
            // target and scope are copied only when the locator has both keys. With only one of
            // them, both builder fields stay unset.
            if ( locator != null )
            {
                b = locator.has( "target" );
            }
            
            if ( b && locator.has( "scope" ) )
            {
                final String target = locator.optString( "target" );
                
                final String scope = locator.optString( "scope" );
                
                sdkEventBuilder.builder.h = target;
                
                sdkEventBuilder.builder.m = scope;
            }

            if ( locator != null && locator.has( "context" ) )
            {
                try
                {
                    // getJSONObject throws when "context" is not an object. That is logged, and
                    // the page view is still stored without a context.
                    sdkEventBuilder.builder.i = locator.getJSONObject( "context" );
                }
                catch (JSONException exception3)
                {
                    final Logger logger2 = LightningEventLogger.LOG;
                    final String tag = LightningEventLogger.TAG;
                    final String msg = "PAGEVIEW marker locator JSONException " + exception3;
                    logger2.logp( LogLevel.ERROR, tag, "log", msg );
                }
            }

            // Page-view payloads are also sent to EventLogger2, separately from the stored event.
            EventLogger2.INSTANCE.logEvent( payload );
        }
        else
        {
            // The performance branch ignores the given actor, payload and locator. It always
            // records the system actor with start, end, session id and attrs.
            sdkEventBuilder.schemaType( SchemaType.LightningPerformance );
            sdkEventBuilder.builder.e = eventType;
            sdkEventBuilder.eventType( EventActor.system );
            sdkEventBuilder.builder.c = start;
            sdkEventBuilder.builder.d = end;
            sdkEventBuilder.builder.g = Instrumentation.getInstance().getSessionId();
            sdkEventBuilder.builder.f = attrs;
        }

        try
        {
            // storeEvent runs only if buildEvent succeeds; any EventBuildException skips storing
            // and returns false.
            analyticsManager.storeEvent( sdkEventBuilder.buildEvent() );
            return true;
        }
        catch ( final EventBuildException ex4)
        {
            LightningEventLogger.LOG.logp( LogLevel.ERROR, 
                                           LightningEventLogger.TAG,
                                           "log",
                                           "unable to build LightningPageView AILTN event: " );
            return false;
        }
    }

    /**
     * Context form: page is null and the given context is kept.
     */
    public LightningEventLogger( final JSONObject context,
                                 final long timestamp )
    {
        this.page = null;
        this.context = context;
        this.timestamp = timestamp;
    }

    /**
     * Page form: the page is kept and context is left at its default null.
     */
    public LightningEventLogger( final JSONObject page,
                                 final long timestamp,
                                 final int n )
    {
        this.page = page;
        this.timestamp = timestamp;
    }

    //  Stores events in the background unless the screen is locked or the user is logging out.
    public static void storeEventsAsync( UserAccount user, Boolean b )
    {
        final Logger logger = Instrumentation.logger;
        final SelbeDexAbstractSDKManager instance = SelbeDexAbstractSDKManager.getInstance();

        final Object screenLockManager = SelbeDexAbstractSDKManager.getInstance().getScreenLockManager();
        // The cast requires the manager to be an SAppScreenLockManager. When the boolean read here
        // is true, nothing is scheduled.
        final boolean isLocked = ( ( SAppScreenLockManager ) screenLockManager ).d;

        if ( !isLocked && !instance.isLoggingOut() )
        {
            SdkAnalyticsManager.AnalyticsManagerFactory.getClass();
            
            final SdkAnalyticsManager analyticsManager = AnalyticsManagerFactory.createAnalyticsManager(user);
            
            // The task gets action index 0, the user's analytics manager and the flag passed in.
            final app.analytics4.CallbackDispatcher task = new app.analytics4.CallbackDispatcher( 0, analyticsManager, b );
            
            final h_2.a_2 companion = h_2.a;
            
            // The task runs on the background scheduler. Errors that the CallbackDispatcher(10)
            // filter accepts become normal completion, so the fire-and-forget subscribe does not
            // see them.
            io.reactivex.Completable.fromAction(task).onErrorComplete( new CallbackDispatcher( 10 ) ).subscribeOn( AppSchedulers.BACKGROUND ).subscribe();
        }
    }
}

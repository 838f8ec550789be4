/*
 * Keeps named timers in a shared concurrent map and emits "__PRF_" timing events through
 * InstrumentationLogger2. startTimer and startTimerAt store the contexts and start time under a
 * name and emit a "_START" event. stopTimer and logTimer look up that entry and fill null contexts
 * from it. They then remove it atomically and emit a "_END" event using the stored start time and
 * the given end time. A name must be started before it can be stopped. Starting the same name
 * again replaces the earlier entry.
 */
package app.analytics4;

import analytics2.InstrumentationLogger2;

import app.logging.LogLevel;
import app.logging.Logging;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *  Tracks named performance timers and builds their start and end events.
 */
public final class PerformanceTimer extends InstrumentationLogger2
{
    public static final Logger LOG;
    public static final String TAG;
    public static final ConcurrentHashMap ACTIVE_TIMERS;

    /**
     * Contexts and start time saved at start, used as fallbacks when the stop call passes null.
     */
    public final JSONObject startContext;
    public final JSONObject endContext;
    public final long startTime2;

    public PerformanceTimer(
        JSONObject startContext,
        JSONObject endContext,
        long startTime2)
    {
        this.startContext = startContext;
        this.endContext = endContext;
        this.startTime2 = startTime2;
    }

    static
    {
        LOG = Logging.getLogger( PerformanceTimer.class );

        TAG = PerformanceTimer.class.getSimpleName();

        ACTIVE_TIMERS = new ConcurrentHashMap();
    }

    public static JSONObject startTimerAt(String name, JSONObject start, JSONObject end, long time)
    {
        // put replaces any running timer with the same name, so its start time is lost.
        ACTIVE_TIMERS.put( name, new PerformanceTimer( start, end, time ) );
        // The end context is passed as the root and the start context as params, with an end time
        // of 0. For example, "load" gives "__PRF_load_START".
        return buildTimingEvent( name + "_START", end, start, time, 0 );
    }

    public static JSONObject startTimer(final String name, final JSONObject start, final JSONObject end)
    {
        final long currentTimeMillis = System.currentTimeMillis();
        
        return PerformanceTimer.startTimerAt( name, start, end, currentTimeMillis );
    }

    public static JSONObject stopTimer( final String name,
                                        final JSONObject start,
                                        final JSONObject end,
                                        final long time )
    {
        // An unknown or already stopped name returns null and sends nothing.
        final PerformanceTimer timer = (PerformanceTimer) PerformanceTimer.ACTIVE_TIMERS.get( name );
        
        if ( timer != null )
        {
            final JSONObject startContext;
            
            if ( start == null )
            {
                startContext = timer.startContext;
            }
            else
            {
                startContext = start;
            }
            
            final JSONObject endContext;
            
            if ( end == null )
            {
                endContext = timer.endContext;
            }
            else
            {
                endContext = end;
            }
            
            // Two-argument remove succeeds only if the name still maps to this exact entry. If
            // another stop removed it, or a new start replaced it, this returns null, so each
            // start yields at most one end event.
            if ( !PerformanceTimer.ACTIVE_TIMERS.remove( name, timer ) )
            {
                return null;
            }
            
            final StringBuilder sb = new StringBuilder( name );
            
            final String event = sb.append( "_END" ).toString();
            
            final long startTime = timer.startTime2;
            
            // For example, "load" started at 1000 and stopped at 1500 emits "__PRF_load_END" with
            // start 1000 and end 1500.
            return PerformanceTimer.buildTimingEvent( event, endContext, startContext, startTime, time );
        }
        
        return null;
    }

    /**
     * The root goes with the action name to logWithEventAndLocation. Keys from params are copied
     * over and replace matching keys. The times are then added and the event is submitted. A null
     * event name or a JSON failure returns null.
     */
    public static JSONObject buildTimingEvent( final String event,
                                               final JSONObject root,
                                               final JSONObject params,
                                               final long start,
                                               final long end )
    {
        if ( event == null )
        {
            return null;
        }

        final StringBuilder sb = new StringBuilder();
        final String actionName = sb.append( "__PRF_" ).append( event ).toString();

        final JSONObject attributes = new JSONObject();

        try
        {
            final JSONObject eventJSON = InstrumentationLogger2.logWithEventAndLocation( root, actionName );
            
            if ( params != null )
            {
                final Iterator keys = params.keys();
                
                while ( keys.hasNext() )
                {
                    final String key = ( String ) keys.next();
                    final Object obj = params.get( key );
                    eventJSON.put( key, obj );
                }
            }

            InstrumentationLogger2.addStartAndEndTimes( eventJSON, start, end );
            
            InstrumentationLogger2.submitEvent( eventJSON );
            
            return eventJSON;
        }
        catch ( final JSONException ex )
        {
            final Logger logger = PerformanceTimer.LOG;
            final String tag = PerformanceTimer.TAG;
            final String methodName = "log";
            final String msg = "Unable to log";
            
            logger.logp( LogLevel.ERROR, tag, methodName, msg, ex );
            
            return null;
        }

    }

    public static void logTimer( final String name,
                                 final JSONObject payload )
    {
        final long currentTimeMillis = System.currentTimeMillis();
        
        // Keeps the stored start context, uses payload as the end context and discards the
        // returned event.
        PerformanceTimer.stopTimer( name, null, payload, currentTimeMillis );
    }
}

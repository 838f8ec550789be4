/*
 * Takes a baseline mark on construction, collects further marks with messages, then logs each gap
 * and the total at one level. The constructor checks once whether that level is loggable. If it is
 * not, every method returns at once and no lists are allocated.
 */
package app.logging;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.logging.Logger;

// Records elapsed-time marks and logs the intervals between them.
public final class StopWatch {

    public ArrayList timestamps;
    public ArrayList messages;

    public final String tag;
    public final String methodName;
    public final Logger logger;
    public final LogLevel level;
    public final boolean disabled;

    public StopWatch(
            final String tag,
            final String methodName,
            final Logger logger,
            final LogLevel level)
    {
        this.tag = tag;
        this.methodName = methodName;
        this.logger = logger;
        this.level = level;

        // The assignment fixes disabled for the object's life, so changing the logger's level
        // later has no effect on it.
        if(disabled = !logger.isLoggable(level)){
            return; //nothing is collected when the level is not loggable
        }
        if(timestamps == null){
            timestamps = new ArrayList<Long>();
            messages = new ArrayList<String>();
        }
        else{
            timestamps.clear();
            messages.clear();
        }
        // This baseline mark's null message is never logged, because the loop starts at index 1.
        mark(null);
    }

    public void mark(String message) {
        if(disabled){
            return;
        }
        long t = SystemClock.elapsedRealtime();
        timestamps.add(t);
        messages.add(message);
    }

    public void logTimings() {
        if(disabled){
            return;
        }
        logger.logp(level, tag, methodName, " begin");
        long previous;
        // Example: marks at 100, 130 and 180 ms log gaps of 30 and 50 ms, then an end total of 80
        // ms.
        long current = (long)timestamps.get(0);
        for(int n=1;n<timestamps.size();n++){
            previous = current;
            current = (long)timestamps.get(n);
            String message = (String)messages.get(n);
            logger.logp(level, tag, methodName, "      " + (current - previous) + " ms, " + message);
        }
        logger.logp(level, tag, methodName, " end, " + (current - (long)timestamps.get(0)) + " ms");
    }

}

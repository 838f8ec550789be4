/*
 * Clock that reports System.currentTimeMillis through a lazily made instance. getInstance creates
 * it on the first call, stores it in the public static field and returns whatever that field holds
 * afterwards.
 */
package app.clock;

import com.google.firebase.installations.time.Clock;

public class SystemClock2
        implements Clock {
    public static SystemClock2 instance;
    
    private SystemClock2() {
    }
    
    public static SystemClock2 getInstance() {
        SystemClock2 clock = instance;
        
        if (clock == null) {
            clock = new SystemClock2();
            instance = clock;
        }
        
        return clock;
    }
    
    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

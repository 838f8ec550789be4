package com.peltara.fsm.core;

import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

/**
 * Represents a FSM session, which is the type returned when one monitors a new path.
 * This allows the user to remove/disable the monitor.
 */
public class Session {
    
    /** Logger object to abstract log messages */
    private static final Logger logger = LoggerFactory.getLogger(Session.class);
    
    /** Pointer to native C struct */
    private long handle;
    
    /** Name of the session, useful for logging and debugging */
    private String name;
    
    /** Whether the session has been stopped or not */
    private boolean stopped;
    
    /**
     * Constructs a new session object.
     */
    public Session(long handle, String name) {
        this.handle = handle;
        this.name = name;
        this.stopped = false;
    }
    
    /** Destroys the instance of the C struct */
    private native void nativeDestroy(long sessionHandle);
    
    /** Stops the session */
    private native void nativeStop(long sessionHandle);

    /**
     * Getter for the native session handle
     * @return Value of the handle - 0 if it hasn't be set, or destroy() was called
     */
    public final synchronized long getHandle() {
        return this.handle;
    }
    
    /**
     * Return TRUE if the session stop method has been called.
     * @return Whether the session was stopped or not.
     */
    public final synchronized boolean isStopped() {
        return this.stopped;
    }
    
    /**
     * Stops the current session.
     */
    public final synchronized void stop() {
        // The flag is set only after the native call returns, so a throwing nativeStop leaves the
        // session marked running.
        nativeStop(this.handle);
        this.stopped = true;
    }
    
    /** Cleans up and destroys the C structure */
    public final synchronized void destroy() {
        if (!this.stopped) {
            logger.warn("Destroying Session that had not been stopped: {}", name);
        }
        // A destroyed handle is set to 0, but nothing here stops a later stop() or destroy() from
        // passing that 0 to native code.
        nativeDestroy(this.handle);
        this.handle = 0;
    }

    @Override
    public String toString() {
        return String.format("Session %s", this.name);
    }
}

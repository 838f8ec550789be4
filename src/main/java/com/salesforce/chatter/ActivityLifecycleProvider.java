/*
 * Lets callers ask an implementer which lifecycle state it is currently in.
 */
package com.salesforce.chatter;

public interface ActivityLifecycleProvider {
    public static enum Lifecycle { NEWOBJECT, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED };
    public Lifecycle getCurrentLifecycleState();
}

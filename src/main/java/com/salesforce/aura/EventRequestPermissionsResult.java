package com.salesforce.aura;

/**
 * An event that carries the result of a permissions request through the event bus, so that the
 * requesting entity can resume.
 */
public class EventRequestPermissionsResult {
    /** The original request code we passed into requestPermissions */
    public final int    requestCode;
    /** The permissions that we originally requested */
    public final String permissions[];
    /** The results */
    public final int    grantResults[];

    public EventRequestPermissionsResult(int originalRequestCode, String[] permissions, int[] grantResults) {
        this.requestCode  = originalRequestCode;
        // The arrays are cloned so later changes by the caller do not show through; null arrays
        // throw NullPointerException.
        this.permissions  = permissions.clone();
        this.grantResults = grantResults.clone();
    }
}

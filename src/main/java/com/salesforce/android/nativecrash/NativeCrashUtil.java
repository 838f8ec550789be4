/*
 * Passes a directory path to native code that sets up Breakpad crash reporting.
 */
package com.salesforce.android.nativecrash;

public class NativeCrashUtil {

    public static void initBreakpad(String dirpath) {
        setUpBreakpad(dirpath);
    }

    private static native void setUpBreakpad(String dirpath);

}

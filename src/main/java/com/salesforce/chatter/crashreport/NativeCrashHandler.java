package com.salesforce.chatter.crashreport;

import com.salesforce.android.nativecrash.NativeCrashUtil;
import com.salesforce.chatter.ChatterApp;

import javax.inject.Inject;

public class NativeCrashHandler {

    static {
        // Loads the native library when the class loads, before any breakpad init call.
        System.loadLibrary("nativecrash");
    }

    @Inject
    ChatterApp app;

    @Inject
    public NativeCrashHandler() {
    }

    public final void initNativeCrashHandler() {
        // Crash dumps are written under the app's files directory.
        NativeCrashUtil.initBreakpad(app.getFilesDir().getAbsolutePath());
    }
}

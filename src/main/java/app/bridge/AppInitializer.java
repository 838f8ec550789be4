/*
 * Runs one-time process setup in two stages behind a synchronized gate. The first initOnce call
 * records a start time, starts the crash watcher and loads the native library. The first call that
 * supplies an application hands it to native code through startWith. The firstRun and needsInit
 * flags let each stage run at most once, so repeated calls from class loading and
 * attachBaseContext repeat nothing.
 */
package app.bridge;

import android.app.Application;

import java.io.IOException;
import java.util.Objects;

public class AppInitializer {

    private static long startTime;
    private static boolean needsInit = true;
    private static boolean firstRun = true;

    static {
        ensureInitialized();
    }

    private static void initLibraries() {
        CrashReporter.startWatcher();
        loadSalesforceLibrary();
    }

    public static void startWith(BaseApplication app) {
        d(app);
    }

    public static native void d(BaseApplication application);

    public static native boolean a(Application application);

    public static void ensureInitialized() {
        // Unsynchronized early exit once the first stage has run; initOnce rechecks firstRun under
        // the lock.
        if (firstRun == false) {
            return;
        }

        initOnce(null);
    }


    public static void attachContext(BaseApplication app) {
        Objects.requireNonNull(app);

        initOnce(app);
    }

    private static void loadSalesforceLibrary() {
        System.loadLibrary("salesforce_chatter");
    }

    private static synchronized void initOnce(BaseApplication app) {

        try {
            // never taken; keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }

            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }

            if (firstRun) {
                firstRun = false;
                initLibraries();
            }

            // A null app, as passed by ensureInitialized, leaves needsInit set, so a later
            // attachContext still runs the second stage.
            if (needsInit && app != null) {
                needsInit = false;
                startWith(app);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

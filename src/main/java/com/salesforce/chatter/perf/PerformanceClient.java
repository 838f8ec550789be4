package com.salesforce.chatter.perf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.salesforce.chatter.ChatterApp;

import java.net.URI;

/**
 * Performance metric instrumentation support for this application. The public entry points
 * currently do nothing.
 *
 * <pre>
 * PerformanceClient.start(Marker.MarkerType.SOME_TYPE);
 *   ...
 * PerformanceClient.recordMarker(markerObject);
 *   ...
 * PerformanceClient.recordMarker(uri, markerObject);
 *   ...
 * PerformanceClient.stop();
 * </pre>
 *
 */
public class PerformanceClient {

    /**
     * The class only has static entry points, so no instance is ever created.
     */
    private PerformanceClient() {
        // Hide the default constructor.
    }

    /**
     * Record the beginning of a performance metric. Currently does nothing.
     */
    public static void start(Marker.MarkerType type) {
    }

    /**
     * Records the end of a user event. Currently does nothing.
     */
    public static void stop() {
    }

    /**
     * Records a performance metric for the duration of an operation. Currently does nothing.
     *
     * @param m A fully qualified performance Marker object, not null.
     */
    public static void recordMarker(URI uri, Marker m) {
    }

    /**
     * Records a performance metric for the duration of an operation. Currently does nothing.
     *
     * @param m A fully qualified performance Marker object, not null.
     */
    public static void recordMarker(Marker m) {
    }

    /**
     * Send an implicit marker to the Service.
     * @param m The Marker to store
     */
    private static void updateAndSend(Marker m) {
        // This measures elapsed time from the marker's construction, so the marker must be created
        // when the action begins.
        m.clientProcessingMs = System.currentTimeMillis() - m.startTime;

        try {
            m.appVersion = ChatterApp.APP.getPackageManager().getPackageInfo(ChatterApp.APP.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException ex) {
            // When the package lookup fails, the exception message is reported in place of the
            // version name, so the field is never left at an earlier value.
            m.appVersion = ex.getMessage();
        }
        m.clientOs = Build.VERSION.RELEASE;
        m.clientHardware = Build.MODEL;

        ConnectivityManager cm = (ConnectivityManager) ChatterApp.APP.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service or an active network, networkType stays 0.
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                // The type is scaled by 10000 so the subtype can sit in the lower digits. For
                // example, type 0 with subtype 13 gives 13.
                m.networkType = (ni.getType() * 10000) + ni.getSubtype();
            }
        }

        Intent i = new Intent(ChatterApp.APP, PerformanceService.class);
        i.setAction("com.salesforce.chatter.INTENT_MARK_PERFORMANCE");
        // The marker travels as a Parcelable extra, so PerformanceService gets it through
        // Marker.CREATOR and the parcel field order.
        i.putExtra("com.salesforce.chatter.perf.Marker", m);

        ChatterApp.APP.startService(i);
    }
}

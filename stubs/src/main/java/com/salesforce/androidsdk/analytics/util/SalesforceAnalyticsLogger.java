/*
 * Stand-in for the platform's mobile SDK class SalesforceAnalyticsLogger: the analytics
 * component's logger.
 */
package com.salesforce.androidsdk.analytics.util;

import android.content.Context;

import com.salesforce.androidsdk.analytics.logger.SalesforceLogger;

public class SalesforceAnalyticsLogger {

    private static final String COMPONENT = "SalesforceAnalytics";

    /** Logs an error with its exception. */
    public static void a(Context context, String tag, String message, Throwable e) {
        SalesforceLogger.a(context, COMPONENT).c(SalesforceLogger.Level.ERROR, tag, message, e);
    }

    /** Logs a message. */
    public static void b(Context context, SalesforceLogger.Level level, String tag, String message) {
        SalesforceLogger.a(context, COMPONENT).b(level, tag, message);
    }
}

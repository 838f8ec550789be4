/*
 * Stand-in for the platform's mobile SDK class SmartStoreLogger: the document store's logger.
 */
package com.salesforce.androidsdk.smartstore.util;

import com.salesforce.androidsdk.analytics.logger.SalesforceLogger;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class SmartStoreLogger {

    /** Logs an error with its exception. */
    public static void a(String tag, String message, Throwable e) {
        SalesforceLogger.a(SalesforceSDKManager.d().b, "SelbeDex").c(SalesforceLogger.Level.ERROR, tag, message, e);
    }
}

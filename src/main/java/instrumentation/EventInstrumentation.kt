package instrumentation

/** The app's event tracker, under the name the app controller makes it by for a signed-in user. */
typealias EventInstrumentation = com.salesforce.util.AppEventTracker

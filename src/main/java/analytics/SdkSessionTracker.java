/*
 * Records an analytics launch event at most once per foreground session, using a static flag that
 * feature starts set and backgrounding clears.
 */
package analytics;

import app.analytics3.EventLogger2;
import app.factory.ViewType;

import com.salesforce.easdk.api.EaSdkSessionTracker;

import kotlin.collections.MapsKt;

public final class SdkSessionTracker implements EaSdkSessionTracker {
    public static boolean launchLogged;
    public static final SdkSessionTracker instance = new SdkSessionTracker();

    private SdkSessionTracker() {}

    @Override
    public final void onEaFeatureStart() {
        if (!launchLogged) {
            EventLogger2.INSTANCE.logInteraction(ViewType.CRMA, "SDK Launch", MapsKt.emptyMap(), null, null);
            launchLogged = true;
        }
    }

    @Override
    public final void onAppForeground() {

    }

    @Override
    public final void onAppBackground() {
        // Clearing the flag lets the next feature start after the app returns to the foreground
        // log a fresh launch.
        launchLogged = false;
    }
}

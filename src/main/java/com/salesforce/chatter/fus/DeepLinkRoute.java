package com.salesforce.chatter.fus;

import app.log.AppLogger;

import androidx.annotation.NonNull;

import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.chatter.activity.router.Route;

import javax.inject.Inject;

/**
 * A {@link Route} implementation that matches an {@link android.content.Intent}
 * that has been previously created to represent a {@link DeepLink}.
 */
public abstract class DeepLinkRoute implements Route {
    @Inject
    DeepLinkLauncher deepLinkLauncher;

    @Override
    public boolean matches(@NonNull RouteArgs state) {
        // Matching and landing use the same launcher logic, so onMatch should always find a link
        // for an intent that matched.
        return deepLinkLauncher.canLand(state.getIntent());
    }

    @Override
    public void onMatch(@NonNull RouteArgs state) {
        final DeepLink deepLink = deepLinkLauncher.land(state.getIntent());
        if (deepLink == null) {
            // The null case is only logged, and onDeepLink is not called.
            AppLogger.logWarning("DeepLinkLauncher.canLand() was true but DeepLinkLauncher.land() returned null. Is the logic tested and consistent?");
        } else {
            onDeepLink(deepLink);
        }
    }

    /**
     * Executed with the DeepLink landed from a matched intent.
     */
    public abstract void onDeepLink(@NonNull DeepLink deepLink);
}

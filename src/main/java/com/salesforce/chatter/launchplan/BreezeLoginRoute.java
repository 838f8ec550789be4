/*
 * Routes an incoming intent whose data URI has an eventId query parameter or a path starting with
 * /breezeLogin, but only if the injected resolver can turn it into a launchable target. On a match
 * it resolves again with a fixed target package preferred and launches the result asynchronously.
 * If nothing resolves, it runs a LaunchPlanTask on the main thread and ignores its errors. In
 * every case the chatter activity is then finished.
 */
package com.salesforce.chatter.launchplan;

import android.net.Uri;

import app.launch.Launchable;

import mainthread.MainThreadScheduler;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.router.Route;
import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;

import javax.inject.Inject;

/**
 * Route for Breeze login links and links that carry an event id.
 */
public class BreezeLoginRoute implements Route {

    @Inject Chatter chatter;

    @Inject ChatterApp app;

    @Inject LaunchIntentResolver.Creator linkResolverFactory;

    @Inject
    public BreezeLoginRoute() { }

    @Override
    public boolean matches(RouteArgs routeArgs) {
        Uri deepLink = routeArgs.getIntent().getData();
        // Matches when the link has an eventId parameter or a path starting with /breezeLogin,
        // ignoring case. A link with no path does not match on the path.
        boolean breezeSource = deepLink != null && (deepLink.getQueryParameter("eventId") != null ||
                (deepLink.getPath() != null
                        && deepLink.getPath().toLowerCase().startsWith("/breezeLogin".toLowerCase())));
        // Each call gets a new resolver, without the package override that onMatch sets. This
        // check can therefore pass while onMatch's own resolution still returns null.
        return breezeSource && this.linkResolverFactory.create(routeArgs.getIntent()).resolveIntent() != null;
    }

    @Override
    public void onMatch(RouteArgs routeArgs) {
        LaunchIntentResolver resolver = linkResolverFactory.create(routeArgs.getIntent());
        // These settings change what resolveIntent returns, so both must be set before
        // resolveIntent is called.
        resolver.targetPackage = com.google.common.base.Optional.fromNullable("com.salesforce.dreamforce");
        resolver.preferDirectPackage = true;
        Launchable targetIntent = resolver.resolveIntent();
        try {
            if (targetIntent != null) {
                targetIntent.launchAsync(chatter).subscribe();
            } else {
                // This is the fallback when resolution with the package preference finds nothing.
                // The task runs as an action subscribed on the main-thread scheduler, and
                // onErrorComplete turns any error into completion.
                LaunchPlanTask task = new LaunchPlanTask(this, 1);
                io.h_2.a_2 defaults = io.h_2.a;
                io.reactivex.Completable.fromAction(task).subscribeOn(MainThreadScheduler.mainThread())
                        .onErrorComplete(new AuraRuleHandler(29)).subscribe();
            }
        } finally {
            // The finally block finishes the activity even if launching throws. The asynchronous
            // launch or the fallback task may still be pending when this runs.
            chatter.finish();
        }
    }
}

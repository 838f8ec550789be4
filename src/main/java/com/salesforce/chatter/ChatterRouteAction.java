/*
 * Rx callback used on launch in three modes. As a Function it applies branding after a successful
 * blocking fetch, queues another asynchronous fetch and always passes TRUE on. As an Action, mode
 * 0 routes the launch intent and any other mode removes the sticky SplashHelper event.
 */
package com.salesforce.chatter;

import android.content.Intent;

import app.datasync.DataSyncTask;
import app.datasync.StartupType;
import app.log.AppLogger;

import com.salesforce.chatter.activity.router.RouteArgsBuilder;
import com.salesforce.chatter.activity.router.Router;
import com.salesforce.chatter.splash.SplashHelper;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class ChatterRouteAction implements Action, Function<Boolean, Boolean> {
    public final Chatter chatter;
    public final int mode;

    public ChatterRouteAction(Chatter chatter, int mode) {
        this.mode = mode;
        this.chatter = chatter;
    }

    @Override
    public Boolean apply(Boolean b) {
        int procCount = Chatter.instanceCount;
        Chatter chatter = this.chatter;
        // When b is false branding is left as it is, yet TRUE is still returned so the downstream
        // chain completes normally.
        if (b) {
            chatter.applyBranding();

            AppLogger.logDebug("Fetching branding assets asynchronously");
            // The further fetch is wrapped as a cold-start task and handed to crashReportHelper
            // rather than awaited here.
            chatter.crashReportHelper.add(new DataSyncTask(StartupType.ColdStart, chatter.brandingProvider.fetchBranding()));
        }
        return Boolean.TRUE;
    }

    @Override
    public void run() {
        Chatter chatter = this.chatter;
        switch (mode) {
            case 0: {
                final int procCount = Chatter.instanceCount;

                AppLogger.logDebug("Determining how to route app launch");
                final Router appRouter = chatter.appRouter;
                final RouteArgsBuilder routeArgsBuilder = new RouteArgsBuilder();
                final Intent intent = chatter.getIntent();
                // A missing intent fails this Action with a NullPointerException before any
                // routing happens.
                if (intent == null) {
                    throw new NullPointerException("Null intent");
                }
                routeArgsBuilder.intent = intent;
                appRouter.route(routeArgsBuilder.build());

                break;
            }
            // Every non-zero mode lands here; ChatterLaunchTask uses mode 1 once branding and
            // routing have both completed.
            default: {
                chatter.eventBus.removeStickyEvent(SplashHelper.class);
            }
        }
    }
}

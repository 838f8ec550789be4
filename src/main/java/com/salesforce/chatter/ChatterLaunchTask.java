package com.salesforce.chatter;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.chatter.splash.SplashHelper;
import com.salesforce.util.EventReporter;

import io.reactivex.Completable;
import app.log.AppLogger;
import mainthread.MainThreadScheduler;
import scheduling.AppSchedulers;
import io.reactivex.Single;
import app.userauth.UserAccountData;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/******************************************
 * Initializes chatter before it is ready *
 ******************************************/
public final class ChatterLaunchTask implements Function0<Unit> {
    public final Chatter chatter;

    public ChatterLaunchTask(final Chatter chatter) {
        this.chatter = chatter;
    }

    @Override
    public Unit invoke() {

        // Register the splash helper with the event bus.
        chatter.eventBus.postSticky(new SplashHelper());

        SFXToaster.clearAll(chatter);

        final int procCount = ChatterApp.activeCount;

        // Read from the reporter and cast to Boolean; a non-Boolean value would throw
        // ClassCastException.
        final Boolean releaseEnableLaunchInTest = (Boolean)EventReporter.getInstance().report(Chatter.class.getName(), "Chatter.ENABLE_LAUNCH_ROUTE_IN_TEST");

        final UserAccountData accountData = chatter.userProvider.getCurrentUserAccount(true);
        final Completable doBranding;
        // Without an account, branding completes at once as an empty task and only routing does
        // work.
        if (accountData == null) {
            // user is not logged in, cannot perform branding yet
            AppLogger.logWarning("User is not logged in, cannot fetch branding.");
            doBranding = Completable.complete();
        } else {
            // The community id is set before the fetch so branding is loaded for that community.
            chatter.brandingProvider.setCommunityId(accountData.getCommunityId());
            // Load the branding assets off the main thread, then apply them on the main thread.
            final Single fetchBranding = Single.fromCallable(new BrandingFetchCallable(chatter))
                    .subscribeOn(AppSchedulers.background).observeOn(MainThreadScheduler.get());
            // Mode 2 of ChatterRouteAction applies branding to the fetch result and starts a
            // background refresh when the fetch succeeded.
            final Single applyBranding = fetchBranding.map(new ChatterRouteAction(chatter, 2));
            doBranding = Completable.fromSingle(applyBranding)
                    .onErrorComplete(new BootstrapCallbacks(4));
        }

        // Merge branding with the launch routing and remove the splash helper once both are complete.
        final ChatterRouteAction routeAction = new ChatterRouteAction(chatter, 0);

        // Routing runs on the main thread alongside branding; mode 1 removes the splash helper
        // from the event bus once both finish.
        Completable.mergeArray(doBranding, Completable.fromAction(routeAction).subscribeOn(AppSchedulers.mainThread))
                .onErrorComplete(new BootstrapCallbacks(3))
                .doOnComplete(new ChatterRouteAction(chatter, 1))
                .subscribe();
        return Unit.INSTANCE;
    }
}

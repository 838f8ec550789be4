/*
 * RxJava Action that casts its target and runs one of two setup jobs, chosen by kind. Kind 0
 * uploads instrumentation events for an AppUpgradeManager's context; any other kind sets up a
 * MetadataManagerProviderImpl's metadata manager and then preloads its object types.
 */
package com.salesforce.chatter;

import analytics.Analytics;
import analytics2.Instrumentation;
import app.log.AppLogger;

import io.reactivex.functions.Action;

public final class SetupRunnable implements Action {
    public final int kind;
    public final Object mTarget;

    public SetupRunnable(Object target, int kind) {
        this.kind = kind;
        mTarget = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // A target of the wrong class for its kind throws ClassCastException only when
                // run, not when the Action is built.
                final AppUpgradeManager manager = (AppUpgradeManager) mTarget;
                final Instrumentation instrumentation = Instrumentation.getInstance();
                Analytics.getInstance();
                instrumentation.uploadAILTNEvents(manager.context);
                break;
            default:
                final MetadataManagerProviderImpl provider = (MetadataManagerProviderImpl) mTarget;
                AppLogger.logDebug("Performing asynchronous setup and init if needed");
                provider.setUpMetadataManager();
                provider.preloadObjectTypes();
                break;
        }
    }
}

/*
 * Picks one of two navigation data loaders on each call from the feature manager's offline flag.
 * The stage-left loader is used when offline is allowed and the nav-menu loader otherwise.
 */
package com.salesforce.chatter.activity;

import android.os.Bundle;

import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

public class FeatureGatedDataLoader implements DataLoader {
    @Inject
    FeatureManager featureManager;
    @Inject
    NavMenuDataLoader legacyLoader;
    @Inject
    StageLeftDataLoader modernLoader;

    @Inject
    public FeatureGatedDataLoader() {
    }

    @Override
    public final void finish() {
        if (this.featureManager.isOfflineAllowed()) {
            this.modernLoader.getClass();
        } else {
            this.legacyLoader.getClass();
        }
    }

    @Override
    public final Object load(DataLoader.Callback callback) {
        // The flag is read again on every call, so a setting that changes between calls can send
        // load and finish to different loaders.
        if (this.featureManager.isOfflineAllowed()) {
            this.modernLoader.loadStageLeft(callback);
            // Both branches return null, whichever loader the callback went to.
            return null;
        }
        this.legacyLoader.loadNavMenu(callback);
        return null;
    }

    @Override
    public final void setArguments(Bundle bundle) {
        if (this.featureManager.isOfflineAllowed()) {
            this.modernLoader.getClass();
        } else {
            this.legacyLoader.getClass();
        }
    }
}

/*
 * Declares, as abstract accessors, the values read when the Aura bridge starts from an activity.
 * These are the host activity and whether it was restored, the debug storage, the bridge, user,
 * feature, session-client, enhanced-client and plug-in dependencies, and two flags for frontdoor
 * loading and community change. It holds no state of its own, so a concrete subclass must return
 * each value.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;

import app.eldania.PluginsManager;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

/**
 * What the app needs to start the Aura bridge from an activity. AutoValue_AuraInitialization
 * holds the values; AuraDependenciesBuilder gathers them.
 */
public abstract class AuraInitialization {
    public abstract Activity activity();

    /**
     * Like the other boolean accessors, this returns a primitive, so it can never be null.
     */
    public abstract boolean isRestored();

    public abstract DebugStorageImpl debugSettingsStorage();

    public abstract BridgeProvider bridgeProvider();

    public abstract UserProvider userProvider();

    public abstract FeatureManager featureManager();

    public abstract IxnolioSessionClient ixnolioSessionClient();

    public abstract EnhancedClientProvider enhancedClientProvider();

    public abstract boolean loadFrontdoor();

    public abstract boolean hasCommunityChanged();

    public abstract PluginsManager pluginsManager();
}

/*
 * Abstract accessor set for what the Aura layer needs: the activity, bridge and client providers,
 * user and feature services, the session client, debug storage and mode flags. Subclasses supply
 * the values.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.eldania.PluginsManager;

public abstract class AuraDependencies {
    public static final int DEFAULT_FLAGS = 0;
    public abstract FeatureManager getFeatureManager();
    public abstract UserProvider getUserProvider();

    public abstract PluginsManager getNavigationSource();

    public abstract Activity getActivity();

    public abstract BridgeProvider getBridgeProvider();

    public abstract EnhancedClientProvider getEnhancedClientProvider();

    public abstract IxnolioSessionClient getSessionClient();

    public abstract DebugStorageImpl getDebugSettings();

    public abstract boolean isPreviewMode();
    public abstract boolean isStandaloneMode();

    /**
     * Empty base that AuraDependenciesBuilder extends, so all setters and validation live in that
     * subclass.
     */
    public abstract static class Builder {
    }

    public abstract boolean isLoggingEnabled();
}

/*
 * Collects the eleven values an AutoValue_AuraInitialization needs through chained setters; build
 * then checks that each was supplied and passes all of them to its constructor. Each setter stores
 * its argument in one field and returns this, so calls can come in any order and a repeated call
 * keeps the last value. Object fields and Boolean wrappers both start null, which build reads as
 * never set.
 */
package com.salesforce.chatter.aura;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.eldania.PluginsManager;

public final class AuraDependenciesBuilder extends AuraDependencies.Builder {
    public DebugStorageImpl debugSettings;
    /**
     * Boxed Boolean rather than boolean so that null marks a flag that was never set; a primitive
     * would default to false and pass validation unnoticed.
     */
    public Boolean previewMode;
    public Boolean reauthenticate;
    public Boolean offlineMode;

    public FeatureManager featureManager;
    public UserProvider userProvider;
    public PluginsManager navigationSource;
    /**
     * Holds the activity given to activity(); build checks it first.
     */
    public FragmentActivity fragmentManager;
    public IxnolioSessionClient sessionClient;
    public EnhancedClientProvider enhancedClientProvider;
    public BridgeProvider bridgeProvider;

    /*
     * The setters below fill the fields above: the activity goes in fragmentManager, and the
     * isRestored, loadFrontdoor and hasCommunityChanged flags in previewMode, offlineMode and
     * reauthenticate.
     */
    public AuraDependenciesBuilder activity(FragmentActivity activity) {
        // A null activity passed here leaves the field null, and build then reports " activity".
        this.fragmentManager = activity;
        return this;
    }

    public AuraDependenciesBuilder isRestored(boolean isRestored) {
        // The primitive argument is autoboxed, so once this setter runs, previewMode cannot be
        // null.
        this.previewMode = isRestored;
        return this;
    }

    public AuraDependenciesBuilder debugSettingsStorage(DebugStorageImpl debugSettingsStorage) {
        this.debugSettings = debugSettingsStorage;
        return this;
    }

    public AuraDependenciesBuilder bridgeProvider(BridgeProvider bridgeProvider) {
        this.bridgeProvider = bridgeProvider;
        return this;
    }

    public AuraDependenciesBuilder userProvider(UserProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public AuraDependenciesBuilder featureManager(FeatureManager featureManager) {
        this.featureManager = featureManager;
        return this;
    }

    public AuraDependenciesBuilder ixnolioSessionClient(IxnolioSessionClient ixnolioSessionClient) {
        this.sessionClient = ixnolioSessionClient;
        return this;
    }

    public AuraDependenciesBuilder enhancedClientProvider(EnhancedClientProvider enhancedClientProvider) {
        this.enhancedClientProvider = enhancedClientProvider;
        return this;
    }

    public AuraDependenciesBuilder loadFrontdoor(boolean loadFrontdoor) {
        this.offlineMode = loadFrontdoor;
        return this;
    }

    public AuraDependenciesBuilder hasCommunityChanged(boolean hasCommunityChanged) {
        this.reauthenticate = hasCommunityChanged;
        return this;
    }

    /**
     * The pluginsManager value lands in navigationSource, which build checks last.
     */
    public AuraDependenciesBuilder pluginsManager(PluginsManager pluginsManager) {
        this.navigationSource = pluginsManager;
        return this;
    }

    /**
     * Throws IllegalStateException naming every value that was never set, for example "Missing
     * required properties: activity isRestored".
     */
    public AutoValue_AuraInitialization build() {
        // Each unset value appends a space and its setter name, not its field name. For example,
        // if only pluginsManager is missing, the message is "Missing required properties:
        // pluginsManager".
        String missing = "";
        if (fragmentManager == null) {
            missing += " activity";
        }
        if (previewMode == null) {
            missing += " isRestored";
        }
        if (debugSettings == null) {
            missing += " debugSettingsStorage";
        }
        if (bridgeProvider == null) {
            missing += " bridgeProvider";
        }
        if (userProvider == null) {
            missing += " userProvider";
        }
        if (featureManager == null) {
            missing += " featureManager";
        }
        if (sessionClient == null) {
            missing += " ixnolioSessionClient";
        }
        if (enhancedClientProvider == null) {
            missing += " enhancedClientProvider";
        }
        if (offlineMode == null) {
            missing += " loadFrontdoor";
        }
        if (reauthenticate == null) {
            missing += " hasCommunityChanged";
        }
        if (navigationSource == null) {
            missing += " pluginsManager";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Arguments must follow the constructor's parameter order. Swapping two of the three
        // Boolean values would still compile but would mix up isRestored, loadFrontdoor and
        // hasCommunityChanged.
        return new AutoValue_AuraInitialization(fragmentManager, previewMode, debugSettings, bridgeProvider,
                userProvider, featureManager, sessionClient, enhancedClientProvider, offlineMode, reauthenticate,
                navigationSource);
    }
}

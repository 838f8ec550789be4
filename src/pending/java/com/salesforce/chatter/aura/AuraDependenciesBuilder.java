package com.salesforce.chatter.aura;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.eldania.PluginsManager;

/**
 * Mutable holder for the fields it declares; fields left unset remain null, including the Boolean
 * flags.
 */
public final class AuraDependenciesBuilder extends AuraDependencies.Builder {
    public DebugStorageImpl debugSettings;
    /**
     * Boxed Booleans, so an unset flag reads as null rather than false.
     */
    public Boolean previewMode;
    public Boolean reauthenticate;
    public Boolean offlineMode;

    public FeatureManager featureManager;
    public UserProvider userProvider;
    public PluginsManager navigationSource;
    public FragmentActivity fragmentManager;
    public IxnolioSessionClient sessionClient;
    public EnhancedClientProvider enhancedClientProvider;
    public BridgeProvider bridgeProvider;
}

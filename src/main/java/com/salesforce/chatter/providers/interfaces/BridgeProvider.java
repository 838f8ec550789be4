package com.salesforce.chatter.providers.interfaces;

import com.salesforce.aura.AuraActionBarListsCache;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.ResetState;
import com.salesforce.aura.ui.AuraActionManager;

/**
 * The bridge's objects (the web runtime that shows the org's pages) for the rest of the app.
 * After reset the getters hand out the objects of the new bridge.
 */
public interface BridgeProvider {

    /** Builds a new bridge; resetState tells why. */
    void reset(ResetState resetState);

    AuraActionBarListsCache getAuraActionBarListsCache();

    AuraActionManager getAuraActionManager();

    AuraPanelManager getAuraPanelManager();

    BridgeModel getBridgeModel();

    BridgeVisibilityManager getBridgeVisibilityManager();

    CordovaController getCordovaController();

    CordovaProvider getCordovaProvider();

    HistoryManager getHistoryManager();

    /** Asks for a refresh, taken once by takeRefreshFlag. */
    void setRefreshFlag();

    /** @return whether a refresh was asked for since the last call; clears the request */
    boolean takeRefreshFlag();
}

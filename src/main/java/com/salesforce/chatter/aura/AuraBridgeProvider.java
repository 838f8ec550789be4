/*
 * Supplies the bridge's shared objects by passing each getter through to
 * BridgeRegistrar.component(), so every call reads whatever component the registrar holds at that
 * moment instead of a copy kept here. The constructor registers the bridge with
 * ResetState.UNKNOWN, and reset registers it again with the given state. A separate refresh flag
 * lets one caller ask for a refresh and another consume that request once.
 */
package com.salesforce.chatter.aura;

import com.salesforce.aura.AuraActionBarListsCache;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.ResetState;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.ui.AuraActionManager;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AuraBridgeProvider implements BridgeProvider {

    /**
     * Field-injected after construction. Only reset reads it, while the constructor uses its own
     * bus argument, so reset needs this field assigned first.
     */
    @Inject
    EventBus eventBus;

    public boolean refreshFlag = false;

    @Inject
    public AuraBridgeProvider(EventBus bus) {
        // Registration runs here, before any getter or reset can be called on this instance.
        BridgeRegistrar.initialize(bus, ResetState.UNKNOWN);
    }

    @Override
    public void reset(ResetState resetState) {
        BridgeRegistrar.initialize(eventBus, resetState);
    }

    @Override
    public AuraActionBarListsCache getAuraActionBarListsCache() {
        return BridgeRegistrar.component().auraActionBarListsCache();
    }

    @Override
    public AuraActionManager getAuraActionManager() {
        return BridgeRegistrar.component().auraActionManager();
    }

    @Override
    public AuraPanelManager getAuraPanelManager() {
        return BridgeRegistrar.component().panelManager();
    }

    @Override
    public BridgeModel getBridgeModel() {
        return BridgeRegistrar.component().bridgeModel();
    }

    @Override
    public BridgeVisibilityManager getBridgeVisibilityManager() {
        return BridgeRegistrar.component().visibilityManager();
    }

    @Override
    public CordovaController getCordovaController() {
        return BridgeRegistrar.component().cordovaController();
    }

    @Override
    public CordovaProvider getCordovaProvider() {
        return BridgeRegistrar.component().cordovaProvider();
    }

    @Override
    public HistoryManager getHistoryManager() {
        return BridgeRegistrar.component().historyManager();
    }

    @Override
    public void setRefreshFlag() {
        refreshFlag = true;
    }

    @Override
    public boolean takeRefreshFlag() {
        // Read-and-clear: after setRefreshFlag, the first take returns true and a second returns
        // false until the flag is set again.
        boolean res = refreshFlag;
        refreshFlag = false;
        return res;
    }
}

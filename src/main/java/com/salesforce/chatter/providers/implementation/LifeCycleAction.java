package com.salesforce.chatter.providers.implementation;

import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;

import io.reactivex.functions.Action;

import featureflags.ChatterFeatureFlags;

/**
 * helper class to implement lambda functions in code.
 */
public final class LifeCycleAction implements Action, ChatterBoxAppProvider.LoggedInUserInfo {
    /**
     * The cast type depends on the method called: run() treats this as a ChatterAppController,
     * isExternalUser() as a ChatterBoxAppProviderImpl.
     */
    public final Object target;
    public final int type;

    /**
     *
     * constructor to enable setting member variables
     *
     * @param target object that member functions modify
     * @param type numeric type of function to run against target.
     */
    public LifeCycleAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Type 0 stops offline sync; every other value, including negatives, reloads feature flags
        // for the current user.
        switch(type) {
            case 0:
                ((ChatterAppController)target).offlineManager.stopSync();
                break;
            default:
                ChatterAppController t = (ChatterAppController)target;

                t.featureManager.loadFlags(ChatterFeatureFlags.forUser(t.userProvider, "ffsdk"));
        }
    }

    @Override
    public boolean isExternalUser() {
        // Throws ClassCastException when target is not a ChatterBoxAppProviderImpl.
        return ((ChatterBoxAppProviderImpl)target).userProvider.isExternalUser();
    }
}

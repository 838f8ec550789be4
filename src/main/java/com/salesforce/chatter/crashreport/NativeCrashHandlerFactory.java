package com.salesforce.chatter.crashreport;

import com.salesforce.chatter.ChatterApp;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a handler and sets its app field straight from the provider.
 */
public final class NativeCrashHandlerFactory implements Factory {

    public final Provider provider;

    public NativeCrashHandlerFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NativeCrashHandler nativeCrashHandler = new NativeCrashHandler();
        nativeCrashHandler.app = (ChatterApp) this.provider.get();
        return nativeCrashHandler;
    }
}

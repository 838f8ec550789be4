/*
 * Wraps a single app lookup as a Callable: call fetches the LexApp for appId through the shared
 * network cache, on whichever thread runs it.
 */
package com.salesforce.chatter.tabbar.tab;

import app.cache4.CacheDefaults;
import app.lex.nav.AppRequest;

import com.salesforce.nitro.data.model.LexApp;

import java.util.concurrent.Callable;

public final class LexAppLoader implements Callable {
    public final String appId;

    public LexAppLoader(String appId) {
        this.appId = appId;
    }

    @Override
    public final Object call() {
        return (LexApp) CacheDefaults.networkCache.fetch(new AppRequest(this.appId));
    }
}

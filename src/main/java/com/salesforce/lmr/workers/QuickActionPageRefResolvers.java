/*
 * Exposes one shared page reference resolver for quick actions, set from
 * QuickActionPageRefResolverImpl.INSTANCE when the class loads. Every call to the getter returns
 * that same object.
 */
package com.salesforce.lmr.workers;

import com.salesforce.lmr.workers.interfaces.PageRefResolver;

import org.jetbrains.annotations.NotNull;

public abstract class QuickActionPageRefResolvers {

    @NotNull
    private static final PageRefResolver QuickActionPageRefResolver = QuickActionPageRefResolverImpl.INSTANCE;

    @NotNull
    public static final PageRefResolver getQuickActionPageRefResolver() {
        return QuickActionPageRefResolver;
    }

}

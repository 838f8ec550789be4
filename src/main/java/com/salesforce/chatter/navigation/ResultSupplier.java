/*
 * Supplier that returns the fragment of the ScreenConfig given at construction, read from it on
 * each get call.
 */
package com.salesforce.chatter.navigation;

import app.nav.presentation.ScreenConfig;

import java.util.function.Supplier;

public final class ResultSupplier implements Supplier {
    public final ScreenConfig result;

    public ResultSupplier(ScreenConfig result) {
        this.result = result;
    }

    @Override
    public final Object get() {
        return this.result.getFragment();
    }
}

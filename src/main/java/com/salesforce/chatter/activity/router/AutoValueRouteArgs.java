/*
 * Immutable RouteArgs value that holds an Intent and an optional saved-state Bundle, with equality
 * and hashing built from both fields.
 */
package com.salesforce.chatter.activity.router;

import android.content.Intent;
import android.os.Bundle;

public final class AutoValueRouteArgs extends RouteArgs {
    public final Intent intent;
    public final Bundle savedInstanceState;

    public AutoValueRouteArgs(Intent intent, Bundle savedInstanceState) {
        this.intent = intent;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RouteArgs) {
            RouteArgs that = (RouteArgs) o;
            // Compares through the getters, so any RouteArgs subclass with the same values
            // matches. intent is dereferenced without a null check; RouteArgsBuilder.build ensures
            // it is set by rejecting a null intent.
            return intent.equals(that.getIntent())
                    && (savedInstanceState == null
                    ? that.getSavedInstanceState() == null
                    : savedInstanceState.equals(that.getSavedInstanceState()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by the prime 1000003 and then XORs in each field in turn. A null Bundle
        // contributes 0, which matches equals treating two null Bundles as equal.
        int h = 1;
        h *= 1000003;
        h ^= intent.hashCode();
        h *= 1000003;
        h ^= (savedInstanceState == null) ? 0 : savedInstanceState.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "RouteArgs{intent=" + intent + ", savedInstanceState=" + savedInstanceState + "}";
    }
}

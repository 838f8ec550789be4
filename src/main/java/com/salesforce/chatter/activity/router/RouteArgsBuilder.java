/*
 * Mutable builder whose build returns an AutoValueRouteArgs; intent is required and
 * savedInstanceState may stay null.
 */
package com.salesforce.chatter.activity.router;

import android.content.Intent;
import android.os.Bundle;

public final class RouteArgsBuilder extends RouteArgs.Builder {
    public Intent intent;
    public Bundle savedInstanceState;

    public final RouteArgs build() {
        // An unset intent throws IllegalStateException "Missing required properties: intent".
        String missing = "";
        if (intent == null) {
            missing += " intent";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValueRouteArgs(
                this.intent,
                this.savedInstanceState);
    }
}

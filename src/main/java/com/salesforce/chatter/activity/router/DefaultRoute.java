/*
 * Fallback handler that the Router calls with the arguments when no route matches.
 */
package com.salesforce.chatter.activity.router;

import androidx.annotation.NonNull;

public interface DefaultRoute {
    void onMatch(@NonNull RouteArgs routeArgs);
}

/*
 * Candidate target: Router calls onMatch only on the first route whose matches returns true.
 */
package com.salesforce.chatter.activity.router;

import androidx.annotation.NonNull;

public interface Route {
    boolean matches(@NonNull RouteArgs routeArgs);
    void onMatch(@NonNull RouteArgs routeArgs);
}

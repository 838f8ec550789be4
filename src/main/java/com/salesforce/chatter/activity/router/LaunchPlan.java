/*
 * Supplies the ordered routes the Router tests and the fallback it uses when none match.
 */
package com.salesforce.chatter.activity.router;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableList;


public interface LaunchPlan {

    @NonNull
    DefaultRoute getDefaultRoute();

    @NonNull ImmutableList getRoutes();
}

package com.salesforce.appnavigation.services;

import app.launch.Launchable;

import androidx.annotation.Nullable;

/**
 * Interface for the concept of building a Launchable for a particular context, using a particular search heuristic. The
 * context is defined as well as the particular heuristic is left up to implementing classes. 
 * 
 * A NavigationPlan knows how to go from some context, to some destination.
 */
public interface NavigationPlan<C> {
    /**
     * Follows the declared plan to build a launchable for the user, if possible.
     *
     * @return launchable If possible to generate a launch-able
     */
    @Nullable
    Launchable findNavigation(C context);
}
